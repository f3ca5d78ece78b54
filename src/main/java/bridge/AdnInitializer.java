/*
 * Holds the MediationInitConfig used to initialize the network adapter.
 */
package bridge;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class AdnInitializer {
    public MediationInitConfig initConfig;
}
