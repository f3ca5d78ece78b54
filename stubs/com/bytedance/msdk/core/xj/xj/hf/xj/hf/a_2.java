// Stands in for the mediation SDK's internal payload/log helper (obfuscated name kept as called).
package com.bytedance.msdk.core.xj.xj.hf.xj.hf;

import android.util.Log;
import android.util.SparseArray;

public class a_2 {
    // Puts the event code under codeKey and the result class under classKey.
    public static void p(int code, SparseArray<Object> array, int codeKey, int classKey, Class<?> cls) {
        array.put(codeKey, code);
        array.put(classKey, cls);
    }

    public static void x(String msg, Object value) {
        Log.i("TMe", msg + value);
    }
}
