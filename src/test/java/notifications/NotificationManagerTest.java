/*
 * Exercises the push-notification service directly. setUp starts the test server, creates the
 * service through Robolectric and takes the shadow of the system notification manager. Each test
 * feeds onMessageReceived a RemoteMessage built from data keys. It then inspects the posted
 * notifications and the intent saved in each content PendingIntent. A link message must open its
 * URI, a type 0 message must carry the Media for its tmdb id, and a message with no data or an
 * unknown type must post nothing.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.dradaza.data.local.entity.Media;
import com.dradaza.ui.notifications.NotificationManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowLooper;

import repository.TestApi;

/**
 * The push-notification service turns a data message into a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {

    private NotificationManager service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        TestApi.server();
        Application app = RuntimeEnvironment.getApplication();
        // create() runs onCreate on the built service before any test calls onMessageReceived on
        // it.
        service = Robolectric.buildService(NotificationManager.class).create().get();
        // Fully qualified because the service under test shares the simple name; the shadow
        // records every notification posted, for counting and reading.
        notifications = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aLinkMessageIsShownAndOpensTheLink() {
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("link", "https://example.com/news")
                .addData("title", "News").addData("message", "Read it").build());

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("News", notification.extras.getString(Notification.EXTRA_TITLE));
        // The PendingIntent's shadow exposes the Intent it wraps, so the target URI is read
        // without firing it.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("https://example.com/news", opened.getDataString());
    }

    @Test
    public void aSecondMovieMessageOpensTheSecondMovie() {
        for (String tmdb : new String[]{"5101", "5102"}) {
            service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "0").addData("tmdb", tmdb)
                    .addData("title", "Movie " + tmdb).addData("message", "New").build());
            // Idling the main looper after each message lets work posted there finish before the
            // next message arrives.
            ShadowLooper.idleMainLooper();
        }

        // Takes the last notification by size minus one, since only the second message's
        // notification is checked.
        Notification second = notifications.getAllNotifications().get(notifications.size() - 1);
        assertEquals("Movie 5102", second.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(second.contentIntent).getSavedIntent();
        assertEquals("5102", ((Media) opened.getSerializableExtra("movie")).getTmdbId());
    }

    @Test
    public void aMessageWithoutDataOrWithAnUnknownTypeShowsNothing() {
        // Neither an empty message nor type 9 with a title may post a notification.
        service.onMessageReceived(new RemoteMessage.Builder("app").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "9").addData("title", "x").build());

        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
