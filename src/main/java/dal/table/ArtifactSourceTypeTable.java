/*
 * Maps the Artifact_Source_Type lookup table, with columns id, caption and abbrev, and pairs it
 * with a fixed in-code list of three source types. initializeDefn builds and registers the
 * columns, factories return typed rows, and id-based methods box the key for inherited
 * AbstractTable calls. The nested EnumeratedItem resolves types in memory. getEnum switches on ids
 * 0, 100 and 200, the getItemById overloads unwrap boxed ids first, and getItemByCaption reads a
 * case-insensitive map filled when the class is initialized.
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
import dal.domain.row.ArtifactSourceTypeRow;
import dal.domain.rows.ArtifactSourceTypeRows;
import dal.table.type.Enumeration;

import java.util.HashMap;
import java.util.Map;

public class ArtifactSourceTypeTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public ArtifactSourceTypeTable(Schema schema)
    {
        super(schema, "Artifact_Source_Type");
        initializeDefn();
    }

    public void initializeDefn()
    {
        // Create all the columns in the table
        id = new IntegerColumn(this, "id");
        // id is the natural primary key and the only key column, so getArtifactSourceTypeById
        // passes just the id.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        // abbrev is optional but flagged unique; caption is required and sized 96.
        abbrev.setIsUnique(true);
        // Set the array of all columns
        setAllColumns(new Column[]{
                id,
                caption,
                abbrev
        });
    }

    public Row createRow()
    {
        return new ArtifactSourceTypeRow(this);
    }

    public Rows createRows()
    {
        return new ArtifactSourceTypeRows(this);
    }

    public ArtifactSourceTypeRow createArtifactSourceTypeRow()
    {
        return new ArtifactSourceTypeRow(this);
    }

    public ArtifactSourceTypeRows createArtifactSourceTypeRows()
    {
        return new ArtifactSourceTypeRows(this);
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

    public boolean updateById(ConnectionContext cc, Row row, int id)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Binds the id, boxed as an Integer, to id = ? and returns the inherited update's result.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public ArtifactSourceTypeRow getArtifactSourceTypeById(ConnectionContext cc, int id)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        return getArtifactSourceTypeById(cc, new Integer(id));
    }

    public ArtifactSourceTypeRow getArtifactSourceTypeById(ConnectionContext cc, Integer id)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // The result is cast to ArtifactSourceTypeRow, the class createRow builds.
        return (ArtifactSourceTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    /**
     * Each constant's id needs a matching case in getEnum and an entry in captionsMap; a new
     * source type missing either one will not be found by that lookup.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Static initializers run in text order, so both maps and the three constants exist before
         * the static block fills captionsMap.
         */
        protected static final Map captionsMap = new HashMap();
        /**
         * Keyed by upper-cased abbreviation for getItemByAbbrev; no item here is given an
         * abbreviation.
         */
        protected static final Map abbrevsMap = new HashMap();

        // all the enumerated items as static members
        public static final EnumeratedItem OUR_FIRM = new EnumeratedItem(0, "Our firm");
        public static final EnumeratedItem PERSON = new EnumeratedItem(100, "Person");
        public static final EnumeratedItem ORG = new EnumeratedItem(200, "Org");

        static
        {
            // Upper-cased keys make caption lookup case-insensitive: "our firm" and "OUR FIRM"
            // both find OUR_FIRM.
            captionsMap.put(OUR_FIRM.getCaption().toUpperCase(), OUR_FIRM);
            captionsMap.put(PERSON.getCaption().toUpperCase(), PERSON);
            captionsMap.put(ORG.getCaption().toUpperCase(), ORG);
        }

        public static EnumeratedItem getEnum(int id)
        {
            // Only 0, 100 and 200 match; an id between them, such as 50, returns null.
            switch (id)
            {
                case 0:
                    return EnumeratedItem.OUR_FIRM;
                case 100:
                    return EnumeratedItem.PERSON;
                case 200:
                    return EnumeratedItem.ORG;
            }
            return null;
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // A null id returns null rather than failing on unboxing.
            if (id == null) return null;
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null) return null;
            // The int cast keeps the low 32 bits: 4294967396L becomes 100 and returns PERSON.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // An unmatched caption returns null; a null caption throws NullPointerException from
            // toUpperCase.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // Upper-cases the argument to match the keys; a null argument throws
            // NullPointerException.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private int id;
        /**
         * Boxed once in the constructor, so getIdAsInteger returns the same object each time.
         */
        private Integer idObject;
        private String caption;
        private String abbrev;

        /**
         * The constructors are private, so the three constants are the only instances.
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
            // Returns the caption whenever no abbreviation was set, which holds for all three
            // items here.
            return (abbrev != null) ? abbrev : caption;
        }
    }
}
