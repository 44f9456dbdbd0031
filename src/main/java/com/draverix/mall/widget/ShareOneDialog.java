/*
 * A bottom dialog that shares a list to one of four platforms. All five buttons report to a single
 * onClick, which maps the view id to a ShareSDK platform name. When dialogType is 1 and an
 * add-details bean is set, onClick first makes a network request and uses the returned listId as
 * the link. Otherwise it uses the link from the IShareable's share info. share() then builds
 * webpage params from the share info, shares and dismisses. setName, setDialogType and
 * setAddDetailsBean must be called before the user taps a platform.
 */
package com.draverix.mall.widget;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.draverix.mall.R;
import com.draverix.mall.entity.NewAddDetailsBean;
import com.draverix.mall.entity.NewAddDetailsRequestBean;
import com.draverix.mall.entity.ShareInfo;
import com.draverix.mall.network.OnSuccessListener;
import com.draverix.mall.network.RetrofitHelper;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享清单：微信、朋友圈、QQ、钉钉。Type 1 shares goods that are not a list yet: the list is created
 * from the add-details bean first and its listId goes out as the link. Type 2 shares a list that
 * already exists (the caller's share info carries its listId).
 */
public class ShareOneDialog extends AppCompatDialog implements View.OnClickListener {

    private final IShareable mShareable;
    private TextView tv_name;
    /**
     * Also feeds the fallback title in share(), so set it before sharing.
     */
    private String name;
    /**
     * Only the value 1 triggers list creation; 0, the default, and any other value share the
     * existing link.
     */
    private int dialogType;
    private NewAddDetailsBean addDetailsBean;

    public ShareOneDialog(Activity activity, IShareable shareable) {
        super(activity, R.style.MyDialog);
        this.mShareable = shareable;
        setContentView(R.layout.dialog_share_one);
        tv_name = (TextView) findViewById(R.id.tv_name);
        // The dialog itself is the listener for every button; onClick tells them apart by id.
        findViewById(R.id.share_weixin).setOnClickListener(this);
        findViewById(R.id.share_timeline).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_dingtalk).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setName(String name) {
        this.name = name;
        tv_name.setText(name);
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setAddDetailsBean(NewAddDetailsBean addDetailsBean) {
        this.addDetailsBean = addDetailsBean;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel returns early so it never reaches the platform mapping.
        if (id == R.id.btn_cancel) {
            dismiss();
            return;
        }
        final String platformName;
        if (id == R.id.share_weixin) {
            platformName = Wechat.NAME;
        } else if (id == R.id.share_timeline) {
            platformName = WechatMoments.NAME;
        } else if (id == R.id.share_qq) {
            platformName = QQ.NAME;
        } else {
            platformName = Dingding.NAME;
        }
        // Type 1 without a bean falls to the else branch and shares the caller's existing link.
        if (dialogType == 1 && addDetailsBean != null) {
            //生成清单，获取listId
            RetrofitHelper.baseRequest(RetrofitHelper.getNewOfficialApis().getNewAddDetailsRequestBean(addDetailsBean),
                    new OnSuccessListener<NewAddDetailsRequestBean>() {
                        @Override
                        public void onSucceed(NewAddDetailsRequestBean data) {
                            if (data != null) {
                                // The new listId is the link. When data is null nothing is shared
                                // and the dialog stays open.
                                share(platformName, data.getListId());
                            }
                        }
                    }, true);
        } else {
            // An existing list's link comes straight from the caller's share info.
            share(platformName, mShareable.getShareInfo().getUrl());
        }
    }

    private void share(String platformName, String url) {
        // The title, text and image always come from the share info; only the link differs between
        // the two paths.
        ShareInfo shareInfo = mShareable.getShareInfo();
        Platform.ShareParams sp = new Platform.ShareParams();
        // An empty or null title falls back to a name-based one; for example, name "张三" gives
        // "来自张三的分享".
        sp.setTitle(TextUtils.isEmpty(shareInfo.getTitle()) ? "来自" + name + "的分享" : shareInfo.getTitle());
        sp.setText(shareInfo.getDescription());
        sp.setImageUrl(shareInfo.getImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // QQ reads the link from titleUrl; the other platforms read it from url.
        if (QQ.NAME.equals(platformName)) {
            sp.setTitleUrl(url);
        } else {
            sp.setUrl(url);
        }
        ShareSDK.getPlatform(platformName).share(sp);
        dismiss();
    }

    /**
     * 提供分享内容
     */
    public interface IShareable {
        /**
         * Implemented by the caller; read again on every share.
         */
        ShareInfo getShareInfo();
    }
}
