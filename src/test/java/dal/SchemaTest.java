/*
 * Runs every table of the schema through round trips: each test builds one row per table, fills it
 * and inserts it, then checks it against copies read back by key, read from a result set by column
 * names, carried through dialog contexts and carried through DOM elements. Failures are gathered
 * per table instead of stopping at the first, so one run reports every broken table. The final
 * assertion compares the joined messages with the empty string, which puts them all in the failure
 * text.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractRows;
import com.netspective.sparx.xif.dal.AbstractTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Every table of the schema, with its columns, against the database and through each row's own
 * code.
 */
public class SchemaTest extends DatabaseTestCase
{
    /**
     * Each table, reached through its getter, takes a row made by its own createRow with every
     * column set and gives it back by its key.
     */
    @Test
    public void everyTableStoresAndReadsBackEachColumn() throws Exception
    {
        List<AbstractTable> tables = tables();
        // The count pins the table list, so adding or dropping a table fails here until the 88 is
        // changed.
        assertEquals(88, tables.size());
        List<String> failures = new ArrayList<String>();
        for(AbstractTable table : tables)
        {
            // The table must belong to the very schema instance held in dal; this is checked by
            // identity, not equals.
            assertSame(dal, table.getParentSchema());
            AbstractRow row = (AbstractRow) table.createRow();
            // A row with zero data slots has nothing to fill or compare, so its table is skipped
            // rather than recorded as a failure.
            if(row.getData().length == 0)
                continue;
            // Catching Throwable records assertion errors as well as SQL and reflection exceptions
            // under the table's name, and the loop goes on to the next table.
            try
            {
                fill(table, row, 0);
                assertTrue(table.insert(cc, row));
                // The key is taken from the row only after the insert, so any key the insert gives
                // the row is the one looked up.
                AbstractRow stored = (AbstractRow) table.getRecordByPrimaryKey(cc, row.getActivePrimaryKeyValue(), null);
                // Both rows are compared through text(...), not equals, so each side is turned
                // into a String first.
                assertEquals(text(row), text(stored));
            }
            catch(Throwable e)
            {
                failures.add(table.getName() + ": " + e);
            }
        }
        // Joining with newlines gives "" only when no table failed; otherwise the message shows
        // one failing table per line.
        assertEquals("", String.join("\n", failures));
    }

    /**
     * Each row comes back whole from a result set read by names, from a dialog (with and without
     * an alias for each field, in modes 0 and 1) and from an XML element named like its table;
     * empty column elements give a row of nulls.
     */
    @Test
    public void everyRowMovesWholeThroughResultSetDialogAndXml() throws Exception
    {
        List<String> failures = new ArrayList<String>();
        for(AbstractTable table : tables())
        {
            AbstractRow row = (AbstractRow) table.createRow();
            if(row.getData().length == 0)
                continue;
            try
            {
                fill(table, row, 0);
                table.insert(cc, row);
                // The expected text is fixed once, from the filled row, and every path below must
                // reproduce it.
                String expected = text(row);

                AbstractRows rows = (AbstractRows) table.createRows();
                // The select has no order by, and only the last row of the list is compared, so
                // the newly inserted row must come back last among all rows the table holds.
                rows.populateDataByNames(conn.createStatement().executeQuery("select * from " + table.getName()));
                assertEquals("result set", expected, text((AbstractRow) rows.get(rows.size() - 1)));

                DialogContext dc = new DialogContext();
                // setData writes the row into a fresh dialog; its field names are reused below as
                // the keys of the alias map and as the XML column names.
                row.setData(dc);
                Map<String, String> aliases = new HashMap<String, String>();
                for(Object field : dc.getFieldStates().keySet())
                    aliases.put((String) field, "alias-" + field);
                DialogContext aliased = new DialogContext();
                row.setData(aliased, aliases);
                // With the alias map, the dialog's field names must be exactly the aliases, with
                // no original names and no extras; comparing sets ignores order.
                assertEquals(new HashSet<String>(aliases.values()), aliased.getFieldStates().keySet());
                for(int mode = 0; mode < 2; mode++)
                {
                    // Each mode and each dialog starts from a fresh row, so no value can carry
                    // over from an earlier pass.
                    AbstractRow fromDialog = (AbstractRow) table.createRow();
                    fromDialog.populateDataByNames(dc, mode);
                    assertEquals("dialog mode " + mode, expected, text(fromDialog));
                    fromDialog = (AbstractRow) table.createRow();
                    fromDialog.populateDataByNames(aliased, aliases, mode);
                    assertEquals("aliased dialog mode " + mode, expected, text(fromDialog));
                }

                // The document takes the shape of an import: a data parent holding one element
                // named by getNameForXmlNode, with a child element per dialog field.
                Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Element parent = doc.createElement("data");
                Element rowElem = doc.createElement(table.getNameForXmlNode());
                parent.appendChild(rowElem);
                for(Object field : dc.getFieldStates().keySet())
                {
                    // Underscores become hyphens in the element names, so date_of_birth gives
                    // date-of-birth, the form the XML import test reads.
                    Element column = doc.createElement(((String) field).replace('_', '-'));
                    // The element text is the dialog's string value for the field, so the XML
                    // carries the same text the dialog produced.
                    column.appendChild(doc.createTextNode(((DialogContext.DialogFieldState) dc.getFieldStates().get(field)).value));
                    rowElem.appendChild(column);
                }
                rows = (AbstractRows) table.createRows();
                rows.populateDataByNames(parent);
                // The data element holds a single row element, so the row it yields must be at
                // index 0.
                assertEquals("xml", expected, text((AbstractRow) rows.get(0)));

                Element emptyElem = doc.createElement(table.getNameForXmlNode());
                // The filled element is swapped for one of the same name, so the parent still
                // holds a single row element, now with empty column elements.
                parent.replaceChild(emptyElem, rowElem);
                for(Object field : dc.getFieldStates().keySet())
                    emptyElem.appendChild(doc.createElement(((String) field).replace('_', '-')));
                rows = (AbstractRows) table.createRows();
                rows.populateDataByNames(parent);
                // The test expects text(...) of this row to equal the toString of a list of nulls
                // as long as the row's data; three columns, for example, give "[null, null,
                // null]".
                assertEquals("empty xml", Collections.nCopies(row.getData().length, null).toString(), text((AbstractRow) rows.get(0)));
            }
            catch(Throwable e)
            {
                failures.add(table.getName() + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failures));
    }
}
