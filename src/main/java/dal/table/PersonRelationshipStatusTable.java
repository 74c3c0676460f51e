/*
 * Defines the id, caption and abbrev columns of the Person_Relationship_Status table and reads or
 * updates its rows by the integer id key. A nested item class holds three fixed statuses in
 * memory. The constructor passes the table name to AbstractTable and then calls initializeDefn, so
 * the column getters return null until that call has run. EnumeratedItem resolves an id, caption
 * or abbreviation to one of its shared static items by a switch or a map lookup, with no database
 * call.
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
import dal.domain.row.PersonRelationshipStatusRow;
import dal.domain.rows.PersonRelationshipStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipStatus;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * =============== DAL Schema Artifact ===============
 * Name: PersonRelationshipStatusTable
 * Table: Person_Relationship_Status
 */
public class PersonRelationshipStatusTable extends AbstractTable implements RelationshipStatus, Status, Enumeration {
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public PersonRelationshipStatusTable(Schema schema) {
        super(schema, "Person_Relationship_Status");
        initializeDefn();
    }

    /**
     * Creates the columns and then registers them with setAllColumns in the order id, caption,
     * abbrev. A column missing from that array is not in the list given to the base class.
     */
    public void initializeDefn() {
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        // Caption is required and limited to 96 characters; abbrev is optional but marked unique.
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);
        
        setAllColumns(new Column[]{ id, caption, abbrev });
    }

    /**
     * The generic creators return the typed row classes behind the Row and Rows interfaces; the
     * typed creators spare callers a cast.
     */
    public Row createRow() { return new PersonRelationshipStatusRow(this); }
    public Rows createRows() { return new PersonRelationshipStatusRows(this); }
    public PersonRelationshipStatusRow createPersonRelationshipStatusRow() { return new PersonRelationshipStatusRow(this); }
    public PersonRelationshipStatusRows createPersonRelationshipStatusRows() { return new PersonRelationshipStatusRows(this); }

    public IntegerColumn getIdColumn() { return id; }
    public TextColumn getCaptionColumn() { return caption; }
    public TextColumn getAbbrevColumn() { return abbrev; }

    /**
     * Calls the inherited update with "id = ?" bound to the boxed id and returns its boolean; for
     * example, id 99 binds Integer 99.
     */
    public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException {
        return update(cc, row, "id = ?", new Integer(id));
    }

    public PersonRelationshipStatusRow getPersonRelationshipStatusById(ConnectionContext cc, int id) throws NamingException, SQLException {
        return getPersonRelationshipStatusById(cc, new Integer(id));
    }

    /**
     * Passes the key and a null third argument to getRecordByPrimaryKey, then casts. Any non-null
     * result other than a PersonRelationshipStatusRow would raise ClassCastException.
     */
    public PersonRelationshipStatusRow getPersonRelationshipStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException {
        return (PersonRelationshipStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem {
        /**
         * Declared above the items and the static block so the maps exist when the block runs;
         * moving them lower would leave them null during class setup.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        
        /**
         * The ids are not contiguous: 0 and 1, then 99 for the unknown status.
         */
        public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");   
        public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");   
        public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");   

        static {
            // Keys are upper-cased so caption and abbreviation lookups ignore case; each item goes
            // into both maps.
            captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
            captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
            captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);
            abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
            abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
            abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
        }

        /**
         * The switch mirrors the three item ids, so 2 or -1 yields null. A new item needs a case
         * here as well as map entries.
         */
        public static EnumeratedItem getEnum(int id) {
            switch(id) {
                case 0: return INACTIVE;
                case 1: return ACTIVE;
                case 99: return UNKNOWN;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id) { return id == null ? null : getEnum(id.intValue()); }
        /**
         * The Long is narrowed to int, keeping its low 32 bits, so 4294967395L resolves to UNKNOWN
         * like 99.
         */
        public static EnumeratedItem getItemById(Long id) { return id == null ? null : getEnum((int) id.longValue()); }
        /**
         * Both lookups upper-case the argument first, so "active" finds ACTIVE and "u" finds
         * UNKNOWN. A null argument throws NullPointerException, and an unmatched string yields
         * null.
         */
        public static EnumeratedItem getItemByCaption(String caption) { return (EnumeratedItem) captionsMap.get(caption.toUpperCase()); }
        public static EnumeratedItem getItemByAbbrev(String abbrev) { return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase()); }

        private int id;
        /**
         * Boxed once in the constructor, so getIdAsInteger returns the same object on each call.
         */
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev) {
            this.id = id;
            this.idObject= new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }
        private EnumeratedItem(int id, String caption) { this(id, caption, null); }
        public int getId() { return id; }
        public Integer getIdAsInteger() { return idObject; }
        public String getCaption() { return caption; }
        public String getAbbrev() { return abbrev; }
        /**
         * Returns the abbreviation when set; all three items here have one, so "A" is returned for
         * ACTIVE.
         */
        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
