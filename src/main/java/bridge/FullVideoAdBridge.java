/*
 * Adds nothing to MediationBaseAdBridge; full-video ads use its behaviour unchanged.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class FullVideoAdBridge extends MediationBaseAdBridge {
}
