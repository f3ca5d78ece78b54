/*
 * Lists plain strings, using the base adapter's no-argument constructor and one
 * IndexedItemProvider built with 3 to draw each row.
 */
package flc.ast.adapter;

import provider.IndexedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class LinkAdapter extends StkProviderMultiAdapter<String> {

    public LinkAdapter() {
        addItemProvider(new IndexedItemProvider(3));
    }
}
