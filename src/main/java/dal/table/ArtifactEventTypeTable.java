/*
 * Maps the Artifact_Event_Type lookup table, with columns id, caption and abbrev, and pairs it
 * with a fixed in-code list of six event types. The table part follows the other table classes:
 * initializeDefn builds and registers the columns, factories return typed rows, and id-based
 * methods box the key and call inherited AbstractTable methods. The nested EnumeratedItem resolves
 * the same types without a query. getEnum switches on the numeric id, the getItemById overloads
 * unwrap boxed ids, and getItemByCaption reads a case-insensitive map filled when the class is
 * initialized.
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
import dal.domain.row.ArtifactEventTypeRow;
import dal.domain.rows.ArtifactEventTypeRows;
import dal.table.type.Enumeration;

import java.util.HashMap;
import java.util.Map;

public class ArtifactEventTypeTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public ArtifactEventTypeTable(Schema schema)
    {
        super(schema, "Artifact_Event_Type");
        initializeDefn();
    }

    public void initializeDefn()
    {
        // Create all the columns in the table
        id = new IntegerColumn(this, "id");
        // id is the natural primary key and the only key column, so getArtifactEventTypeById needs
        // nothing but the id value.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        // abbrev is optional, unlike caption, but flagged unique, so two types cannot share one
        // abbreviation.
        abbrev = new TextColumn(this, "abbrev");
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
        return new ArtifactEventTypeRow(this);
    }

    public Rows createRows()
    {
        return new ArtifactEventTypeRows(this);
    }

    public ArtifactEventTypeRow createArtifactEventTypeRow()
    {
        return new ArtifactEventTypeRow(this);
    }

    public ArtifactEventTypeRows createArtifactEventTypeRows()
    {
        return new ArtifactEventTypeRows(this);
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
        // Binds the id, boxed as an Integer, to the placeholder in id = ?; the boolean is the
        // inherited update's result.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public ArtifactEventTypeRow getArtifactEventTypeById(ConnectionContext cc, int id)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        return getArtifactEventTypeById(cc, new Integer(id));
    }

    public ArtifactEventTypeRow getArtifactEventTypeById(ConnectionContext cc, Integer id)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // The row returned is cast to ArtifactEventTypeRow, the class createRow builds.
        return (ArtifactEventTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    /**
     * Each constant's id has a matching case in getEnum; adding a type means adding its constant,
     * a switch case and a captionsMap entry, or lookups by id or by caption will not find it.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Static initializers run in text order, so these maps and the constants below all exist
         * before the static block that fills captionsMap.
         */
        protected static final Map captionsMap = new HashMap();
        /**
         * Keyed by upper-cased abbreviation for getItemByAbbrev; none of the six items here is
         * given an abbreviation.
         */
        protected static final Map abbrevsMap = new HashMap();

        // all the enumerated items as static members
        public static final EnumeratedItem ARRIVED = new EnumeratedItem(0, "Arrived");
        public static final EnumeratedItem REVIEWED = new EnumeratedItem(1, "Reviewed");
        public static final EnumeratedItem FILED = new EnumeratedItem(2, "Filed");
        public static final EnumeratedItem ON_HOLD = new EnumeratedItem(3, "On-hold");
        public static final EnumeratedItem ROUTED = new EnumeratedItem(4, "Routed");
        public static final EnumeratedItem SIGNED = new EnumeratedItem(5, "Signed");

        static
        {
            // Keys are upper-cased, so getItemByCaption("on-hold") and getItemByCaption("ON-HOLD")
            // both return ON_HOLD.
            captionsMap.put(ARRIVED.getCaption().toUpperCase(), ARRIVED);
            captionsMap.put(REVIEWED.getCaption().toUpperCase(), REVIEWED);
            captionsMap.put(FILED.getCaption().toUpperCase(), FILED);
            captionsMap.put(ON_HOLD.getCaption().toUpperCase(), ON_HOLD);
            captionsMap.put(ROUTED.getCaption().toUpperCase(), ROUTED);
            captionsMap.put(SIGNED.getCaption().toUpperCase(), SIGNED);
        }

        public static EnumeratedItem getEnum(int id)
        {
            // Ids 0 to 5 map one-to-one onto the constants; any other id, such as 6 or -1, falls
            // through to null.
            switch (id)
            {
                case 0:
                    return EnumeratedItem.ARRIVED;
                case 1:
                    return EnumeratedItem.REVIEWED;
                case 2:
                    return EnumeratedItem.FILED;
                case 3:
                    return EnumeratedItem.ON_HOLD;
                case 4:
                    return EnumeratedItem.ROUTED;
                case 5:
                    return EnumeratedItem.SIGNED;
            }
            return null;
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // A null id returns null instead of failing on unboxing.
            if (id == null) return null;
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null) return null;
            // The int cast keeps the low 32 bits: 4294967298L becomes 2 and returns FILED.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // An unknown caption returns null; a null caption throws NullPointerException from
            // toUpperCase.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // Upper-cases the argument to match the map's keys; a null argument throws
            // NullPointerException.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private int id;
        /**
         * Boxed once in the constructor, so getIdAsInteger returns the same Integer object on
         * every call.
         */
        private Integer idObject;
        private String caption;
        private String abbrev;

        /**
         * The constructors are private, so the six constants are the only instances.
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
            // Falls back to the caption whenever no abbreviation was set.
            return (abbrev != null) ? abbrev : caption;
        }
    }
}
