/*
 * Holds the grant type, client id and client secret, serialized by Gson under snake_case JSON
 * keys.
 */
package com.draverix.mall.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TokenParam {

    @SerializedName("grant_type")
    private String grantType;
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("client_secret")
    private String clientSecret;
}
