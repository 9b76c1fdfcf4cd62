/*
 * Lists the articles of one English news source with title, description and image, and opens
 * WebPageActivity on the article's URL when its see-more text is tapped. Each row is stretched to
 * the full display width in onCreateViewHolder, and the holder makes the see-more view visible, so
 * every row built here offers the link.
 */
package elrero.com.s_newsapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import elrero.com.s_newsapp.Constant.Constant;
import elrero.com.s_newsapp.R;
import elrero.com.s_newsapp.activity.WebPageActivity;
import elrero.com.s_newsapp.model.EnglishNewsSourceDetail;

public class EnglishNewsDetailAdapter extends RecyclerView.Adapter<EnglishNewsDetailAdapter.RecyclerViewHolders>  {
    private List<EnglishNewsSourceDetail.Articles> articleList;
    Context context;
    LayoutInflater inflater=null;

    public EnglishNewsDetailAdapter(Context context, List<EnglishNewsSourceDetail.Articles> articleList) {
        this.articleList = articleList;
        this.context = context;
        inflater = (LayoutInflater)context.
                getSystemService(Context
                        .LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout parameters, which is why
        // explicit parameters are set below.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_rv_detail, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The width comes from the display rather than the parent, so on a 1080-pixel-wide screen
        // every row is 1080 pixels wide while its height wraps its content.
        int width = windowManager.getDefaultDisplay().getWidth();
        layoutView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        final EnglishNewsSourceDetail.Articles article=articleList.get(position);
        holder.tv_title.setText(article.title);
        Glide.with(context).load(article.urlToImage).into(holder.image);
        holder.tv_description.setText(article.description);
        // Only the see-more text reacts to taps; no listener is set on the rest of the row.
        holder.tv_seeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,WebPageActivity.class);
                // The article URL goes under SOURCE_URL and its title under SOURCE_TITLE.
                intent.putExtra(Constant.SOURCE_URL,article.url);
                intent.putExtra(Constant.SOURCE_TITLE,article.title);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        return this.articleList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        TextView tv_title,tv_description,tv_seeMore;
        ImageView image;
        LinearLayout linearLay;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            linearLay=itemView.findViewById(R.id.linearLay);
            image = itemView.findViewById(R.id.img_source);
            tv_description=itemView.findViewById(R.id.tv_description);
            tv_seeMore=itemView.findViewById(R.id.tv_seeMore);
            // Set in code for every holder this adapter creates, so whatever visibility the layout
            // gives this view is overridden here.
            tv_seeMore.setVisibility(View.VISIBLE);
        }
    }
}
