/*
 * Declares get and set methods for a record pairing an orgId with an orgType integer, alongside
 * the crStamp, crPersonId, crOrgId, recordStatusId and systemId fields. Long and Integer
 * attributes each get four getters (primitive and wrapper, with and without a valueNull argument)
 * and two setters, while crStamp has one getter pair.
 */
package dal.domain;

public interface OrgType {

    // Attributes:

    java.util.Date getCrStamp(java.util.Date valueNull);

    java.util.Date getCrStamp();

    void setCrStamp(java.util.Date crStamp);

    long getCrPersonIdLong(long valueNull);

    long getCrPersonIdLong();

    void setCrPersonId(long crPersonId);

    Long getCrPersonId(Long valueNull);

    Long getCrPersonId();

    void setCrPersonId(Long crPersonId);

    long getCrOrgIdLong(long valueNull);

    long getCrOrgIdLong();

    void setCrOrgId(long crOrgId);

    Long getCrOrgId(Long valueNull);

    Long getCrOrgId();

    void setCrOrgId(Long crOrgId);

    int getRecordStatusIdInt(int valueNull);

    int getRecordStatusIdInt();

    void setRecordStatusId(int recordStatusId);

    Integer getRecordStatusId(Integer valueNull);

    Integer getRecordStatusId();

    void setRecordStatusId(Integer recordStatusId);

    long getSystemIdLong(long valueNull);

    long getSystemIdLong();

    void setSystemId(long systemId);

    Long getSystemId(Long valueNull);

    Long getSystemId();

    void setSystemId(Long systemId);

    long getOrgIdLong(long valueNull);

    long getOrgIdLong();

    void setOrgId(long orgId);

    Long getOrgId(Long valueNull);

    Long getOrgId();

    void setOrgId(Long orgId);

    /**
     * An Integer passed to getOrgTypeInt(int) is unboxed before the call, so a null Integer throws
     * NullPointerException at the call site.
     */
    int getOrgTypeInt(int valueNull);

    int getOrgTypeInt();

    void setOrgType(int orgType);

    Integer getOrgType(Integer valueNull);

    Integer getOrgType();

    void setOrgType(Integer orgType);

}
