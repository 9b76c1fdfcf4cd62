/*
 * Stand-in for the support library's Fragment, which no registry here serves: the framework's own
 * Fragment, so that a plain Activity hosts the app's tabs through getFragmentManager().
 */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
