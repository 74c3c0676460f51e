/*
 * Declares accessors for an event record under a parentId, with a long parentEventId, an int
 * eventType, eventName and eventDescr strings, and eventBegin and eventEnd dates. It also declares
 * the crStamp, crPersonId, crOrgId, recordStatusId and systemId fields. Long and Integer
 * attributes get primitive and wrapper getters, plain and with a valueNull argument, and one
 * setter per form.
 */
package dal.domain;

public interface PersonEvent {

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
     * setParentEventId(null) binds to the Long overload, the only one a null literal can reach. A
     * primitive 0 passed to setParentEventId(long) is an ordinary value, not null.
     */
    long getParentEventIdLong(long valueNull);

    long getParentEventIdLong();

    void setParentEventId(long parentEventId);

    Long getParentEventId(Long valueNull);

    Long getParentEventId();

    void setParentEventId(Long parentEventId);

    int getEventTypeInt(int valueNull);

    int getEventTypeInt();

    void setEventType(int eventType);

    Integer getEventType(Integer valueNull);

    Integer getEventType();

    void setEventType(Integer eventType);

    String getEventName(String valueNull);

    String getEventName();

    void setEventName(String eventName);

    String getEventDescr(String valueNull);

    String getEventDescr();

    void setEventDescr(String eventDescr);

    java.util.Date getEventBegin(java.util.Date valueNull);

    java.util.Date getEventBegin();

    void setEventBegin(java.util.Date eventBegin);

    /**
     * The interface sets no rule between eventEnd and eventBegin. Both are plain Dates with no
     * primitive form, so each has just two getters and one setter.
     */
    java.util.Date getEventEnd(java.util.Date valueNull);

    java.util.Date getEventEnd();

    void setEventEnd(java.util.Date eventEnd);

}
