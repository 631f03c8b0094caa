/*
 * Builds the drawing app's tool menu as a dialog of icon buttons and one brush spinner placed in
 * two layout strips, and routes each pick to the drawing surface or the owning activity. onCreate
 * fills the strips, using the orientation-lock preference to choose which actions go right or
 * bottom and the saved brush index to preselect the spinner. onStart restores the pan/zoom touch
 * handler from the "zoom_method" preference and shows that handler's help text. Each button and
 * the spinner call onOptionsItemSelected, and a true result dismisses the menu. The menu key
 * toggles the dialog, and key events are first offered to the activity through onKey.
 */
package com.TormeTia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.TormeTia.colorpicker.Picker;
import com.TormeTia.colorpicker.PickerDialog;
import com.TormeTia.style.StylesFactory;
import com.TormeTia.surface.NotSupportedException;
import com.TormeTia.surface.Surface;
import com.TormeTia.widget.SimpleSpinner;

public class DialogMenu extends Dialog implements DialogInterface.OnKeyListener {

    /**
     * Menu ids only need to differ from each other so the switch in onOptionsItemSelected can tell
     * items apart; they widen to int when passed to add.
     */
    private static final short MENU_CLEAR = 0x2001;
    private static final short MENU_SAVE = 0x2002;
    private static final short MENU_SHARE = 0x2003;
    private static final short MENU_COLOR = 0x2004;
    private static final short MENU_UNDO = 0x2005;
    private static final short MENU_REDO = 0x2006;
    private static final short MENU_SHOW_ALL = 0x2007;
    private static final short MENU_SHOW_100 = 0x2008;
    private static final short MENU_BRUSHES = 0x2009;
    private static final short MENU_PREFERENCES = 0x2011;
    private static final short MENU_OPEN = 0x2012;
    private static final short MENU_BRUSH_SIZE = 0x2013;
    private static final short MENU_MAGIC_EFFECTS = 0x2014;
    /**
     * Maps a spinner position to the style id given to StylesFactory.getStyle; it is the identity
     * for all 16 positions, and its order must stay aligned with BRUSH_NAMES.
     */
    private static final int BRUSHES[] = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15
    };
    /**
     * Spinner labels, index-aligned with BRUSHES, so position 1 is the entry labelled eraser and
     * has style id 1.
     */
    private static final int BRUSH_NAMES[] = {
            R.string.sketchy,
            R.string.eraser,
            R.string.simple,
            R.string.paint,
            R.string.shaded,
            R.string.chrome,
            R.string.fur,
            R.string.longfur,
            R.string.web,
            R.string.squares,
            R.string.ribbon,
            R.string.circles,
            R.string.grid,
            R.string.slinky,
            R.string.dashes,
            R.string.rectangle
    };
    /**
     * The activity that owns this menu; it supplies file actions, the brush-size bar, the
     * magic-effects task and the Open result handler.
     */
    private final SketchActivity mContext;
    /**
     * Display density used to turn dp sizes into pixels, for example 1.5 turns the 5 dp margin
     * into 7 px after truncation.
     */
    private final float mDp;
    private final Surface mSurface;
    /**
     * Stays null until the first onStart runs initTouchImpl.
     */
    private TouchImpl mTouchImpl = null;
    /**
     * Spinner position of the current brush, loaded in onCreate and rewritten and persisted when
     * the user picks a brush.
     */
    private int mBrushSelected;

    public DialogMenu(final SketchActivity context, final Surface surface) {
        super(context, R.style.Theme_Menu);
        mContext = context;
        mSurface = surface;
        mDp = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Relies on onStart having built mTouchImpl; touches that reach the dialog before its
     * first start would hit a null field.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchImpl.onTouch(event);
    }

    /**
     * Rebuilds the handler only if none exists or the stored method differs from the current one,
     * so repeated onStart calls keep the same handler and its state.
     */
    private void initTouchImpl() {
        final String touchMethod = Settings.getPreferences().getString("zoom_method",
                TouchImpl.TouchMehod.MULTI.name());
        TouchImpl.TouchMehod value = TouchImpl.TouchMehod.valueOf(touchMethod);
        if (mTouchImpl == null || mTouchImpl.getTouchMethod() != value) {
            switch (value) {
                // SINGLE returns at once without writing the preference, since the stored value
                // already says SINGLE.
                case SINGLE:
                    Log.d("Sketch n Draw", "Restoring touch method from settings");
                    mTouchImpl = new SingleTouchImpl(mSurface, mSurface.getPanZoomHelper());
                    return;
                // MULTI only breaks out of the switch so that the try below builds the multi-touch
                // handler.
                case MULTI:
                    Log.d("Sketch n Draw", "Restoring touch method from settings");
                    break;
            }
            // The MultiTouchImpl constructor may throw NotSupportedException; the fallback stores
            // SINGLE, so the next onStart finds the setting matching the handler and does not try
            // multi-touch again.
            try {
                mTouchImpl = new MultiTouchImpl(mSurface, mSurface.getPanZoomHelper());
                saveMethod(TouchImpl.TouchMehod.MULTI.name());
            } catch (NotSupportedException e) {
                Log.d("Sketch n Draw", "Multitouch is not supported. Falling back to one-touch pan/zooming");
                mTouchImpl = new SingleTouchImpl(mSurface, mSurface.getPanZoomHelper());
                saveMethod(TouchImpl.TouchMehod.SINGLE.name());
            }
        }
    }

    /**
     * commit writes the preference synchronously before returning.
     */
    private void saveMethod(String name) {
        SharedPreferences.Editor editor = Settings.getPreferences().edit();
        editor.putString("zoom_method", name);
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        // Read before the spinner is built below, so the spinner opens on the brush chosen last
        // time (0, the first brush, if none is stored).
        mBrushSelected = Settings.getPreferences().getInt("brush_selected", 0);

        // With the default "PORT", the file actions sit on the right strip; any other value moves
        // them to the bottom and leaves only clear, save, undo and redo on the right. Each add
        // appends, so call order is display order.
        if ("PORT".equals(Settings.getPreferences().getString("orientation_lock", "PORT"))) {
            add(R.id.menu_right, MENU_CLEAR, R.string.clear, R.drawable.clear);
            add(R.id.menu_right, MENU_SAVE, R.string.save, R.drawable.save);
            add(R.id.menu_right, MENU_OPEN, R.string.open, R.drawable.open);
            add(R.id.menu_right, MENU_SHARE, R.string.send, R.drawable.share);
            add(R.id.menu_right, MENU_PREFERENCES, R.string.preferences, R.drawable.settings);
            addSeparator(R.id.menu_right);
            add(R.id.menu_right, MENU_UNDO, R.string.undo, R.drawable.undo);
            add(R.id.menu_right, MENU_REDO, R.string.redo, R.drawable.redo);
            add(R.id.menu_bottom, MENU_COLOR, R.string.color, R.drawable.color);
            add(R.id.menu_bottom, MENU_BRUSHES, BRUSH_NAMES, R.drawable.brush, mBrushSelected);
            // Magic effects are only offered on API levels above ECLAIR_MR1 (level 7).
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
                add(R.id.menu_bottom, MENU_MAGIC_EFFECTS, R.string.magic, R.drawable.magic);
            }
            add(R.id.menu_bottom, MENU_BRUSH_SIZE, R.string.brush_size, R.drawable.brush_size);
            addSeparator(R.id.menu_bottom);
            add(R.id.menu_bottom, MENU_SHOW_ALL, R.string.show_all, R.drawable.fit);
            add(R.id.menu_bottom, MENU_SHOW_100, R.string.show100, R.drawable.r100);
        } else {
            add(R.id.menu_bottom, MENU_COLOR, R.string.color, R.drawable.color);
            add(R.id.menu_bottom, MENU_BRUSHES, BRUSH_NAMES, R.drawable.brush, mBrushSelected);
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1) {
                add(R.id.menu_bottom, MENU_MAGIC_EFFECTS, R.string.magic, R.drawable.magic);
            }
            add(R.id.menu_bottom, MENU_BRUSH_SIZE, R.string.brush_size, R.drawable.brush_size);
            add(R.id.menu_bottom, MENU_OPEN, R.string.open, R.drawable.open);
            add(R.id.menu_bottom, MENU_SHARE, R.string.send, R.drawable.share);
            add(R.id.menu_bottom, MENU_PREFERENCES, R.string.preferences, R.drawable.settings);
            addSeparator(R.id.menu_bottom);
            add(R.id.menu_bottom, MENU_SHOW_ALL, R.string.show_all, R.drawable.fit);
            add(R.id.menu_bottom, MENU_SHOW_100, R.string.show100, R.drawable.r100);
            add(R.id.menu_right, MENU_CLEAR, R.string.clear, R.drawable.clear);
            add(R.id.menu_right, MENU_SAVE, R.string.save, R.drawable.save);
            addSeparator(R.id.menu_right);
            add(R.id.menu_right, MENU_UNDO, R.string.undo, R.drawable.undo);
            add(R.id.menu_right, MENU_REDO, R.string.redo, R.drawable.redo);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register the key listener implemented below
        setOnKeyListener(this);

        TextView helpTopic = (TextView) findViewById(R.id.menu_help_text);
        // Runs on every start, before the help text is set, so a zoom method changed in the
        // preferences screen takes effect the next time the menu is shown and the help text
        // matches the new handler.
        initTouchImpl();
        helpTopic.setText(mTouchImpl.getHelpTopicId());

        Log.d("Sketch n Draw", "Brush Selected " + mBrushSelected);
    }

    /**
     * Inside the listener, value is the picked position, not the initial selection. It is saved as
     * "brush_selected" and the menu closes only when onOptionsItemSelected returns true, which it
     * does for MENU_BRUSHES.
     */
    public void add(int placeId, int menuId, int[] options, int iconId, int value) {
        SimpleSpinner spinner = new SimpleSpinner(getContext());

        spinner.setBackgroundResource(iconId);
        spinner.setOptionsIds(options);
        spinner.setSelection(value);
        spinner.setOnSelectListener(new SimpleSpinner.OnSelectListener() {

            public void onClick(DialogInterface dialog, int value) {
                if (onOptionsItemSelected(menuId, value)) {
                    mBrushSelected = value;
                    Log.d("Sketch n Draw", "Brush Selected Value " + mBrushSelected);
                    SharedPreferences.Editor editor = Settings.getPreferences().edit();
                    editor.putInt("brush_selected", mBrushSelected);
                    editor.commit();
                    dismiss();
                }
            }

        });

        setLayoutParams(spinner);
        add(placeId, spinner);
    }


    /**
     * The menu key shows the dialog when hidden and dismisses it when showing; it never shows it
     * once the activity is finishing. Any other key gets the default Dialog handling.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean eventHandled = true;

        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                if (!isShowing()) {
                    if (!mContext.isFinishing()) {
                        show();
                    }
                } else {
                    dismiss();
                }
                break;
            default:
                eventHandled = super.onKeyUp(keyCode, event);
        }

        return eventHandled;
    }

    /**
     * Adds an empty square spacer 20 dp on a side, for example 40 px at density 2. It uses plain
     * ViewGroup params, so unlike buttons it has no margins.
     */
    public void addSeparator(int placeId) {
        View item = new View(getContext());

        int size = (int) (20 * mDp);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(size, size);
        item.setLayoutParams(params);

        add(placeId, item);

    }

    /**
     * Builds an icon button whose small white label sits at the top with a black shadow. A click
     * closes the menu only when onOptionsItemSelected returns true, so undo and redo leave it
     * open.
     */
    public void add(int placeId, final int menuId, int titleId, int iconId) {
        Button item = new Button(getContext(), null, android.R.attr.buttonStyle);
        item.setBackgroundResource(iconId);
        item.setText(titleId);
        item.setTextColor(Color.WHITE);
        item.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        item.setTextSize(8f);
        item.setShadowLayer(3f, 0f, 0f, Color.BLACK);
        item.setPadding(0, 0, 0, 1);
        item.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (onOptionsItemSelected(menuId)) {
                    dismiss();
                }
            }
        });

        setLayoutParams(item);

        add(placeId, item);
    }

    /**
     * Wrap-content size with a 5 dp margin on every side; the LinearLayout params assume the
     * target strip is a LinearLayout.
     */
    private void setLayoutParams(View item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        int margin = (int) (5 * mDp);
        params.setMargins(margin, margin, margin, margin);
        item.setLayoutParams(params);
    }

    /**
     * placeId must name a view in R.layout.menu, so this only works after setContentView in
     * onCreate.
     */
    private void add(int placeId, View item) {
        ViewGroup place = (ViewGroup) findViewById(placeId);
        place.addView(item);
    }

    public boolean onOptionsItemSelected(int menuId) {
        // Buttons pass -1 as the value; only MENU_BRUSHES reads it, and that id comes from the
        // spinner, which passes a real position.
        return onOptionsItemSelected(menuId, -1);
    }

    /**
     * Returns whether the menu should close. Undo, redo and unknown ids return false, so the user
     * can undo several times without reopening the menu.
     */
    public boolean onOptionsItemSelected(int menuId, int value) {
        boolean eventHandled = true;

        switch (menuId) {
            case MENU_UNDO:
                mSurface.getHistory().undo();
                eventHandled = false;
                break;
            case MENU_REDO:
                mSurface.getHistory().redo();
                eventHandled = false;
                break;
            case MENU_COLOR:
                // Style id 1 is the id BRUSHES gives the position labelled eraser; while it is
                // active the picker edits and replaces the eraser paint instead of the drawing
                // paint.
                if (StylesFactory.getStyleId() == 1) {
                    Picker.OnColorChangedListener colorListener = new Picker.OnColorChangedListener() {
                        public void colorChanged(Paint color) {
                            mSurface.setPaintEraserPaint(color);
                        }
                    };
                    new PickerDialog(getContext(), colorListener, mSurface.getPaintEraser()).show();
                } else {
                    Picker.OnColorChangedListener colorListener = new Picker.OnColorChangedListener() {
                        public void colorChanged(Paint color) {
                            mSurface.setPaint(color);
                        }
                    };

                    new PickerDialog(getContext(), colorListener, mSurface.getPaint()).show();
                }
                break;
            case MENU_CLEAR:

                // Clearing asks first. Save writes to SD without clearing, "new canvas" clears,
                // and cancel closes. Because it is not cancelable, back cannot close it, so the
                // user must pick a button. It is built on the activity, and the menu itself closes
                // because this case returns true.
                AlertDialog.Builder b = new AlertDialog.Builder(mContext)
                        .setCancelable(false)
                        .setTitle(R.string.app_name)
                        .setIcon(R.drawable.dialog)
                        .setMessage(R.string.save_canvas)
                        .setInverseBackgroundForced(true);
                b.setPositiveButton(R.string.save,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                mContext.getFileHelper().saveToSD();
                            }
                        });

                b.setNeutralButton(R.string.new_canvas,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                mSurface.clear();
                            }
                        });

                b.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                // The alert is only created and shown while the activity is not finishing.
                if (!mContext.isFinishing()) {
                    AlertDialog alert = b.create();
                    alert.show();
                }

                break;
            case MENU_SHARE:
                mContext.getFileHelper().share();
                // falls through: sharing also fits the canvas to the window
            case MENU_SHOW_ALL:
                mSurface.getPanZoomHelper().fitToWindow();
                break;
            case MENU_SHOW_100:
                mSurface.getPanZoomHelper().view100();
                break;
            // Offers either saving to SD or setting the current bitmap as wallpaper. The wallpaper
            // is set by a background task started with no arguments.
            case MENU_SAVE:
                AlertDialog.Builder wallpaper = new AlertDialog.Builder(mContext)
                        .setCancelable(false)
                        .setTitle(R.string.app_name)
                        .setIcon(R.drawable.dialog)
                        .setMessage(R.string.wallpaper_dialog)
                        .setInverseBackgroundForced(true)
                        .setPositiveButton(R.string.save,
                                new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        mContext.getFileHelper().saveToSD();
                                    }
                                });

                wallpaper.setNeutralButton(R.string.set,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                new ExecuteSetWallpaper().execute();
                            }
                        });

                wallpaper.setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                if (!mContext.isFinishing()) {
                    AlertDialog wallshow = wallpaper.create();
                    wallshow.show();
                }

                break;
            case MENU_BRUSH_SIZE:
                // Hands brush sizing to the activity's seek bar; the menu closes.
                mContext.seekBar();
                break;
            case MENU_MAGIC_EFFECTS:
                // Runs the activity's magic-effects task, an inner class of SketchActivity, so it
                // is created through mContext.new.
                mContext.new ExecuteAutoSaveBitmapMagic().execute();
                break;
            case MENU_BRUSHES:
                // value is the spinner position, for example picking position 3 loads style id 3,
                // the entry labelled paint.
                mSurface.setStyle(StylesFactory.getStyle(BRUSHES[value]));
                break;
            case MENU_PREFERENCES:
                // Opens the preferences screen, where the zoom method read by initTouchImpl can be
                // changed.
                mContext.startActivity(new Intent(mContext, PrefsActivity.class));
                break;
            case MENU_OPEN:
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                // The picked image comes back through the activity's result handler under
                // REQUEST_OPEN.
                mContext.startActivityForResult(Intent.createChooser(i,
                                mContext.getString(R.string.select_a_picture)),
                        SketchActivity.REQUEST_OPEN);
                break;
            default:
                eventHandled = false;
                break;
        }

        return eventHandled;
    }

    /**
     * Called from the worker thread. Any exception while setting the wallpaper is printed and
     * turned into false, so the task reports failure by returning null.
     */
    private boolean setWallpaper() {
        try {

            WallpaperManager mWallpaperManager = WallpaperManager
                    .getInstance(mContext);

            mWallpaperManager.setBitmap(mSurface.getBitmap());
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets the wallpaper off the UI thread, then shows a toast on the UI thread if it was set.
     */
    class ExecuteSetWallpaper extends AsyncTask<Bitmap, Void, String> {

        @Override
        protected String doInBackground(Bitmap... params) {
            // execute() with no arguments gives an empty array, which is the only case that sets
            // the wallpaper; a call that passes bitmaps returns null and shows no toast.
            if (params.length == 0 && setWallpaper()) {
                return mContext.getString(R.string.wallpaper_set);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // A null result, either from failure or from passed bitmaps, shows nothing.
            if (result != null) {
                toastString(result, Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * Must run on the UI thread; in this code it is only called from onPostExecute.
     */
    void toastString(String s, int duration) {
        Toast.makeText(mContext, s, duration).show();
    }

    /**
     * Registered in onStart, so every key event reaches the activity first. When the activity
     * reports it handled, the dialog's own key handling, including the menu toggle in onKeyUp, is
     * skipped.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return mContext != null && mContext.dispatchKeyEvent(event);
    }

}
