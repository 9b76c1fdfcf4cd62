/*
 * Shows English news sources as grid tiles, each with a name and a logo loaded by Glide, and opens
 * NewsListActivity for the tapped source. The list given to the constructor is kept as is and read
 * directly by getItemCount and onBindViewHolder.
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
import elrero.com.s_newsapp.activity.NewsListActivity;
import elrero.com.s_newsapp.model.EnglishNewsSources;

public class EnglishNewsAdapter extends RecyclerView.Adapter<EnglishNewsAdapter.RecyclerViewHolders>  {
    private List<EnglishNewsSources.Sources> sourceList;
    Context context;
    LayoutInflater inflater=null;

    public EnglishNewsAdapter(Context context, List<EnglishNewsSources.Sources> sourceList) {
        this.sourceList = sourceList;
        this.context = context;
        inflater = (LayoutInflater)context.
                getSystemService(Context
                        .LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's XML layout parameters are dropped and
        // RecyclerView supplies default ones.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_rv_gride, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        final EnglishNewsSources.Sources source=sourceList.get(position);
        holder.tv_title.setText(source.name);
        // news_placeholder is shown until the medium-size logo URL finishes loading.
        Glide.with(context).load(source.urlsToLogos.medium).placeholder(R.drawable.news_placeholder).into(holder.image);
        // The source is final so a later click opens the item bound here; binding the holder again
        // replaces this listener.
        holder.linearLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,NewsListActivity.class);
                // The next screen gets the source id under SOURCE_NAME and the display name under
                // SOURCE_TITLE.
                intent.putExtra(Constant.SOURCE_NAME,source.id);
                intent.putExtra(Constant.SOURCE_TITLE,source.name);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so item 3 has id 3.
        return position;
    }


    @Override
    public int getItemCount() {
        return this.sourceList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        TextView tv_title;
        ImageView image;
        LinearLayout linearLay;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind only sets values on them.
            tv_title = itemView.findViewById(R.id.tv_title);
            linearLay=itemView.findViewById(R.id.linearLay);
            image = itemView.findViewById(R.id.img_source);
        }
    }
}
