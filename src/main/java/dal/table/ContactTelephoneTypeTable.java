/*
 * Describes the Contact_Telephone_Type table and carries nineteen telephone type constants that
 * mirror its rows. The constructor sets the table name, then initializeDefn creates the id,
 * caption and abbrev columns and registers them, and the factories, getters and lookups all rely
 * on those columns existing. Database access goes through updateById and the two
 * getContactTelephoneTypeById overloads, which share one primary-key fetch. The nested
 * EnumeratedItem resolves a type without the database: getEnum maps numbers 0 to 18 through a
 * switch, and captionsMap, filled by the static block, maps upper-cased captions to the same
 * objects.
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
import dal.domain.row.ContactTelephoneTypeRow;
import dal.domain.rows.ContactTelephoneTypeRows;
import dal.table.type.Enumeration;

import java.util.HashMap;
import java.util.Map;

public class ContactTelephoneTypeTable extends AbstractTable implements Enumeration
{
	/**
	 * Column handles are assigned in initializeDefn and then exposed through the get...Column
	 * methods.
	 */
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public ContactTelephoneTypeTable(Schema schema)
	{
		super(schema, "Contact_Telephone_Type");
		// Called after super so the columns attach to a table that already knows its schema and
		// name.
		initializeDefn();
	}

	public void initializeDefn()
	{
		(id = new IntegerColumn(this, "id")).setIsNaturalPrimaryKey(true);
		(caption = new TextColumn(this, "caption")).setIsRequired(true);
		// The declared caption size is 96 characters.
		caption.setSize(96);
		(abbrev = new TextColumn(this, "abbrev")).setIsUnique(true);

		// Registers the columns in the order id, caption, abbrev; the array holds the same objects
		// stored in the fields above.
		setAllColumns(new Column[] { id, caption, abbrev });
	}

	public Row createRow()
	{
		// Both createRow and createContactTelephoneTypeRow build the same row type; the typed
		// variant only saves callers a cast.
		return new ContactTelephoneTypeRow(this);
	}

	public Rows createRows()
	{
		return new ContactTelephoneTypeRows(this);
	}

	public ContactTelephoneTypeRow createContactTelephoneTypeRow()
	{
		return new ContactTelephoneTypeRow(this);
	}

	public ContactTelephoneTypeRows createContactTelephoneTypeRows()
	{
		return new ContactTelephoneTypeRows(this);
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
		// The boxed actualId fills the single placeholder in "id = ?", so only the row with that
		// key is targeted; the boolean is passed through from update.
		return update(cc, rowFilter, "id = ?", new Integer(actualId));
	}

	public ContactTelephoneTypeRow getContactTelephoneTypeById(ConnectionContext cc, int id) throws javax.naming.NamingException,
		java.sql.SQLException
	{
		// Boxes the primitive and reuses the Integer overload.
		return getContactTelephoneTypeById(cc, new Integer(id));
	}

	public ContactTelephoneTypeRow getContactTelephoneTypeById(ConnectionContext cc, Integer id) throws javax.naming.NamingException,
		java.sql.SQLException
	{
		// The primary-key fetch returns a generic Row, which is cast here to
		// ContactTelephoneTypeRow.
		return (ContactTelephoneTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	/**
	 * Each constant is a single shared instance created during class loading, so callers can
	 * compare items with ==.
	 */
	static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Filled only in the static block below with the nineteen captions upper-cased; nothing
		 * else in this class adds to it.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		/**
		 * Ids run from 0 to 18 in the same order as the switch in getEnum.
		 */
		public static final EnumeratedItem ASSISTANT = new EnumeratedItem(0, "Assistant");
		public static final EnumeratedItem BUSINESS = new EnumeratedItem(1, "Business");
		public static final EnumeratedItem BUSINESS_2 = new EnumeratedItem(2, "Business 2");
		public static final EnumeratedItem BUSINESS_FAX = new EnumeratedItem(3, "Business Fax");
		public static final EnumeratedItem CALLBACK = new EnumeratedItem(4, "Callback");
		public static final EnumeratedItem CAR = new EnumeratedItem(5, "Car");
		public static final EnumeratedItem COMPANY = new EnumeratedItem(6, "Company");
		public static final EnumeratedItem HOME = new EnumeratedItem(7, "Home");
		public static final EnumeratedItem HOME_2 = new EnumeratedItem(8, "Home 2");
		public static final EnumeratedItem HOME_FAX = new EnumeratedItem(9, "Home Fax");
		public static final EnumeratedItem ISDN = new EnumeratedItem(10, "ISDN");
		public static final EnumeratedItem MOBILE = new EnumeratedItem(11, "Mobile");
		public static final EnumeratedItem OTHER = new EnumeratedItem(12, "Other");
		public static final EnumeratedItem OTHER_FAX = new EnumeratedItem(13, "Other Fax");
		public static final EnumeratedItem PAGER = new EnumeratedItem(14, "Pager");
		public static final EnumeratedItem PRIMARY = new EnumeratedItem(15, "Primary");
		public static final EnumeratedItem RADIO = new EnumeratedItem(16, "Radio");
		public static final EnumeratedItem TELEX = new EnumeratedItem(17, "Telex");
		public static final EnumeratedItem TTY_TDD = new EnumeratedItem(18, "TTY/TDD");

		/**
		 * Static initializers run in source order, so this block must follow the constants or
		 * getCaption would be called on null. Keys are upper-cased captions, so "Business Fax"
		 * becomes "BUSINESS FAX" and "TTY/TDD" stays "TTY/TDD".
		 */
		static
		{
			captionsMap.put(ASSISTANT.getCaption().toUpperCase(), ASSISTANT);
			captionsMap.put(BUSINESS.getCaption().toUpperCase(), BUSINESS);
			captionsMap.put(BUSINESS_2.getCaption().toUpperCase(), BUSINESS_2);
			captionsMap.put(BUSINESS_FAX.getCaption().toUpperCase(), BUSINESS_FAX);
			captionsMap.put(CALLBACK.getCaption().toUpperCase(), CALLBACK);
			captionsMap.put(CAR.getCaption().toUpperCase(), CAR);
			captionsMap.put(COMPANY.getCaption().toUpperCase(), COMPANY);
			captionsMap.put(HOME.getCaption().toUpperCase(), HOME);
			captionsMap.put(HOME_2.getCaption().toUpperCase(), HOME_2);
			captionsMap.put(HOME_FAX.getCaption().toUpperCase(), HOME_FAX);
			captionsMap.put(ISDN.getCaption().toUpperCase(), ISDN);
			captionsMap.put(MOBILE.getCaption().toUpperCase(), MOBILE);
			captionsMap.put(OTHER.getCaption().toUpperCase(), OTHER);
			captionsMap.put(OTHER_FAX.getCaption().toUpperCase(), OTHER_FAX);
			captionsMap.put(PAGER.getCaption().toUpperCase(), PAGER);
			captionsMap.put(PRIMARY.getCaption().toUpperCase(), PRIMARY);
			captionsMap.put(RADIO.getCaption().toUpperCase(), RADIO);
			captionsMap.put(TELEX.getCaption().toUpperCase(), TELEX);
			captionsMap.put(TTY_TDD.getCaption().toUpperCase(), TTY_TDD);
		}

		/**
		 * A number maps to the constant built with that id, for example 11 returns MOBILE and 18
		 * returns TTY_TDD.
		 */
		public static EnumeratedItem getEnum(int index)
		{
			switch (index)
			{
				case 0: return ASSISTANT;
				case 1: return BUSINESS;
				case 2: return BUSINESS_2;
				case 3: return BUSINESS_FAX;
				case 4: return CALLBACK;
				case 5: return CAR;
				case 6: return COMPANY;
				case 7: return HOME;
				case 8: return HOME_2;
				case 9: return HOME_FAX;
				case 10: return ISDN;
				case 11: return MOBILE;
				case 12: return OTHER;
				case 13: return OTHER_FAX;
				case 14: return PAGER;
				case 15: return PRIMARY;
				case 16: return RADIO;
				case 17: return TELEX;
				case 18: return TTY_TDD;
			}
			// Reached for any number outside 0 to 18, such as 19 or -1.
			return null;
		}

		public static EnumeratedItem getItemById(Integer index)
		{
			// Returns null for a null argument instead of letting intValue throw.
			if(index == null)
				return null;

			return getEnum(index.intValue());
		}

		public static EnumeratedItem getItemById(Long index)
		{
			if(index == null)
				return null;

			// The cast keeps the low 32 bits, so 4294967307L becomes 11 and yields MOBILE.
			return getEnum((int) index.longValue());
		}

		public static EnumeratedItem getItemByCaption(String name)
		{
			// Case is ignored because keys and argument are both upper-cased: "home fax" finds
			// HOME_FAX, while "HomeFax" without the space finds nothing and returns null. A null
			// name throws NullPointerException.
			return (EnumeratedItem) captionsMap.get(name.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String name)
		{
			// Same upper-casing as the caption lookup, run against abbrevsMap.
			return (EnumeratedItem) abbrevsMap.get(name.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;
		private EnumeratedItem(int id, String caption, String abbrev)
		{
			this.id = id;
			// The boxed form is created once so getIdAsInteger always hands back the same Integer.
			this.idObject = new Integer(id);
			this.caption = caption;
			this.abbrev = abbrev;
		}

		private EnumeratedItem(int id, String caption)
		{
			// Every constant above is built through this constructor, so no item in this class has
			// an abbreviation.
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
			// With abbrev null for every constant, this returns the caption, for example "Pager".
			return abbrev != null ? abbrev : caption;
		}
	}
}
