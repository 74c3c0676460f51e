/*
 * Describes the Project_Status table: an integer natural key id, a required caption of up to 96
 * characters and a unique abbrev. It also builds ProjectStatusRow and ProjectStatusRows objects
 * bound to this table. Reads and updates by id box the int and hand it to inherited AbstractTable
 * methods. The nested EnumeratedItem fixes nine status constants in code. They can be found by id
 * through a switch, or by caption or abbreviation through case-insensitive static maps filled when
 * the class is initialized.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;

import dal.domain.row.ProjectStatusRow;
import dal.domain.rows.ProjectStatusRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ProjectStatusTable extends AbstractTable implements dal.table.type.Status, Enumeration
{
	protected dal.column.IntegerColumn id;
	protected dal.column.TextColumn caption;
	protected dal.column.TextColumn abbrev;

	/**
	 * Passes the table name "Project_Status" to the superclass and only then builds the columns,
	 * so the column fields are still null while the superclass constructor runs.
	 */
	public ProjectStatusTable(com.netspective.sparx.xif.dal.Schema schema)
	{
		super(schema, "Project_Status");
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

		// Registers all three column objects created above, in id, caption, abbrev order.
		setAllColumns(new Column[] {
			id,
			caption,
			abbrev
		});
	}

	/**
	 * Gives the same kind of object as createProjectStatusRow but typed as the base Row;
	 * createRows pairs with createProjectStatusRows the same way.
	 */
	public com.netspective.sparx.xif.dal.Row createRow()
	{
		return new ProjectStatusRow(this);
	}

	public com.netspective.sparx.xif.dal.Rows createRows()
	{
		return new ProjectStatusRows(this);
	}

	public ProjectStatusRow createProjectStatusRow()
	{
		return new ProjectStatusRow(this);
	}

	public ProjectStatusRows createProjectStatusRows()
	{
		return new ProjectStatusRows(this);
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
	 * Passes "id = ?" as the condition with the boxed id as its single bound value; the boolean
	 * comes straight from the inherited update.
	 */
	public boolean updateById(ConnectionContext cc, Row data, int id) throws NamingException, SQLException
	{
		return update(cc, data, "id = ?", new Integer(id));
	}

	/**
	 * Boxes the int and defers to the Integer overload, so both forms go through the same primary
	 * key lookup; for example, 103 becomes Integer 103.
	 */
	public ProjectStatusRow getProjectStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		return getProjectStatusById(cc, new Integer(id));
	}

	public ProjectStatusRow getProjectStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		// The cast throws ClassCastException if the lookup returns any Row other than a
		// ProjectStatusRow.
		return (ProjectStatusRow) getRecordByPrimaryKey(cc, id, null);
	}

	/**
	 * Both constructors are private, so the only instances are the static constants below.
	 */
	static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Keys are upper-cased captions, so a lookup ignores case; all nine items are entered.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");
		public static final EnumeratedItem NOT_DEFINED = new EnumeratedItem(100, "Not Defined");
		public static final EnumeratedItem PROPOSED = new EnumeratedItem(101, "Proposed");
		public static final EnumeratedItem IN_PLANNING = new EnumeratedItem(102, "In Planning");
		public static final EnumeratedItem IN_PROGRESS = new EnumeratedItem(103, "In Progress");
		public static final EnumeratedItem ON_HOLD = new EnumeratedItem(104, "On Hold");
		public static final EnumeratedItem COMPLETE = new EnumeratedItem(105, "Complete");

		/**
		 * Runs after the constants above in textual order, so the items exist when the maps are
		 * filled. The six items without an abbreviation stay out of abbrevsMap, because
		 * toUpperCase on their null abbrev would throw during class initialization.
		 */
		static
		{
			captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
			captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
			captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);
			captionsMap.put(NOT_DEFINED.getCaption().toUpperCase(), NOT_DEFINED);
			captionsMap.put(PROPOSED.getCaption().toUpperCase(), PROPOSED);
			captionsMap.put(IN_PLANNING.getCaption().toUpperCase(), IN_PLANNING);
			captionsMap.put(IN_PROGRESS.getCaption().toUpperCase(), IN_PROGRESS);
			captionsMap.put(ON_HOLD.getCaption().toUpperCase(), ON_HOLD);
			captionsMap.put(COMPLETE.getCaption().toUpperCase(), COMPLETE);

			abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
			abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
			abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
		}

		/**
		 * Maps a stored id back to its constant; an id outside the nine listed, such as 2 or 106,
		 * gives null.
		 */
		public static EnumeratedItem getEnum(int id)
		{
			switch(id)
			{
				case 0: return INACTIVE;
				case 1: return ACTIVE;
				case 99: return UNKNOWN;
				case 100: return NOT_DEFINED;
				case 101: return PROPOSED;
				case 102: return IN_PLANNING;
				case 103: return IN_PROGRESS;
				case 104: return ON_HOLD;
				case 105: return COMPLETE;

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
			// The cast keeps the low 32 bits, so 4294967396L (2^32 + 100) resolves to NOT_DEFINED
			// just as 100 would.
			return getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// Upper-cases the argument to match the keys, so "in progress" finds IN_PROGRESS. A
			// null caption throws NullPointerException, and an unknown one returns null.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			// Follows the same rule: "a" finds ACTIVE, while "P" returns null because PROPOSED has
			// no abbreviation entry.
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		/**
		 * Boxed once at construction, so getIdAsInteger returns the same Integer instance on every
		 * call.
		 */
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

		/**
		 * Items made with this constructor carry a null abbrev.
		 */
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
			// Falls back to the caption when there is no abbreviation, giving "A" for ACTIVE but
			// "Proposed" for PROPOSED.
			return abbrev != null ? abbrev : caption;
		}
	}
}
