/*
 * Describes the Task_Dependency_Type lookup table, with an id key plus caption and abbrev text
 * columns, and offers fetch and update by id. Its nested EnumeratedItem has the same shape as the
 * other enumeration tables but declares no constants, so its id, caption and abbrev lookups all
 * return null for any non-null argument.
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
import dal.domain.row.TaskDependencyTypeRow;
import dal.domain.rows.TaskDependencyTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskDependencyTypeTable extends AbstractTable implements RelationshipType, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public TaskDependencyTypeTable(Schema schema)
	{
		super(schema, "Task_Dependency_Type");
		initializeDefn();
	}

	public void initializeDefn()
	{
		id = new IntegerColumn(this, "id");
		// id is marked only as a natural primary key, with no sequence set, so
		// getRecordByPrimaryKey matches on it directly.
		id.setIsNaturalPrimaryKey(true);

		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		// caption must be present and has size 96; abbrev must be distinct across rows.
		caption.setSize(96);

		abbrev = new TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);

		setAllColumns(new Column[] {id,caption,abbrev});
	}

	public Row createRow()
	{
		return new TaskDependencyTypeRow(this);
	}

	public Rows createRows()
	{
		return new TaskDependencyTypeRows(this);
	}

	public TaskDependencyTypeRow createTaskDependencyTypeRow()
	{
		return new TaskDependencyTypeRow(this);
	}

	public TaskDependencyTypeRows createTaskDependencyTypeRows()
	{
		return new TaskDependencyTypeRows(this);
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

	public boolean updateById(ConnectionContext cc, Row data, int id) throws NamingException, SQLException
	{
		// Updates the row matched by id = ?, binding the boxed int as the only parameter.
		return update(cc, data, "id = ?", new Integer(id));
	}

	public TaskDependencyTypeRow getTaskDependencyTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		return getTaskDependencyTypeById(cc, new Integer(id));
	}

	public TaskDependencyTypeRow getTaskDependencyTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		return (TaskDependencyTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	/**
	 * Mirrors table rows as constants keyed by upper-cased caption and abbrev; here neither map is
	 * ever filled.
	 */
	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		// this enumeration defines no items, so no id resolves
		static public EnumeratedItem getEnum(int enumId)
		{
			return null;
		}

		static public EnumeratedItem getItemById(Integer id)
		{
			if(id == null) return null;
			return getEnum(id.intValue());
		}

		static public EnumeratedItem getItemById(Long id)
		{
			// A Long id is narrowed to int before lookup; with no items defined the result is null
			// either way.
			if(id == null) return null;
			return getEnum((int) id.longValue());
		}

		static public EnumeratedItem getItemByCaption(String caption)
		{
			// Upper-casing the argument makes the match case-insensitive; a null caption throws
			// NullPointerException from toUpperCase.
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

		/**
		 * Private constructors leave item creation to the class itself, and none are created here.
		 */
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
			// Falls back to the caption when no abbreviation was given, as with the two-argument
			// constructor.
			return abbrev != null ? abbrev : caption;
		}
	}
}
