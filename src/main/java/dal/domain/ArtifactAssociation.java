/*
 * Declares the accessors of an association row that ties arfId to other targets, with status, type
 * and sequence numbers and three free data slots. Numeric attributes have primitive and boxed
 * getters and setters, and only the boxed forms can hold null.
 */
package dal.domain;

/**
 * Links an artifact (arfId) to another artifact (assocArfId), a person or an org. It shares
 * crStamp, crPersonId, crOrgId and recordStatusId with the other record interfaces.
 */
public interface ArtifactAssociation {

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
     * arfAssnId is the association's own long key, separate from the arfId it attaches to.
     */
    long getArfAssnIdLong(long valueNull);

    long getArfAssnIdLong();

    void setArfAssnId(long arfAssnId);

    Long getArfAssnId(Long valueNull);

    Long getArfAssnId();

    void setArfAssnId(Long arfAssnId);

    /**
     * assnStatus and assnType are ints, matching the ids of ArtifactAssociationStatus and
     * ArtifactAssociationType.
     */
    int getAssnStatusInt(int valueNull);

    int getAssnStatusInt();

    void setAssnStatus(int assnStatus);

    Integer getAssnStatus(Integer valueNull);

    Integer getAssnStatus();

    void setAssnStatus(Integer assnStatus);

    int getAssnTypeInt(int valueNull);

    int getAssnTypeInt();

    void setAssnType(int assnType);

    Integer getAssnType(Integer valueNull);

    Integer getAssnType();

    void setAssnType(Integer assnType);

    /**
     * assnSequence is an int position with no lookup interface of its own.
     */
    int getAssnSequenceInt(int valueNull);

    int getAssnSequenceInt();

    void setAssnSequence(int assnSequence);

    Integer getAssnSequence(Integer valueNull);

    Integer getAssnSequence();

    void setAssnSequence(Integer assnSequence);

    long getArfIdLong(long valueNull);

    long getArfIdLong();

    void setArfId(long arfId);

    Long getArfId(Long valueNull);

    Long getArfId();

    void setArfId(Long arfId);

    /**
     * assocArfId, personId and orgId are separate targets, each nullable through its Long form;
     * nothing here requires exactly one of them to be set.
     */
    long getAssocArfIdLong(long valueNull);

    long getAssocArfIdLong();

    void setAssocArfId(long assocArfId);

    Long getAssocArfId(Long valueNull);

    Long getAssocArfId();

    void setAssocArfId(Long assocArfId);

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
     * Three free String slots for the association.
     */
    String getAssnDataA(String valueNull);

    String getAssnDataA();

    void setAssnDataA(String assnDataA);

    String getAssnDataB(String valueNull);

    String getAssnDataB();

    void setAssnDataB(String assnDataB);

    String getAssnDataC(String valueNull);

    String getAssnDataC();

    void setAssnDataC(String assnDataC);

}
