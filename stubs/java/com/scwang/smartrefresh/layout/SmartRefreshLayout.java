// Small replacement of com.scwang.smartrefresh.layout.SmartRefreshLayout (library not served),
// written from the app's calls, with both the 1.0.4 "Loadmore" and 1.0.5 "LoadMore" names, on
// the pull gesture of pullrefresh.PullLayout. autoRefresh() or pulling the content down at its
// top calls the refresh listener; scrolling the content to its end (or pulling up there) calls the
// load-more listener, unless load-more is off or there is no more data. finish* ends them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import pullrefresh.PullLayout;

public class SmartRefreshLayout extends PullLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        loadmoreListener = null;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        loadMoreListener = null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadmoreListener(listener);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enable) {
        enableLoadMoreWhenContentNotFull = enable;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        return setNoMoreData(finished);
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Calls the refresh listener after the delay (ms), unless refresh is off or already running. */
    public boolean autoRefresh(int delayed) {
        if (!enableRefresh || refreshing) {
            return false;
        }
        // This stub only posts the listener call and shows no header, whereas SmartRefreshLayout
        // also animates its header open before refreshing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /**
     * The content snaps back at once here, where SmartRefreshLayout animates its header closed.
     */
    public SmartRefreshLayout finishRefresh(int delayed) {
        later(delayed, new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                if (content != null) {
                    content.setTranslationY(0);
                }
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /** Ends the load after the delay (ms); noMoreData true also marks that no more data exists. */
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        // The success flag is ignored in this stub, whereas SmartRefreshLayout shows its footer's
        // failure state when it is false.
        later(delayed, new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (noMoreData) {
                    SmartRefreshLayout.this.noMoreData = true;
                }
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    public SmartRefreshLayout finishLoadmore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private void later(int delayed, Runnable action) {
        if (delayed > 0) {
            handler.postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    private void refresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    @Override
    protected void loadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing
                || (loadMoreListener == null && loadmoreListener == null)) {
            return;
        }
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    protected boolean canPullDown() {
        return enableRefresh && !refreshing;
    }

    @Override
    protected boolean canPullUp(View target) {
        return enableLoadMore && !noMoreData && !loading
                && (enableLoadMoreWhenContentNotFull || target.canScrollVertically(-1));
    }

    @Override
    protected void pulledDown() {
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
