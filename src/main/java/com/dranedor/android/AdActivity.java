/*
 * Plays media from a URL passed in intent extras and, after completion or on error, can open a
 * follow-up URL in a browser. The player is built only when activityStartType is "MEDIA_PLAYER";
 * setupMediPlayer creates the view tree with a VideoView and MediaController and wires prepared,
 * error and completion listeners. Resume, pause and destroy start, pause and stop playback behind
 * the same start-type check, since videoView exists only in that mode.
 */
package com.dranedor.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class AdActivity extends Activity {

	private VideoView videoView;

	private Bundle getStartValues;

	private Handler mainHandler;

	private Uri mediaUri;

	private LinearLayout mainLayout;

	private String mediaUrl;

	private String afterMediaUrl;

	private String mediaType;

	/**
	 * Starts as an empty string, and every check calls equals on the constant, so a missing or
	 * null value simply skips all player work.
	 */
	private String activityStartType = "";

	private FrameLayout frameLayout;

	private String TAG = "Dranedor Media Player";

	// Constants
	// Constants for onCreate
	private final String MEDIA_PLAYER = "MEDIA_PLAYER";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mainHandler = new Handler();

		// Get the Extras passed in from the Call to View the Ad
		getStartValues = getIntent().getExtras();
		// Without extras nothing is set up and no content view is set.
		if (getStartValues != null) {
			mediaUrl = getStartValues.getString("mediaUrl");
			mediaType = getStartValues.getString("mediaType");
			afterMediaUrl = getStartValues.getString("afterMediaUrl");
			activityStartType = getStartValues.getString("activityStartType");

			// Check activityStartType and do appropriate action.
			if (MEDIA_PLAYER.equals(activityStartType)) {
				// The player must be built before its URI is set, because videoView is created
				// there.
				setupMediPlayer();
				mediaUri = Uri.parse(mediaUrl);
				videoView.setVideoURI(mediaUri);
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onResume() {
		super.onResume();
		// This also runs right after onCreate on the first show, so playback is asked to start
		// even before the prepared callback.
		if (MEDIA_PLAYER.equals(activityStartType)) {
			if (!videoView.isPlaying())
				videoView.start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (MEDIA_PLAYER.equals(activityStartType)) {
			if (videoView.isPlaying()) {
				videoView.pause();
			}
		}
	}

	@Override
	public void onDestroy() {
		// The stop is posted to the main handler, so it runs after onDestroy has returned; any
		// exception is logged rather than thrown.
		if (MEDIA_PLAYER.equals(activityStartType)) {
			mainHandler.post(new Runnable() {
				public void run() {
					try {
						if (videoView.isPlaying()) {
							videoView.stopPlayback();
						}
					} catch (Exception e) {
						Log.e(TAG, "Stop playback error " + e);
					}
				}
			});

		}
		super.onDestroy();
	}

	/**
	 * Callers check afterMediaUrl for null first; a failed start is logged, and the activity
	 * finishes either way.
	 */
	public void startBrowser() {
		Intent browser;
		browser = new Intent(Intent.ACTION_VIEW, Uri.parse(afterMediaUrl));
		try {
			startActivity(browser);
		} catch (Exception e) {
			Log.e("IntentBrowser Activity not found", e.getMessage());
		}
		finish();
	}

	/**
	 * A vertical LinearLayout holds a FrameLayout that holds a centred VideoView, all filling
	 * their parents; keepScreenOn stops the screen from sleeping while this view is shown.
	 */
	private void setupMediPlayer() {
		mainLayout = new LinearLayout(this);
		mainLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		mainLayout.setKeepScreenOn(true);
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		frameLayout = new FrameLayout(this);
		frameLayout.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		frameLayout.setForegroundGravity(Gravity.CENTER);
		videoView = new VideoView(this);
		videoView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER));
		final MediaController mediaController = new MediaController(this);
		mediaController.setAnchorView(frameLayout);
		mediaController.setMediaPlayer(videoView);
		videoView.setMediaController(mediaController);
		mainLayout.addView(frameLayout);
		frameLayout.addView(videoView);
		setContentView(mainLayout);

		videoView.setOnPreparedListener(new OnPreparedListener() {

			public void onPrepared(MediaPlayer mp) {
				// Start is posted to the main handler rather than called inside the callback.
				mainHandler.post(new Runnable() {

					public void run() {

						try {
							// For audio there is no picture, so the controller is shown with
							// timeout 0 and stays up until the completion listener hides it.
							if ("audio".equals(mediaType)) {
								if (mediaController != null) {
									mediaController.show(0);
								}
							}
							videoView.start();
							videoView.invalidate();
						} catch (Exception e) {
							Log.e(TAG, "Handler Exception ", e);
						}
					}
				});
			}
		});

		videoView.setOnErrorListener(new OnErrorListener() {

			public boolean onError(MediaPlayer mp, int what, int extra) {
				mainHandler.post(new Runnable() {

					public void run() {
						// With a follow-up URL the browser opens and the activity finishes;
						// otherwise it only finishes.
						if (afterMediaUrl != null) {
							startBrowser();
						} else {
							finish();
						}
					}
				});
				// Returning true marks the error as handled, so VideoView shows no error dialog
				// and does not call the completion listener: the task opens the after page, or
				// closes the player.
				return true;
			}
		});

		videoView.setOnCompletionListener(new OnCompletionListener() {

			public void onCompletion(MediaPlayer arg0) {
				if ("audio".equals(mediaType)) {
					if (mediaController != null) {
						mediaController.hide();
					}
				}
				// Without a follow-up URL the activity stays open after playback ends.
				if (afterMediaUrl != null) {
					startBrowser();
				}
			}
		});
	}
}
