/*
 * Horizontal RecyclerView layout manager that centres items with padding, snaps the nearest item
 * to the middle, and scales and fades each child by its distance from the centre. onMeasure sets
 * the padding from the first item's width. scaleChildren runs after layout, after scrolling and
 * around position jumps. When scrolling comes to rest, the snapped position is passed to the
 * CardFragment held by owner. It must be attached to a RecyclerView before measuring, because
 * onMeasure uses the stored view.
 */
package flc.ast.view;

import picker.PickerCallback;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.fragment.CardFragment;

import stark.common.bean.StkResBeanExtraData;

public class PickerLayoutManager extends LinearLayoutManager {

    /**
     * The constructor overwrites these values. visibleCount 0 selects the width-based padding, and
     * minScale 1.0 keeps every scale and alpha at 1 until changed.
     */
    public float minScale = 0.5f;
    public boolean alphaEnabled = true;
    public int visibleCount = -1;

    public RecyclerView recyclerView;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();

    /**
     * When owner is set, owner.fragment must be a CardFragment, because onScrollStateChanged casts
     * it.
     */
    public PickerCallback owner;

    public PickerLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        visibleCount = 0;
        alphaEnabled = true;
        minScale = 1.0f;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
            int heightSpec) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // The first item's view serves as the size template for every item.
        View scrap = recycler.getViewForPosition(0);
        measureChildWithMargins(scrap, widthSpec, heightSpec);
        int measuredWidth = scrap.getMeasuredWidth();
        int measuredHeight = scrap.getMeasuredHeight();
        if (visibleCount > 0) {
            // For an item 300 wide and visibleCount 3, the padding is 300 on each side and the
            // exact width is 900, so the middle item sits centred with one neighbour showing on
            // each side.
            int remain = measuredWidth * (visibleCount - 1) / 2;
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(remain, 0, remain, 0);
            widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth * visibleCount, View.MeasureSpec.EXACTLY);
        } else {
            // For a 1080 px wide view and a 600 px item, the padding is 240 on each side, so the
            // first and last items can still reach the centre.
            int remain = (getWidth() - measuredWidth) / 2;
            recyclerView.setClipToPadding(false);
            recyclerView.setPadding(remain, 0, remain, 0);
        }
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    public void scaleChildren() {
        // With minScale 0.5 and width 1000, a child centred at 250 is 250 from mid and gets scale
        // 0.75. The distance is capped at mid, so the scale never drops below minScale.
        float mid = getWidth() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            float targetCenter = (getDecoratedLeft(view) + getDecoratedRight(view)) / 2.0f;
            float mToDCVDistance = Math.abs(mid - targetCenter);
            mToDCVDistance = Math.min(mid, mToDCVDistance);
            float scale = ((-1 * (1 - minScale)) * mToDCVDistance / mid) + 1;
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Alpha takes the same value, so off-centre items also fade.
            if (alphaEnabled) {
                view.setAlpha(scale);
            }
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The measure that follows a new list still sees the old item count, so the first layout
        // of the list sets the padding here, where count and width are known.
        if (getChildCount() == 0 && state.getItemCount() > 0 && !state.isPreLayout()) {
            onMeasure(recycler, state, View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
        }
        super.onLayoutChildren(recycler, state);
        // Pre-layout passes skip scaling.
        if (state.isPreLayout() || getItemCount() < 0) {
            return;
        }
        scaleChildren();
    }

    @Override
    public void scrollToPosition(int position) {
        // Scaling here runs before the jump, on the children still laid out; the layout that
        // follows the jump scales again in onLayoutChildren.
        scaleChildren();
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        scaleChildren();
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        scaleChildren();
        super.scrollToPositionWithOffset(position, offset);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children are scaled after the shift so their sizes match their new positions.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Applies the same formula as scaleChildren on the vertical axis, but before the scroll
        // rather than after it.
        float mid = getHeight() / 2.0f;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            float targetCenter = (getDecoratedTop(view) + getDecoratedBottom(view)) / 2.0f;
            float mToDCVDistance = Math.abs(mid - targetCenter);
            mToDCVDistance = Math.min(mid, mToDCVDistance);
            float scale = ((-1 * (1 - minScale)) * mToDCVDistance / mid) + 1;
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (alphaEnabled) {
                view.setAlpha(scale);
            }
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // A positive visibleCount turns auto-measure off, so the exact width chosen in onMeasure
        // is kept.
        if (visibleCount > 0) {
            return false;
        } else {
            return super.isAutoMeasureEnabled();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Acts only when scrolling stops. The view the snap helper would centre gives the
        // position; that position is stored on the fragment, and its adapter item is passed to
        // showControl.
        if (state == RecyclerView.SCROLL_STATE_IDLE && owner != null) {
            if (snapHelper != null) {
                int position = getPosition(snapHelper.findSnapView(this));
                CardFragment cardF = (CardFragment) owner.fragment;
                CardFragment.setTmpPos(cardF, position);
                CardFragment.showControl(cardF, (StkResBeanExtraData) CardFragment.getCardAdapter(cardF).getItem(position));
            }
        }
    }
}
