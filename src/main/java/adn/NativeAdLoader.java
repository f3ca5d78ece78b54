/*
 * Reports a failed native ad load to the loader's mediation callback. The SDK AdError travels in a
 * SparseArray, wrapped in AdnError rather than passed bare, and nothing is sent when no callback
 * is registered.
 */
package adn;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;
import com.qq.e.comm.util.AdError;

public class NativeAdLoader {
    public PayloadCallback loadCallback;

    public static void notifyLoadFailed(NativeAdLoader loader, AdError adError) {
        // The loader itself must not be null; only its callback may be.
        if (loader.loadCallback != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 60001);
            array.put(-99999985, null);
            array.put(50006, new AdnError(adError));
            loader.loadCallback.apply(array);
        }
    }
}
