/*
 * Adds nothing to MediationBaseAdBridge; native ads use its behaviour unchanged.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NativeAdBridge extends MediationBaseAdBridge {
}
