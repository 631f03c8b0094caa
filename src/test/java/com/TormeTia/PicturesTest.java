/*
 * Checks how the sketch gets pictures in and out: the autosave across restarts, opening pictures
 * from the menu or from incoming intents, saving, sending, setting the wallpaper, and the round
 * trip through an external editor. AsyncTasks run inline, so loads and saves finish within the
 * calls that start them. Helpers make small one-colour PNG files, draw a test stroke, press alert
 * dialog buttons and read the saved path from the toast. Pictures are compared pixel for pixel
 * with Bitmap.sameAs, or by counting marks.
 */
package com.TormeTia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.TormeTia.style.StylesFactory;
import com.TormeTia.surface.HistoryState;
import com.TormeTia.surface.Surface;
import com.aviary.android.feather.FeatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {
    @Before
    public void runTasksInline() {
        // Runs each AsyncTask as soon as it is executed, so results are in place when the calling
        // method returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A 40x30 picture of one colour in a file, and its Uri. */
    private static Uri picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Putting the colour in the file name keeps each colour's file apart when one test makes
        // several.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in" + color + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every decoded pixel equals the given colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static SketchActivity drawn() {
        SketchActivity activity = Sketching.start().get();
        Sketching.strokeAcross(activity.getSurface());
        return activity;
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Sketching.idle();
    }

    private static String saved() {
        String toast = ShadowToast.getTextOfLatestToast().toString();
        // The toast must start with "Saved to /", which means an absolute path. The rest of the
        // text is returned as the file path.
        assertTrue(toast, toast.startsWith("Saved to /"));
        return toast.substring("Saved to ".length());
    }

    /** The sketchy brush's kept points. */
    private static Object sketchyPoints() {
        // A fresh HistoryState receives whatever the current style saves. The sketchy style keeps
        // its points under its class name as the key.
        HistoryState state = new HistoryState(null);
        StylesFactory.getCurrentStyle().saveState(state);
        return state.get("com.TormeTia.style.SketchyStyle");
    }

    @Test
    public void pausedPictureAndBrushPointsAreBackOnNextStart() {
        ActivityController<SketchActivity> first = Sketching.start();
        Surface surface = first.get().getSurface();
        // Six touch points, 20 px apart, along row 200.
        Sketching.stroke(surface, 100, 200, 120, 200, 140, 200, 160, 200, 180, 200, 200, 200);
        // Copied because the surface's bitmap keeps changing as drawing goes on.
        Bitmap drawnPicture = surface.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        Object points = sketchyPoints();
        // Destroying the first activity autosaves the picture and the brush state for the next
        // start.
        first.pause().stop().destroy();
        SketchActivity next = Sketching.start().get();
        surface = next.getSurface();
        assertTrue(drawnPicture.sameAs(surface.getBitmap()));
        assertFalse(surface.getHistory().isEmpty());
        // One kept point for each touch point of the stroke.
        assertEquals(6, ((List<?>) points).size());
        assertEquals(points, sketchyPoints());
        // The second line runs 30 px below the first. The strip checked next, rows 212 to 218,
        // lies between the two lines.
        Sketching.stroke(surface, 100, 230, 120, 230, 140, 230, 160, 230, 180, 230, 200, 230);
        // only strokes towards the earlier points mark the rows between the two lines
        assertTrue(Sketching.marks(Bitmap.createBitmap(surface.getBitmap(), 0, 212, 300, 7)) > 0);
    }

    @Test
    public void damagedBrushPointsLeaveThePictureRestoring() throws Exception {
        ActivityController<SketchActivity> first = Sketching.start();
        Sketching.strokeAcross(first.get().getSurface());
        first.pause().stop().destroy();
        // The autosave file in the app's files directory also holds the style's points. It is
        // overwritten here with a value that cannot be read as numbers.
        File values = new File(RuntimeEnvironment.getApplication().getFilesDir(), "autosave.properties");
        try (FileOutputStream out = new FileOutputStream(values)) {
            out.write("com.TormeTia.style.SketchyStyle=1 2 x\n".getBytes());
        }
        SketchActivity next = Sketching.start().get();
        // The picture still comes back, and the brush starts again with no points.
        assertTrue(Sketching.marks(next.getSurface().getBitmap()) > 50);
        assertEquals(0, ((List<?>) sketchyPoints()).size());
    }

    @Test
    public void menuOpenIsANewStepThatUndoTakesBack() throws Exception {
        SketchActivity activity = drawn();
        Sketching.menu(activity, "Open");
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // receiveResult hands back the chosen picture's Uri as if the chooser had returned OK.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture(Color.RED)));
        Surface surface = activity.getSurface();
        assertEquals(Color.RED, surface.getBitmap().getPixel(20, 15));
        // The 40x30 picture also replaces the bitmap's size.
        assertEquals(40, surface.getBitmap().getWidth());
        surface.getHistory().undo();
        // Undo brings the earlier stroke back, so opening a picture counts as one history step.
        assertTrue(Sketching.marks(surface.getBitmap()) > 50);
    }

    @Test
    public void loadSendAndViewOpenThePicture() throws Exception {
        // This action with mFlagClear "false" is the Load path, so the activity starts the picker
        // as soon as it starts.
        Intent load = new Intent("com.TormeTia.SKETCH").putExtra("mFlagClear", "false");
        SketchActivity activity = Robolectric.buildActivity(SketchActivity.class, load).setup().get();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture(Color.RED)));
        assertEquals(Color.RED, activity.getSurface().getBitmap().getPixel(0, 0));

        // ACTION_SEND carries the picture in EXTRA_STREAM, and ACTION_VIEW carries it as data.
        // Both are opened at start without a picker.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, picture(Color.BLUE));
        activity = Robolectric.buildActivity(SketchActivity.class, send).setup().get();
        assertEquals(Color.BLUE, activity.getSurface().getBitmap().getPixel(0, 0));

        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(picture(Color.GREEN), "image/png");
        activity = Robolectric.buildActivity(SketchActivity.class, view).setup().get();
        assertEquals(Color.GREEN, activity.getSurface().getBitmap().getPixel(0, 0));
    }

    @Test
    public void unreadableFileChangesNothing() throws Exception {
        SketchActivity activity = drawn();
        Bitmap before = activity.getSurface().getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        File notImage = new File(activity.getCacheDir(), "note.png");
        // Plain text in a file with a png name cannot be decoded as a picture.
        java.nio.file.Files.write(notImage.toPath(), "not a picture".getBytes());
        Sketching.menu(activity, "Open");
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notImage)));
        // The picture is unchanged pixel for pixel.
        assertTrue(before.sameAs(activity.getSurface().getBitmap()));

        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(activity.getCacheDir(), "gone.png")));
        activity = Robolectric.buildActivity(SketchActivity.class, send).setup().get();
        // The stream names a file that does not exist. Idling lets the failed load finish, and the
        // history stays empty.
        Sketching.idle();
        assertTrue(activity.getSurface().getHistory().isEmpty());
    }

    @Test
    public void saveWritesThePictureAsPngAndSaysWhere() {
        // Storage is reported as mounted so the save can succeed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SketchActivity activity = drawn();
        Sketching.menu(activity, "Save");
        // The positive button on the save dialog saves the picture. The file named in the toast is
        // then decoded.
        click(AlertDialog.BUTTON_POSITIVE);
        Bitmap png = BitmapFactory.decodeFile(saved());
        assertTrue(png.sameAs(activity.getSurface().getBitmap()));
    }

    @Test
    public void clearDialogSaveWithoutStorageSaysSo() {
        SketchActivity activity = drawn();
        Sketching.menu(activity, "Clear");
        // In the clear dialog the positive button saves first. Storage is not mounted in this
        // test, so a toast appears and the picture is kept.
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.sd_card_is_not_available), ShadowToast.getTextOfLatestToast());
        assertTrue(Sketching.marks(activity.getSurface().getBitmap()) > 50);
    }

    /** Robolectric 4.18.1's own ShadowWallpaperManager names an SDK 36 class and fails to load on 35. */
    @Implements(WallpaperManager.class)
    public static class KeptWallpaper {
        /**
         * Static, so the test can read it once the activity has called setBitmap; it is set only
         * by that call.
         */
        static Bitmap kept;

        @Implementation
        public void setBitmap(Bitmap bitmap) {
            kept = bitmap;
        }
    }

    @Test
    @Config(shadows = KeptWallpaper.class)
    public void setAsWallpaperGivesThePictureToWallpaperManager() {
        SketchActivity activity = drawn();
        Sketching.menu(activity, "Save");
        // The neutral button on the save dialog sets the picture as wallpaper.
        click(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(KeptWallpaper.kept.sameAs(activity.getSurface().getBitmap()));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendSharesTheSavedPngThroughAChooser() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SketchActivity activity = drawn();
        Sketching.menu(activity, "Send");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The shared Uri points at the same file the save toast named.
        assertEquals(saved(), send.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath());
    }

    @Test
    public void magicHandsThePictureToTheEditorAndOpensWhatComesBack() throws Exception {
        SketchActivity activity = drawn();
        Bitmap drawnPicture = activity.getSurface().getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        Sketching.menu(activity, "Magic");
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FeatherActivity.class.getName(), editor.getComponent().getClassName());
        // The editor is given a saved file of the drawing as it is now.
        assertTrue(BitmapFactory.decodeFile(editor.getData().getPath()).sameAs(drawnPicture));
        int screen = Math.max(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        // max-image-size is the larger of the screen's width and height.
        assertEquals(screen, editor.getIntExtra("max-image-size", 0));
        // Building the editor activity gives its result intent, whose data is the output Uri.
        Activity feather = Robolectric.buildActivity(FeatherActivity.class, editor).setup().get();
        // the editor's work: a red picture at the output Uri
        Uri output = shadowOf(feather).getResultIntent().getData();
        // Moves a red PNG to the output path, the file the sketch will read back.
        new File(picture(Color.RED).getPath()).renameTo(new File(output.getPath()));
        // Returning the editor's code and intent makes the sketch load the output file.
        shadowOf(activity).receiveResult(editor, shadowOf(feather).getResultCode(), shadowOf(feather).getResultIntent());
        assertEquals(Color.RED, activity.getSurface().getBitmap().getPixel(0, 0));
    }

    @Test
    public void magicWithNothingSavedSaysSo() {
        SketchActivity activity = Sketching.start().get();
        Sketching.menu(activity, "Magic");
        // On a fresh sketch with nothing saved, Magic only shows a toast and starts no editor.
        assertEquals("Failed to load image!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
