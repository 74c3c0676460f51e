/*
 * Describes the Project_Relationship_Status lookup table, with an integer natural key, a required
 * caption of up to 96 characters and a unique abbreviation, plus row factories and read and update
 * helpers keyed by id. The nested EnumeratedItem fixes three statuses in code: Inactive with id 0,
 * Active with id 1 and Unknown with id 99. Callers can resolve each status from its id, or from
 * its caption or abbreviation with case ignored. The caption and abbreviation maps are filled once
 * by a static block that runs after the three constants are created.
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
import dal.domain.row.ProjectRelationshipStatusRow;
import dal.domain.rows.ProjectRelationshipStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipStatus;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ProjectRelationshipStatusTable extends AbstractTable implements RelationshipStatus, Status, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public ProjectRelationshipStatusTable(Schema schema)
    {
        super(schema, "Project_Relationship_Status");
        // The base constructor registers the table name before the columns are built; the column
        // getters return null until initializeDefn completes.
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
        // Each of the three columns appears once, and the array order is the column order handed
        // to the base table.
        setAllColumns(new Column[]{this.id, this.caption, this.abbrev});
    }

    public Row createRow()
    {
        return new ProjectRelationshipStatusRow(this);
    }

    public Rows createRows()
    {
        return new ProjectRelationshipStatusRows(this);
    }

    public ProjectRelationshipStatusRow createProjectRelationshipStatusRow()
    {
        return new ProjectRelationshipStatusRow(this);
    }

    public ProjectRelationshipStatusRows createProjectRelationshipStatusRows()
    {
        return new ProjectRelationshipStatusRows(this);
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
        // Binds the boxed id to "id = ?"; because id is the natural primary key, at most one row
        // matches.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public ProjectRelationshipStatusRow getProjectRelationshipStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the primitive id and delegates to the Integer overload.
        return getProjectRelationshipStatusById(cc, new Integer(id));
    }

    public ProjectRelationshipStatusRow getProjectRelationshipStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        return (ProjectRelationshipStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * The maps come before the constants and the static block because static initializers run
         * in textual order; the block below puts the constants into these maps.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
        public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
        /**
         * The ids are not contiguous: 99 stands apart from 0 and 1, and getEnum lists each one
         * explicitly.
         */
        public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        /**
         * Runs after the three constants exist. Each item registered here needs a non-null caption
         * and abbreviation, or toUpperCase throws during class initialization.
         */
        static
        {
            captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
            captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
            captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);
            abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
            abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
            abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
        }

        /**
         * Id 0 maps to INACTIVE rather than to no item. Only ids other than 0, 1 and 99, for
         * example 2 through 98, return null.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
            {
                case 0: return INACTIVE;
                case 1: return ACTIVE;
                case 99: return UNKNOWN;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if (id == null)
                return null;

            // A null id returns null before unboxing; any other value goes to getEnum.
            return getEnum(id);
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if (id == null)
                 return null;

            // Narrowing drops the high 32 bits: 4294967296L becomes 0 and returns INACTIVE, while
            // 4294967295L becomes -1 and returns null.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // The argument is upper-cased to match the stored keys, so "active" returns ACTIVE; a
            // null caption throws NullPointerException.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
             // The abbreviations are single letters matched with case ignored, so "a" returns
             // ACTIVE and "u" returns UNKNOWN.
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
            this(id, caption, null);
        }

        public int getId() { return id; }
        public Integer getIdAsInteger() { return idObject; }
        public String getCaption() { return caption; }
        public String getAbbrev() { return abbrev; }
        /**
         * All three items here have an abbreviation, so they return it; the caption is returned
         * only for items made with the two-argument constructor.
         */
        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
