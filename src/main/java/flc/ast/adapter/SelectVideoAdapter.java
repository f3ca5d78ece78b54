/*
 * Lists SelectMediaEntity items, passing 3 to the base adapter. One IndexedItemProvider built with
 * 5 lays out and binds each row.
 */
package flc.ast.adapter;

import provider.IndexedItemProvider;

import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectVideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelectVideoAdapter() {
        super(3);
        addItemProvider(new IndexedItemProvider(5));
    }
}
