/*
 * Defines the three columns of the PersonOrg_Rel_Type table and reads or updates its rows by the
 * integer id key. A nested item class holds two fixed relationship types in memory. The
 * constructor passes the table name to AbstractTable and then calls initializeDefn, so the column
 * getters return null until that call has run. EnumeratedItem resolves an id or a caption to one
 * of its shared static items by a switch or a map lookup, with no database call.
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
import dal.domain.row.PersonOrgRelTypeRow;
import dal.domain.rows.PersonOrgRelTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * =============== DAL Schema Artifact ===============
 * Name: PersonOrgRelTypeTable
 * Table: PersonOrg_Rel_Type
 */
public class PersonOrgRelTypeTable extends AbstractTable implements RelationshipType, Enumeration {
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public PersonOrgRelTypeTable(Schema schema) {
        super(schema, "PersonOrg_Rel_Type");
        initializeDefn();
    }

    /**
     * Creates each column bound to this table and sets its constraints. It then registers all
     * three with setAllColumns in the order id, caption, abbrev; a column created here but left
     * out of that array is not in the list given to the base class.
     */
    public void initializeDefn() {
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        // Caption must be present and is limited to 96 characters; abbrev may be left empty but is
        // marked unique.
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);
        
        setAllColumns(new Column[]{ id, caption, abbrev });
    }

    /**
     * createRow returns the table's own row class behind the generic Row type; the typed creators
     * below build the same classes so callers need no cast.
     */
    public Row createRow() { return new PersonOrgRelTypeRow(this); }
    public Rows createRows() { return new PersonOrgRelTypeRows(this); }
    public PersonOrgRelTypeRow createPersonOrgRelTypeRow() { return new PersonOrgRelTypeRow(this); }
    public PersonOrgRelTypeRows createPersonOrgRelTypeRows() { return new PersonOrgRelTypeRows(this); }

    public IntegerColumn getIdColumn() { return id; }
    public TextColumn getCaptionColumn() { return caption; }
    public TextColumn getAbbrevColumn() { return abbrev; }

    /**
     * Calls the inherited update with the condition "id = ?" and the boxed id, returning its
     * boolean result; for example, id 1 binds Integer 1 to the placeholder.
     */
    public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException {
        return update(cc, row, "id = ?", new Integer(id));
    }

    public PersonOrgRelTypeRow getPersonOrgRelTypeById(ConnectionContext cc, int id) throws NamingException, SQLException {
        return getPersonOrgRelTypeById(cc, new Integer(id));
    }

    /**
     * Fetches through getRecordByPrimaryKey with a null third argument and casts the result, so
     * anything the base class returns other than a PersonOrgRelTypeRow or null raises
     * ClassCastException.
     */
    public PersonOrgRelTypeRow getPersonOrgRelTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException {
        return (PersonOrgRelTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem {
        /**
         * Both maps are declared above the items and the static block, so they already exist when
         * the block fills them; placing them lower would leave them null during class setup.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        
        /**
         * Both items use the two-argument constructor, so each has a null abbrev.
         */
        public static final EnumeratedItem MEMBER__PERSON_ID_IS_A_MEMBER_OF_ORG_ID_ = new EnumeratedItem(0, "Member (person_id is a member of org_id)");   
        public static final EnumeratedItem CLIENT__PERSON_ID_IS_A_CLIENT_OF_ORG_ID_ = new EnumeratedItem(1, "Client (person_id is a client of org_id)");   

        static {
            // Captions are stored upper-cased so lookups ignore case; abbrevsMap gets no entries
            // because neither item has an abbreviation.
            captionsMap.put(MEMBER__PERSON_ID_IS_A_MEMBER_OF_ORG_ID_.getCaption().toUpperCase(), MEMBER__PERSON_ID_IS_A_MEMBER_OF_ORG_ID_);
            captionsMap.put(CLIENT__PERSON_ID_IS_A_CLIENT_OF_ORG_ID_.getCaption().toUpperCase(), CLIENT__PERSON_ID_IS_A_CLIENT_OF_ORG_ID_);
        }

        /**
         * Any id other than 0 or 1 yields null rather than an exception.
         */
        public static EnumeratedItem getEnum(int id) {
            switch(id) {
                case 0: return MEMBER__PERSON_ID_IS_A_MEMBER_OF_ORG_ID_;
                case 1: return CLIENT__PERSON_ID_IS_A_CLIENT_OF_ORG_ID_;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id) { return id == null ? null : getEnum(id.intValue()); }
        /**
         * The Long is narrowed to int before the switch, keeping only its low 32 bits, so
         * 4294967297L resolves like 1.
         */
        public static EnumeratedItem getItemById(Long id) { return id == null ? null : getEnum((int) id.longValue()); }
        /**
         * The argument is upper-cased before lookup, so "client (person_id is a client of org_id)"
         * finds the client item. A null argument throws NullPointerException, and getItemByAbbrev
         * returns null for any non-null string because its map is empty.
         */
        public static EnumeratedItem getItemByCaption(String caption) { return (EnumeratedItem) captionsMap.get(caption.toUpperCase()); }
        public static EnumeratedItem getItemByAbbrev(String abbrev) { return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase()); }

        private int id;
        /**
         * Boxed once in the constructor, so getIdAsInteger returns the same Integer object on
         * every call.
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
         * Falls back to the caption when no abbreviation was given, which for both items here
         * means the caption.
         */
        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
