// Stands in for the GDT ad SDK's express ad view (only passed to listeners here).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
