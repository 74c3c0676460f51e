/*
 * Describes the Quantity_Type lookup table, with a natural integer key id, a required caption of
 * up to 96 characters and a unique abbreviation, plus row factories, column getters and id-keyed
 * update and fetch. The nested EnumeratedItem holds a fixed set of three entries as static
 * constants, so code can resolve a quantity type without a query. A static block fills the caption
 * map after the constants are built, and lookups go either by id through a switch or by
 * upper-cased caption through that map.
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
import dal.domain.row.QuantityTypeRow;
import dal.domain.rows.QuantityTypeRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class QuantityTypeTable extends AbstractTable implements Enumeration {

	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public QuantityTypeTable(Schema schema) {
		super(schema, "Quantity_Type");
		initializeDefn();
	}

	public void initializeDefn() {

		id = new IntegerColumn(this, "id");
		// A natural key, so callers supply the id value themselves instead of a sequence
		// generating it.
		id.setIsNaturalPrimaryKey(true);

		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		caption.setSize(96);

		abbrev = new TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);

		setAllColumns(new Column[]{
			id,
			caption,
			abbrev});
	}

	public Row createRow() {
		return new QuantityTypeRow(this);
	}

	public Rows createRows() {
		return new QuantityTypeRows(this);
	}

	public QuantityTypeRow createQuantityTypeRow() {
		return new QuantityTypeRow(this);
	}

	public QuantityTypeRows createQuantityTypeRows() {
		return new QuantityTypeRows(this);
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

	public boolean updateById(ConnectionContext context, Row row, int id) throws NamingException, SQLException {
		// Binds id to the placeholder in id = ?; e.g. id 20 targets the row whose id is 20.
		return update(context, row, "id = ?", new Integer(id));
	}

	public QuantityTypeRow getQuantityTypeById(ConnectionContext context, int id) throws NamingException, SQLException {
		return getQuantityTypeById(context, new Integer(id));
	}

	public QuantityTypeRow getQuantityTypeById(ConnectionContext context, Integer id) throws NamingException, SQLException {
		return (QuantityTypeRow) getRecordByPrimaryKey(context, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem {

		/**
		 * Keys are upper-cased captions, which makes caption lookup case-insensitive.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		/**
		 * Built without an abbreviation, so getAbbrev returns null and getAbbrevOrCaption falls
		 * back to the caption.
		 */
		public static final EnumeratedItem TABLETS_10 = new EnumeratedItem(10, "tablets 10");
		public static final EnumeratedItem TABLETS_20 = new EnumeratedItem(20, "tablets 20");
		public static final EnumeratedItem TABLETS_30 = new EnumeratedItem(30, "tablets 30");

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;

		static {
			// Static initializers run in textual order, so the constants declared above are
			// already non-null when this block reads them.
			captionsMap.put(TABLETS_10.getCaption().toUpperCase(), TABLETS_10);
			captionsMap.put(TABLETS_20.getCaption().toUpperCase(), TABLETS_20);
			captionsMap.put(TABLETS_30.getCaption().toUpperCase(), TABLETS_30);
		}

		public static EnumeratedItem getEnum(int id) {
			// Only ids 10, 20 and 30 map to an item; any other id, including 0, returns null.
			switch (id) {
			case 10:
				return TABLETS_10;
			case 20:
				return TABLETS_20;
			case 30:
				return TABLETS_30;
			default:
				return null;
			}
		}

		public static EnumeratedItem getItemById(Integer id) {
			if (id == null)
				return null;
			return getEnum(id.intValue());
		}

		public static EnumeratedItem getItemById(Long id) {
			if (id == null)
				return null;
			// Narrows the long to int before the switch, so 20L returns TABLETS_20.
			return getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption) {
			// Upper-cases the argument to match the map keys, so "Tablets 10" finds TABLETS_10; a
			// null argument throws NullPointerException from toUpperCase.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev) {
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private EnumeratedItem(int id, String caption, String abbrev) {
			this.id = id;
			// The boxed id is created once here, so getIdAsInteger returns the same object on
			// every call.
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
			// Prefers the abbreviation when one was given and otherwise returns the caption.
			return abbrev != null ? abbrev : caption;
		}
	}
}
