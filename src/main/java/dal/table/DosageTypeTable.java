/*
 * Defines the Dosage_Type table, with an integer natural primary key, a required caption of size
 * 96 and a unique abbreviation, and produces row and row-collection objects bound to it. Lookups
 * and updates by id bind the id as a parameter to the base table's keyed query or update. The
 * nested EnumeratedItem class holds a fixed in-memory set of three dosage items with ids 50, 100
 * and 200, which can be resolved by id or by caption without touching the database.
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
import dal.domain.row.DosageTypeRow;
import dal.domain.rows.DosageTypeRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

//--------------------------------------------------------------------------------------------------------------------

public class DosageTypeTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    //----------------------------------------------------------------------------------------------------------------
    public DosageTypeTable(Schema schema)
    {
        super(schema, "Dosage_Type");
        // The column fields stay null until this runs, so the getters and the rows built from this
        // table depend on the constructor having called it.
        initializeDefn();
    }

    //----------------------------------------------------------------------------------------------------------------
    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);
        // Registers the three columns with the base table in this order; each field must be
        // assigned above before it is listed here.
        setAllColumns(new Column[]
        {
            id,
            caption,
            abbrev
        });
    }

    //----------------------------------------------------------------------------------------------------------------
    public Row createRow()
    {
        return new DosageTypeRow(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public Rows createRows()
    {
        return new DosageTypeRows(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public DosageTypeRow createDosageTypeRow()
    {
        return new DosageTypeRow(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public DosageTypeRows createDosageTypeRows()
    {
        return new DosageTypeRows(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public IntegerColumn getIdColumn()
    {
        return this.id;
    }

    //----------------------------------------------------------------------------------------------------------------
    public TextColumn getCaptionColumn()
    {
        return this.caption;
    }

    //----------------------------------------------------------------------------------------------------------------
    public TextColumn getAbbrevColumn()
    {
        return this.abbrev;
    }

    //----------------------------------------------------------------------------------------------------------------
    public boolean updateById(ConnectionContext cc, Row updateValues, int id) throws NamingException, SQLException
    {
        // The id is bound to the single placeholder in the where clause, so only rows with that
        // exact id are targeted; the boolean comes straight from the base update.
        return update(cc, updateValues, "id = ?", new Integer(id));
    }

    //----------------------------------------------------------------------------------------------------------------
    public DosageTypeRow getDosageTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the primitive id and delegates, so both overloads share one lookup path.
        return getDosageTypeById(cc, new Integer(id));
    }

    //----------------------------------------------------------------------------------------------------------------
    public DosageTypeRow getDosageTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // Looks the row up through the primary key declared in initializeDefn and casts the
        // generic result to the dosage row type.
        return (DosageTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    //----------------------------------------------------------------------------------------------------------------
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Keys are upper-cased captions, which makes caption lookup case-insensitive.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        public static final EnumeratedItem TAB_50_MG = new EnumeratedItem(50, "tab 50 mg");
        public static final EnumeratedItem TAB_100_MG = new EnumeratedItem(100, "tab 100 mg");
        public static final EnumeratedItem TAB_200_MG = new EnumeratedItem(200, "tab 200 mg");

        /**
         * Must stay after the constant declarations: static initializers run in textual order, so
         * moving this block above them would call getCaption on null fields.
         */
        static
        {
            captionsMap.put(TAB_50_MG.getCaption().toUpperCase(), TAB_50_MG);
            captionsMap.put(TAB_100_MG.getCaption().toUpperCase(), TAB_100_MG);
            captionsMap.put(TAB_200_MG.getCaption().toUpperCase(), TAB_200_MG);
        }


        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        public static EnumeratedItem getEnum(int id)
        {
            // Unknown ids fall through to the default and return null; for example getEnum(75)
            // returns null, while getEnum(100) returns TAB_100_MG.
            switch (id)
            {
                case 50:
                    return TAB_50_MG;
                case 100:
                    return TAB_100_MG;
                case 200:
                    return TAB_200_MG;
                default:
                    return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if (id == null)
                return null;
            return (getEnum(id.intValue()));
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null)
                return null;
            // The long is narrowed to int before the switch, so only its low 32 bits count;
            // 4294967346 narrows to 50 and yields TAB_50_MG.
            return (getEnum((int) id.longValue()));
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // The argument is upper-cased before the lookup, so "Tab 200 MG" finds TAB_200_MG; a
            // null caption throws NullPointerException from toUpperCase instead of returning null.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // The boxed id is made once here, so getIdAsInteger returns the same Integer instance
            // on every call.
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
            // All three constants use the two-argument constructor, which leaves abbrev null, so
            // for them this returns the caption.
            return (this.abbrev != null ? this.abbrev : this.caption);
        }
    }

    //-------------------------------------[ CUSTOM CODE STARTS HERE ]---------------------------------------------

    //-------------------------------------[ CUSTOM CODE ENDS HERE ]---------------------------------------------
}
