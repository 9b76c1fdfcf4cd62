/*
 * Shows one source's articles. onCreate sets the title from the intent and gives the list a
 * one-column grid. When a network is up, it asks the news API for the source's articles through
 * DataFetchService, and the reply, delivered on the main thread, is parsed into
 * EnglishNewsSourceDetail and handed to EnglishNewsDetailAdapter. Without a network it shows the
 * shared no-connection dialog and requests nothing.
 */
package elrero.com.s_newsapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import elrero.com.s_newsapp.Constant.Constant;
import elrero.com.s_newsapp.DataFetchServices.DataFetchService;
import elrero.com.s_newsapp.R;
import elrero.com.s_newsapp.adapter.EnglishNewsDetailAdapter;
import elrero.com.s_newsapp.model.EnglishNewsSourceDetail;

/**
 * Articles of one English source, one card per article; the source id comes under SOURCE_NAME and
 * its name, shown as the title, under SOURCE_TITLE.
 */
public class NewsListActivity extends Activity {
    RecyclerView recyclerView;
    DataFetchService dataFetchService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_english);
        setTitle(getIntent().getStringExtra(Constant.SOURCE_TITLE));
        recyclerView = findViewById(R.id.rvNews);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        dataFetchService = new DataFetchService(this);
        if (Constant.isNetworkAvailable(this)) {
            // The source id from the intent ends the query, so morning-ledger asks for
            // articles?apiKey=...&source=morning-ledger.
            String url = Constant.SOURCE_ARTICLES + getIntent().getStringExtra(Constant.SOURCE_NAME);
            dataFetchService.getNews(url, Request.Method.GET, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    EnglishNewsSourceDetail detail =
                            dataFetchService.GetResponseObject(response, EnglishNewsSourceDetail.class);
                    // The list is filled only when status is ok, compared ignoring case; any other
                    // status leaves it empty.
                    if ("ok".equalsIgnoreCase(detail.status)) {
                        recyclerView.setAdapter(
                                new EnglishNewsDetailAdapter(NewsListActivity.this, detail.articles));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        } else {
            Constant.showDialog(this);
        }
    }
}
