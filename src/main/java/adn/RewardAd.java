/*
 * Holds one mediation PayloadCallback for a reward ad.
 */
package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;

public class RewardAd {
    public PayloadCallback eventCallback;
}
