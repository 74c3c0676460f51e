/*
 * Declares accessors for the shared CrStamp, CrPersonId, CrOrgId, RecordStatusId and SystemId
 * fields, an int DependencyType, and two long ids, ParentId and DependentId.
 */
package dal.domain;

import java.util.Date;

public interface TaskDependency {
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
	 * DependencyType is an int, like the id of TaskDependencyType. setDependencyType(1) takes the
	 * int overload, and setDependencyType(null) takes the Integer one.
	 */
	public int getDependencyTypeInt(int defValue);
	public int getDependencyTypeInt();
	public void setDependencyType(int value);
	public Integer getDependencyType(Integer defValue);
	public Integer getDependencyType();
	public void setDependencyType(Integer value);
	/**
	 * ParentId and DependentId share the long type and the same accessor shape, so swapping them
	 * still compiles; only their names tell them apart.
	 */
	public long getParentIdLong(long defValue);
	public long getParentIdLong();
	public void setParentId(long value);
	public Long getParentId(Long defValue);
	public Long getParentId();
	public void setParentId(Long value);
	public long getDependentIdLong(long defValue);
	public long getDependentIdLong();
	public void setDependentId(long value);
	/**
	 * getDependentId() may return null as a Long, while getDependentIdLong() cannot return null.
	 */
	public Long getDependentId(Long defValue);
	public Long getDependentId();
	public void setDependentId(Long value);
}
