/*
 * Runs the main menu: four image buttons start a share chooser, open SketchActivity with a clear
 * or keep flag, or carry a promotion chosen at run time, while a full-screen ad view and an opt-in
 * ad controller are set up alongside. Each onStart launches RequestPromoteUrl, which fills the
 * activity's promotion strings from plain-text downloads on a background thread, then on the UI
 * thread may open a store page on the first run and sets up the free-apps button through
 * featureIconView. Backing out goes through exitDialog, whose yes button finishes the activity;
 * onPause then reads mExitAdDisplayed, set by that dialog, to choose between the interstitial and
 * the developer's store page.
 */
package com.TormeTia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.TormeTia.util.Utils;
import com.github.kevinsawicki.http.HttpRequest;
import com.millennialmedia.android.MMAdView;
import com.pad.android.listener.AdOptinListener;
import com.pad.android.xappad.AdController;

public class MenuActivity extends Activity
{
    private ImageView btnNew;
    private ImageView btnLoad;
    private ImageView btnFreeApps;
    private ImageView btnShare;
	/**
	 * Replaced by a new controller inside the opt-in callback, so after that it refers to the
	 * controller made there.
	 */
	private AdController mLeadboltController;
    /**
     * Fetched once in onCreate; display() is only ever called after check() returns true, in
     * exitDialog and onPause.
     */
    private MMAdView mMAdView;
	
    Animation mWobbleAnim;
    /**
     * Set in onPostExecute from whether the promoted package is installed, and read only there.
     */
    boolean mAppExists;
    /**
     * True until the first onStart stores false under first_run_promo2; each RequestPromoteUrl
     * copies it when constructed.
     */
    boolean mIsFirstRun;
    /**
     * Written only by the yes button of exitDialog and never reset.
     */
    boolean mExitAdDisplayed;
    
    /**
     * Defaults used until RequestPromoteUrl overwrites them; they are written on the task's
     * background thread and read later on the UI thread, either appended to a store base URL or,
     * for mYTDUrl, opened directly.
     */
    String mAndroidAppResponseString = "com.example.promoapp";
    String mAndroidDeveloperResponseString = "EXAMPLE+STUDIO";
    String mAndroidAppOfTheDay = "com.example.appoftheday";
    String mYTDUrl = "http://converter.example/";

    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Runs before onStart, where firstRunPromo reads Settings.getPreferences().
        Settings.init(this);
        
        setContentView(R.layout.menu_activity);
        
        btnShare = (ImageView)findViewById(R.id.btnShare);
        btnNew = (ImageView)findViewById(R.id.btnNew);
        btnLoad = (ImageView)findViewById(R.id.btnLoad);
        btnFreeApps = (ImageView)findViewById(R.id.btnFreeApps);
       
        // The stub image and wobble stay until featureIconView replaces the background once the
        // promotion task finishes; setFillAfter keeps the animation's end state. btnFreeApps is
        // used unchecked here, so the layout must contain it.
        btnFreeApps.setBackgroundResource(R.drawable.ph_stub);
        mWobbleAnim = AnimationUtils.loadAnimation(this, R.anim.wobble);
        mWobbleAnim.reset();
        mWobbleAnim.setFillAfter(true);
        btnFreeApps.startAnimation(mWobbleAnim);
        
        // The other three buttons are null-checked, so a layout without them just skips their
        // setup.
        if (btnShare != null)
        {
        	btnShare.setBackgroundResource(R.drawable.share_app);
        	btnShare.setOnClickListener(new View.OnClickListener() 
        	{
	            public void onClick(View arg0) 
	            {
	            	shareApp();
	            }
	        });
        }
        
        if (btnNew != null)
        {
        	btnNew.setBackgroundResource(R.drawable.new_image);
        	btnNew.setOnClickListener(new View.OnClickListener() 
        	{
	            public void onClick(View arg0) 
	            {
	                // The new button passes "true" and the load button "false", both as strings
	                // rather than booleans.
	                Intent i = new Intent("com.TormeTia.SKETCH");
	                i.putExtra("mFlagClear", "true");	                
	                i.setClassName("com.TormeTia", "com.TormeTia.SketchActivity");
	                startActivity(i);
	            }
	        });
        }
        
        if (btnLoad != null)
        {
	        btnLoad.setBackgroundResource(R.drawable.load);
	        btnLoad.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View arg0) 
				{
					Intent i = new Intent("com.TormeTia.SKETCH");
					i.putExtra("mFlagClear", "false");
					i.setClassName("com.TormeTia", "com.TormeTia.SketchActivity");
	                startActivity(i);
			    }
			});
        }
        
		String mAppId = "YOUR_MM_APP_ID";
		String apid = "MMFullScreenAdTransition";
		boolean mFullScreenInterstitialSupported = true;
		// The fourth argument allows full-screen interstitials; the ad is fetched once here and
		// shown later from exitDialog or onPause.
		mMAdView = new MMAdView(this, mAppId, apid, mFullScreenInterstitialSupported, null);
		mMAdView.setId(1897808290);
		mMAdView.fetch();
		
		// The listener builds a second controller on the activity context rather than the
		// application context and requests a notification from it only when onAdOptin is called
		// back.
		mLeadboltController = new AdController(getApplicationContext(),"YOUR_LEADBOLT_SECTION_ID");
		mLeadboltController.loadOptin(this,"YOUR_LEADBOLT_SECTION_ID",
	        	new AdOptinListener()
	        	{
					public void onAdOptin() 
					{
						mLeadboltController =new AdController(MenuActivity.this,"YOUR_LEADBOLT_SECTION_ID");
			        	mLeadboltController.loadNotification();
					}
			    });
    }
  
    @Override
    protected void onStart() 
	{
		super.onStart();
		// Runs on every start, including returning from SketchActivity or a store page, so the
		// downloads repeat each time.
		firstRunPromo();
	}
	
  	private void firstRunPromo() 
  		{
  			// A missing key counts as the first run; false is committed right after the task
  			// starts, so only the very first start takes the first-run path, even if its download
  			// fails.
  			mIsFirstRun = Settings.getPreferences().getBoolean("first_run_promo2", true);
  			if (mIsFirstRun) 
  			{
  				new RequestPromoteUrl().execute();
  	            SharedPreferences.Editor editor = Settings.getPreferences().edit();
  	            editor.putBoolean("first_run_promo2", false);
  	            editor.commit();
  	        }
  			else
  		    {
  				new RequestPromoteUrl().execute();
  		    }
  		}
  	
  	/**
  	 * The String result is always null; the downloaded values reach onPostExecute and
  	 * featureIconView through the activity's fields.
  	 */
  	public class RequestPromoteUrl extends AsyncTask<Void, Void, String> 
  		{
  			private ProgressDialog pdia;  	  
  			// The task keeps the flag it was started with: a later onStart resets the activity's
  			// while this fetch still runs, and the dialog must still be dismissed.
  			private final boolean mIsFirstRun = MenuActivity.this.mIsFirstRun;
  			
  			protected void onPreExecute() 
  			{
  				super.onPreExecute();
  				if(mIsFirstRun)
  				{
  		            // Made only on the first run and non-cancelable; isFinishing() keeps it from
  		            // being shown on a closing activity.
  		            pdia = new ProgressDialog(MenuActivity.this);
  		            pdia.setMessage("Loading...");
  		            pdia.setCancelable(false);
  		            if(!isFinishing())
  		            	pdia.show();
  				}
  	        }
  	        
  			@Override
  			protected String doInBackground(Void... arg0) 
  			{
  				try 
  				{
					// Each body() is a blocking GET on this background thread; an exception ends
					// the chain at that point and leaves the remaining fields at their previous
					// values.
					mAndroidDeveloperResponseString = HttpRequest.get("https://promo.example/adn.txt").body();
					mAndroidAppOfTheDay = HttpRequest.get("https://promo.example/aaotd.txt").body();
					mYTDUrl = HttpRequest.get("https://promo.example/ytdurl.txt").body();
					if(mIsFirstRun)
					{
						// Up to three fallbacks: whenever the fetched package is already
						// installed, the next list file is fetched. Example: if apn.txt names an
						// installed app and apnalt.txt one that is not, apnalt.txt's value is kept
						// because the two later checks then fail.
						mAndroidAppResponseString = HttpRequest.get("https://promo.example/apn.txt").body();
						if(Utils.isAppInstalled(mAndroidAppResponseString, MenuActivity.this))
						{
							mAndroidAppResponseString = HttpRequest.get("https://promo.example/apnalt.txt").body();
						}
						if(Utils.isAppInstalled(mAndroidAppResponseString, MenuActivity.this))
						{
							mAndroidAppResponseString = HttpRequest.get("https://promo.example/apnalt2.txt").body();
						}
						if(Utils.isAppInstalled(mAndroidAppResponseString, MenuActivity.this))
						{
							mAndroidAppResponseString = HttpRequest.get("https://promo.example/apnalt3.txt").body();
						}
					}
					
				} 
  				catch (Exception e) 
  				{
				}
				return null;
  	        }
  	        
  	        @Override
  	        protected void onPostExecute(String result) 
  	        {
  	             super.onPostExecute(result);
  	             if(mIsFirstRun)
  	             {
  	            	 if(pdia != null)
  	            	 {
  	            		 if (pdia.isShowing()) 
  	            		 {
	     		   			try 
	     		   			{
	     		   				pdia.dismiss();
	     		   				pdia = null;
	     		   			} 
	     		   			
	     		   			catch(IllegalArgumentException ex) 
	     		   			{
	     		   			 // do nothing - it was not attached to window manager
	     		   			}
  	            		 }
  	            	 }
  	            	
  	            	 // Rechecked because even the last fallback may be installed; a store page
  	            	 // opens only when the app is missing and the network is up.
  	            	 mAppExists = Utils.isAppInstalled(mAndroidAppResponseString, MenuActivity.this);
			
  	            	 if(Utils.isNetworkAvailable(MenuActivity.this) && mAppExists == false)
  	            	 {
			           	try
			           	{
			           		// The native store URL is tried first; if starting it throws, for
			           		// example when no app handles that scheme, the http store URL is used
			           		// instead.
			           		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.native_market_base_url) + mAndroidAppResponseString));
			           		startActivity(myIntent);
			           	}	           	
			           	catch(Exception e)
			           	{
			           		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.http_market_base_url) + mAndroidAppResponseString));
			           		startActivity(myIntent);
			           	}
  	            	 }
  	             }
  	             // Runs after every completion, first run or not, and after a failed download too,
  	             // using whatever the fields hold.
  	             featureIconView();
  	        }
  	   }
  	
  	/**
  	 * Chooses the free-apps button from two install checks: both installed gives facebook_icon
  	 * linking to the facebook_page string; app of the day missing gives the custom button opening
  	 * its store page; otherwise, with the app of the day installed but the downloader missing, the
  	 * custom button opens mYTDUrl.
  	 */
  	private void featureIconView()
  	{
  		boolean youtubeInstalled = Utils.isAppInstalled("com.android.youtube.downloader", this);
  		boolean androidAppOfTheDayInstalled = Utils.isAppInstalled(mAndroidAppOfTheDay, this);
  		
		// Each call replaces the background and listener left by the previous call, since every
		// onStart runs the task again.
		if(youtubeInstalled & androidAppOfTheDayInstalled)
		{	
			btnFreeApps.setBackgroundResource(R.drawable.facebook_icon);
			btnFreeApps.setOnClickListener(new View.OnClickListener() 
			{
	            public void onClick(View arg0) 
	            {
	            	try
		            {
	            		   // If the page cannot be opened the exception is dropped and the click
	            		   // does nothing.
	            		   Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_page)));
	            		   startActivity(fbIntent);
		            }
		            catch(Exception e)
		            {
		            	
		            }
	            }
			});
		}
		else if(!androidAppOfTheDayInstalled)
		{
			btnFreeApps.setBackgroundResource(R.drawable.custom_freeappsbutton);
			btnFreeApps.setOnClickListener(new View.OnClickListener() 
			{
	            public void onClick(View arg0) 
	            {
	            	try
		            {
		            		   // Same native-then-http store fallback as in onPostExecute, here
		            		   // for mAndroidAppOfTheDay.
		            		   Intent adIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.native_market_base_url) + mAndroidAppOfTheDay));
		            		   startActivity(adIntent);
			           	}	           	
			           	catch(Exception e)
			           	{
			           		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.http_market_base_url) + mAndroidAppOfTheDay));
			           		startActivity(myIntent);
			            }
	            }
			});
		}
		else
		{
			btnFreeApps.setBackgroundResource(R.drawable.custom_freeappsbutton);
			btnFreeApps.setOnClickListener(new View.OnClickListener() 
			{
	            public void onClick(View arg0) 
	            {
	            	try
		            {
		        	   // mYTDUrl is either the downloaded ytdurl.txt body or the field's default;
		        	   // a failed start is ignored.
		        	   Intent ytIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mYTDUrl));
		        	   startActivity(ytIntent);
		            }
		            catch(Exception e)
		            {
		            	
		            }
	            }
			});
		}
    }
    
    @Override
    protected void onPause() 
    {
        super.onPause();
        if(Utils.isNetworkAvailable(MenuActivity.this)) 
        {
        	// Only when the screen is finishing: the interstitial is shown if ready, otherwise the
        	// developer's store page opens, unless the exit dialog has shown the interstitial.
        	boolean adDisplayed = mExitAdDisplayed;
        	
        	// isFinishing() is false when pausing to open SketchActivity, a store page or the
        	// share chooser, so those pauses do nothing here.
        	if(this.isFinishing() && mMAdView.check())
        	{
        		mMAdView.display();
        		adDisplayed = true;
        	}
        	if(!adDisplayed && this.isFinishing())
        	{
        		try
        		{
        			// The developer string is appended to the native developer URL first, with the
        			// http form as fallback if starting it throws.
        			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_market_base_url) + mAndroidDeveloperResponseString));
        			startActivity(myIntent);
        		}
        		catch(Exception e)
        		{
        			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.http_developer_market_base_url) + mAndroidDeveloperResponseString));
            		startActivity(myIntent);
            	}
        	}
        }
    }
    
    private void shareApp()
	{		
		// Plain-text share through a chooser, with the subject from app_name and the body from
		// share_text.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, getText(R.string.share_text)); 
		startActivity(Intent.createChooser(intent, getText(R.string.share)));
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
    
    	boolean flag = true;
    	
    	// Only the first back press is consumed and opens the exit dialog; auto-repeats while the
    	// key is held (repeat count above 0) and every other key go to the default handling.
    	if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
     	   flag = false;
     	   exitDialog();
		}
		
		if(flag)
		{
			return super.onKeyDown(keyCode, event);
		}
		
		return false; 
    }
    
    private void exitDialog()
    {
    	 // Non-cancelable, so the dialog closes only through its three buttons.
    	 final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    
    	 builder.setCancelable(false);
    	 builder.setTitle(R.string.app_name);
    	 builder.setIcon(R.drawable.dialog);
    	 builder.setMessage(R.string.exit);
    	 builder.setInverseBackgroundForced(true);
    	 
    	 builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() 
    	 { 
    		public void onClick(DialogInterface dialog, int which) 
    		{
    			// finish() comes first, so isFinishing() is already true when onPause runs after
    			// this handler and reads the flag set just below.
    			finish();
    			if(mMAdView.check())
    			{
    				mMAdView.display();
    				mExitAdDisplayed = true;
    			}
    		}
    	 });
    
    	 builder.setNeutralButton(R.string.more_apps, new DialogInterface.OnClickListener() 
    	 {
    		public void onClick(DialogInterface dialog, int which) 
    		{
    			// Opens the developer store page and, if ready, the interstitial while the menu
    			// stays open; without a network only a toast is shown.
    			if(Utils.isNetworkAvailable(MenuActivity.this)) 
    			{
	    				try
	    				{
	    					Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_market_base_url) + mAndroidDeveloperResponseString));
	    					startActivity(myIntent);
	    				}
	    				catch(Exception e)
	    				{
	    					Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.http_developer_market_base_url) + mAndroidDeveloperResponseString));
	    					startActivity(myIntent);
			        	}
    	            if(mMAdView.check())
    	            {
    	            	mMAdView.display();
    	            }
    			}
    			else
    			{
    			     Toast.makeText(MenuActivity.this, "Please connect the Internet...", Toast.LENGTH_LONG).show();
    			}
    		}
    	 });
    
    	 builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() 
    	 { 
    		public void onClick(DialogInterface dialog, int which) 
    		{
    		    dialog.dismiss();
    		}
    	 });
    
    	 AlertDialog alert = builder.create();
    	 alert.show();
     }
    
    @Override
    protected void onDestroy() 
    {
        super.onDestroy();
    }
}
