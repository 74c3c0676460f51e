/*
 * Maps the Project_Flag_Status lookup table, which has an integer id, a required caption and a
 * unique abbrev, and pairs it with three fixed enumerated items: Inactive 0, Active 1 and Unknown
 * 99. The table side builds its columns in initializeDefn, called from the constructor, and
 * fetches or updates rows through inherited id-based methods. The nested EnumeratedItem resolves
 * an item by id through a switch, and by caption or abbreviation through two HashMaps keyed by
 * upper-cased text and filled once in a static block. Static initializers run in source order, so
 * the maps exist before the items are built, and the items exist before the block registers them.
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
import dal.domain.row.ProjectFlagStatusRow;
import dal.domain.rows.ProjectFlagStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.FlagStatus;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ProjectFlagStatusTable extends AbstractTable implements FlagStatus, Status, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public ProjectFlagStatusTable(Schema schema)
    {
        super(schema, "Project_Flag_Status");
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
        setAllColumns(new Column[] { id, caption, abbrev });
    }

    public Row createRow()
    {
        return new dal.domain.row.ProjectFlagStatusRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.ProjectFlagStatusRows(this);
    }

    public dal.domain.row.ProjectFlagStatusRow createProjectFlagStatusRow()
    {
        return new dal.domain.row.ProjectFlagStatusRow(this);
    }

    public dal.domain.rows.ProjectFlagStatusRows createProjectFlagStatusRows()
    {
        return new dal.domain.rows.ProjectFlagStatusRows(this);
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

    public boolean updateById(ConnectionContext cc, Row parent, int id) throws NamingException, SQLException
    {
         // The id is bound as an Integer to fill the id = ? clause; the column name is a literal
         // that must follow initializeDefn.
         return update(cc, parent, "id = ?", new Integer(id));
    }

    public ProjectFlagStatusRow getProjectFlagStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getProjectFlagStatusById(cc, new Integer(id));
    }

    public ProjectFlagStatusRow getProjectFlagStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The cast throws ClassCastException if the inherited lookup returns another row type.
        return (ProjectFlagStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

    /**
     * This class is for develper-coded enumerated types. All database stored enums
     * are managed by the table types.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * These maps are written only in the static block below; keys are upper-cased so lookups
         * ignore case.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        /**
         * Each id here must have a matching case in getEnum, and the abbreviations I, A and U must
         * stay distinct, because a repeated key would replace the earlier item in abbrevsMap.
         */
        public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
        public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
        public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        /**
         * Every registered item needs a non-null abbrev, since getAbbrev().toUpperCase() on null
         * would throw and class initialization would fail.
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

        public static EnumeratedItem getEnum(int id)
        {
            // For example, getEnum(1) returns ACTIVE, while getEnum(2) falls to the default branch
            // and returns null.
            switch(id)
            {
                case 0: return INACTIVE;
                case 1: return ACTIVE;
                case 99: return UNKNOWN;
                default:
                    return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if(id == null) return null;

            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null) return null;

            // The int cast keeps the low 32 bits: Long 4294967297 becomes 1 and resolves to
            // ACTIVE, while Long 99 resolves to UNKNOWN.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // getItemByCaption("active") upper-cases its input to ACTIVE and returns that item; an
            // unmatched caption gives null, and a null caption throws NullPointerException.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // getItemByAbbrev("u") returns UNKNOWN; a null abbrev throws NullPointerException on
            // the toUpperCase call.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // The boxed id is built once here, so getIdAsInteger hands back the same Integer
            // instance on every call.
            this.idObject = new Integer(id);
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
            // All three declared items have abbreviations, so for them this returns I, A or U.
            return abbrev != null ? abbrev : caption;
        }
    }
}
