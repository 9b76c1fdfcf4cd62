/*
 * Stand-in for the support library's FragmentActivity: only there because Glide 3.7 tests whether a
 * context is one. The app's activities are plain activities.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
