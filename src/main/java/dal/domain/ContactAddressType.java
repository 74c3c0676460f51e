/*
 * Declares a lookup row of an int id, a caption and an abbreviation; every getter also has an
 * overload taking a valueNull argument.
 */
package dal.domain;

public interface ContactAddressType {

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
