/*
 * Builds the two-tab home screen: on first creation it adds the English and Marathi fragments to
 * one container under the tags english and marathi, with Marathi hidden, and the radio group's
 * listener finds both by those tags to switch which one is visible.
 */
package elrero.com.s_newsapp.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import elrero.com.s_newsapp.R;
import elrero.com.s_newsapp.fragment.TabEnglishFragment;
import elrero.com.s_newsapp.fragment.TabMarathiFragment;

/**
 * Launcher: the English and Marathi tabs over one container. Both fragments stay added and the
 * tabs show one and hide the other, so a fetch still running keeps its activity.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final FragmentManager manager = getFragmentManager();
        // After recreation the fragment manager restores both fragments with their hidden state,
        // so adding them again would put duplicates under the same tags.
        if (savedInstanceState == null) {
            Fragment marathi = new TabMarathiFragment();
            manager.beginTransaction()
                    .add(R.id.container, new TabEnglishFragment(), "english")
                    .add(R.id.container, marathi, "marathi")
                    .hide(marathi)
                    .commit();
        }
        RadioGroup tabs = findViewById(R.id.tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looked up by tag on each change, because restored instances replace any that
                // onCreate created.
                Fragment english = manager.findFragmentByTag("english");
                Fragment marathi = manager.findFragmentByTag("marathi");
                FragmentTransaction transaction = manager.beginTransaction();
                // Any other checked id shows Marathi.
                if (checkedId == R.id.tab_english) {
                    transaction.show(english).hide(marathi);
                } else {
                    transaction.show(marathi).hide(english);
                }
                transaction.commit();
            }
        });
    }
}
