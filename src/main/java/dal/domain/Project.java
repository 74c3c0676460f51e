/*
 * Declares the data contract for a project record: audit fields, a project id, a parent id, code,
 * name and description strings, an int status, and start, target end and actual end dates. Numeric
 * fields come in primitive and boxed forms, and each getter has a defaultIfDbNull overload. Unlike
 * most records in this package it declares no system id accessors.
 */
package dal.domain;

import java.util.Date;

public interface Project {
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
	  * ProjectId and ParentId are two separate long fields with identical accessor sets; setting
	  * one changes nothing declared for the other.
	  */
	 public long getProjectIdLong(long defaultIfDbNull);
	 public long getProjectIdLong();
	 public void setProjectId(long parentId);	 
	 public Long getProjectId(Long defaultIfDbNull);
	 public Long getProjectId();
	 public void setProjectId(Long parentId);
	 
	 public long getParentIdLong(long defaultIfDbNull);
	 public long getParentIdLong();
	 public void setParentId(long parentId);	 
	 public Long getParentId(Long defaultIfDbNull);
	 public Long getParentId();
	 public void setParentId(Long parentId);

	 /**
	  * Code, name and description are plain strings; only the defaultIfDbNull overload gives a
	  * caller a chosen value in place of whatever the plain getter returns.
	  */
	 public String getProjectCode(String defaultIfDbNull);	 
	 public String getProjectCode();
	 public void setProjectCode(String code);	 
	
	 public String getProjectName(String defaultIfDbNull);	 
	 public String getProjectName();
	 public void setProjectName(String projectName);	 
	
	 
	 public String getProjectDescr(String defaultIfDbNull);	 
	 public String getProjectDescr();
	 public void setProjectDescr(String projectDescr);	 	
	
	 /**
	  * Status is int-sized; unboxing a null getProjectStatus() result into an int throws
	  * NullPointerException.
	  */
	 public int getProjectStatusInt(int defaultIfDbNull);
	 public int getProjectStatusInt();
	 public void setProjectStatus(int eventType);	 
	 public Integer getProjectStatus(Integer defaultIfDbNull);
	 public Integer getProjectStatus();
	 public void setProjectStatus(Integer eventType);
	 
	 
	 /**
	  * Three independent Date fields. No ordering between start, target end and actual end is
	  * declared here, so comparisons such as whether a project finished late are left to callers.
	  */
	 public Date getStartDate(Date defaultIfDbNull);
	 public Date getStartDate();
	 public void setStartDate(Date start);	

	 public Date getTargetEndDate(Date defaultIfDbNull);
	 public Date getTargetEndDate();
	 public void setTargetEndDate(Date end);
	 
	 public Date getActualEndDate(Date defaultIfDbNull);
	 public Date getActualEndDate();
	 public void setActualEndDate(Date end);	 

}
