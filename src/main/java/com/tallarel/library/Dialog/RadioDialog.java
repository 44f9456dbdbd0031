/*
 * Builds a single-choice list dialog. The Builder collects a title, a list of strings, an
 * initially selected value, an optional height and an item listener. create() inflates
 * dialog_radio, fills its ListView through AdapterInteractive, sizes and centres the window, and
 * returns the dialog. Tapping a row marks it selected, dismisses the dialog and then forwards the
 * click to the caller's listener. Setters may be called in any order, but setList must come before
 * create().
 */
package com.tallarel.library.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarel.library.R;
import com.draverix.commonlib.util.PixelUtil;

import java.util.List;

public class RadioDialog extends Dialog {

    public RadioDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public static class Builder {

        private String title;
        private List<String> list;
        private String defaultStr;
        private int maxHeight;
        private Context context;
        /**
         * No Builder method changes this field, so dialogs from create() ignore taps outside the
         * window.
         */
        private boolean touchOutside = false;
        private AdapterView.OnItemClickListener onItemClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setList(List<String> list) {
            this.list = list;
            return this;
        }

        public Builder setDefaultStr(String defaultStr) {
            this.defaultStr = defaultStr;
            return this;
        }

        public Builder setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * Height in dp; leaving it at 0 makes the window wrap its content instead.
         */
        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }


        public RadioDialog create() {
            final RadioDialog dialog = new RadioDialog(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_radio, null);
            TextView tvTitle = (TextView) dialogView.findViewById(R.id.tv_title);
            ListView listView = (ListView) dialogView.findViewById(R.id.lv_list);
            if (!TextUtils.isEmpty(title))
                tvTitle.setText(title);

            final AdapterInteractive adapterInteractive = new AdapterInteractive(context, list);
            listView.setAdapter(adapterInteractive);
            // The scan ends with the index of the last row equal to defaultStr, or -1 if none
            // matches; for list [a, b, a] and defaultStr a it ends with index 2.
            int index = -1;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(defaultStr, list.get(i))) index = i;
            }
            adapterInteractive.setSelectedIndex(index);
            listView.smoothScrollToPosition(index);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The selection is recorded and the dialog closed before the caller's listener
                    // runs, so the listener sees a dismissed dialog.
                    adapterInteractive.setSelectedIndex(position);
                    dialog.dismiss();
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(parent, view, position, id);

                }
            });
            Window win = dialog.getWindow();
            win.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = win.getAttributes();
            // Width is fixed at 300 dp converted to pixels, whatever the screen size; the decor
            // padding cleared above keeps that width for the content.
            lp.width = PixelUtil.dp2px(context, 300);
            if (maxHeight != 0)
                lp.height = PixelUtil.dp2px(context, maxHeight);
            else lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(lp);

            win.setGravity(Gravity.CENTER);

            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(touchOutside);
            return dialog;

        }
    }
}
