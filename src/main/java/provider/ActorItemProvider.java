/*
 * Binds one StkResMovieExtra.Actor into item_actor_list: Glide loads avatar into the image and
 * name fills the text. Its view type is 0, the same value IndexedItemProvider(0) reports, so the
 * two cannot be told apart in one adapter.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResMovieExtra;

/**
 * One actor of the introduce screen's actor row: avatar and name.
 */
public class ActorItemProvider extends BaseItemProvider<StkResMovieExtra.Actor> {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_actor_list;
    }

    @Override
    public void convert(BaseViewHolder helper, StkResMovieExtra.Actor item) {
        Glide.with(getContext()).load(item.avatar).into((ImageView) helper.getView(R.id.ivActorAvatar));
        helper.setText(R.id.tvActorName, item.name);
    }
}
