/*
 * Maps the Contact_Email_Type table and pairs it with a fixed set of email type constants. The
 * constructor names the table and then calls initializeDefn, which builds the id, caption and
 * abbrev columns and registers them, so the column getters and id lookups only work once
 * construction has finished. Row factories and primary-key lookups hand typed row objects to
 * callers. The nested EnumeratedItem holds four in-memory items that can be found by number or by
 * upper-cased caption.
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
import dal.domain.row.ContactEmailTypeRow;
import dal.domain.rows.ContactEmailTypeRows;
import dal.table.type.Enumeration;

import java.util.HashMap;
import java.util.Map;

public class ContactEmailTypeTable extends AbstractTable implements Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public ContactEmailTypeTable(Schema schema)
	{
		super(schema, "Contact_Email_Type");
		// Runs after super so the table is set up before its columns are created against it; the
		// column fields stay null until this returns.
		initializeDefn();
	}

	public void initializeDefn()
	{
		(id = new IntegerColumn(this, "id")).setIsNaturalPrimaryKey(true);
		(caption = new TextColumn(this, "caption")).setIsRequired(true);
		// Caption values are limited to 96 characters in the column definition.
		caption.setSize(96);
		(abbrev = new TextColumn(this, "abbrev")).setIsUnique(true);

		// The array order id, caption, abbrev is the order in which the table records its columns.
		setAllColumns(new Column[] { id, caption, abbrev });
	}

	public Row createRow()
	{
		return new ContactEmailTypeRow(this);
	}

	public Rows createRows()
	{
		return new ContactEmailTypeRows(this);
	}

	public ContactEmailTypeRow createContactEmailTypeRow()
	{
		return new ContactEmailTypeRow(this);
	}

	public ContactEmailTypeRows createContactEmailTypeRows()
	{
		return new ContactEmailTypeRows(this);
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

	public boolean updateById(ConnectionContext cc, Row rowFilter, int actualId) throws javax.naming.NamingException,
		java.sql.SQLException
	{
		// The boxed id is bound to the single placeholder in the filter; the boolean comes
		// straight from the inherited update call.
		return update(cc, rowFilter, "id = ?", new Integer(actualId));
	}

	public ContactEmailTypeRow getContactEmailTypeById(ConnectionContext cc, int id) throws javax.naming.NamingException,
		java.sql.SQLException
	{
		// Boxes the int and defers to the Integer overload, so both forms share one lookup path.
		return getContactEmailTypeById(cc, new Integer(id));
	}

	public ContactEmailTypeRow getContactEmailTypeById(ConnectionContext cc, Integer id) throws javax.naming.NamingException,
		java.sql.SQLException
	{
		// The generic row from the primary-key fetch is cast to this table's row type.
		return (ContactEmailTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static final EnumeratedItem BUSINESS = new EnumeratedItem(0, "Business");
		public static final EnumeratedItem HOME = new EnumeratedItem(1, "Home");
		public static final EnumeratedItem OTHER = new EnumeratedItem(2, "Other");
		public static final EnumeratedItem PRIMARY = new EnumeratedItem(3, "Primary");

		/**
		 * Runs after the four constants because static initializers run in source order; placed
		 * earlier, getCaption would be called on null. Keys are upper-cased, so "Home" is stored
		 * as "HOME".
		 */
		static
		{
			captionsMap.put(BUSINESS.getCaption().toUpperCase(), BUSINESS);
			captionsMap.put(HOME.getCaption().toUpperCase(), HOME);
			captionsMap.put(OTHER.getCaption().toUpperCase(), OTHER);
			captionsMap.put(PRIMARY.getCaption().toUpperCase(), PRIMARY);
		}

		/**
		 * Ids 0 to 3 map to the constants; any other value, such as 4 or -1, gives null.
		 */
		public static EnumeratedItem getEnum(int index)
		{
			switch (index)
			{
				case 0: return BUSINESS;
				case 1: return HOME;
				case 2: return OTHER;
				case 3: return PRIMARY;
			}
			return null;
		}

		public static EnumeratedItem getItemById(Integer index)
		{
			if(index == null)
				return null;

			return getEnum(index.intValue());
		}

		public static EnumeratedItem getItemById(Long index)
		{
			if(index == null)
				return null;

			// The narrowing cast keeps only the low 32 bits, so 4294967296L becomes 0 and resolves
			// to BUSINESS.
			return getEnum((int) index.longValue());
		}

		/**
		 * Upper-cases the argument so "home" and "HOME" both find HOME; a null name throws
		 * NullPointerException from toUpperCase.
		 */
		public static EnumeratedItem getItemByCaption(String name)
		{
			return (EnumeratedItem) captionsMap.get(name.toUpperCase());
		}

		/**
		 * Applies the same upper-casing rule as getItemByCaption, but against abbrevsMap.
		 */
		public static EnumeratedItem getItemByAbbrev(String name)
		{
			return (EnumeratedItem) abbrevsMap.get(name.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;
		private EnumeratedItem(int id, String caption, String abbrev)
		{
			this.id = id;
			// The boxed id is made once here, so getIdAsInteger returns the same object on every
			// call.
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

		/**
		 * Every constant in this class is built through the two-argument constructor with a null
		 * abbrev, so this yields the caption, for example "Other".
		 */
		public String getAbbrevOrCaption()
		{
			return abbrev != null ? abbrev : caption;
		}
	}
}
