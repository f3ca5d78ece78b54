/*
 * Lists StkResBeanExtraData<StkResMovieExtra> entries. It passes 2 to the base adapter and leaves
 * every row to one IndexedItemProvider built with 1.
 */
package flc.ast.adapter;

import provider.IndexedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CollectionAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    public CollectionAdapter() {
        super(2);
        addItemProvider(new IndexedItemProvider(1));
    }
}
