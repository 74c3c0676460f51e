/*
 * Declares the accessors of an org contact record: creation stamp and creator ids, a record
 * status, a system key, a parent link, a contact method given as type, name and value, and a phone
 * number split into four parts. Each numeric attribute has six members: primitive and boxed
 * getters, each with and without a fallback argument, plus primitive and boxed setters. Only the
 * boxed forms can carry null. Date and String attributes have just the fallback getter, the plain
 * getter and the setter.
 */
package dal.domain;

/**
 * Contact record with a parentId. The phone area code, prefix and suffix are ints, while phoneCc
 * is a String.
 */
public interface OrgContact {

    // Attributes:

    java.util.Date getCrStamp(java.util.Date valueNull);

    java.util.Date getCrStamp();

    void setCrStamp(java.util.Date crStamp);

    long getCrPersonIdLong(long valueNull);

    /**
     * A primitive getter without a fallback has no long to give for a null attribute, so callers
     * that may meet one should use the fallback form or the boxed getter.
     */
    long getCrPersonIdLong();

    /**
     * Among the overloaded setters, a long argument binds to this one, and a null can only reach
     * the Long form.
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

    long getParentIdLong(long valueNull);

    long getParentIdLong();

    void setParentId(long parentId);

    Long getParentId(Long valueNull);

    Long getParentId();

    void setParentId(Long parentId);

    int getMethodTypeInt(int valueNull);

    int getMethodTypeInt();

    void setMethodType(int methodType);

    Integer getMethodType(Integer valueNull);

    Integer getMethodType();

    void setMethodType(Integer methodType);

    String getMethodName(String valueNull);

    String getMethodName();

    void setMethodName(String methodName);

    String getMethodValue(String valueNull);

    String getMethodValue();

    void setMethodValue(String methodValue);

    String getPhoneCc(String valueNull);

    String getPhoneCc();

    void setPhoneCc(String phoneCc);

    int getPhoneAcInt(int valueNull);

    int getPhoneAcInt();

    /**
     * Held as an int, a part with leading zeros keeps only its numeric value: the text 0123 stored
     * here reads back as 123.
     */
    void setPhoneAc(int phoneAc);

    Integer getPhoneAc(Integer valueNull);

    Integer getPhoneAc();

    void setPhoneAc(Integer phoneAc);

    int getPhonePrefixInt(int valueNull);

    int getPhonePrefixInt();

    void setPhonePrefix(int phonePrefix);

    Integer getPhonePrefix(Integer valueNull);

    Integer getPhonePrefix();

    void setPhonePrefix(Integer phonePrefix);

    int getPhoneSuffixInt(int valueNull);

    int getPhoneSuffixInt();

    void setPhoneSuffix(int phoneSuffix);

    Integer getPhoneSuffix(Integer valueNull);

    Integer getPhoneSuffix();

    void setPhoneSuffix(Integer phoneSuffix);

}
