/*
 * Declares the data contract for a project event record. It carries the shared audit fields, a
 * parent id, a parent event id, an int event type, a name, a description, and begin and end dates.
 * Numeric fields come in primitive and boxed forms, and every getter has a defaultIfDbNull
 * overload. The separate parent event id lets one event refer to another event record as well as
 * to its parent.
 */
package dal.domain;

import java.util.Date;

public interface ProjectEvent {
	 public Date getCrStamp(Date defaultIfDbNull);
	 public Date getCrStamp();
	 public void setCrStamp(Date s);	 
	 
	 public long getCrPersonIdLong(long defaultIfDbNull);
	 public long getCrPersonIdLong(); 
	 public void setCrPersonId(long crPersonId); 
	 public Long getCrPersonId(Long defaultIfDbNull);
	 public Long getCrPersonId();
	 public void setCrPersonId(Long crPersonId);
	 
	 public long getCrOrgIdLong(long defaultIfDbNull);
	 public long getCrOrgIdLong(); 
	 public void setCrOrgId(long crOrgId); 
	 public Long getCrOrgId(Long defaultIfDbNull);
	 public Long getCrOrgId();
	 public void setCrOrgId(Long crOrgId);
	 
	 public int getRecordStatusIdInt(int defaultIfDbNull);
	 public int getRecordStatusIdInt();	 
	 public void setRecordStatusId(int recordStatusId);
	 public Integer getRecordStatusId(Integer defaultIfDbNull);
	 public Integer getRecordStatusId();
	 public void setRecordStatusId(Integer recordStatusId);
	 
	 public long getSystemIdLong(long defaultIfDbNull);
	 public long getSystemIdLong();
	 public void setSystemId(long systemId);	 
	 public Long getSystemId(Long defaultIfDbNull);
	 public Long getSystemId();
	 public void setSystemId(Long systemId);
	 
	 /**
	  * A primitive long cannot carry null, so the boxed getParentId overloads are the only way to
	  * hand back a missing parent.
	  */
	 public long getParentIdLong(long defaultIfDbNull);
	 public long getParentIdLong();
	 public void setParentId(long parentId);	 
	 public Long getParentId(Long defaultIfDbNull);
	 public Long getParentId();
	 public void setParentId(Long parentId);
	 
	 /**
	  * Kept apart from getParentId; both ids are long-sized and have their own six accessors.
	  */
	 public long getParentEventIdLong(long defaultIfDbNull);
	 public long getParentEventIdLong();
	 public void setParentEventId(long parentEventId);	 
	 public Long getParentEventId(Long defaultIfDbNull);
	 public Long getParentEventId();
	 public void setParentEventId(Long parentEventId);
	
	 /**
	  * Int-sized type code; the Int getters return a primitive, while the boxed getEventType can
	  * hold null.
	  */
	 public int getEventTypeInt(int defaultIfDbNull);
	 public int getEventTypeInt();
	 public void setEventType(int eventType);
	 public Integer getEventType(Integer defaultIfDbNull);
	 public Integer getEventType();
	 public void setEventType(Integer eventType);
	 
	
	 public String getEventName(String defaultIfDbNull);
	 public String getEventName();
	 public void setEventName(String eventName);	 
	 
	 public String getEventDescr(String defaultIfDbNull);	 
	 public String getEventDescr();
	 public void setEventDescr(String eventDescr);

	 /**
	  * Begin and end are independent Date fields; no rule here makes the end follow the begin.
	  */
	 public Date getEventBegin(Date defaultIfDbNull);
	 public Date getEventBegin();
	 public void setEventBegin(Date event);

	 public Date getEventEnd(Date defaultIfDbNull);
	 public Date getEventEnd();
	 public void setEventEnd(Date event);
}
