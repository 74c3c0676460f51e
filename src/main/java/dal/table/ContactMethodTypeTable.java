/*
 * Defines the Contact_Method_Type table and a matching closed set of five contact method
 * constants. Construction passes the table name up, then initializeDefn creates the id, caption
 * and abbrev columns and registers them with the table. Callers then use the typed row factories,
 * the column getters, an id-filtered update and primary-key lookups that cast results to
 * ContactMethodTypeRow. The nested EnumeratedItem resolves a method type from its number through a
 * switch, or from its caption through a map filled once when the class loads.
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
import dal.domain.row.ContactMethodTypeRow;
import dal.domain.rows.ContactMethodTypeRows;
import dal.table.type.Enumeration;

import java.util.HashMap;
import java.util.Map;

public class ContactMethodTypeTable extends AbstractTable implements Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public ContactMethodTypeTable(Schema schema)
	{
		super(schema, "Contact_Method_Type");
		// Must run after super so the columns are created against an initialized table; until it
		// finishes the column fields are null.
		initializeDefn();
	}

	public void initializeDefn()
	{
		(id = new IntegerColumn(this, "id")).setIsNaturalPrimaryKey(true);
		(caption = new TextColumn(this, "caption")).setIsRequired(true);
		// A caption longer than 96 characters exceeds the declared column size.
		caption.setSize(96);
		(abbrev = new TextColumn(this, "abbrev")).setIsUnique(true);

		// Registers the three columns in the order id, caption, abbrev.
		setAllColumns(new Column[] { id, caption, abbrev });
	}

	public Row createRow()
	{
		return new ContactMethodTypeRow(this);
	}

	public Rows createRows()
	{
		return new ContactMethodTypeRows(this);
	}

	public ContactMethodTypeRow createContactMethodTypeRow()
	{
		return new ContactMethodTypeRow(this);
	}

	public ContactMethodTypeRows createContactMethodTypeRows()
	{
		return new ContactMethodTypeRows(this);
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
		// Binds the boxed id to the one placeholder in the "id = ?" filter and returns whatever
		// the inherited update reports.
		return update(cc, rowFilter, "id = ?", new Integer(actualId));
	}

	public ContactMethodTypeRow getContactMethodTypeById(ConnectionContext cc, int id) throws javax.naming.NamingException,
		java.sql.SQLException
	{
		// Boxes the int so that both overloads go through the same primary-key fetch.
		return getContactMethodTypeById(cc, new Integer(id));
	}

	public ContactMethodTypeRow getContactMethodTypeById(ConnectionContext cc, Integer id) throws javax.naming.NamingException,
		java.sql.SQLException
	{
		// The fetched generic row is cast to this table's own row type before it is returned.
		return (ContactMethodTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static final EnumeratedItem PHYSICAL_ADDRESS = new EnumeratedItem(0, "Physical Address");
		public static final EnumeratedItem TELEPHONE_FAX_AS_TEXT__STORED_IN_METHOD_VALUE_ONLY_ = new EnumeratedItem(1, "Telephone/Fax as text (stored in method_value only)");
		public static final EnumeratedItem TELEPHONE_FAX_AS_TEXT_NUMBERS__STORED_IN_METHOD_VALUE_AND_PHONE___COLUMNS_ = new EnumeratedItem(2, "Telephone/Fax as text+numbers (stored in method_value and phone_* columns)");
		public static final EnumeratedItem E_MAIL = new EnumeratedItem(3, "E-mail");
		public static final EnumeratedItem URL = new EnumeratedItem(4, "URL");

		/**
		 * Must stay below the five constant declarations, since static initializers run top to
		 * bottom and the constants would still be null above them. Each key is the full caption
		 * upper-cased, so E_MAIL is stored under "E-MAIL" and the two telephone entries keep their
		 * slashes and parentheses.
		 */
		static
		{
			captionsMap.put(PHYSICAL_ADDRESS.getCaption().toUpperCase(), PHYSICAL_ADDRESS);
			captionsMap.put(TELEPHONE_FAX_AS_TEXT__STORED_IN_METHOD_VALUE_ONLY_.getCaption().toUpperCase(), TELEPHONE_FAX_AS_TEXT__STORED_IN_METHOD_VALUE_ONLY_);
			captionsMap.put(TELEPHONE_FAX_AS_TEXT_NUMBERS__STORED_IN_METHOD_VALUE_AND_PHONE___COLUMNS_.getCaption().toUpperCase(), TELEPHONE_FAX_AS_TEXT_NUMBERS__STORED_IN_METHOD_VALUE_AND_PHONE___COLUMNS_);
			captionsMap.put(E_MAIL.getCaption().toUpperCase(), E_MAIL);
			captionsMap.put(URL.getCaption().toUpperCase(), URL);
		}

		/**
		 * Numbers 0 through 4 select a constant, for example 4 gives URL; 5 or any negative number
		 * falls out of the switch and yields null.
		 */
		public static EnumeratedItem getEnum(int index)
		{
			switch (index)
			{
				case 0: return PHYSICAL_ADDRESS;
				case 1: return TELEPHONE_FAX_AS_TEXT__STORED_IN_METHOD_VALUE_ONLY_;
				case 2: return TELEPHONE_FAX_AS_TEXT_NUMBERS__STORED_IN_METHOD_VALUE_AND_PHONE___COLUMNS_;
				case 3: return E_MAIL;
				case 4: return URL;
			}
			return null;
		}

		public static EnumeratedItem getItemById(Integer index)
		{
			if(index == null)
				return null;

			// A null Integer returns null before unboxing, which would otherwise throw
			// NullPointerException.
			return getEnum(index.intValue());
		}

		public static EnumeratedItem getItemById(Long index)
		{
			if(index == null)
				return null;

			// Narrowing keeps the low 32 bits, so 4294967300L becomes 4 and resolves to URL.
			return getEnum((int) index.longValue());
		}

		public static EnumeratedItem getItemByCaption(String name)
		{
			// Matching ignores case because both stored keys and the argument are upper-cased, so
			// "url" finds URL; the whole caption must match, punctuation included.
			return (EnumeratedItem) captionsMap.get(name.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String name)
		{
			// Looks the upper-cased name up in abbrevsMap, the map the static block above never
			// writes to.
			return (EnumeratedItem) abbrevsMap.get(name.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;
		private EnumeratedItem(int id, String caption, String abbrev)
		{
			this.id = id;
			// Boxing once here lets getIdAsInteger return one shared Integer instead of allocating
			// per call.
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
			// All five constants pass no abbreviation, so this returns the caption, for example
			// "Physical Address".
			return abbrev != null ? abbrev : caption;
		}
	}
}
