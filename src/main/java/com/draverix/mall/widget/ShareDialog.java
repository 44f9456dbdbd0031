/*
 * A bottom dialog for sharing to WeChat friends, WeChat Moments, QQ and DingTalk through ShareSDK.
 * Butter Knife wires each button's tap to one of the click methods. Each of those passes its
 * platform name to share(). share() reads the content from the IShareable at tap time, sends it as
 * a webpage share and closes the dialog.
 */
package com.draverix.mall.widget;

import android.app.Activity;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.draverix.mall.R;
import com.draverix.mall.entity.ShareInfo;

/**
 * 分享弹框：微信好友、朋友圈、QQ、钉钉，分享内容在点击时向 IShareable 取
 */
public class ShareDialog extends AppCompatDialog {

    private IShareable mShareable;

    public ShareDialog(Activity context, IShareable shareable) {
        super(context, R.style.myDialog);
        mShareable = shareable;
        setContentView(R.layout.dialog_share);
        // The binding searches the view tree, so it must run after setContentView.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Spans the full width and only the buttons' height, pinned to the bottom of the
            // screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.share_wechat)
    public void share_wechat() {
        share(Wechat.NAME);
    }

    @OnClick(R.id.share_moments)
    public void share_moments() {
        share(WechatMoments.NAME);
    }

    @OnClick(R.id.share_qq)
    public void share_qq() {
        share(QQ.NAME);
    }

    @OnClick(R.id.share_dingding)
    public void share_dingding() {
        share(Dingding.NAME);
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }

    /**
     * 与H5分享相同：网页类型，QQ 的链接放在 titleUrl，其余平台放在 url
     */
    private void share(String platformName) {
        // The content is read at tap time, so changes the caller makes after the dialog was built
        // still take effect.
        ShareInfo shareInfo = mShareable.getShareInfo();
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareInfo.getTitle());
        sp.setText(shareInfo.getDescription());
        sp.setImageUrl(shareInfo.getImageUrl());
        sp.setShareType(Platform.SHARE_WEBPAGE);
        // QQ takes the link from titleUrl; every other platform takes it from url.
        if (QQ.NAME.equals(platformName)) {
            sp.setTitleUrl(shareInfo.getUrl());
        } else {
            sp.setUrl(shareInfo.getUrl());
        }
        if (Dingding.NAME.equals(platformName)) {
            // Only DingTalk gets a scene value; no other platform sets one.
            sp.setScence(0);
        }
        ShareSDK.getPlatform(platformName).share(sp);
        // The dialog closes as soon as the share is handed to ShareSDK, without waiting for its
        // result.
        dismiss();
    }

    /**
     * Supplies the title, description, image and link for each share.
     */
    public interface IShareable {
        ShareInfo getShareInfo();
    }
}
