/*
 * Describes a three-column lookup table to the data-access layer: an integer id used as the
 * natural key, a required caption of up to 96 characters, and a unique abbrev. It also hands out
 * row and row-set objects bound to that table. The constructor registers the table name with the
 * schema and then builds the column definitions, so the column fields are set once construction
 * returns. Reads and updates by id go through inherited helpers. A nested item type holds id,
 * caption and abbreviation values and offers static lookups by id, caption or abbreviation.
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
import dal.domain.row.ProjectFlagTypeRow;
import dal.domain.rows.ProjectFlagTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.FlagType;

import java.util.HashMap;
import java.util.Map;

public class ProjectFlagTypeTable extends AbstractTable implements FlagType, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

    public ProjectFlagTypeTable(Schema schema)
    {
        super(schema, "Project_Flag_Type");
        // Runs after super has registered the table, so id, caption and abbrev are non-null by the
        // time the constructor returns; calling it again assigns fresh Column objects to all three
        // fields.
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

        setAllColumns(new Column[] {id, caption, abbrev});
    }

    public Row createRow()
    {
        return new ProjectFlagTypeRow(this);
    }

    public Rows createRows()
    {
	    return new ProjectFlagTypeRows(this);
    }

    public ProjectFlagTypeRow createProjectFlagTypeRow()
    {
        return new ProjectFlagTypeRow(this);
    }

    public ProjectFlagTypeRows createProjectFlagTypeRows()
    {
        return new ProjectFlagTypeRows(this);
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
     * Restricts the inherited update to the clause id = ?, binding the int boxed as an Integer as
     * its single parameter.
     */
    public boolean updateById(ConnectionContext cc, Row data, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        return update(cc, data, "id = ?", new Integer(id));
    }

    public ProjectFlagTypeRow getProjectFlagTypeById(ConnectionContext cc, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the int and delegates, so both overloads share the one primary-key lookup below.
        return getProjectFlagTypeById(cc, new Integer(id));
    }

    public ProjectFlagTypeRow getProjectFlagTypeById(ConnectionContext cc, Integer id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Looks the row up through the table's primary key (the id column) and casts the result to
        // this table's row type.
        return (ProjectFlagTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    /**
     * Value for one entry: the constructors are private and there are no setters, so the values
     * cannot change after construction.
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
	        // A null id returns null here instead of throwing on unboxing.
	        if(id == null) return null;
	        return getEnum(id.intValue());
	    }

	    public static EnumeratedItem getItemById(Long id)
	    {
	        if(id == null) return null;
	        // intValue narrows the long, so 4294967297L (2^32 + 1) is looked up as 1.
	        return getEnum(id.intValue());
	    }

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// The argument is upper-cased before the lookup, so it matches only keys stored in
			// upper case; a null caption throws NullPointerException from toUpperCase.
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
            // The boxed id is created once, so getIdAsInteger returns the same Integer object on
            // every call.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

		private EnumeratedItem(int id, String caption)
		{
			// Items built this way have a null abbreviation, which getAbbrevOrCaption handles by
			// falling back.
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
	        // Example: an item with abbrev null and caption "Flagged" returns "Flagged".
	        return abbrev != null ? abbrev : caption;
	    }
    }}
