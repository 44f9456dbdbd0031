/*
 * Shows menu entries in the adapter_content_menu row layout, each as an icon from a drawable
 * resource plus its label text.
 */
package com.draverix.adapter;

import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerAdapter;
import com.tallarel.library.RecyclerView.multiAdapter.MultiRecyclerHolder;
import com.draverix.bean.ContentMenuItem;
import com.draverix.mall.R;

import java.util.List;

public class ContentMenuAdapter extends MultiRecyclerAdapter<ContentMenuItem> {

    public ContentMenuAdapter(List<ContentMenuItem> datas) {
        super(datas, R.layout.adapter_content_menu);
    }

    @Override
    public void convert(MultiRecyclerHolder holder, ContentMenuItem data) {
        // The holder setters return the holder, so the image and the text are set in one chained
        // statement.
        holder.setImageResource(R.id.iv_img, data.getImgRes()).setText(R.id.tv_menu, data.getMenu());
    }
}
