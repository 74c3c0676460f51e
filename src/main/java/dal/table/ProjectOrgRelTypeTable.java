/*
 * Maps a three-column relation-type lookup table (integer id natural key, required caption of up
 * to 96 characters, unique abbrev) for the data-access layer and creates typed rows and row sets
 * bound to it. The constructor passes the table name to the schema and then builds the columns, so
 * every column getter works once the object exists. Single-row reads and updates are keyed on id
 * and delegate to inherited helpers. A nested item type carries id, caption and abbreviation, and
 * its static methods resolve items by id or by upper-cased text through two static maps.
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
import dal.domain.row.ProjectOrgRelTypeRow;
import dal.domain.rows.ProjectOrgRelTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.util.HashMap;
import java.util.Map;

public class ProjectOrgRelTypeTable extends AbstractTable implements RelationshipType, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

    public ProjectOrgRelTypeTable(Schema schema)
    {
        super(schema, "Project_Org_Rel_Type");
        // Must follow super so the columns attach to a table already registered under its name;
        // calling it again would replace all three column objects.
        initializeDefn();
    }

    public void initializeDefn()
    {
		id = new IntegerColumn(this, "id");
		id.setIsNaturalPrimaryKey(true);

		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		// The caption is required and limited to 96 characters; the abbreviation is only marked
		// unique, so it may be left empty per row.
		caption.setSize(96);

		abbrev = new TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);

        setAllColumns(new Column[] {id, caption, abbrev});
    }

    public Row createRow()
    {
        return new ProjectOrgRelTypeRow(this);
    }

    public Rows createRows()
    {
	    return new ProjectOrgRelTypeRows(this);
    }

    public ProjectOrgRelTypeRow createProjectOrgRelTypeRow()
    {
        return new ProjectOrgRelTypeRow(this);
    }

    public ProjectOrgRelTypeRows createProjectOrgRelTypeRows()
    {
        return new ProjectOrgRelTypeRows(this);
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


    public boolean updateById(ConnectionContext cc, Row data, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Updates the rows matching id = ?, with the int boxed to Integer as the one bound value;
        // the boolean result comes from the inherited update.
        return update(cc, data, "id = ?", new Integer(id));
    }

    public ProjectOrgRelTypeRow getProjectOrgRelTypeById(ConnectionContext cc, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the int and reuses the Integer overload, so both share one lookup path.
        return getProjectOrgRelTypeById(cc, new Integer(id));
    }

    public ProjectOrgRelTypeRow getProjectOrgRelTypeById(ConnectionContext cc, Integer id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Reads by primary key (id) and casts to this table's row type.
        return (ProjectOrgRelTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    /**
     * Immutable entry type: its constructors are private and its fields have no setters.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

	     public static EnumeratedItem getEnum(int id)
	    {
	        return null;
	    }

	    public static EnumeratedItem getItemById(Integer id)
	    {
	        if(id == null) return null;
	        // A null Integer yields null before intValue could throw.
	        return getEnum(id.intValue());
	    }

	    public static EnumeratedItem getItemById(Long id)
	    {
	        if(id == null) return null;
	        // Narrowing to int keeps only the low 32 bits: 4294967298L (2^32 + 2) is looked up as
	        // 2.
	        return getEnum(id.intValue());
	    }

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// Upper-casing the argument means a mixed-case caption matches only a key stored
			// upper-cased; passing null throws NullPointerException.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // Boxed once at construction so getIdAsInteger hands back the same object each time.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

		private EnumeratedItem(int id, String caption)
		{
			// Leaves abbrev null, so getAbbrevOrCaption returns the caption for such an item.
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
	        // Prefers the abbreviation and falls back to the caption only when the abbreviation is
	        // null; an empty abbreviation is still returned.
	        return abbrev != null ? abbrev : caption;
	    }
    }}
