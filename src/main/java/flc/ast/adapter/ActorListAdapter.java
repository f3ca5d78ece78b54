/*
 * Shows a list of movie actors (StkResMovieExtra.Actor items). Row layout and binding for every
 * entry come from the one ActorItemProvider registered in the constructor.
 */
package flc.ast.adapter;

import provider.ActorItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResMovieExtra;

public class ActorListAdapter extends StkProviderMultiAdapter<StkResMovieExtra.Actor> {

    public ActorListAdapter() {
        super(1);
        addItemProvider(new ActorItemProvider());
    }
}
