/*
 * Holds a native video ad's mediation callback. notifyClicked fills a new SparseArray through
 * a_2.p and passes it on, doing nothing without a callback.
 */
package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;
import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;

public class NativeVideoAd {
    public PayloadCallback eventCallback;

    public void notifyClicked() {
        if (eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            a_2.p(60004, array, -99999987, -99999985, Void.class);
            eventCallback.apply(array);
        }
    }
}
