/*
 * Builds each banner page in code as a bare ImageView with no layout file, loads the tag's URL
 * into it through Glide and paints one of two backgrounds to mark a chosen page. The banner calls
 * onCreateHolder for each page view it needs and onBindView for each position; selectedPosition is
 * set from outside and only shows on pages bound again after the change.
 */
package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.R;

import java.util.List;

import stark.common.bean.StkTagResBean;

/**
 * Banner of tag images; the page at selectedPosition gets the selected background.
 */
public class ImageAdapter extends BannerAdapter<StkTagResBean, ImageAdapter.ImageHolder> {

    /**
     * Index of the page drawn with the selected background; a new int field starts at 0, so the
     * first page looks selected until a caller changes it.
     */
    public int selectedPosition;

    public ImageAdapter(List<StkTagResBean> list) {
        super(list);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image stays inside a 6 dp frame, as in item_film_series, so the selected background shows.
        int frame = SizeUtils.dp2px(6);
        imageView.setPadding(frame, frame, frame, frame);
        // Without crop-to-padding, CENTER_CROP would draw the image over the padding and hide the
        // background frame.
        imageView.setCropToPadding(true);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, StkTagResBean data, int position, int size) {
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, so a page
        // bound again reloads from the cache.
        Glide.with(holder.imageView).load(data.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
        holder.imageView.setBackgroundResource(selectedPosition == position ? R.drawable.shape_series_selected : R.drawable.shape_series_unselected);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
