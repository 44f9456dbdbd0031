/*
 * RecyclerView adapter for the entries inside a list. Each row shows the creation time, name,
 * source type and product count. In edit mode it also shows a checkbox whose state is kept in the
 * entry's checked flag. Row taps go to an item listener with the position. Checkbox taps flip the
 * flag and then notify a value-change listener, which can recount the selection from the list.
 */
package com.draverix.mall.detailed_list.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.mall.R;
import com.draverix.mall.entity.DetailsListBean;

import java.util.List;

public class DetailedListDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, read directly, so checked flags set here are visible to the caller.
     */
    private List<DetailsListBean.ListBean> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * setOnEdit only changes this flag; rows already on screen change their checkbox visibility
     * only after the caller notifies the adapter.
     */
    private boolean onEdit = false;              //编辑状态默认false非编辑
    private ValueChangeListener mvalueChangeListener;

    public DetailedListDetailsAdapter(Context context, List<DetailsListBean.ListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建视图
        View topView = LayoutInflater.from(mContext).inflate(R.layout.detailed_list_details_item, parent, false);
        //创建viewholder
        return new TopViewHolder(topView);
    }

    /**
     * Rebuilds every view of the row from the entry at position, because holders are reused across
     * entries.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        TopViewHolder TopHolder = (TopViewHolder) holder;
        final DetailsListBean.ListBean listBean = mList.get(position);

        //添加时间
        String createTime = listBean.getCreateTime();
        TopHolder.tv_createTime.setText(createTime);
        //商品名称
        String name = listBean.getName();
        TopHolder.tv_productName.setText(name);
        //数量复选框
        if (onEdit) {
            // Edit mode shows the checkbox. Otherwise it is GONE and takes no space in the row.
            TopHolder.cb_select.setVisibility(View.VISIBLE);
        } else {
            TopHolder.cb_select.setVisibility(View.GONE);
        }

        //类型
        int listType = listBean.getListType(); //分享来源 1.自定义 2.他人分享
        // Type 1 shows "自建". Type 2 shows "来自", then the sharer's name, then "分享". For example, a
        // share name of Li gives "来自Li分享".
        if (1 == listType) {
            TopHolder.tv_type.setText("自建");
        } else if (2 == listType) {
            String shareName = listBean.getShareName();
            TopHolder.tv_type.setText("来自"+ shareName +"分享");
        }
        //商品数量
        int number = listBean.getNumber();
        // A count of 5 is shown as "5 商品", with one space.
        TopHolder.tv_good_number.setText(number + " 商品");


        //单个条目点击事件
        TopHolder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        //选中监听
        TopHolder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The CheckBox has already toggled itself when this runs, so the box is set
                // explicitly from the new flag to keep the two matched. For example, a flag of
                // false becomes true and the box is set to checked.
                if (listBean.isChecked()) {
                    listBean.setChecked(false);
                    TopHolder.cb_select.setChecked(false);
                }else {
                    listBean.setChecked(true);
                    TopHolder.cb_select.setChecked(true);
                }
                // The listener gets no arguments, so the caller must recount the checked entries
                // in the shared list.
                if (null != mvalueChangeListener) {
                    mvalueChangeListener.onValueChange();
                }
            }
        });
        // The stored flag is applied last, and a click listener is used rather than a
        // checked-change listener. Calling setChecked here therefore never fires onValueChange or
        // changes the flag.
        if (listBean.isChecked()) {
            TopHolder.cb_select.setChecked(true);
        } else {
            TopHolder.cb_select.setChecked(false);
        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    //单个条目点击监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    //是否允许编辑
    public void setOnEdit(boolean OnEdit) {
        // Takes effect at the next bind of each row.
        this.onEdit = OnEdit;
    }


    //选中的数量变化监听
    public interface ValueChangeListener {
        void onValueChange();
    }

    /**
     * May be left unset; checkbox taps then only update the flags.
     */
    public void setOnValueChangeListener(ValueChangeListener valueChangeListener) {
        this.mvalueChangeListener = valueChangeListener;
    }


    //创建viewholder  方便取值
    public static class TopViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_good_number)
        TextView tv_good_number;
        @BindView(R.id.tv_createTime)
        TextView tv_createTime;
        @BindView(R.id.tv_productName)
        TextView tv_productName;
        @BindView(R.id.tv_type)
        TextView tv_type;

        @BindView(R.id.rl_item)
        LinearLayout rl_item;
        @BindView(R.id.cb_select)
        CheckBox     cb_select;     //编辑勾选框


        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
