// Stands in for the mediation SDK's callback that receives an event payload keyed by ints.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public interface PayloadCallback {
    void apply(SparseArray<Object> payload);
}
