/*
 * Stand-in for the WaveSwipeRefreshLayout widget: the app only declares a field of this type and never
 * uses it, so the class is empty.
 */
package jp.co.recruit_lifestyle.android.widget;

public class WaveSwipeRefreshLayout {
}
