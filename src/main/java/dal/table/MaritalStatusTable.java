/*
 * Describes the Marital_Status table to the data layer. The constructor builds its three columns.
 * The create methods hand out typed row and row-list objects bound to this table, and the lookups
 * read or update one row by its integer id. The nested EnumeratedItem pairs an id with a caption
 * and an optional abbreviation, and offers static lookups by id, caption or abbreviation.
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
import dal.domain.row.MaritalStatusRow;
import dal.domain.rows.MaritalStatusRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Lookup table "Marital_Status": id, caption and abbrev. No file names its items, so its EnumeratedItem
 * finds none.
 */
public class MaritalStatusTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public MaritalStatusTable(Schema schema)
    {
        // The base class is set up first, and the columns are built only afterwards; until
        // initializeDefn returns, id, caption and abbrev are null.
        super(schema, "Marital_Status");
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // A natural key: callers supply the id value themselves, as updateById and
        // getMaritalStatusById do.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);
        // This array is the table's full column list, in the order id, caption, abbrev.
        setAllColumns(new Column[]{id, caption, abbrev });
    }

    public Row createRow()
    {
        return new MaritalStatusRow(this);
    }

    public Rows createRows()
    {
        return new MaritalStatusRows(this);
    }

    /**
     * Builds the same kind of object as createRow but returns it typed, so callers need no cast.
     */
    public MaritalStatusRow createMaritalStatusRow()
    {
        return new MaritalStatusRow(this);
    }

    public MaritalStatusRows createMaritalStatusRows()
    {
        return new MaritalStatusRows(this);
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
        // Updates the row whose id matches, binding id to the single placeholder; the boolean
        // comes straight from the base update.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public MaritalStatusRow getMaritalStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the primitive and delegates, so both overloads take the same path.
        return getMaritalStatusById(cc, new Integer(id));
    }

    public MaritalStatusRow getMaritalStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // Casts the base primary-key lookup's result to this table's row type.
        return (MaritalStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Both maps are only ever queried with upper-cased keys, so an entry stored in any other
         * case could never be found.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        public static EnumeratedItem getEnum(int val)
        {
            return null;
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if(id == null)
                return null;

            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;

            // intValue narrows the long, so for example 4294967297L reaches getEnum as 1.
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // The caption must not be null, because toUpperCase on null throws
            // NullPointerException; matching ignores case, so "abc" and "ABC" ask for the same
            // key.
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
            // Boxed once here so getIdAsInteger returns the same Integer object on every call.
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
            // Falls back to the caption when no abbreviation was given, as with the two-argument
            // constructor.
            return abbrev != null ? abbrev : caption;
        }
    }
}
