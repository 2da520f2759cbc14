// Stand-in for the B4A PreferenceActivity library: the app's default SharedPreferences.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
    public static class PreferenceManager {
        private static SharedPreferences preferences() {
            return BA.applicationContext.getSharedPreferences(BA.packageName + "_preferences", Context.MODE_PRIVATE);
        }

        /** The stored string, or "" when the key is missing. */
        public String GetString(String key) {
            return preferences().getString(key, "");
        }

        public void SetString(String key, String value) {
            preferences().edit().putString(key, value).apply();
        }

        /** The stored value as a boolean, or false when the key is missing. */
        public boolean GetBoolean(String key) {
            return BA.ObjectToBoolean(preferences().getAll().get(key));
        }

        public void SetBoolean(String key, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }
    }
}
