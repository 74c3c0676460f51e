/*
 * Checks the foreign-key lookups and deletes that tables offer for their detail rows. The first
 * test uses one project with two tasks, plus a third task pointing at the next project id, so each
 * count shows that lookups and deletes stay within one key. The second test walks every table's
 * get...RowsBy... method by reflection. It inserts a filled row, reads it back through the lookup,
 * deletes through the matching delete...RowsUsing... method, and confirms that the lookup then
 * finds nothing.
 */
package dal;

import static org.junit.Assert.assertEquals;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.ConnectionContext;

import dal.domain.row.ProjectRow;
import dal.domain.row.TaskRow;
import dal.table.TaskTable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class DetailRowsTest extends DatabaseTestCase
{
    private void insertTask(long projectId) throws Exception
    {
        TaskRow task = dal.getTaskTable().createTaskRow();
        task.setOwnerProjectId(projectId);
        dal.getTaskTable().insert(cc, task);
    }

    @Test
    public void detailRowsAreFoundByTheirForeignKeyAndDeletedByIt() throws Exception
    {
        ProjectRow project = dal.getProjectTable().createProjectRow();
        dal.getProjectTable().insert(cc, project);
        insertTask(project.getProjectId());
        insertTask(project.getProjectId());
        // Points at a project id that was never inserted; the test needs this insert to pass
        // anyway, and this task must survive the delete below.
        insertTask(project.getProjectId() + 1);

        TaskTable tasks = dal.getTaskTable();
        assertEquals(2, tasks.getTaskRowsByOwnerProjectId(cc, project.getProjectId()).size());
        // The project row reaches the same two tasks through its own accessor.
        assertEquals(2, project.getTaskRows(cc).size());

        tasks.deleteTaskRowsUsingOwnerProjectId(cc, project.getProjectId());
        assertEquals(0, project.getTaskRows(cc).size());
        assertEquals(1, tasks.getTaskRowsByOwnerProjectId(cc, project.getProjectId() + 1).size());
    }

    /**
     * Each table's get...RowsByX and delete...RowsUsingX work on the column X.
     */
    @Test
    public void everyForeignKeyLookupAndDeleteUsesItsColumn() throws Exception
    {
        Pattern lookup = Pattern.compile("get\\w+RowsBy(\\w+)");
        List<String> failures = new ArrayList<String>();
        int lookups = 0;
        for(AbstractTable table : tables())
        {
            for(Method m : table.getClass().getDeclaredMethods())
            {
                Matcher match = lookup.matcher(m.getName());
                // Skips lookups whose second parameter is primitive, so only object-keyed variants
                // are exercised and counted.
                if(!match.matches() || m.getParameterTypes()[1].isPrimitive())
                    continue;
                String column = match.group(1);
                try
                {
                    AbstractRow row = (AbstractRow) table.createRow();
                    // lookups doubles as the seed, so each row's values differ from earlier ones;
                    // with seed 2 the first column filled gets seed 3, so an integer column would
                    // hold 50003.
                    fill(table, row, lookups++);
                    table.insert(cc, row);
                    // The row getter named after the matched column gives the key the lookup
                    // should find.
                    Object key = row.getClass().getMethod("get" + column).invoke(row);
                    List found = (List) m.invoke(table, cc, key);
                    assertEquals(1, found.size());
                    assertEquals(text(row), text((AbstractRow) found.get(0)));
                    // Derives the delete from the lookup's name, e.g. getTaskRowsByOwnerProjectId
                    // becomes deleteTaskRowsUsingOwnerProjectId, with the same key parameter type.
                    table.getClass().getMethod(m.getName().replace("RowsBy", "RowsUsing").replaceFirst("get", "delete"), ConnectionContext.class, m.getParameterTypes()[1]).invoke(table, cc, key);
                    assertEquals(0, ((List) m.invoke(table, cc, key)).size());
                }
                catch(Throwable e)
                {
                    // Failures are collected rather than thrown, so one run reports every failing
                    // table and method together.
                    failures.add(table.getName() + "." + m.getName() + ": " + e + " " + e.getCause());
                }
            }
        }
        // Pins how many lookups were exercised, so a lookup that vanishes or stops matching the
        // pattern is noticed.
        assertEquals(30, lookups);
        assertEquals("", String.join("\n", failures));
    }
}
