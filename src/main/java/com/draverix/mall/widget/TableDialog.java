/*
 * A dialog that lists SKU specification rows through TableAdapter in a vertical RecyclerView. The
 * constructor builds the adapter once over the dialog's own mList. setTable_list then replaces
 * that list's contents in place and triggers a full refresh. The close button dismisses the
 * dialog, and so does a touch outside it.
 */
package com.draverix.mall.widget;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draverix.mall.R;
import com.draverix.mall.entity.SkuSpecificationsBean;
import com.draverix.mall.ui.adapter.TableAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看SKU规格参数的表格弹框
 */
public class TableDialog extends AppCompatDialog {

    @BindView(R.id.my_recyclerView)
    RecyclerView my_recyclerView;
    /**
     * Given to the adapter at construction and never reassigned; updates go through setTable_list.
     */
    private List<SkuSpecificationsBean> mList = new ArrayList<>();
    private TableAdapter tableAdapter;

    public TableDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_table);
        // Must follow setContentView so my_recyclerView is found before it is used on the next
        // lines.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        my_recyclerView.setLayoutManager(new LinearLayoutManager(context));
        tableAdapter = new TableAdapter(context, mList);
        my_recyclerView.setAdapter(tableAdapter);
    }

    /**
     * null 时显示空表
     */
    public void setTable_list(List<SkuSpecificationsBean> table_list) {
        // Clearing before adding means each call replaces the rows rather than appending to them.
        mList.clear();
        if (table_list != null) {
            mList.addAll(table_list);
        }
        tableAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.close)
    public void close() {
        dismiss();
    }
}
