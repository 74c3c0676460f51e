/*
 * Declares get and set methods for a record holding an orgId and an orgIndustry integer, next to
 * the crStamp, crPersonId, crOrgId, recordStatusId and systemId fields. Each Long or Integer
 * attribute has a primitive getter and a wrapper getter, each also overloaded with a valueNull
 * argument of its own type, plus one setter per form. The Date attribute has only the wrapper
 * getter pair and one setter.
 */
package dal.domain;

public interface OrgIndustry {

    // Attributes:

    java.util.Date getCrStamp(java.util.Date valueNull);

    java.util.Date getCrStamp();

    void setCrStamp(java.util.Date crStamp);

    long getCrPersonIdLong(long valueNull);

    long getCrPersonIdLong();

    /**
     * Overload choice follows Java's rules: setCrPersonId(7) binds to the long version, because
     * widening int to long is preferred over boxing. setCrPersonId(null) can only bind to the Long
     * version.
     */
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

    int getOrgIndustryInt(int valueNull);

    int getOrgIndustryInt();

    void setOrgIndustry(int orgIndustry);

    Integer getOrgIndustry(Integer valueNull);

    Integer getOrgIndustry();

    void setOrgIndustry(Integer orgIndustry);

}
