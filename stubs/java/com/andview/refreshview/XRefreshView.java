// Small replacement of com.andview.refreshview.XRefreshView (library not served), written from
// the app's calls, on the pull gesture of pullrefresh.PullLayout. Pulling the content down at its
// top refreshes; when pull-load is on, scrolling the content to its end (within the pre-load count
// of a RecyclerView's last item, with auto load-more) or pulling up there loads more.
// stopRefresh()/stopLoadMore() end the running refresh or load.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import pullrefresh.PullLayout;

public class XRefreshView extends PullLayout {
    private SimpleXRefreshListener listener;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean silenceLoadMore;
    private boolean moveForHorizontal;
    private int pinnedTime;
    private int preLoadCount;
    private boolean refreshing;
    private boolean loadingMore;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXRefreshViewListener(SimpleXRefreshListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setSilenceLoadMore(boolean silenceLoadMore) {
        this.silenceLoadMore = silenceLoadMore;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    /** How long the lowered content stays after stopRefresh(), in ms. */
    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setPreLoadCount(int preLoadCount) {
        this.preLoadCount = preLoadCount;
    }

    public void startRefresh() {
        refresh(false);
    }

    public void stopRefresh() {
        refreshing = false;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.animate().translationY(0).setStartDelay(pinnedTime).start();
        }
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    private void refresh(boolean isPullDown) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh(isPullDown);
        }
    }

    @Override
    protected void loadMore() {
        if (!pullLoadEnable || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(silenceLoadMore);
        }
    }

    @Override
    protected boolean loadsOnScroll() {
        return autoLoadMore;
    }

    @Override
    protected boolean reachedEnd(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            return last >= manager.getItemCount() - 1 - preLoadCount;
        }
        return super.reachedEnd(recyclerView);
    }

    @Override
    protected boolean ignoresMove(float dx, float dy) {
        return moveForHorizontal && Math.abs(dx) > Math.abs(dy);
    }

    @Override
    protected boolean canPullDown() {
        return !refreshing;
    }

    @Override
    protected boolean canPullUp(View target) {
        return pullLoadEnable && !loadingMore;
    }

    @Override
    protected void pulledDown() {
        refresh(true);
    }

    /** Listener with empty defaults; the app overrides what it needs. */
    public static class SimpleXRefreshListener {
        public void onRefresh(boolean isPullDown) {
        }

        public void onLoadMore(boolean isSilence) {
        }
    }
}
