/*
 * Holds one mediation PayloadCallback for an express video ad.
 */
package adn;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;

public class ExpressVideoAd {
    public PayloadCallback eventCallback;
}
