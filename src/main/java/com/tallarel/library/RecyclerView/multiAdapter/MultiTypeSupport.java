package com.tallarel.library.RecyclerView.multiAdapter;

/**
 * Picks a layout per item so one adapter can show several row types.
 */
public interface MultiTypeSupport<T> {
    /**
     * @param t        当前的数据
     * @param position 当前的位置
     * @return 当前布局文件的 id
     */
    public int getLayoutId(T t, int position);
}
