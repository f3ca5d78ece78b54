/*
 * ContentObserver that forwards each content change it is notified of to a SeeVideoActivity
 * listener, if one is set. The resolver is only stored here.
 */
package flc.ast.util;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

import flc.ast.activity.SeeVideoActivity;

public final class RotationObserver extends ContentObserver
{
    public SeeVideoActivity listener;
    public final ContentResolver resolver;

    public RotationObserver(Handler handler, ContentResolver resolver) {
        super(handler);
        this.resolver = resolver;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Changes that arrive before listener is set are dropped.
        if (listener != null) {
            listener.onRotationSettingChanged();
        }
    }

}
