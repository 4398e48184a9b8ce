/*
 * Checks through Robolectric's shadow NotificationManager what NotificationHelper.sendNotification
 * posts. One call with "Scores" must leave a channel with that id at high importance and exactly
 * one notification on it. The notification's content intent must open MainActivity.
 */
package com.dranotia.nesimapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dranotia.nesimapps.services.NotificationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    /* One notification in a high-importance channel of the given name, opening MainActivity */
    @Test
    public void sendNotificationPostsOneThatOpensMainActivity() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationHelper.sendNotification(context, "Scores", "You won");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up by the same string passed as the second argument, so the helper
        // must use that string as the channel id.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("Scores").getImportance());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Scores", notification.getChannelId());

        // The shadow exposes the intent wrapped in the PendingIntent; it must name MainActivity
        // and carry a requestID extra.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.hasExtra("requestID"));
    }
}
