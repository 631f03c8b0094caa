/*
 * Hosts the drawing canvas and routes images into and out of it. On creation it applies the
 * orientation lock from settings and sets the brush paint from stored preferences. An image handed
 * in by a send or view intent, or picked through a chooser, is turned into a HistoryState and
 * pushed onto the surface's history. onPause snapshots the current history state and bitmap
 * through FileHelper and destroys the surface; onResume restores that auto-saved state unless
 * open() has just set the restored flag. Volume keys can drive undo and redo, and the nested
 * AsyncTask auto-saves the bitmap and then launches the external image editor with a size cap
 * taken from the canvas-size preference, the screen and a memory check.
 */
package com.TormeTia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.TormeTia.surface.HistoryState;
import com.TormeTia.surface.Surface;
import com.TormeTia.util.MemoryCheck;
import com.TormeTia.util.ShakeEventListener;
import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlManager;
import com.aviary.android.feather.FeatherActivity;

import java.io.File;

/**
 * Implements the shake callback so that, when shake_to_erase is on, a finished shake clears the
 * surface.
 */
public class SketchActivity extends Activity implements ShakeEventListener.Callback {

    public static final String APP_NAME = "Sketch n Draw";
	
	AdWhirlLayout mAdWhirlLayout;
	
	/**
	 * Used both for the gallery chooser and for the editor launch, so results from either come
	 * back through onActivityResult and are opened as a new state.
	 */
	static final int REQUEST_OPEN = 1;

    private Surface mSurface;

    /** Storage helper. */
    private FileHelper mFileHelper;
    
	ImageButton mImageButton;
    
    private DialogMenu mDialogMenu;
    
    /**
     * Last file resolved from an incoming intent or an activity result; replaced on each
     * successful path lookup.
     */
    File mFile;

    /** Helps to distinguish between first launch and restored. */
    private boolean restored = false;
    
    private Vibrator vibrator;
    
	/**
	 * Created in onResume and closed in onPause, both only when shake_to_erase is enabled.
	 */
	private ShakeEventListener mShaker = null;
	
	/**
	 * Vibration length in milliseconds after a shake clears the canvas.
	 */
	private int mVibeTime = 50;
	
	/**
	 * Stroke width read from the "last_brush_size" preference, which defaults to 0.
	 */
	private int mBrushSize;
	
	/**
	 * Selects the mask filter in setBrushStyle: 0 none, 1 emboss, 2 blur; other values leave the
	 * paint's filter as it was.
	 */
	private int mBrushStyle;
	
	/**
	 * Becomes false only for a launch with the SKETCH action and an extra of "false", which makes
	 * onCreate open the picture chooser.
	 */
	boolean mFlagClear = true;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Settings is initialised before doOrientation and initViews read preferences through it.
        Settings.init(this);
        
        Log.d(APP_NAME, "Initializing application");

        // The layout must be set before initViews, since every findViewById call resolves against
        // it.
        setContentView(R.layout.main);
        		
        Intent i = getIntent();

        if(i != null){
        	if("com.TormeTia.SKETCH".equals(i.getAction())) {
            	String flag = i.getStringExtra("mFlagClear");
            	
            	// Only the text "false", in any letter case, switches to open mode; a missing or
            	// different extra keeps a blank start.
            	if (flag != null && flag.equalsIgnoreCase("false")) {
            		mFlagClear = false;
            	}
            }
        }
        
        doOrientation();
        
        initViews();
        
		// The chooser result arrives later in onActivityResult, which opens the picked file.
		if (!mFlagClear) {
    		// Get picture form storage.
			Intent intent = new Intent();
    		intent.setType("image/*");
    		intent.setAction(Intent.ACTION_GET_CONTENT);
    		startActivityForResult(Intent.createChooser(intent,
    				getString(R.string.select_a_picture)),
    				REQUEST_OPEN);
    		mFlagClear = true;
    		// Clearing the action on the activity's own intent means later reads of getIntent no
    		// longer see the SKETCH action.
    		i.setAction("");
		}
        
    }

	/**
	 * The surface is looked up and its paint configured before the menu is built with it, and
	 * before handleImage may push an incoming image onto its history.
	 */
	private void initViews() {
        mImageButton = (ImageButton) findViewById(R.id.image_button);
        mImageButton.setBackgroundColor(Color.TRANSPARENT);
        
        mFileHelper = new FileHelper(this);
        
        mBrushStyle = Settings.getPreferences().getInt("brush_style", 0);
        // setBrushStyle reloads last_brush_size itself, so the blur radius it uses does not depend
        // on the size read on the next line.
        setBrushStyle();
        
        mBrushSize = Settings.getPreferences().getInt("last_brush_size", 0);
        // With no stored size the width is 0, which Android's Paint draws as a one-pixel hairline.
        getSurface().getPaint().setStrokeWidth(mBrushSize);
        
        mDialogMenu = new DialogMenu(this, getSurface());

        handleImage();
        
        //STARTING ADVERTISEMENTS
        AdWhirlManager.setConfigExpireTimeout(1000 * 60 * 5);
        
        mAdWhirlLayout = (AdWhirlLayout) findViewById(R.id.adwhirl_layout);
        
        // An animation from 0.3 to 0.3 with zero duration and fill-after holds the ad layout at
        // 30% opacity once applied.
        AlphaAnimation mAnimation = new AlphaAnimation(.3f, .3f);
        mAnimation.setDuration(0);
        mAnimation.setFillAfter(true);
        
        mAdWhirlLayout.startAnimation(mAnimation);
        mAdWhirlLayout.setBackgroundColor(Color.TRANSPARENT);
        
        mAdWhirlLayout.setAdWhirlInterface(new CustomEvents(mAdWhirlLayout, this, this));
        
        StarActivity.app_launched(SketchActivity.this);
	}
    
	/**
	 * A send intent supplies its image as EXTRA_STREAM and a view intent as its data URI; both
	 * need a non-null MIME type, and the URI must map to a readable file path before open() runs.
	 */
	private void handleImage() {
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();
		    		
		if (action != null){
			// If this activity received an image from 3rd party service
			if (Intent.ACTION_SEND.equals(action) && type != null && intent != null) {
				Uri streamUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
				if (streamUri != null){
					// getPath is evaluated twice here, each time running a content-resolver query.
					if (getPath(streamUri) != null) {
			        	mFile = new File(getPath(streamUri));
			        	
			        	if (!mFile.canRead()) {
			            } else {
			            	open(mFile);
			            }
			        }
				}
			}
			else if (Intent.ACTION_VIEW.equals(action) && type != null && intent != null) {
				Uri viewUri = intent.getData();

				if (viewUri != null){
					if (getPath(viewUri) != null) {
			        	mFile = new File(getPath(viewUri));
			        	
			        	if (!mFile.canRead()) {
			            } else {
			            	open(mFile);
			            }
			        }
				}
			}
		}
	}
	
	
    /**
     * Only the stored value "PORT", or an unset preference, gives portrait; any other value locks
     * landscape.
     */
    private void doOrientation() {
    	if ("PORT".equals(Settings.getPreferences().getString("orientation_lock", "PORT"))) {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	} else {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	}
    }
    
    /**
     * Showing a dialog on a finishing activity can fail at the window level, so the menu is shown
     * only while the activity is live.
     */
    public void menuButtonClick(View view) {
    	if (mDialogMenu != null && !isFinishing()) {
            mDialogMenu.show();
        }
    }

    @Override
    protected void onPause() {
    	super.onPause();

        Log.d(APP_NAME, "Pausing application");

        if(Settings.getPreferences().getBoolean("shake_to_erase", false)) {
        	mShaker.close(); //shake to clear
        }
        
        // The state and bitmap are captured before destroy() is called on the surface; with an
        // empty history nothing is saved.
        if (!getSurface().getHistory().isEmpty()) {
            final HistoryState state = getSurface().getHistory().getCurrentState();
            final Bitmap bitmap = mSurface.getBitmap();
            mSurface.destroy();
            
            if (bitmap != null) {
            	// Calling run() executes autoSave on the current thread, so the save completes
            	// before onPause returns.
            	new Thread() {
                    public void run() {
                            mFileHelper.autoSave(state, bitmap);
                    }
            }.run();
            }
        }
    }

    /**
     * Same snapshot-and-destroy sequence as onPause, called from the AsyncTask's doInBackground so
     * the save runs on its worker thread.
     */
    private void autoSaveBitmap() {
    	if (!getSurface().getHistory().isEmpty()) {
            final HistoryState state = getSurface().getHistory().getCurrentState();
            final Bitmap bitmap = mSurface.getBitmap();
            mSurface.destroy();
            
            if (bitmap != null) {
            	mFileHelper.autoSave(state, bitmap);
            }
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();

        Log.d(APP_NAME, "Resuming application");

        if(Settings.getPreferences().getBoolean("shake_to_erase", false)) {
        	// Recreated on each resume because onPause closes the previous listener.
        	mShaker = new ShakeEventListener(this, 1.9, 500, SketchActivity.this);
    	}

        doOrientation();

        // Drawing is resumed before any saved state is put back into the history.
        getSurface().getDrawThread().resumeDrawing();

        // onCreate and onActivityResult both run before onResume, so a state loaded by open() is
        // in place here and must not be overwritten by the auto-saved one; the flag is reset so
        // the next resume restores normally.
        if (restored) {
            Log.d(APP_NAME, "Image already restored");
            restored = false;
        } else {
            try {
                // Try to restore the auto-saved state.
                HistoryState state = mFileHelper.getSavedState();
                if (state != null) {
                    getSurface().getHistory().putState(state);
                }
            } catch (OutOfMemoryError e) {
            	// Out-of-memory is reported to the user; any other failure is only logged, leaving
            	// the history as it was.
            	Toast.makeText(getApplicationContext(), R.string.out_of_memory_issue, Toast.LENGTH_LONG).show();
            } catch (Throwable e) {
            	Log.w(APP_NAME, e);
            } 
        }
    }

    @Override
	public void shakingStarted() {
	}

	@Override
	public void shakingStopped() {
    	// The preference is checked again, so a shake only clears when the setting is on; the
    	// clear is confirmed with a 50 ms vibration.
    	if(Settings.getPreferences().getBoolean("shake_to_erase", false)) {
        	getSurface().clear();
        	vibrate(mVibeTime);
    	}
	}
    
    
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d(APP_NAME, "Destroying application");
    }

    FileHelper getFileHelper() {
        return mFileHelper;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu dialog gets the first chance at key-up events; unhandled keys fall back to the
        // default activity behaviour.
        if (mDialogMenu != null && !isFinishing() && mDialogMenu.onKeyUp(keyCode, event)) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    /**
     * Looks the view up once and caches it; initViews calls this early, so later direct uses of
     * mSurface see the cached view.
     */
    Surface getSurface() {
        if (mSurface == null) {
            mSurface = (Surface) findViewById(R.id.surface);
        }
        return mSurface;
    }

    @Override
    public void onLowMemory() {
        Log.d(APP_NAME, "Low memory!");
    }

    /**
     * Handle picked image from {@link Intent}.
     *
     * @param requestCode request code supplied from {@link #startActivityForResult}
     * @param resultCode result code from {@link Intent}
     * @param intent the {@link Intent} with the result
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    	super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled results or a null intent are ignored; any result under REQUEST_OPEN, from the
        // chooser or the editor, is opened if its path is readable.
        if (resultCode == RESULT_OK && intent != null) {
            if (getPath(intent.getData()) != null) {
            	mFile = new File(getPath(intent.getData()));
            	
            	if (!mFile.canRead()) {
                    Log.d(APP_NAME, "Unable to read picked file");
                } else {
                   switch (requestCode) {
                        case REQUEST_OPEN: // Open the selected image as new state.
                        	open(mFile);
                        	break;
                        default:
                        	Log.d(APP_NAME, "Unknown requestCode: " + requestCode);
                    }
                }
            }
        }
    }

    /**
     * Queries the URI for the media DATA column, newest ID first, and returns the first row's
     * path; a null cursor falls back to the URI's own path, and any exception, such as a missing
     * DATA column, yields an empty string.
     */
    public String getPath(Uri uri) {

    	String largeImagePath = "";

    	String[] projection = { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
    	
    	String sort = MediaStore.Images.Media._ID + " DESC";
    	try {
    		Cursor cursor = getContentResolver().query(uri, projection, null, null, sort);
    		if (cursor == null) {
    			return uri.getPath();
    		}
    		else {
    			try {
    				cursor.moveToFirst();
    				largeImagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
    			} finally {
    				// The cursor is closed even when reading the column throws.
    				cursor.close();
    			}
        	 
    			return largeImagePath;
    		}
    	} catch(Exception ex) {
    		return "";
    	}
    }

    /**
     * Open a new image.
     *
     * @param file Open image from this {@link File}.
     */    
    private void open(final File file) {
    	// restored is set only when a state was actually loaded, so a null result leaves both the
    	// history and the flag unchanged; only OutOfMemoryError is caught, so other failures
    	// propagate to the caller.
    	try {    		
	        HistoryState state = mFileHelper.getSavedState(file);
	        if (state != null) {
	            restored = true;
	            getSurface().getHistory().putState(state);
	        }
	
    	}
    	
    	catch (OutOfMemoryError e) {
        	Toast.makeText(getApplicationContext(), R.string.out_of_memory_issue, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Vibrate.
     */
    private void vibrate(int time) {
      	// The vibrator service is looked up on each call rather than kept from an earlier one.
      	vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    	vibrator.vibrate(time);
    }

    /**
     * For example, style 2 with a stored size of 12 installs a 12-pixel normal blur, while a size
     * of 0 falls back to a radius of 1.
     */
    private void setBrushStyle() {
        mBrushSize = Settings.getPreferences().getInt("last_brush_size", 0);
    	
    	Log.d(APP_NAME, "Brush Size " + mBrushSize);
    	Log.d(APP_NAME, "Brysh Style " + mBrushStyle);
    	
        switch (mBrushStyle) {
	        case 0:
	            getSurface().getPaint().setMaskFilter(null);
	        	break;
	        case 1:
	            // The arguments are the light direction, ambient level, specular exponent and blur
	            // radius of the emboss.
	            MaskFilter mEmboss = new EmbossMaskFilter(new float[] {1, 1, 1}, 0.4f, 6, 3.5f);
	            getSurface().getPaint().setMaskFilter(mEmboss);
	            break;
	        case 2:
	        	if (mBrushSize > 0) {
		            MaskFilter mBlur = new BlurMaskFilter(mBrushSize, BlurMaskFilter.Blur.NORMAL);
		            getSurface().getPaint().setMaskFilter(mBlur);
	        	}
	        	else {
		            MaskFilter mBlur = new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL);
		            getSurface().getPaint().setMaskFilter(mBlur);	        		
	        	}
	            break;
        }
    }
    
    //Settings to change brush size
    public void seekBar() {
		
		final View mSeekView = LayoutInflater.from(this).inflate(R.layout.brush_size, null);
		final TextView tvAmt = (TextView) mSeekView.findViewById(R.id.amount);
		final SeekBar seekBar = (SeekBar) mSeekView.findViewById(R.id.mSize);
				
		// The dialog opens at the stored size: the label, stroke width and seek bar all start from
		// the same value.
		mBrushSize = Settings.getPreferences().getInt("last_brush_size", 0);
		
    	tvAmt.setText(getText(R.string.brush_text) + " " + mBrushSize);
		getSurface().getPaint().setStrokeWidth(mBrushSize);
		seekBar.setProgress(mBrushSize);
		
		Log.d(APP_NAME, "Brush Size " + mBrushSize);
    	Log.d(APP_NAME, "Brysh Style " + mBrushStyle);
		
		final AlertDialog dialog = new AlertDialog.Builder(SketchActivity.this)
    	.setView(mSeekView)
    	.setCancelable(true)
    	.setIcon(R.drawable.dialog)
    	.setTitle(R.string.brush_size)
    	.create();

		//Ok
		mSeekView.findViewById(R.id.b_ok).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only OK applies the seek bar value to the paint and persists it; Cancel just
				// dismisses, keeping the width set when the dialog opened.
				int setProgress = seekBar.getProgress();
   	 
		    	getSurface().getPaint().setStrokeWidth(setProgress);
		    	
				SharedPreferences.Editor editor = Settings.getPreferences().edit();
				editor.putInt("last_brush_size", setProgress);
				// commit() writes the preference synchronously before the dialog closes.
				editor.commit();
   	         	dialog.dismiss();
			}
		});
		
		//Cancel
		mSeekView.findViewById(R.id.b_cancel).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

    	if (!isFinishing()) {
            dialog.show();
        }
    	
		// Dragging only updates the label text; the stroke width changes only when OK is pressed.
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {}
            public void onStopTrackingTouch(SeekBar seekBar) {}
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
              tvAmt.setText(getText(R.string.brush_text) + " " + progress);
            }
          });
    }
    
    /**
     * Check for undo/redo volume rocker usage.
     *
     * @param event the {@link KeyEvent}
     * @return true on undo or redo
     */
    private boolean dispatchUndoRedo(KeyEvent event) {
      // Volume up redoes on key release and volume down undoes on key press, yet both keys report
      // true for down and up events, so while enabled they never reach normal volume handling.
      if (Settings.getPreferences().getBoolean("undo_redo_volume", false)) {
          final int action = event.getAction();
    	  final int keyCode = event.getKeyCode();
    	  switch (keyCode) {
    	  case KeyEvent.KEYCODE_VOLUME_UP:
    	      if (action == KeyEvent.ACTION_UP) {
                  mSurface.getHistory().redo();
              }
    	      return true;
    	  case KeyEvent.KEYCODE_VOLUME_DOWN:
    	      if (action == KeyEvent.ACTION_DOWN) {
                  mSurface.getHistory().undo();
              }
    	      return true;
    	  }
      }
      return false;
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
      // When undo/redo consumes the key, super is never called.
      return dispatchUndoRedo(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
	  boolean result;
	  switch (keyCode) {
		
    	case KeyEvent.KEYCODE_BACK: {
	      // The first Back press finishes the activity and reports the key as unhandled;
	      // auto-repeated presses go to the default handling.
	      if (event.getRepeatCount() == 0) {
	        finish();
	        result = false;
	      } else {
	        result = super.onKeyDown(keyCode, event);
	      }
	      break;
    	}
    	
		default: {
		  result = super.onKeyDown(keyCode, event);
		}
	  }
	  return result;
	}
	
    /**
     * Execute auto save.
     */
    public class ExecuteAutoSaveBitmapMagic extends AsyncTask<Void, Void, String>{

        private Uri mUri;
		private ProgressDialog mProgressDialog;
    			
    	@Override
		protected void onPreExecute(){
    		super.onPreExecute();
    	
    	  // The progress dialog exists only when storage is available, so onPostExecute must
    	  // null-check it before dismissing.
    	  if (mFileHelper.isStorageAvailable()) {
	    		mProgressDialog = new ProgressDialog(SketchActivity.this);
	    		mProgressDialog.setMessage("Loading Image. Please wait...");
	    		mProgressDialog.setCancelable(false);
	    		if (!isFinishing()) {
	                mProgressDialog.show();
	            }
    	  }
    	}
    	
    	@Override
    	protected String doInBackground(Void... params) {
    	// The save runs only when the task is executed without arguments.
    	if (params.length == 0) {
	    		autoSaveBitmap();
	        }
        return null;
    	}
    	
         @Override
         protected void onPostExecute(String result) {
        	 super.onPostExecute(result);
        	 
        	 // Dismissing can throw IllegalArgumentException when the dialog's window is already
        	 // detached, so that case is swallowed.
        	 try {
        		 if(mProgressDialog != null && mProgressDialog.isShowing()) {
        			 mProgressDialog.dismiss();
	        	  }
	          } catch (IllegalArgumentException e) { }
        	
        	 // The editor is started after the dialog is dismissed; startMagicEffects reads its
        	 // input from FileHelper rather than from this argument.
        	 startMagicEffects(mUri);
         }
    }
    
    private void startMagicEffects(Uri uri) {
    	
    	 // The FileHelper URI serves as both the editor's input and its output, so the edited PNG
    	 // replaces the saved file.
    	 if (mFileHelper.getUri() != null) {
             Uri tmpUri = mFileHelper.getUri();
             		                          
             Intent newIntent = new Intent(this, FeatherActivity.class);
             newIntent.putExtra("API_KEY", "YOUR_API_KEY");
             newIntent.setData(tmpUri);
             newIntent.putExtra("output", Uri.parse(mFileHelper.getUri().toString()));
             newIntent.putExtra("output-format", Bitmap.CompressFormat.PNG.name());
             
             // An empty canvas-size preference skips both size branches and uses the screen size.
             String cPort = Settings.getPreferences().getString("canvas_size_port", "");
         	 String cLand = Settings.getPreferences().getString("canvas_size_land", "");
         		
             int max_size;
             
             final DisplayMetrics metrics = new DisplayMetrics();
             // Screen metrics serve as the fallback size when the stored canvas does not fit in
             // memory.
             getWindowManager().getDefaultDisplay().getMetrics(metrics);
             
             //PORTRAIT
        	 if (cPort.length() > 0 && "PORT".equals(Settings.getPreferences().getString("orientation_lock", "PORT"))) {
        	 
        		// Sizes are stored as "WIDTHxHEIGHT": "800x1280" gives width 800 and height 1280,
        		// so a fitting canvas caps at 1280; otherwise the larger screen side is used, and
        		// if that does not fit either, it is divided by 1.2, so 1280 becomes 1066.
        		String[] sSize = cPort.split("x");
        		
        		int canvas_h = Integer.parseInt(sSize[1]);
        		int canvas_w = Integer.parseInt(sSize[0]);
        		
        		// check to see whether the bitmap fits in memory given it's width and height
        		//Dont use the canvas size if it'll crash the program
    			if (MemoryCheck.checkBitmapFitsInMemory(canvas_w, canvas_h)) {
    				if(canvas_w>=canvas_h){
    					max_size = canvas_w;
    				}else{
    					max_size = canvas_h;
    				}
    			} else if (MemoryCheck.checkBitmapFitsInMemory(metrics.widthPixels, metrics.heightPixels)) {
    				max_size = Math.max(metrics.widthPixels, metrics.heightPixels);
    			} else {
    				if(metrics.widthPixels >= metrics.heightPixels){
    					max_size = metrics.widthPixels;
        			}else{
        				max_size = metrics.heightPixels;
        			}
    				
    				max_size = (int) (max_size / 1.2f);
    			}
        	
    	        Log.d(APP_NAME, "max-image-size: " + max_size);	
    	        newIntent.putExtra("max-image-size", max_size);
        	 }
        	 
        	//LANDSCAPE
             else if (cLand.length() > 0 && "LAND".equals(Settings.getPreferences().getString("orientation_lock", "LAND"))) {
             	
             	// This branch's lookup defaults to "LAND", so with orientation_lock unset and no
             	// portrait size stored, a stored landscape size is used.
             	String[] sSize = cLand.split("x");
         		
         		int canvas_h = Integer.parseInt(sSize[1]);
         		int canvas_w = Integer.parseInt(sSize[0]);
         		
         		// check to see whether the bitmap fits in memory given it's width and height
         		//Dont use the canvas size if it'll crash the program
     			if (MemoryCheck.checkBitmapFitsInMemory(canvas_w, canvas_h)) {
     				if(canvas_w>=canvas_h){
     					max_size = canvas_w;
     				}else{
     					max_size = canvas_h;
     				}
     			} else if (MemoryCheck.checkBitmapFitsInMemory(metrics.widthPixels, metrics.heightPixels)) {
     				max_size = Math.max(metrics.widthPixels, metrics.heightPixels);
     			} else {
     				if(metrics.widthPixels >= metrics.heightPixels){
     					max_size = metrics.widthPixels;
         			}else{
         				max_size = metrics.heightPixels;
         			}
     				
     				max_size = (int) (max_size / 1.2f);
     			}
         	
     	        Log.d(APP_NAME, "max-image-size: " + max_size);	
     	        newIntent.putExtra("max-image-size", max_size);
             } 
             
             else {
            	
            	 // The larger screen side is the cap, reduced by 1.2 when a screen-sized bitmap
            	 // does not fit; a 720x1280 screen that fails the check gives 1066.
            	 if(metrics.widthPixels >= metrics.heightPixels){
     				max_size = metrics.widthPixels;
     			}else{
     				max_size = metrics.heightPixels;
     			}
     			
     			// check to see whether the bitmap fits in memory given it's width and height
     			//Dont use the canvas size if it'll crash the program
     			if (!MemoryCheck.checkBitmapFitsInMemory(metrics.widthPixels, metrics.heightPixels)) {
     				max_size = (int) (max_size / 1.2f);
     			}
             	
     	        Log.d(APP_NAME, "max-image-size: " + max_size);	
     	        newIntent.putExtra("max-image-size", max_size);	 
             }
        	
             newIntent.putExtra("effect-enable-fast-preview", true);
             newIntent.putExtra("effect-enable-external-pack", false);
             newIntent.putExtra("frames-enable-external-pack", true);
             newIntent.putExtra("stickers-enable-external-pack", true);
             // The editor's result returns under REQUEST_OPEN, so onActivityResult reopens the
             // edited file as a new state.
             startActivityForResult(newIntent, REQUEST_OPEN);
         } else {
             // Without a saved-file URI there is nothing to hand to the editor, so the user is
             // told the image failed to load.
             Toast.makeText(this, "Failed to load image!", Toast.LENGTH_LONG).show();
         }
    	
    }
    
  
}
