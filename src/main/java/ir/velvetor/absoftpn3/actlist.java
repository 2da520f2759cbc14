/*
 * An activity that publishes itself in the static mostCurrent while resumed; onPause clears the
 * field only if it still points here, so a newer instance resumed meanwhile is kept.
 */
package ir.velvetor.absoftpn3;

import androidx.appcompat.app.AppCompatActivity;

public class actlist extends AppCompatActivity {
    public static actlist mostCurrent;

    public static Class<?> getObject() {
        return actlist.class;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mostCurrent == this)
            mostCurrent = null;
    }
}
