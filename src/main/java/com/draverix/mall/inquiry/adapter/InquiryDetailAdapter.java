/*
 * Lists the goods of one inquiry in a RecyclerView, using one of two row forms chosen for the
 * whole list by setType. With type 0, every row uses the waiting layout, which shows quantity,
 * order code, valid date and a fixed status label. Any other type uses the priced layout, which
 * adds a price, a selection checkbox and an AmountView quantity stepper. Checkbox and stepper
 * changes are written back into the GoodsListBean objects of the shared list and announced through
 * the value-change listener, so the caller can recompute from that list. Photo taps go to the
 * item-click listener.
 */
package com.draverix.mall.inquiry.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.StringUtils;
import com.draverix.mall.R;
import com.draverix.mall.entity.GoodsListBean;
import com.draverix.mall.util.ImageLoaderUtil;
import com.draverix.mall.widget.AmountView;

import java.util.List;

public class InquiryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GoodsListBean> mList;
    /**
     * Defaults to 0, so every row uses the waiting layout until setType passes another value.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public InquiryDetailAdapter(Context mContext, List<GoodsListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only OVER_STATUS_TYPE gets the priced layout; any other view type falls through to the
        // waiting layout.
        if (viewType == STATUS_TYPE.OVER_STATUS_TYPE.ordinal()) {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.detail_over_price_item, parent, false);
            return new OverViewHolder(view1);
        } else {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.detail_wait_price_item, parent, false);
            return new WaitViewHolder(view2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's class rather than on the view type, so each holder is filled
        // only with the fields it has.
        if (holder instanceof OverViewHolder) {
            OverViewHolder overViewHolder = (OverViewHolder) holder;
            GoodsListBean goodsListBean = mList.get(position);
            // The current bean is stored on the holder so that the stepper listener, which is
            // registered once and kept across rebinds, updates whichever bean the holder shows
            // now.
            overViewHolder.boundBean = goodsListBean;
            int quantity = goodsListBean.getQuantity();
            overViewHolder.ss_num.setCurrentNum(quantity);
            // The bean's quantity is passed as both the current value and the minimum, with 99999
            // as the maximum; for example, a quantity of 5 gives 5 as the minimum.
            overViewHolder.ss_num.setMaX(99999);
            overViewHolder.ss_num.setMin(quantity);

            String validTime = goodsListBean.getValidTime();
            // Only the first ten characters of the valid time are shown; an empty value shows the
            // fallback text instead.
            if (StringUtils.isEmpty(validTime)) {
                overViewHolder.tv_validTime.setText("有效期截止日：暂无");
            } else {
                String validStr = validTime.substring(0, 10);
                overViewHolder.tv_validTime.setText("有效期截止日：" + validStr);
            }

            String goodsName = goodsListBean.getGoodsName();
            // A null or empty name becomes an empty string.
            overViewHolder.tv_goodsName.setText(TextUtils.isEmpty(goodsName) ? "" : goodsName);

            String goodsSku = goodsListBean.getGoodsSku();
            overViewHolder.tv_goodsSku.setText("订货编码：" + goodsSku);

            double goodsPrice = goodsListBean.getGoodsPrice();
            overViewHolder.tv_goodsPrice.setText("¥" + goodsPrice);

            // The checkbox is set from the bean on every bind, so a recycled row shows this item's
            // selection rather than the previous item's.
            if (goodsListBean.isCheck()) {
                overViewHolder.checkBox.setChecked(true);
            } else {
                overViewHolder.checkBox.setChecked(false);
            }

            // A tap anywhere on the checkbox row flips the bean's flag and the checkbox together,
            // then reports the change; the bean, not the view, holds the selection.
            overViewHolder.rl_checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (goodsListBean.isCheck()) {
                        goodsListBean.setCheck(false);
                        overViewHolder.checkBox.setChecked(false);
                    } else {
                        goodsListBean.setCheck(true);
                        overViewHolder.checkBox.setChecked(true);
                    }
                    if (null != mvalueChangeListener) {
                        mvalueChangeListener.onValueChange();
                    }
                }
            });

            // The flag makes sure rebinding the same holder never registers a second stepper
            // listener.
            if (!overViewHolder.amountListenerAdded) {
                overViewHolder.amountListenerAdded = true;
                overViewHolder.ss_num.addOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
                    @Override
                    public void onAmountChange(View view, int amount) {
                        // Writes to boundBean rather than the captured goodsListBean, which
                        // belongs to the bind that registered the listener.
                        overViewHolder.boundBean.setQuantity(amount);
                        if (null != mvalueChangeListener) {
                            mvalueChangeListener.onValueChange();
                        }
                    }

                    // Error messages from the stepper are ignored.
                    @Override
                    public void errorMsg(String strMsg) {

                    }
                });
            }

            String goodsThumb = goodsListBean.getGoodsThumb();
            // The isOff flag alone decides whether the overlay text on the photo is shown.
            if (goodsListBean.isOff()) {
                overViewHolder.tv_LowerPhoto.setVisibility(View.VISIBLE);
            } else {
                overViewHolder.tv_LowerPhoto.setVisibility(View.GONE);
            }
            // With no thumbnail, no load is started and the image view is cleared.
            if (!StringUtils.isEmpty(goodsThumb)) {
                ImageLoaderUtil.load(mContext, overViewHolder.iv_show_photo, goodsThumb);
            } else {
                // Clearing also stops the row from keeping a photo left over from the item it
                // showed before.
                Glide.with(mContext).clear(overViewHolder.iv_show_photo);
            }
            overViewHolder.iv_show_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        } else if (holder instanceof WaitViewHolder) {
            WaitViewHolder waitViewHolder = (WaitViewHolder) holder;
            GoodsListBean goodsListBean = mList.get(position);
            int quantity = goodsListBean.getQuantity();
            waitViewHolder.tv_quantity.setText("x" + quantity);

            String validTime = goodsListBean.getValidTime();
            if (StringUtils.isEmpty(validTime)) {
                waitViewHolder.tv_validTime.setText("有效期截止日：暂无");
            } else {
                String validStr = validTime.substring(0, 10);
                waitViewHolder.tv_validTime.setText("有效期截止日：" + validStr);
            }

            String goodsName = goodsListBean.getGoodsName();
            // Unlike the priced row, the name is set as it is, without the empty-string
            // substitution.
            waitViewHolder.tv_goodsName.setText(goodsName);

            String goodsSku = goodsListBean.getGoodsSku();
            waitViewHolder.tv_goodsSku.setText("订货编码：" + goodsSku);

            // Every waiting row shows the same fixed status text.
            waitViewHolder.tv_status.setText("待报价");

            String goodsThumb = goodsListBean.getGoodsThumb();
            if (goodsListBean.isOff()) {
                waitViewHolder.tv_LowerPhoto.setVisibility(View.VISIBLE);
            } else {
                waitViewHolder.tv_LowerPhoto.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(goodsThumb)) {
                ImageLoaderUtil.load(mContext, waitViewHolder.iv_show_photo, goodsThumb);
            } else {
                Glide.with(mContext).clear(waitViewHolder.iv_show_photo);
            }
            waitViewHolder.iv_show_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        STATUS_TYPE statusType;
        // The position is ignored; the view type depends only on the type field, so all rows share
        // one layout.
        if (type == 0) {
            statusType = STATUS_TYPE.WAIT_STATUS_TYPE;
        } else {
            statusType = STATUS_TYPE.OVER_STATUS_TYPE;
        }
        return statusType.ordinal();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The ordinals serve as view type ids, with OVER at 0 and WAIT at 1. That is the reverse of
     * the type field, where 0 means waiting.
     */
    public enum STATUS_TYPE {
        OVER_STATUS_TYPE,
        WAIT_STATUS_TYPE
    }

    public static class OverViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_validTime)
        TextView tv_validTime;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.iv_show_photo)
        ImageView iv_show_photo;
        @BindView(R.id.tv_LowerPhoto)
        TextView tv_LowerPhoto;
        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;
        @BindView(R.id.tv_goodsPrice)
        TextView tv_goodsPrice;
        @BindView(R.id.tv_goodsSku)
        TextView tv_goodsSku;
        @BindView(R.id.ss_num)
        AmountView ss_num;
        @BindView(R.id.rl_checkBox)
        RelativeLayout rl_checkBox;
        /**
         * The bean most recently bound to this holder; the stepper listener reads it on each
         * change.
         */
        GoodsListBean boundBean;
        /**
         * Becomes true once the stepper listener is registered and stays true for the holder's
         * lifetime.
         */
        boolean amountListenerAdded;

        public OverViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class WaitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_validTime)
        TextView tv_validTime;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.iv_show_photo)
        ImageView iv_show_photo;
        @BindView(R.id.tv_LowerPhoto)
        TextView tv_LowerPhoto;
        @BindView(R.id.tv_goodsName)
        TextView tv_goodsName;
        @BindView(R.id.tv_quantity)
        TextView tv_quantity;
        @BindView(R.id.tv_goodsSku)
        TextView tv_goodsSku;

        public WaitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after any checkbox or quantity change in a priced row. It takes no arguments, so the
     * receiver re-reads the list to see what changed.
     */
    private ValueChangeListener mvalueChangeListener;

    public void setOnValueChangeListener(ValueChangeListener mvalueChangeListener) {
        this.mvalueChangeListener = mvalueChangeListener;
    }

    public interface ValueChangeListener {
        void onValueChange();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the adapter position of the tapped photo, as captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
