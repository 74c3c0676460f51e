/*
 * Defines the Task_Flag_Status table with an integer natural primary key id, a required caption
 * sized 96 and a unique abbreviation. It also offers typed row creation, column getters and
 * id-based read and update calls that delegate to the base table class. The nested EnumeratedItem
 * class holds three fixed items: Inactive (0, "I"), Active (1, "A") and Unknown (99, "U"). These
 * items can be reached by numeric id through a switch, or by caption or abbreviation through
 * static maps filled once when the class is initialised.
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
import dal.domain.row.TaskFlagStatusRow;
import dal.domain.rows.TaskFlagStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.FlagStatus;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Defines the data access object for the Task_Flag_Status table.
 *
 * @see dal.domain.row.TaskFlagStatusRow
 */
public class TaskFlagStatusTable extends AbstractTable implements FlagStatus, Status, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public TaskFlagStatusTable(Schema schema)
    {
        super(schema, "Task_Flag_Status");
        // Fills the column fields before the constructor returns; the getters return null until
        // this has run.
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);
        // The array sets the column order to id, caption, abbrev.
        setAllColumns(new Column[]{id, caption, abbrev });
    }

    public Row createRow()
    {
        return new TaskFlagStatusRow(this);
    }

    public Rows createRows()
    {
        return new TaskFlagStatusRows(this);
    }

    public TaskFlagStatusRow createTaskFlagStatusRow()
    {
        return new TaskFlagStatusRow(this);
    }

    public TaskFlagStatusRows createTaskFlagStatusRows()
    {
        return new TaskFlagStatusRows(this);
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

    public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException
    {
        // Passes the boxed id as the value for the single placeholder in the where clause; the
        // result comes straight from the base update.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public TaskFlagStatusRow getTaskFlagStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the int and reuses the Integer overload.
        return getTaskFlagStatusById(cc, new Integer(id));
    }

    public TaskFlagStatusRow getTaskFlagStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // Casts to the row type this table's createRow produces.
        return (TaskFlagStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * These maps must be declared before the constants and the static block, because static
         * initialisers run in textual order and the block writes into them.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
        public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
        public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

        /**
         * Keys are upper-cased captions and abbreviations, so "active", "Active" and "ACTIVE" all
         * map to ACTIVE. Any item added to this block needs a non-null abbreviation, or
         * getAbbrev().toUpperCase() fails during class initialisation.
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

        public static EnumeratedItem getEnum(int val)
        {
            // Only 0, 1 and 99 are recognised; for example, getEnum(99) returns UNKNOWN and
            // getEnum(2) returns null.
            switch(val)
            {
                case 0:
                    return INACTIVE;

                case 1:
                    return ACTIVE;

                case 99:
                    return UNKNOWN;

                default:
                    return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // A null id returns null instead of throwing on unboxing.
            if(id == null)
                return null;

            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;

            // intValue truncates to 32 bits, so a Long such as 4294967297L becomes 1 and resolves
            // to ACTIVE.
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // Upper-cases with the default locale, so "a" finds ACTIVE; a null argument throws
            // NullPointerException, and an unknown code returns null.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // Boxes once so that getIdAsInteger returns the same Integer instance each time.
            idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            this(id, caption, null);
        }

        public int getId()
        {
            return id;
        }

        public Integer getIdAsInteger()
        {
            return idObject;
        }

        public String getCaption()
        {
            return caption;
        }

        public String getAbbrev()
        {
            return abbrev;
        }

        public String getAbbrevOrCaption()
        {
            // All three declared items carry abbreviations, so for them this returns "I", "A" or
            // "U"; the caption is used only for items built without one.
            return abbrev != null ? abbrev : caption;
        }
    }
}
