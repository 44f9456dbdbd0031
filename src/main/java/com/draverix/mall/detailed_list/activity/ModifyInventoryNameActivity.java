/*
 * Screen that renames a list. It reads the list's ID and current name from the starting intent and
 * shows the name in an editable field. When the toolbar's confirm item is tapped, it sends the
 * trimmed new name to the server, then sets RESULT_OK and closes once the request succeeds. A
 * delete icon empties the field.
 */
package com.draverix.mall.detailed_list.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.draverix.commonlib.util.ToastUtils;
import com.draverix.mall.R;
import com.draverix.mall.base.BaseActivity;
import com.draverix.mall.entity.UpDateListNameRequestBean;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;

public class ModifyInventoryNameActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Intent extra keys. A caller should put the list ID under LISTID_CODE and the current name
     * under LISTNAME_CEDE before starting this screen.
     */
    public static final String LISTID_CODE = "listId";
    public static final String LISTNAME_CEDE = "listName";

    /**
     * Both values come from the intent in initEventAndData. listId is later sent unchanged in the
     * rename request.
     */
    private String listId;
    private String listName;
    @BindView(R.id.et_listName)
    EditText et_listName;


    @Override
    protected int getLayout() {
        return R.layout.activity_modify_inventory_name;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(toolbar, "修改清单名称", tv_title);

        Intent intent = getIntent();
        listId = intent.getStringExtra(LISTID_CODE);
        listName = intent.getStringExtra(LISTNAME_CEDE);
        // Pre-fills the field so the user edits the existing name rather than typing a new one
        // from scratch.
        et_listName.setText(listName);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            @Instrumented
            public boolean onMenuItemClick(MenuItem menuItem) {
                VdsAgent.onMenuItemClick(this, menuItem);
                // Only the confirm item triggers a request, but the method returns true for every
                // item, so all menu clicks are consumed here.
                if (menuItem.getItemId() == R.id.title_confirm) {
                    // Trimming means "  Groceries " is sent as "Groceries". Input made only of
                    // spaces trims to empty, so it gets the toast instead of a request.
                    String name = et_listName.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort(getContext(), "清单名称不能为空");
                    } else {
                        getInventoryForNet(name);
                    }
                }
                VdsAgent.handleClickResult(new Boolean(true));
                return true;
            }
        });
    }

    /**
     * Builds the request from the stored listId and the trimmed name. Only the success callback is
     * handled here: it returns RESULT_OK to the caller and closes the screen.
     */
    private void getInventoryForNet(String name) {
        UpDateListNameRequestBean bean = new UpDateListNameRequestBean();
        bean.setListId(listId);
        bean.setListName(name);

        RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getupdateListName(bean), new OnSuccessListener<Object>() {
            @Override
            public void onSucceed(Object result) {
                setResult(RESULT_OK);
                finish();
            }
        }, true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_confirm is what puts the title_confirm item into the toolbar for the
        // click listener to match.
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return true;
    }

    @OnClick(R.id.iv_delete)
    public void iv_delete(){
        // Clears the field only when it has text; an empty field is left as it is.
        if (!TextUtils.isEmpty(et_listName.getText().toString())) {
            et_listName.setText("");
        }
    }
}
