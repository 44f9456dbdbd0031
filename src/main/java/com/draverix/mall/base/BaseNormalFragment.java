/*
 * A subclass's layout is inflated and its Butter Knife fields bound before initEventAndData runs,
 * so that method can use the views. onDestroyView releases the bindings.
 */
package com.draverix.mall.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for Butter Knife fragments: a subclass gives its layout and sets up data once views are
 * bound.
 */
public abstract class BaseNormalFragment extends BaseFragment {

    private Unbinder mUnBinder;

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // Called after binding, so bound views are non-null here. It runs again each time the view
        // is recreated.
        initEventAndData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView sets mUnBinder and always precedes this. Unbinding nulls the view fields so
        // the fragment stops holding the destroyed view.
        mUnBinder.unbind();
    }
}
