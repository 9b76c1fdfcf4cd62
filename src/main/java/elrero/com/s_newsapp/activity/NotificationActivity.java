/*
 * Fills the notification screen from four string extras that the push service puts in its tap
 * intent. Title and msgBody go into the two text views, imgUrl is loaded by Glide with the
 * placeholder shown until it arrives, and vdoUrl becomes the video view's path and starts playing
 * at once.
 */
package elrero.com.s_newsapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

import elrero.com.s_newsapp.R;

/**
 * Opened from a push notification: shows its title and message, its image and its video.
 */
public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_message)).setText(intent.getStringExtra("msgBody"));
        Glide.with(this).load(intent.getStringExtra("imgUrl")).placeholder(R.drawable.news_placeholder)
                .into((ImageView) findViewById(R.id.img_notification));
        VideoView videoView = findViewById(R.id.vdo_notification);
        videoView.setVideoPath(intent.getStringExtra("vdoUrl"));
        videoView.start();
    }
}
