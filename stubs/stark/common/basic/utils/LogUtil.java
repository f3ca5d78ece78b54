// Stands in for the stark framework's LogUtil: error logging.
package stark.common.basic.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";

    /**
     * Logs the values, separated by spaces, at error level.
     */
    public static void e(Object... values) {
        Log.e(TAG, TextUtils.join(" ", values));
    }
}
