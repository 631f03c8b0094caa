/*
 * Writes the drawing surface's bitmap to PNG files and reads the auto-saved state back. saveToSD
 * and share check external storage, take the surface bitmap on the UI thread and pass it to
 * SaveTask, which writes a timestamped file in the background and then reports the path or opens a
 * share chooser. autoSave writes the bitmap and every list entry of a HistoryState to two files in
 * the internal files folder. getSavedState decodes the picture into a HistoryState, then puts the
 * point lists back under their keys. Every picture write goes through writePng, which deletes the
 * file when the write fails.
 */
package com.TormeTia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.TormeTia.surface.HistoryState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Saves and shares the picture on external storage, and keeps the auto-saved picture, with its
 * style values, in the app's internal files folder.
 */
public class FileHelper {

    /**
     * A fixed name, so each autoSave overwrites the last one and getUri and getSavedState always
     * find the newest.
     */
    private static final String AUTO_SAVE_NAME = "autosave.png";
    /** The auto-saved state's style values: each key with its points as "x y x y ...". */
    private static final String AUTO_SAVE_VALUES = "autosave.properties";

    /**
     * Supplies the files folder, the surface and the strings, and shows the toasts, dialog and
     * chooser; SaveTask reaches it through its outer instance.
     */
    private final SketchActivity mContext;

    public FileHelper(SketchActivity context) {
        mContext = context;
    }

    /** True when external storage is mounted for reading and writing. */
    public boolean isStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Saves the picture to external storage, then tells where. */
    public void saveToSD() {
        save(false);
    }

    /** Saves the picture to external storage, then offers it to other apps. */
    public void share() {
        save(true);
    }

    /**
     * Without mounted storage, only a toast is shown and no task starts.
     */
    private void save(boolean share) {
        if (!isStorageAvailable()) {
            Toast.makeText(mContext, R.string.sd_card_is_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // The bitmap is taken on the UI thread; only the write runs in the background.
        new SaveTask(mContext.getSurface().getBitmap(), share).execute();
    }

    /**
     * Writes the picture as PNG to a new file in Pictures/Sketch n Draw.
     *
     * @return the written file, or null on failure
     */
    private File writeToSD(Bitmap bitmap) {
        // Runs on the background thread, from SaveTask.doInBackground.
        File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), SketchActivity.APP_NAME);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(SketchActivity.APP_NAME, "Unable to create " + dir);
            return null;
        }
        // Locale.US keeps the timestamp in ASCII digits whatever the device language.
        String name = "sketch_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, name + ".png");
        return writePng(bitmap, file) ? file : null;
    }

    /** Writes bitmap as PNG to file; failures are logged and leave no partial file. */
    private static boolean writePng(Bitmap bitmap, File file) {
        // Returns before opening the file, so no empty file is created.
        if (bitmap == null || bitmap.isRecycled()) {
            Log.w(SketchActivity.APP_NAME, "No picture to write to " + file);
            return false;
        }
        boolean written = false;
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // compress returns false when encoding fails; PNG is lossless, so the quality of
                // 100 has no effect.
                written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                // Closing in finally releases the file even when compress throws; a failed close
                // lands in the catch below.
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            Log.w(SketchActivity.APP_NAME, "Unable to write " + file, e);
            // Also covers a close that fails after compress succeeded, so the file is not kept.
            written = false;
        }
        if (!written) {
            // Removes the partly written file.
            file.delete();
        }
        return written;
    }

    /** Writes the current picture and the state's point lists to the internal auto-save files. */
    public void autoSave(HistoryState state, Bitmap bitmap) {
        // The picture's result is not checked, so the values are written even when the picture
        // failed.
        writePng(bitmap, getAutoSaveFile());
        Properties values = new Properties();
        // Only list entries are kept, each PointF as two floats; [(1,2),(3.5,4)] becomes "1.0 2.0
        // 3.5 4.0". trim drops the trailing space, and an empty list gives "".
        for (String key : state.keys()) {
            Object value = state.get(key);
            if (value instanceof List) {
                StringBuilder points = new StringBuilder();
                for (Object point : (List<?>) value) {
                    points.append(((PointF) point).x).append(' ').append(((PointF) point).y).append(' ');
                }
                values.setProperty(key, points.toString().trim());
            }
        }
        File file = getValuesFile();
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                values.store(out, null);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.w(SketchActivity.APP_NAME, "Unable to write " + file, e);
            // Deleted so that getSavedState does not parse a half-written file.
            file.delete();
        }
    }

    /**
     * The auto-saved picture with its style values, or null when there is no picture or it
     * cannot be decoded. A missing or damaged values file leaves the state without values.
     */
    public HistoryState getSavedState() {
        HistoryState state = getSavedState(getAutoSaveFile());
        File file = getValuesFile();
        // Without a picture the result is null even if values exist; without a values file the
        // picture comes back alone.
        if (state == null || !file.isFile()) {
            return state;
        }
        // Values are gathered first and copied into the state only after the whole file has
        // parsed, so a bad file adds none of them.
        Map<String, List<PointF>> read = new HashMap<String, List<PointF>>();
        try {
            Properties values = new Properties();
            InputStream in = new FileInputStream(file);
            try {
                values.load(in);
            } finally {
                in.close();
            }
            for (String key : values.stringPropertyNames()) {
                String text = values.getProperty(key).trim();
                // "".split(" ") yields one empty string, which parseFloat would reject, so empty
                // text means zero points.
                String[] numbers = text.isEmpty() ? new String[0] : text.split(" ");
                List<PointF> points = new ArrayList<PointF>();
                // An odd count of numbers makes numbers[i + 1] go out of bounds; the
                // RuntimeException is caught and the state is returned without values.
                for (int i = 0; i < numbers.length; i += 2) {
                    points.add(new PointF(Float.parseFloat(numbers[i]), Float.parseFloat(numbers[i + 1])));
                }
                read.put(key, points);
            }
        } catch (IOException | RuntimeException e) {
            Log.w(SketchActivity.APP_NAME, "Unable to read " + file, e);
            return state;
        }
        for (Map.Entry<String, List<PointF>> entry : read.entrySet()) {
            state.put(entry.getKey(), entry.getValue());
        }
        return state;
    }

    /**
     * Decodes an image file into a state with a mutable bitmap. Memory errors are retried and
     * then thrown.
     *
     * @return the state, or null when the file is unreadable or not an image
     */
    public HistoryState getSavedState(final File file) {
        // An empty file is rejected here, before any decoding.
        if (file == null || !file.isFile() || !file.canRead() || file.length() == 0) {
            return null;
        }
        // The anonymous class can only capture final locals, so the result is passed out through a
        // one-slot array.
        final Bitmap[] result = new Bitmap[1];
        new OnOutOfMemory() {
            @Override
            public void memoryConsumingOperation() {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inMutable = true;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                // An immutable decode is copied to a mutable ARGB_8888 bitmap, and the original is
                // recycled to free its memory at once.
                if (bitmap != null && !bitmap.isMutable()) {
                    Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    bitmap.recycle();
                    bitmap = copy;
                }
                result[0] = bitmap;
            }
        }.runNoException();
        return result[0] == null ? null : new HistoryState(result[0]);
    }

    /** The auto-save file's Uri, which the editor reads and writes, or null if none is saved. */
    public Uri getUri() {
        File file = getAutoSaveFile();
        return file.exists() ? Uri.fromFile(file) : null;
    }

    private File getAutoSaveFile() {
        return new File(mContext.getFilesDir(), AUTO_SAVE_NAME);
    }

    private File getValuesFile() {
        return new File(mContext.getFilesDir(), AUTO_SAVE_VALUES);
    }

    /**
     * Writes the picture off the UI thread behind a progress dialog, then reports the path or
     * opens the share chooser.
     */
    private class SaveTask extends AsyncTask<Void, Void, File> {

        private final Bitmap mBitmap;
        private final boolean mShare;
        /**
         * Created in onPreExecute on the UI thread and read again in onPostExecute.
         */
        private ProgressDialog mProgressDialog;

        SaveTask(Bitmap bitmap, boolean share) {
            mBitmap = bitmap;
            mShare = share;
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage(mContext.getString(R.string.saving_to_sd_please_wait));
            mProgressDialog.setCancelable(false);
            // The dialog is still created when the activity is finishing, so onPostExecute can
            // call isShowing on it.
            if (!mContext.isFinishing()) {
                mProgressDialog.show();
            }
        }

        @Override
        protected File doInBackground(Void... params) {
            // Writes the bitmap taken earlier on the UI thread and never touches the surface.
            return writeToSD(mBitmap);
        }

        @Override
        protected void onPostExecute(File file) {
            // The window may be gone already.
            try {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) { }

            // A null file means writeToSD failed somewhere; the cause is only in the log.
            if (file == null) {
                Toast.makeText(mContext, "Failed to save image!", Toast.LENGTH_LONG).show();
                return;
            }
            Toast.makeText(mContext, mContext.getString(R.string.successfully_saved_to) + " "
                    + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            if (mShare) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/png");
                send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                mContext.startActivity(Intent.createChooser(send,
                        mContext.getString(R.string.send_image_to)));
            }
        }
    }
}
