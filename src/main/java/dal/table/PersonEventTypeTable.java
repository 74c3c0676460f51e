/*
 * Defines the Person_Event_Type lookup table as three columns and builds typed rows for it: an
 * integer natural key, a required caption of up to 96 characters, and a unique abbreviation. The
 * constructor names the table to the superclass and then calls initializeDefn, so the column
 * fields are set before any accessor or query reads them. The by-id methods box the primitive key
 * and hand it to the inherited update and primary-key lookup. A nested EnumeratedItem class offers
 * static lookups by id, caption or abbreviation over its own maps.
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
import dal.domain.row.PersonEventTypeRow;
import dal.domain.rows.PersonEventTypeRows;
import dal.table.type.Enumeration;

import java.util.HashMap;
import java.util.Map;

public class PersonEventTypeTable extends AbstractTable implements Enumeration {

	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public PersonEventTypeTable(Schema schema) {
		super(schema, "Person_Event_Type");
		// initializeDefn has to run here: until it does, id, caption and abbrev are null and no
		// columns are registered with the superclass.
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
	 * createRow and createPersonEventTypeRow both return a new PersonEventTypeRow bound to this
	 * table; the typed variant spares callers a cast.
	 */
	public Row createRow() {
		return new PersonEventTypeRow(this);
	}

	public Rows createRows() {
		return new PersonEventTypeRows(this);
	}

	public PersonEventTypeRow createPersonEventTypeRow() {
		return new PersonEventTypeRow(this);
	}

	public PersonEventTypeRows createPersonEventTypeRows() {
		return new PersonEventTypeRows(this);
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
		// Binds the boxed id to the single placeholder, so id 5 updates only the row where id = 5;
		// the boolean is whatever the inherited update returns.
		return update(cc, row, "id = ?", new Integer(id));
	}

	public PersonEventTypeRow getPersonEventTypeById(ConnectionContext cc, int id)
			throws javax.naming.NamingException, java.sql.SQLException {
		// Boxes the int and delegates to the Integer overload, so both overloads share one lookup
		// path.
		return getPersonEventTypeById(cc, new Integer(id));
	}

	public PersonEventTypeRow getPersonEventTypeById(ConnectionContext cc, Integer id)
			throws javax.naming.NamingException, java.sql.SQLException {
		// The cast expects the inherited lookup to return this table's row type; the third
		// argument is passed as null.
		return (PersonEventTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem {

		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static EnumeratedItem getEnum(int id) {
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
			return EnumeratedItem.getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption) {
			// Keys are upper-cased, so the lookup ignores letter case; a null caption throws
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

		/**
		 * The id is boxed once here, so getIdAsInteger hands out the same Integer object on every
		 * call.
		 */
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

		/**
		 * Prefers the abbreviation and falls back to the caption when the item was built without
		 * one, as the two-argument constructor does.
		 */
		public String getAbbrevOrCaption() {
			return (abbrev != null ? abbrev : caption);
		}
	}
}
