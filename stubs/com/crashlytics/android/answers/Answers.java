/* Stand-in for Crashlytics Answers, an outside analytics service that no registry here serves:
 * it only writes each custom event's name to the log. */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.name);
    }
}
