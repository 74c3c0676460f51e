/*
 * Declares the accessors of an organization record: its long orgId, code, name and abbreviation,
 * ownership, market and industry codes, staff count and time zone, beside the creation and status
 * fields. Numeric attributes have primitive and boxed accessor pairs, and only the boxed forms can
 * hold null.
 */
package dal.domain;

/**
 * Unlike the other record interfaces, Org has no systemId; orgId is its own long id.
 */
public interface Org {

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

    /**
     * crOrgId is a separate attribute from orgId below, though both are long.
     */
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

    long getOrgIdLong(long valueNull);

    long getOrgIdLong();

    void setOrgId(long orgId);

    Long getOrgId(Long valueNull);

    Long getOrgId();

    void setOrgId(Long orgId);

    String getOrgCode(String valueNull);

    String getOrgCode();

    void setOrgCode(String orgCode);

    String getOrgName(String valueNull);

    String getOrgName();

    void setOrgName(String orgName);

    String getOrgAbbrev(String valueNull);

    String getOrgAbbrev();

    void setOrgAbbrev(String orgAbbrev);

    /**
     * ownership is an int code.
     */
    int getOwnershipInt(int valueNull);

    int getOwnershipInt();

    void setOwnership(int ownership);

    Integer getOwnership(Integer valueNull);

    Integer getOwnership();

    void setOwnership(Integer ownership);

    /**
     * tickerSymbol and sicCode are kept as Strings, so they are never parsed as numbers.
     */
    String getTickerSymbol(String valueNull);

    String getTickerSymbol();

    void setTickerSymbol(String tickerSymbol);

    String getSicCode(String valueNull);

    String getSicCode();

    void setSicCode(String sicCode);

    /**
     * getEmployeesInt can't report a missing count as null; getEmployees can.
     */
    int getEmployeesInt(int valueNull);

    int getEmployeesInt();

    void setEmployees(int employees);

    Integer getEmployees(Integer valueNull);

    Integer getEmployees();

    void setEmployees(Integer employees);

    /**
     * timeZone is a plain String, not a java.util.TimeZone.
     */
    String getTimeZone(String valueNull);

    String getTimeZone();

    void setTimeZone(String timeZone);

}
