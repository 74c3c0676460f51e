/*
 * Describes the Person_Relationship_Type table as an integer id key, a required caption of size 96
 * and a unique abbrev. It also provides typed row factories, column accessors, and id-based update
 * and lookup through a connection context. The nested EnumeratedItem mirrors ids 0 and 1 as
 * constants, found by id or by case-insensitive caption. The constructor must run initializeDefn
 * first, because every accessor and id helper relies on the column fields it sets.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class PersonRelationshipTypeTable extends AbstractTable implements dal.table.type.RelationshipType, dal.table.type.Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public PersonRelationshipTypeTable(Schema schema)
    {
        super(schema, "Person_Relationship_Type");
        // Runs right after the base is bound to the schema and table name; until then every column
        // field is null.
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);

        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);

        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);

        setAllColumns(new Column[]{
            id,
            caption,
            abbrev,
        });
    }

    public Row createRow()
    {
        return new dal.domain.row.PersonRelationshipTypeRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.PersonRelationshipTypeRows(this);
    }

    public dal.domain.row.PersonRelationshipTypeRow createPersonRelationshipTypeRow()
    {
        return new dal.domain.row.PersonRelationshipTypeRow(this);
    }

    public dal.domain.rows.PersonRelationshipTypeRows createPersonRelationshipTypeRows()
    {
        return new dal.domain.rows.PersonRelationshipTypeRows(this);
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


    public boolean updateById(com.netspective.sparx.xif.dal.ConnectionContext cc, com.netspective.sparx.xif.dal.Row values, int id) throws NamingException, SQLException
    {
        // Boxes the id to fill the single ? in the condition passed to the base update, and
        // returns that call's boolean result unchanged.
        return update(cc, values, "id = ?", new Integer(id));
    }

    public dal.domain.row.PersonRelationshipTypeRow getPersonRelationshipTypeById(com.netspective.sparx.xif.dal.ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getPersonRelationshipTypeById(cc, new Integer(id));
    }
    public dal.domain.row.PersonRelationshipTypeRow getPersonRelationshipTypeById(com.netspective.sparx.xif.dal.ConnectionContext cc, java.lang.Integer id) throws NamingException, SQLException
    {
        // The third argument is passed as null, and the base result is cast to the domain row type
        // that createRow builds.
        return (dal.domain.row.PersonRelationshipTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Both maps are keyed by upper-cased text and declared before the constants, so they
         * already exist when the static block fills them.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        
        /**
         * Built without an abbreviation, so getAbbrev returns null and getAbbrevOrCaption falls
         * back to the caption.
         */
        public static final EnumeratedItem FAMILY = new EnumeratedItem(0, "Family");
        public static final EnumeratedItem OTHER = new EnumeratedItem(1, "Other");
        

        public static EnumeratedItem getEnum(int id)
        {
            // Returns null for any id other than 0 or 1; getEnum(2), for example, gives null.
            switch(id)
            {
                
                case 0: return FAMILY;
                case 1: return OTHER;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if (id == null)
                return null;
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null)
                return null;
            // Narrows to int before matching, so values beyond int range wrap: 4294967296 becomes
            // 0 and resolves to FAMILY.
            return getEnum((int)id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Upper-cases the argument to match the stored keys, so "family" and "Family" both
            // give FAMILY; a null caption throws NullPointerException.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        /**
         * Runs after FAMILY and OTHER exist, since static initializers execute in textual order.
         * Only captions are registered, because calling toUpperCase on their null abbreviations
         * would throw.
         */
        static
        {
            
            captionsMap.put(FAMILY.getCaption().toUpperCase(), FAMILY);
            captionsMap.put(OTHER.getCaption().toUpperCase(), OTHER);
            
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // Caches the boxed id so getIdAsInteger returns the same Integer object on every call.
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
            return abbrev != null ? abbrev : caption;
        }
    }
}
