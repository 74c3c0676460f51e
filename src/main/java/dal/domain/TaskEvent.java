/*
 * Declares accessors for the shared CrStamp, CrPersonId, CrOrgId, RecordStatusId, SystemId and
 * ParentId fields. It adds a ParentEventId, an int EventType, the Strings EventName and
 * EventDescr, and EventBegin and EventEnd dates. Every numeric field comes in both primitive and
 * boxed forms.
 */
package dal.domain;

import java.util.Date;

public interface TaskEvent {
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
	 * ParentId and ParentEventId are both long with matching six-method sets, so the compiler will
	 * not flag one used in place of the other.
	 */
	public long getParentEventIdLong(long defValue);
	public long getParentEventIdLong();
	public void setParentEventId(long value);
	public Long getParentEventId(Long defValue);
	public Long getParentEventId();
	public void setParentEventId(Long value);
	/**
	 * setEventType(5) resolves to the int overload as an exact match, and an Integer argument
	 * resolves to the Integer overload.
	 */
	public int getEventTypeInt(int defValue);
	public int getEventTypeInt();
	public void setEventType(int value);
	public Integer getEventType(Integer defValue);
	public Integer getEventType();
	public void setEventType(Integer value);
	public String getEventName(String defValue);
	public String getEventName();
	public void setEventName(String value);
	public String getEventDescr(String defValue);
	public String getEventDescr();
	public void setEventDescr(String value);
	/**
	 * EventBegin and EventEnd are independent Date fields, with no ordering declared between them.
	 */
	public Date getEventBegin(Date defValue);
	public Date getEventBegin();
	public void setEventBegin(Date value);
	public Date getEventEnd(Date defValue);
	public Date getEventEnd();
	public void setEventEnd(Date value);
}
