/*
 * Defines the Project_Event_Status table with the same three columns as the other enumeration
 * tables: id as natural key, a required caption, and a unique abbrev. It provides typed rows,
 * update by id and primary-key lookup by id, with no variant that loads children. The nested
 * EnumeratedItem holds three fixed statuses: Inactive as 0, Active as 1 and Unknown as 99. They
 * can be found by id, by caption or by one-letter abbreviation, the last two case-insensitively
 * through upper-cased maps filled in a static block.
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
import dal.domain.row.ProjectEventStatusRow;
import dal.domain.rows.ProjectEventStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ProjectEventStatusTable extends AbstractTable implements Status, Enumeration
{
    // column definitions
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    /**
     * Columns are built during construction, so the getters are usable immediately afterward.
     */
    public ProjectEventStatusTable(Schema schema)
    {
        super(schema, "Project_Event_Status");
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

        // Registers the three columns in the order id, caption, abbrev.
        setAllColumns(new Column[] {
            id, caption, abbrev
        });
    }

    public Row createRow()
    {
        return new ProjectEventStatusRow(this);
    }

    public Rows createRows()
    {
        return new ProjectEventStatusRows(this);
    }

    public ProjectEventStatusRow createProjectEventStatusRow()
    {
        return new ProjectEventStatusRow(this);
    }

    public ProjectEventStatusRows createProjectEventStatusRows()
    {
        return new ProjectEventStatusRows(this);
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

    public boolean updateById(ConnectionContext cc,  Row values, int id) throws NamingException, SQLException
    {
        // Targets only the row whose id equals the bound Integer and passes back the inherited
        // update's boolean.
        return update(cc, values, "id = ?", new Integer(id));
    }

    public ProjectEventStatusRow getProjectEventStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getProjectEventStatusById(cc, new Integer(id));
    }

    public ProjectEventStatusRow getProjectEventStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // Casts the primary-key result, which holds because createRow makes ProjectEventStatusRow
        // instances.
        ProjectEventStatusRow projectEventStatusDomain = (ProjectEventStatusRow) getRecordByPrimaryKey(cc, id, null);
        return projectEventStatusDomain;
    }



    /**
     * The enumerated items class used as in memory, read only collection of value/captions.
     */

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {

        /**
         * Both maps are keyed by upper-cased text and get their entries only in the static block
         * at the end of this class.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();


        public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
        public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
        /**
         * Ids are not contiguous (99 follows 1), so getEnum lists each case; any id from 2 to 98
         * returns null.
         */
        public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");



        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
            {

                case 0 : return EnumeratedItem.INACTIVE;
                case 1 : return EnumeratedItem.ACTIVE;
                case 99 : return EnumeratedItem.UNKNOWN;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer idObj) {
            if (idObj == null) return null;
            return getEnum(idObj.intValue());
        }

        public static EnumeratedItem getItemById(Long idObj) {
            if (idObj == null) return null;
            // The Long is narrowed to int before the switch.
            return getEnum((int) idObj.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption) {
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev) {
            // "a" is upper-cased to "A" and finds ACTIVE; a null argument throws
            // NullPointerException from toUpperCase.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private EnumeratedItem(int id, String caption, String abbrev) {
            this.id = id;
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;

        }

        private EnumeratedItem(int id, String caption) {
            this(id, caption, null);
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        public int getId() {
            return id;
        }

        public Integer getIdAsInteger() {
            return idObject;
        }

        public String getCaption() {
            return caption;
        }

        public String getAbbrev() {
            return abbrev;
        }

        /**
         * All three items are built with an abbreviation, so for them this returns "I", "A" or
         * "U".
         */
        public String getAbbrevOrCaption() {
            return abbrev != null ? abbrev : caption;
        }

        static {
            // Runs after the constants above because static initializers execute in textual order;
            // above them, these calls would hit null.
            captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
            captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
            captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);

            // Every item here has a non-null abbrev, which toUpperCase needs while building the
            // abbreviation map.
            abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
            abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
            abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
        }
    }

}
