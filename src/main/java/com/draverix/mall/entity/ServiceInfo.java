/*
 * Holds the online customer-service client fields, with accessors generated by Lombok @Data.
 */
package com.draverix.mall.entity;

import lombok.Data;

/**
 * 在线客服
 */
@Data
public class ServiceInfo {

    private String clientName;

    private String clientEmail;

    private String productLineCode;

}
