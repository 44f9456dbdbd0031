package com.draverix.mall.widget.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draverix.mall.BR;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * RecyclerView adapter over one data-bound item layout: each row gets the item as {@code model} and
 * the click listener as {@code listener}. The list handed to setData is kept (not copied); an
 * ObservableList is followed, any other list needs notifyDataSetChanged from the caller.
 */
public class BaseBindingAdapter<T, L extends BaseBindingAdapter.OnItemClick<T>> extends RecyclerView.Adapter<BaseBindingAdapter.BindingViewHolder> {

    private final int mLayoutId;

    private final L mListener;

    @Getter
    private List<T> mData = new ArrayList<>();

    private final ObservableList.OnListChangedCallback<ObservableList<T>> mListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
        @Override
        public void onChanged(ObservableList<T> sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    public BaseBindingAdapter(int layoutId, L listener) {
        this.mLayoutId = layoutId;
        this.mListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setData(List<T> data) {
        if (mData instanceof ObservableList) {
            ((ObservableList<T>) mData).removeOnListChangedCallback(mListChangedCallback);
        }
        mData = data == null ? new ArrayList<T>() : data;
        if (mData instanceof ObservableList) {
            ((ObservableList<T>) mData).addOnListChangedCallback(mListChangedCallback);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.binding;
        // The amount box's text watcher is off while a recycled row takes its new item, so the
        // number written into it is not reported back as a user change.
        binding.setVariable(BR.enableTextWatcher, false);
        binding.setVariable(BR.model, mData.get(position));
        binding.setVariable(BR.listener, mListener);
        binding.executePendingBindings();
        binding.setVariable(BR.enableTextWatcher, true);
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 列表项里的点击，v 是被点的 View。
     */
    public interface OnItemClick<T> {
        void onClick(View v, T item);
    }
}
