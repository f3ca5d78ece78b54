package com.valtaza.more;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdMap {
    /**
     * Capacity 3 rounds up to 4 buckets with threshold 3, so the three entries below fit without a
     * resize.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(3);

    static {
        layoutIds.put("layout/activity_more_common_more_info_0", R.layout.activity_more_common_more_info);
        layoutIds.put("layout/activity_more_def_about_0", R.layout.activity_more_def_about);
        layoutIds.put("layout/item_more_common_more_info_0", R.layout.item_more_common_more_info);
    }
}
