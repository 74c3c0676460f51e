/*
 * Describes the Record_Status table with the same three-column shape as Project_Status: a natural
 * key id, a required caption of up to 96 characters and a unique abbrev. Its row factories and its
 * id-based read and update wrappers delegate to inherited AbstractTable methods. The nested
 * EnumeratedItem defines three constants, each with an abbreviation. They are looked up by id
 * through a switch, or case-insensitively by caption or abbreviation through static maps.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;

import dal.domain.row.RecordStatusRow;
import dal.domain.rows.RecordStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class RecordStatusTable extends AbstractTable implements Status, Enumeration
{
	protected dal.column.IntegerColumn id;
	protected dal.column.TextColumn caption;
	protected dal.column.TextColumn abbrev;

	/**
	 * Passes "Record_Status" to the superclass before building the columns, so the column fields
	 * are null until initializeDefn returns.
	 */
	public RecordStatusTable(com.netspective.sparx.xif.dal.Schema schema)
	{
		super(schema, "Record_Status");
		initializeDefn();
	}

	public void initializeDefn()
	{
		id = new dal.column.IntegerColumn(this, "id");
		id.setIsNaturalPrimaryKey(true);
		caption = new dal.column.TextColumn(this, "caption");
		caption.setIsRequired(true);
		caption.setSize(96);
		abbrev = new dal.column.TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);

		// Registers the three column objects in id, caption, abbrev order.
		setAllColumns(new Column[] {
			id,
			caption,
			abbrev
		});
	}

	public com.netspective.sparx.xif.dal.Row createRow()
	{
		return new RecordStatusRow(this);
	}

	public com.netspective.sparx.xif.dal.Rows createRows()
	{
		return new RecordStatusRows(this);
	}

	public RecordStatusRow createRecordStatusRow()
	{
		return new RecordStatusRow(this);
	}

	public RecordStatusRows createRecordStatusRows()
	{
		return new RecordStatusRows(this);
	}

	public dal.column.IntegerColumn getIdColumn()
	{
		return id;
	}

	public dal.column.TextColumn getCaptionColumn()
	{
		return caption;
	}

	public dal.column.TextColumn getAbbrevColumn()
	{
		return abbrev;
	}

	/**
	 * Binds the boxed id to the single placeholder in "id = ?" and returns the inherited update's
	 * result.
	 */
	public boolean updateById(ConnectionContext cc, Row data, int id) throws NamingException, SQLException
	{
		return update(cc, data, "id = ?", new Integer(id));
	}

	public RecordStatusRow getRecordStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		// Boxes the int so both overloads share one primary key lookup.
		return getRecordStatusById(cc, new Integer(id));
	}

	public RecordStatusRow getRecordStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		return (RecordStatusRow) getRecordByPrimaryKey(cc, id, null);
	}

	/**
	 * Private constructors limit instances to the three constants; unlike the Project_Status copy,
	 * every item here has an abbreviation.
	 */
	static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

		/**
		 * Runs after the three constants are built, so every caption and abbreviation can be
		 * upper-cased without meeting a null.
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
		 * Only 0, 1 and 99 resolve; any other id, such as 2 or 100, gives null.
		 */
		public static EnumeratedItem getEnum(int id)
		{
			switch(id)
			{
				case 0: return INACTIVE;
				case 1: return ACTIVE;
				case 99: return UNKNOWN;

				default: return null;
			}
		}

		public static EnumeratedItem getItemById(Integer id)
		{
			if(id == null) return null;
			return getEnum(id.intValue());
		}

		public static EnumeratedItem getItemById(Long id)
		{
			if(id == null) return null;
			// The cast keeps the low 32 bits, so 4294967297L (2^32 + 1) resolves to ACTIVE.
			return getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// Upper-cases the argument to match the keys, so "unknown" finds UNKNOWN; a null
			// argument throws NullPointerException.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			// "i" finds INACTIVE; any letter other than I, A or U returns null.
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
			// Each constant here has an abbreviation, so for them this returns "I", "A" or "U".
			return abbrev != null ? abbrev : caption;
		}
	}
}
