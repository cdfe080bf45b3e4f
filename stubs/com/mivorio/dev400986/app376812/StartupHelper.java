package com.mivorio.dev400986.app376812;

import android.app.Activity;

/**
 * Stand-in: starts the ad and analytics service for a screen. The service is not rebuilt here,
 * so this does nothing.
 */
public final class StartupHelper {

    public static void start(Activity activity) {
    }
}
