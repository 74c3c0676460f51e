/*
 * Declares the accessors of an event row attached to an artifact through arfId, with an optional
 * related artifact, person and org, and two text fields of detail. Numeric attributes have
 * primitive and boxed accessor pairs, and only the boxed ones can hold null.
 */
package dal.domain;

/**
 * Event record for an artifact, keyed by a long arfEventId. eventType is an int, but eventStatus
 * is a String.
 */
public interface ArtifactEvent {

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
     * arfEventId is the event's own long key.
     */
    long getArfEventIdLong(long valueNull);

    long getArfEventIdLong();

    void setArfEventId(long arfEventId);

    Long getArfEventId(Long valueNull);

    Long getArfEventId();

    void setArfEventId(Long arfEventId);

    /**
     * eventType is an int, matching ArtifactEventType's id.
     */
    int getEventTypeInt(int valueNull);

    int getEventTypeInt();

    void setEventType(int eventType);

    Integer getEventType(Integer valueNull);

    Integer getEventType();

    void setEventType(Integer eventType);

    /**
     * eventStatus is a String, so unlike eventType it has no int lookup id to match.
     */
    String getEventStatus(String valueNull);

    String getEventStatus();

    void setEventStatus(String eventStatus);

    long getArfIdLong(long valueNull);

    long getArfIdLong();

    void setArfId(long arfId);

    Long getArfId(Long valueNull);

    Long getArfId();

    void setArfId(Long arfId);

    /**
     * relatedArfId is a second artifact id beside arfId, with the same long and Long forms.
     */
    long getRelatedArfIdLong(long valueNull);

    long getRelatedArfIdLong();

    void setRelatedArfId(long relatedArfId);

    Long getRelatedArfId(Long valueNull);

    Long getRelatedArfId();

    void setRelatedArfId(Long relatedArfId);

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
     * Event detail is held as two String fields.
     */
    String getEventInfo(String valueNull);

    String getEventInfo();

    void setEventInfo(String eventInfo);

    String getEventInfoExtra(String valueNull);

    String getEventInfoExtra();

    void setEventInfoExtra(String eventInfoExtra);

}
