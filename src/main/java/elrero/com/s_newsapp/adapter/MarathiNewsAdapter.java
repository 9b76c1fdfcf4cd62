/*
 * Shows a fixed list of Marathi news sources as tiles with a name and a bundled logo, and opens
 * WebPageActivity on the source's site when a tile is tapped. The list comes from
 * TabMarathiFragment.prepareData, where each item's logo is a drawable resource id rather than a
 * URL.
 */
package elrero.com.s_newsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import elrero.com.s_newsapp.Constant.Constant;
import elrero.com.s_newsapp.R;
import elrero.com.s_newsapp.activity.WebPageActivity;
import elrero.com.s_newsapp.model.MarathiNews;

public class MarathiNewsAdapter extends RecyclerView.Adapter<MarathiNewsAdapter.RecyclerViewHolders>  {
    private List<MarathiNews> newsList;
    Context context;
    LayoutInflater inflater=null;

    public MarathiNewsAdapter(Context context, List<MarathiNews> newsList) {
        this.newsList = newsList;
        this.context = context;
        inflater = (LayoutInflater)context.
                getSystemService(Context
                        .LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same tile layout as the English source grid; inflated without a parent, so RecyclerView
        // supplies the layout parameters.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_rv_gride, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        final MarathiNews news=newsList.get(position);
        holder.tv_title.setText(news.getP_name());
        // Glide loads the drawable resource id stored by prepareData, showing news_placeholder
        // while it loads.
        Glide.with(context).load(news.getP_logo()).placeholder(R.drawable.news_placeholder)
                .into(holder.image);
        // The whole tile is the tap target; news is final so the listener opens the item bound at
        // this position.
        holder.linearLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WebPageActivity.class);
                // The site link goes under SOURCE_URL and the source name under SOURCE_TITLE, the
                // same keys the article list uses to open WebPageActivity.
                intent.putExtra(Constant.SOURCE_URL,news.getLink());
                intent.putExtra(Constant.SOURCE_TITLE,news.getP_name());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the list order.
        return position;
    }


    @Override
    public int getItemCount() {
        return this.newsList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        TextView tv_title;
        ImageView image;
        LinearLayout linearLay;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            linearLay=itemView.findViewById(R.id.linearLay);
            image = itemView.findViewById(R.id.img_source);
        }
    }
}
