/*
 * Defines the Task_Flag_Type lookup table with three columns: an integer id serving as natural
 * primary key, a required caption sized 96, and a unique abbreviation. The constructor fixes the
 * table name and then builds the columns in initializeDefn. The row factories, getters and
 * id-based fetch and update then hand off to the base table class. The nested EnumeratedItem class
 * resolves in-memory items by id, caption or abbreviation through static maps keyed by upper-case
 * text.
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
import dal.domain.row.TaskFlagTypeRow;
import dal.domain.rows.TaskFlagTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.FlagType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Defines the data access object for the Task_Flag_Type table.
 *
 * @see dal.domain.row.TaskFlagTypeRow
 */
public class TaskFlagTypeTable extends AbstractTable implements FlagType, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public TaskFlagTypeTable(Schema schema)
    {
        super(schema, "Task_Flag_Type");
        // Sets up the column fields; they stay null until this call completes.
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
        // Column order registered here is id, caption, abbrev.
        setAllColumns(new Column[]{id, caption, abbrev });
    }

    public Row createRow()
    {
        return new TaskFlagTypeRow(this);
    }

    public Rows createRows()
    {
        return new TaskFlagTypeRows(this);
    }

    public TaskFlagTypeRow createTaskFlagTypeRow()
    {
        return new TaskFlagTypeRow(this);
    }

    public TaskFlagTypeRows createTaskFlagTypeRows()
    {
        return new TaskFlagTypeRows(this);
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
        // The boxed id fills the single placeholder in the where clause, and the return value is
        // passed through unchanged from the base update.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public TaskFlagTypeRow getTaskFlagTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Converts the int to Integer so that a single overload does the lookup.
        return getTaskFlagTypeById(cc, new Integer(id));
    }

    public TaskFlagTypeRow getTaskFlagTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // Casting is consistent with createRow, which builds TaskFlagTypeRow instances.
        return (TaskFlagTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Static and shared by all callers; entries must be keyed by upper-case text for the
         * case-insensitive lookups below to match.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        public static EnumeratedItem getEnum(int val)
        {
            return null;
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // A null id returns null rather than triggering an unboxing failure.
            if(id == null)
                return null;

            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;

            // Narrowing keeps the low 32 bits, so 4294967298L becomes 2 before the lookup.
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // The argument is upper-cased in the default locale before the lookup; passing null
            // throws NullPointerException.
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
            // Caches the boxed id so that repeated getIdAsInteger calls return one instance.
            idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            // Leaves abbrev null, which makes getAbbrevOrCaption return the caption.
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
            // For example, an item created as (4, "Review") yields "Review", while (4, "Review",
            // "R") yields "R".
            return abbrev != null ? abbrev : caption;
        }
    }
}
