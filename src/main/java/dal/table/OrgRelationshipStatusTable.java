package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.domain.row.OrgRelationshipStatusRow;
import dal.domain.rows.OrgRelationshipStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipStatus;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Maps the Org_Relationship_Status lookup table of id, caption and abbrev. EnumeratedItem holds
 * the three statuses as constants, and all of them carry an abbreviation.
 */
public class OrgRelationshipStatusTable extends AbstractTable implements RelationshipStatus, Status, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    /**
     * Construct the object instance and then call initializeDefn
     */
    public OrgRelationshipStatusTable(Schema schema)
    {
        super(schema, "Org_Relationship_Status");
        initializeDefn();
    }

    /**
     * Setup the columns
     */
    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // Not sequenced: inserts must supply the id themselves, matching 0, 1 or 99 used below.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        // Two statuses may not share an abbreviation. The constants below use I, A and U.
        abbrev.setIsUnique(true);
        setAllColumns(
                new Column[]
                        {
                                id,
                                caption,
                                abbrev
                        }
        );
    }

    /**
     * Creates a new empty generic row object; normally you'd use createOrgRelationshipStatusRow().
     */
    public Row createRow()
    {
        return new OrgRelationshipStatusRow(this);
    }

    /**
     * Creates a new empty generic set of rows object; normally you'd use createOrgRelationshipStatusRows().
     */
    public Rows createRows()
    {
        return new OrgRelationshipStatusRows(this);
    }

    /**
     * Creates a new empty OrgRelationshipStatus row object.
     */
    public OrgRelationshipStatusRow createOrgRelationshipStatusRow()
    {
        return new OrgRelationshipStatusRow(this);
    }

    /**
     * Creates a new empty OrgRelationshipStatus rows object.
     */
    public OrgRelationshipStatusRows createOrgRelationshipStatusRows()
    {
        return new OrgRelationshipStatusRows(this);
    }

    /**
     * Returns the IntegerColumn for the column id.  Created to allow easy referencing
     */
    public IntegerColumn getIdColumn()
    {
        return id;
    }

    /**
     * Returns the TextColumn for the column caption.  Created to allow easy referencing
     */
    public TextColumn getCaptionColumn()
    {
        return caption;
    }

    /**
     * Returns the TextColumn for the column abbrev.  Created to allow easy referencing
     */
    public TextColumn getAbbrevColumn()
    {
        return abbrev;
    }

    /**
     * Calls super.update(ConnectionContext, Row, String, Object) to perform an update based on the primary key column(s) of this schema.
     */
    public boolean updateById(ConnectionContext cc, Row params, int id) throws NamingException, SQLException
    {
        return super.update(cc, params, "id = ?", new Integer(id));
    }

    /**
     * Creates a new OrgRelationshipStatusRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. Note that the int column is automatically converted to a Integer before being passed to
     * the query.
     */
    public OrgRelationshipStatusRow getOrgRelationshipStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getOrgRelationshipStatusById(cc, new Integer(id));
    }

    /**
     * Creates a new OrgRelationshipStatusRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. The Integer identifies the unique row.
     */
    public OrgRelationshipStatusRow getOrgRelationshipStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        return (OrgRelationshipStatusRow) super.getRecordByPrimaryKey(cc, id, null);
    }


    static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * These maps must come before the constants and the static block. Fields initialise in
         * textual order, and the block writes into both maps.
         */
        static protected final Map captionsMap = new HashMap();
        static protected final Map abbrevsMap = new HashMap();

        static public final EnumeratedItem INACTIVE =
                new EnumeratedItem(0, "Inactive", "I");
        static public final EnumeratedItem ACTIVE =
                new EnumeratedItem(1, "Active", "A");
        /**
         * The ids are not contiguous: 0, 1, then 99. Ids 2 through 98 have no item.
         */
        static public final EnumeratedItem UNKNOWN =
                new EnumeratedItem(99, "Unknown", "U");

        static
        {
            captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
            captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
            captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);
            // Every constant here needs a non-null abbrev. A null one would make toUpperCase throw
            // while the class is being initialised, and the class would then fail to load.
            abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
            abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
            abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
        }

        /**
         * Must stay in step with the constants. Any id other than 0, 1 or 99 returns null.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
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
            if (id == null) return null;
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null) return null;
            // The cast keeps only the low 32 bits. For example 4294967395L (2^32 + 99) becomes 99
            // and returns UNKNOWN.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Lookup ignores case because keys were stored upper-cased. A null caption throws
            // NullPointerException.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // "a" and "A" both return ACTIVE. A null abbrev throws NullPointerException. An
            // unmatched one returns null.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;


        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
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
            // Never falls back here, because every constant in this class has an abbreviation.
            return (abbrev == null) ? caption : abbrev;
        }
    }
}
