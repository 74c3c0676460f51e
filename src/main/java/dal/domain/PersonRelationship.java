/*
 * Declares the data contract for a relationship record between two person ids: the parent id and a
 * related person id. It shares the audit fields used across these interfaces (creation stamp,
 * creating person and org, record status, system id) and adds an int type code, begin and end
 * dates and a description. Each numeric field has primitive and boxed getters and setters, and
 * each getter has a defaultIfDbNull overload, so one stored value is exposed through several
 * accessors.
 */
package dal.domain;

import java.util.Date;

public interface PersonRelationship {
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
	  * The primitive getter cannot report an absent id; a caller that must tell "no parent" apart
	  * from a real id should use the boxed getParentId.
	  */
	 public long getParentIdLong();
	 public void setParentId(long parentId);
	 public Long getParentId(Long defaultIfDbNull);
	 public Long getParentId();
	 public void setParentId(Long parentId);
	   
	 // PERS_PERS_REL_TYPE_CODE
	 public int getRelTypeInt(int defaultIfDbNull);
	 /**
	  * As with other Integer getters, unboxing a null getRelType() result into int throws
	  * NullPointerException; the Int form or defaulting overload avoids that at the call site.
	  */
	 public int getRelTypeInt();	 
	 public void setRelType(int relType);
	 public Integer getRelType(Integer defaultIfDbNull);
	 public Integer getRelType();
	 public void setRelType(Integer relType);
	 
	 /**
	  * Begin and end are separate java.util.Date fields with no ordering enforced by this
	  * contract, so a range check belongs to the caller.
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
	  * The second person in the relationship, kept apart from getParentId so both ends can be read
	  * and set independently.
	  */
	 public long getRelPersonIdLong(long defaultIfDbNull);
	 public long getRelPersonIdLong();
	 public void setRelPersonId(long relPersId);
	 public Long getRelPersonId(Long defaultIfDbNull);
	 public Long getRelPersonId();
	 public void setRelPersonId(Long relPersId);
	 

}
