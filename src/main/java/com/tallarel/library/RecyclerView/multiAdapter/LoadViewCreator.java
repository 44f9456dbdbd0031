/*
 * Abstract hooks for a loading view: supply the view, react to pull distance and percentage, then
 * start and stop the loading state.
 */
package com.tallarel.library.RecyclerView.multiAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class LoadViewCreator {

    public abstract View getLoadView(Context context, ViewGroup parent);

    public abstract void onPull(int currentPull, int maxPull, int pullPercent);

    public abstract void onLoading();

    public abstract void onStopLoad();

}
