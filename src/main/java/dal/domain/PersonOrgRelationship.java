/*
 * Declares the data contract for a relationship record between a parent id and an organization id.
 * It carries the shared audit fields (creation stamp, creating person and org, record status,
 * system id), an int type code, begin and end dates, and a free-text description. Numeric fields
 * come in primitive and boxed forms, and every getter has a defaultIfDbNull overload, so an
 * implementation must keep all three accessors of a field reading the same stored value.
 */
package dal.domain;

import java.util.Date;

public interface PersonOrgRelationship {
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
	 
	 // PERSON_ID
	 public long getParentIdLong(long defaultIfDbNull);
	 /**
	  * A primitive long cannot carry null, so only the boxed getParentId overloads can hand an
	  * absent value back to a caller.
	  */
	 public long getParentIdLong();
	 public void setParentId(long parentId);
	 public Long getParentId(Long defaultIfDbNull);
	 public Long getParentId();
	 public void setParentId(Long parentId);
	   
	 // PERS_ORG_REL_TYPE_CODE
	 public int getRelTypeInt(int defaultIfDbNull);
	 /**
	  * The boxed getRelType returns Integer; unboxing a null result into an int variable throws
	  * NullPointerException, so the Int form or the defaulting overload suits callers that need a
	  * primitive.
	  */
	 public int getRelTypeInt();	 
	 public void setRelType(int relType);
	 public Integer getRelType(Integer defaultIfDbNull);
	 public Integer getRelType();
	 public void setRelType(Integer relType);
	 
	 /**
	  * RelBegin and RelEnd are independent Date fields; nothing declared here ties RelEnd to come
	  * after RelBegin, so any caller needing that order has to check it itself.
	  */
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
	  * Holds the organization on the other side of the relationship from getParentId, in the same
	  * long/Long pattern as the other ids.
	  */
	 public long getRelOrgIdLong(long defaultIfDbNull);
	 public long getRelOrgIdLong();
	 public void setRelOrgId(long relOrgId);
	 public Long getRelOrgId(Long defaultIfDbNull);
	 public Long getRelOrgId();
	 public void setRelOrgId(Long relOrgId); 
	
}
