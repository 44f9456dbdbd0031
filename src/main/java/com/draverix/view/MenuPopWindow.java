/*
 * Shows a drop-down menu under a given view that reuses BottomTabLayout with all five tabs
 * highlightable, and turns a tab choice into navigation. pop inflates pop_menu, fills the tabs,
 * highlights the current page, then attaches the listener and shows the window. Each choice
 * dismisses the window, starts the target activity and finishes the calling context, which must be
 * a BaseActivity for the casts to succeed.
 */
package com.draverix.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.draverix.activity.AboutMeActivity;
import com.draverix.activity.MainActivity;
import com.draverix.activity.OrderActivity;
import com.draverix.activity.ShoppingCartActivity;
import com.draverix.base.BaseActivity;
import com.draverix.mall.R;

/** 自定义pop
 *
 */
public class MenuPopWindow {

	public static void pop(final Context context, ImageView localView, final int index){
		//获取自定义布局文件pop_menu.xml的视图
		View customView = LayoutInflater.from(context).inflate(
				R.layout.pop_menu, null);
		final BottomTabLayout tab = (BottomTabLayout) customView.findViewById(R.id.tab);

		// Passing true lets tabs 2 to 4 take the highlight here, unlike the main bottom bar.
		tab.setDataSource(new int[]{R.drawable.nav_home_selected,R.drawable.nav_class_selected,R.drawable.nav_shop_selected,R.drawable.nav_order_selected,R.drawable.nav_me_selected},true);
		// Both this setCheck and the automatic setCheck(0) in setDataSource run before the
		// listener is attached, so neither one triggers navigation.
		tab.setCheck(index);

		//创建PopupWindow对象，指定宽度和高度
		final PopupWindow popupWindow = new PopupWindow(customView,
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		tab.setOnItemOnclickListener(new BottomTabLayout.OnItemOnclickListener() {
			@Override
			public void onItemClick(int index) {
				// The window closes for every index, and an index with no case below only closes
				// it.
				popupWindow.dismiss();
				switch (index){
					case 0:
						Intent intent = new Intent(context, MainActivity.class);
						// Cases 0 and 1 differ only in the index passed to MainActivity under the
						// extra key "tag". CLEAR_TOP removes activities above an existing
						// MainActivity in the task.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("tag", index);
						context.startActivity(intent);
						((BaseActivity) context).finish();
						break;
					case 1:
						Intent intent1 = new Intent(context, MainActivity.class);
						intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent1.putExtra("tag", index);
						context.startActivity(intent1);
						((BaseActivity) context).finish();
						break;
					case 2:
						Intent intent_shop = new Intent(context, ShoppingCartActivity.class);
						context.startActivity(intent_shop);
						((BaseActivity) context).finish();
						break;
					case  3:
						Intent intent_order = new Intent(context, OrderActivity.class);
						context.startActivity(intent_order);
						((BaseActivity) context).finish();
						break;
					case  4:
						Intent intent_me = new Intent(context, AboutMeActivity.class);
						context.startActivity(intent_me);
						((BaseActivity) context).finish();
						break;
				}
			}
		});

		// 设置可以获取焦点
		popupWindow.setFocusable(true);
		// 设置点击外部可消失
		popupWindow.setOutsideTouchable(true);

		// The background is fully transparent, so only the inflated layout is visible.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		// The menu appears directly below localView.
		popupWindow.showAsDropDown(localView);

	}
}
