/*
 * Defines the Person_Event_Status lookup table together with a fixed in-code enumeration of its
 * values. The table part builds three columns: an integer id primary key, a required caption and a
 * unique abbrev. It offers row creation plus lookup or update by id. The nested EnumeratedItem
 * holds three constants and resolves them by id through a switch, or by caption or abbreviation
 * through two static maps filled once when the class loads.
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
import dal.domain.row.PersonEventStatusRow;
import dal.domain.rows.PersonEventStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.EventStatus;
import dal.table.type.Status;

public class PersonEventStatusTable extends AbstractTable implements EventStatus, Status, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public PersonEventStatusTable(Schema schema)
	{
		super(schema, "Person_Event_Status");
		initializeDefn();
	}

	public void initializeDefn()
	{
		// A plain integer primary key. No sequence is set for it, unlike the system_id keys of the
		// sibling tables.
		id = new IntegerColumn(this, "id");
		id.setIsNaturalPrimaryKey(true);
		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		caption.setSize(96);
		abbrev = new TextColumn(this, "abbrev");
		// Unique but, unlike caption, neither required nor given a size.
		abbrev.setIsUnique(true);
		setAllColumns(new Column[]{id, caption, abbrev});
	}

	public Row createRow()
	{
		return new PersonEventStatusRow(this);
	}

	public Rows createRows()
	{
		return new PersonEventStatusRows(this);
	}

	public PersonEventStatusRow createPersonEventStatusRow()
	{
		return new PersonEventStatusRow(this);
	}

	public PersonEventStatusRows createPersonEventStatusRows()
	{
		return new PersonEventStatusRows(this);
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
	 * Boxes to Integer rather than Long because id is an IntegerColumn in this table.
	 */
	public boolean updateById(ConnectionContext ccValue, Row data, int idValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return update(ccValue, data, "id = ?", new Integer(idValue));
	}

	public PersonEventStatusRow getPersonEventStatusById(ConnectionContext ccValue, int idValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return getPersonEventStatusById(ccValue, new Integer(idValue));
	}

	public PersonEventStatusRow getPersonEventStatusById(ConnectionContext ccValue, Integer idValue)
			throws javax.naming.NamingException, java.sql.SQLException
	{
		return (PersonEventStatusRow) getRecordByPrimaryKey(ccValue, idValue, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Keys are upper-cased captions and abbreviations, so lookups ignore case. For example,
		 * getItemByCaption("active") upper-cases its argument to ACTIVE and finds the ACTIVE item.
		 */
		protected static final java.util.Map captionsMap = new java.util.HashMap();
		protected static final java.util.Map abbrevsMap = new java.util.HashMap();

		/**
		 * The maps are declared above these constants and the static block comes below them. That
		 * order guarantees both maps exist and all three items are built before the block fills
		 * the maps.
		 */
		public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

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
		 * Ids other than 0, 1 and 99 yield null rather than an exception; for example, getEnum(2)
		 * returns null.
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
			if(id == null)
				return null;
			else
				return getEnum(id.intValue());
		}

		/**
		 * The long is narrowed to int, keeping only its low 32 bits. For example, 4294967296L
		 * becomes 0 and resolves to INACTIVE.
		 */
		public static EnumeratedItem getItemById(Long id)
		{
			if(id == null)
				return null;
			else
				return getEnum((int) id.longValue());
		}

		/**
		 * A null caption throws NullPointerException from toUpperCase, and an unmatched caption
		 * returns null. getItemByAbbrev behaves the same way.
		 */
		public static EnumeratedItem getItemByCaption(String caption)
		{
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		/**
		 * Boxed once in the constructor, so getIdAsInteger returns the same Integer object on
		 * every call.
		 */
		private Integer idObject;
		private String caption;
		private String abbrev;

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

		/**
		 * Falls back to the caption only when abbrev is null; an empty abbrev is still returned as
		 * is.
		 */
		public String getAbbrevOrCaption()
		{
			return abbrev != null ? abbrev : caption;
		}
	}
}
