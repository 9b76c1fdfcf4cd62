/*
 * Loads one page into a WebView, taking both the screen title and the address from the starting
 * intent.
 */
package elrero.com.s_newsapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import elrero.com.s_newsapp.Constant.Constant;
import elrero.com.s_newsapp.R;

/**
 * Shows the page sent under SOURCE_URL, titled with SOURCE_TITLE; links open inside the app.
 */
public class WebPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        setTitle(getIntent().getStringExtra(Constant.SOURCE_TITLE));
        WebView webView = findViewById(R.id.webView);
        // Without a WebViewClient, a tapped link would be handed to an outside browser; with this
        // one, navigation stays in the WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(Constant.SOURCE_URL));
    }
}
