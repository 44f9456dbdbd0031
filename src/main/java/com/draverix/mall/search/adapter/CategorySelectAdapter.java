package com.draverix.mall.search.adapter;

import com.draverix.mall.entity.Category;

/**
 * Category filter list (first or second level, by the row layout given).
 */
public class CategorySelectAdapter extends SelectAdapter<Category> {

    public CategorySelectAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected long idOf(Category category) {
        return category.getCategoryId();
    }

    @Override
    protected String nameOf(Category category) {
        return category.getCategoryName();
    }
}
