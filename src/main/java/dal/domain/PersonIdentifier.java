/*
 * Declares accessors for an identifier record holding a personId, an orgId, an int idType and an
 * identifier string, plus the crStamp, crPersonId, crOrgId, recordStatusId and systemId fields.
 * Unlike the other Person records here, it declares personId and orgId rather than a parentId. It
 * is the only interface here holding both a personId and an orgId.
 */
package dal.domain;

public interface PersonIdentifier {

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

    long getPersonIdLong(long valueNull);

    long getPersonIdLong();

    void setPersonId(long personId);

    Long getPersonId(Long valueNull);

    Long getPersonId();

    void setPersonId(Long personId);

    long getOrgIdLong(long valueNull);

    long getOrgIdLong();

    void setOrgId(long orgId);

    Long getOrgId(Long valueNull);

    Long getOrgId();

    void setOrgId(Long orgId);

    /**
     * setIdType(3) picks the int overload exactly, while setIdType(null) can only reach the
     * Integer overload.
     */
    int getIdTypeInt(int valueNull);

    int getIdTypeInt();

    void setIdType(int idType);

    Integer getIdType(Integer valueNull);

    Integer getIdType();

    void setIdType(Integer idType);

    /**
     * identifier is kept as a String, so text such as 007 stays three characters long.
     */
    String getIdentifier(String valueNull);

    String getIdentifier();

    void setIdentifier(String identifier);

}
