/*
 * Feeds a banner carousel with tag entries (StkTagResBean). Each page shows the tag's cover and
 * name, and gets a selected or unselected background by comparing its position with
 * selectedPosition. Binding a page also requests that tag's resources, and the result goes to a
 * TagListCallback that holds this adapter and the page's holder. onCreateHolder stores the context
 * that onBindView hands to Glide, so a holder must exist before any page is bound.
 */
package flc.ast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.R;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

public class FilmSeriesAdapter extends BannerAdapter {

    /**
     * Taken from the parent in onCreateHolder, so it stays null until the first holder is created.
     */
    public Context context;
    /**
     * Starts at 0, so the first page shows as selected until this changes, and a change only
     * appears once pages are bound again.
     */
    public int selectedPosition;

    public FilmSeriesAdapter(List resBeans) {
        super(resBeans);
    }

    @Override
    public final Object onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_film_series, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public final void onBindView(Object holderObject, Object dataObject, int position, int size) {
        BannerViewHolder holder = (BannerViewHolder) holderObject;
        StkTagResBean data = (StkTagResBean) dataObject;
        // Glide keeps both the source and the resized image in its disk cache, and shows a
        // tenth-size thumbnail while the full image loads.
        Glide.with(context).load(data.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(holder.coverImage);
        holder.titleText.setText(data.getName());
        if (selectedPosition == position) {
            holder.container.setBackgroundResource(R.drawable.shape_series_selected);
        } else {
            holder.container.setBackgroundResource(R.drawable.shape_series_unselected);
        }

        // Loads the first page of resources of this tag
        String url = "http://media.example/api/tag/getTagResourceList/" + data.getHashid();
        // This runs on every bind, so a page bound again, for example after scrolling back to it,
        // sends the request again with the same arguments.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(1, 10), false, new TagListCallback(this, holder));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public final ImageView coverImage;
        public final TextView titleText;
        public final TextView subtitleText;
        public final RelativeLayout container;

        public BannerViewHolder(View view) {
            super(view);
            coverImage = view.findViewById(R.id.ivFilmSeriesCover);
            titleText = view.findViewById(R.id.tvFilmSeriesName);
            subtitleText = view.findViewById(R.id.tvFilmSeriesSubtitle);
            container = view.findViewById(R.id.rlContainer);
        }
    }
}
