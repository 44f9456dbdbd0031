/*
 * Lists saved invoice headers in a plain list view, one row per bean, and reports row taps back to
 * the invoices activity. Rows are recycled through a holder stored in the view's tag. The first
 * row is always shown selected with its default marker. Choosing or editing a row is left to the
 * activity, which gets the position, the bean and an action code through onSwitchClick.
 */
package com.draverix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draverix.activity.COInvoicesActivity;
import com.draverix.bean.InvoiceListBean;
import com.draverix.mall.R;

import java.util.ArrayList;


public class InvoiceAdapter extends BaseAdapter {

    Context context;

    ArrayList<InvoiceListBean> invoiceListBeens;

    COInvoicesActivity baseActivity;

    public InvoiceAdapter(Context context, ArrayList<InvoiceListBean> invoiceListBeens, COInvoicesActivity baseActivity) {
        this.context = context;
        this.invoiceListBeens = invoiceListBeens;
        this.baseActivity = baseActivity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return invoiceListBeens == null ? 0 : invoiceListBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_coinvoices, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Selection follows position, not data. Index 0 is checked and shows the default marker,
        // and every other row is unchecked with the marker gone, so a recycled view is reset
        // either way.
        if (i == 0) {
            holder.rbCheck.setChecked(true);
            holder.dft.setVisibility(View.VISIBLE);
        } else {
            holder.rbCheck.setChecked(false);
            holder.dft.setVisibility(View.GONE);
        }


        // Type 1 shows the personal label; any other type value, including 0, shows the company
        // label.
        if (invoiceListBeens.get(i).getType() == 1) {
            holder.invoiceType.setText("个人");
        } else {
            holder.invoiceType.setText("公司");
        }
        holder.invoiceHeader.setText(invoiceListBeens.get(i).getInvoiceTitle());

        holder.rbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action code 0 means the radio button was tapped; the change control below sends
                // 1 for the same row.
                baseActivity.onSwitchClick(i, invoiceListBeens.get(i), 0);
            }
        });
        holder.changeSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseActivity.onSwitchClick(i, invoiceListBeens.get(i), 1);
            }
        });

        return view;
    }

    public interface SwitchClick {
        void onSwitchClick(int position, InvoiceListBean investigateBean, int type);
    }

    static class ViewHolder {
        @BindView(R.id.invoice_type)
        TextView invoiceType;
        @BindView(R.id.dft)
        TextView dft;
        @BindView(R.id.invoice_header)
        TextView invoiceHeader;
        @BindView(R.id.rb_check)
        RadioButton rbCheck;
        @BindView(R.id.change_set)
        TextView changeSet;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
