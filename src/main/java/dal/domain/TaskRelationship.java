/*
 * Declares accessors for the shared CrStamp, CrPersonId, CrOrgId, RecordStatusId, SystemId and
 * ParentId fields, then RelType, RelBegin, RelEnd and RelDescr as in the person relation
 * interfaces. It has a long RelTaskId in place of RelPersonId and no NotifyEmail.
 */
package dal.domain;

import java.util.Date;

public interface TaskRelationship {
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
	public long getParentIdLong(long defValue);
	public long getParentIdLong();
	public void setParentId(long value);
	public Long getParentId(Long defValue);
	public Long getParentId();
	public void setParentId(Long value);
	/**
	 * RelType is an int, the same type as the id of TaskRelationshipType.
	 */
	public int getRelTypeInt(int defValue);
	public int getRelTypeInt();
	public void setRelType(int value);
	public Integer getRelType(Integer defValue);
	public Integer getRelType();
	public void setRelType(Integer value);
	/**
	 * RelBegin and RelEnd are separate Date fields, and no ordering between them is declared here.
	 */
	public Date getRelBegin(Date defValue);
	public Date getRelBegin();
	public void setRelBegin(Date value);
	public Date getRelEnd(Date defValue);
	public Date getRelEnd();
	public void setRelEnd(Date value);
	public String getRelDescr(String defValue);
	public String getRelDescr();
	public void setRelDescr(String value);
	/**
	 * RelTaskId and ParentId are both long with identical accessor shapes, so swapping them still
	 * compiles. setRelTaskId(9) with an int literal widens to the long overload, and
	 * setRelTaskId(null) goes to the Long one.
	 */
	public long getRelTaskIdLong(long defValue);
	public long getRelTaskIdLong();
	public void setRelTaskId(long value);
	public Long getRelTaskId(Long defValue);
	public Long getRelTaskId();
	public void setRelTaskId(Long value);
}
