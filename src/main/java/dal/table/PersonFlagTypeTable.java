/*
 * Defines the Person_Flag_Type lookup table and supplies typed rows and column getters for it. Its
 * three columns are an integer natural key, a required caption of up to 96 characters and a unique
 * abbreviation. The constructor sets the table name and then calls initializeDefn, which builds
 * and registers the columns. The int-keyed update and lookup box the key and pass it to inherited
 * helpers. A nested EnumeratedItem class provides static lookup by id, caption or abbreviation
 * over its own maps.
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
import dal.domain.row.PersonFlagTypeRow;
import dal.domain.rows.PersonFlagTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.FlagType;

import java.util.HashMap;
import java.util.Map;

public class PersonFlagTypeTable extends AbstractTable implements FlagType,Enumeration {

	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public PersonFlagTypeTable(Schema schema) {
		super(schema, "Person_Flag_Type");
		// Must run before any getter or query, as the column fields are only assigned inside
		// initializeDefn.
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

	/**
	 * Both factory pairs return a fresh PersonFlagTypeRow or PersonFlagTypeRows tied to this
	 * table; the typed ones avoid a cast at call sites.
	 */
	public Row createRow() {
		return new PersonFlagTypeRow(this);
	}

	public Rows createRows() {
		return new PersonFlagTypeRows(this);
	}

	public PersonFlagTypeRow createPersonFlagTypeRow() {
		return new PersonFlagTypeRow(this);
	}

	public PersonFlagTypeRows createPersonFlagTypeRows() {
		return new PersonFlagTypeRows(this);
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
		// The single placeholder is bound to the boxed id, so id 3 updates only the row with id 3.
		return update(cc, row, "id = ?", new Integer(id));
	}

	public PersonFlagTypeRow getPersonFlagTypeById(ConnectionContext cc, int id)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Boxes the int so both overloads share the Integer lookup path.
		return getPersonFlagTypeById(cc, new Integer(id));
	}

	public PersonFlagTypeRow getPersonFlagTypeById(ConnectionContext cc, Integer id)
			throws javax.naming.NamingException, java.sql.SQLException {
		// The cast expects the inherited lookup to return a PersonFlagTypeRow; the third argument
		// is passed as null.
		return (PersonFlagTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem {

		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static EnumeratedItem getEnum(int id) {
			return null;
		}

		public static EnumeratedItem getItemById(Integer id) {
			// Returning early on null avoids the NullPointerException that unboxing would throw.
			if (id == null) {
				return null;
			}
			return EnumeratedItem.getEnum(id.intValue());
		}

		public static EnumeratedItem getItemById(Long id) {
			if (id == null) {
				return null;
			}
			// The cast to int keeps only the low 32 bits of the long.
			return EnumeratedItem.getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption) {
			// Keys are compared in upper case, so lookups ignore case; a null argument throws
			// NullPointerException from toUpperCase.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev) {
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;

		private EnumeratedItem(int id, String caption, String abbrev) {
			this.id = id;
			// Boxing once here lets getIdAsInteger return the same Integer object every time.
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
			// Returns the abbreviation when present, otherwise the caption.
			return (abbrev != null ? abbrev : caption);
		}
	}
}
