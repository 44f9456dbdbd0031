/*
 * Pairs an int imgRes with a menu string. The constructor sets both, and each can be replaced
 * through its setter.
 */
package com.draverix.bean;

public class ContentMenuItem {

    private int imgRes;
    private String menu;

    public ContentMenuItem(int imgRes,String menu){
        this.imgRes = imgRes;
        this.menu = menu;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }
}
