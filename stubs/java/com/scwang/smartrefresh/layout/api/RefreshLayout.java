// Small replacement of SmartRefreshLayout's RefreshLayout interface (library not served), with
// the members the app calls on it inside its listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setLoadmoreFinished(boolean finished);
}
