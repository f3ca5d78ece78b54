/*
 * Plays videos from typed links and keeps a history of them, stored as a JSON list of strings in
 * movieSp under "key_link_play_list". initData loads the saved list through AppSpUtils and
 * switches between the list with its clear button and an empty view. Playing a new link checks the
 * network and the input, hands the URL to VideoDetailsActivity through its static fields and waits
 * for a result; only RESULT_OK for request 100 appends the link and rewrites the stored list.
 * Tapping a history entry replays it without a result, so the history does not grow.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LinkAdapter;
import flc.ast.databinding.ActivityLinkBinding;
import flc.ast.util.AppSpUtils;

import java.util.List;

public class LinkActivity extends BaseAc<ActivityLinkBinding> {

    private LinkAdapter mLinkAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_link;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivLinkBack.setOnClickListener(this);
        mDataBinding.ivLinkPlay.setOnClickListener(this);
        mDataBinding.llClear.setOnClickListener(this);

        mDataBinding.rvLink.setLayoutManager(new LinearLayoutManager(mContext));
        mLinkAdapter = new LinkAdapter();
        mDataBinding.rvLink.setAdapter(mLinkAdapter);
        mLinkAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A null list and an empty list both fall through to the empty view below.
        List<String> linkList = AppSpUtils.getLinkPlayList();
        if (linkList != null) {
            if (linkList.size() != 0) {
                mDataBinding.linkEmpty.setVisibility(View.GONE);
                mDataBinding.rvLink.setVisibility(View.VISIBLE);
                mDataBinding.llClear.setVisibility(View.VISIBLE);
                mLinkAdapter.setList(linkList);
                return;
            }
        }
        mDataBinding.linkEmpty.setVisibility(View.VISIBLE);
        mDataBinding.rvLink.setVisibility(View.GONE);
        mDataBinding.llClear.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Leaves the empty view on the first added link; later additions only append.
            if (mDataBinding.rvLink.getVisibility() == View.GONE) {
                mDataBinding.linkEmpty.setVisibility(View.GONE);
                mDataBinding.rvLink.setVisibility(View.VISIBLE);
                mDataBinding.llClear.setVisibility(View.VISIBLE);
            }
            // The link is read again from the edit text when the result arrives, so it is whatever
            // the field holds then; it is appended even if already listed, so duplicates are
            // possible.
            mLinkAdapter.addData(mDataBinding.etLink.getText().toString());
            List<String> linkList = mLinkAdapter.getData();
            // The whole adapter list is serialized and overwrites the stored value, not just the
            // new entry.
            String json = GsonUtils.toJson(linkList);
            AppSpUtils.movieSp.put("key_link_play_list", json);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivLinkBack) {
            finish();
        } else if (id == R.id.llClear) {
            // Clears the adapter's own list in place; getData then returns that same, now empty,
            // list, which is saved as an empty JSON array.
            mLinkAdapter.getData().clear();
            List<String> linkList = mLinkAdapter.getData();
            String json = GsonUtils.toJson(linkList);
            AppSpUtils.movieSp.put("key_link_play_list", json);
            mDataBinding.linkEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvLink.setVisibility(View.GONE);
            mDataBinding.llClear.setVisibility(View.GONE);
            ToastUtils.showShort(R.string.play_list_toast);
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivLinkPlay) {
            // A missing ConnectivityManager is treated like no active network: the toast shows and
            // nothing starts.
            ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info;
            if (connectivityManager == null) {
                info = null;
            } else {
                info = connectivityManager.getActiveNetworkInfo();
            }
            if (info == null || !info.isConnected()) {
                ToastUtils.showShort(R.string.network_connection);
                return;
            }
            String linkUrl = mDataBinding.etLink.getText().toString();
            if (TextUtils.isEmpty(linkUrl)) {
                ToastUtils.showShort(R.string.please_input_link);
                return;
            }
            // VideoDetailsActivity takes its input from these static fields, so they are set
            // before it starts; seeVideoRecord is false here and true for history taps.
            VideoDetailsActivity.seeVideoPath = linkUrl;
            VideoDetailsActivity.seeVideoRecord = false;
            // Request code 100 ties this launch to the check in onActivityResult.
            startActivityForResult(new Intent(mContext, VideoDetailsActivity.class), 100);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Started without a result, so replaying from history never adds an entry.
        VideoDetailsActivity.seeVideoPath = mLinkAdapter.getItem(position);
        VideoDetailsActivity.seeVideoRecord = true;
        startActivity(VideoDetailsActivity.class);
    }
}
