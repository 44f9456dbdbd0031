/*
 * Drives the shopping-list screens end to end under Robolectric. Each test seeds lists through the
 * API, opens the overview or a list's details screen, and acts on its views. It then checks both
 * what the screen shows and what the API reads back. Before every test, setUp calls
 * CartScreens.fresh and logs in, then wraps the RxAndroid main-thread scheduler so each
 * main-thread task runs 16 ms later than asked. tearDown removes that wrapper again. The helpers
 * fromMine, menu, tap, lists and list are shared by the four tests.
 */
package com.draverix.mall.detailed_list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.draverix.mall.R;
import com.draverix.mall.cart.CartScreens;
import com.draverix.mall.detailed_list.activity.DetailedListActivity;
import com.draverix.mall.detailed_list.activity.InventoryDetailsActivity;
import com.draverix.mall.detailed_list.activity.ModifyInventoryNameActivity;
import com.draverix.mall.entity.CartItem;
import com.draverix.mall.entity.DetailsListBean;
import com.draverix.mall.entity.InventoryDetailsBean;
import com.draverix.mall.entity.NewAddDetailsBean;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.main.UiWait;
import com.draverix.mall.widget.ShareOneDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import static com.draverix.mall.cart.CartScreens.api;
import static com.draverix.mall.cart.CartScreens.count;
import static com.draverix.mall.cart.CartScreens.next;
import static com.draverix.mall.cart.CartScreens.row;
import static com.draverix.mall.cart.CartScreens.text;
import static com.draverix.mall.main.UiWait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailedListActivityTest {

    @Before
    public void setUp() throws Exception {
        // The tests count on this buyer starting with exactly two lists: adding one gives the
        // three rows the first test waits for.
        CartScreens.fresh();
        CartScreens.login("13800000001", 11);
        // as on a device, the window's first frame (it makes the toolbar menu) comes before an answer
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                // Each worker wraps the real main-thread worker. Only the delay is changed, so
                // tasks still run on the main looper.
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // The delay is turned into milliseconds before 16 is added, so a 1-second
                        // delay becomes 1016 ms and a zero delay becomes 16 ms. A sub-millisecond
                        // delay truncates to 0 first.
                        return worker.schedule(run, unit.toMillis(delay) + 16, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        // Forwarding keeps disposal working: disposing a subscription still
                        // cancels the task queued on the wrapped worker.
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    @After
    public void tearDown() {
        // Without this reset the delaying handler would stay installed for whatever runs after
        // this class.
        RxAndroidPlugins.reset();
    }

    /**
     * Reaches the overview the way a user does, through the Mine tab and its list entry. next is
     * given the main activity and the expected class, and its result is returned as the overview.
     */
    private static DetailedListActivity fromMine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine).performClick();
        main.findViewById(R.id.detailed_list).performClick();
        return next(main, DetailedListActivity.class);
    }

    /**
     * Invokes a toolbar menu item by id without opening the menu; flag 0 asks for no extra
     * behaviour.
     */
    private static void menu(Activity activity, int item) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    /** Clicks, then lets a frame pass: ButterKnife takes one click a frame. */
    private static void tap(View view) {
        view.performClick();
        // Idling runs every main-thread task that is due now, including the click's own work.
        ShadowLooper.idleMainLooper();
    }

    private static DetailsListBean lists() {
        // Reads page 1 with a page size of 10 directly from the API, blocking until the first
        // reply. The cast fixes which overload the null goes to.
        return api().getDetailsListBean((String) null, 1, 10).blockingFirst().getData();
    }

    private static InventoryDetailsBean list(int listId) {
        // Test code holds list ids as ints, but the API takes them as strings.
        return api().getInventoryDetailsBean(String.valueOf(listId)).blockingFirst().getData();
    }

    @Test
    public void aListIsCreatedFilledRenamedCopiedAndDeleted() throws Exception {
        // created as goods details does (its list dialog): office paper, shared on the web shop
        NewAddDetailsBean.DataBean paper = new NewAddDetailsBean.DataBean();
        paper.setProductSku("AD1101");
        paper.setNumber(5);
        NewAddDetailsBean bean = new NewAddDetailsBean();
        bean.setListName("办公用品");
        bean.setListType(1);
        bean.setData(Collections.singletonList(paper));
        // The new list's id comes back as a string and is parsed so list(int) can fetch it later.
        int listId = Integer.parseInt(api().getNewAddDetailsRequestBean(bean).blockingFirst().getData().getListId());

        DetailedListActivity overview = fromMine();
        // Two starting lists plus the new one make three rows. Row 0 is opened as the newest, the
        // list just made.
        until(() -> count(overview.getWindow().getDecorView(), R.id.my_recyclerView) == 3);
        row(overview.getWindow().getDecorView(), R.id.my_recyclerView, 0).performClick();
        InventoryDetailsActivity details = next(overview, InventoryDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        // The new list holds only the paper, so it shows one row.
        until(() -> count(page, R.id.my_recyclerView) == 1);

        // fill: one more of the first product
        int before = list(listId).getList().get(0).getNumber();
        // before is read from the server, not the screen. The wait also compares server data, so
        // it passes only once the increase is saved: 5 before must become 6.
        row(page, R.id.my_recyclerView, 0).findViewById(R.id.btnIncrease).performClick();
        until(() -> list(listId).getList().get(0).getNumber() == before + 1);

        // rename
        tap(details.findViewById(R.id.tv_name));
        ModifyInventoryNameActivity rename = next(details, ModifyInventoryNameActivity.class);
        ((EditText) rename.findViewById(R.id.et_listName)).setText("五金常备");
        menu(rename, R.id.title_confirm);
        until(rename::isFinishing);
        // Robolectric does not pass results between activities on its own. The rename's result
        // code is handed back to details by hand, with the intent details started it with and no
        // data.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(rename).getResultCode(), null);
        // trim allows for padding around the displayed name.
        until(() -> text(details, R.id.tv_name).trim().equals("五金常备"));

        // copy: the whole list into a new one, to share
        tap(details.findViewById(R.id.allcheckbox));
        tap(details.findViewById(R.id.btn_share));
        // The share dialog appearing marks the copy as made. By then the server holds four lists,
        // and the newest, at index 0, carries the product at 6 (5 created plus 1 added).
        until(() -> ShadowDialog.getLatestDialog() instanceof ShareOneDialog);
        assertEquals(4, lists().getTotal());
        assertEquals(6, list(lists().getList().get(0).getListId()).getList().get(0).getNumber());

        // delete the copy on the overview
        tap(overview.findViewById(R.id.ll_all));
        // The overview was loaded before the copy existed. After tapping ll_all it is expected to
        // show four rows.
        until(() -> count(overview.getWindow().getDecorView(), R.id.my_recyclerView) == 4);
        // Edit mode is entered through the menu before ticking; row 0 is the copy, since it came
        // last.
        menu(overview, R.id.title_edit);
        row(overview.getWindow().getDecorView(), R.id.my_recyclerView, 0).findViewById(R.id.cb_select).performClick();
        tap(overview.findViewById(R.id.btn_delete));
        // Confirming the delete dialog brings the server back to three lists. Index 0 then holds
        // the renamed original, which shows the rename was saved and only the copy was removed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        until(() -> lists().getTotal() == 3);
        assertEquals("五金常备", lists().getList().get(0).getName());
    }

    @Test
    public void comingBackAfterLoadingMoreShowsEachListOnce() throws Exception {
        // the buyer's two lists and nine more: a page of ten and a second page of one
        for (int i = 0; i < 9; i++) {
            NewAddDetailsBean bean = new NewAddDetailsBean();
            bean.setListName("清单" + i);
            bean.setListType(1);
            bean.setData(Collections.emptyList());
            api().getNewAddDetailsRequestBean(bean).blockingFirst();
        }
        // Built with a controller rather than from the Mine tab so the test can drive the
        // activity's lifecycle later.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailedListActivity.class);
        ActivityController<DetailedListActivity> controller = Robolectric.buildActivity(DetailedListActivity.class, intent).setup();
        View page = controller.get().getWindow().getDecorView();
        // UiWait.settled is called after each step that starts a load, before anything is counted.
        UiWait.settled();
        ((RecyclerView) page.findViewById(R.id.my_recyclerView)).scrollBy(0, 2000);
        // Scrolling 2000 px down reaches the end of the first page of ten and loads the second
        // page, so all 11 lists show.
        UiWait.settled();
        assertEquals(11, count(page, R.id.my_recyclerView));

        // as when a list's details were opened and closed again: the first page comes anew
        controller.pause().stop().restart().start().resume();
        // The restart replays onRestart, onStart and onResume on the same activity. The rows must
        // be replaced by a fresh first page, giving 10; appending would give 21, and keeping them
        // would give 11.
        UiWait.settled();
        assertEquals(10, count(page, R.id.my_recyclerView));
    }

    @Test
    public void emptyListsShowTheirEmptyPanels() throws Exception {
        // Logs in again over setUp's login, as a buyer for whom the overview is expected to show
        // its empty panel.
        CartScreens.login("13800000002", 0);
        DetailedListActivity overview = fromMine();
        until(() -> overview.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);

        NewAddDetailsBean bean = new NewAddDetailsBean();
        bean.setListName("空清单");
        bean.setListType(1);
        bean.setData(Collections.emptyList());
        String listId = api().getNewAddDetailsRequestBean(bean).blockingFirst().getData().getListId();
        // The new list's id goes in the listId extra as a string, as the details screen reads it.
        Intent intent = new Intent(overview, InventoryDetailsActivity.class).putExtra("listId", listId);
        InventoryDetailsActivity details = CartScreens.start(InventoryDetailsActivity.class, intent);
        until(() -> details.findViewById(R.id.ll_null_View).getVisibility() == View.VISIBLE);
        // With no goods the bottom bar is hidden as well, not only the empty panel shown.
        assertEquals(View.GONE, details.findViewById(R.id.ll_below_view).getVisibility());
    }

    @Test
    public void selectAllAfterOneTickOrdersEachGoodsOnceAndUnselectAllZeroesTheTotal() throws Exception {
        // Finds a seeded list by name. If no list has that name, listId stays null and so does the
        // extra.
        String listId = null;
        for (DetailsListBean.ListBean bean : lists().getList()) {
            if (bean.getName().equals("车间常用工具")) listId = String.valueOf(bean.getListId());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InventoryDetailsActivity.class).putExtra("listId", listId);
        InventoryDetailsActivity details = CartScreens.start(InventoryDetailsActivity.class, intent);
        View page = details.getWindow().getDecorView();
        // That list holds two goods, so two rows.
        until(() -> count(page, R.id.my_recyclerView) == 2);

        // Row 0 is ticked first and then select-all is tapped. The order sent on must still hold
        // each good once: two items with different SKUs.
        row(page, R.id.my_recyclerView, 0).findViewById(R.id.cb_select).performClick();
        tap(details.findViewById(R.id.allcheckbox));
        tap(details.findViewById(R.id.btn_go_pay));
        // The pay button's started intent carries the chosen goods in its goods_list extra.
        ArrayList<CartItem> goods = shadowOf(details).getNextStartedActivity().getParcelableArrayListExtra("goods_list");
        assertEquals(2, goods.size());
        assertNotEquals(goods.get(0).getProductSku(), goods.get(1).getProductSku());

        // A second tap on select-all clears every tick, and the supply total drops to zero.
        tap(details.findViewById(R.id.allcheckbox));
        assertEquals("¥0.00", text(details, R.id.tv_supply_pay));
    }
}
