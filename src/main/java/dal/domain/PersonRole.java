/*
 * Declares the data contract for a role assignment that links a person id to a role type id and a
 * role name id. It carries the shared audit fields (creation stamp, creating person and org,
 * record status, system id). Numeric fields each expose primitive and boxed getters and setters,
 * and each getter has a defaultIfDbNull overload.
 */
package dal.domain;

import java.util.Date;

public interface PersonRole {
	 public Date getCrStamp(Date defaultIfDbNull);
	 public Date getCrStamp();
	 public void setCrStamp(Date crStamp);	 
	 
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
	  * The person holding the role, read as a primitive long or as a Long that can carry null.
	  */
	 public long getPersonIdLong(long defaultIfDbNull);
	 public long getPersonIdLong();
	 public void setPersonId(long parentId);
	 public Long getPersonId(Long defaultIfDbNull);
	 public Long getPersonId();
	 public void setPersonId(Long parentId);
	 
	 // Role Type
	 public int getRoleTypeIdInt(int defaultIfDbNull);
	 /**
	  * The role type id is int-sized, so its primitive getter is getRoleTypeIdInt.
	  */
	 public int getRoleTypeIdInt();
	 public void setRoleTypeId(int id);
	 public Integer getRoleTypeId(Integer defaultIfDbNull);
	 public Integer getRoleTypeId();
	 public void setRoleTypeId(Integer id);
	 
	 // Role Name
	 public long getRoleNameIdLong(long defaultIfDbNull);
	 /**
	  * The role name id is long-sized, unlike the role type id, so its primitive getter is
	  * getRoleNameIdLong and its boxed form is Long rather than Integer.
	  */
	 public long getRoleNameIdLong();
	 public void setRoleNameId(long id);
	 public Long getRoleNameId(Long defaultIfDbNull);
	 public Long getRoleNameId();
	 public void setRoleNameId(Long id);
	 
}
