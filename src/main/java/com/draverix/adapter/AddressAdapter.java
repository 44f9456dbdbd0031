/*
 * Renders each address as a row with name, phone, joined address and a default marker. Taps on the
 * default radio button, delete and edit are forwarded to listeners registered through the setters,
 * each receiving a row position. A null listener makes the matching tap do nothing. remove()
 * deletes an entry from the list the adapter was built with and animates the removal.
 */
package com.draverix.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerHolder;
import com.draverix.bean.AddressData;
import com.draverix.mall.R;

import java.util.List;

public class AddressAdapter extends MultiRecyclerAdapter<AddressData> {

    private OnDefaultClickListener onDefaultClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnEditClickListener onEditClickListener;

    /**
     * Holds the list passed to the constructor; remove() edits it directly.
     */
    private List<AddressData> mDatas;

    public void setOnDefaultClickListener(OnDefaultClickListener onDefaultClickListener) {
        this.onDefaultClickListener = onDefaultClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public AddressAdapter(List<AddressData> datas) {
        super(datas, R.layout.adapter_address);
        mDatas = datas;
    }

    @Override
    public void convert(final MultiRecyclerHolder holder, AddressData data) {
        final RadioButton defaultCheck = (RadioButton) holder.getView(R.id.rb_check);
        TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);
        TextView tvEdit = (TextView) holder.getView(R.id.tv_edit);
        TextView tvDefault = (TextView) holder.getView(R.id.tv_default);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvPhoneNumber = (TextView) holder.getView(R.id.tv_phone_number);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_address);

        tvName.setText(data.getName());
        tvPhoneNumber.setText(data.getMobile());
        // Parts are joined without separators, e.g. province A, city B, district C and street D
        // display as ABCD.
        tvAddress.setText(data.getProvince() + data.getCity() + data.getDistrict() + data.getAddress());

        // Both branches set state because holders are reused; INVISIBLE keeps the label's space so
        // rows stay aligned.
        if (data.isIsDefault()) {
            tvDefault.setVisibility(View.VISIBLE);
            defaultCheck.setChecked(true);
        } else {
            tvDefault.setVisibility(View.INVISIBLE);
            defaultCheck.setChecked(false);
        }
        // Captured at bind time: tapping a row that was already default reports nothing, while a
        // non-default row reports its position.
        final boolean isChecked = defaultCheck.isChecked();
        defaultCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDefaultClickListener != null && !isChecked) {
                    // The position is read at click time, not at bind time, so rows shifted by an
                    // earlier removal report their current index.
                    onDefaultClickListener.defaultClick(holder.getLayoutPosition());
                }
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.deleteClick(holder.getLayoutPosition());
                }
            }
        });

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditClickListener != null) {
                    onEditClickListener.editClick(holder.getLayoutPosition());
                }
            }
        });
    }

    public interface OnDefaultClickListener {
        void defaultClick(int position);
    }

    public interface OnDeleteClickListener {
        void deleteClick(int position);
    }

    public interface OnEditClickListener {
        void editClick(int position);
    }

    /**
     * An out-of-range position throws from List.remove before any notify; notifyItemRemoved
     * animates only that row instead of redrawing the list.
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }
}
