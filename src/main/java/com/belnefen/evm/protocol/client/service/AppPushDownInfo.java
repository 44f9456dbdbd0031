/*
 * Mutable bean for one record pushed down to the device: table name and id, operation type, record
 * id, row details, execution flag and execution time, each with a getter and setter. Equality and
 * hashing use only three of these fields: execution time, table id and record id. Two objects that
 * differ only in name, operation, rows or flag therefore compare equal and land in the same hash
 * bucket, so a hash set keeps just one of them.
 */
package com.belnefen.evm.protocol.client.service;

/**
 * App到Evm的数据推送实体类
 * 
 */
public class AppPushDownInfo {
	/**
	 * 主键ID
	 */
	private String ID;
	/**
	 * 表名
	 */
	private String AP1_TbName;
	/**
	 * 数据表ID
	 */
	private String AP1_TbId;
	/**
	 * 数据操作类型
	 */
	private String AP1_Crud;
	/**
	 * 数据ID
	 */
	private String AP1_VD1_ID;
	/**
	 * 数据详情
	 */
	private String AP1_Rows;
	/**
	 * 执行标志
	 */
	private String AP1_ExeFlag;
	/**
	 * 执行时间
	 */
	private long AP1_ExeTime;

	public String getID() {
		return ID;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public String getAP1_TbName() {
		return AP1_TbName;
	}

	public void setAP1_TbName(String value) {
		this.AP1_TbName = value;
	}

	public String getAP1_TbId() {
		return AP1_TbId;
	}

	public void setAP1_TbId(String value) {
		this.AP1_TbId = value;
	}

	public String getAP1_Crud() {
		return AP1_Crud;
	}

	public void setAP1_Crud(String value) {
		this.AP1_Crud = value;
	}

	public String getAP1_VD1_ID() {
		return AP1_VD1_ID;
	}

	public void setAP1_VD1_ID(String value) {
		this.AP1_VD1_ID = value;
	}

	public String getAP1_Rows() {
		return AP1_Rows;
	}

	public void setAP1_Rows(String value) {
		this.AP1_Rows = value;
	}

	public String getAP1_ExeFlag() {
		return AP1_ExeFlag;
	}

	public void setAP1_ExeFlag(String value) {
		this.AP1_ExeFlag = value;
	}

	public long getAP1_ExeTime() {
		return AP1_ExeTime;
	}

	public void setAP1_ExeTime(long value) {
		this.AP1_ExeTime = value;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit time into an int by XORing its high and low halves, as Long.hashCode
		// does; each string field adds 0 when null.
		result = prime * result + (int) (AP1_ExeTime ^ (AP1_ExeTime >>> 32));
		result = prime * result + ((AP1_TbId == null) ? 0 : AP1_TbId.hashCode());
		result = prime * result + ((AP1_VD1_ID == null) ? 0 : AP1_VD1_ID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain
		// AppPushDownInfo.
		if (getClass() != obj.getClass())
			return false;
		AppPushDownInfo other = (AppPushDownInfo) obj;
		// Checks the same three fields that hashCode combines, and a null string field matches
		// only another null, so equal objects always get equal hashes.
		if (AP1_ExeTime != other.AP1_ExeTime)
			return false;
		if (AP1_TbId == null) {
			if (other.AP1_TbId != null)
				return false;
		} else if (!AP1_TbId.equals(other.AP1_TbId))
			return false;
		if (AP1_VD1_ID == null) {
			if (other.AP1_VD1_ID != null)
				return false;
		} else if (!AP1_VD1_ID.equals(other.AP1_VD1_ID))
			return false;
		return true;
	}
}
