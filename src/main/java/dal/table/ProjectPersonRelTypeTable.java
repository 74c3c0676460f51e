/*
 * Describes the Project_Person_Rel_Type lookup table to the data-access layer: an integer natural
 * key, a required caption of up to 96 characters and a unique abbreviation. It also provides
 * factories for its typed row objects and read and update helpers keyed by id. The nested
 * EnumeratedItem class offers static lookups by id, caption and abbreviation; in this class no
 * items are defined and nothing fills its two lookup maps.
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
import dal.domain.row.ProjectPersonRelTypeRow;
import dal.domain.rows.ProjectPersonRelTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ProjectPersonRelTypeTable extends AbstractTable implements RelationshipType, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public ProjectPersonRelTypeTable(Schema schema)
    {
        super(schema, "Project_Person_Rel_Type");
        // The columns are built right after the base constructor returns; until initializeDefn has
        // run, the column fields and their getters hold null.
        initializeDefn();
    }

    public void initializeDefn()
    {
        this.id = new IntegerColumn(this, "id");
        this.id.setIsNaturalPrimaryKey(true);
        this.caption = new TextColumn(this, "caption");
        this.caption.setIsRequired(true);
        this.caption.setSize(96);
        this.abbrev = new TextColumn(this, "abbrev");
        this.abbrev.setIsUnique(true);
        // The array lists each of the three columns once, and its order is the column order handed
        // to the base table.
        setAllColumns(new Column[]{this.id, this.caption, this.abbrev});
    }

    public Row createRow()
    {
        // Returns the table-specific row type behind the generic Row interface;
        // createProjectPersonRelTypeRow gives the same type without the caller needing a cast.
        return new ProjectPersonRelTypeRow(this);
    }

    public Rows createRows()
    {
        return new ProjectPersonRelTypeRows(this);
    }

    public ProjectPersonRelTypeRow createProjectPersonRelTypeRow()
    {
        return new ProjectPersonRelTypeRow(this);
    }

    public ProjectPersonRelTypeRows createProjectPersonRelTypeRows()
    {
        return new ProjectPersonRelTypeRows(this);
    }

    public IntegerColumn getIdColumn()
    {
        return this.id;
    }

    public TextColumn getCaptionColumn()
    {
        return this.caption;
    }

    public TextColumn getAbbrevColumn()
    {
        return this.abbrev;
    }

    public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException
    {
        // The int id is boxed and bound as the only parameter of the "id = ?" condition; since id
        // is the natural primary key, the condition matches at most one row.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public ProjectPersonRelTypeRow getProjectPersonRelTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the primitive id and delegates to the Integer overload, so both overloads share
        // one lookup path.
        return getProjectPersonRelTypeById(cc, new Integer(id));
    }

    public ProjectPersonRelTypeRow getProjectPersonRelTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        return (ProjectPersonRelTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Keys are meant to be upper-cased captions and abbreviations so that lookups ignore case;
         * no code in this class adds entries to either map.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        public static EnumeratedItem getEnum(int id)
        {
            return null;
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // A null id yields null without calling getEnum; any other value is unboxed and passed
            // to getEnum.
            if (id == null)
                return null;

            return getEnum(id);
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null)
                 return null;

            // The long is narrowed to int by dropping its high 32 bits, so 4294967297L is looked
            // up as id 1.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // The argument is upper-cased before the map lookup, so a null caption throws
            // NullPointerException rather than returning null.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
             return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            this.idObject = new Integer(this.id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            // Items built this way have a null abbreviation, so getAbbrevOrCaption falls back to
            // their caption.
            this(id, caption, null);
        }

        public int getId() { return id; }
        public Integer getIdAsInteger() { return idObject; }
        public String getCaption() { return caption; }
        public String getAbbrev() { return abbrev; }
        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
