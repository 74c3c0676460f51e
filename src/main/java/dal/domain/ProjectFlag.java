/*
 * Declares the data contract for a flag attached to a parent id. It carries the shared audit
 * fields (creation stamp, creating person and org, record status, system id) and one int flag
 * value. Each numeric field has primitive and boxed getters and setters, and each getter has a
 * defaultIfDbNull overload.
 */
package dal.domain;

import java.util.Date;

public interface ProjectFlag {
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
	 
	 public long getParentIdLong(long defaultIfDbNull);
	 public long getParentIdLong();
	 public void setParentId(long parentId);
	 public Long getParentId(Long defaultIfDbNull);
	 public Long getParentId();
	 public void setParentId(Long parentId);
	 
	 /**
	  * The flag is int-sized; setFlag(5) binds to the int overload and setFlag(null) to the
	  * Integer one, and unboxing a null getFlag() result throws NullPointerException.
	  */
	 public int getFlagInt(int defaultIfDbNull);
	 public int getFlagInt();
	 public void setFlag(int flag);
	 public Integer getFlag(Integer defaultIfDbNull);
	 public Integer getFlag();
	 public void setFlag(Integer flag);
}
