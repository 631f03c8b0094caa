/*
 * Counts app launches in a private SharedPreferences file and shows a three-button rate dialog
 * once both the launch threshold and the day threshold are met. app_launched adds one to the
 * count, records the first launch time only once, commits, and then checks both thresholds. The
 * rate and no-thanks buttons set the flag that stops all later prompts; remind-later zeroes both
 * counters so the wait starts again. Because everything lives in the preference file, counts
 * survive restarts.
 */
package com.TormeTia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks for a store rating once the app has been launched LAUNCHES_UNTIL_PROMPT times over at
 * least DAYS_UNTIL_PROMPT days. Not an activity; call {@link #app_launched(Context)} on each
 * launch.
 */
public class StarActivity {

    private static final int DAYS_UNTIL_PROMPT = 3;
    private static final int LAUNCHES_UNTIL_PROMPT = 7;

    private static final String PREFS = "apprater";
    private static final String DONT_SHOW_AGAIN = "dontshowagain";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String DATE_FIRST_LAUNCH = "date_firstlaunch";

    /** Counts this launch and shows the rate dialog when it is due. */
    public static void app_launched(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        // The + 1 counts this launch; on the seventh launch the stored 6 becomes 7 and meets the
        // threshold.
        long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
        editor.putLong(LAUNCH_COUNT, launchCount);

        long firstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
        // Zero means unset, which is also what remind-later writes back.
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong(DATE_FIRST_LAUNCH, firstLaunch);
        }
        // Committed before any dialog, so the launch is counted even if the dialog is never
        // answered.
        editor.commit();

        // 3 * 24L * 60 * 60 * 1000 is 259,200,000 ms, and the 24L makes the sum long. A back press
        // or cancel resets nothing, so the dialog returns on every later launch until a button is
        // pressed.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT && System.currentTimeMillis()
                >= firstLaunch + DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000) {
            showRateDialog(context, prefs);
        }
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        // No dialog on a finishing activity, whose window is going away.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setIcon(R.drawable.dialog);

        builder.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Recorded before the store is opened, so the prompt stops whichever store opens.
                prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                // Falls back to the web store when no store app is installed.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            context.getString(R.string.native_market_base_url) + context.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            context.getString(R.string.http_market_base_url) + context.getPackageName())));
                }
                dialog.dismiss();
            }
        });

        builder.setNeutralButton(R.string.remind_later, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Starts counting launches and days again.
                prefs.edit().putLong(LAUNCH_COUNT, 0).putLong(DATE_FIRST_LAUNCH, 0).commit();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
