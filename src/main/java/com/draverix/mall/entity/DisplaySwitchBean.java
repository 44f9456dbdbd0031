/*
 * Wraps the single int flag nativeOrH5, with Lombok-generated accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class DisplaySwitchBean {


    /**
     * nativeOrH5 : 1
     */

    private int nativeOrH5;
}
