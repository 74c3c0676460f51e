/*
 * Declares accessors for the shared CrStamp, CrPersonId, CrOrgId, RecordStatusId, SystemId and
 * ParentId fields plus one int Flag. This makes it the smallest of the record interfaces in this
 * package.
 */
package dal.domain;

import java.util.Date;

public interface TaskFlag {
	public Date getCrStamp(Date defValue);
	public Date getCrStamp();
	public void setCrStamp(Date value);
	public long getCrPersonIdLong(long defValue);
	public long getCrPersonIdLong();
	public void setCrPersonId(long value);
	public Long getCrPersonId(Long defValue);
	public Long getCrPersonId();
	public void setCrPersonId(Long value);
	public long getCrOrgIdLong(long defValue);
	public long getCrOrgIdLong();
	public void setCrOrgId(long value);
	public Long getCrOrgId(Long defValue);
	public Long getCrOrgId();
	public void setCrOrgId(Long value);
	public int getRecordStatusIdInt(int defValue);
	public int getRecordStatusIdInt();
	public void setRecordStatusId(int value);
	public Integer getRecordStatusId(Integer defValue);
	public Integer getRecordStatusId();
	public void setRecordStatusId(Integer value);
	public long getSystemIdLong(long defValue);
	public long getSystemIdLong();
	public void setSystemId(long value);
	public Long getSystemId(Long defValue);
	public Long getSystemId();
	public void setSystemId(Long value);
	/**
	 * ParentId is a long here, and no type ties it to any other interface.
	 */
	public long getParentIdLong(long defValue);
	public long getParentIdLong();
	public void setParentId(long value);
	public Long getParentId(Long defValue);
	public Long getParentId();
	public void setParentId(Long value);
	/**
	 * Flag has int and Integer getters and setters. setFlag(0) picks the int form, setFlag(null)
	 * picks the Integer form, and getFlag() may return null where getFlagInt() cannot.
	 */
	public int getFlagInt(int defValue);
	public int getFlagInt();
	public void setFlag(int value);
	public Integer getFlag(Integer defValue);
	public Integer getFlag();
	public void setFlag(Integer value);
}
