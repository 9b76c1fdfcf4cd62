/*
 * Shows English news sources in a two-column grid, fetched through DataFetchService with Volley
 * callbacks. onViewCreated always sets up the grid but starts the fetch only when
 * Constant.isNetworkAvailable reports a connection, otherwise it shows Constant's dialog and no
 * adapter is set. The response is mapped to EnglishNewsSources and handed to a new
 * EnglishNewsAdapter.
 */
package elrero.com.s_newsapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import jp.co.recruit_lifestyle.android.widget.WaveSwipeRefreshLayout;

import org.json.JSONObject;

import elrero.com.s_newsapp.Constant.Constant;
import elrero.com.s_newsapp.DataFetchServices.DataFetchService;
import elrero.com.s_newsapp.R;
import elrero.com.s_newsapp.adapter.EnglishNewsAdapter;
import elrero.com.s_newsapp.model.EnglishNewsSources;

public class TabEnglishFragment extends Fragment {
    RecyclerView recyclerView;
    DataFetchService dataFetchService;
    private SwipeRefreshLayout swipeContainer;
    /**
     * Starts empty and is replaced by the fetched list only when the response status is ok.
     */
    List<EnglishNewsSources.Sources> sources=new ArrayList<>();
    WaveSwipeRefreshLayout mWaveSwipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_english,null);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MobileAds.initialize(getActivity(), getString(R.string.app_id));

        swipeContainer = view.findViewById( R.id.swipeContainer );
        // Only the refreshing indicator is turned off; no refresh listener is set here.
        swipeContainer.setRefreshing( false );
        recyclerView=view.findViewById(R.id.rvNews);
        final GridLayoutManager lLayout = new GridLayoutManager(getContext(), 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lLayout);

        // Created before the network check because the response callback in fetchEnglishSources
        // also uses it to map the JSON.
        dataFetchService=new DataFetchService(getActivity());
        if (Constant.isNetworkAvailable(getActivity())) {
            fetchEnglishSources();
        } else {
            Constant.showDialog(getActivity());
        }
    }

    private void fetchEnglishSources() {

        dataFetchService.getNews(Constant.ENGLISH_SOURCE,Request.Method.GET, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("responce" + response);
                EnglishNewsSources newsPojo = dataFetchService.GetResponseObject(response, EnglishNewsSources.class);
                System.out.println("status" + newsPojo);
                // The status is compared ignoring case, so both "OK" and "ok" accept the sources.
                if (newsPojo.status.equalsIgnoreCase("ok")) {
                    sources = newsPojo.sources;
                    Log.e("article", "" + sources);
                }
                // The adapter is set even when the status is not ok, and then shows the previous
                // list, which is empty on the first load.
                EnglishNewsAdapter adapter = new EnglishNewsAdapter(getActivity(), sources);
                recyclerView.setAdapter(adapter);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


    }
}
