/*
 * Wraps the app's default SharedPreferences: getters read a key with a fallback of false, 0 or the
 * empty string, and setters write through one editor created in the constructor and shared by
 * every put.
 */
package GlobalFunctions;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ShareData {
        Context context;
        SharedPreferences mPrefs;
        SharedPreferences.Editor editor;

        public ShareData(Context context) {
        this.context = context;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        editor = mPrefs.edit();
    }

        public boolean getBoolean(String key) {
        return mPrefs.getBoolean(key, false);
    }

        public int getInt(String key) {
        return mPrefs.getInt(key, 0);
    }

        public String getString(String key) {
        return mPrefs.getString(key, "");
    }

        public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        // apply queues the write; the following commit also writes it to disk synchronously before
        // the method returns.
        editor.apply();
        editor.commit();
    }

        public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
    }

        public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }
}
