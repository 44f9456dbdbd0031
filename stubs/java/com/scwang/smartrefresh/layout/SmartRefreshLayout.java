// Small replacement of com.scwang.smartrefresh.layout.SmartRefreshLayout (library not served),
// written from the app's calls, with both the 1.0.4 "Loadmore" and 1.0.5 "LoadMore" names:
// a vertical layout around its content. autoRefresh() or pulling the content down at its top
// calls the refresh listener; scrolling the content to its end (or pulling up there) calls the
// load-more listener, unless load-more is off or there is no more data. finish* ends them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.OnRefreshLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float pullDistance;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private View scrollTarget;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
    private int dragging;

    private final RecyclerView.OnScrollListener recyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener treeScroll = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = scrollTarget;
            if (target != null && !(target instanceof RecyclerView)
                    && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 48 * getResources().getDisplayMetrics().density;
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

    private void loadMore() {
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

    /** The first scrolling view inside the content, or the content itself. */
    private View findScrollTarget() {
        if (getChildCount() == 0) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(getChildAt(0));
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return getChildAt(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scrollTarget = findScrollTarget();
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).addOnScrollListener(recyclerScroll);
        }
        getViewTreeObserver().addOnScrollChangedListener(treeScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        if (scrollTarget instanceof RecyclerView) {
            ((RecyclerView) scrollTarget).removeOnScrollListener(recyclerScroll);
        }
        getViewTreeObserver().removeOnScrollChangedListener(treeScroll);
        super.onDetachedFromWindow();
    }

    /** Starts a pull when the finger moved far enough, in a direction the content cannot scroll. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (Math.abs(dy) < touchSlop || scrollTarget == null) {
            return false;
        }
        if (dy > 0 && enableRefresh && !refreshing && !scrollTarget.canScrollVertically(-1)) {
            dragging = 1;
        } else if (dy < 0 && enableLoadMore && !noMoreData && !loading && !scrollTarget.canScrollVertically(1)
                && (enableLoadMoreWhenContentNotFull || scrollTarget.canScrollVertically(-1))) {
            dragging = -1;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            return startDrag(ev);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if ((dragging != 0 || startDrag(ev)) && content != null) {
                    content.setTranslationY((ev.getY() - downY) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && (ev.getY() - downY) * dragging >= pullDistance;
                int direction = dragging;
                dragging = 0;
                if (content != null) {
                    // While refreshing the content stays a little lowered, until finishRefresh().
                    content.setTranslationY(released && direction > 0 ? pullDistance / 2 : 0);
                }
                if (released && direction > 0) {
                    refresh();
                } else if (released && direction < 0) {
                    loadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
