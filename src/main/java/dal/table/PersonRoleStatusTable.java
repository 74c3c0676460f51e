/*
 * Describes the Person_Role_Status table (integer id key, required caption of size 96, unique
 * abbrev) with typed row factories, column accessors, and id-based update and lookup. The nested
 * EnumeratedItem mirrors three statuses, ids 0, 1 and 99, and finds them by id, by caption or by
 * abbreviation, ignoring case. Its static block fills both lookup maps once the constants exist.
 * initializeDefn must run from the constructor before any accessor or helper, since it sets every
 * column field.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class PersonRoleStatusTable extends AbstractTable implements dal.table.type.Status, dal.table.type.Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public PersonRoleStatusTable(Schema schema)
    {
        super(schema, "Person_Role_Status");
        // Builds the columns right after the base is bound to the schema and table name.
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

        setAllColumns(new Column[]{
            id,
            caption,
            abbrev,
        });
    }

    public Row createRow()
    {
        return new dal.domain.row.PersonRoleStatusRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.PersonRoleStatusRows(this);
    }

    public dal.domain.row.PersonRoleStatusRow createPersonRoleStatusRow()
    {
        return new dal.domain.row.PersonRoleStatusRow(this);
    }

    public dal.domain.rows.PersonRoleStatusRows createPersonRoleStatusRows()
    {
        return new dal.domain.rows.PersonRoleStatusRows(this);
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


    public boolean updateById(com.netspective.sparx.xif.dal.ConnectionContext cc, com.netspective.sparx.xif.dal.Row values, int id) throws NamingException, SQLException
    {
        // Boxes the id to fill the single ? in the condition given to the base update, and returns
        // its boolean result.
        return update(cc, values, "id = ?", new Integer(id));
    }

    public dal.domain.row.PersonRoleStatusRow getPersonRoleStatusById(com.netspective.sparx.xif.dal.ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getPersonRoleStatusById(cc, new Integer(id));
    }
    public dal.domain.row.PersonRoleStatusRow getPersonRoleStatusById(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Integer id) throws NamingException, SQLException
    {
        // Passes null as the third argument and casts the base result to the row type createRow
        // builds.
        return (dal.domain.row.PersonRoleStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

    static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Both maps are declared before the constants so they exist when the static block below
         * fills them with upper-cased keys.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        
        public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
        public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
        /**
         * Uses id 99 rather than 2, so ids 2 through 98 match no status.
         */
        public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");
        

        /**
         * Maps only 0, 1 and 99 to constants; getEnum(5), for example, returns null.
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
            if (id == null)
                return null;
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null)
                return null;
            // Narrows to int first, so out-of-range values wrap: 4294967395 becomes 99 and
            // resolves to UNKNOWN.
            return getEnum((int)id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Upper-cases the input to match the stored keys, so "active" gives ACTIVE; a null
            // caption throws NullPointerException.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // Case-folded like caption lookup, so "a" finds ACTIVE and "u" finds UNKNOWN; a null
            // argument throws NullPointerException.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        /**
         * Runs after all three constants are created, since static initializers execute in textual
         * order. Every constant here carries an abbreviation, so calling toUpperCase on it is safe
         * to do for each one.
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

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // Caches the boxed id so getIdAsInteger returns the same Integer object on every call.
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
            return this.id;
        }

        public Integer getIdAsInteger()
        {
            return this.idObject;
        }

        public String getCaption()
        {
            return this.caption;
        }

        public String getAbbrev()
        {
            return this.abbrev;
        }

        public String getAbbrevOrCaption()
        {
            // Each status here has an abbreviation, so ACTIVE yields "A" rather than "Active".
            return abbrev != null ? abbrev : caption;
        }
    }
}
