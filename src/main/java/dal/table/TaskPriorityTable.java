/*
 * Describes the Task_Priority lookup table and mirrors its fixed rows as Java constants LOW,
 * MEDIUM and HIGH, with ids 0 to 2 and one-letter abbreviations. The table side builds three
 * columns and offers typed row factories plus update and fetch by id. EnumeratedItem resolves a
 * constant by id through a switch, or by caption or abbreviation through two upper-cased maps. A
 * static block fills those maps only after the constants exist.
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
import dal.domain.row.TaskPriorityRow;
import dal.domain.rows.TaskPriorityRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskPriorityTable extends AbstractTable implements Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public TaskPriorityTable(Schema schema)
	{
		super(schema, "Task_Priority");
		initializeDefn();
	}

	public void initializeDefn()
	{
		id =  new IntegerColumn(this, "id"); 
		id.setIsNaturalPrimaryKey(true);
		caption =  new TextColumn(this, "caption"); 
		caption.setIsRequired(true);
		caption.setSize(96);
		abbrev =  new TextColumn(this, "abbrev"); 
		abbrev.setIsUnique(true);
		// Each column must be assigned above before this array is built, since the array stores
		// the references current at this moment.
		setAllColumns(new Column[] { id, caption, abbrev });
	}

	public Row createRow()
	{
		return new TaskPriorityRow(this);
	}

	public Rows createRows()
	{
		return new TaskPriorityRows(this);
	}

	public TaskPriorityRow createTaskPriorityRow()
	{
		return new TaskPriorityRow(this);
	}

	public TaskPriorityRows createTaskPriorityRows()
	{
		return new TaskPriorityRows(this);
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

	public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException
	{
		// Binds the boxed id to the placeholder in the condition; the boolean comes straight from
		// the base update.
		return update(cc, row, "id = ?", new Integer(id));
	}

	public TaskPriorityRow getTaskPriorityById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		// Boxes the int so the int and Integer forms share the same lookup; a missing row surfaces
		// as null after the cast.
		return getTaskPriorityById(cc, new Integer(id));
	}

	public TaskPriorityRow getTaskPriorityById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		return (TaskPriorityRow) getRecordByPrimaryKey(cc, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Both maps are keyed by upper-cased text, and lookups upper-case their argument, so
		 * "high" and "h" both resolve to HIGH.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();
		public static final EnumeratedItem LOW = new EnumeratedItem(0, "Low", "L");
		public static final EnumeratedItem MEDIUM = new EnumeratedItem(1, "Medium", "M");
		public static final EnumeratedItem HIGH = new EnumeratedItem(2, "High", "H");

		/**
		 * Ids 0, 1 and 2 map to LOW, MEDIUM and HIGH; any other id, including negatives, returns
		 * null.
		 */
		public static EnumeratedItem getEnum(int id)
		{
			switch(id)
			{
				case 0: return LOW;
				case 1: return MEDIUM;
				case 2: return HIGH;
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
			// Narrowing with intValue drops the high bits: 4294967298L becomes 2 and resolves to
			// HIGH.
			return getEnum(id.intValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// Throws NullPointerException for a null caption, because toUpperCase is called before
			// the map lookup; unknown text yields null.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

			private int id;
			/**
			 * Caches the boxed id built once in the constructor, so getIdAsInteger hands back the
			 * same Integer object each time.
			 */
			private Integer idObject;
			private String caption;
			private String abbrev;

		/**
		 * Must follow the constant declarations: static code runs top to bottom, and the getAbbrev
		 * calls here rely on each constant having a non-null abbreviation.
		 */
		static
		{
			captionsMap.put(LOW.getCaption().toUpperCase(), LOW);
			captionsMap.put(MEDIUM.getCaption().toUpperCase(), MEDIUM);
			captionsMap.put(HIGH.getCaption().toUpperCase(), HIGH);
			abbrevsMap.put(LOW.getAbbrev().toUpperCase(), LOW);
			abbrevsMap.put(MEDIUM.getAbbrev().toUpperCase(), MEDIUM);
			abbrevsMap.put(HIGH.getAbbrev().toUpperCase(), HIGH);
		}

		private EnumeratedItem(int id, String caption, String abbrev)
		{
			this.id = id;
			this.idObject = new Integer(id);
			this.caption = caption;
			this.abbrev = abbrev;
		}

		private EnumeratedItem(int id, String caption)
		{
			// Leaves abbrev null; no constant in this class uses this form.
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
			// Prefers the abbreviation, so LOW yields "L"; the caption is returned only when
			// abbrev is null.
			return abbrev != null ? abbrev : caption;
		}
	}
}
