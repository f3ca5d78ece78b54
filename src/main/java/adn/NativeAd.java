/*
 * Holds a native ad's mediation callback, express flag, event relay and SDK ad data. notifyClicked
 * fills a new SparseArray by a call to a_2.p and hands it to eventCallback; it does nothing when
 * no callback is set.
 */
package adn;

import android.util.SparseArray;

import bridge.AdEventRelay;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;
import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAd {
    public PayloadCallback eventCallback;
    public boolean isExpressAd;
    public AdEventRelay eventRelay;
    public NativeUnifiedADData adData;

    public void notifyClicked() {
        if (eventCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            a_2.p(60004, array, -99999987, -99999985, Void.class);
            eventCallback.apply(array);
        }
    }
}
