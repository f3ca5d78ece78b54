// Stand-in for the Huawei ads kit's request parameters (none are used here).
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {

        public AdParam build() {
            return new AdParam();
        }
    }
}
