/*
 * Defines the Task_Event_Type lookup table with three columns: an integer id that is the natural
 * primary key, a required caption sized 96, and a unique abbreviation. It also gives typed access
 * to that table. The constructor names the table and builds the columns through initializeDefn.
 * The getters, row factories and id-based read and update methods then delegate to the base table
 * class. The nested EnumeratedItem class looks up in-memory items by id, caption or abbreviation,
 * using two static maps keyed by upper-case text.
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
import dal.domain.row.TaskEventTypeRow;
import dal.domain.rows.TaskEventTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.EventType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Defines the data access object for the Task_Event_Type table.
 *
 * @see dal.domain.row.TaskEventTypeRow
 */
public class TaskEventTypeTable extends AbstractTable implements EventType, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public TaskEventTypeTable(Schema schema)
    {
        super(schema, "Task_Event_Type");
        // Runs after super so the column fields are set before the constructor returns; until then
        // id, caption and abbrev are null.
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
        // Registers the columns in the order id, caption, abbrev.
        setAllColumns(new Column[]{id, caption, abbrev });
    }

    public Row createRow()
    {
        return new TaskEventTypeRow(this);
    }

    public Rows createRows()
    {
        return new TaskEventTypeRows(this);
    }

    public TaskEventTypeRow createTaskEventTypeRow()
    {
        return new TaskEventTypeRow(this);
    }

    public TaskEventTypeRows createTaskEventTypeRows()
    {
        return new TaskEventTypeRows(this);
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

    /**
     * Binds the boxed id to the one placeholder, so id 3 targets the row whose id column equals 3;
     * the boolean is whatever the base update returns.
     */
    public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException
    {
        return update(cc, row, "id = ?", new Integer(id));
    }

    public TaskEventTypeRow getTaskEventTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the primitive and defers to the Integer overload, so both forms share one lookup
        // path.
        return getTaskEventTypeById(cc, new Integer(id));
    }

    public TaskEventTypeRow getTaskEventTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The cast matches the row type that createRow builds for this table.
        return (TaskEventTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Both maps are static, so every caller shares them; keys are stored upper-case so that
         * lookups ignore case.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        public static EnumeratedItem getEnum(int val)
        {
            return null;
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // A null id yields null instead of failing on unboxing.
            if(id == null)
                return null;

            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;

            // intValue keeps only the low 32 bits, so an id above Integer.MAX_VALUE wraps; for
            // example, 4294967297L becomes 1.
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Upper-cases the argument with the default locale before the lookup; a null caption
            // throws NullPointerException, and an unknown one returns null.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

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
            // The id is boxed once here, so getIdAsInteger hands back the same Integer on every
            // call.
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
            // An item built with the two-argument constructor has a null abbreviation, so this
            // returns its caption instead.
            return abbrev != null ? abbrev : caption;
        }
    }
}
