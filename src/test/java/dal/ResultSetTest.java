/*
 * Checks filling TaskRows from plain JDBC result sets. By position, the select lists every Task
 * column in the order the row expects; by name, only the named columns are set.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dal.domain.row.TaskRow;
import dal.domain.rows.TaskRows;
import dal.table.TaskTable;

import java.sql.ResultSet;

import org.junit.Test;

public class ResultSetTest extends DatabaseTestCase
{
    @Test
    public void rowsAreReadFromAResultSetByIndexAndByName() throws Exception
    {
        TaskTable tasks = dal.getTaskTable();
        for(int i = 1; i <= 2; i++)
        {
            TaskRow task = tasks.createTaskRow();
            task.setTaskSummary("task " + i);
            task.setPriorityId(i);
            tasks.insert(cc, task);
        }

        TaskRows byIndex = tasks.createTaskRows();
        // The select order must match the row's own column order, since values are assigned by
        // position.
        byIndex.populateDataByIndexes(conn.createStatement().executeQuery("select cr_stamp, cr_person_id, cr_org_id, record_status_id, task_id, owner_project_id, owner_org_id,"
            + " owner_person_id, task_type, task_summary, parent_task_id, priority_id, impact_id, task_status, task_resolution, task_descr, start_date, end_date from Task order by task_id"));
        assertEquals(2, byIndex.size());
        // The row read by key must equal the row filled by position.
        assertEquals(tasks.getTaskByTaskId(cc, 2), byIndex.getTaskRow(1));

        // The quoted alias keeps its mixed case, showing that names are matched regardless of
        // case.
        ResultSet rs = conn.createStatement().executeQuery("select priority_id, task_summary as \"Task_Summary\" from Task order by task_id");
        TaskRows byName = tasks.createTaskRows();
        byName.populateDataByNames(rs);
        TaskRow second = byName.getTaskRow(1);
        assertEquals("task 2 2", second.getTaskSummary() + " " + second.getPriorityId());
        // task_id was not selected, so it stays null.
        assertNull(second.getTaskId());
    }
}
