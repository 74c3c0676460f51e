/*
 * Declares the accessors of one keyword entry that attaches a String to an artifact, with optional
 * person and org ids. Long ids come in primitive and boxed forms, and only the boxed forms can
 * hold null.
 */
package dal.domain;

/**
 * One keyword of an artifact, keyed by a long arfKeywordId. It shares crStamp, crPersonId,
 * crOrgId and recordStatusId with the other record interfaces.
 */
public interface ArtifactKeyword {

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

    /**
     * arfKeywordId is the entry's own key; arfId names the artifact it belongs to.
     */
    long getArfKeywordIdLong(long valueNull);

    long getArfKeywordIdLong();

    void setArfKeywordId(long arfKeywordId);

    Long getArfKeywordId(Long valueNull);

    Long getArfKeywordId();

    void setArfKeywordId(Long arfKeywordId);

    long getArfIdLong(long valueNull);

    long getArfIdLong();

    void setArfId(long arfId);

    Long getArfId(Long valueNull);

    Long getArfId();

    void setArfId(Long arfId);

    /**
     * Exactly one keyword String per row.
     */
    String getKeyword(String valueNull);

    String getKeyword();

    void setKeyword(String keyword);

    /**
     * personId and orgId are separate from crPersonId and crOrgId above.
     */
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

}
