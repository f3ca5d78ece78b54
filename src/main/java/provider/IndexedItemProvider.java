/*
 * Reports its index as the view type, picks a layout for that index, inflates the layout through
 * DataBinderMapperImpl and keeps the binding in a BindingHolder, so convert can reach views either
 * by binding field or by id. getLayoutId and convert switch on the same values and must change
 * together. T is not checked, so each branch casts item to the type its index expects, and a wrong
 * pairing throws ClassCastException only at bind time.
 */
package provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.DataBinderMapperImpl;
import flc.ast.R;
import flc.ast.bean.FormatBean;
import flc.ast.databinding.ItemLinkBinding;
import flc.ast.databinding.ItemSelectVideoBinding;
import flc.ast.databinding.ItemTargetBinding;

import stark.common.bean.StkResBeanExtraData;

/**
 * One provider for the app's single-layout lists, picked by index: 0 card (poster), 1 collection
 * (poster, name), 3 link (the URL), 4 recommend (poster, name, actors), 5 select video (thumbnail,
 * picked state), 6 target format (name, selected state). Items are built through their layout's
 * binding.
 */
public class IndexedItemProvider<T> extends BaseItemProvider<T> {
    /**
     * Serves as both view type and layout selector; index 2 or any value outside 0, 1, 3, 4 and 5
     * falls to item_target and the FormatBean branch.
     */
    public final int index;

    public IndexedItemProvider(int index) {
        this.index = index;
    }

    @Override
    public int getItemViewType() {
        return index;
    }

    @Override
    public int getLayoutId() {
        switch (index) {
            case 0:
                return R.layout.item_card;
            case 1:
                return R.layout.item_collection;
            case 3:
                return R.layout.item_link;
            case 4:
                return R.layout.item_recommend;
            case 5:
                return R.layout.item_select_video;
            default:
                return R.layout.item_target;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the default holder so the binding is kept; convert casts every holder to
        // BindingHolder and depends on this method having built it.
        return new BindingHolder(DataBinderMapperImpl.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent));
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        ViewDataBinding binding = ((BindingHolder) helper).binding;
        switch (index) {
            case 0:
                Glide.with(getContext()).load(((StkResBeanExtraData) item).getThumbUrl()).into((ImageView) helper.getView(R.id.ivCardCover));
                break;
            case 1:
                Glide.with(getContext()).load(((StkResBeanExtraData) item).getThumbUrl()).into((ImageView) helper.getView(R.id.ivCollectionImg));
                helper.setText(R.id.tvCollectionName, ((StkResBeanExtraData) item).getName());
                break;
            // The link item is a plain String, not a bean, and goes through the binding's textView
            // field.
            case 3:
                ((ItemLinkBinding) binding).textView.setText((String) item);
                break;
            case 4:
                StkResBeanExtraData bean = (StkResBeanExtraData) item;
                Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivRecommendCover));
                helper.setText(R.id.tvRecommendName, bean.getName());
                // act_actor is a format string, and getActor supplies its argument.
                helper.setText(R.id.tvRecommendInfo, getContext().getString(R.string.act_actor, bean.getActor()));
                break;
            case 5:
                SelectMediaEntity media = (SelectMediaEntity) item;
                // The selected state is copied from isChecked on each bind, so a toggled item only
                // changes its look once it is bound again.
                Glide.with(getContext()).load(media.getPath()).into((ImageView) helper.getView(R.id.ivSelectVideoImg));
                ((ItemSelectVideoBinding) binding).containerLayout.setSelected(media.isChecked());
                break;
            default:
                FormatBean format = (FormatBean) item;
                ((ItemTargetBinding) binding).textView.setText(format.getFormatName());
                ((ItemTargetBinding) binding).textView.setSelected(format.isSelected());
                break;
        }
    }

    /** A holder that keeps the binding its item view was built with. */
    public static class BindingHolder extends BaseViewHolder {
        /**
         * Binding the holder was built from; its root view is this holder's itemView.
         */
        public final ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
