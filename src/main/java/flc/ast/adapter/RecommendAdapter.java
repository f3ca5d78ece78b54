/*
 * Lists StkResBeanExtraData<StkResMovieExtra> recommendations. It passes 2 to the base adapter and
 * hands every row to a single IndexedItemProvider built with 4.
 */
package flc.ast.adapter;

import provider.IndexedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<StkResMovieExtra>> {

    public RecommendAdapter() {
        super(2);
        addItemProvider(new IndexedItemProvider(4));
    }
}
