package callbacks;

import com.blankj.utilcode.util.ToastUtils;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.adapter.ImageAdapter;
import flc.ast.fragment.SeriesFragment;

import java.util.List;

import picker.PickerCallback;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Mode 19: the carousel's snap target (PickerLayoutManager.owner), host is the CardFragment.
 * Mode 21: the film-series tag list for SeriesFragment (a failure toasts its message).
 * Mode 22: page changes of the image banner, host is its ImageAdapter, which marks the page.
 */
public class PageCallback extends PickerCallback implements OnPageChangeListener, IReqRetCallback {
    public final Object host;
    public final int mode;

    public PageCallback(Object host, int mode) {
        super(mode == 19 ? host : null);
        this.host = host;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        if (!success) {
            ToastUtils.showShort(message);
        } else {
            SeriesFragment.showFilmSeriesData((SeriesFragment) host, (List) data);
        }
    }

    @Override
    public void onPageSelected(int position) {
        ImageAdapter adapter = (ImageAdapter) host;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
