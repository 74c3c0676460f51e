package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.domain.row.OrgOwnershipRow;
import dal.domain.rows.OrgOwnershipRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Maps the Org_Ownership lookup table: an id, a caption and an abbreviation. EnumeratedItem holds
 * the same entries as constants for code that must not query the table.
 */
public class OrgOwnershipTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    /**
     * Construct the object instance and then call initializeDefn
     */
    public OrgOwnershipTable(Schema schema)
    {
        super(schema, "Org_Ownership");
        initializeDefn();
    }

    /**
     * Setup the columns
     */
    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // This key is not sequenced, so every insert must supply the id. The EnumeratedItem ids 0
        // to 3 are the values it expects.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        // Two rows may not share an abbreviation.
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
     * Creates a new empty generic row object; normally you'd use createOrgOwnershipRow().
     */
    public Row createRow()
    {
        return new OrgOwnershipRow(this);
    }

    /**
     * Creates a new empty generic set of rows object; normally you'd use createOrgOwnershipRows().
     */
    public Rows createRows()
    {
        return new OrgOwnershipRows(this);
    }

    /**
     * Creates a new empty OrgOwnership row object.
     */
    public OrgOwnershipRow createOrgOwnershipRow()
    {
        return new OrgOwnershipRow(this);
    }

    /**
     * Creates a new empty OrgOwnership rows object.
     */
    public OrgOwnershipRows createOrgOwnershipRows()
    {
        return new OrgOwnershipRows(this);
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
     * Creates a new OrgOwnershipRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. Note that the int column is automatically converted to a Integer before being passed to
     * the query.
     */
    public OrgOwnershipRow getOrgOwnershipById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getOrgOwnershipById(cc, new Integer(id));
    }

    /**
     * Creates a new OrgOwnershipRow object and uses super.getRecordByPrimaryKey(ConnectionContext, Object) to execute
     * the query. The Integer identifies the unique row.
     */
    public OrgOwnershipRow getOrgOwnershipById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        return (OrgOwnershipRow) super.getRecordByPrimaryKey(cc, id, null);
    }


    static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * These maps must be declared before the constants and the static block. Static
         * initialisers run in textual order, so a map declared later would still be null when the
         * block fills it.
         */
        static protected final Map captionsMap = new HashMap();
        static protected final Map abbrevsMap = new HashMap();

        /**
         * None of these constants has an abbreviation. abbrevsMap therefore stays empty, and
         * getItemByAbbrev returns null for every input.
         */
        static public final EnumeratedItem PUBLIC =
                new EnumeratedItem(0, "Public");
        static public final EnumeratedItem PRIVATE =
                new EnumeratedItem(1, "Private");
        static public final EnumeratedItem SUBSIDIARY =
                new EnumeratedItem(2, "Subsidiary");
        static public final EnumeratedItem OTHER =
                new EnumeratedItem(3, "Other");

        static
        {
            // Keys are stored upper-cased, so a caption lookup ignores case: "public", "Public"
            // and "PUBLIC" all return PUBLIC.
            captionsMap.put(PUBLIC.getCaption().toUpperCase(), PUBLIC);
            captionsMap.put(PRIVATE.getCaption().toUpperCase(), PRIVATE);
            captionsMap.put(SUBSIDIARY.getCaption().toUpperCase(), SUBSIDIARY);
            captionsMap.put(OTHER.getCaption().toUpperCase(), OTHER);
        }

        /**
         * Must list the same ids as the constants above. Any other id returns null, not an
         * exception.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
            {
                case 0:
                    return PUBLIC;
                case 1:
                    return PRIVATE;
                case 2:
                    return SUBSIDIARY;
                case 3:
                    return OTHER;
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
            // The cast keeps only the low 32 bits. For example 4294967296L becomes 0 and returns
            // PUBLIC.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // A null caption throws NullPointerException. An unknown caption returns null.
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
            // The boxed id is built once, so getIdAsInteger returns the same Integer instance on
            // every call.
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
            // Every Org_Ownership constant has a null abbrev, so this returns the caption for each
            // of them.
            return (abbrev == null) ? caption : abbrev;
        }
    }
}
