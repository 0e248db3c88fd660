package in.co.lanleto.smartguru;

import android.os.Build;

/** From Android 10 on, saving to shared storage needs no WRITE_EXTERNAL_STORAGE grant. */
public class FileSaveHelper {
    public static boolean isSdkHigherThan28() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }
}
