/*
 * Checks reading a Task by key. The two-argument getter leaves detail rows unloaded, as null,
 * while passing true also loads the task's event and flag rows, giving an empty list when none
 * exist. A key with no row gives null for plain and detail-loading reads across several tables.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dal.domain.row.TaskEventRow;
import dal.domain.row.TaskRow;
import dal.table.TaskTable;

import org.junit.Test;

public class ReadTest extends DatabaseTestCase
{
    @Test
    public void aRowIsReadByItsKeyWithItsDetailRowsWhenAsked() throws Exception
    {
        TaskTable tasks = dal.getTaskTable();
        TaskRow task = tasks.createTaskRow();
        task.setTaskSummary("parent");
        tasks.insert(cc, task);
        for(int i = 0; i < 2; i++)
        {
            // Created through the parent task, so the event is tied to it before insert.
            TaskEventRow event = task.createTaskEventRow();
            event.setEventName("event " + i);
            dal.getTaskEventTable().insert(cc, event);
        }

        TaskRow plain = tasks.getTaskByTaskId(cc, task.getTaskId());
        assertEquals("parent", plain.getTaskSummary());
        assertNull(plain.getTaskEventRows());

        TaskRow withChildren = tasks.getTaskByTaskId(cc, task.getTaskId(), true);
        assertEquals(2, withChildren.getTaskEventRows().size());
        // The test expects events in insertion order, so index 1 is the second one.
        assertEquals("event 1", withChildren.getTaskEventRows().getTaskEventRow(1).getEventName());
        assertEquals(0, withChildren.getTaskFlagRows().size());
    }

    @Test
    public void aMissingKeyGivesNull() throws Exception
    {
        assertNull(dal.getTaskTable().getTaskByTaskId(cc, 42));
        assertNull(dal.getRecordStatusTable().getRecordStatusById(cc, 42));
        // Asking for detail rows must still give null, not fail, when the parent row is missing.
        assertNull(dal.getTaskTable().getTaskByTaskId(cc, 42, true));
        assertNull(dal.getProjectTable().getProjectByProjectId(cc, 42, true));
        assertNull(dal.getOrgTable().getOrgByOrgId(cc, 42, true));
        assertNull(dal.getPersonTable().getPersonByPersonId(cc, 42, true));
        assertNull(dal.getArtifactTable().getArtifactByArfId(cc, 42, true));
        assertNull(dal.getPersonRoleTypeTable().getPersonRoleTypeById(cc, 42, true));
    }
}
