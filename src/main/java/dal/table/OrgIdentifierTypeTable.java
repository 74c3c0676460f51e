/*
 * Maps the Org_Identifier_Type table, with id, caption and abbrev columns. It pairs the table with
 * a nested EnumeratedItem class for in-memory lookups by id, caption or abbreviation. The table
 * side builds and registers the columns, creates typed rows, and reads or updates a row by its
 * integer id. The nested class declares no item constants and puts no entries into its two maps,
 * so each of its static lookups returns null here.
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
import dal.domain.row.OrgIdentifierTypeRow;
import dal.domain.rows.OrgIdentifierTypeRows;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class OrgIdentifierTypeTable extends AbstractTable implements dal.table.type.Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public OrgIdentifierTypeTable(Schema schema)
    {
        super(schema, "Org_Identifier_Type");
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // Because id is the natural key, getOrgIdentifierTypeById can fetch a row by primary key
        // alone.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        // caption must be present and is capped at 96. abbrev is only flagged unique, so its
        // values may not repeat across rows.
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);
        setAllColumns(new Column[]{id, caption, abbrev});
    }

    public Row createRow()
    {
        return new OrgIdentifierTypeRow(this);
    }

    public Rows createRows()
    {
        return new OrgIdentifierTypeRows(this);
    }

    public OrgIdentifierTypeRow createOrgIdentifierTypeRow()
    {
        return new OrgIdentifierTypeRow(this);
    }

    public OrgIdentifierTypeRows createOrgIdentifierTypeRows()
    {
        return new OrgIdentifierTypeRows(this);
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

    public boolean updateById(ConnectionContext context, Row row, int id) throws NamingException, SQLException
    {
        // The int is boxed to an Integer to bind the "?" in the where text "id = ?".
        return update(context, row, "id = ?", new Integer(id));
    }

    public OrgIdentifierTypeRow getOrgIdentifierTypeById(ConnectionContext context, int id) throws NamingException, SQLException
    {
        return getOrgIdentifierTypeById(context, new Integer(id));
    }

    public OrgIdentifierTypeRow getOrgIdentifierTypeById(ConnectionContext context, Integer id) throws NamingException, SQLException
    {
        // The cast expects the inherited primary-key lookup to return this table's row type.
        return (OrgIdentifierTypeRow) getRecordByPrimaryKey(context, id, null);
    }

    static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        static protected final Map captionsMap = new HashMap();
        static protected final Map abbrevsMap = new HashMap();

        static public EnumeratedItem getEnum(int id)
        {
            // The switch has only a default branch, so every id, including 0, yields null.
            switch(id)
            {
                default:
                    return null;
            }
        }

        static public EnumeratedItem getItemById(Integer id)
        {
            // Returning early on null avoids the NullPointerException that intValue would throw.
            if(id == null) return null;
            return getEnum(id.intValue());
        }

        static public EnumeratedItem getItemById(Long id)
        {
            if(id == null) return null;
            // The long is narrowed to int, so values beyond the int range wrap around. For
            // example, 4294967297L becomes 1 before the switch sees it.
            return getEnum((int) id.longValue());
        }

        static public EnumeratedItem getItemByCaption(String caption)
        {
            // The argument is upper-cased before the lookup, so keys are matched in upper case. A
            // null caption throws NullPointerException rather than returning null.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        static public EnumeratedItem getItemByAbbrev(String abbrev)
        {
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        /**
         * The constructor is private, so items can only be made inside this class. The Integer is
         * boxed once here, so getIdAsInteger hands back the same instance on every call.
         */
        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            // Leaves abbrev null, which makes getAbbrevOrCaption fall back to the caption.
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
            // Prefers the abbreviation whenever one was given. An item built with the two-argument
            // constructor returns its caption.
            return abbrev != null ? abbrev : caption;
        }
    }
}
