/*
 * Holds a single inquiry number string, with accessors generated by Lombok.
 */
package com.draverix.mall.entity;

import lombok.Data;

@Data
public class InquiryResult {
    private String inquiryNo;
}
