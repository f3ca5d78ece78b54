/*
 * Lists FormatBean entries, passing 3 to the base adapter, with one IndexedItemProvider built with
 * 6 rendering every row.
 */
package flc.ast.adapter;

import provider.IndexedItemProvider;

import flc.ast.bean.FormatBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TargetAdapter extends StkProviderMultiAdapter<FormatBean> {

    public TargetAdapter() {
        super(3);
        addItemProvider(new IndexedItemProvider(6));
    }
}
