/*
 * Defines the Person_Role_Type table as three columns: id as natural key, a required caption of up
 * to 96 characters, and a unique abbrev. It builds typed row and row-collection objects and offers
 * update and lookup by id, which delegate to the inherited update and getRecordByPrimaryKey. The
 * nested EnumeratedItem holds a fixed in-memory set of two role types. Those items can be found by
 * id through a switch, or by caption through an upper-cased map filled once in a static block.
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
import dal.domain.row.PersonRoleTypeRow;
import dal.domain.rows.PersonRoleTypeRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class PersonRoleTypeTable extends AbstractTable implements Enumeration
{
    // column definitions
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    /**
     * Builds the columns right away, so every column getter returns a non-null column as soon as
     * the table exists.
     */
    public PersonRoleTypeTable(Schema schema)
    {
        super(schema, "Person_Role_Type");
        initializeDefn();
    }

    /**
     * Each column is created with this table as owner, and setAllColumns registers them in the
     * order id, caption, abbrev; a column built here but left out of that array is not in the list
     * handed to the superclass.
     */
    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);

        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);

        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);

        setAllColumns(new Column[] {
            id, caption, abbrev
        });
    }

    /**
     * createRow and createPersonRoleTypeRow build the same row class; the typed variant spares
     * callers a cast.
     */
    public Row createRow()
    {
        return new PersonRoleTypeRow(this);
    }

    public Rows createRows()
    {
        return new PersonRoleTypeRows(this);
    }

    public PersonRoleTypeRow createPersonRoleTypeRow()
    {
        return new PersonRoleTypeRow(this);
    }

    public PersonRoleTypeRows createPersonRoleTypeRows()
    {
        return new PersonRoleTypeRows(this);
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

    /**
     * Binds id as an Integer to the single placeholder in "id = ?", so only the row with that id
     * is targeted; the boolean comes straight from the inherited update.
     */
    public boolean updateById(ConnectionContext cc,  Row values, int id) throws NamingException, SQLException
    {
        return update(cc, values, "id = ?", new Integer(id));
    }

    /**
     * Boxes the primitive id and delegates, so both overloads run one lookup.
     */
    public PersonRoleTypeRow getPersonRoleTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getPersonRoleTypeById(cc, new Integer(id));
    }

    public PersonRoleTypeRow getPersonRoleTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The cast holds because createRow produces PersonRoleTypeRow instances for this table.
        PersonRoleTypeRow personRoleTypeDomain = (PersonRoleTypeRow) getRecordByPrimaryKey(cc, id, null);
        return personRoleTypeDomain;
    }

    public PersonRoleTypeRow getPersonRoleTypeById(ConnectionContext cc, int id, boolean retrieveChildren) throws NamingException, SQLException
    {
        return getPersonRoleTypeById(cc, new Integer(id), retrieveChildren);
    }

    public PersonRoleTypeRow getPersonRoleTypeById(ConnectionContext cc, Integer id, boolean retrieveChildren) throws NamingException, SQLException
    {
        PersonRoleTypeRow personRoleTypeRow = (PersonRoleTypeRow) getRecordByPrimaryKey(cc, id, null);
        // Children are loaded only when requested and a row was found; a null result is returned
        // as is.
        if(retrieveChildren && personRoleTypeRow != null)
        {
            personRoleTypeRow.retrieveChildren(cc);
        }
        return personRoleTypeRow;
    }



    /**
     * The enumerated items class used as in memory, read only collection of value/captions.
     */

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {

        /**
         * Keys are upper-cased captions put in by the static block below; this class puts nothing
         * into abbrevsMap, so getItemByAbbrev returns null for any non-null argument here.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();


        /**
         * Both items use the two-argument constructor, so their abbrev is null and
         * getAbbrevOrCaption falls back to the caption.
         */
        public static final EnumeratedItem SECURITY_ROLE__USED_FOR_AUTHORIZATION_ = new EnumeratedItem(0, "Security Role (used for authorization)");
        public static final EnumeratedItem FUNCTIONAL_ROLE__USED_FOR_BUSINESS_RULES_PROCESSING_ = new EnumeratedItem(1, "Functional Role (used for business rules processing)");


        /**
         * Only ids 0 and 1 map to an item; getEnum(2) or any other value returns null.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
            {

                case 0 : return EnumeratedItem.SECURITY_ROLE__USED_FOR_AUTHORIZATION_;
                case 1 : return EnumeratedItem.FUNCTIONAL_ROLE__USED_FOR_BUSINESS_RULES_PROCESSING_;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer idObj) {
            // A null wrapper yields null rather than failing on unboxing.
            if (idObj == null) return null;
            return getEnum(idObj.intValue());
        }

        public static EnumeratedItem getItemById(Long idObj) {
            if (idObj == null) return null;
            // The Long is narrowed to int before the switch.
            return getEnum((int) idObj.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption) {
            // Both stored keys and the argument are upper-cased, so "security role (used for
            // authorization)" finds the id 0 item; a null caption throws NullPointerException from
            // toUpperCase.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev) {
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private EnumeratedItem(int id, String caption, String abbrev) {
            this.id = id;
            // A boxed copy is kept so getIdAsInteger returns the same Integer on every call.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;

        }

        private EnumeratedItem(int id, String caption) {
            this(id, caption, null);
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        public int getId() {
            return id;
        }

        public Integer getIdAsInteger() {
            return idObject;
        }

        public String getCaption() {
            return caption;
        }

        public String getAbbrev() {
            return abbrev;
        }

        public String getAbbrevOrCaption() {
            return abbrev != null ? abbrev : caption;
        }

        static {
            // Static initializers run in textual order, so this block runs after the item
            // constants exist; placed above them, getCaption would be called on null.
            captionsMap.put(SECURITY_ROLE__USED_FOR_AUTHORIZATION_.getCaption().toUpperCase(), SECURITY_ROLE__USED_FOR_AUTHORIZATION_);
            captionsMap.put(FUNCTIONAL_ROLE__USED_FOR_BUSINESS_RULES_PROCESSING_.getCaption().toUpperCase(), FUNCTIONAL_ROLE__USED_FOR_BUSINESS_RULES_PROCESSING_);

        }
    }

}
