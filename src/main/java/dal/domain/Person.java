/*
 * Declares accessors for a person record holding a personId, five name parts, five further name
 * forms (short, simple, complete and two sortable ones), an ssn string, gender and maritalStatus
 * integers, a dateOfBirth and an age. It also declares the crStamp, crPersonId, crOrgId and
 * recordStatusId fields. Unlike every other interface here that has crStamp, it declares no
 * systemId. Every attribute has a getter with and without a valueNull argument and at least one
 * setter.
 */
package dal.domain;

public interface Person {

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

    long getPersonIdLong(long valueNull);

    long getPersonIdLong();

    void setPersonId(long personId);

    Long getPersonId(Long valueNull);

    Long getPersonId();

    void setPersonId(Long personId);

    String getNamePrefix(String valueNull);

    String getNamePrefix();

    void setNamePrefix(String namePrefix);

    String getNameFirst(String valueNull);

    String getNameFirst();

    void setNameFirst(String nameFirst);

    String getNameMiddle(String valueNull);

    String getNameMiddle();

    void setNameMiddle(String nameMiddle);

    String getNameLast(String valueNull);

    String getNameLast();

    void setNameLast(String nameLast);

    String getNameSuffix(String valueNull);

    String getNameSuffix();

    void setNameSuffix(String nameSuffix);

    /**
     * Each name form from here on has its own setter, and the interface builds none of them from
     * the name parts above.
     */
    String getShortName(String valueNull);

    String getShortName();

    void setShortName(String shortName);

    String getSimpleName(String valueNull);

    String getSimpleName();

    void setSimpleName(String simpleName);

    String getCompleteName(String valueNull);

    String getCompleteName();

    void setCompleteName(String completeName);

    String getShortSortableName(String valueNull);

    String getShortSortableName();

    void setShortSortableName(String shortSortableName);

    String getCompleteSortableName(String valueNull);

    String getCompleteSortableName();

    void setCompleteSortableName(String completeSortableName);

    /**
     * ssn is a String, so leading zeros survive. The int attributes cannot keep them: the text 042
     * parsed with Integer.parseInt becomes 42.
     */
    String getSsn(String valueNull);

    String getSsn();

    void setSsn(String ssn);

    /**
     * gender and maritalStatus are plain integer codes; this interface maps them to no caption or
     * enum.
     */
    int getGenderInt(int valueNull);

    int getGenderInt();

    void setGender(int gender);

    Integer getGender(Integer valueNull);

    Integer getGender();

    void setGender(Integer gender);

    int getMaritalStatusInt(int valueNull);

    int getMaritalStatusInt();

    void setMaritalStatus(int maritalStatus);

    Integer getMaritalStatus(Integer valueNull);

    Integer getMaritalStatus();

    void setMaritalStatus(Integer maritalStatus);

    java.util.Date getDateOfBirth(java.util.Date valueNull);

    java.util.Date getDateOfBirth();

    void setDateOfBirth(java.util.Date dateOfBirth);

    /**
     * age has its own setters beside dateOfBirth, and the interface derives neither value from the
     * other.
     */
    int getAgeInt(int valueNull);

    int getAgeInt();

    void setAge(int age);

    Integer getAge(Integer valueNull);

    Integer getAge();

    void setAge(Integer age);

}
