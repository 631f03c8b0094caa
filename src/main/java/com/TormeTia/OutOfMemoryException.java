package com.TormeTia;

// Wraps an OutOfMemoryError as a checked exception
public class OutOfMemoryException extends Exception 
{
	/**
	 * Only an OutOfMemoryError cause is accepted, so OnOutOfMemory can cast getCause() back.
	 */
	public OutOfMemoryException(OutOfMemoryError e) 
	{
		super(e);
	}
}
