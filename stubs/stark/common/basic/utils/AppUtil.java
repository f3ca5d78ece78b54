// Stands in for the stark framework's AppUtil: facts about the app.
package stark.common.basic.utils;

import android.content.Context;

public class AppUtil {

    /**
     * @return the app's label
     */
    public static String getName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
