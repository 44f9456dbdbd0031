/*
 * Drives the goods details screen against the test server. Each test opens it with a sku number in
 * the intent and waits until the goods name is filled. It then checks one area: prices, the cart
 * or inquiry-basket button, the introduction, the all-models list, adding to a buyer's detailed
 * list, or sharing to WeChat. Requests finish off the main thread, so each check after a tap waits
 * for a visible outcome, such as a global count or the latest toast.
 */
package com.draverix.mall.goods.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.draverix.mall.App;
import com.draverix.mall.R;
import com.draverix.mall.goods.Screens;
import com.draverix.mall.util.ConfigUtil;
import com.draverix.mall.widget.AmountView;
import com.draverix.mall.widget.detailedList.DetailedListDialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.draverix.mall.cart.CartScreens.serverLines;
import static com.draverix.mall.goods.Screens.click;
import static com.draverix.mall.goods.Screens.count;
import static com.draverix.mall.goods.Screens.next;
import static com.draverix.mall.goods.Screens.text;
import static com.draverix.mall.goods.Screens.until;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
    }

    /**
     * The sku goes in the "skuNo" extra. A non-empty goods name is taken as the sign that the
     * details have arrived, so callers can read the other fields right away.
     */
    private GoodsDetailsActivity open(String skuNo) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("skuNo", skuNo);
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
        until(() -> ((TextView) details.findViewById(R.id.tv_goods_name)).getText().length() > 0);
        return details;
    }

    private static String shown(GoodsDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheProductAndAddsItToTheShoppingCart() throws Exception {
        GoodsDetailsActivity details = open("AA1001");
        assertEquals("世达 双头开口扳手", shown(details, R.id.tv_goods_name));
        assertEquals("12.50", shown(details, R.id.tv_favourable_price));
        assertEquals("订货编码：AA1001", shown(details, R.id.tv_sku));
        assertEquals("加入购物车", shown(details, R.id.btn_add_shop));

        // The amount view's quantity is read before the tap, because the app-wide cart count must
        // end up equal to it.
        int quantity = ((AmountView) details.findViewById(R.id.ss_num)).getCurrentNum();
        click(details, R.id.btn_add_shop);
        until(() -> App.getInstance().mGlobal.cartCount.getValue() == quantity);
        assertEquals(details.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productWithoutPriceGoesToTheInquiryBasket() throws Exception {
        // A sku without a price shows the inquiry wording, and its button fills the inquiry
        // basket. The cart count staying 0 shows that nothing went to the cart.
        GoodsDetailsActivity details = open("AA1202");
        assertEquals("待询价", shown(details, R.id.tv_price));
        assertEquals("加入询价篮", ((Button) details.findViewById(R.id.btn_add_shop)).getText().toString());

        click(details, R.id.btn_add_shop);
        until(() -> App.getInstance().mGlobal.inquiryCount.getValue() > 0);
        assertEquals(0, (int) App.getInstance().mGlobal.cartCount.getValue());
    }

    @Test
    public void theIntroductionShowsTheProductsAnnouncementsAndDescription() throws Exception {
        GoodsDetailsActivity details = open("AA1001");
        until(() -> shown(details, R.id.tv_one_announcements).length() > 0);
        assertEquals("请勿加套管使用", shown(details, R.id.tv_one_announcements));
        assertEquals("双头开口扳手，多规格可选", shown(details, R.id.tv_one_description));
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_one_announcements).getVisibility());
    }

    @Test
    public void allModelsListTheProductsOtherSkusAndAddTheCountedOnesToTheCart() throws Exception {
        // The buyer logs in and the server's cart lines are saved as a baseline. The test can then
        // prove that a tap with no counts adds nothing and a tap with one counted row adds exactly
        // one line.
        Screens.loginCompanyBuyer();
        List<String> inCart = serverLines(false);
        GoodsDetailsActivity details = open("AA1001");
        click(details, R.id.rl_look);

        AllModelActivity models = next(details, AllModelActivity.class);
        until(() -> count(models, R.id.my_recyclerView) == 3);
        assertEquals("AA1001", text(models, R.id.my_recyclerView, 0, R.id.tv_skuNo));
        assertEquals("AA1002", text(models, R.id.my_recyclerView, 1, R.id.tv_skuNo));
        assertEquals("AA1003", text(models, R.id.my_recyclerView, 2, R.id.tv_skuNo));

        // No row has a count yet, so the add is refused with the please-input-count toast and the
        // server cart stays as it was.
        click(models, R.id.btn_add_shop);
        assertEquals(models.getString(R.string.please_input_count), ShadowToast.getTextOfLatestToast());
        assertEquals(inCart, serverLines(false));

        RecyclerView rows = models.findViewById(R.id.my_recyclerView);
        // Raising the count of row 1 (AA1002) gives exactly one counted row. The list was already
        // laid out by text above, so this view holder exists.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnIncrease).performClick();
        click(models, R.id.btn_add_shop);
        until(() -> models.getString(R.string.add_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(inCart.size() + 1, serverLines(false).size());
    }

    @Test
    public void addsTheProductToADetailedListOfTheBuyer() throws Exception {
        Screens.loginCompanyBuyer();
        GoodsDetailsActivity details = open("AD1101");
        click(details, R.id.tv_add_details);
        until(() -> ShadowDialog.getLatestDialog() instanceof DetailedListDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView lists = dialog.findViewById(R.id.my_recyclerView);
        // The dialog's list has to be measured and laid out before view holders exist for
        // findViewHolderForAdapterPosition. The height is AT_MOST, so it can wrap its rows.
        lists.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        lists.layout(0, 0, 1080, 1920);
        // Picks the first detailed list and confirms; success is known only from the toast.
        lists.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        dialog.findViewById(R.id.btn_confirm).performClick();
        until(() -> "加入清单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharingTheGoodsHandsItsPageToTheChosenApp() throws Exception {
        GoodsDetailsActivity details = open("AA1001");
        click(details, R.id.ll_share);
        // Taps the WeChat entry in the share dialog. The WeChat platform's last share must carry
        // the goods name and the H5 url that ConfigUtil builds for the same sku.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wechat).performClick();

        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getLastShare();
        assertEquals("世达 双头开口扳手", shared.getTitle());
        assertEquals(ConfigUtil.getGoodsH5Url("AA1001"), shared.getUrl());
    }
}
