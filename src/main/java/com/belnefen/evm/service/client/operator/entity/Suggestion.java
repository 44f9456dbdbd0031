package com.belnefen.evm.service.client.operator.entity;

/**
 * 补货建议实体类. Client.replenish only sends a list of these as the request paras; no member
 * of it is called, so it carries none.
 */
public class Suggestion {
}
