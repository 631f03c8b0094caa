/*
 * On each broadcast it receives, builds an ad controller for a fixed section id and asks it to
 * load a notification ad.
 */
package com.TormeTia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {

        AdController mleadboltController = new AdController(context, "YOUR_LEADBOLT_SECTION_ID");

        mleadboltController.loadNotification();

    }               	
}
