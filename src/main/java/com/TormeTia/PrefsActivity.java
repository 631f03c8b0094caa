/*
 * Shows the settings screen, picking a portrait or landscape preference layout from the stored
 * orientation lock and forcing the activity into that same orientation on create and on every
 * resume. Changing the lock restarts the activity so the matching layout is inflated. Clickable
 * entries open an email chooser for support, a plain-text share chooser, an external web page, or
 * a help dialog that renders a bundled HTML page in a WebView. The version entry's summary
 * combines the version name and version code that the package manager reports for this app.
 */
package com.TormeTia;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrefsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, OnPreferenceClickListener{
	
	/**
	 * Starts as whatever Settings.init stored, which is null if init has not run, but onCreate
	 * replaces it with this context's default preferences before any use.
	 */
	SharedPreferences prefs = Settings.getPreferences();
	private String helpUrl = "file:///android_asset/help/module_1.html";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// An unset lock counts as "PORT", so only a stored value other than "PORT" selects the
		// landscape layout.
		if ("PORT".equals(prefs.getString(Settings.ORIENTATION_LOCK, "PORT"))) { addPreferencesFromResource(R.xml.preferences_port); }
		else { addPreferencesFromResource(R.xml.preferences_land); }
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		doOrientation();
		// Every key looked up here must exist in whichever preferences XML was loaded, because
		// each result is used below without a null check.
		ListPreference orientationChanged = (ListPreference) this.findPreference("orientation_lock");
		Preference buildVersion = this.findPreference("BuildVersion");
		Preference sketchSupport = this.findPreference("SketchSupport");
		Preference sketchHelp = this.findPreference("SketchHelp");
		Preference sketchShare = this.findPreference("feedback_share");
		Preference sketchFacebook = this.findPreference("feedback_facebook");
		// For version name "1.2" and version code 7, the summary reads the version_number text
		// followed by "1.2 (7)".
		buildVersion.setSummary(getString(R.string.version_number) + " " + getVersionName() + " " + "(" + getVersionCode() + ")");
		
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {			//Remove help on old SDK versions
			// On these API levels the help entry is removed from its category, so the help dialog
			// is never offered.
			PreferenceCategory helpCategory = (PreferenceCategory)this.findPreference("categoryHelp");
			helpCategory.removePreference(sketchHelp);
		}
		
		else {
			sketchHelp.setOnPreferenceClickListener(new OnPreferenceClickListener() {
				public boolean onPreferenceClick(Preference preference) {
					showHelpDialog();
					return true;
				}
			});
		}

		sketchSupport.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				showEmailSupport();
				return true;
			}
		});
		
		// Restart the activity so the layout for the new orientation is loaded
		orientationChanged.setOnPreferenceChangeListener(new OnPreferenceChangeListener() {
			public boolean onPreferenceChange(Preference preference, Object newValue) {
				// Finishing and then restarting with the same intent creates a new instance whose
				// onCreate reads the orientation lock again and loads the layout that matches it.
				Intent intent = PrefsActivity.this.getIntent();
		        PrefsActivity.this.finish();
		        PrefsActivity.this.startActivity(intent);
				return true;
			}
		});
		
		sketchShare.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				shareApp();
				return true;
			}
		});
		
		sketchFacebook.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				goToFacebook();
				return true;
			}
		});
	}
	
	private void showEmailSupport() {
		// The recipient comes from R.string.email and the subject is the app name plus the version
		// name; the message/rfc822 type limits the chooser to apps that handle email messages.
		String[] recipicients = { getString(R.string.email) };
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, "");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " " + getVersionName());
		sendIntent.putExtra(Intent.EXTRA_EMAIL, recipicients);
		sendIntent.setType("message/rfc822");
		startActivity(Intent.createChooser(sendIntent, getString(R.string.email_support)));
	}
	
	private void shareApp() {
		// Shares the app name as subject and the share_text string as body through any app that
		// accepts plain text.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, getText(R.string.share_text));
		
		startActivity(Intent.createChooser(intent, getText(R.string.share)));
	}
	
	private void goToFacebook() {
		// Any exception from starting the viewer, such as no app able to open the link, is caught
		// and dropped, so the click then does nothing.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://m.facebook.example/pages/example-page")));
		} catch (Exception e) {
		}
	}
	
	private void showHelpDialog() {
		// The help layout is inflated with no parent because the dialog below takes it as its
		// whole content.
		View helpView = View.inflate(this, R.layout.help, null);
		WebView webView = (WebView) helpView.findViewById(R.id.help_view);
		// Keep navigation inside the help page from opening other URLs
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return true;
			}
		});
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setBuiltInZoomControls(false);

		// Single-column layout fits the page text to the dialog's width, and JavaScript is enabled
		// for the bundled page.
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setJavaScriptEnabled(true);

		// helpUrl points into the app's assets, so the help content ships inside the package and
		// needs no network.
		webView.loadUrl(helpUrl);
		AlertDialog.Builder build = new AlertDialog.Builder(this);
		build.setIcon(R.drawable.dialog);
		build.setTitle(R.string.app_name);
		build.setView(helpView);
		build.show();
	}

	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return false;
	}
	
	@Override 
	protected void onResume() {
		super.onResume();
		// Applied again on resume so the requested orientation follows the lock even when the
		// activity returns without being recreated.
		doOrientation();
	}
	
	private void doOrientation() {
		// Reads the default preferences afresh instead of the field, so it works no matter what
		// the field currently holds.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		if ("PORT".equals(prefs.getString(Settings.ORIENTATION_LOCK, "PORT")))setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		else setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	
	/**
	 * Returns null if the package manager does not find this package, and string concatenation
	 * then shows "null" in the summary and the email subject.
	 */
	public String getVersionName() {
		String version = null;   
		try {       
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pInfo.versionName;
		} 
		catch (NameNotFoundException e) { 
		}
		return version;
	}
	
	/**
	 * Reads versionCode for this app's own package.
	 */
	private int getVersionCode() {
		int code;
		try {
			code = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA).versionCode;
		}
		catch (NameNotFoundException e) {
			code = (Integer)null;
		}
		return code;
	}

}
