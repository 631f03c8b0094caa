/*
 * Supplies AdWhirl custom-event handlers, each of which creates a banner for one ad network and
 * reports back to the shared AdWhirlLayout. Every handler first checks that
 * WebViewDatabase.getInstance returns a database, and rolls over to the next network if it does
 * not. On success a handler detaches its listener, resets the rollover state, posts a
 * ViewAdRunnable with the banner to the layout's handler and schedules the next rotation; on
 * failure it detaches the listener and calls rollover(). Banners are held in fields so that the
 * listener callbacks can reach the view they belong to.
 */
package com.TormeTia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.WebViewDatabase;

import com.dranedor.android.DranedorAdListener;
import com.dranedor.android.DranedorAdView;
import com.adwhirl.AdWhirlLayout;
import com.inneractive.api.ads.InneractiveAdComponent;
import com.inneractive.api.ads.InneractiveAdEventsListener;
import com.inneractive.api.ads.InneractiveAdView;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.mobclix.android.sdk.MobclixMMABannerXLAdView;
import com.mobfox.sdk.BannerListener;
import com.mobfox.sdk.MobFoxView;
import com.mobfox.sdk.Mode;
import com.mobfox.sdk.RequestException;
import com.tapit.adview.AdView;
import com.tapit.adview.AdViewCore;

import java.util.HashMap;

public class CustomEvents implements AdWhirlLayout.AdWhirlInterface {
	private AdWhirlLayout mAdWhirlLayout;
	private Activity mActivity;
	private MobFoxView mBanner;
	MobclixMMABannerXLAdView cBanner;
	DranedorAdView dBanner;
	AdView tBanner;
	InneractiveAdView iBanner;

	public CustomEvents(final AdWhirlLayout layout, final Activity activity, final Context context) {
		mAdWhirlLayout = layout;
		mActivity = activity;
	}

	public void adWhirlGeneric() {

	}	
	public void mobfoxBanner() {
		WebViewDatabase webViewDB;
		webViewDB = WebViewDatabase.getInstance(mActivity);
		// When getInstance returns null, no banner is created, and rollover() lets AdWhirl try the
		// next network instead.
		if(webViewDB==null){
			mAdWhirlLayout.rollover();
		}else{
			mBanner = new MobFoxView(mActivity, "YOUR_MOBFOX_PUBLISHER_ID", 
					Mode.LIVE, false, false);
			mBanner.setInternalBrowser(true);

			mBanner.setBannerListener(new BannerListener() {

				@Override
				public void noAdFound() {
					Log.d("AdWhirl SDK", "MobFox No Ad Found");
					// The listener is cleared before control goes back to the layout, so a later
					// callback on this banner cannot start a second rollover or display.
					mBanner.setBannerListener(null);
					mAdWhirlLayout.rollover();
				}

				@Override
				public void adClicked() {
					Log.d("AdWhirl SDK", "MobFox Ad Clicked");
				}

				@Override
				public void bannerLoadFailed(RequestException arg0) {
					Log.d("AdWhirl SDK", "MobFox Ad Failed");
					mBanner.setBannerListener(null);
					mAdWhirlLayout.rollover();
				}

				@Override
				public void bannerLoadSucceeded() {
					Log.d("AdWhirl SDK", "MobFox Ad Received");
					mBanner.setBannerListener(null);
					// The rollover state is reset first. The banner is then shown by posting a
					// ViewAdRunnable through the layout's handler rather than by adding it
					// directly, and only after that is the next rotation scheduled.
					mAdWhirlLayout.adWhirlManager.resetRollover();
					mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, mBanner));
					mAdWhirlLayout.rotateThreadedDelayed();
				}        		

			});
			// Nothing is shown until this load finishes and calls one of the listener methods
			// above.
			mBanner.loadNextAd();
		}
	}

	public void mobclixBanner() {
		WebViewDatabase webViewDB;
		webViewDB = WebViewDatabase.getInstance(mActivity);
		if(webViewDB==null){
			mAdWhirlLayout.rollover();
		}else{
			cBanner = new MobclixMMABannerXLAdView(mActivity);
			cBanner.addMobclixAdViewListener(new MobclixAdViewListener() {

				// Returning null here supplies no keywords, and query() below likewise supplies no
				// query.
				public String keywords() {
					return null;
				}

				public void onAdClick(MobclixAdView arg0) {
					Log.d("AdWhirl SDK", "Mobclix Ad Clicked");				
				}

				public void onCustomAdTouchThrough(MobclixAdView arg0, String arg1) {
				}

				// The error code is only logged; every failure code rolls over in the same way.
				public void onFailedLoad(MobclixAdView arg0, int erroCode) {
					Log.d("AdWhirl SDK", "Mobclix Ad Failed " + erroCode);
					cBanner.addMobclixAdViewListener(null);
					mAdWhirlLayout.rollover();				
				}

				public boolean onOpenAllocationLoad(MobclixAdView arg0, int arg1) {
					return true;
				}

				public void onSuccessfulLoad(MobclixAdView arg0) {
					Log.d("AdWhirl SDK", "Mobclix Ad Received");
					cBanner.addMobclixAdViewListener(null);
					mAdWhirlLayout.adWhirlManager.resetRollover();
					mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, cBanner));
					mAdWhirlLayout.rotateThreadedDelayed();				
				}

				public String query() {
					return null;
				}
			});
		}
	}

	public void tapitBanner() {
		WebViewDatabase webViewDB;
		webViewDB = WebViewDatabase.getInstance(mActivity);
		if(webViewDB==null){
			mAdWhirlLayout.rollover();
		}else{
			tBanner = new AdView(mActivity, "YOUR_TAPIT_ZONE_ID"); //PUBLISHER_ID
			tBanner.setBannerAnimationEnabled(false);
			tBanner.setOpenInInternalBrowser(true);
			tBanner.setUpdateTime(0);
			tBanner.update(true);
			tBanner.setOnAdDownload(new AdViewCore.OnAdDownload() {

				@Override
				public void begin() {
					Log.d("AdWhirl SDK", "TapIt Begin");
				}

				// end() is treated as a successful download, and failures arrive through error()
				// instead.
				@Override
				public void end() {
					Log.d("AdWhirl SDK", "TapIt Success");
					tBanner.setOnAdDownload(null);
					mAdWhirlLayout.adWhirlManager.resetRollover();
					mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, tBanner));
					mAdWhirlLayout.rotateThreadedDelayed();
				}

				@Override
				public void error(String arg0) {
					Log.d("AdWhirl SDK", "TapIt Failure");
					tBanner.setOnAdDownload(null);
					mAdWhirlLayout.rollover();
				}

			});
		}
	}

	public void dranedorBanner() {
		WebViewDatabase webViewDB;
		webViewDB = WebViewDatabase.getInstance(mActivity);
		if(webViewDB==null){
			mAdWhirlLayout.rollover();
		}else{
			// Every setting, including the 300 by 50 size and the false flags for the progress
			// dialog, test mode and refresh, goes to the view as a pair of strings.
			HashMap<String, String> mapDranedorValues = new HashMap<String,String>();
			mapDranedorValues.put("dranedor_adslot_id", "YOUR_DRANEDOR_ADSLOT_ID");
			mapDranedorValues.put("show_progress_dialog", "false");
			mapDranedorValues.put("test_mode", "false");
			mapDranedorValues.put("refresh_ad", "false");
			mapDranedorValues.put("ad_width", "300");
			mapDranedorValues.put("ad_height", "50");
			dBanner = new DranedorAdView(mActivity, mapDranedorValues);
			dBanner.setDranedorAdListener(new DranedorAdListener() {

				@Override
				public void DranedorAdFailed() {
					Log.d("AdWhirl SDK", "Dranedor Ad Failed");
					dBanner.setDranedorAdListener(null);
					mAdWhirlLayout.rollover();
				}
				@Override
				public void DranedorAdReturned() {
					Log.d("AdWhirl SDK", "Dranedor Ad Returned");
					dBanner.setDranedorAdListener(null);
					mAdWhirlLayout.adWhirlManager.resetRollover();
					mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, dBanner));
					mAdWhirlLayout.rotateThreadedDelayed();
				}

			});
			// Unlike the other banners, this one is added to the layout at once, before any ad
			// arrives; on success it is also posted through ViewAdRunnable, as the others are.
			mAdWhirlLayout.addView(dBanner);
		}
	}

	public void inneractiveBanner() {
		WebViewDatabase webViewDB;
		webViewDB = WebViewDatabase.getInstance(mActivity);
		if(webViewDB==null){
			mAdWhirlLayout.rollover();
		}else{
			String INNERACTIVE_PUBLISHER_ID = "YOUR_INNERACTIVE_APP_ID";
			// This banner is built from the layout's own context, while the other banners are
			// built from the activity.
			iBanner = InneractiveAdComponent.getAdView(mAdWhirlLayout.getContext() , INNERACTIVE_PUBLISHER_ID, (byte)0, 0);
			iBanner.setListener(new InneractiveAdEventsListener() {

				@Override
				public void inneractiveOnClickAd(final InneractiveAdView arg0) {
					Log.d("AdWhirl SDK", "Inneractive Ad Clicked");
				}

				@Override
				public void inneractiveOnFailedToReceiveAd(final InneractiveAdView arg0) {
					Log.d("AdWhirl SDK", "Inneractive Faileded");
					iBanner.setListener(null);
					mAdWhirlLayout.rollover();
				}

				@Override
				public void inneractiveOnReceiveAd(final InneractiveAdView arg0) {
					Log.d("AdWhirl SDK", "Inneractive Receive Ad");
					iBanner.setListener(null);
					mAdWhirlLayout.adWhirlManager.resetRollover();
					mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, iBanner));
					mAdWhirlLayout.rotateThreadedDelayed();
				}

				// A default ad is handled exactly like a received one, so it is shown and ends the
				// rollover.
				@Override
				public void inneractiveOnReceiveDefaultAd(final InneractiveAdView arg0) {
					Log.d("AdWhirl SDK", "Inneractive Receive Ad");
					iBanner.setListener(null);
					mAdWhirlLayout.adWhirlManager.resetRollover();
					mAdWhirlLayout.handler.post(new AdWhirlLayout.ViewAdRunnable(mAdWhirlLayout, iBanner));
					mAdWhirlLayout.rotateThreadedDelayed();
				}
			});
		}
	}


}
