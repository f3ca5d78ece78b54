/*
 * Shows one movie held in the static introduceBean. initView fills the background, cover, name,
 * actors, date and description from it, and lists its actors in a horizontal row. initData
 * requests a recommendation list for a two-column grid. introduceBean must be set before the
 * screen starts, because it is read without null checks. The watch button opens DetailsActivity
 * for the same bean, and tapping a recommendation swaps the bean and rebuilds this screen for it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ActorListAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.ActivityIntroduceBinding;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class IntroduceActivity extends BaseAc<ActivityIntroduceBinding> {

    /**
     * Static, so a caller sets it before starting the activity and every instance shares it;
     * onItemClickCallback overwrites it.
     */
    public static StkResBeanExtraData<StkResMovieExtra> introduceBean;
    private RecommendAdapter mRecommendAdapter;

    /**
     * Static accessor that lets code outside the class reach the recommendation adapter of a given
     * instance.
     */
    public static RecommendAdapter getAdapter(IntroduceActivity activity) {
        return activity.mRecommendAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_introduce;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);

        // getExtraData() is dereferenced here and below, so the bean needs its extra data as well.
        Glide.with(mContext).load(introduceBean.getExtraData().bgImage).into(mDataBinding.ivIntroduceBg);
        Glide.with(mContext).load(introduceBean.getThumbUrl()).into(mDataBinding.ivIntroduceCover);

        mDataBinding.tvIntroduceName.setText(introduceBean.getName());
        mDataBinding.tvIntroduceActor.setText(getString(R.string.act_actor, introduceBean.getActor()));
        // Only the first 10 characters of releaseDate are shown, for example "2020-05-01 12:30"
        // shows as "2020-05-01"; a shorter date shows whole, a missing one as empty.
        String releaseDate = introduceBean.getExtraData().releaseDate == null ? "" : introduceBean.getExtraData().releaseDate;
        mDataBinding.tvIntroduceTime.setText(getString(R.string.act_time, releaseDate.substring(0, Math.min(10, releaseDate.length()))));
        mDataBinding.tvIntroduceDesc.setText(introduceBean.getDesc());

        mDataBinding.ivIntroduceBack.setOnClickListener(this);
        mDataBinding.rlWatch.setOnClickListener(this);

        mDataBinding.rvIntroduceActor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ActorListAdapter actorListAdapter = new ActorListAdapter();
        mDataBinding.rvIntroduceActor.setAdapter(actorListAdapter);
        actorListAdapter.setList(introduceBean.getExtraData().actorList);

        mDataBinding.rvIntroduceRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecommendAdapter = new RecommendAdapter();
        mDataBinding.rvIntroduceRecommend.setAdapter(mRecommendAdapter);
        // Only the recommendation grid gets an item listener; the actor row has none.
        mRecommendAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getRecommendData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Reached for clicks passed on to the base class; only the watch button is handled here.
        if (id == R.id.rlWatch) {
            DetailsActivity.start(mContext, introduceBean);
        }
    }

    @Override
    public void onClick(View v) {
        // The back button is handled directly; every other id goes to the base class.
        if (v.getId() == R.id.ivIntroduceBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    private void getRecommendData() {
        String url = "http://resource-api.example/api/tag/getTagResourceList/TX2CYLZLjSg";
        // Parameters come from StkResApi.createParamMap(1, 6), and the result goes to a
        // ListResultCallback holding this activity.
        StkResApiUtil.getStkResMovieComment(this, url, StkResApi.createParamMap(1, 6), false, new ListResultCallback(this, 0));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<StkResMovieExtra> data = (StkResBeanExtraData<StkResMovieExtra>) mRecommendAdapter.getItem(position);
        // The shared bean is replaced first so the new IntroduceActivity reads the tapped item;
        // finishing this one leaves a single such screen per chain of taps instead of stacking
        // them.
        introduceBean = data;
        startActivity(IntroduceActivity.class);
        finish();
    }
}
