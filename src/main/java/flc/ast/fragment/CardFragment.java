/*
 * Card page that loads movie resources, shows the item at tmpPos in detail and lets the user add
 * it to or remove it from a saved collection. initData first fills mCollectionList from AppSpUtils
 * and then sends the request, whose results go to an ApiCallback built with this fragment. tmpPos
 * and hasCollection are the shared state. Tapping a card updates both and refreshes the detail
 * views through setControl. The collect button flips hasCollection, edits the list and stores it
 * as JSON under key_collection_list. A DeleteReceiver is registered once in initView and released
 * in onDestroy.
 */
package flc.ast.fragment;

import request.ApiCallback;

import receiver.DeleteReceiver;

import callbacks.PageCallback;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.DetailsActivity;
import flc.ast.adapter.CardAdapter;
import flc.ast.databinding.FragmentCardBinding;
import flc.ast.util.AppSpUtils;
import flc.ast.view.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.api.StkResApiUtil;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CardFragment extends BaseNoModelFragment<FragmentCardBinding> {

    private PickerLayoutManager mLayoutManager;
    private CardAdapter mCardAdapter;
    private List<StkResBeanExtraData<StkResMovieExtra>> mCollectionList;
    private int tmpPos;
    /**
     * True while the item at tmpPos is in mCollectionList; it drives the selected state of the
     * collect icon.
     */
    private boolean hasCollection;
    private BroadcastReceiver broadcastReceiver;

    // Accessors used by the callback classes.
    public static boolean isCollected(CardFragment fragment) {
        return fragment.hasCollection;
    }

    public static CardAdapter getCardAdapter(CardFragment fragment) {
        return fragment.mCardAdapter;
    }

    public static List getCollectionList(CardFragment fragment) {
        return fragment.mCollectionList;
    }

    public static PickerLayoutManager getLayoutManager(CardFragment fragment) {
        return fragment.mLayoutManager;
    }

    public static int getTmpPos(CardFragment fragment) {
        return fragment.tmpPos;
    }

    public static void setHasCollection(CardFragment fragment, boolean hasCollection) {
        fragment.hasCollection = hasCollection;
    }

    public static void setTmpPos(CardFragment fragment, int tmpPos) {
        fragment.tmpPos = tmpPos;
    }

    public static void showControl(CardFragment fragment, StkResBeanExtraData data) {
        fragment.setControl(data);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_card;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        // The list is created here, before initData adds the stored items to it and before
        // setControl calls contains on it.
        mCollectionList = new ArrayList<>();
        tmpPos = 0;
        mDataBinding.ivCardCollect.setOnClickListener(this);
        mDataBinding.flCard.setOnClickListener(this);

        mDataBinding.circleProgress.setProgColor(R.color.c_progress_start, R.color.c_progress_end);
        mDataBinding.circleProgress.setProgWidth(5);
        mDataBinding.circleProgress.setBackColor(R.color.c_progress_track);
        mDataBinding.circleProgress.setBackWidth(5);
        mDataBinding.circleProgress.setProgress(100);

        mLayoutManager = new PickerLayoutManager(getContext());
        mDataBinding.rvCard.setLayoutManager(mLayoutManager);
        mCardAdapter = new CardAdapter();
        mDataBinding.rvCard.setAdapter(mCardAdapter);
        mLayoutManager.owner = new PageCallback(this, 19);

        mCardAdapter.setOnItemClickListener(this);
        registerReceiver();
    }

    private void registerReceiver() {
        // The null check prevents a second receiver from being registered. onDestroy nulls the
        // field, so a later call registers a new receiver.
        if (broadcastReceiver == null) {
            broadcastReceiver = new DeleteReceiver(this, 3);
            // The receiver only gets broadcasts with the action "app.broadcast.deleteSuccess".
            IntentFilter intentFilter = new IntentFilter("app.broadcast.deleteSuccess");
            BroadcastReceiverUtil.registerReceiver(mContext, broadcastReceiver, intentFilter);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.flCard:
                // tmpPos starts at 0, so the first item is opened until another card is selected.
                DetailsActivity.start(mContext, mCardAdapter.getItem(tmpPos));
                break;
            case R.id.ivCardCollect:
                // Both remove and the later contains check rely on the equals of
                // StkResBeanExtraData, and remove deletes only the first matching entry.
                if (hasCollection) {
                    mCollectionList.remove(mCardAdapter.getItem(tmpPos));
                    hasCollection = false;
                } else {
                    mCollectionList.add(mCardAdapter.getItem(tmpPos));
                    hasCollection = true;
                }
                mDataBinding.ivCardCollect.setSelected(hasCollection);
                // The whole list is re-serialized and saved after each toggle, so the stored copy
                // follows the list in memory.
                AppSpUtils.movieSp.put("key_collection_list", GsonUtils.toJson(mCollectionList));
                break;
        }
    }

    private void setControl(StkResBeanExtraData<StkResMovieExtra> cardInfo) {
        // thumbnail(0.1f) shows a tenth-size image while the full image loads, and
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide.with(mContext).load(cardInfo.getThumbUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(mDataBinding.ivCardCover);
        mDataBinding.tvCardName.setText(cardInfo.getName());
        mDataBinding.tvCardActor.setText(getString(R.string.act_actor, cardInfo.getActor()));
        // The first 10 characters of releaseDate; a shorter date shows whole, a missing one as empty.
        String releaseDate = cardInfo.getExtraData().releaseDate == null ? "" : cardInfo.getExtraData().releaseDate;
        String date = releaseDate.substring(0, Math.min(10, releaseDate.length()));
        mDataBinding.tvCardDate.setText(getString(R.string.card_date, date));
        // This is recomputed for each card so that the icon reflects whether that card is in the
        // collection.
        hasCollection = mCollectionList.contains(cardInfo);
        mDataBinding.ivCardCollect.setSelected(hasCollection);
    }

    @Override
    public void initData() {
        List collList = AppSpUtils.getCollectionList();
        // A null or empty stored list leaves mCollectionList empty.
        if (collList != null && collList.size() != 0) {
            mCollectionList.addAll(collList);
        }
        getCardData();
    }

    private void getCardData() {
        String movieCommentId = "http://api.media.example/api/tag/getTagResourceList/BgPYcW51bDk";
        // The response is not handled here; it goes to the ApiCallback built with this fragment.
        StkResApiUtil.getStkResMovieComment(this, movieCommentId, StkResApi.createParamMap(1, 10), false, new ApiCallback(this, 24));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        tmpPos = position;
        // The picker is scrolled to the tapped card before the details are refreshed for that
        // card.
        mLayoutManager.scrollToPosition(position);
        setControl(mCardAdapter.getItem(position));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(mContext, broadcastReceiver);
            broadcastReceiver = null;

        }
    }
}
