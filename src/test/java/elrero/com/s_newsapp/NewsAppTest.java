/*
 * Drives the app under Robolectric against a local news server. Class setup starts NewsApiServer
 * on a free port with the sample data and points newsapi.url at it. Each test then builds a
 * screen, lets Volley's replies land, and checks shown titles, started intents, dialogs, WebView
 * and VideoView state, or notifications from the push service. The helpers share one pattern:
 * titles polls the visible tv_title views, tap clicks one and reads the next started activity, and
 * open starts a screen with one key extra and the title Title.
 */
package elrero.com.s_newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import elrero.com.s_newsapp.Constant.Constant;
import elrero.com.s_newsapp.activity.MainActivity;
import elrero.com.s_newsapp.activity.NewsListActivity;
import elrero.com.s_newsapp.activity.NotificationActivity;
import elrero.com.s_newsapp.activity.WebPageActivity;
import elrero.com.s_newsapp.firebase.MyFirebaseMessagingService;
import newsapi.NewsApiServer;

/** The app's screens and push service, with the news from the news API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsAppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startNewsApi() throws IOException {
        // Constant reads the property into static finals when it is first initialized, so the
        // property must be set before that; a value that is already set is kept, so a run can aim
        // at another server.
        if (System.getProperty("newsapi.url") == null) {
            // Port 0 lets the system pick a free port; the data path is relative to the working
            // directory.
            HttpServer server = NewsApiServer.start(0, new File("stubs/newsapi/sample/news.json"));
            System.setProperty("newsapi.url", NewsApiServer.base(server) + "/v1/");
        }
    }

    /** Runs the main looper until count tv_title views are shown, for about three seconds at most. */
    static List<String> titles(Activity activity, int count) throws InterruptedException {
        List<String> titles = new ArrayList<>();
        // Each round idles the main looper, which runs the callbacks Volley posts, and also sleeps
        // for real so that Volley's worker threads can answer. The list is rebuilt every round, so
        // only the latest snapshot is returned, and a timeout returns fewer than count titles
        // instead of failing.
        for (int i = 0; i < 150 && titles.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            titles.clear();
            collect(activity.getWindow().getDecorView(), titles);
        }
        return titles;
    }

    private static void collect(View view, List<String> titles) {
        // isShown leaves out titles inside the hidden tab fragment, so only the visible tab's
        // items are counted.
        if (view.getId() == R.id.tv_title && view.isShown()) {
            titles.add(((TextView) view).getText().toString());
        }
        // Depth-first, so titles come back in layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), titles);
        }
    }

    /** Taps the item titled title (or the view with id in it) and checks what it starts. */
    private static void tap(Activity activity, String title, int id, Class<?> screen, String key, String value) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // The parent of the first text view that matches is taken as the list item; an id of 0
        // clicks that item itself, and any other id clicks its child, such as the See more view.
        View item = (View) found.get(0).getParent();
        (id == 0 ? item : item.findViewById(id)).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(key));
        assertEquals(title, started.getStringExtra(Constant.SOURCE_TITLE));
    }

    private <T extends Activity> T open(Class<T> screen, String key, String value) {
        // Every screen gets SOURCE_TITLE set to Title, which the title assertions expect.
        Intent intent = new Intent(app, screen).putExtra(key, value).putExtra(Constant.SOURCE_TITLE, "Title");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void englishTabShowsFirstWithTheSourcesAndTappingOneOpensItsArticles() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sample data's English sources in order, waiting until both are shown.
        assertEquals(Arrays.asList("Morning Ledger", "Harbour Times"), titles(activity, 2));
        tap(activity, "Harbour Times", 0, NewsListActivity.class, Constant.SOURCE_NAME, "harbour-times");
    }

    /**
     * h800dp leaves room for all eight rows; the list creates views only for rows on screen, so a
     * shorter screen would yield fewer titles.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void marathiTabShowsTheSitesInOrderAndTappingOneOpensItsPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click checks the radio button, which fires MainActivity's listener to show the
        // Marathi fragment.
        activity.findViewById(R.id.tab_marathi).performClick();
        assertEquals(Arrays.asList("Zee24Tas", "ABP माझा", "IBN लोकमत", "लोकसत्ता", "महाराष्ट्र टाइम्स",
                "पुढारी", "सकाळ ", "सामना"), titles(activity, 8));
        tap(activity, "IBN लोकमत", 0, WebPageActivity.class, Constant.SOURCE_URL, "http://www.ibnlokmat.tv");
    }

    @Test
    public void newsListShowsTheArticlesAndSeeMoreOpensThePage() throws Exception {
        Activity activity = open(NewsListActivity.class, Constant.SOURCE_NAME, "morning-ledger");
        assertEquals("Title", activity.getTitle().toString());
        assertEquals(Arrays.asList("City council passes the budget", "Rail line reopens"), titles(activity, 2));
        tap(activity, "Rail line reopens", R.id.tv_seeMore, WebPageActivity.class, Constant.SOURCE_URL,
                "https://example.com/ledger/rail");
    }

    @Test
    public void withNoNetworkBothNewsScreensShowTheDialogAndFetchNothing() throws Exception {
        // A null active network makes isNetworkAvailable return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, NewsListActivity.class)) {
            // Reset for each screen, so the assertion sees this screen's dialog and not the
            // previous one's.
            ShadowAlertDialog.reset();
            Activity activity = open(screen, Constant.SOURCE_NAME, "morning-ledger");
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            // With count 1 this waits the whole polling time, so it also shows that nothing
            // arrives late.
            assertEquals(0, titles(activity, 1).size());
        }
    }

    @Test
    public void webPageLoadsTheUrlUnderItsTitle() {
        Activity activity = open(WebPageActivity.class, Constant.SOURCE_URL, "http://www.loksatta.com/");
        assertEquals("Title", activity.getTitle().toString());
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertEquals("http://www.loksatta.com/", shadowOf(webView).getLastLoadedUrl());
    }

    private Notification receive(Map<String, String> data, String notificationBody) {
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage("sender", data, notificationBody));
        // Reads the notification posted under id 1410, so the service must post with that id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1410);
    }

    @Test
    public void dataMessagePostsANotificationThatOpensTheNotificationScreen() {
        Map<String, String> data = new HashMap<>();
        for (String key : new String[] {"title", "body", "imgUrl", "vdoUrl"}) {
            data.put(key, key + " value");
        }
        Notification notification = receive(data, null);
        assertEquals("title value", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("body value", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
        // Pairs of intent extra and data key; the data key body reaches the screen as msgBody.
        for (String[] extra : new String[][] {{"title", "title"}, {"msgBody", "body"}, {"imgUrl", "imgUrl"}, {"vdoUrl", "vdoUrl"}}) {
            assertEquals(extra[1] + " value", tap.getStringExtra(extra[0]));
        }
        // A second message under the same id must replace the notification, and its tap intent
        // must carry the new title rather than the first message's extras.
        data.put("title", "second");
        tap = shadowOf(receive(data, null).contentIntent).getSavedIntent();
        assertEquals("second", tap.getStringExtra("title"));
    }

    @Test
    public void notificationMessagePostsItsBody() {
        // A message with only a notification payload and no data; its body becomes the
        // notification text.
        Notification notification = receive(new HashMap<String, String>(), "Polls open");
        assertEquals("Polls open", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationScreenShowsTheMessageAndPlaysTheVideo() {
        Intent intent = new Intent(app, NotificationActivity.class).putExtra("title", "Rain alert")
                .putExtra("msgBody", "Heavy rain").putExtra("imgUrl", "").putExtra("vdoUrl", "http://localhost/rain.mp4");
        Activity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        assertEquals("Rain alert", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Heavy rain", ((TextView) activity.findViewById(R.id.tv_message)).getText().toString());
        VideoView video = (VideoView) activity.findViewById(R.id.vdo_notification);
        assertEquals("http://localhost/rain.mp4", shadowOf(video).getVideoPath());
    }
}
