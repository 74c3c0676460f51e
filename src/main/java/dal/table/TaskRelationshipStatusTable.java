/*
 * Describes the Task_Relationship_Status lookup table, with an integer id, a required caption and
 * a unique abbreviation, and offers typed row factories plus update and fetch by id.
 * EnumeratedItem holds its three fixed values in Java: INACTIVE as 0, ACTIVE as 1 and UNKNOWN as
 * 99. Lookup by id runs through a switch, so ids need not be contiguous. Lookup by caption or
 * abbreviation runs through two upper-cased maps that a static block fills after the constants are
 * constructed.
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
import dal.domain.row.TaskRelationshipStatusRow;
import dal.domain.rows.TaskRelationshipStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipStatus;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskRelationshipStatusTable extends AbstractTable implements RelationshipStatus, Status, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public TaskRelationshipStatusTable(Schema schema)
	{
		super(schema, "Task_Relationship_Status");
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
		// The array keeps whichever column objects the fields hold right now, so all three must be
		// created first; its order is what the base table receives.
		setAllColumns(new Column[] { id, caption, abbrev });
	}

	public Row createRow()
	{
		return new TaskRelationshipStatusRow(this);
	}

	public Rows createRows()
	{
		return new TaskRelationshipStatusRows(this);
	}

	public TaskRelationshipStatusRow createTaskRelationshipStatusRow()
	{
		return new TaskRelationshipStatusRow(this);
	}

	public TaskRelationshipStatusRows createTaskRelationshipStatusRows()
	{
		return new TaskRelationshipStatusRows(this);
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
		// The boxed id fills the single placeholder in the condition, and the base update's
		// boolean is returned as is.
		return update(cc, row, "id = ?", new Integer(id));
	}

	public TaskRelationshipStatusRow getTaskRelationshipStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		// Boxes the primitive and delegates, keeping one lookup path for both key forms; an absent
		// row comes back as null.
		return getTaskRelationshipStatusById(cc, new Integer(id));
	}

	public TaskRelationshipStatusRow getTaskRelationshipStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		return (TaskRelationshipStatusRow) getRecordByPrimaryKey(cc, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Keys are stored upper-cased and lookups upper-case their input, so "active" and "a" both
		 * resolve to ACTIVE.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();
		public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

		/**
		 * The ids are 0, 1 and 99, so a gap lies between them: getEnum(2) or any other unlisted id
		 * returns null, not UNKNOWN.
		 */
		public static EnumeratedItem getEnum(int id)
		{
			switch(id)
			{
				case 0: return INACTIVE;
				case 1: return ACTIVE;
				case 99: return UNKNOWN;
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
			// intValue keeps the low 32 bits, so 4294967395L narrows to 99 and resolves to
			// UNKNOWN.
			return getEnum(id.intValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// toUpperCase runs before the map lookup, so a null caption throws
			// NullPointerException and unrecognized text returns null.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

			private int id;
			/**
			 * Set once in the constructor, so getIdAsInteger returns the same boxed instance on
			 * every call.
			 */
			private Integer idObject;
			private String caption;
			private String abbrev;

		/**
		 * Runs after the three constants because static initialization follows textual order; each
		 * constant must carry a non-null abbreviation, or the getAbbrev calls here would throw.
		 */
		static
		{
			captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
			captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
			captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);
			abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
			abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
			abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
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
			// Leaves abbrev null; every constant in this class supplies one, so this form is not
			// used here.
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
			// Prefers the abbreviation, so INACTIVE gives "I"; the caption is used only when the
			// abbreviation is null.
			return abbrev != null ? abbrev : caption;
		}
	}
}
