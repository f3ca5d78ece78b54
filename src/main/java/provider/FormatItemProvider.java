package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.FormatAdapter;
import flc.ast.bean.FormatBean;

/**
 * Row of FormatDialog's preset list: the value with the unit of the adapter's type, and its selected state.
 */
public class FormatItemProvider extends BaseItemProvider<FormatBean> {

    private final FormatAdapter adapter;
    private final int viewType;

    public FormatItemProvider(FormatAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_format;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FormatBean item) {
        // Type 6 is the bitrate and type 7 the frame rate (the units the screen shows); type 5 has none.
        String unit = adapter.type == 6 ? "kb/s" : adapter.type == 7 ? getContext().getString(R.string.fps) : "";
        helper.setText(R.id.tvFormatName, item.getFormatName() + unit);
        helper.getView(R.id.tvFormatName).setSelected(item.isSelected());
    }
}
