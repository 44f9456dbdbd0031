package com.draverix.mall.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 分享的结构体
 */
@Data
public class ShareInfo implements Serializable {

    // 友盟分享的标题
    String title;
    // 分享的描述/内容
    String description;
    // 分享的打开连接
    String url;
    // 分享需要展示的图片
    String imageUrl;
    // 灵活掌柜的订单编号(可空)
    String listNumber;

}
