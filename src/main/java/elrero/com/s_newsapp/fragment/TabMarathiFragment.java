/*
 * Shows a fixed two-column grid of Marathi news sources without any network request. prepareData
 * builds one MarathiNews per index from three parallel arrays of names, site links and logo
 * drawables, and onViewCreated hands that list to MarathiNewsAdapter. It reuses the tab_english
 * layout for the same recycler and swipe container ids.
 */
package elrero.com.s_newsapp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import elrero.com.s_newsapp.R;
import elrero.com.s_newsapp.adapter.MarathiNewsAdapter;
import elrero.com.s_newsapp.model.MarathiNews;

public class TabMarathiFragment extends Fragment {
    RecyclerView recyclerView;
    private TextView textView;
    /**
     * Entry i of names, link and logos describes one source; each array holds eight entries, so
     * index 2 joins the third name, link and logo.
     */
    private final String[] names = {
            "Zee24Tas",
            "ABP माझा",
            "IBN लोकमत",
            "लोकसत्ता",
            "महाराष्ट्र टाइम्स",
            "पुढारी",
            "सकाळ ",
            "सामना"
    };
    private final String link[]={
            "http://zeenews.india.com/marathi",
            "http://abpmajha.abplive.in/",
            "http://www.ibnlokmat.tv",
            "http://www.loksatta.com/",
            "http://maharashtratimes.indiatimes.com/",
            "http://newspaper.pudhari.com/",
            "http://epaper.esakal.com/FlashClient/Client_Panel.aspx#currPage=1",
            "http://epaper.saamana.com/"
    };
    /**
     * Drawable resource ids, loaded later by Glide in MarathiNewsAdapter.
     */
    private final int[] logos = {
            R.drawable.zeetwenty_four,
            R.drawable.abpmaza,
            R.drawable.ibn,
            R.drawable.loksatta,
            R.drawable.mt,
            R.drawable.pudhari,
            R.drawable.sakal1,
            R.drawable.samana
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the English tab, so it must contain both rvNews and swipeContainer.
        return inflater.inflate(R.layout.tab_english,null);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView=view.findViewById(R.id.rvNews);
        SwipeRefreshLayout swipeRefreshLayout = view.findViewById( R.id.swipeContainer );
        // Only the refreshing indicator is turned off; no refresh listener is set, and the list
        // never changes after creation.
        swipeRefreshLayout.setRefreshing( false );
        final GridLayoutManager lLayout = new GridLayoutManager(getContext(), 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(lLayout);

        // Built fresh each time the view is created, so recreating the view rebuilds the same
        // eight items.
        ArrayList<MarathiNews> marathiNews = prepareData();
        MarathiNewsAdapter adapter = new MarathiNewsAdapter(getActivity(), marathiNews);
        recyclerView.setAdapter(adapter);

    }
    private ArrayList<MarathiNews> prepareData(){

        ArrayList<MarathiNews> newsList = new ArrayList<>();
        // The loop runs over the names array, so link and logos need at least that many entries.
        for(int i=0;i<names.length;i++){
            MarathiNews news = new MarathiNews();
            news.setP_name(names[i]);
            news.setP_logo(logos[i]);
            news.setLink(link[i]);
            newsList.add(news);
        }
        return newsList;
    }
}
