/*
 * Holds a context for inflating rows, the option list and the index of the checked row. getView
 * reuses a recycled row when given one, otherwise inflates the platform single-choice row, then
 * sets its text and checked state from the list and the index. Changing the index redraws all rows
 * through notifyDataSetChanged.
 */
package com.tallarel.library.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * Rows of RadioDialog: one single-choice row per option, the selected one checked.
 */
public class AdapterInteractive extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * Starts with no row checked.
     */
    private int selectedIndex = -1;

    public AdapterInteractive(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * -1 checks no row.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView, which index the list directly,
        // are not reached for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        row.setText(list.get(position));
        // Checked is set on every bind, so a recycled row never keeps the mark of the option it
        // showed before.
        row.setChecked(position == selectedIndex);
        return row;
    }
}
