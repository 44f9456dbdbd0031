// Small replacement of the youth banner's click listener (library not served): told the position
// of the clicked page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
