/*
 * Shows StkResBeanExtraData<StkResMovieExtra> entries as cards. The base adapter gets 1, and a
 * single IndexedItemProvider built with 0 lays out and binds every row.
 */
package flc.ast.adapter;

import provider.IndexedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CardAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    public CardAdapter() {
        super(1);
        addItemProvider(new IndexedItemProvider(0));
    }
}
