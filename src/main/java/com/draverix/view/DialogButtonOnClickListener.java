/*
 * Callback for a dialog's right-hand button, with one click method.
 */
package com.draverix.view;

/** dialog按钮点击回调接口
 *
 */

public interface DialogButtonOnClickListener {
	public void onRightBtnClick();
}
