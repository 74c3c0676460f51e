/*
 * Describes the Task_Type lookup table: three columns (id, caption, abbrev) plus typed row
 * factories and lookup helpers. The nested EnumeratedItem mirrors the table's three entries as
 * static constants with ids 0 to 2, so code can refer to a task type without a query. Items can be
 * found by id through a switch or by caption through a case-insensitive map filled in a static
 * block. Table setup follows the same constructor-then-initializeDefn sequence, and the query
 * helpers delegate to AbstractTable with a boxed id.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.domain.row.TaskTypeRow;
import dal.domain.rows.TaskTypeRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Database Access Layer class for the Task_Type table. This class defines the table's
 * columns and provides a number of convenience methods for accessing them.
 */
public class TaskTypeTable extends AbstractTable implements Enumeration
{
    /**
     * Column objects for the table's three columns, assigned in initializeDefn.
     */
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    /**
     * Type-safe enumeration of the Task_Type entries. One instance exists for
     * each entry of the table and is exposed through a public static field.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Keys are upper-cased captions, so lookups ignore case; the maps are declared before the
         * constants so they exist when the static block fills them.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        /**
         * These ids have to match the cases in getEnum; a new item needs a new case there and a
         * captionsMap entry below.
         */
        public static final EnumeratedItem ORGANIZATION = new EnumeratedItem(0, "Organization");
        public static final EnumeratedItem PROJECT = new EnumeratedItem(1, "Project");
        public static final EnumeratedItem PERSONAL = new EnumeratedItem(2, "Personal");

        /**
         * Static initializers run in textual order, so this block sees the three constants already
         * built; placed above them, getCaption would be called on null.
         */
        static
        {
            captionsMap.put(ORGANIZATION.getCaption().toUpperCase(), ORGANIZATION);
            captionsMap.put(PROJECT.getCaption().toUpperCase(), PROJECT);
            captionsMap.put(PERSONAL.getCaption().toUpperCase(), PERSONAL);
        }

        /**
         * Returns the enumerate item that matches the specified id
         * @param id id of the enumerate item to match
         * @return The item if a match is found, null otherwise.
         */
        public static EnumeratedItem getEnum(int id)
        {
            // Maps 0, 1 and 2 to the constants; any other id, including negatives, gives null.
            switch (id)
            {
                case 0:
                    return ORGANIZATION;
                case 1:
                    return PROJECT;
                case 2:
                    return PERSONAL;
                default:
                    return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // The null check comes first because passing id to getEnum unboxes it.
            if (id == null) return null;
            return getEnum(id);
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null) return null;
            // The Long is narrowed to int before the switch, so only its low 32 bits are matched.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Upper-cases the argument before the lookup, so "project" becomes "PROJECT" and
            // returns PROJECT; a null caption throws from toUpperCase.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // The boxed id is created once here and reused by getIdAsInteger.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            // All three constants use this constructor, so their abbrev is null and
            // getAbbrevOrCaption returns the caption.
            this(id, caption, null);
        }

        private int id;
        public int getId() { return id; }

        private Integer idObject;
        public Integer getIdAsInteger() { return idObject; }

        private String caption;
        public String getCaption() { return caption; }

        private String abbrev;
        public String getAbbrev() { return abbrev; }
        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }

    public TaskTypeTable(Schema schema)
    {
        super(schema, "Task_Type");
        initializeDefn();
    }

    public void initializeDefn()
    {
        // Unlike task_id in TaskTable, this key has no sequence, so ids are supplied explicitly.
        id = new IntegerColumn(this, "id");
        ((AbstractColumn)id).setIsNaturalPrimaryKey(true);

        // Caption is required and capped at 96; abbrev is only marked unique.
        caption = new TextColumn(this, "caption");
        ((AbstractColumn)caption).setIsRequired(true);
        ((AbstractColumn)caption).setSize(96);

        abbrev = new TextColumn(this, "abbrev");
        ((AbstractColumn)abbrev).setIsUnique(true);
        setAllColumns(new Column[]
        {
            id,
            caption,
            abbrev,
        });
    }

    public Row createRow()
    {
        return new TaskTypeRow(this);
    }

    public Rows createRows()
    {
        return new TaskTypeRows(this);
    }

    public TaskTypeRow createTaskTypeRow()
    {
        return new TaskTypeRow(this);
    }

    public TaskTypeRows createTaskTypeRows()
    {
        return new TaskTypeRows(this);
    }

    public IntegerColumn getIdColumn()
    {
        return id;
    }

    public TextColumn getCaptionColumn()
    {
        return caption;
    }

    public TextColumn getAbbrevColumn()
    {
        return abbrev;
    }

    public boolean updateById(ConnectionContext context, Row row, int id)
        throws NamingException, SQLException
    {
        // Binds the boxed id to the single placeholder in "id = ?" and returns the inherited
        // update's result.
        return update(context, row, "id = ?", new Integer(id));
    }

    public TaskTypeRow getTaskTypeById(ConnectionContext context, int id)
        throws NamingException, SQLException
    {
        // Boxes the int and delegates to the Integer overload.
        return getTaskTypeById(context, new Integer(id));
    }

    public TaskTypeRow getTaskTypeById(ConnectionContext context, Integer id)
        throws NamingException, SQLException
    {
        // Passes the boxed id and a null third argument to the inherited primary-key lookup and
        // casts the result to TaskTypeRow.
        return (TaskTypeRow) getRecordByPrimaryKey(context, id, null);
    }


}
