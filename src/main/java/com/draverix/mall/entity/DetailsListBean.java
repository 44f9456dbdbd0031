/*
 * Paged result of list summaries with page counts and created and shared tallies, each entry a
 * nested ListBean; both classes are Serializable, and Lombok generates their accessors.
 */
package com.draverix.mall.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DetailsListBean implements Serializable{
    private static final long ID=10001L;
    /**
     * pageTotal : 1
     * page : 1
     * total : 3
     * createNumber : 0
     * shareNumber : 0
     * list : [{"listId":2,"createTime":"2018-04-12 17:48:52","name":"第二个清单","number":0,"listType":1,"shareName":"= =","onClick":false,"checked":false},{"listId":3,"createTime":"2018-04-13 11:35:46","name":"第三个清单","number":0,"listType":1,"shareName":"= =","onClick":false,"checked":false}]
     */

    private int pageTotal;
    private int page;
    private int total;
    private int createNumber;
    private int shareNumber;
    /**
     * Entries for the current page only; in the sample above total is 3 while two entries appear,
     * so total need not equal the list size.
     */
    private List<ListBean> list;

    @Data
    public static class ListBean implements Serializable {
        /**
         * listId : 2
         * createTime : 2018-04-12 17:48:52
         * name : 第二个清单
         * number : 0
         * listType : 1
         * shareName : = =
         * onClick : false
         * isChecked : false
         */

        private int listId;
        private String createTime;
        private String name;
        private int number;
        private int listType;
        private String shareName;
        private boolean onClick;
        /**
         * For a boolean field named with an "is" prefix, Lombok generates isChecked() and
         * setChecked().
         */
        private boolean isChecked;
    }
}
