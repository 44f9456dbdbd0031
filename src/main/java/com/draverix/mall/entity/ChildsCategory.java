/*
 * One category node holding its id, depth level, name and a list of child nodes of type
 * ChildsChildsCategory; Lombok generates the accessors.
 */
package com.draverix.mall.entity;

import java.util.List;

import lombok.Data;

@Data
public class ChildsCategory {

    /**
     * categoryId : 6
     * levels : 3
     * categoryName : 多旋翼
     * childs : [{"categoryId":13,"levels":4,"categoryName":"大疆","childs":[]},{"categoryId":18,"levels":4,"categoryName":"富鹏","childs":[]},{"categoryId":19,"levels":4,"categoryName":"其他","childs":[]}]
     */

    private int categoryId;
    private int levels;
    private String categoryName;
    private List<ChildsChildsCategory> childs;
}
