/*
 * Declares accessors for a task record. It has the shared CrStamp, CrPersonId, CrOrgId and
 * RecordStatusId fields, its own TaskId, three Owner ids and a ParentTaskId. It also has the int
 * fields TaskType, PriorityId, ImpactId, TaskStatus and TaskResolution, the Strings TaskSummary
 * and TaskDescr, and StartDate and EndDate. Unlike the other record interfaces here, it declares
 * no SystemId or ParentId.
 */
package dal.domain;

import java.util.Date;

public interface Task {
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
	/**
	 * TaskId, OwnerProjectId, OwnerOrgId, OwnerPersonId and ParentTaskId are all long, so the
	 * compiler cannot catch one passed where another is meant. setTaskId(42) with an int literal
	 * widens to the long overload.
	 */
	public long getTaskIdLong(long defValue);
	public long getTaskIdLong();
	public void setTaskId(long value);
	public Long getTaskId(Long defValue);
	public Long getTaskId();
	public void setTaskId(Long value);
	public long getOwnerProjectIdLong(long defValue);
	public long getOwnerProjectIdLong();
	public void setOwnerProjectId(long value);
	public Long getOwnerProjectId(Long defValue);
	public Long getOwnerProjectId();
	public void setOwnerProjectId(Long value);
	public long getOwnerOrgIdLong(long defValue);
	public long getOwnerOrgIdLong();
	public void setOwnerOrgId(long value);
	public Long getOwnerOrgId(Long defValue);
	public Long getOwnerOrgId();
	public void setOwnerOrgId(Long value);
	public long getOwnerPersonIdLong(long defValue);
	public long getOwnerPersonIdLong();
	public void setOwnerPersonId(long value);
	public Long getOwnerPersonId(Long defValue);
	public Long getOwnerPersonId();
	public void setOwnerPersonId(Long value);
	public int getTaskTypeInt(int defValue);
	public int getTaskTypeInt();
	public void setTaskType(int value);
	public Integer getTaskType(Integer defValue);
	public Integer getTaskType();
	public void setTaskType(Integer value);
	public String getTaskSummary(String defValue);
	public String getTaskSummary();
	public void setTaskSummary(String value);
	public long getParentTaskIdLong(long defValue);
	public long getParentTaskIdLong();
	public void setParentTaskId(long value);
	/**
	 * getParentTaskId() returns a Long that may be null, and unboxing that null into a long throws
	 * NullPointerException; getParentTaskIdLong cannot return null because of its return type.
	 */
	public Long getParentTaskId(Long defValue);
	public Long getParentTaskId();
	public void setParentTaskId(Long value);
	/**
	 * PriorityId, ImpactId, TaskStatus and TaskResolution are plain ints, the same type as the int
	 * ids of TaskPriority, TaskImpact, TaskStatus and TaskResolution. setTaskStatus(2) selects the
	 * int overload, and setTaskStatus(Integer.valueOf(2)) selects the Integer one.
	 */
	public int getPriorityIdInt(int defValue);
	public int getPriorityIdInt();
	public void setPriorityId(int value);
	public Integer getPriorityId(Integer defValue);
	public Integer getPriorityId();
	public void setPriorityId(Integer value);
	public int getImpactIdInt(int defValue);
	public int getImpactIdInt();
	public void setImpactId(int value);
	public Integer getImpactId(Integer defValue);
	public Integer getImpactId();
	public void setImpactId(Integer value);
	public int getTaskStatusInt(int defValue);
	public int getTaskStatusInt();
	public void setTaskStatus(int value);
	public Integer getTaskStatus(Integer defValue);
	public Integer getTaskStatus();
	public void setTaskStatus(Integer value);
	public int getTaskResolutionInt(int defValue);
	public int getTaskResolutionInt();
	public void setTaskResolution(int value);
	public Integer getTaskResolution(Integer defValue);
	public Integer getTaskResolution();
	public void setTaskResolution(Integer value);
	public String getTaskDescr(String defValue);
	public String getTaskDescr();
	public void setTaskDescr(String value);
	/**
	 * StartDate and EndDate are separate java.util.Date fields, and this contract places no
	 * ordering between them.
	 */
	public Date getStartDate(Date defValue);
	public Date getStartDate();
	public void setStartDate(Date value);
	public Date getEndDate(Date defValue);
	public Date getEndDate();
	public void setEndDate(Date value);
}
