/*
 * Checks the update-by-key methods of the tables. One test on the task table shows that an update
 * changes only the row with the given key and reports false for key 42. The other test finds by
 * reflection every method whose name starts with updateBy, changes a filled row's text columns
 * through it and compares the stored row. Failures in that sweep are collected per table and
 * method and reported together.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractTable;

import dal.domain.row.TaskRow;
import dal.table.TaskTable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UpdateTest extends DatabaseTestCase
{
    @Test
    public void updateByKeyChangesThatRowOnly() throws Exception
    {
        TaskTable tasks = dal.getTaskTable();
        TaskRow first = tasks.createTaskRow();
        first.setTaskSummary("first");
        tasks.insert(cc, first);
        TaskRow second = tasks.createTaskRow();
        second.setTaskSummary("second");
        // A second row is stored so the check below can show that the update left it alone.
        tasks.insert(cc, second);

        // The row is reloaded by its key, not reused from first, so the update sends the stored
        // values with only the summary changed.
        TaskRow row = tasks.getTaskByTaskId(cc, first.getTaskId());
        row.setTaskSummary("changed");
        assertTrue(tasks.updateByTaskId(cc, row, first.getTaskId()));

        assertEquals("changed", tasks.getTaskByTaskId(cc, first.getTaskId()).getTaskSummary());
        assertEquals("second", tasks.getTaskByTaskId(cc, second.getTaskId()).getTaskSummary());
        // Key 42 must match no stored task, so this relies on the test data holding no task with
        // that id.
        assertFalse(tasks.updateByTaskId(cc, row, 42));
    }

    /**
     * Each table's updateBy... names the key column in its condition.
     */
    @Test
    public void everyUpdateByKeyChangesItsRow() throws Exception
    {
        List<String> failures = new ArrayList<String>();
        int updates = 0;
        for(AbstractTable table : tables())
        {
            // getDeclaredMethods lists only the methods the table's own class declares, in no
            // fixed order; each one named updateBy... is counted and run.
            for(Method update : table.getClass().getDeclaredMethods())
            {
                if(!update.getName().startsWith("updateBy"))
                    continue;
                updates++;
                try
                {
                    AbstractRow row = (AbstractRow) table.createRow();
                    fill(table, row, 0);
                    table.insert(cc, row);
                    Number key = (Number) row.getActivePrimaryKeyValue();
                    AbstractRow changed = (AbstractRow) table.getRecordByPrimaryKey(cc, key, null);
                    // getMethods includes inherited public methods; every no-argument getter whose
                    // return type has the simple name TextColumn marks a text column, whose row
                    // setter is then called with "u".
                    for(Method getter : table.getClass().getMethods())
                    {
                        // The substring drops the leading "get" and the last six characters, the
                        // length of "Column", so getCityColumn gives City and the setter setCity.
                        if(getter.getReturnType().getSimpleName().equals("TextColumn") && getter.getParameterCount() == 0)
                            setter(changed, "set" + getter.getName().substring(3, getter.getName().length() - 6), "").invoke(changed, "u");
                    }
                    // The key is read as a Number so it can be passed as either width: an int
                    // third parameter gets key.intValue(), and any other type gets
                    // key.longValue().
                    Object keyArg = update.getParameterTypes()[2] == int.class ? (Object) key.intValue() : (Object) key.longValue();
                    // An exception thrown inside the reflective call arrives wrapped in
                    // InvocationTargetException, which is why the cause is added to the failure
                    // message below.
                    assertTrue(((Boolean) update.invoke(table, cc, changed, keyArg)).booleanValue());
                    assertEquals(text(changed), text((AbstractRow) table.getRecordByPrimaryKey(cc, key, null)));
                }
                catch(Throwable e)
                {
                    failures.add(table.getName() + "." + update.getName() + ": " + e + " " + e.getCause());
                }
            }
        }
        // 87 pins the total number of updateBy methods the tables declare, so adding or removing
        // one fails here.
        assertEquals(87, updates);
        assertEquals("", String.join("\n", failures));
    }
}
