/*
 * Defines the Drug_Type table, with an integer natural primary key, a required caption of size 96
 * and a unique abbreviation, and creates rows and row collections tied to it. The id-based update
 * and fetch methods pass the id as a bound parameter into the base table's generic update and
 * primary-key lookup. The nested EnumeratedItem class holds six fixed drug entries with ids 0
 * through 5, resolvable by id through a switch or by caption through an upper-cased map, all
 * without a database call.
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
import dal.domain.row.DrugTypeRow;
import dal.domain.rows.DrugTypeRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

//--------------------------------------------------------------------------------------------------------------------

public class DrugTypeTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    //----------------------------------------------------------------------------------------------------------------
    public DrugTypeTable(Schema schema)
    {
        super(schema, "Drug_Type");
        // Every column field is assigned only inside initializeDefn, so it must run before the
        // getters or any created row are used.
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
        // The column order given here is the order the base table records; a field left unassigned
        // above would be listed as null.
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
        return new DrugTypeRow(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public Rows createRows()
    {
        return new DrugTypeRows(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public DrugTypeRow createDrugTypeRow()
    {
        // Returns the same kind of object as createRow, but with the concrete type, so no cast is
        // needed by callers.
        return new DrugTypeRow(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public DrugTypeRows createDrugTypeRows()
    {
        return new DrugTypeRows(this);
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
        // Binds the id to the one placeholder in the where clause; the returned boolean is passed
        // through unchanged from the base update.
        return update(cc, updateValues, "id = ?", new Integer(id));
    }

    //----------------------------------------------------------------------------------------------------------------
    public DrugTypeRow getDrugTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the id and forwards, so the int and Integer forms behave identically.
        return getDrugTypeById(cc, new Integer(id));
    }

    //----------------------------------------------------------------------------------------------------------------
    public DrugTypeRow getDrugTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // Uses the primary key set in initializeDefn for the lookup and casts the generic result
        // to DrugTypeRow.
        return (DrugTypeRow)getRecordByPrimaryKey(cc, id, null);
    }

    //----------------------------------------------------------------------------------------------------------------
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Captions are stored upper-cased so that lookups ignore case; for example "Cipro" is
         * stored under "CIPRO".
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        public static final EnumeratedItem CODEINE = new EnumeratedItem(0, "Codeine");
        public static final EnumeratedItem PERCOSET = new EnumeratedItem(1, "Percoset");
        public static final EnumeratedItem XANAX = new EnumeratedItem(2, "Xanax");
        public static final EnumeratedItem LITHIUM = new EnumeratedItem(3, "Lithium");
        public static final EnumeratedItem CIPRO = new EnumeratedItem(4, "Cipro");
        public static final EnumeratedItem KEFLEX = new EnumeratedItem(5, "Keflex");

        /**
         * Placed after the constants on purpose: static initialization runs top to bottom, so the
         * constants already exist when their captions are read here.
         */
        static
        {
            captionsMap.put(CODEINE.getCaption().toUpperCase(), CODEINE);
            captionsMap.put(PERCOSET.getCaption().toUpperCase(), PERCOSET);
            captionsMap.put(XANAX.getCaption().toUpperCase(), XANAX);
            captionsMap.put(LITHIUM.getCaption().toUpperCase(), LITHIUM);
            captionsMap.put(CIPRO.getCaption().toUpperCase(), CIPRO);
            captionsMap.put(KEFLEX.getCaption().toUpperCase(), KEFLEX);
        }


        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        public static EnumeratedItem getEnum(int id)
        {
            // Ids 0 to 5 map to the six constants; anything else, such as 6 or -1, returns null.
            switch(id)
            {
                case 0: return CODEINE;
                case 1: return PERCOSET;
                case 2: return XANAX;
                case 3: return LITHIUM;
                case 4: return CIPRO;
                case 5: return KEFLEX;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if(id == null) return null;
            return (getEnum(id.intValue()));
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null) return null;
            // The long is cast to int, which keeps only its low 32 bits; 4294967297 becomes 1 and
            // returns PERCOSET.
            return (getEnum((int) id.longValue()));
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Upper-casing the argument makes "xanax" and "XANAX" both return XANAX; an unknown
            // caption returns null, and a null caption throws NullPointerException.
            return (EnumeratedItem)captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // Uses the same upper-casing rule as caption lookup, but against abbrevsMap.
            return (EnumeratedItem)abbrevsMap.get(abbrev.toUpperCase());
        }

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // The Integer is created once per item, so getIdAsInteger hands out one shared
            // instance.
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
            // Each of the six constants is built with the two-argument constructor and so has a
            // null abbrev, which makes this return its caption.
            return (this.abbrev != null ? this.abbrev : this.caption);
        }
    }

    //-------------------------------------[ CUSTOM CODE STARTS HERE ]---------------------------------------------

    //-------------------------------------[ CUSTOM CODE ENDS HERE ]---------------------------------------------
}
