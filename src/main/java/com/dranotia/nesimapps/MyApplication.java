package com.dranotia.nesimapps;

import android.app.Application;
import android.content.Context;

/* The application: keeps its context for the classes that have none of their own */
public class MyApplication extends Application {
    private static Context _context;

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
    }

    /* Get the application's context */
    public static Context getAppContext() {
        return _context;
    }
}
