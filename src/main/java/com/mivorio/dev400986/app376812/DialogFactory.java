/*
 * Each call builds a new about dialog, titled with the application label and showing the package's
 * versionName as its message.
 */
package com.mivorio.dev400986.app376812;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds the about dialog: the app's name and version, with an OK button.
 */
public final class DialogFactory {

    public static Dialog createDialog(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        // Stays empty if the package lookup fails, so the dialog still opens, with a blank
        // message.
        String version = "";
        try {
            version = packageManager.getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // A null listener on OK means the button only dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setTitle(packageManager.getApplicationLabel(activity.getApplicationInfo()))
                .setMessage(version)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
