/*
 * Declares the accessors of an org identifier record: creation stamp and creator ids, record
 * status, the system key, an orgId link, an identifier type and the identifier text. Numeric
 * attributes come as primitive and boxed getters, each with and without a fallback argument, plus
 * primitive and boxed setters; only the boxed forms can carry null.
 */
package dal.domain;

/**
 * Identifier record of an org. Its id attribute is a String, the identifier value itself, not a
 * numeric key; systemId is the long key.
 */
public interface OrgIdentifier {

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

    int getIdTypeInt(int valueNull);

    int getIdTypeInt();

    void setIdType(int idType);

    Integer getIdType(Integer valueNull);

    Integer getIdType();

    void setIdType(Integer idType);

    String getId(String valueNull);

    /**
     * As a String, the identifier has no primitive variant, so this getter may return null
     * directly, and leading zeros in the value are kept.
     */
    String getId();

    void setId(String id);

}
