/*
 * Abstract hooks for a refresh view: supply the view, react to pull distance and percentage, then
 * enter and leave the refreshing state.
 */
package com.tallarel.library.RecyclerView.multiAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class RefreshViewCreator {

    public abstract View getRefreshView(Context context, ViewGroup parent);

    public abstract void onPull(int currentPull,int maxPull, int pullPercent);

    public abstract void onRefreshing();

    public abstract void onStopRefresh();

}
