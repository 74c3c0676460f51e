package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.domain.row.OrgTypeEnumRow;
import dal.domain.rows.OrgTypeEnumRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Holds DDL and convenience methods
 */
public class OrgTypeEnumTable extends AbstractTable implements Enumeration
{
	// the columns of the table
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	/**
	 * Construct the name, owner and all the columns for this table.
	 */
	public OrgTypeEnumTable(Schema schema)
	{
		super(schema, "Org_Type_Enum");

		// part 2 of initialization
		initializeDefn();
	}

	public void initializeDefn()
	{
		// Begin populating the columns of the table
		id = new IntegerColumn(this, "id");
		id.setIsNaturalPrimaryKey(true);
		
		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		caption.setSize(96);
		
		abbrev = new TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);

		// Finish off the table's initialization with the list of the columns
		setAllColumns(new Column[]{id, caption, abbrev});
	}

	// this allows the table to create the appropriate record
	public Row createRow()
	{
		return new OrgTypeEnumRow(this);
	}

	public Rows createRows()
	{
		return new OrgTypeEnumRows(this);
	}

	public OrgTypeEnumRow createOrgTypeEnumRow()
	{
		return new OrgTypeEnumRow(this);
	}

	public OrgTypeEnumRows createOrgTypeEnumRows()
	{
		return new OrgTypeEnumRows(this);
	}

	// gain access to the columns of my table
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

	// OrgTypeEnumTable wrapper class for Enumeration getRecordByPrimaryKey()
	public boolean updateById(ConnectionContext cc, Row rec, int id) throws NamingException, SQLException
	{
		return update(cc, rec, "id = ?", new Integer(id));
	}

	public OrgTypeEnumRow getOrgTypeEnumById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		return getOrgTypeEnumById(cc, new Integer(id));
	}
	
	public OrgTypeEnumRow getOrgTypeEnumById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		return (OrgTypeEnumRow) getRecordByPrimaryKey(cc, id, null);
	}

	
	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Declared before the constants because static fields initialize in textual order, and the
		 * static block reads them only after the constants are built.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		// Common enumerations used to get started with types of organizations
		public static final EnumeratedItem COMPANY = new EnumeratedItem(0, "Company");
		/**
		 * Only ids 0, 1 and 2 exist. Adding an item needs a new case in getEnum and a captionsMap
		 * entry, or lookups by id or caption will miss it.
		 */
		public static final EnumeratedItem BRANCH = new EnumeratedItem(1, "Branch");
		public static final EnumeratedItem DEPARTMENT = new EnumeratedItem(2, "Department");

		
		// do an initialization based on all the settings
		static
		{
			// Keys are upper-cased captions, so "branch", "Branch" and "BRANCH" all find BRANCH.
			captionsMap.put(COMPANY.getCaption().toUpperCase(), COMPANY);
			captionsMap.put(BRANCH.getCaption().toUpperCase(), BRANCH);
			captionsMap.put(DEPARTMENT.getCaption().toUpperCase(), DEPARTMENT);
		}

		public static EnumeratedItem getEnum(int id)
		{
			// Ids other than 0, 1 and 2 return null, negatives included.
			switch(id)
			{
				case 0:
					return COMPANY;
				case 1:
					return BRANCH;
				case 2:
					return DEPARTMENT;
				default:
					return null;
			}
		}

		public static EnumeratedItem getItemById(Integer id)
		{
			if (id == null) return null;
			return getEnum(id.intValue());
		}

		/**
		 * Get an item by ID. This method is most common when an object mapping needs to get a type
		 * based on the return from a stored procedure or function. The long value is cast to an int.
		 */
		public static EnumeratedItem getItemById(Long id)
		{
			if (id == null) return null;
			// The cast keeps the low 32 bits, so 4294967298L becomes 2 and returns DEPARTMENT.
			return getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// A null caption throws NullPointerException; an unknown caption returns null.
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

		/**
		 * Private, so COMPANY, BRANCH and DEPARTMENT are the only instances. All of them use the
		 * two-argument form, which leaves abbrev null.
		 */
		private EnumeratedItem(int id, String caption, String abbrev)
		{
			this.id = id;
			idObject = new Integer(id);
			this.caption = caption;
			this.abbrev = abbrev;
		}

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
			// Since abbrev is null for every item shown, this returns the caption.
			return abbrev != null ? abbrev : caption;
		}
	}
}
