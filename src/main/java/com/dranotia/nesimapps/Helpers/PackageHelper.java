package com.dranotia.nesimapps.Helpers;

import android.content.Context;
import android.content.pm.PackageManager;

/* This static tool class will helps the other instances */
public class PackageHelper {

    /* Get the application's version */
    public static String getVersion(Context _context){
        // If the package lookup fails, the empty string is returned.
        String output = "";
        // Get the application's versionName and versionCode
        try {
            // The result joins versionName and versionCode, for example "1.2" and 15 give
            // "1.2.15".
            output = _context.getPackageManager()
                    .getPackageInfo(_context.getApplicationInfo().packageName, 0).versionName;
            output += "." + _context.getPackageManager()
                    .getPackageInfo(_context.getApplicationInfo().packageName, 0).versionCode;
        } catch(PackageManager.NameNotFoundException e){
            // No need to handle this
        }
        return output;
    }
}
