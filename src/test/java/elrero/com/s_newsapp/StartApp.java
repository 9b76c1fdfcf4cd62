package elrero.com.s_newsapp;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elrero.com.s_newsapp.activity.MainActivity;

/**
 * Starts the app (not part of the test run): the news API stand-in with its sample data on
 * localhost, then MainActivity under Robolectric, and prints what the first screen shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Sets newsapi.url before MainActivity first loads Constant, so the app talks to the local
        // server. If the property is already set, this does nothing.
        NewsAppTest.startNewsApi();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Tabs: " + ((TextView) activity.findViewById(R.id.tab_english)).getText()
                + " | " + ((TextView) activity.findViewById(R.id.tab_marathi)).getText());
        // Waits up to about 3 s for at least one title. An empty list means no source arrived.
        System.out.println("English sources: " + NewsAppTest.titles(activity, 1));
    }
}
