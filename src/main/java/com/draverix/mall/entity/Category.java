/*
 * One node of a category tree with id, level, name, icon and image, holding a list of the same
 * type so the tree can nest to any depth; Lombok @Data generates the accessors, equals, hashCode
 * and toString.
 */
package com.draverix.mall.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class Category implements Serializable {

    /**
     * categoryId : 8
     * levels : 1
     * categoryName : 无人侦查机
     * childs : [{"categoryId":10,"levels":2,"categoryName":"勘探无人机","childs":[]},{"categoryId":15,"levels":2,"categoryName":"测绘无人机","childs":[]},{"categoryId":20,"levels":2,"categoryName":"应急无人机","childs":[]},{"categoryId":21,"levels":2,"categoryName":"竞速无人机","childs":[]},{"categoryId":22,"levels":2,"categoryName":"航拍无人机","childs":[]},{"categoryId":23,"levels":2,"categoryName":"消防无人机","childs":[]}]
     */

    private int categoryId;
    private int levels;
    private String categoryName;
    private String categoryIcon;
    private String categoryImage;
    private List<Category> childs;
    /**
     * Because the name already starts with "is", Lombok generates isClick() and setClick() for
     * this field.
     */
    private boolean isClick;
}
