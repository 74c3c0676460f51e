/*
 * Describes the Task_Status lookup table and its three fixed status values. Column definitions are
 * built in the constructor and registered with the base table. After that, the typed factories,
 * getters and by-id finders delegate to inherited base-table queries. The nested EnumeratedItem
 * keeps the three constants, indexes them during class initialization by upper-cased caption and
 * abbreviation, and resolves stored ids through a switch. The switch cases must match the ids
 * given to the constants.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.domain.row.TaskStatusRow;
import dal.domain.rows.TaskStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskStatusTable  extends AbstractTable implements Status, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public TaskStatusTable(Schema schema)
    {
        super(schema, "Task_Status");
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // id is the natural key that updateById and getTaskStatusById select on.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        // abbrev carries a uniqueness flag but no required flag, unlike caption.
        abbrev.setIsUnique(true);

        setAllColumns(new Column[]{ id, caption, abbrev });
    }

    /**
     * Overrides the generic factory so base-built rows are TaskStatusRow instances, matching the
     * cast in getTaskStatusById.
     */
    public Row createRow()
    {
        return new TaskStatusRow(this);
    }

    public Rows createRows()
    {
        return new TaskStatusRows(this);
    }

    public TaskStatusRow createTaskStatusRow()
    {
        return new TaskStatusRow(this);
    }

    public TaskStatusRows createTaskStatusRows()
    {
        return new TaskStatusRows(this);
    }

    public IntegerColumn getIdColumn() { return id; }

    public TextColumn getCaptionColumn() { return caption; }

    public TextColumn getAbbrevColumn() { return abbrev; }

    /**
     * Binds id as an Integer to the single ? placeholder and returns the inherited update's
     * boolean.
     */
    public boolean updateById(ConnectionContext cc, Row data, int id) throws NamingException, SQLException
    {
        return update(cc, data, "id = ?", new Integer(id));
    }

    public TaskStatusRow getTaskStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the int, so 99 becomes Integer 99, and delegates to the Integer overload.
        return getTaskStatusById(cc, new Integer(id));
    }

    public TaskStatusRow getTaskStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The result is cast to the row type that createRow builds.
        return (TaskStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        /**
         * The ids are not contiguous: UNKNOWN uses 99, which leaves 2 through 98 unassigned.
         */
        public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
        public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
        public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

        /**
         * Fills both maps once with upper-cased keys. The block must follow the constants it
         * reads, and a repeated key would replace the earlier entry.
         */
        static
        {
            captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
            captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
            captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);

            abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
            abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
            abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
        }

        /**
         * getEnum(99) returns UNKNOWN, while getEnum(2) falls to the default and returns null, so
         * callers must handle null for unassigned ids.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch(id)
            {
                case 0: return INACTIVE;
                case 1: return ACTIVE;
                case 99: return UNKNOWN;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if(id == null)
                return null;
            return getEnum(id.intValue());
        }

        /**
         * The narrowing cast keeps the low 32 bits, so Long 4294967395 becomes 99 and returns
         * UNKNOWN.
         */
        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;
            return getEnum((int) id.longValue());
        }

        /**
         * Lookup ignores case, so "active" and "ACTIVE" both find ACTIVE. A null argument throws,
         * because toUpperCase is called on it.
         */
        public static EnumeratedItem getItemByCaption(String caption)
        {
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        /**
         * getItemByAbbrev("u") returns UNKNOWN, while an abbreviation that is not in the map, such
         * as "X", returns null.
         */
        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // Boxed once so that getIdAsInteger returns the same Integer on every call.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            this(id, caption, null);
        }

        public int getId() { return id; }

        public Integer getIdAsInteger() { return idObject; }

        public String getCaption() { return caption; }

        public String getAbbrev() { return abbrev; }

        /**
         * Every constant here has an abbreviation, so this returns it, for example "A" for ACTIVE.
         */
        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
