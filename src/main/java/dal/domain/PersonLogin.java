/*
 * Declares the data contract for a login record. It holds audit fields (creation stamp, creating
 * person and org, record status, system id), the owning person id, a user id, a password, a login
 * status and a quantity. Every field has a plain getter, a getter overload taking a
 * defaultIfDbNull argument, and a setter. Numeric fields also get primitive ...Int/...Long getters
 * and setters next to the boxed Integer/Long ones, so callers can pick a type that can hold null
 * or one that cannot.
 */
package dal.domain;

import java.util.Date;

public interface PersonLogin {
	 public Date getCrStamp(Date defaultIfDbNull);
	 public Date getCrStamp();
	 public void setCrStamp(Date crStamp);	 
	 
	 public long getCrPersonIdLong(long defaultIfDbNull);
	 public long getCrPersonIdLong(); 
	 /**
	  * With both setCrPersonId(long) and setCrPersonId(Long) declared, Java binds an int or long
	  * argument to the primitive overload, because widening beats boxing. A null or Long argument
	  * binds to the boxed one; the same holds for every paired setter below.
	  */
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
	 
	 public long getPersonIdLong(long defaultIfDbNull);
	 public long getPersonIdLong();
	 public void setPersonId(long personId);	 
	 public Long getPersonId(Long defaultIfDbNull);
	 public Long getPersonId();
	 public void setPersonId(Long personId);
	 
	 public String getUserId(String defaultIfDbNull);
	 public String getUserId();
	 public void setUserId(String userId);	 
	 
	 public String getPassword(String defaultIfDbNull);
	 public String getPassword();
	 public void setPassword(String password);	 
	 
	 public int getLoginStatusInt(int defaultIfDbNull);
	 public int getLoginStatusInt();
	 public void setLoginStatus(int loginStatus);	 
	 public Integer getLoginStatus(Integer defaultIfDbNull);
	 public Integer getLoginStatus();
	 public void setLoginStatus(Integer loginStatus);
	 
	 public int getQuantityInt(int defaultIfDbNull);
	 public int getQuantityInt();
	 public void setQuantity(int quantity);	 
	 public Integer getQuantity(Integer defaultIfDbNull);
	 public Integer getQuantity();
	 public void setQuantity(Integer quantity);
	 
}
