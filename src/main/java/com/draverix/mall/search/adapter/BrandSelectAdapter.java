/*
 * Supplies SelectAdapter with each pair's key as the id compared against the selected id and its
 * value as the row's text.
 */
package com.draverix.mall.search.adapter;

import com.draverix.mall.entity.PairLongStr;

/**
 * Brand filter list (key: brand id, value: its name).
 */
public class BrandSelectAdapter extends SelectAdapter<PairLongStr> {

    public BrandSelectAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected long idOf(PairLongStr brand) {
        return brand.getKey();
    }

    @Override
    protected String nameOf(PairLongStr brand) {
        return brand.getValue();
    }
}
