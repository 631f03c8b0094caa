/*
 * Runs memoryConsumingOperation and retries after an OutOfMemoryError, or one wrapped in
 * OutOfMemoryException, calling System.gc() and sleeping one second before each retry. Subclasses
 * supply the operation; callers choose run, run(n) or runNoException.
 */
package com.TormeTia;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public abstract class OnOutOfMemory 
{
	public void runNoException() 
	{
		try 
		{
			run();
		} catch(InvocationTargetException e) {
			// An InvocationTargetException is never retried; here it surfaces as an unchecked
			// RuntimeException.
			throw new RuntimeException();
		}
	}
	
	public void run() throws InvocationTargetException 
	{
		run(3);
	}
	
	public void run(int nofTries) throws InvocationTargetException 
	{
		while(true) 
		{
			try 
			{
				// A wrapped error is rethrown so that it is retried like a plain one
				try 
				{
					memoryConsumingOperation();
					return;
				}
				catch(OutOfMemoryException e) 
				{
					throw (OutOfMemoryError) e.getCause();
				}
			}
	
			catch(OutOfMemoryError error)
			{
				// The post-decrement allows nofTries + 2 attempts: with the default 3, the error
				// is rethrown on the fifth failure, when the value checked is -1.
				if(nofTries-- < 0) 
				{
					throw error;
				}
	
				Log.w("Sketch n Draw", "Trying to wait while GC collects some memory for us");
				System.gc();
				try 
				{
					// An interrupt during the wait is swallowed and the next attempt goes ahead.
					Thread.sleep(1000);
				} 
	
				catch (InterruptedException e) {
				}
			}
		}
	}
	
	public abstract void memoryConsumingOperation() throws OutOfMemoryError, OutOfMemoryException, InvocationTargetException;
}
