/*
 * Builds and posts a high-priority notification whose tap opens MainActivity, using the given
 * channel name as channel id, channel name and title. On Android O and later it registers that
 * channel before posting.
 */
package com.dranotia.nesimapps.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dranotia.nesimapps.Constants.AppConstants;
import com.dranotia.nesimapps.MainActivity;
import com.dranotia.nesimapps.MyApplication;
import com.dranotia.nesimapps.R;

public class NotificationHelper {
    /**
     * Static and rebuilt on every call, so it holds only the most recently built notification.
     */
    private static NotificationCompat.Builder mBuilder;

    public static void sendNotification(Context context, String channelName, String messageBody) {
        // All three switches are fixed to true here, so only the vibrate-plus-lights branch and
        // the sound step take effect.
        boolean vibrate = true;
        boolean led = true;
        boolean sound = true;
        // The long time value is narrowed to its low 32 bits; the result is the request code, an
        // intent extra, and the notification tag.
        int pendingID = (int) System.currentTimeMillis();
        Log.d(AppConstants.TAG, "sendNotification");
        Intent intent = new Intent(MyApplication.getAppContext(), MainActivity.class); // specify the context in which to deliver the Intent and the class the system should deliver the intent to
        intent.putExtra("requestID", pendingID); // attach to the intent
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT); // bring an existing MainActivity to the front instead of stacking a new one
        // A distinct request code per call keeps each PendingIntent separate, so
        // FLAG_UPDATE_CURRENT cannot overwrite an earlier notification's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, pendingID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(context, channelName)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(channelName)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setTicker(messageBody)
                .setContentText(messageBody);

        if (vibrate && !led)
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);

        if (!vibrate && led)
            mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);

        if (vibrate && led)
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);

        if (sound)
            mBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        mBuilder.setContentIntent(pendingIntent);
        // Priority governs heads-up display below Android O; from O on, the channel importance
        // decides it.
        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setGroup("com.dranotia.nesimapps.notifications");
        mBuilder.setGroupSummary(true);

        Notification notification = mBuilder.build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before notify on O and later, or the notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // Notifications are keyed by tag and id together, so the per-call tag keeps each one
        // separate despite the fixed id 1.
        notificationManager.notify(String.valueOf(pendingID), 1, notification); //String tag
    }
}
