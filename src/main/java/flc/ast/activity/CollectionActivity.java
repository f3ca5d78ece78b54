/*
 * Shows the saved favourite movies in a two-column grid and lets the user open or remove them. The
 * list is read from AppSpUtils when data loads. Deleting an item rewrites the stored list as JSON
 * and sends a broadcast. The empty-state text replaces the grid whenever no items remain.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.databinding.ActivityCollectionBinding;
import flc.ast.util.AppSpUtils;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkResMovieExtra;

public class CollectionActivity extends BaseAc<ActivityCollectionBinding> {
    private CollectionAdapter mCollectionAdapter;

    @Override
    public void initData() {
        // This method uses mCollectionAdapter, which initView creates, so initView must run first.
        // A null or empty list shows the empty-state text and hides the grid.
        List<StkResBeanExtraData<StkResMovieExtra>> collectionList = AppSpUtils.getCollectionList();
        if (collectionList == null || collectionList.size() == 0) {
            mDataBinding.titleText.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.titleText.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mCollectionAdapter.setList(collectionList);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCollectionAdapter = new CollectionAdapter();
        mDataBinding.recyclerView.setAdapter(mCollectionAdapter);
        // Only the card id and the delete icon id are registered as clickable children; the click
        // callback below branches on these same two ids.
        mCollectionAdapter.addChildClickViewIds(R.id.flCollection, R.id.ivCollectionDelete);
        mCollectionAdapter.setOnItemClickListener(this);
        mCollectionAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCollectionBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkResBeanExtraData<StkResMovieExtra> item = mCollectionAdapter.getItem(position);
        int viewId = view.getId();
        if (viewId == R.id.flCollection) {
            DetailsActivity.start(mContext, item);
        } else if (viewId == R.id.ivCollectionDelete) {
            // The item is removed from the adapter first, so getData() no longer holds it and the
            // JSON saved under "key_collection_list" is the remaining list. For example, deleting
            // the only item saves "[]" and switches to the empty state.
            mCollectionAdapter.removeAt(position);
            List<StkResBeanExtraData<StkResMovieExtra>> list = mCollectionAdapter.getData();
            String colStr = com.blankj.utilcode.util.GsonUtils.toJson(list);
            AppSpUtils.movieSp.put("key_collection_list", colStr);
            if (mCollectionAdapter.getData().size() == 0) {
                mDataBinding.titleText.setVisibility(View.VISIBLE);
                mDataBinding.recyclerView.setVisibility(View.GONE);
            }
            // The "app.broadcast.deleteSuccess" broadcast is sent after every delete, including
            // one that empties the list, so any receiver can refresh its own view.
            sendBroadcast(new Intent("app.broadcast.deleteSuccess"));
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_collection;
    }
}
