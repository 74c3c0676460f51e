package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import dal.domain.row.GenderRow;
import dal.domain.row.PersonRow;
import dal.domain.row.TaskRow;
import dal.table.RecordStatusTable;
import dal.table.TaskStatusTable;

import org.junit.Test;

public class EnumerationTest extends DatabaseTestCase
{
    @Test
    public void itemsAreFoundByIdCaptionInAnyCaseAndAbbreviation() throws Exception
    {
        assertSame(RecordStatusTable.EnumeratedItem.ACTIVE, RecordStatusTable.EnumeratedItem.getItemById(Integer.valueOf(1)));
        assertSame(RecordStatusTable.EnumeratedItem.UNKNOWN, RecordStatusTable.EnumeratedItem.getItemById(Long.valueOf(99)));
        assertSame(RecordStatusTable.EnumeratedItem.ACTIVE, RecordStatusTable.EnumeratedItem.getItemByCaption("aCTIVE"));
        assertSame(RecordStatusTable.EnumeratedItem.INACTIVE, RecordStatusTable.EnumeratedItem.getItemByAbbrev("i"));
        assertNull(RecordStatusTable.EnumeratedItem.getItemById(Integer.valueOf(2)));
        assertNull(RecordStatusTable.EnumeratedItem.getItemById((Integer) null));
        assertNull(RecordStatusTable.EnumeratedItem.getItemByCaption("Retired"));

        assertEquals(TaskStatusTable.EnumeratedItem.ACTIVE.getCaption(), dal.getTaskStatusTable().getTaskStatusById(cc, 1).getCaption());
    }

    @Test
    public void aRowStoresAnItemByItsIdAndGivesItBack() throws Exception
    {
        TaskRow task = dal.getTaskTable().createTaskRow();
        task.setTaskStatus(TaskStatusTable.EnumeratedItem.UNKNOWN);
        task.setRecordStatusId(RecordStatusTable.EnumeratedItem.ACTIVE);
        dal.getTaskTable().insert(cc, task);

        TaskRow stored = dal.getTaskTable().getTaskByTaskId(cc, task.getTaskId());
        assertEquals(Integer.valueOf(99), stored.getTaskStatus());
        assertSame(TaskStatusTable.EnumeratedItem.UNKNOWN, stored.getTaskStatusEnum());
        assertSame(RecordStatusTable.EnumeratedItem.ACTIVE, stored.getRecordStatusIdEnum());
        stored.setTaskStatus((TaskStatusTable.EnumeratedItem) null);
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
        assertNull(stored.getGenderEnum());
    }
}
