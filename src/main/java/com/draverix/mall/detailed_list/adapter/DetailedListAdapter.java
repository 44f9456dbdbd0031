/*
 * RecyclerView adapter that shows one row per list entry. Each row shows the list's name, a
 * product count and a selected or unselected icon taken from the entry's onClick flag. A tap on
 * the whole row and a tap on the details text are reported, with the row position, to two optional
 * listeners that the caller sets. The adapter reads the caller's list directly, so changes to it
 * appear after the caller notifies the adapter.
 */
package com.draverix.mall.detailed_list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.DetailsListBean;

import java.util.List;

public class DetailedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Both listener fields may stay null; clicks are then ignored. They are read when the click
     * happens, so setting one after binding still takes effect.
     */
    private LookDetailsClickListener mLookDetailsClickListener;
    private LookItemClickListener mLookItemClickListener;
    /**
     * Shared with the caller, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<DetailsListBean.ListBean> mList;
    private Context            mContext;

    public DetailedListAdapter(Context context, List<DetailsListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * There is a single row type, so viewType is ignored and every holder is a TopViewHolder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建视图
        View topView = LayoutInflater.from(mContext).inflate(R.layout.detailed_list_item, parent, false);
        //创建viewholder
        return new TopViewHolder(topView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates TopViewHolder.
        TopViewHolder TopHolder = (TopViewHolder) holder;
        //清单名称
        DetailsListBean.ListBean listBean = mList.get(position);

        String name = listBean.getName();
        TopHolder.tv_name.setText(name);
        //商品数量
        int number = listBean.getNumber();
        // A count of 3 is shown as "3  商品", with two spaces before the word.
        TopHolder.tv_number.setText(number + "  商品");
        boolean onClick = listBean.isOnClick();
        // Both branches set an image, so a recycled row never keeps the previous entry's icon.
        if (onClick){
            TopHolder.iv_check.setImageResource(R.drawable.icon_seleted2x);
        }else {
            TopHolder.iv_check.setImageResource(R.drawable.icon_unseleted2x);
        }
        //整体点击事件
        TopHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Reports the position captured when the row was bound; the listener looks up the
                // entry itself.
                if (null != mLookItemClickListener) {
                    mLookItemClickListener.onLookItemClick(position);
                }
            }
        });
        //点击查看图标
        TopHolder.tv_details.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Same pattern as the row click, but only taps on tv_details reach this listener.
                if (null != mLookDetailsClickListener) {
                    mLookDetailsClickListener.onLookDetailsClick(position);
                }
            }
        });
    }


    //查看图标
    public void setOnLookDetailsClickListener(LookDetailsClickListener lookDetailsClickListener) {
        mLookDetailsClickListener = lookDetailsClickListener;
    }

    public interface LookDetailsClickListener {
        void onLookDetailsClick(int position);
    }

    //整体item
    public void setOnLookItemClickListener(LookItemClickListener lookItemClickListener) {
        mLookItemClickListener = lookItemClickListener;
    }

    public interface LookItemClickListener {
        void onLookItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // Fails with a NullPointerException if the adapter was built with a null list.
        return mList.size();
    }


    //创建viewholder  方便取值
    public static class TopViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_details)
        TextView tv_details;
        @BindView(R.id.rl_item)
        RelativeLayout rl_item;
        @BindView(R.id.iv_check)
        ImageView iv_check;




        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
