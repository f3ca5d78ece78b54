/*
 * Reports an express ad's click (code 1009) and show (1008) to the inherited mGMAd callback. Each
 * report is a SparseArray filled through a_2.p; with no mGMAd set, nothing is sent.
 */
package bridge;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.core.xj.xj.hf.xj.hf.a_2;

public class ExpressAdBridge extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
        send(1009);
    }

    public void notifyOnShowAd() {
        send(1008);
    }

    private void send(int code) {
        if (mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            a_2.p(code, array, -99999987, -99999985, Void.class);
            mGMAd.apply(array);
        }
    }
}
