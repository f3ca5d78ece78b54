/*
 * Feeds a banner carousel with StkResBeanExtraData entries. Each page shows only the entry's
 * thumbnail, plus a selected or unselected background chosen by comparing the page position with
 * selectedPosition. onCreateHolder records the parent's context, and onBindView then passes it to
 * Glide, so creation must come before binding.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.R;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

public class SeriesAdapter extends BannerAdapter {

    /**
     * Null until onCreateHolder first runs.
     */
    public Context context;
    /**
     * Defaults to 0. For example, with a value of 2, only the page bound at position 2 gets the
     * selected shape and all others get the unselected one.
     */
    public int selectedPosition;

    public SeriesAdapter(List resBeans) {
        super(resBeans);
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_series, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public final void onBindView(Object holderObject, Object dataObject, int position, int size) {
        BannerViewHolder holder = (BannerViewHolder) holderObject;
        StkResBeanExtraData data = (StkResBeanExtraData) dataObject;
        // The image is cached on disk in all forms, with a tenth-size thumbnail shown first.
        Glide.with(context).load(data.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(holder.coverImage);
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.shape_series_selected);
        } else {
            holder.container.setBackgroundResource(R.drawable.shape_series_unselected);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView coverImage;
        public final RelativeLayout container;

        public BannerViewHolder(View view) {
            super(view);
            coverImage = view.findViewById(R.id.ivSeriesCover);
            container = view.findViewById(R.id.rlContainer);
        }
    }
}
