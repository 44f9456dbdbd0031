/*
 * Shows a caller-supplied view as a dialog themed with DialogStyle, and sizes its window in
 * onCreate by converting the constructor's width and height from dp to pixels. The content view is
 * set first, and the window attributes are then read, changed and written back.
 */
package com.draverix.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.draverix.commonlib.util.PixelUtil;
import com.draverix.mall.R;

/** 基类dialog
 *
 */

public class BaseDialog extends Dialog{
	
	private Context context;
	private View dialogView;
    private float width;
    private float height;
	
    public BaseDialog(Context context,View view,float width, float height) {
		super(context, R.style.DialogStyle);
		this.context = context;
		this.dialogView = view;
        this.width = width;
        this.height = height;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(dialogView);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The width and height fields hold dp values, so the same numbers give the same physical
		// size on screens of any density.
		lp.width = PixelUtil.dp2px(context, width);
		lp.height = PixelUtil.dp2px(context, height);
		dialogWindow.setAttributes(lp);
	}

}
