/*
 * Declares the data contract for a relationship record between a parent id and an organization id.
 * It carries the shared audit fields, an int type code, begin and end dates, a description and a
 * notification email string. Numeric fields come in primitive and boxed forms, and every getter
 * has a defaultIfDbNull overload, so a caller can choose a nullable or a non-null view of each
 * value.
 */
package dal.domain;

import java.util.Date;

public interface ProjectOrgRelation {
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
	 
	 /**
	  * System id follows the same long/Long pattern as the other ids; the blank line before the
	  * boxed forms changes nothing.
	  */
	 public long getSystemIdLong(long defaultIfDbNull);
	 public long getSystemIdLong();
	 public void setSystemId(long systemId);
	 
	 public Long getSystemId(Long defaultIfDbNull);
	 public Long getSystemId();
	 public void setSystemId(Long systemId);
	 
	 
	 // PROJECT_ID
	 public long getParentIdLong(long defaultIfDbNull);
	 /**
	  * Only the boxed getParentId overloads can carry an absent value; the primitive getter always
	  * yields some long.
	  */
	 public long getParentIdLong();
	 public void setParentId(long parentId);
	 public Long getParentId(Long defaultIfDbNull);
	 public Long getParentId();
	 public void setParentId(Long parentId);
	   
	 // PROJ_ORG_REL_TYPE_CODE
	 public int getRelTypeInt(int defaultIfDbNull);
	 /**
	  * Int-sized type code; unboxing a null getRelType() into int throws NullPointerException.
	  */
	 public int getRelTypeInt();	 
	 public void setRelType(int relType);
	 public Integer getRelType(Integer defaultIfDbNull);
	 public Integer getRelType();
	 public void setRelType(Integer relType);
	 
	 public Date getRelBegin(Date defaultIfDbNull);
	 public Date getRelBegin();
	 public void setRelBegin(Date relBegin);
	 
	 public Date getRelEnd(Date defaultIfDbNull);
	 public Date getRelEnd();
	 public void setRelEnd(Date relEnd);
	 
	 public String getRelDescr(String defaultIfDbNull);
	 public String getRelDescr();
	 public void setRelDescr(String relDescr); 
	 
	 /**
	  * The organization on the other side of the relationship from getParentId, with both
	  * primitive and boxed accessors.
	  */
	 public long getRelOrgIdLong(long defaultIfDbNull);
	 public long getRelOrgIdLong();
	 public void setRelOrgId(long relOrgId);
	 public Long getRelOrgId(Long defaultIfDbNull);
	 public Long getRelOrgId();
	 public void setRelOrgId(Long relOrgId); 
	 
	 /**
	  * A plain string field with no format declared here, so any address check is up to callers.
	  */
	 public String getNotifyEmail(String defaultIfDbNull);
	 public String getNotifyEmail();
	 public void setNotifyEmail(String notifyEmail);
	 
}
