/*
 * Stand-in for the support library's SwipeRefreshLayout: a FrameLayout around the list. It draws no
 * refresh spinner, so setRefreshing has nothing to show or hide.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshing(boolean refreshing) {
    }
}
