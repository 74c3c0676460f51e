/*
 * Declares accessors for a lookup-shaped record: an id offered as both int and Integer, and
 * caption and abbrev strings, with every getter also overloaded to take a valueNull argument.
 */
package dal.domain;

public interface OrgIdentifierType {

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
