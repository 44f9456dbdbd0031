/*
 * Holds one boolean exist flag, with Lombok-generated accessors.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class ExistResult {


    /**
     * exist : true
     */

    private boolean exist;
}
