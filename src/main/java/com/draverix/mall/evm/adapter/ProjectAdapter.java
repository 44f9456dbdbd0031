/*
 * Binds Project items into rows where the user selects products and sets a pick quantity, limited
 * by the item's current stock and its allowed picking number. The adapter shares state with its
 * host EvmProjectListActivity. It reads the activity's selected list on each bind, writes the
 * focused row and the text before and after each edit, and calls refreshData whenever the
 * selection changes. The plus and minus buttons and typing all change the quantity through one
 * TextWatcher per row. That watcher clamps the value to the maximum, stores it on the Project,
 * enables or disables the buttons, and adds the item to or removes it from the selected list. Taps
 * on the select area and the warehouse label go to the ItemInterface listener.
 */
package com.draverix.mall.evm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draverix.mall.R;
import com.draverix.mall.evm.activity.EvmProjectListActivity;
import com.draverix.mall.evm.entity.Project;
import com.draverix.mall.evm.view.IconFontView;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ViewHolder> {

    private   List<Project> mResults = new ArrayList<>();
    private Context mContext;
    private ProjectAdapter.ItemInterface mItemInterface;
    private RequestOptions mOptions;
    /**
     * Replaced on every bind by the activity's own list, so edits made here change the activity's
     * selection directly.
     */
    private List<Project> mSelectList = new ArrayList<>();
    /**
     * Time of the last snapshot taken in beforeTextChanged. It throttles how often the activity's
     * mStart is overwritten.
     */
    private long mExitTime = 0;
    /**
     * The context must be an EvmProjectListActivity, because binding and the watchers cast it to
     * that type. The list is not checked for null.
     */
    public ProjectAdapter(Context context, List<Project> options) {
        this.mContext = context;
        this.mResults = options;
        mOptions = new RequestOptions().fitCenter().placeholder(R.drawable.evm_placeholder).error(R.drawable.evm_placeholder);
    }

    @Override
    public int getItemCount() {
        return mResults.size();
    }

    @NonNull
    @Override
    public ProjectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_project_item, parent, false);
        final ProjectAdapter.ViewHolder holder = new ProjectAdapter.ViewHolder(view);
        holder.nullText.setText("暂时\n缺货");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ProjectAdapter.ViewHolder holder, final int position) {
        // Reads the activity's current selection each time a row is bound, so the check marks
        // follow selection changes made outside the adapter.
        mSelectList = ((EvmProjectListActivity)mContext).mSelectList;

        final Project data =mResults.get(position);
        if (mSelectList.contains(data)) {
            holder.selectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.product_select));
        }else{
            holder.selectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.product_normal));
        }

        holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position is read at click time, so the callback gets the row's
                // current index and not the one it had when bound. setItemInterface must be called
                // before this tap.
                mItemInterface.onSelectImage(holder.getLayoutPosition());
            }
        });

        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = holder.projectCount.getText().toString();
                // An empty field counts as 0. At 0 or below the tap does nothing, so the minus
                // button never makes the text negative.
                int count = text.length() > 0 ? Integer.parseInt(text) : 0;
                if (count <= 0) {
                    return;
                }
                // Setting the text runs the row's TextWatcher, which stores the new count and
                // updates the selection.
                holder.projectCount.setText(""+(count-1));
            }
        });

        holder.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = holder.projectCount.getText().toString();
                int count = text.length() > 0 ? Integer.parseInt(text) : 0;
                // Stops at getMaxCount, which reads the current stock. For example, with stock 3
                // and allowed picking 5, the text goes no higher than 3.
                if (count >= getMaxCount(data)) {
                    return;
                }
                holder.projectCount.setText(""+(count+1));
            }
        });

        holder.projectCount.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Records which row is being typed in. The watchers use this to decide whether
                // they may write the activity's mStart and mEnd.
                if(hasFocus){
                    ((EvmProjectListActivity) mContext).mPosition = position;
                }
            }
        });
        // Holders are reused, so the watcher from the last bind is removed first. Otherwise
        // several watchers would write to stale Project objects.
        if (holder.countWatcher != null) {
            holder.projectCount.removeTextChangedListener(holder.countWatcher);
        }
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Takes a new snapshot of the text before the change when more than 1000 ms have
                // passed since the last one, or when the text is longer than the stored mStart. It
                // only does this in the focused row.
                if (System.currentTimeMillis() - mExitTime


                        > 1000 || s.length() > ((EvmProjectListActivity) mContext).mStart.length()) {
                    if (((EvmProjectListActivity) mContext).mPosition != -1 && position

                            == ((EvmProjectListActivity) mContext).mPosition) {
                        ((EvmProjectListActivity) mContext).mStart = s.toString();
                        mExitTime = System.currentTimeMillis();
                    }

                }


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips the check when the field is empty or the item has no stock. For example,
                // with a maximum of 3, typing 7 makes the text 3 and moves the cursor to the end.
                if(s.length() >0 && data.getCurrentStock()!=null){
                    // Integer.parseInt is given the raw field text.
                    if(Integer.parseInt(s.toString())>getMaxCount(data)){
                        String str = ""+String.valueOf(getMaxCount(data));
                        holder.projectCount.setText(str);
                        holder.projectCount.setSelection(str.length());//光标移动最后
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focused row records the text after the edit in the activity, the counterpart
                // of mStart.
                if (((EvmProjectListActivity) mContext).mPosition != -1
                        && position == ((EvmProjectListActivity) mContext).mPosition) {
                    ((EvmProjectListActivity) mContext).mEnd =s.toString();
                }
                // Non-empty text is parsed, saved as the Project count, and decides the button
                // state. At 0 or below, only plus is enabled. At or above the maximum, with stock
                // present, only minus is enabled. Anything else enables both.
                if(holder.projectCount.getText().length()>0){
                    int count = Integer.parseInt(holder.projectCount.getText().toString());
                    data.setCount(count);
                    holder.projectCount.setSelection(holder.projectCount.getText().toString().length());//光标移动最后
                    if (count <=0) {
                        setEnable(holder.addText,true);
                        setEnable(holder.deleteText,false);
                    }else if (data.getCurrentStock()!=null && count>=getMaxCount(data)){
                        setEnable(holder.addText,false);
                        setEnable(holder.deleteText,true);
                    }else{
                        setEnable(holder.addText,true);
                        setEnable(holder.deleteText,true);
                    }

                    // When the activity is in select-all mode, the count does not change the
                    // selection.
                    if (!((EvmProjectListActivity) mContext).isSelectAll){
                        if (mSelectList.contains(data)) {
                            // A selected item whose count falls to 0 is removed. refreshData is
                            // still called for any count so the activity can recompute.
                            if(count==0){
                                mSelectList.remove(data);
                                holder.selectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.product_normal));
                            }
                            ((EvmProjectListActivity) mContext).refreshData();
                        }else if(count>0){
                            // Typing a positive count for an item that is not selected selects it,
                            // the same as tapping its check mark.
                            mSelectList.add(data);
                            holder.selectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.product_select));
                            ((EvmProjectListActivity) mContext).refreshData();
                        }
                    }

                }
                else{
                    // An empty field means quantity 0 and always removes the item from the
                    // selection, whatever the select-all state.
                    data.setCount(0);
                    holder.selectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.product_normal));
                    mSelectList.remove(data);
                    ((EvmProjectListActivity) mContext).refreshData();
                }
                // Removes one leading zero, for example "05" becomes "5". The replace runs this
                // watcher again with the shorter text. Parsing already treated "05" as 5.
                String number0 = s.toString();
                if (s.toString().length() > 1 && number0.startsWith("0")) {
                    s.replace(0, 1, "");
                    return;
                }


            }
        };
        // The watcher is attached before the text is set below, so the setText calls during bind
        // also go through it. A bound count of 0 therefore removes an item from the selection,
        // unless the activity is in select-all mode.
        holder.projectCount.addTextChangedListener(holder.countWatcher);

        // Hides the divider under the last row only.
        if(position == mResults.size()-1){
            holder.bottomLine.setVisibility(View.GONE);
        }else{
            holder.bottomLine.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(data.getPicPath())) {
            holder.projectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.evm_picture));
        }else{
            Glide.with(mContext).applyDefaultRequestOptions(mOptions).load(data.getPicPath()).into(holder.projectImage);
        }

        if (data.getDescription() != null) {
            holder.projectDescription.setText(data.getDescription());
        }

        if (data.getCode() != null) {
            holder.skuText.setText(""+data.getCode());
        }

        // A row counts as in stock only when it has a current stock that itself has a code. Every
        // other case goes to the out-of-stock branch.
        if (data.getCurrentStock()!=null && data.getCurrentStock().getCode() != null) {
            holder.nullText.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.nullText.setVisibility(View.GONE);
            setEditEnable(holder.projectCount,true);

            // Shows the stock code in red and bold, followed by the pick label. Tapping this label
            // later calls onSelectStock.
            holder.warehouseText.setText(Html.fromHtml("<font color='#e50012'><b>"+data.getCurrentStock().getCode()+"号＞&nbsp;</b></font>领取"));

            // getMaxCount never returns less than 0, so the number shown is the same as the
            // maximum, with 0 as the lowest value.
            if (getMaxCount(data) <=0) {
                holder.pickingMaxCount.setText(Html.fromHtml("当前小仓库可领取数量<font color='#e50012'><b>&nbsp;"+0+"&nbsp;</b></font>件"));
            }else{
                holder.pickingMaxCount.setText(Html.fromHtml("当前小仓库可领取数量<font color='#e50012'><b>&nbsp;"+getMaxCount(data)+"&nbsp;</b></font>件"));
            }

            // A maximum below 1 greys out plus even before the watcher runs.
            if(getMaxCount(data) <1){//设置加号为灰色
                setEnable(holder.addText,false);
            }

            // Runs the watcher with the stored count. The watcher then sets both buttons and the
            // check mark for this row.
            holder.projectCount.setText(""+data.getCount());
        }else{
            // An out-of-stock row shows a half-transparent cover. Its count is forced to 0 and
            // both buttons and the field are disabled, so no quantity can be entered.
            holder.nullText.setBackgroundColor(Color.parseColor("#80000000"));
            holder.nullText.setVisibility(View.VISIBLE);
            holder.warehouseText.setText("暂时缺货");
            data.setCount(0);
            holder.projectCount.setText("0");
            holder.pickingMaxCount.setText(Html.fromHtml("当前小仓库可领取数量<font color='#e50012'><b>&nbsp;"+0+"&nbsp;</b></font>件"));
            setEnable(holder.addText,false);
            setEnable(holder.deleteText,false);
            setEditEnable(holder.projectCount,false);
        }

        // Bound for both in-stock and out-of-stock rows.
        holder.warehouseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemInterface.onSelectStock(holder.getLayoutPosition());
            }
        });
    }

    /**
     * Returns min(stock, allowed picking number), raised to 0 if negative. For example, stock 4
     * and allowed 2 give 2, and stock -1 and allowed 5 give 0. The current stock must not be null,
     * because it is dereferenced here.
     */
    private Integer getMaxCount(Project entity){
        int lockCount =Math.min(entity.getCurrentStock().getStock(),entity.getAllowPickingNum());
        if(lockCount>=0){
            return lockCount;
        }else{
            return  0;
        }
    }
    public void setItemInterface(ProjectAdapter.ItemInterface listener) {
        mItemInterface = listener;
    }

    /**
     * Enables or disables an icon button and sets its text to the normal or greyed colour to
     * match.
     */
    private void setEnable(IconFontView textView,boolean isEnable){
        textView.setEnabled(isEnable);
        if (isEnable) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.color_e6e6e6));
        }
    }

    /**
     * Does the same as setEnable but for the quantity field, so a disabled field also looks
     * greyed.
     */
    private void setEditEnable(EditText textView,boolean isEnable){
        textView.setEnabled(isEnable);
        if (isEnable) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
        }else{
            textView.setTextColor(mContext.getResources().getColor(R.color.color_e6e6e6));
        }
    }

    /**
     * Gives each position its own view type, so a holder is only reused for the position it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The holder keeps the watcher it last had, so the next bind can remove it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView selectImage,projectImage;
        LinearLayout bottomLine,selectLayout;
        TextView  projectDescription,warehouseText,skuText,pickingMaxCount,nullText;
        IconFontView  addText,deleteText;
        EditText projectCount;
        /**
         * Set in onBindViewHolder. It is null only before the first bind.
         */
        TextWatcher countWatcher;

        public ViewHolder(View view) {
            super(view);
            selectImage = (ImageView) view.findViewById(R.id.select_image);
            selectLayout = (LinearLayout) view.findViewById(R.id.select_layout);
            projectImage = (ImageView) view.findViewById(R.id.project_img);
            projectDescription = (TextView) view.findViewById(R.id.project_description);
            warehouseText = (TextView) view.findViewById(R.id.warehouse_text);
            skuText = (TextView) view.findViewById(R.id.sku_text);
            pickingMaxCount = (TextView) view.findViewById(R.id.picking_count);
            projectCount = (EditText) view.findViewById(R.id.project_count);
            deleteText = (IconFontView) view.findViewById(R.id.delete_text);
            addText = (IconFontView) view.findViewById(R.id.add_text);
            bottomLine = (LinearLayout) view.findViewById(R.id.bottom_line);
            nullText = (TextView) view.findViewById(R.id.null_data_text);

        }
    }

    /**
     * Callbacks get the row's layout position at tap time.
     */
    public interface ItemInterface {
        /**
         * @param position item位置
         */
        void onSelectImage(int position);

        void onSelectStock(int position);
    }
}
