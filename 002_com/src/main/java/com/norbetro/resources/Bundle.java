/*
 * Loads the "messages" bundle of this package for the en_US locale on first use, then returns the
 * cached instance.
 */
package com.norbetro.resources;

import java.util.Locale;
import java.util.ResourceBundle;

public class Bundle {
    private static ResourceBundle bundle;

    public static ResourceBundle getBundle() {
        if (null == bundle)
            bundle = ResourceBundle.getBundle(new Bundle().getClass().getPackage().getName() + ".messages", new Locale("en", "US"));
        return bundle;
    }
}
