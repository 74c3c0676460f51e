/*
 * Declares accessors for a flag record under a parentId, whose one payload is an int flag code,
 * plus the crStamp, crPersonId, crOrgId, recordStatusId and systemId fields. Each Long or Integer
 * attribute has four getters (primitive and wrapper, with and without a valueNull argument) and
 * two setters.
 */
package dal.domain;

public interface PersonFlag {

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

    long getParentIdLong(long valueNull);

    long getParentIdLong();

    void setParentId(long parentId);

    Long getParentId(Long valueNull);

    Long getParentId();

    void setParentId(Long parentId);

    /**
     * getFlagInt(int) and getFlag(Integer) differ only in type. Passing a null Integer to the int
     * version throws NullPointerException during unboxing, before the method runs.
     */
    int getFlagInt(int valueNull);

    int getFlagInt();

    void setFlag(int flag);

    Integer getFlag(Integer valueNull);

    Integer getFlag();

    void setFlag(Integer flag);

}
