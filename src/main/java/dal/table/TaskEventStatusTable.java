/*
 * Describes the Task_Event_Status lookup table (id, caption, abbrev) and mirrors its three
 * statuses in code through the nested EnumeratedItem. The static fields and block fill two maps at
 * class load, keyed by upper-cased caption and abbreviation, so items can be found by id through a
 * switch or by text through the maps. The table side offers row creation plus fetch and update by
 * id.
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
import dal.domain.row.TaskEventStatusRow;
import dal.domain.rows.TaskEventStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.EventStatus;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskEventStatusTable extends AbstractTable implements EventStatus, Status, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public TaskEventStatusTable(Schema schema)
	{
		super(schema, "Task_Event_Status");
		initializeDefn();
	}

	public void initializeDefn()
	{
		id = new IntegerColumn(this, "id");
		id.setIsNaturalPrimaryKey(true);

		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		caption.setSize(96);

		abbrev = new TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);

		setAllColumns(new Column[] {id,caption,abbrev});
	}

	public Row createRow()
	{
		return new TaskEventStatusRow(this);
	}

	public Rows createRows()
	{
		return new TaskEventStatusRows(this);
	}

	public TaskEventStatusRow createTaskEventStatusRow()
	{
		return new TaskEventStatusRow(this);
	}

	public TaskEventStatusRows createTaskEventStatusRows()
	{
		return new TaskEventStatusRows(this);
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
	 * Updates the row matched by id = ?, binding the boxed int.
	 */
	public boolean updateById(ConnectionContext cc, Row data, int id) throws NamingException, SQLException
	{
		return update(cc, data, "id = ?", new Integer(id));
	}

	public TaskEventStatusRow getTaskEventStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		return getTaskEventStatusById(cc, new Integer(id));
	}

	public TaskEventStatusRow getTaskEventStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		// Fetches by the natural primary key id and casts the result to TaskEventStatusRow.
		return (TaskEventStatusRow) getRecordByPrimaryKey(cc, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * The maps are declared before the constants and the static block, and Java runs static
		 * initializers in textual order, so they already exist when the block below fills them.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		/**
		 * These ids are repeated as case labels in getEnum, so a new item needs both a constant
		 * here and a matching case there.
		 */
		static public final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		static public final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		static public final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");
		static
		{
			// Keys are upper-cased, so Active is stored as ACTIVE and A stays A.
			captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
			captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
			captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);
			abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
			abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
			abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
		}

		static public EnumeratedItem getEnum(int enumId)
		{
			// For example getEnum(99) returns UNKNOWN, while an id with no case, such as 2, falls
			// through to null.
			switch(enumId)
			{
				case 0: return INACTIVE;
				case 1: return ACTIVE;
				case 99: return UNKNOWN;
			}

			return null;
		}

		static public EnumeratedItem getItemById(Integer id)
		{
			if(id == null) return null;
			return getEnum(id.intValue());
		}

		static public EnumeratedItem getItemById(Long id)
		{
			if(id == null) return null;
			// The cast keeps the low 32 bits, so 4294967297L becomes 1 and resolves to ACTIVE.
			return getEnum((int) id.longValue());
		}

		static public EnumeratedItem getItemByCaption(String caption)
		{
			// getItemByCaption("active") upper-cases to ACTIVE and finds that item; null input
			// throws NullPointerException.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		static public EnumeratedItem getItemByAbbrev(String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;

		private EnumeratedItem(int id, String caption, String abbrev)
		{
			this.id = id;
			idObject =  new Integer(id);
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
			// All three constants have abbreviations, so they return I, A or U; the caption is
			// used only for an item built without one.
			return abbrev != null ? abbrev : caption;
		}
	}
}
