/*
 * Lists the item groups of one order, one order_details_item row per ItemGroupsBean. Each row has
 * a status label, an optional pay/cancel bar and a nested list of goods. The screen sets
 * paymentType and sapSyncStatus once for the whole adapter, before rows bind, because
 * onBindViewHolder reads them for every row. Binding picks the label text, its colour and the
 * bar's visibility from the group status, then attaches an OrderDetailsChildrenAdapter for the
 * goods. Payment, cancel and goods taps all go to one OnItemClickListener, which gets the group
 * position and, for goods, the child position.
 */
package com.draverix.mall.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.entity.ItemGroupsBean;

import java.util.List;

/**
 * @Description: 产品列表
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by all rows. It is read only when a row's status is 0, where a value of 3 or 4 puts
     * the row into the pending-confirmation state.
     */
    private int paymentType;
    /**
     * Shared by all rows. It is used only for status 0 outside payment types 3 and 4: a value of 0
     * hides the cancel button and 1 shows it.
     */
    private int sapSyncStatus;

    private Context mContext;
    private List<ItemGroupsBean> mList;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Affects rows bound after the call. Rows already on screen keep their state until they are
     * rebound.
     */
    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setSapSyncStatus(int sapSyncStatus) {
        this.sapSyncStatus = sapSyncStatus;
    }

    public OrderDetailsAdapter(Context context, List<ItemGroupsBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.order_details_item, parent, false);
        return new TopViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TopViewHolder viewHolder = (TopViewHolder) holder;
        final ItemGroupsBean itemGroupsBean = mList.get(position);

        int status = itemGroupsBean.getStatus();
        // The checks run top to bottom, so status 0 with paymentType 4 or 3 is caught by the first
        // two branches and never reaches the unpaid branch. For example, paymentType 3 with status
        // 0 gives 订单待确认 in red with the bar hidden, while paymentType 1 with status 0 gives 未支付
        // with the bar shown.
        if (4 == paymentType && status == 0) {//待确认
            viewHolder.tv_status.setText("订单待确认");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        } else if (3 == paymentType && status == 0) {//待确认
            viewHolder.tv_status.setText("订单待确认");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        } else if (status == 0) {//待支付
            viewHolder.tv_status.setText("未支付");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zkhRed));
            //判断是否显示取消按钮
            if (sapSyncStatus == 0) {
                // Only the cancel button depends on sapSyncStatus. This adapter never toggles the
                // payment button, so its visibility follows the bar's.
                viewHolder.btn_cancel.setVisibility(View.GONE);
            } else if (1 == sapSyncStatus) {
                viewHolder.btn_cancel.setVisibility(View.VISIBLE);
            }
            viewHolder.rl_wait_pay.setVisibility(View.VISIBLE);
        } else if (1 == status) {//支付失败
            // Every non-zero status below uses the normal text colour and hides the pay/cancel
            // bar; only the label text differs.
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            viewHolder.tv_status.setText("支付失败");
            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        } else if (2 == status) {//待发货
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            viewHolder.tv_status.setText("待发货");

            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        } else if (3 == status) {
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            viewHolder.tv_status.setText("已完结");

            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        } else if (4 == status) {
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            viewHolder.tv_status.setText("已取消");

            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        } else if (5 == status) {
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            viewHolder.tv_status.setText("部分取消");

            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        } else if (6 == status) {
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            viewHolder.tv_status.setText("部分发货");

            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        }else if (8 == status) {
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textNormal));
            viewHolder.tv_status.setText("已发货");

            //隐藏笔支付按钮、取消按钮
            viewHolder.rl_wait_pay.setVisibility(View.GONE);
        }

        List<GoodsListBean> goodsList = itemGroupsBean.getGoodsList();
        // A fresh vertical LinearLayoutManager and child adapter are set on each bind. A null or
        // empty goods list removes the child adapter instead, so a recycled row drops the previous
        // group's goods.
        if (goodsList != null && goodsList.size() > 0) {
            //二级联动,子项
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            viewHolder.my_recyclerView.setLayoutManager(manager);
            OrderDetailsChildrenAdapter adapter = new OrderDetailsChildrenAdapter(mContext, goodsList);
            viewHolder.my_recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new OrderDetailsChildrenAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(int positionChildren) {
                    if (mOnItemClickListener != null) {
                        // position is the group row captured at this bind, and positionChildren
                        // comes from the child adapter. Together they locate one goods entry as
                        // the lists stood when the row was bound.
                        mOnItemClickListener.onItemClickListener(position, positionChildren);
                    }
                }
            });
        } else {
            viewHolder.my_recyclerView.setAdapter(null);
        }

        //取消按钮
        viewHolder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancelClickListener(position);
                }
            }
        });

        // This listener and the cancel listener above are replaced on every bind, even when the
        // bar is hidden, and both pass the bind-time group position.
        viewHolder.btn_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onPaymentClickListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; there is one row per item group.
        return mList.size();
    }


    /**
     * Views of one order_details_item row, filled by ButterKnife.bind in the constructor through
     * the matching _ViewBinding class.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.my_recyclerView)
        RecyclerView my_recyclerView;

        @BindView(R.id.rl_wait_pay)
        RelativeLayout rl_wait_pay;

        @BindView(R.id.btn_payment)
        Button btn_payment;

        @BindView(R.id.btn_cancel)
        Button btn_cancel;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Optional; with no listener set, all three kinds of tap are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 条目item点击回调接口
     */
    public interface OnItemClickListener {
        void onPaymentClickListener(int position);
        void onCancelClickListener(int position);

        /**
         * Called for a tap on a goods entry, with the group row and the entry's index within that
         * group's goods list.
         */
        void onItemClickListener(int position, int positionChildren);
    }


}
