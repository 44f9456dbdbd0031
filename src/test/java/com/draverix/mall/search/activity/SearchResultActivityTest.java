/*
 * Tests the search results screen, opened with a SearchIntentParam that carries the word, against
 * the server Screens resets before each test. It checks sorting by price, the price-range filter,
 * loading the next page on scroll, and the layouts shown when a word has only recommended results
 * or none.
 */
package com.draverix.mall.search.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.draverix.mall.R;
import com.draverix.mall.goods.Screens;
import com.draverix.mall.entity.SearchIntentParam;
import com.draverix.mall.main.UiWait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.draverix.mall.goods.Screens.click;
import static com.draverix.mall.goods.Screens.count;
import static com.draverix.mall.goods.Screens.text;
import static com.draverix.mall.goods.Screens.until;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
    }

    private SearchResultActivity open(String word) throws Exception {
        SearchIntentParam param = new SearchIntentParam();
        param.setWord(word);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra(SearchResultActivity.PARAM_SEARCH_INTENT, param);
        // Builds the screen directly from this intent and runs it through setup to a resumed
        // state.
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    private static String first(SearchResultActivity result) {
        return text(result, R.id.product_list, 0, R.id.name);
    }

    @Test
    public void priceSortAndPriceRangeChangeTheResults() throws Exception {
        SearchResultActivity result = open("中性笔");
        // The word matches two products, and before any sort the 晨光 pen comes first.
        until(() -> count(result, R.id.product_list) == 2);
        assertEquals("晨光 中性笔", first(result));

        click(result, R.id.filter_price);
        // the descending answer is in before the next tap asks again: the two may come back in
        // either order
        UiWait.settled();
        // The first tap sorts by price descending and the 晨光 pen stays first, so it costs more
        // than the 得力 pen.
        assertEquals("晨光 中性笔", first(result));
        click(result, R.id.filter_price);
        // The second tap switches to ascending, putting the cheaper 得力 pen first.
        until(() -> "得力 中性笔".equals(first(result)));

        click(result, R.id.filter_screening);
        until(() -> result.findViewById(R.id.price_select).getVisibility() == View.VISIBLE);
        ((EditText) result.findViewById(R.id.min_price)).setText("16");
        // A minimum of 16 leaves only the 晨光 pen, so the 得力 pen is priced below 16.
        click(result, R.id.price_confirm);
        until(() -> count(result, R.id.product_list) == 1);
        assertEquals("晨光 中性笔", first(result));
        // Confirming the range also hides the price panel.
        assertEquals(View.GONE, result.findViewById(R.id.price_select).getVisibility());
    }

    @Test
    public void resultsComePageByPage() throws Exception {
        // An empty word lists every product, 12 rows on the first page.
        SearchResultActivity result = open("");
        until(() -> count(result, R.id.product_list) == 12);

        ((RecyclerView) result.findViewById(R.id.product_list)).scrollBy(0, 100000);
        until(() -> count(result, R.id.product_list) == 13);
    }

    @Test
    public void wordWithoutExactMatchGivesRecommendedResultsOrNone() throws Exception {
        SearchResultActivity recommended = open("扳手套装");
        until(() -> count(recommended, R.id.product_list) == 2);
        // With only recommendations, the recommended header shows and the filter bar is hidden.
        assertEquals(View.VISIBLE, recommended.findViewById(R.id.rl_default).getVisibility());
        assertEquals(View.GONE, recommended.findViewById(R.id.filter_layout).getVisibility());

        SearchResultActivity none = open("zzzz");
        until(() -> none.findViewById(R.id.no_result_layout).getVisibility() == View.VISIBLE);
        // With no match at all, the no-result layout shows and the refreshable list is hidden.
        assertEquals(View.GONE, none.findViewById(R.id.refresh_layout).getVisibility());
    }
}
