// Stand-in for the Huawei ads kit entry point; loads of the stand-in ads post their callbacks to the main thread.
package com.huawei.hms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HwAds {
    /** Test hook: the next ad load fails instead of serving the placeholder ad. */
    public static boolean failNextLoad;

    /** Error code the stand-in reports for a failed load (no ad). */
    public static final int ERROR_NO_AD = 3;

    public static void init(Context context) {
    }

    /** Runs onLoad, or onFail when the test hook is set, on the main thread. */
    public static void load(Runnable onLoad, Runnable onFail) {
        boolean fail = failNextLoad;
        failNextLoad = false;
        post(fail ? onFail : onLoad);
    }

    public static void post(Runnable callbacks) {
        new Handler(Looper.getMainLooper()).post(callbacks);
    }
}
