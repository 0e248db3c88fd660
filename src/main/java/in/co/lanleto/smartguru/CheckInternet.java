/*
 * Answers whether a network is connected through one shared instance: getInstance creates the
 * instance on first use and re-points it at the caller's application context each time, and
 * isOnline then asks ConnectivityManager about the active network.
 */
package in.co.lanleto.smartguru;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a connected active network. */
public class CheckInternet {
    private static CheckInternet instance;
    Context context;

    public static CheckInternet getInstance(Context ctx) {
        if (instance == null)
            instance = new CheckInternet();
        // The application context is stored, not the caller's Activity, so the shared instance
        // does not keep a closed screen alive.
        instance.context = ctx.getApplicationContext();
        return instance;
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives a null info, which reads as offline.
        return info != null && info.isConnected();
    }
}
