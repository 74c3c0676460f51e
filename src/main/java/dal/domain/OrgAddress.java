/*
 * Declares the accessors of an address row: its parentId, a name, a mailing flag and the postal
 * lines, city, county, state, zip and country. Numeric and boolean attributes have primitive and
 * boxed accessor pairs, and only the boxed forms can hold null.
 */
package dal.domain;

/**
 * Address record with a parentId. It shares crStamp, crPersonId, crOrgId, recordStatusId and
 * systemId with the other record interfaces.
 */
public interface OrgAddress {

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
     * systemId is a long attribute distinct from parentId; both have long and Long forms.
     */
    long getSystemIdLong(long valueNull);

    long getSystemIdLong();

    void setSystemId(long systemId);

    Long getSystemId(Long valueNull);

    Long getSystemId();

    void setSystemId(Long systemId);

    /**
     * parentId is a plain long, and nothing in its type says what it refers to.
     */
    long getParentIdLong(long valueNull);

    long getParentIdLong();

    void setParentId(long parentId);

    Long getParentId(Long valueNull);

    Long getParentId();

    void setParentId(Long parentId);

    String getAddressName(String valueNull);

    String getAddressName();

    void setAddressName(String addressName);

    /**
     * The boolean getter can't tell an unset mailing flag from false; the Boolean getMailing can
     * hold null.
     */
    boolean getMailingBoolean(boolean valueNull);

    boolean getMailingBoolean();

    void setMailing(boolean mailing);

    Boolean getMailing(Boolean valueNull);

    Boolean getMailing();

    void setMailing(Boolean mailing);

    /**
     * Two free address lines.
     */
    String getLine1(String valueNull);

    String getLine1();

    void setLine1(String line1);

    String getLine2(String valueNull);

    String getLine2();

    void setLine2(String line2);

    String getCity(String valueNull);

    String getCity();

    void setCity(String city);

    String getCounty(String valueNull);

    String getCounty();

    void setCounty(String county);

    String getState(String valueNull);

    String getState();

    void setState(String state);

    /**
     * zip is a String, so a code with leading zeros keeps them.
     */
    String getZip(String valueNull);

    String getZip();

    void setZip(String zip);

    /**
     * country is free text, not a lookup id.
     */
    String getCountry(String valueNull);

    String getCountry();

    void setCountry(String country);

}
