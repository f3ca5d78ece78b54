// Stands in for the mediation SDK's ad bridge base: mGMAd receives the ad's event payloads.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class MediationBaseAdBridge {
    public PayloadCallback mGMAd;
}
