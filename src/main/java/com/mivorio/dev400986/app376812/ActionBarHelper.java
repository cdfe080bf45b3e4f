package com.mivorio.dev400986.app376812;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar colour, home icon and the menu items that every screen shares.
 */
public final class ActionBarHelper {

    public static int getThemeColor(Context context) {
        return context.getResources().getColor(R.color.actionbar_background);
    }

    public static void setHomeIcon(ActionBar actionBar, boolean homeAsUp, int icon) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
        actionBar.setIcon(icon);
    }

    public static void applyThemeColor(ActionBar actionBar, int color) {
        actionBar.setBackgroundDrawable(new ColorDrawable(color));
    }

    // onStart passes the bar unchecked, so a screen without one is skipped here.
    public static void updateThemeColor(ActionBar actionBar, int color) {
        if (actionBar != null) {
            applyThemeColor(actionBar, color);
        }
    }

    // Shows the about dialog (dialog 0) for the About item; any other item is left to the caller.
    public static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
