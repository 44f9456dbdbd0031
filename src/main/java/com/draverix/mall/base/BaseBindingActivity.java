/*
 * Base for data-binding screens. onCreate inflates the layout through DataBindingUtil, gets a view
 * model of the first type argument, exposes it to the layout as the model variable and then calls
 * initEventAndData.
 */
package com.draverix.mall.base;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.draverix.mall.BR;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingActivity<VM extends ViewModel, BD extends ViewDataBinding> extends AppCompatActivity {

    protected BD mBinding;
    protected VM mViewModel;

    protected abstract int getLayout();

    protected abstract void initEventAndData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayout());
        // ViewModelProviders keeps the same instance for this activity across configuration
        // changes.
        mViewModel = ViewModelProviders.of(this).get(getViewModelActualType());
        mBinding.setVariable(BR.model, mViewModel);
        // Lets LiveData used by the layout refresh the views while the activity is active.
        mBinding.setLifecycleOwner(this);
        initEventAndData();
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelActualType() {
        // Works only when the concrete class extends this class directly with real type arguments.
        // For example, with X extends BaseBindingActivity<FooViewModel, XBinding>, index 0 gives
        // FooViewModel.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) type;
        return (Class<VM>) parameterizedType.getActualTypeArguments()[0];
    }

    public void onBack(View view) {
        onBackPressed();
    }
}
