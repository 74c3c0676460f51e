/*
 * Maps the Person_Login_Status lookup table for the data layer and mirrors its three known rows as
 * constants. After the superclass registers the table name, initializeDefn builds the id, caption
 * and abbrev columns, and the row factories bind new rows to this table. Updates and single-row
 * reads go through inherited AbstractTable helpers keyed on id. EnumeratedItem resolves a value by
 * id through a switch, or case-insensitively by caption or abbreviation through two static maps
 * filled when the class loads.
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
import dal.domain.row.PersonLoginStatusRow;
import dal.domain.rows.PersonLoginStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.Status;

import java.util.HashMap;
import java.util.Map;

public class PersonLoginStatusTable extends AbstractTable implements Status, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public PersonLoginStatusTable(Schema schema)
    {
        super(schema, "Person_Login_Status");
        // Builds the columns. The fields stay null until this returns, so nothing may read them
        // before it.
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

        // The order here, id, caption, abbrev, is the column order the table reports.
        setAllColumns(new Column[] { id, caption, abbrev });
    }

    public Row createRow()
    {
        return new PersonLoginStatusRow(this);
    }

    public Rows createRows()
    {
        return new PersonLoginStatusRows(this);
    }

    public PersonLoginStatusRow createPersonLoginStatusRow()
    {
        return new PersonLoginStatusRow(this);
    }

    public PersonLoginStatusRows createPersonLoginStatusRows()
    {
        return new PersonLoginStatusRows(this);
    }

    public IntegerColumn getIdColumn() { return id; }
    public TextColumn getCaptionColumn() { return caption; }
    public TextColumn getAbbrevColumn() { return abbrev; }

    public boolean updateById(ConnectionContext cc, Row data, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // The id is boxed to fill the one placeholder in the where clause.
        return update(cc, data, "id = ?", new Integer(id));
    }

    public PersonLoginStatusRow getPersonLoginStatusById(ConnectionContext cc, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        return getPersonLoginStatusById(cc, new Integer(id));
    }

    public PersonLoginStatusRow getPersonLoginStatusById(ConnectionContext cc, Integer id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // The int overload boxes its argument and delegates here, so both overloads share one
        // query path.
        return (PersonLoginStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem    
	{
		/**
		 * Declared ahead of the constants because the static block that fills it runs in textual
		 * order after them.
		 */
		protected final static Map captionsMap = new HashMap();
		protected final static Map abbrevsMap = new HashMap();
		
		public final static EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		public final static EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		/**
		 * The ids are 0, 1 and 99, so 2 through 98 match no constant.
		 */
		public final static EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");
		
		static
		{
			captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
			captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
			captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);

			// Every constant here has an abbreviation, so this map gets three keys, and
			// getItemByAbbrev("a") returns ACTIVE.
			abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
			abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
			abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
		}
		
		public static EnumeratedItem getEnum(final int id)
		{
			switch(id)
			{
				case 0: return INACTIVE;
				case 1: return ACTIVE;
				case 99: return UNKNOWN;
				// Any id other than 0, 1 or 99 returns null rather than throwing, so callers must
				// check for null.
				default: return null;
			}
		}
		
		public static EnumeratedItem getItemById(final Integer id)
		{
			if(id == null)
				return null;
			else
				return EnumeratedItem.getEnum(id.intValue());
		}
		
		/**
		 * The narrowing cast keeps the low 32 bits, so 4294967297L becomes 1 and yields ACTIVE.
		 */
		public static EnumeratedItem getItemById(final Long id)
		{
			if(id == null)
				return null;
			else
				return EnumeratedItem.getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(final String caption)
		{
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		/**
		 * Throws NullPointerException on a null argument; an unknown abbreviation returns null.
		 */
		public static EnumeratedItem getItemByAbbrev(final String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		/**
		 * Created once per item, so repeated getIdAsInteger calls return the same instance.
		 */
		private Integer idObject;
		private String caption;
		private String abbrev;

		private EnumeratedItem(final int id, final String caption, final String abbrev)
		{
			this.id = id;
			this.idObject = new Integer(id);
			this.caption = caption;
			this.abbrev = abbrev;
		}

		private EnumeratedItem(final int id, final String caption)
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
			// Each constant here has an abbreviation, so this returns "I", "A" or "U" and never
			// the caption.
			return (abbrev != null) ? abbrev : caption;
		}
	}
}
