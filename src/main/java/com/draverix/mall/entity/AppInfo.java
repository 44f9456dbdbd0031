package com.draverix.mall.entity;

import android.graphics.drawable.Drawable;

import lombok.Data;

/**
 * 应用数据实体
 */
@Data
public class AppInfo {
    /**
     * 包名
     */
    private String AppPkgName;
    /**
     * 程序的主类名
     */
    private String AppLauncherClassName;// 入口
    /**
     * 程序的名字
     */
    private String AppName;
    /**
     * 应用icon
     */
    private Drawable AppIcon;
}
