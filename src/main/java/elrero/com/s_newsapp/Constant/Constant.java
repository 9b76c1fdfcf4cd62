package elrero.com.s_newsapp.Constant;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import elrero.com.s_newsapp.R;

/**
 * Intent-extra keys, the news API's addresses and the network check shared by the screens.
 */
public class Constant {
    /**
     * Keys for Intent extras: SOURCE_NAME holds a source id, SOURCE_TITLE the screen title and
     * SOURCE_URL a page to open.
     */
    public static final String SOURCE_NAME = "source_name";
    public static final String SOURCE_TITLE = "source_title";
    public static final String SOURCE_URL = "source_url";

    /** The NewsAPI v1 base address; the system property newsapi.url points it at another server. */
    public static final String BASE_URL = System.getProperty("newsapi.url", "https://newsapi.org/v1/");
    /**
     * Unlike SOURCE_ARTICLES, this address carries no apiKey.
     */
    public static final String ENGLISH_SOURCE = BASE_URL + "sources?language=en";
    /** A source's articles: the source id goes at the end; the key is the newsapi.key property. */
    public static final String SOURCE_ARTICLES =
            BASE_URL + "articles?apiKey=" + System.getProperty("newsapi.key", "") + "&source=";

    /**
     * True only when there is an active network and it reports connected. A null active network
     * gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Needs an activity context, since the dialog opens a window. OK only closes it.
     */
    public static void showDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_connection)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
