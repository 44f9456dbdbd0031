/*
 * Tests the search entry screen against the server that Screens resets before each test, with one
 * SearchActivity built per test. Words are typed into the EditText and the main looper is run
 * before the search button is tapped, and the history, hot and association lists are checked by
 * counting their rows once the server's answers arrive. The microphone case calls the permission
 * callback directly instead of going through the system.
 */
package com.draverix.mall.search.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.goods.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.draverix.mall.goods.Screens.click;
import static com.draverix.mall.goods.Screens.count;
import static com.draverix.mall.goods.Screens.next;
import static com.draverix.mall.goods.Screens.text;
import static com.draverix.mall.goods.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;

    @Before
    public void setUp() throws Exception {
        Screens.fresh();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Seven hot-search rows mean the screen's first request has answered, so every test starts
        // from a loaded screen.
        until(() -> count(search, R.id.rv_hot_search) == 7);
    }

    private void searchFor(String word) throws Exception {
        ((EditText) search.findViewById(R.id.et_search_view)).setText(word);
        // Runs what setText posted, so the screen has the word before the tap.
        ShadowLooper.idleMainLooper();
        // tv_service is the view the tests tap to start a search.
        click(search, R.id.tv_service);
    }

    private void waitForHistory(int size) throws Exception {
        until(() -> count(search, R.id.rv_history_search) == size);
    }

    @Test
    public void searchedWordIsKeptInHistoryAndOpensItsResults() throws Exception {
        searchFor("扳手");

        SearchResultActivity result = next(search, SearchResultActivity.class);
        until(() -> count(result, R.id.product_list) == 1);
        assertEquals("世达 双头开口扳手", text(result, R.id.product_list, 0, R.id.name));
        // History is written after the search starts, so it is waited for instead of read at once.
        waitForHistory(1);
        assertEquals("扳手", text(search, R.id.rv_history_search, 0, R.id.tv_hot_search));
    }

    @Test
    public void typingShowsAssociatedWords() throws Exception {
        ((EditText) search.findViewById(R.id.et_search_view)).setText("螺");

        // Typing alone, without a tap, fills the association list and hides the hot section.
        until(() -> count(search, R.id.rv_association) > 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rv_association).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.sv_hot).getVisibility());
    }

    @Test
    public void emptyKeywordAsksForOneAndOpensNothing() throws Exception {
        searchFor("   ");

        // A keyword of only spaces counts as empty: a toast asks for a keyword and no activity is
        // started.
        assertEquals(search.getString(R.string.please_input_keyword), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void historyIsNewestFirstWithoutRepeatsAndCanBeCleared() throws Exception {
        searchFor("扳手");
        waitForHistory(1);
        searchFor("手套");
        waitForHistory(2);
        searchFor("扳手");
        // Searching a word again moves it to the front instead of adding a second row, so two rows
        // remain.
        until(() -> "扳手".equals(text(search, R.id.rv_history_search, 0, R.id.tv_hot_search)));
        assertEquals(2, count(search, R.id.rv_history_search));
        assertEquals("手套", text(search, R.id.rv_history_search, 1, R.id.tv_hot_search));

        click(search, R.id.rl_clearsearch);
        waitForHistory(0);
        // Clearing empties the list and hides the whole history section.
        assertEquals(View.GONE, search.findViewById(R.id.history_layout).getVisibility());
    }

    @Test
    public void refusedMicrophoneOffersTheSystemSettings() {
        // Request code 100 with RECORD_AUDIO denied, as if the user had refused.
        search.onRequestPermissionsResult(100, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("麦克风不可用", ((TextView) prompt.findViewById(R.id.tv_title)).getText().toString());
        prompt.findViewById(R.id.btn_confirm).performClick();

        // Confirming the prompt opens the system settings and closes it.
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(search).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());
    }
}
