/*
 * Switches between three fragment pages created once with the activity. A tab click selects that
 * tab's TextView, deselects the others and replaces the container's fragment with the page at the
 * same index. The collection and more entries open other screens. All clicks arrive through
 * BaseAc's onClickCallback, because initView registers this activity as each view's listener.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valtaza.more.CommonMoreInfoActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CardFragment;
import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.SeriesFragment;

/**
 * Home screen: the series, card and player pages switched by a tab bar, plus the favourites and
 * more-info entries.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index order matches the tab order in showPage: 0 series, 1 card, 2 player; the same
     * instances are reused on every switch.
     */
    private final Fragment[] mPages = {new SeriesFragment(), new CardFragment(), new PlayerFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeCollection.setOnClickListener(this);
        mDataBinding.tvHomeMore.setOnClickListener(this);
        mDataBinding.tvHomeSeries.setOnClickListener(this);
        mDataBinding.tvHomeCard.setOnClickListener(this);
        mDataBinding.tvHomePlayer.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Page 0 at start, so the series tab is highlighted first.
        showPage(0);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvHomeCollection) {
            startActivity(CollectionActivity.class);
        } else if (id == R.id.tvHomeMore) {
            startActivity(CommonMoreInfoActivity.class);
        } else if (id == R.id.tvHomeSeries) {
            showPage(0);
        } else if (id == R.id.tvHomeCard) {
            showPage(1);
        } else if (id == R.id.tvHomePlayer) {
            showPage(2);
        }
    }

    private void showPage(int index) {
        // Must list the tabs in the same order as mPages so index i selects the tab of the page
        // shown.
        TextView[] tabs = {mDataBinding.tvHomeSeries, mDataBinding.tvHomeCard, mDataBinding.tvHomePlayer};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // replace takes the previous page out of flHomeContainer; its instance stays in mPages and
        // is shown again on a later switch.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, mPages[index]).commit();
    }
}
