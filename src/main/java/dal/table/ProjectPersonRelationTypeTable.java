/*
 * Describes the ProjectPerson_Relation_Type lookup table, with an integer natural key, a required
 * caption of up to 96 characters and a unique abbreviation, along with row factories and read and
 * update helpers keyed by id. Its nested EnumeratedItem fixes two known types in code: Lead with
 * id 1 and Member with id 2. It resolves them from an id through a switch, or from a caption or
 * abbreviation through two static maps that are filled once when the class initializes.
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
import dal.domain.row.ProjectPersonRelationTypeRow;
import dal.domain.rows.ProjectPersonRelationTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ProjectPersonRelationTypeTable extends AbstractTable implements RelationshipType, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public ProjectPersonRelationTypeTable(Schema schema)
    {
        super(schema, "ProjectPerson_Relation_Type");
        // Column objects are built after the base constructor; until then the column fields are
        // null.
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
        // Each column appears once, and the array order is the column order handed to the base
        // table.
        setAllColumns(new Column[]{this.id, this.caption, this.abbrev});
    }

    public Row createRow()
    {
        return new ProjectPersonRelationTypeRow(this);
    }

    public Rows createRows()
    {
        return new ProjectPersonRelationTypeRows(this);
    }

    public ProjectPersonRelationTypeRow createProjectPersonRelationTypeRow()
    {
        return new ProjectPersonRelationTypeRow(this);
    }

    public ProjectPersonRelationTypeRows createProjectPersonRelationTypeRows()
    {
        return new ProjectPersonRelationTypeRows(this);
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
        // Binds the boxed id to "id = ?"; id is the natural primary key, so at most one row is
        // updated.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public ProjectPersonRelationTypeRow getProjectPersonRelationTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the primitive id and delegates to the Integer overload.
        return getProjectPersonRelationTypeById(cc, new Integer(id));
    }

    public ProjectPersonRelationTypeRow getProjectPersonRelationTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        return (ProjectPersonRelationTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * The maps are declared before the constants and the static block because static
         * initializers run in textual order, and the block below writes into these maps.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        public static final EnumeratedItem LEAD = new EnumeratedItem(1, "Lead", "LD");
        /**
         * Abbreviations need not echo captions: MEMBER is stored under "ENG", so
         * getItemByAbbrev("eng") finds it while getItemByAbbrev("M") returns null.
         */
        public static final EnumeratedItem MEMBER = new EnumeratedItem(2, "Member", "ENG");

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        /**
         * Runs after LEAD and MEMBER are assigned. Every item registered here must have a non-null
         * abbreviation, or toUpperCase throws and the class fails to initialize.
         */
        static
        {
            captionsMap.put(LEAD.getCaption().toUpperCase(), LEAD);
            captionsMap.put(MEMBER.getCaption().toUpperCase(), MEMBER);
            abbrevsMap.put(LEAD.getAbbrev().toUpperCase(), LEAD);
            abbrevsMap.put(MEMBER.getAbbrev().toUpperCase(), MEMBER);
        }

        /**
         * The switch must stay in step with the constants: a new item needs its own case here and
         * entries in both maps. Any other id, such as 0 or 3, gives null.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
            {
                case 1: return LEAD;
                case 2: return MEMBER;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if (id == null)
                return null;

            // A null id returns null; any other value is unboxed and passed to getEnum.
            return getEnum(id);
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null)
                 return null;

            // Narrowing keeps only the low 32 bits, so 4294967298L resolves to id 2, MEMBER.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Because both stored keys and the argument are upper-cased, "lead" and "LEAD" both
            // return LEAD; a null caption throws NullPointerException.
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
            // Items built this way have no abbreviation and could not be placed in abbrevsMap by
            // the static block without it throwing.
            this(id, caption, null);
        }

        public int getId() { return id; }
        public Integer getIdAsInteger() { return idObject; }
        public String getCaption() { return caption; }
        public String getAbbrev() { return abbrev; }
        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
