/*
 * Declares getters and setters only, with no state, for a record holding CrStamp, CrPersonId,
 * CrOrgId and RecordStatusId, plus SystemId, ParentId, RelType, RelBegin, RelEnd, RelDescr,
 * RelPersonId and NotifyEmail. Date and String fields get three methods: a plain getter, a getter
 * taking a value of the field's type, and a setter. Long and int fields get that trio twice, once
 * in primitive form and once in boxed form.
 */
package dal.domain;

import java.util.Date;

public interface ProjectPersonRelation {
	public Date getCrStamp(Date defValue);
	public Date getCrStamp();
	public void setCrStamp(Date value);
	/**
	 * Java cannot overload on return type alone, so the primitive getter takes the Long suffix.
	 * The two setters share one name and are picked by argument type: setCrPersonId(7L) binds the
	 * long form, and setCrPersonId(null) binds the Long form.
	 */
	public long getCrPersonIdLong(long defValue);
	public long getCrPersonIdLong();
	public void setCrPersonId(long value);
	public Long getCrPersonId(Long defValue);
	/**
	 * A null from the boxed getter throws NullPointerException if it is assigned to a long.
	 */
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
	public int getRelTypeInt(int defValue);
	public int getRelTypeInt();
	public void setRelType(int value);
	public Integer getRelType(Integer defValue);
	public Integer getRelType();
	public void setRelType(Integer value);
	public Date getRelBegin(Date defValue);
	public Date getRelBegin();
	public void setRelBegin(Date value);
	public Date getRelEnd(Date defValue);
	public Date getRelEnd();
	public void setRelEnd(Date value);
	public String getRelDescr(String defValue);
	public String getRelDescr();
	public void setRelDescr(String value);
	public long getRelPersonIdLong(long defValue);
	public long getRelPersonIdLong();
	public void setRelPersonId(long value);
	public Long getRelPersonId(Long defValue);
	public Long getRelPersonId();
	public void setRelPersonId(Long value);
	public String getNotifyEmail(String defValue);
	public String getNotifyEmail();
	public void setNotifyEmail(String value);
}
