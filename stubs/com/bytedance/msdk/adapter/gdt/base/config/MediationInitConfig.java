// Stands in for the mediation SDK's init config, which carries the init callback.
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.gdt.base.proto.PayloadCallback;

public class MediationInitConfig {
    private final PayloadCallback initCallback;

    public MediationInitConfig(PayloadCallback initCallback) {
        this.initCallback = initCallback;
    }

    public PayloadCallback getInitCallback() {
        return initCallback;
    }
}
