/*
 * Lists second-level categories. Each row shows the category name, a total link and a nested
 * three-column grid of its child categories, drawn by TextAdapter. onCreateViewHolder adds a
 * divider to each row's inner grid once, while onBindViewHolder sets a fresh grid layout manager
 * and TextAdapter for the row's childs on every bind. Taps pass up through two optional listeners:
 * a child tap reports both the child index and the row index, and a total tap reports only the row
 * index.
 */
package com.draverix.mall.main.category.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.Category;
import com.draverix.mall.widget.recyclerview.DividerGridItemDecoration;

import java.util.List;

public class ChildCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Category> mList;

    public ChildCatalogAdapter(Context mContext, List<Category> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.child_catalog_item, parent, false);
        RecyclerView.ViewHolder holder = new TopViewHolder(view);
        // The divider is added at creation rather than at binding, because holders are reused and
        // addItemDecoration would stack one more divider on every bind.
        int dn = mContext.getResources().getColor(R.color.lineColor);
        ((TopViewHolder) holder).my_recyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 1, dn));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TopViewHolder topHolder = (TopViewHolder) holder;
        Category category = mList.get(position);
        String catalogName = category.getCategoryName();
        List<Category> childs = category.getChilds();

        topHolder.tv_catalogName.setText(catalogName);

        // Three children per grid row; for example, 7 children fill rows of 3, 3 and 1.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        topHolder.my_recyclerView.setLayoutManager(manager);

        // A new TextAdapter on each bind makes the inner grid show the children of the category
        // now in this row, not those of the row the holder showed before.
        TextAdapter adapter = new TextAdapter(mContext, childs);
        topHolder.my_recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int childposition) {
                if (mOnChildClickListener != null) {
                    // The child index comes first, then the row index; for example, the second
                    // child of the fourth category reports (1, 3).
                    mOnChildClickListener.onChildClickListener(childposition, position);
                }
            }
        });

        topHolder.tv_total.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (mOnTotalClickListener != null) {
                    mOnTotalClickListener.onTotalClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_catalogName)
        TextView tv_catalogName;
        @BindView(R.id.my_recyclerView)
        RecyclerView my_recyclerView;
        @BindView(R.id.tv_total)
        TextView tv_total;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reports the row index of the category whose total text was tapped.
     */
    public interface OnTotalClickListener {
        void onTotalClickListener(int position);
    }

    private OnTotalClickListener mOnTotalClickListener;

    public void setOnTotalClickListener(OnTotalClickListener onTotalClickListener) {
        this.mOnTotalClickListener = onTotalClickListener;
    }

    /**
     * position is the child's index in the parent's childs list; parentPosition is the index in
     * this adapter's list.
     */
    public interface OnChildClickListener {
        void onChildClickListener(int position, int parentPosition);
    }

    private OnChildClickListener mOnChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.mOnChildClickListener = onChildClickListener;
    }
}
