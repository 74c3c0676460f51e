/*
 * Declares the accessors of an artifact record: its identity, source and spec classification,
 * timestamps, free data slots and content in three forms. Each attribute has a getter taking a
 * valueNull argument of its own type, a plain getter and a setter. Numeric attributes add a
 * primitive getter pair (suffixed Long or Int) and a primitive setter beside the boxed ones, and
 * only the boxed forms can carry null.
 */
package dal.domain;

/**
 * Artifact record keyed by a long arfId. It has no systemId; it shares crStamp, crPersonId,
 * crOrgId and recordStatusId with the other record interfaces. arfContentLarge is a plain Object.
 */
public interface Artifact {

    // Attributes:

    java.util.Date getCrStamp(java.util.Date valueNull);

    /**
     * Plain getter beside the overload taking a fallback of the same type; what either returns for
     * an unset value is up to the implementing class.
     */
    java.util.Date getCrStamp();

    void setCrStamp(java.util.Date crStamp);

    /**
     * Primitive form of crPersonId; a long can't be null, so an unset id shows only through the
     * Long getters.
     */
    long getCrPersonIdLong(long valueNull);

    long getCrPersonIdLong();

    void setCrPersonId(long crPersonId);

    Long getCrPersonId(Long valueNull);

    Long getCrPersonId();

    /**
     * Boxed setter, the only way to store a null crPersonId.
     */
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
     * arfId is a long key, while arfIdAlias below holds a separate String identity.
     */
    long getArfIdLong(long valueNull);

    long getArfIdLong();

    void setArfId(long arfId);

    Long getArfId(Long valueNull);

    Long getArfId();

    void setArfId(Long arfId);

    String getArfIdAlias(String valueNull);

    String getArfIdAlias();

    void setArfIdAlias(String arfIdAlias);

    String getArfMessageDigest(String valueNull);

    String getArfMessageDigest();

    void setArfMessageDigest(String arfMessageDigest);

    String getArfMimeType(String valueNull);

    String getArfMimeType();

    void setArfMimeType(String arfMimeType);

    String getArfHeader(String valueNull);

    String getArfHeader();

    void setArfHeader(String arfHeader);

    /**
     * arfSpecType is an int, matching ArtifactType's id, while arfSpecSubtype is free text.
     */
    int getArfSpecTypeInt(int valueNull);

    int getArfSpecTypeInt();

    void setArfSpecType(int arfSpecType);

    Integer getArfSpecType(Integer valueNull);

    Integer getArfSpecType();

    void setArfSpecType(Integer arfSpecType);

    String getArfSpecSubtype(String valueNull);

    String getArfSpecSubtype();

    void setArfSpecSubtype(String arfSpecSubtype);

    String getArfSourceId(String valueNull);

    String getArfSourceId();

    void setArfSourceId(String arfSourceId);

    /**
     * arfSourceType is an int, matching ArtifactSourceType's id; the source id, subtype and system
     * beside it are Strings.
     */
    int getArfSourceTypeInt(int valueNull);

    int getArfSourceTypeInt();

    void setArfSourceType(int arfSourceType);

    Integer getArfSourceType(Integer valueNull);

    Integer getArfSourceType();

    void setArfSourceType(Integer arfSourceType);

    String getArfSourceSubtype(String valueNull);

    String getArfSourceSubtype();

    void setArfSourceSubtype(String arfSourceSubtype);

    String getArfSourceSystem(String valueNull);

    String getArfSourceSystem();

    void setArfSourceSystem(String arfSourceSystem);

    String getArfName(String valueNull);

    String getArfName();

    void setArfName(String arfName);

    String getArfDescription(String valueNull);

    String getArfDescription();

    void setArfDescription(String arfDescription);

    /**
     * Two Date stamps kept apart from crStamp.
     */
    java.util.Date getArfOrigStamp(java.util.Date valueNull);

    java.util.Date getArfOrigStamp();

    void setArfOrigStamp(java.util.Date arfOrigStamp);

    java.util.Date getArfRecvStamp(java.util.Date valueNull);

    java.util.Date getArfRecvStamp();

    void setArfRecvStamp(java.util.Date arfRecvStamp);

    /**
     * Three free String slots with no fixed meaning in this interface.
     */
    String getArfDataA(String valueNull);

    String getArfDataA();

    void setArfDataA(String arfDataA);

    String getArfDataB(String valueNull);

    String getArfDataB();

    void setArfDataB(String arfDataB);

    String getArfDataC(String valueNull);

    String getArfDataC();

    void setArfDataC(String arfDataC);

    /**
     * Content comes as a URI String, a small String or, in arfContentLarge, any Object; the
     * interface doesn't say which one a record fills.
     */
    String getArfContentUri(String valueNull);

    String getArfContentUri();

    void setArfContentUri(String arfContentUri);

    String getArfContentSmall(String valueNull);

    String getArfContentSmall();

    void setArfContentSmall(String arfContentSmall);

    Object getArfContentLarge(Object valueNull);

    Object getArfContentLarge();

    void setArfContentLarge(Object arfContentLarge);

    /**
     * arfDestIds is a single String, not a list type.
     */
    String getArfDestIds(String valueNull);

    String getArfDestIds();

    void setArfDestIds(String arfDestIds);

}
