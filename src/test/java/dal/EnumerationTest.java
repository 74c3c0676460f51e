/*
 * Checks the enumerated items of lookup tables against their static lookups and the database. The
 * first test uses RecordStatus and TaskStatus items directly, including misses. The second walks
 * every table's nested classes by reflection, treating each public static field whose type is that
 * class as an item, and checks its lookups in lower case and its row in the table. The last two
 * show a TaskRow storing items as ids and returning them as items, and a PersonRow whose gender id
 * has a row but no item.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dal.domain.row.GenderRow;
import dal.domain.row.PersonRow;
import dal.domain.row.TaskRow;
import dal.table.RecordStatusTable;
import dal.table.TaskStatusTable;

import com.netspective.sparx.xif.dal.AbstractTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EnumerationTest extends DatabaseTestCase
{
    @Test
    public void itemsAreFoundByIdCaptionInAnyCaseAndAbbreviation() throws Exception
    {
        assertSame(RecordStatusTable.EnumeratedItem.ACTIVE, RecordStatusTable.EnumeratedItem.getItemById(Integer.valueOf(1)));
        // Id 99 maps to UNKNOWN even when asked with a Long.
        assertSame(RecordStatusTable.EnumeratedItem.UNKNOWN, RecordStatusTable.EnumeratedItem.getItemById(Long.valueOf(99)));
        assertSame(RecordStatusTable.EnumeratedItem.ACTIVE, RecordStatusTable.EnumeratedItem.getItemByCaption("aCTIVE"));
        assertSame(RecordStatusTable.EnumeratedItem.INACTIVE, RecordStatusTable.EnumeratedItem.getItemByAbbrev("i"));
        // Id 2 has no item, so the lookup gives null, as it does for a null id.
        assertNull(RecordStatusTable.EnumeratedItem.getItemById(Integer.valueOf(2)));
        assertNull(RecordStatusTable.EnumeratedItem.getItemById((Integer) null));
        assertNull(RecordStatusTable.EnumeratedItem.getItemByCaption("Retired"));

        // The TaskStatus row with id 1 carries the ACTIVE item's caption, so the stored data and
        // the items agree.
        assertEquals(TaskStatusTable.EnumeratedItem.ACTIVE.getCaption(), dal.getTaskStatusTable().getTaskStatusById(cc, 1).getCaption());
    }

    /**
     * Each item of each enumeration table is found by its id, its caption and its abbreviation,
     * and the table's row of that id holds its caption.
     */
    @Test
    public void everyItemIsFoundByItsIdCaptionAndAbbreviationAndInTheDatabase() throws Exception
    {
        List<String> failures = new ArrayList<String>();
        int items = 0;
        for(AbstractTable table : tables())
        {
            for(Class<?> type : table.getClass().getDeclaredClasses())
            {
                for(Field constant : type.getFields())
                {
                    // Only fields typed as the nested class itself count as items; any other
                    // public field is skipped.
                    if(constant.getType() != type)
                        continue;
                    items++;
                    Object item = constant.get(null);
                    Integer id = (Integer) type.getMethod("getIdAsInteger").invoke(item);
                    String caption = (String) type.getMethod("getCaption").invoke(item);
                    String abbrev = (String) type.getMethod("getAbbrev").invoke(item);
                    // The item's id is also the table's primary key, so its row is read directly.
                    Object row = table.getRecordByPrimaryKey(cc, id, null);
                    // Lookups get lower-cased text to prove that case is ignored; a null
                    // abbreviation is not looked up at all.
                    if(type.getMethod("getItemById", Integer.class).invoke(null, id) != item
                        || type.getMethod("getItemByCaption", String.class).invoke(null, caption.toLowerCase()) != item
                        || (abbrev != null && type.getMethod("getItemByAbbrev", String.class).invoke(null, abbrev.toLowerCase()) != item)
                        || row == null || !caption.equals(row.getClass().getMethod("getCaption").invoke(row)))
                        failures.add(table.getName() + "." + constant.getName());
                }
            }
        }
        // Pins the total number of items across all tables, so a lost or extra item is caught.
        assertEquals(194, items);
        assertEquals("", String.join("\n", failures));
    }

    @Test
    public void aRowStoresAnItemByItsIdAndGivesItBack() throws Exception
    {
        TaskRow task = dal.getTaskTable().createTaskRow();
        task.setTaskStatus(TaskStatusTable.EnumeratedItem.UNKNOWN);
        task.setRecordStatusId(RecordStatusTable.EnumeratedItem.ACTIVE);
        dal.getTaskTable().insert(cc, task);

        TaskRow stored = dal.getTaskTable().getTaskByTaskId(cc, task.getTaskId());
        // The row keeps the item's id, 99 for UNKNOWN, and the ...Enum getter turns it back into
        // the very same item.
        assertEquals(Integer.valueOf(99), stored.getTaskStatus());
        assertSame(TaskStatusTable.EnumeratedItem.UNKNOWN, stored.getTaskStatusEnum());
        assertSame(RecordStatusTable.EnumeratedItem.ACTIVE, stored.getRecordStatusIdEnum());
        stored.setTaskStatus((TaskStatusTable.EnumeratedItem) null);
        // After a null item is set, the getter has no item to return.
        assertNull(stored.getTaskStatusEnum());
    }

    @Test
    public void aPersonKeepsAGenderOfTheGenderTable() throws Exception
    {
        GenderRow gender = dal.getGenderTable().createGenderRow();
        gender.setId(1);
        gender.setCaption("Female");
        gender.setAbbrev("F");
        dal.getGenderTable().insert(cc, gender);
        PersonRow person = dal.getPersonTable().createPersonRow();
        person.setNameFirst("Ada");
        person.setNameLast("Lovelace");
        person.setGender(gender.getId());
        dal.getPersonTable().insert(cc, person);

        PersonRow stored = dal.getPersonTable().getPersonByPersonId(cc, person.getPersonId());
        assertEquals("Female", dal.getGenderTable().getGenderById(cc, stored.getGender()).getCaption());
        // The id points at a stored Gender row, yet getGenderEnum gives null: the row lookup
        // succeeds where the item lookup does not.
        assertNull(stored.getGenderEnum());
    }
}
