/*
 * Holds one server push as a list of rows. The list is stored and returned as given, so it is null
 * until set.
 */
package com.belnefen.evm.protocol.client.service;

import java.util.List;

/**
 * EvmToAppServer推送的数据：rows为AppPushDownInfo列表
 * 
 */
public class NotifyDataItem {
	/**
	 * 推送的数据行
	 */
	private List<AppPushDownInfo> rows;

	public List<AppPushDownInfo> getRows() {
		return rows;
	}

	public void setRows(List<AppPushDownInfo> rows) {
		this.rows = rows;
	}
}
