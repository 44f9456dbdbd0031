/*
 * Fills HistoryPayActivity's view fields by looking up each ID in a source view and sets them back
 * to null on unbind; the one-argument constructor uses the activity's own window as that source.
 */
package com.draverix.mall.main.mine.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.draverix.mall.R;

public class HistoryPayActivity_ViewBinding implements Unbinder {
    private HistoryPayActivity target;

    @UiThread
    public HistoryPayActivity_ViewBinding(HistoryPayActivity target) {
        // The decor view is the root of the window, so every bound ID must be in the activity's
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryPayActivity_ViewBinding(HistoryPayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view has another type, naming
        // the quoted field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.my_recyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerView, "field 'my_recyclerView'", RecyclerView.class);
        target.xRefreshView = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xRefreshView'", XRefreshView.class);
        target.ll_noRs = Utils.findRequiredViewAsType(source, R.id.ll_noRs, "field 'll_noRs'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryPayActivity target = this.target;
        // target is cleared by the first unbind, so a second call throws; nulling the fields drops
        // the activity's references to its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_title = null;
        target.my_recyclerView = null;
        target.xRefreshView = null;
        target.ll_noRs = null;
    }
}
