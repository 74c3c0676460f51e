/*
 * Describes the TaskPerson_Relation_Type lookup table, which has an integer id key, a required
 * caption and a unique abbreviation, and offers typed row factories plus update and fetch by id.
 * The nested EnumeratedItem class mirrors the table's fixed values in Java as two constants. It
 * resolves them by id through a switch, or by caption through a case-folded map filled in a static
 * block. Class initialization order matters: the maps are created first, then the constants, then
 * the block that indexes them.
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
import dal.domain.row.TaskPersonRelationTypeRow;
import dal.domain.rows.TaskPersonRelationTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskPersonRelationTypeTable extends AbstractTable implements RelationshipType, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public TaskPersonRelationTypeTable(Schema schema)
	{
		super(schema, "TaskPerson_Relation_Type");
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
		setAllColumns(new Column[] { id, caption, abbrev });
	}

	public Row createRow()
	{
		return new TaskPersonRelationTypeRow(this);
	}

	public Rows createRows()
	{
		return new TaskPersonRelationTypeRows(this);
	}

	public TaskPersonRelationTypeRow createTaskPersonRelationTypeRow()
	{
		return new TaskPersonRelationTypeRow(this);
	}

	public TaskPersonRelationTypeRows createTaskPersonRelationTypeRows()
	{
		return new TaskPersonRelationTypeRows(this);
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
		// Binds the boxed int to the single placeholder in the id condition; the result is the
		// base update's boolean.
		return update(cc, row, "id = ?", new Integer(id));
	}

	public TaskPersonRelationTypeRow getTaskPersonRelationTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		// Boxes the int and delegates to the Integer overload; a null lookup result passes through
		// the cast as null.
		return getTaskPersonRelationTypeById(cc, new Integer(id));
	}

	public TaskPersonRelationTypeRow getTaskPersonRelationTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		return (TaskPersonRelationTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Keys are upper-cased captions and lookups upper-case their argument, so "member",
		 * "MEMBER" and "Member" all find MEMBER.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();
		public static final EnumeratedItem COORDINATOR_OWNER = new EnumeratedItem(0, "Coordinator/Owner");
		public static final EnumeratedItem MEMBER = new EnumeratedItem(1, "Member");

		/**
		 * Maps a stored id to its constant: 0 gives COORDINATOR_OWNER, 1 gives MEMBER, and any
		 * other value gives null, so callers must handle null for unknown ids.
		 */
		public static EnumeratedItem getEnum(int id)
		{
			switch(id)
			{
				case 0: return COORDINATOR_OWNER;
				case 1: return MEMBER;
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
			// intValue keeps only the low 32 bits, so 4294967297L resolves the same as 1, to
			// MEMBER.
			return getEnum(id.intValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// A null caption throws NullPointerException at toUpperCase; a caption with no match
			// returns null.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

			private int id;
			/**
			 * Holds the boxed id built once in the constructor, so getIdAsInteger returns the same
			 * Integer instance on every call.
			 */
			private Integer idObject;
			private String caption;
			private String abbrev;

		/**
		 * Static initializers run in textual order, so this block sees both maps and both
		 * constants already built; moved above the constants, it would call getCaption on null.
		 */
		static
		{
			captionsMap.put(COORDINATOR_OWNER.getCaption().toUpperCase(), COORDINATOR_OWNER);
			captionsMap.put(MEMBER.getCaption().toUpperCase(), MEMBER);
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
			// Leaves abbrev null; both constants here use this form, so getAbbrevOrCaption returns
			// their captions, for example "Member".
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
			return abbrev != null ? abbrev : caption;
		}
	}
}
