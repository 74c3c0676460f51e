/*
 * Describes the Contact_Address_Type lookup table and its three fixed items: BUSINESS (0), HOME
 * (1) and OTHER (2). The table side builds the id, caption and abbrev columns in its constructor,
 * creates typed rows and row lists, and reads or updates rows by id through inherited
 * AbstractTable methods. The nested EnumeratedItem class maps ids to constants through a switch
 * and captions to constants through a case-insensitive static map filled at class initialization.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ContactAddressTypeTable extends AbstractTable implements Enumeration
{
    // the list of column definitions
    protected      IntegerColumn id;
    protected      TextColumn caption;
    protected      TextColumn abbrev;

    /**
     * Initialize the table and the column objects.
     */
    public ContactAddressTypeTable(com.netspective.sparx.xif.dal.Schema schema)
    {
        super(schema, "Contact_Address_Type");
        initializeDefn();
    }

    /**
     * id is the natural primary key, caption is required and capped at 96 characters, and abbrev
     * is unique only.
     */
    public void initializeDefn()
    {
        // instantiate each column and set its attributes
        
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);
        
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);

        setAllColumns(new Column[] {
            id,
            caption,
            abbrev,
        });
    }

    public Row createRow()
    {
        return new dal.domain.row.ContactAddressTypeRow(this);
    }
    
    public Rows createRows()
    {
        return new dal.domain.rows.ContactAddressTypeRows(this);
    }
    
    public dal.domain.row.ContactAddressTypeRow createContactAddressTypeRow()
    {
        return new dal.domain.row.ContactAddressTypeRow(this);
    }
    
    public dal.domain.rows.ContactAddressTypeRows createContactAddressTypeRows()
    {
        return new dal.domain.rows.ContactAddressTypeRows(this);
    }
    
    // col methods for each column
    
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
     * Update an existing row in the database, identified by the given primary key value.
     */
    public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException
    {
        String condition = "id = ?";
        // Boxes the id to bind the one placeholder in id = ? and returns the result of the
        // inherited update unchanged.
        Integer param = new Integer(id);
        return update(cc, row, condition, param);
    }
    
    public dal.domain.row.ContactAddressTypeRow getContactAddressTypeById(ConnectionContext cc, int idVal) throws NamingException, SQLException 
    {
        // Boxes the int and delegates to the Integer overload, which performs the read and the
        // cast.
        return getContactAddressTypeById(cc, new Integer(idVal));
    }

    public dal.domain.row.ContactAddressTypeRow getContactAddressTypeById(ConnectionContext cc, Integer idVal) throws NamingException, SQLException 
    {
        return (dal.domain.row.ContactAddressTypeRow) getRecordByPrimaryKey(cc, idVal, null);
    }
    
    /**
     * The constructors are private, so BUSINESS, HOME and OTHER are the only instances. Any id
     * that getEnum maps must belong to one of them.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Declared ahead of the constants so the maps exist before the static block below runs,
         * since static initializers run in textual order.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        
        public static final EnumeratedItem BUSINESS = new EnumeratedItem(0, "Business");
        public static final EnumeratedItem HOME = new EnumeratedItem(1, "Home");
        public static final EnumeratedItem OTHER = new EnumeratedItem(2, "Other");

        /**
         * Placed after the constants so their captions are set. Upper-cased keys let "home" and
         * "Home" both resolve to HOME.
         */
        static
        {
            captionsMap.put(BUSINESS.getCaption().toUpperCase(), BUSINESS);
            captionsMap.put(HOME.getCaption().toUpperCase(), HOME);
            captionsMap.put(OTHER.getCaption().toUpperCase(), OTHER);
        }

        /**
         * Ids other than 0, 1 and 2 return null. For example, getEnum(3) is null.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
            {
                case 0:
                    return BUSINESS;

                case 1:
                    return HOME;

                case 2:
                    return OTHER;

            default:
                return null;
            }
        }

		public static EnumeratedItem getItemById(Integer id)
        {
            // A null id returns null instead of failing while unboxing.
            if(id == null)
                return null;
            return getEnum(id.intValue());
		}

		public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;
            // Narrowing keeps the low 32 bits. For example, Long 4294967297 (2^32 + 1) becomes 1
            // and resolves to HOME.
            return getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
        {
            // An unknown caption gives null, and a null caption throws NullPointerException when
            // it is upper-cased.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // Upper-cases the argument like the caption lookup, so a null argument also throws
            // NullPointerException.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;
        
        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }
        
        /**
         * Leaves abbrev null, and all three constants use this form, so getAbbrevOrCaption returns
         * their captions.
         */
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
            return abbrev != null ? abbrev : caption;
        }
    }
    
}
