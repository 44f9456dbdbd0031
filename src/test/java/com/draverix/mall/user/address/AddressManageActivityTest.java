/*
 * Drives the address list and its edit screen through the AccountFlow steps, signing a user in
 * through the login endpoint after the server is reset. Rows are read from the list's
 * SingleChoiceBindingAdapter data. Robolectric only records started activities, so each edit
 * screen is built from the intent the list asked to start for a result, and its result is handed
 * back by hand. The tests cover adding, keeping a single default, editing, deleting, choosing an
 * address for an order and the edit screen's field checks.
 */
package com.draverix.mall.user.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.entity.Address;
import com.draverix.mall.user.address.edit.AddressEditActivity;
import com.draverix.mall.widget.CleanableEditText;
import com.draverix.mall.widget.recyclerview.SingleChoiceBindingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static com.draverix.mall.user.AccountFlow.click;
import static com.draverix.mall.user.AccountFlow.type;
import static com.draverix.mall.user.AccountFlow.await;
import static com.draverix.mall.user.AccountFlow.awaitToast;
import static com.draverix.mall.user.AccountFlow.confirm;
import static com.draverix.mall.user.AccountFlow.loginAs;
import static com.draverix.mall.user.AccountFlow.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {

    private AddressManageActivity list;

    @Before
    public void setUp() {
        TestServer.fresh();
    }

    private AddressManageActivity open(Intent intent, final int count) throws Exception {
        list = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        // Waits until the server's answer fills exactly the expected number of rows, so later
        // reads see a loaded list.
        await(() -> rows().size() == count);
        return list;
    }

    @SuppressWarnings("unchecked")
    private List<Address> rows() {
        RecyclerView view = list.findViewById(R.id.list);
        // Reads the adapter's data instead of the shown views, so rows off screen count too.
        return ((SingleChoiceBindingAdapter<Address, ?>) view.getAdapter()).getMData();
    }

    private View row(int position) {
        return CartScreens.row(list.getWindow().getDecorView(), R.id.list, position);
    }

    /** Opens the edit screen from the add button, as the list does. */
    private AddressEditActivity startAdd() {
        click(list.findViewById(R.id.add));
        // The start request is only recorded; the edit screen is built below from its intent.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
    }

    private static void fill(Activity edit, int id, String text) {
        type(edit.findViewById(id), text);
    }

    private void add(String name, String phone, String city, String district, String detail) throws Exception {
        int before = rows().size();
        final AddressEditActivity edit = startAdd();
        fill(edit, R.id.name, name);
        fill(edit, R.id.phone, phone);
        click(edit.findViewById(R.id.province));
        // Province, city and district are picked in this order; the edit screen refuses a city
        // before a province, as the last test shows.
        pick("广东省");
        click(edit.findViewById(R.id.city));
        pick(city);
        click(edit.findViewById(R.id.district));
        pick(district);
        fill(edit, R.id.address, detail);
        click(edit.findViewById(R.id.save));
        await(edit::isFinishing);
        // Hands the edit screen's result code back to the list, as the system would, before
        // waiting for the added row.
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        await(() -> rows().size() == before + 1);
    }

    @Test
    public void addTwoMakeTheSecondDefaultEditItDeleteTheFirst() throws Exception {
        loginAs("13800000002", "abc12345");
        open(new Intent(), 0);
        add("王强", "13700000001", "深圳市", "南山区", "科技园3栋");
        add("赵敏", "13700000002", "广州市", "天河区", "体育西路1号");
        // The first address added for a user with none becomes the default by itself.
        assertTrue(rows().get(0).isDefault());
        // The row joins province, city, district and street into one line.
        assertEquals("广东省广州市天河区体育西路1号", ((TextView) row(1).findViewById(R.id.address)).getText().toString());

        click(row(1).findViewById(R.id.set_default));
        awaitToast("设置成功");
        // Reopening reads the list fresh from the server.
        open(new Intent(), 2);
        // one default only
        assertFalse(rows().get(0).isDefault());
        assertTrue(rows().get(1).isDefault());

        // editing only the street of the default keeps it the default
        click(row(1).findViewById(R.id.edit));
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The editor opens with the default switch on for the default address.
        assertTrue(((CompoundButton) edit.findViewById(R.id.set_default)).isChecked());
        fill(edit, R.id.address, "体育西路2号");
        click(edit.findViewById(R.id.save));
        await(edit::isFinishing);
        // No result is passed back here; the reopened list shows the saved change.
        open(new Intent(), 2);
        assertEquals("体育西路2号", rows().get(1).getAddress());
        assertFalse(rows().get(0).isDefault());
        assertTrue(rows().get(1).isDefault());

        click(row(0).findViewById(R.id.delete));
        // Delete asks in a dialog; confirming it removes the first address and leaves 赵敏.
        confirm();
        await(() -> rows().size() == 1);
        assertEquals("赵敏", rows().get(0).getName());
    }

    @Test
    public void theAddressChosenForAnOrderComesBackPreselected() throws Exception {
        loginAs("13800000001", "abc12345");
        // what confirm order sends: choosing mode and the shown address id as an int
        Intent intent = new Intent().putExtra("selectable", true).putExtra("selected_id", 22);
        // This buyer has two addresses, 21 and 22 in list order, so the sent id 22 marks the
        // second row.
        open(intent, 2);
        assertFalse(rows().get(0).isSelected());
        assertTrue(rows().get(1).isSelected());
        // The selected state also reaches the row's name view.
        assertTrue(row(1).findViewById(R.id.name).isSelected());

        click(row(0).findViewById(R.id.address_info));
        assertTrue(list.isFinishing());
        // In choosing mode a tap on a row finishes the list with that row's id, 21 for the first.
        assertEquals(21, shadowOf(list).getResultIntent().getIntExtra("selected_id", 0));
    }

    @Test
    public void missingFieldsAndABadPhoneAreRefused() throws Exception {
        loginAs("13800000002", "abc12345");
        open(new Intent(), 0);
        AddressEditActivity edit = startAdd();
        click(edit.findViewById(R.id.save));
        // Fields are checked in order: name first, then phone, where 1370000 is refused and
        // 13700000001 passes, then province.
        awaitToast("请输入收货人姓名");
        fill(edit, R.id.name, "王强");
        fill(edit, R.id.phone, "1370000");
        click(edit.findViewById(R.id.save));
        awaitToast("请输入正确的手机号码");
        fill(edit, R.id.phone, "13700000001");
        click(edit.findViewById(R.id.save));
        awaitToast("请选择省份");
        click(edit.findViewById(R.id.city));
        // Tapping city before a province is picked gets its own toast, and the screen stays open.
        awaitToast("请先选择省份");
        assertFalse(edit.isFinishing());
    }
}
