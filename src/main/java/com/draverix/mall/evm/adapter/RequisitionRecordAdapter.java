/*
 * Lists requisition orders, one row per OrderInfo. Each row holds a horizontal strip of product
 * images made by ImageAdapter from that order's detail list, plus a header, the creation time and
 * the status controls. onCreateViewHolder and onBindViewHolder both depend on getItemViewType
 * returning the position. The order's status string decides whether the pick and cancel buttons
 * and the validity notice show, or a final state label instead. Button taps are sent, with the
 * row's position at tap time, to the ItemInterface listener, which must be set before the first
 * tap.
 */
package com.draverix.mall.evm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.draverix.mall.R;
import com.draverix.mall.evm.entity.OrderInfo;
import com.draverix.mall.evm.view.SpaceItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RequisitionRecordAdapter extends RecyclerView.Adapter<RequisitionRecordAdapter.ViewHolder> {
    private List<OrderInfo> mResults = new ArrayList<>();
    private Context mContext;
    private RequisitionRecordAdapter.ItemInterface mItemInterface;
    private RequestOptions mOptions;
    /**
     * The pattern puts two spaces between the date and the time. A SimpleDateFormat instance is
     * not thread-safe, so it should only be used on the thread that binds rows.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");

    /**
     * Keeps the caller's list and does not check it for null. getItemCount and every bind read
     * this list.
     */
    public RequisitionRecordAdapter(Context context, List<OrderInfo> options) {
        this.mContext = context;
        this.mResults = options;
    }

    @Override
    public int getItemCount() {
        return mResults.size();
    }

    @NonNull
    @Override
    public RequisitionRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_requisition_record, parent, false);
        final RequisitionRecordAdapter.ViewHolder holder = new RequisitionRecordAdapter.ViewHolder(view);
        // viewType equals the position (see getItemViewType). So each row's image list is built
        // here from that order's detail list, and rebuilt on bind.
        holder.mRecyclerView.setAdapter(new ImageAdapter(mContext,mResults.get(viewType).getDetailList()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RequisitionRecordAdapter.ViewHolder holder, int position) {
        // Makes a new ImageAdapter on every bind, so the strip always matches the order now at
        // this position.
        OrderInfo data = mResults.get(position);
        holder.mRecyclerView.setAdapter(new ImageAdapter(mContext,data.getDetailList()));
        // Without a detail list the header shows 0 items in place of the order's total count.
        if (data.getDetailList() != null) {
            holder.stockName.setText(Html.fromHtml("<font color='#e50012'><b>"+data.getVendingCode()+"</b></font>" +
                    "<font color='#333333'>小仓库领取&nbsp;&nbsp;"+data.getTotalCount()+"件</font>"));
        }else{
            holder.stockName.setText(Html.fromHtml("<font color='#e50012'><b>"+data.getVendingCode()+"</b></font>" +
                    "<font color='#333333'>小仓库领取&nbsp;&nbsp;"+0+"件</font>"));
        }

        // Formats the order's creation time with mDateFormat and adds a submitted label.
        holder.createTime.setText(mDateFormat.format(data.getCreateTime())+" 提交");
        // A fixed notice about the order's validity period. Below, it is shown only for statuses
        // "1" and "2".
        holder.totalTime.setText(Html.fromHtml("<font color='#e50012'>订单有效期20分钟，<font color='#333333'>请尽快领取</font>"));
        holder.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onCancel(holder.getLayoutPosition());
            }
        });

        holder.pickingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onPicking(holder.getLayoutPosition());
            }
        });

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.createTime.getLayoutParams();
        // Switching on a String throws NullPointerException when the status is null. A status not
        // listed here leaves each view as it was after the last bind.
        switch (data.getStatus()){
            // Statuses "1" and "2" show the pick and cancel actions and the validity notice.
            case "1":
            case "2":
                holder.stateText.setVisibility(View.GONE);
                holder.pickingText.setVisibility(View.VISIBLE);
                holder.cancelText.setVisibility(View.VISIBLE);
                holder.totalTime.setVisibility(View.VISIBLE);
                break;
            // Statuses "3" through "6" hide the actions and the notice, and show a state label:
            // "3" is picked, "4" and "5" are cancelled, and "6" is expired.
            case "3"://成功
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("已领取");
                holder.pickingText.setVisibility(View.GONE);
                holder.cancelText.setVisibility(View.GONE);
                holder.totalTime.setVisibility(View.GONE);
                break;
            case "4"://取消
            case "5"://取消
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("已取消");
                holder.pickingText.setVisibility(View.GONE);
                holder.cancelText.setVisibility(View.GONE);
                holder.totalTime.setVisibility(View.GONE);
                break;
            case "6"://过期
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("已过期");
                holder.pickingText.setVisibility(View.GONE);
                holder.cancelText.setVisibility(View.GONE);
                holder.totalTime.setVisibility(View.GONE);
                break;
        }

        // When the validity notice is hidden, the creation time is centred vertically in its
        // parent. The rule is removed again for a row that shows the notice, so the layout does
        // not carry over from an earlier bind.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.createTime.getLayoutParams();
        if (holder.totalTime.getVisibility()==View.GONE) {
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }else{
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        }

        // The navigation area is hidden on every row. Its listener still sends taps to onNavigate.
        holder.navigationLayout.setVisibility(View.GONE);
        holder.navigationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onNavigate(holder.getLayoutPosition());
            }
        });
    }

    public void setItemInterface(RequisitionRecordAdapter.ItemInterface listener) {
        mItemInterface = listener;
    }

    /**
     * The position doubles as the view type. onCreateViewHolder depends on this to look up the
     * order for a new holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Each holder builds its image strip's layout manager and spacing once, so rebinding does not
     * add more decorations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView   stockName,createTime,totalTime,cancelText,pickingText,stateText;
        RecyclerView mRecyclerView;
        LinearLayout navigationLayout;

        public ViewHolder(View view) {
            super(view);
            stockName=(TextView)view.findViewById(R.id.stock_name);
            mRecyclerView=(RecyclerView)view.findViewById(R.id.image_list);
            createTime=(TextView)view.findViewById(R.id.create_time);
            totalTime=(TextView)view.findViewById(R.id.total_time);
            cancelText=(TextView)view.findViewById(R.id.cancel_text);
            pickingText=(TextView)view.findViewById(R.id.picking_text);
            stateText=(TextView)view.findViewById(R.id.state_text);
            navigationLayout=(LinearLayout)view.findViewById(R.id.navigation_layout);
            // Sets the images side by side in a horizontal strip.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            // The gap between images uses the text_big dimension, converted to whole pixels.
            int space = (int) mContext.getResources().getDimension(R.dimen.text_big);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space);
            mRecyclerView.addItemDecoration(spaceItemDecoration);
        }
    }

    /**
     * Each callback gets the row's layout position at tap time.
     */
    public interface ItemInterface {
        void onCancel(int position);

        void onPicking(int position);

        void onNavigate(int position);
    }
}
