package flc.ast.util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import flc.ast.activity.SeeVideoActivity;

/**
 * Turns raw sensor degrees into Configuration's ORIENTATION_PORTRAIT (upright or upside down) or
 * ORIENTATION_LANDSCAPE (on its side), and reports only when that value changes.
 */
public final class OrientationHelper extends OrientationEventListener
{
    public SeeVideoActivity listener;

    public int lastOrientation;

    public int angle;

    public OrientationHelper(Context context, int rate) {
        super(context, rate);
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // The sensor gives no angle when the device lies flat, so the last known state is kept.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        if (orientation >= 45 && orientation <= 315) {
            // Exactly 45, 135, 225 and 315 fall in no band, so angle keeps its previous value. For
            // example, 100 gives angle 90, which maps to landscape.
            if (orientation > 45 && orientation < 135) {
                //逆时针旋转90度, 显示为平放, 向左边倾斜
                angle = 90;
            } else if (orientation > 135 && orientation < 225) {
                //逆时针旋转180度, 显示为垂直放置, 倒立
                angle = 180;
            } else if (orientation > 225 && orientation < 315) {
                //逆时针旋转270度, 显示为平放, 向右边倾斜
                angle = 270;
            }
        } else {
            //手机竖直放置
            angle = 0;
        }

        int newOrientation = 0;
        switch (angle) {
            case 0:
            case 180:
                //竖直放置
                newOrientation = Configuration.ORIENTATION_PORTRAIT;
                break;
            case 90:
            case 270:
                //水平放置
                newOrientation = Configuration.ORIENTATION_LANDSCAPE;
                break;
        }
        // Repeated readings in the same band are dropped, so the listener only sees real changes.
        if (newOrientation != 0 && newOrientation != lastOrientation) {
            lastOrientation = newOrientation;
            if (listener != null) {
                listener.onOrientationChanged(newOrientation);
            }
        }
    }

}
