/*
 * Declares the data contract for a named role entry: a long role name id, an int role type id and
 * the role name text, plus creation stamp, creating person and org, and record status. Unlike the
 * other audited records here, it declares no system id accessors. Each getter has a plain form and
 * a defaultIfDbNull overload.
 */
package dal.domain;

import java.util.Date;

public interface PersonRoleName {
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
	 
	 /**
	  * Long-sized id, with primitive and boxed forms like the other ids.
	  */
	 public long getRoleNameIdLong(long defaultIfDbNull);
	 public long getRoleNameIdLong();
	 public void setRoleNameId(long id);
	 public Long getRoleNameId(Long defaultIfDbNull);
	 public Long getRoleNameId();
	 public void setRoleNameId(Long id);
	 
	 public int getRoleTypeIdInt(int defaultIfDbNull);
	 public int getRoleTypeIdInt();
	 public void setRoleTypeId(int roleTypeId);
	 public Integer getRoleTypeId(Integer defaultIfDbNull);
	 public Integer getRoleTypeId();
	 public void setRoleTypeId(Integer roleTypeId);
	 
	 /**
	  * The display text of the role, paired with getRoleNameId above; strings have only a
	  * reference form, so there is no primitive variant.
	  */
	 public String getRoleName(String defaultIfDbNull);
	 public String getRoleName();
	 public void setRoleName(String s);	 
	 
}
