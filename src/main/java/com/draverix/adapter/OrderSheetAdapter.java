/*
 * Renders a list of orders as recycler rows and forwards each row's action buttons to listeners
 * set by the host. convert first resets every status-dependent view and then turns on the bar and
 * label for the order's status. After that it fills the code, the first product, the product count
 * and both prices. Each button reads the holder's layout position when tapped and passes only that
 * index. A listener left unset makes its button do nothing.
 */
package com.draverix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerHolder;
import com.tallarel.library.Utils.TxtUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.draverix.bean.OrderBean;
import com.draverix.mall.R;

import java.util.List;

public class OrderSheetAdapter extends MultiRecyclerAdapter<OrderBean> {

    private Context context;

    public OrderSheetAdapter(Context context, List<OrderBean> datas) {
        super(datas, R.layout.adapter_order_sheet);
        this.context = context;
    }

    @Override
    public void convert(final MultiRecyclerHolder holder, OrderBean item) {
        TextView tv_sheet_code = holder.getView(R.id.tv_sheet_code);
        TextView tv_sheet_state = holder.getView(R.id.tv_sheet_state);
        SimpleDraweeView sdv_img = holder.getView(R.id.sdv_img);
        TextView tv_product_name = holder.getView(R.id.tv_product_name);
        TextView tv_product_allnum = holder.getView(R.id.tv_product_allnum);
        TextView tv_product_price = holder.getView(R.id.tv_product_price);
        TextView tv_original_price = holder.getView(R.id.tv_original_price);
        RelativeLayout ll_shipped = holder.getView(R.id.ll_shipped);
        TextView tv_again_sheet = holder.getView(R.id.tv_again_sheet);
        TextView tv_confirm_receipt = holder.getView(R.id.tv_confirm_receipt);
        RelativeLayout ll_unpaid = holder.getView(R.id.ll_unpaid);
        TextView tv_payment = holder.getView(R.id.tv_payment);
        TextView tv_cancel_order = holder.getView(R.id.tv_cancel_order);
        SimpleDraweeView sdv_complete = holder.getView(R.id.sdv_complete);

        // Only statuses 0, 8 and 3 change visibility. 0 shows the unpaid actions and 8 the shipped
        // actions. 3 shows the complete stamp with the shipped bar but hides confirm-receipt, and
        // INVISIBLE keeps its space. Every row is reset first, so other values show no action bar.
        ll_unpaid.setVisibility(View.GONE);
        ll_shipped.setVisibility(View.GONE);
        sdv_complete.setVisibility(View.GONE);
        tv_sheet_state.setVisibility(View.VISIBLE);
        tv_sheet_state.setText("");
        tv_confirm_receipt.setVisibility(View.VISIBLE);
        // Example: status 8 leaves the shipped bar visible with confirm-receipt showing and the
        // state label set. Status 3 keeps the same bar but hides the label and leaves an empty gap
        // where confirm-receipt was.
        switch (item.getStatus()) {
            case 0:
                ll_unpaid.setVisibility(View.VISIBLE);
                tv_sheet_state.setText("未支付");
                break;
            case 8:
                ll_shipped.setVisibility(View.VISIBLE);
                tv_sheet_state.setText("已发货");
                break;
            case 3:
                tv_sheet_state.setVisibility(View.GONE);
                sdv_complete.setImageResource(R.mipmap.icon_complete);
                sdv_complete.setVisibility(View.VISIBLE);
                ll_shipped.setVisibility(View.VISIBLE);
                tv_confirm_receipt.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        tv_sheet_code.setText(item.getOrderNumber());
        // The first goods entry stands for the whole order, so every order must carry at least one
        // entry. Its thumb is appended to "http:" as in the inquiry adapters.
        sdv_img.setImageURI("http:" + item.getGoodsList().get(0).getGoodsThumb());
        tv_product_name.setText(item.getGoodsList().get(0).getGoodsName());
        // The count is the number of entries in the goods list; for example, three entries give
        // "共3种产品".
        tv_product_allnum.setText("共" + item.getGoodsList().size() + "种产品");
        // Both amounts are formatted by library helpers rather than shown raw.
        tv_product_price.setText(TxtUtils.setRedMoney(item.getAmount()));
        tv_original_price.setText(TxtUtils.setOriginalMoney(item.getSuggestedPriceAmount()));

        // Listeners are attached on every bind, replacing the previous ones. They look the
        // position up only when tapped, so a row moved by inserts or removals still reports where
        // it is now.
        tv_again_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a setter called after binding still
                // takes effect for rows already shown.
                if (onAgainSheetClickListener != null)
                    onAgainSheetClickListener.againSheetClick(holder.getLayoutPosition());
            }
        });

        tv_confirm_receipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmReceiptClickListener != null)
                    onConfirmReceiptClickListener.confirmReceiptClick(holder.getLayoutPosition());
            }
        });

        tv_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPaymentClickListener != null)
                    onPaymentClickListener.paymentClick(holder.getLayoutPosition());
            }
        });

        tv_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelOrderClickListener != null)
                    onCancelOrderClickListener.cancelOrderClick(holder.getLayoutPosition());
            }
        });
    }

    /**
     * Public field with a setter; either may be used, and null turns the confirm-receipt callback
     * off.
     */
    public OnConfirmReceiptClickListener onConfirmReceiptClickListener;

    public void setOnConfirmReceiptClickListener(OnConfirmReceiptClickListener onConfirmReceiptClickListener) {
        this.onConfirmReceiptClickListener = onConfirmReceiptClickListener;
    }

    /**
     * Receives the tapped row's layout position, not an order object.
     */
    public interface OnConfirmReceiptClickListener {
        void confirmReceiptClick(int position);
    }

    /**
     * Fired by tv_again_sheet in the shipped bar, which only statuses 8 and 3 show.
     */
    public OnAgainSheetClickListener onAgainSheetClickListener;

    public void setOnAgainSheetClickListener(OnAgainSheetClickListener onAgainSheetClickListener) {
        this.onAgainSheetClickListener = onAgainSheetClickListener;
    }

    public interface OnAgainSheetClickListener {
        void againSheetClick(int position);
    }

    /**
     * Fired by the cancel-order button, which sits in the unpaid bar shown only for status 0.
     */
    public OnCancelOrderClickListener onCancelOrderClickListener;

    public void setOnCancelOrderClickListener(OnCancelOrderClickListener onCancelOrderClickListener) {
        this.onCancelOrderClickListener = onCancelOrderClickListener;
    }

    public interface OnCancelOrderClickListener {
        void cancelOrderClick(int position);
    }

    /**
     * Fired by the payment button, which is visible only on status-0 rows.
     */
    public OnPaymentClickListener onPaymentClickListener;

    public void setOnPaymentClickListener(OnPaymentClickListener onPaymentClickListener) {
        this.onPaymentClickListener = onPaymentClickListener;
    }

    public interface OnPaymentClickListener {
        void paymentClick(int position);
    }
}
