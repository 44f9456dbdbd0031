/*
 * A popup that shows a title and a single-choice list of items, labelled by each item's
 * getTitle(). create() inflates the layout, copies the labels into mTitles in item order and sets
 * the popup's size and dismissal behaviour. setSelectedValue() checks the row whose label matches
 * a string, and show() centres the popup on the activity's window. A tap closes the popup and
 * hands the tapped item back. Since list positions index both mTitles and items, the two stay
 * aligned.
 */
package com.draverix.mall.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draverix.commonlib.util.PixelUtil;
import com.draverix.mall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选弹窗：一个标题和一列选项，点选一项即关闭并回调该项。
 * 用法：new SingleSelectPopupWindow&lt;T&gt;().create(..).setSelectedValue(..).show(Gravity.CENTER)
 */
public class SingleSelectPopupWindow<T extends SingleSelectPopupWindow.ITitle> extends PopupWindow {

    private Activity mActivity;
    private ListView mListView;
    /**
     * Holds labels at the same indexes as the items passed to create; create appends to it, so
     * each instance is created once.
     */
    private List<String> mTitles = new ArrayList<>();

    /**
     * Must run before setSelectedValue or show, which use mListView and mActivity.
     */
    public SingleSelectPopupWindow<T> create(Activity activity, String title, final List<T> items, final OnItemClick<T> listener) {
        mActivity = activity;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_single_select, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        for (T item : items) {
            mTitles.add(item.getTitle());
        }
        mListView = (ListView) contentView.findViewById(R.id.list);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The row layout draws the check mark driven by CHOICE_MODE_SINGLE; row i shows
        // mTitles[i].
        mListView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, mTitles));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the popup first, then reports items.get(position), the item behind the
                // tapped row.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(items.get(position));
                }
            }
        });

        setContentView(contentView);
        // Four fifths of the screen width; for example, 1080 px gives 864 px.
        setWidth(PixelUtil.getScreenWidth(activity) * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the back key close the popup; the background lets an outside touch close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A color of 0 is fully transparent, so the popup gains a background for outside touches
        // without any visible fill.
        setBackgroundDrawable(new ColorDrawable(0));
        return this;
    }

    /**
     * Checks the row whose title equals value; a value matching no row (e.g. a placeholder) checks none.
     */
    public SingleSelectPopupWindow<T> setSelectedValue(String value) {
        // indexOf uses equals and returns the first match, so with duplicate titles the earlier
        // row gets the check.
        int position = mTitles.indexOf(value);
        if (position >= 0) {
            mListView.setItemChecked(position, true);
            // Also scrolls the list so the checked row is in view.
            mListView.setSelection(position);
        }
        return this;
    }

    public void show(int gravity) {
        // Anchored on the decor view with no offset; the gravity argument alone sets the position.
        showAtLocation(mActivity.getWindow().getDecorView(), gravity, 0, 0);
    }

    /**
     * 选项显示的文字
     */
    public interface ITitle {
        String getTitle();
    }

    public interface OnItemClick<T> {
        void onItemClick(T item);
    }
}
