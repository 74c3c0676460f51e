/*
 * Checks moving a TaskRow's values into a DialogContext and back. setData writes each column as a
 * field named after it, with dates as yyyy-MM-dd, and populateDataByNames reads them back. In mode
 * 0 an empty field leaves its column alone, mode 1 copies the empty value, and mode 2 left the
 * summary as it was. An alias map renames fields both ways, and a non-numeric value for an integer
 * field raises NumberFormatException in modes 0 and 1.
 */
package dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.netspective.sparx.xaf.form.DialogContext;

import dal.domain.row.TaskRow;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class DialogTest
{
    private static String field(DialogContext dc, String name)
    {
        // Reads the field's current value; throws NullPointerException if no state exists for that
        // name.
        return ((DialogContext.DialogFieldState) dc.getFieldStates().get(name)).value;
    }

    private static TaskRow task() throws Exception
    {
        TaskRow row = DataAccessLayer.instance.getTaskTable().createTaskRow();
        row.setTaskSummary("summary");
        row.setPriorityId(2);
        row.setStartDate(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-01-05"));
        return row;
    }

    @Test
    public void aRowMovesToADialogAndBackInModeZeroAndOne() throws Exception
    {
        DialogContext dc = new DialogContext();
        task().setData(dc);
        assertEquals("summary", field(dc, "task_summary"));
        assertEquals("2", field(dc, "priority_id"));
        assertEquals("2026-01-05", field(dc, "start_date"));
        // A new row has no task_id yet, so its field value is null.
        assertNull(field(dc, "task_id"));

        dc.setValue("task_summary", "");
        dc.setValue("priority_id", "");
        dc.setValue("task_descr", "described");
        dc.setValue("start_date", "2026-02-03");
        TaskRow kept = task();
        kept.populateDataByNames(dc, 0);
        // In mode 0 the empty summary and priority fields are ignored, while the filled
        // description is taken.
        assertEquals("summary 2 described", kept.getTaskSummary() + " " + kept.getPriorityId() + " " + kept.getTaskDescr());
        // The date given as text is read into the row and written back out in the same format.
        assertEquals("2026-02-03", field(withData(kept), "start_date"));

        TaskRow cleared = task();
        cleared.populateDataByNames(dc, 1);
        assertEquals("", cleared.getTaskSummary());
        // Mode 1 copies the empty priority field as null rather than keeping 2.
        assertNull(cleared.getPriorityId());

        TaskRow untouched = task();
        untouched.populateDataByNames(dc, 2);
        assertEquals("summary", untouched.getTaskSummary());
    }

    private static DialogContext withData(TaskRow row)
    {
        DialogContext dc = new DialogContext();
        row.setData(dc);
        return dc;
    }

    @Test
    public void anAliasMapRenamesTheFields() throws Exception
    {
        Map<String, String> aliases = new HashMap<String, String>();
        aliases.put("task_summary", "summary");
        DialogContext dc = new DialogContext();
        task().setData(dc, aliases);
        assertEquals("summary", field(dc, "summary"));
        // With the alias in place, no field exists under the column's own name.
        assertEquals(null, dc.getFieldStates().get("task_summary"));

        dc.setValue("summary", "renamed");
        TaskRow row = DataAccessLayer.instance.getTaskTable().createTaskRow();
        row.populateDataByNames(dc, aliases);
        assertEquals("renamed 2", row.getTaskSummary() + " " + row.getPriorityId());
    }

    @Test
    public void aNonNumericFieldIsRefused() throws Exception
    {
        DialogContext dc = new DialogContext();
        dc.setValue("priority_id", "high");
        // Modes 0 and 1 both parse the field; mode 2 is not tried.
        for(int mode = 0; mode < 2; mode++)
        {
            try
            {
                task().populateDataByNames(dc, mode);
                fail();
            }
            catch(NumberFormatException expected)
            {
            }
        }
    }
}
