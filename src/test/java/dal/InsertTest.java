/*
 * Checks inserts into Task. Keys come from a sequence starting at 1, columns with SQL defaults get
 * them from the database, and a value set on the row, even null, replaces the default expression.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.netspective.sparx.xaf.sql.DmlStatement;

import dal.domain.row.TaskRow;
import dal.table.TaskTable;

import org.junit.Test;

public class InsertTest extends DatabaseTestCase
{
    @Test
    public void insertSendsDefaultsAsSqlAndSetsTheKeyFromTheSequence() throws Exception
    {
        TaskTable tasks = dal.getTaskTable();
        TaskRow first = tasks.createTaskRow();
        first.setTaskSummary("first");
        TaskRow second = tasks.createTaskRow();
        second.setTaskSummary("second");

        // Allows a second of slack between this clock and the database's when checking cr_stamp.
        long before = System.currentTimeMillis() - 1000;
        assertTrue(tasks.insert(cc, first));
        assertTrue(tasks.insert(cc, second));

        assertEquals(Long.valueOf(1), first.getTaskId());
        assertEquals(Long.valueOf(2), second.getTaskId());
        TaskRow stored = tasks.getTaskByTaskId(cc, 2);
        assertEquals("second", stored.getTaskSummary());
        // Never set on the row, so the 0 comes from the column's default.
        assertEquals(Integer.valueOf(0), stored.getRecordStatusId());
        assertTrue(stored.getCrStamp().getTime() >= before);
    }

    @Test
    public void aValueSetOverADefaultIsSentInsteadOfTheExpression() throws Exception
    {
        TaskTable tasks = dal.getTaskTable();
        TaskRow row = tasks.createTaskRow();
        row.setRecordStatusId(99);
        row.setCrStamp(null);
        tasks.insert(cc, row);

        TaskRow stored = tasks.getTaskByTaskId(cc, row.getTaskId());
        assertEquals(Integer.valueOf(99), stored.getRecordStatusId());
        assertNull(stored.getCrStamp());
        // A new row holds cr_stamp as a custom SQL expression rather than a value until something
        // is set over it.
        assertTrue(tasks.createTaskRow().getDataForDmlStatement().get(TaskRow.COLAI_CR_STAMP) instanceof DmlStatement.CustomSql);
    }
}
