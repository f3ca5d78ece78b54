/*
 * Receives taps on a title bar's left, right and title areas.
 */
package titlebar;

import android.view.View;

public interface TitleBarClickListener {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}
