/*
 * Defines the Person_Flag_Status lookup table with an integer natural key, a required caption of
 * up to 96 characters and a unique abbreviation, and creates typed rows for it. The nested
 * EnumeratedItem holds three fixed constants (0 Inactive, 1 Active, 99 Unknown). It finds them by
 * id through a switch, and by caption or abbreviation through upper-cased map keys filled in a
 * static block. Database access goes through the inherited update and primary-key lookup, with int
 * overloads that box the key and delegate.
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
import dal.domain.row.PersonFlagStatusRow;
import dal.domain.rows.PersonFlagStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.FlagStatus;
import dal.table.type.Status;

import java.util.HashMap;
import java.util.Map;

public class PersonFlagStatusTable extends AbstractTable implements FlagStatus,Status,Enumeration {

	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public PersonFlagStatusTable(Schema schema) {
		super(schema, "Person_Flag_Status");
		// Column fields stay null until initializeDefn runs, so it is called before the
		// constructor returns.
		initializeDefn();
	}

	public void initializeDefn() {

		this.id = new IntegerColumn(this, "id");
		this.id.setIsNaturalPrimaryKey(true);
		this.caption = new TextColumn(this, "caption");
		this.caption.setIsRequired(true);
		this.caption.setSize(96);
		this.abbrev = new TextColumn(this, "abbrev");
		this.abbrev.setIsUnique(true);

		// Registers the columns with the superclass in the order id, caption, abbrev.
		setAllColumns(new Column[]{
				id,
				caption,
				abbrev,
		});
	}

	public Row createRow() {
		return new PersonFlagStatusRow(this);
	}

	public Rows createRows() {
		return new PersonFlagStatusRows(this);
	}

	public PersonFlagStatusRow createPersonFlagStatusRow() {
		return new PersonFlagStatusRow(this);
	}

	public PersonFlagStatusRows createPersonFlagStatusRows() {
		return new PersonFlagStatusRows(this);
	}

	public IntegerColumn getIdColumn() {
		return id;
	}

	public TextColumn getCaptionColumn() {
		return caption;
	}

	public TextColumn getAbbrevColumn() {
		return abbrev;
	}

	public boolean updateById(ConnectionContext cc, Row row, int id)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Only the row whose id matches the bound value is updated, e.g. id 1 binds Integer 1 to
		// the one placeholder.
		return update(cc, row, "id = ?", new Integer(id));
	}

	public PersonFlagStatusRow getPersonFlagStatusById(ConnectionContext cc, int id)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Boxes the int and delegates, so both overloads end in the same primary-key lookup.
		return getPersonFlagStatusById(cc, new Integer(id));
	}

	public PersonFlagStatusRow getPersonFlagStatusById(ConnectionContext cc, Integer id)
			throws javax.naming.NamingException, java.sql.SQLException {
		// The cast expects the inherited lookup to return a PersonFlagStatusRow.
		return (PersonFlagStatusRow) getRecordByPrimaryKey(cc, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem {

		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();
		/**
		 * The maps are declared above the constants and filled in the static block below them;
		 * static initialisers run top to bottom, so moving that block above the constants would
		 * make it read null fields.
		 */
		public static final EnumeratedItem INACTIVE = new EnumeratedItem(0,"Inactive","I");
		public static final EnumeratedItem ACTIVE = new EnumeratedItem(1,"Active","A");
		public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99,"Unknown","U");

		static {
			// Each key is the upper-cased text, e.g. caption "Active" is stored under "ACTIVE" and
			// abbreviation "A" under "A".
			captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
			captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
			captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);
			abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
			abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
			abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
		}


		public static EnumeratedItem getEnum(int id) {
			// Maps an id to its constant; any id other than 0, 1 or 99 falls through to null.
			switch (id) {
				case 0:
					return EnumeratedItem.INACTIVE;
				case 1:
					return EnumeratedItem.ACTIVE;
				case 99:
					return EnumeratedItem.UNKNOWN;
			}
			return null;
		}

		public static EnumeratedItem getItemById(Integer id) {
			// A null id returns null before unboxing, which would otherwise throw
			// NullPointerException.
			if (id == null) {
				return null;
			}
			return EnumeratedItem.getEnum(id.intValue());
		}

		public static EnumeratedItem getItemById(Long id) {
			if (id == null) {
				return null;
			}
			// The cast keeps only the low 32 bits, so 4294967297L becomes 1 and yields ACTIVE.
			return EnumeratedItem.getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption) {
			// Upper-casing makes the lookup ignore case: "inactive" becomes "INACTIVE" and finds
			// INACTIVE; an unknown caption gives null and a null caption throws
			// NullPointerException.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev) {
			// Works like the caption lookup on the abbreviation keys, e.g. "u" finds UNKNOWN.
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;

		private EnumeratedItem(int id, String caption, String abbrev) {
			this.id = id;
			this.idObject = new Integer(id);
			this.caption = caption;
			this.abbrev = abbrev;
		}

		private EnumeratedItem(int id, String caption) {
			this(id, caption, null);
		}

		public int getId() {
			return id;
		}

		public Integer getIdAsInteger() {
			return idObject;
		}

		public String getCaption() {
			return caption;
		}

		public String getAbbrev() {
			return abbrev;
		}

		public String getAbbrevOrCaption() {
			// Each of the three constants has an abbreviation, so for them this returns "I", "A"
			// or "U"; the caption comes back only for an item built without one.
			return (abbrev != null ? abbrev : caption);
		}
	}
}
