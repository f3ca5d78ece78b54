// Stands in for the stark framework's StatusBarUtils: status bar colour and text colour.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.view.WindowCompat;

/**
 * with(activity).init() makes the status bar transparent with the content drawn under it;
 * with(activity).setColor(c).init() gives it the colour c instead.
 */
public class StatusBarUtils {
    private final Activity mActivity;
    private int mColor = Color.TRANSPARENT;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        mColor = color;
        return this;
    }

    public void init() {
        mActivity.getWindow().setStatusBarColor(mColor);
        WindowCompat.setDecorFitsSystemWindows(mActivity.getWindow(), mColor != Color.TRANSPARENT);
    }

    /**
     * @param dark true for dark status bar text and icons, false for light ones
     */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }
}
