package com.draverix.mall.widget.recyclerview;

import android.support.annotation.NonNull;

import com.draverix.mall.BR;

/**
 * BaseBindingAdapter whose rows can be shown in choosing mode: each row also gets
 * {@code selectable}, so its layout shows the choice mark of the item's selected state.
 */
public class SingleChoiceBindingAdapter<T, L extends BaseBindingAdapter.OnItemClick<T>> extends BaseBindingAdapter<T, L> {

    private boolean mSelectable;

    public SingleChoiceBindingAdapter(int layoutId, L listener) {
        super(layoutId, listener);
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getMData().isEmpty();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.binding.setVariable(BR.selectable, mSelectable);
        holder.binding.executePendingBindings();
    }
}
