package com.mivorio.dev400986.app376812;

import android.content.Context;

/**
 * Finds a drawable of the app's package by its name.
 */
public class IconLookup {

    // Returns 0 when the package has no drawable of that name.
    public int lookup(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
