/*
 * Checks which customer-service chat the service screen opens for a logged-in company buyer and
 * for a guest. Each test taps the service button and then reads the setting id and chat parameters
 * that Ntalker last recorded. setUp resets the server and the local database first.
 */
package com.draverix.mall.goods;

import com.draverix.mall.R;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.draverix.mall.goods.Screens.click;
import static com.draverix.mall.goods.Screens.until;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
    }

    /** Opens the screen, taps the service button and waits for the chat it starts. */
    private ChatParamsBody chatAfterAskingForService(String settingId) throws Exception {
        // Kept so the wait below can tell a new chat from an older one. The check is by reference,
        // so any new params object counts as the chat starting.
        ChatParamsBody before = Ntalker.getBaseInstance().getLastChatParams();
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        click(service, R.id.btn_service);
        until(() -> Ntalker.getBaseInstance().getLastChatParams() != before);
        assertEquals(settingId, Ntalker.getBaseInstance().getLastSettingId());
        return Ntalker.getBaseInstance().getLastChatParams();
    }

    @Test
    public void companyBuyerChatsWithTheFastenerGroupsService() throws Exception {
        Screens.loginCompanyBuyer();
        // A company buyer gets the first setting id, and the chat parameters carry a kfuid for the
        // fastener group's service.
        ChatParamsBody params = chatAfterAskingForService("YOUR_XIAONENG_SETTING_ID_1");
        assertEquals("YOUR_SITE_ID_ISME9754_T2D_fastener_service", params.kfuid);
    }

    @Test
    public void guestChatsWithTheDefaultService() throws Exception {
        // A guest gets the second setting id and no kfuid at all.
        assertEquals(null, chatAfterAskingForService("YOUR_XIAONENG_SETTING_ID_2").kfuid);
    }
}
