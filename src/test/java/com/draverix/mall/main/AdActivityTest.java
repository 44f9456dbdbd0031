/*
 * Opens the ad screen with a title and an ad id in the intent. Checks that the title is shown and
 * that the WebView loads a path ending in /h5/ad/ plus the id. A goods link is then caught and
 * opens goods details for its skuId instead of loading in the WebView.
 */
package com.draverix.mall.main;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.goods.activity.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    @Test
    public void showsTheAdPageAndItsGoodsLinksOpenGoodsDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class)
                .putExtra(AdActivity.PARAM_TITLE, "电动工具专场").putExtra(AdActivity.PARAM_ID, 1);
        AdActivity activity = Robolectric.buildActivity(AdActivity.class, intent).setup().get();
        assertEquals("电动工具专场", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView web = activity.findViewById(R.id.content);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/ad/1"));

        // True means the WebView does not load the link. The skuId query value becomes the "skuNo"
        // extra of the started goods details intent.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.shop.example/item?skuId=AA1201"));
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("AA1201", details.getStringExtra("skuNo"));
    }
}
