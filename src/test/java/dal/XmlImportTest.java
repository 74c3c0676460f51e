/*
 * Parses small XML documents and reads them into the rows of several tables. The first test checks
 * that each row list takes only the elements named for its own table, in document order, and turns
 * their text into typed values. The second test checks that text which cannot be read as a date or
 * a number stops the import with the matching exception. Both tests use DataAccessLayer.instance
 * and open no database connection.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import dal.domain.row.ContactAddressTypeRow;
import dal.domain.row.PersonAddressRow;
import dal.domain.row.PersonRow;
import dal.domain.row.TaskPriorityRow;
import dal.domain.rows.ContactAddressTypeRows;
import dal.domain.rows.PersonAddressRows;
import dal.domain.rows.PersonRows;
import dal.domain.rows.TaskPriorityRows;

import java.io.ByteArrayInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

public class XmlImportTest
{
    /**
     * The text is encoded as UTF-8 bytes for a default DocumentBuilder, and the root element is
     * returned as the parent that populateDataByNames reads.
     */
    private static Element parse(String xml) throws Exception
    {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement();
    }

    @Test
    public void rowsAreReadWholeFromTheElementsNamedLikeTheirTable() throws Exception
    {
        DataAccessLayer dal = DataAccessLayer.instance;
        // The document mixes in a comment node, whitespace text, an org element that person rows
        // must ignore, and a second person that has no gender or date-of-birth element.
        Element data = parse("<data>\n"
            + "  <person>\n    <name-first>Ada</name-first>\n    <!-- a comment -->\n    <name-last>Lovelace</name-last>\n"
            + "    <gender>1</gender>\n    <date-of-birth>1815-12-10</date-of-birth>\n  </person>\n"
            + "  <org><org-name>not a person</org-name></org>\n"
            + "  <person><name-first>Charles</name-first><name-last>Babbage</name-last></person>\n"
            + "  <person-address><address-name>Home</address-name><mailing>true</mailing><city>London</city></person-address>\n"
            + "  <task-priority><id>7</id><caption>Urgent</caption><abbrev>U</abbrev></task-priority>\n"
            + "  <contact-address-type><id>8</id><caption>Shipping</caption><abbrev>S</abbrev></contact-address-type>\n"
            + "</data>");

        PersonRows persons = dal.getPersonTable().createPersonRows();
        persons.populateDataByNames(data);
        // The count is two, not three: org is skipped, and the second person counts even though
        // most of its columns are missing.
        assertEquals(2, persons.size());
        PersonRow ada = persons.getPersonRow(0);
        // Gender text "1" must read back as 1, and the date is formatted again with yyyy-MM-dd, so
        // it must survive parsing unchanged as 1815-12-10.
        assertEquals("Ada Lovelace 1 1815-12-10", ada.getNameFirst() + " " + ada.getNameLast() + " " + ada.getGender() + " "
            + new SimpleDateFormat("yyyy-MM-dd").format(ada.getDateOfBirth()));
        // Index 1 holds Babbage, so the rows keep document order.
        assertEquals("Babbage", persons.getPersonRow(1).getNameLast());

        PersonAddressRows addresses = dal.getPersonAddressTable().createPersonAddressRows();
        addresses.populateDataByNames(data);
        PersonAddressRow address = addresses.getPersonAddressRow(0);
        // The mailing text "true" must come back as a value that prints as true.
        assertEquals("Home true London", address.getAddressName() + " " + address.getMailing() + " " + address.getCity());

        TaskPriorityRows priorities = dal.getTaskPriorityTable().createTaskPriorityRows();
        priorities.populateDataByNames(data);
        TaskPriorityRow priority = priorities.getTaskPriorityRow(0);
        // task-priority and contact-address-type share the column names id, caption and abbrev,
        // yet each list must take only its own element: 7 here and 8 below.
        assertEquals("7 Urgent U", priority.getId() + " " + priority.getCaption() + " " + priority.getAbbrev());

        ContactAddressTypeRows types = dal.getContactAddressTypeTable().createContactAddressTypeRows();
        types.populateDataByNames(data);
        ContactAddressTypeRow type = types.getContactAddressTypeRow(0);
        assertEquals("8 Shipping S", type.getId() + " " + type.getCaption() + " " + type.getAbbrev());
    }

    @Test
    public void badTextInATypedColumnFailsTheImport() throws Exception
    {
        // The same row list is reused for both bad documents; only the type of the exception is
        // checked, not what the list holds afterward.
        PersonRows persons = DataAccessLayer.instance.getPersonTable().createPersonRows();
        try
        {
            // "soon" cannot be read as a date, so the import must throw java.text.ParseException;
            // fail() runs only if it returns normally.
            persons.populateDataByNames(parse("<data><person><date-of-birth>soon</date-of-birth></person></data>"));
            fail();
        }
        catch(ParseException expected)
        {
        }
        try
        {
            // "old" in the age column must raise NumberFormatException, which is unchecked and so
            // does not need to be declared by populateDataByNames.
            persons.populateDataByNames(parse("<data><person><age>old</age></person></data>"));
            fail();
        }
        catch(NumberFormatException expected)
        {
        }
    }
}
