/*
 * Declares accessors for a record tying a parentId to a relOrgId, with an int relType, begin and
 * end Dates and a relDescr string. It also carries the crStamp, crPersonId, crOrgId,
 * recordStatusId and systemId fields that the other record interfaces here also declare. Long and
 * Integer attributes each get primitive and wrapper getters, plain and with a valueNull argument,
 * plus a setter for each form.
 */
package dal.domain;

public interface OrgRelationship {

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

    int getRelTypeInt(int valueNull);

    int getRelTypeInt();

    void setRelType(int relType);

    Integer getRelType(Integer valueNull);

    Integer getRelType();

    void setRelType(Integer relType);

    java.util.Date getRelBegin(java.util.Date valueNull);

    java.util.Date getRelBegin();

    void setRelBegin(java.util.Date relBegin);

    /**
     * No method here ties relEnd to relBegin, so the interface itself does not require the end to
     * fall after the begin.
     */
    java.util.Date getRelEnd(java.util.Date valueNull);

    java.util.Date getRelEnd();

    void setRelEnd(java.util.Date relEnd);

    String getRelDescr(String valueNull);

    String getRelDescr();

    void setRelDescr(String relDescr);

    /**
     * An Integer variable passed to setRelOrgId binds to the long overload through unboxing
     * followed by widening, so a null Integer throws NullPointerException. Only a Long or a null
     * literal reaches setRelOrgId(Long).
     */
    long getRelOrgIdLong(long valueNull);

    long getRelOrgIdLong();

    void setRelOrgId(long relOrgId);

    Long getRelOrgId(Long valueNull);

    Long getRelOrgId();

    void setRelOrgId(Long relOrgId);

}
