package dal.domain;

/**
 * Lookup row whose int id has the same type as ArtifactEvent's eventType.
 */
public interface ArtifactEventType {

    // Attributes:

    int getIdInt(int valueNull);

    int getIdInt();

    void setId(int id);

    Integer getId(Integer valueNull);

    Integer getId();

    void setId(Integer id);

    String getCaption(String valueNull);

    String getCaption();

    void setCaption(String caption);

    String getAbbrev(String valueNull);

    String getAbbrev();

    void setAbbrev(String abbrev);

}
