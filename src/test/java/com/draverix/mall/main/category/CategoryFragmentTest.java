/*
 * Tests the category page of MainActivity: the category tab lists top categories with their
 * children, and a child cell opens a search for that category, while the brand tab groups brands
 * under first letters with a side bar that jumps to a letter. Every test resets the server, builds
 * MainActivity and selects page 1. The text helper scrolls a row into view and waits for its
 * holder, because RecyclerView binds only rows that layout has reached.
 */
package com.draverix.mall.main.category;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.TestServer;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.main.MainActivity;
import com.draverix.mall.main.UiWait;
import com.draverix.mall.search.activity.SearchResultActivity;
import com.draverix.mall.widget.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        TestServer.fresh();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.selectPage(1);
    }

    /** A view of the row at the position, scrolled into sight first. */
    private static TextView text(RecyclerView list, int position, int id) throws Exception {
        // scrollToPosition only asks for the move; the row is bound on a later layout pass, hence
        // the wait.
        list.scrollToPosition(position);
        UiWait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void childCategoryLeadsToSearchResultsOfThatCategory() throws Exception {
        RecyclerView first = activity.findViewById(R.id.rv_firstCatalog);
        RecyclerView children = activity.findViewById(R.id.rv_childCatalog);
        UiWait.until(() -> children.getAdapter().getItemCount() > 0);
        // the first top category (工具) is chosen at start; its children fill the right side
        assertEquals(4, first.getAdapter().getItemCount());
        assertEquals("手动工具", text(children, 0, R.id.tv_catalogName).getText().toString());

        // Each child-category row holds its own grid of smaller categories; the first cell of the
        // first grid is clicked.
        RecyclerView grid = children.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_recyclerView);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The search intent carries a SearchIntentParam under "search_intent", holding the cell's
        // name and id.
        SearchIntentParam param = (SearchIntentParam) intent.getSerializableExtra("search_intent");
        assertEquals("扳手", param.getWord());
        assertEquals(10101, param.getId());

        // The same intent opens SearchResultActivity, which must find exactly one product for
        // category 10101.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView products = results.findViewById(R.id.product_list);
        UiWait.until(() -> products.getAdapter().getItemCount() > 0);
        assertEquals(1, products.getAdapter().getItemCount());

        // another top category swaps the right side
        first.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The click on another top category is handled on the main thread, which this single idle
        // lets run before the list is read.
        UiWait.until(() -> true);
        assertEquals("螺栓螺钉", text(children, 0, R.id.tv_catalogName).getText().toString());
    }

    @Test
    public void brandsAreGroupedByFirstLetterAndTheSideBarJumpsToALetter() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab);
        tabs.getTabAt(CategoryFragment.POSITION_BRAND).select();
        RecyclerView brands = activity.findViewById(R.id.my_recycler_view);
        UiWait.until(() -> brands.getAdapter().getItemCount() > 0);
        // Eight brands in all, each row holding its letter header.
        assertEquals(8, brands.getAdapter().getItemCount());

        // A Anker | B 博世 | C 晨光 | D 东明, 得力 | M 3M | S 世达, 史丹利: a letter heads each group
        String[] letters = {"A", "B", "C", "D", null, "M", "S", null};
        for (int i = 0; i < letters.length; i++) {
            TextView letter = text(brands, i, R.id.tv_first_word);
            assertEquals(letters[i] == null ? View.GONE : View.VISIBLE, letter.getVisibility());
            if (letters[i] != null) assertEquals(letters[i], letter.getText().toString());
        }

        // The list goes back to the top before the side-bar touch, so the check at the end depends
        // only on the jump.
        brands.scrollToPosition(0);
        UiWait.until(() -> ((LinearLayoutManager) brands.getLayoutManager()).findFirstVisibleItemPosition() == 0);
        SideBar sideBar = activity.findViewById(R.id.sidrbar);
        // With n letters each takes height/n of the bar, so slot k spans k/n to (k+1)/n of the
        // height; 2.5/n is the middle of slot 2.
        float y = sideBar.getHeight() * (2.5f / SideBar.LETTERS.length); // the row of "C"
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        UiWait.until(() -> true);
        // The jump brings the first brand under that letter, row 2, to the top.
        assertEquals(2, ((LinearLayoutManager) brands.getLayoutManager()).findFirstVisibleItemPosition());

        ((View) text(brands, 6, R.id.tv_brandName).getParent()).performClick();
        SearchIntentParam param = (SearchIntentParam) shadowOf(activity).getNextStartedActivity().getSerializableExtra("search_intent");
        assertEquals(2, param.getType());
        assertEquals(2, param.getId());
    }
}
