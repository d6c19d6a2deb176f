package com.evlavio;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

/**
 * One shared instance for every screen. Each screen calls moveTaskToFront from onUserLeaveHint,
 * so leaving the app (Home, recent apps) brings its task straight back to the front. The call
 * needs the REORDER_TASKS permission.
 */
public class KioskMode {

    private static KioskMode kioskMode;

    private KioskMode() {
    }

    public static KioskMode getKioskMode() {
        if (kioskMode == null) {
            kioskMode = new KioskMode();
        }
        return kioskMode;
    }

    public void moveTaskToFront(Activity activity) {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.moveTaskToFront(activity.getTaskId(), 0);
    }
}
