// Stands in for the GDT ad SDK's self-rendered native ad data.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
