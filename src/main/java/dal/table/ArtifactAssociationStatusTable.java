/*
 * Describes the Artifact_Association_Status lookup table as three columns and pairs it with a
 * fixed set of status items held in the nested EnumeratedItem class. The constructor hands the
 * table name to the base class and then builds the column objects in initializeDefn, which the
 * getters expose. The row factories produce the table-specific row types, and the id-based update
 * and fetch methods box the int key before calling the base class. The nested class resolves items
 * by numeric id through a switch, and by caption or abbreviation through two maps filled once at
 * class load.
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
import dal.domain.row.ArtifactAssociationStatusRow;
import dal.domain.rows.ArtifactAssociationStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.Status;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ArtifactAssociationStatusTable extends AbstractTable implements Status, Enumeration
	{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public ArtifactAssociationStatusTable(Schema schema)
		{
		super(schema, "Artifact_Association_Status");
		initializeDefn();
		}

	/**
	 * Builds the columns with this table as owner: id is the natural primary key, caption is
	 * required and sized 96, and abbrev must be unique. Each call creates new column objects and
	 * passes all three to setAllColumns.
	 */
	public void initializeDefn()
		{
		id = new IntegerColumn(this, "id");
		id.setIsNaturalPrimaryKey(true);
		
		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		caption.setSize(96);
		
		abbrev = new TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);
		
		setAllColumns(new Column[]
			{
			id, caption, abbrev
			});
		}
	

	public Row createRow()
		{
		return new ArtifactAssociationStatusRow(this);
		}
	
	public Rows createRows()
		{
		return new ArtifactAssociationStatusRows(this);
		}
	

	/**
	 * Builds the same row type as createRow but returns it already typed, so callers need no cast.
	 */
	public ArtifactAssociationStatusRow createArtifactAssociationStatusRow()
		{
		return new ArtifactAssociationStatusRow(this);
		}
	
	public ArtifactAssociationStatusRows createArtifactAssociationStatusRows()
		{
		return new ArtifactAssociationStatusRows(this);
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
	 * Updates the row whose id equals the given value; the where clause has one placeholder, bound
	 * to the boxed id.
	 */
	public boolean updateById(ConnectionContext cc, Row updtRow, int id) throws NamingException, SQLException
		{
		return update(cc, updtRow, "id = ?", new Integer(id)); 
		}
	
	/**
	 * Boxes the int and defers to the Integer overload, so both lookups share one
	 * getRecordByPrimaryKey call and one cast.
	 */
	public ArtifactAssociationStatusRow getArtifactAssociationStatusById(ConnectionContext cc, int id) throws NamingException, SQLException
		{
		return getArtifactAssociationStatusById(cc, new Integer(id)); 
		}
	
	public ArtifactAssociationStatusRow getArtifactAssociationStatusById(ConnectionContext cc, Integer id) throws NamingException, SQLException
		{
		return (ArtifactAssociationStatusRow) getRecordByPrimaryKey(cc, id, null);
		}
	

	/**
	 * The constructors are private, so INACTIVE, ACTIVE and UNKNOWN are the only instances and can
	 * be compared by reference.
	 */
	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
		{
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static final EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		public static final EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		public static final EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");

		
		/**
		 * Static initializers run in textual order, so this block must stay after the maps and the
		 * three constants; placed earlier, it would call getCaption on null.
		 */
		static
			{
			// lookups by caption and abbreviation are case-insensitive
			captionsMap.put(EnumeratedItem.INACTIVE.getCaption().toUpperCase(), EnumeratedItem.INACTIVE);
			captionsMap.put(EnumeratedItem.ACTIVE.getCaption().toUpperCase(), EnumeratedItem.ACTIVE);
			captionsMap.put(EnumeratedItem.UNKNOWN.getCaption().toUpperCase(), EnumeratedItem.UNKNOWN);

			abbrevsMap.put(EnumeratedItem.INACTIVE.getAbbrev().toUpperCase(), EnumeratedItem.INACTIVE);
			abbrevsMap.put(EnumeratedItem.ACTIVE.getAbbrev().toUpperCase(), EnumeratedItem.ACTIVE);
			abbrevsMap.put(EnumeratedItem.UNKNOWN.getAbbrev().toUpperCase(), EnumeratedItem.UNKNOWN);

			}

		/**
		 * Maps a stored id to its item: 0 gives INACTIVE, 1 gives ACTIVE, 99 gives UNKNOWN, and
		 * any other value, such as 2, gives null.
		 */
		public static EnumeratedItem getEnum(int id)
			{
			switch(id)
				{
				case 0:
					return EnumeratedItem.INACTIVE;
				case 1:
					return EnumeratedItem.ACTIVE;
				case 99:
					return EnumeratedItem.UNKNOWN;
				default:
				  return null;
				}
			}

		public static EnumeratedItem getItemById(Integer id)
			{
			if(id == null)
				return null;
			return getEnum(id.intValue());
			}
		/**
		 * A null id returns null before the cast; otherwise the long is cast to int and handed to
		 * getEnum, so 99L resolves to UNKNOWN.
		 */
		public static EnumeratedItem getItemById(Long id)
			{
			if(id == null)
				return null;
			return getEnum((int) id.longValue());
			}
		/**
		 * Upper-cases the argument first, so "active" finds ACTIVE; an unknown caption gives null
		 * and a null caption throws NullPointerException.
		 */
		public static EnumeratedItem getItemByCaption(final String caption)
			{
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
			}
		/**
		 * Works like the caption lookup over abbrevsMap, so "u" finds UNKNOWN.
		 */
		public static EnumeratedItem getItemByAbbrev(final String abbrev)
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
			// Boxes the id once, so getIdAsInteger returns the same Integer on every call.
			this.idObject = new Integer(id);
			this.caption = caption;
			this.abbrev = abbrev;
			}
		/**
		 * Leaves abbrev null, in which case getAbbrevOrCaption falls back to the caption.
		 */
		private EnumeratedItem(int id, String caption)
			{
			this(id, caption, null);
			}

		public int getId() { return id; };
		public Integer getIdAsInteger() { return idObject; };
		public String getCaption() { return caption; };
		public String getAbbrev() { return abbrev; };
		/**
		 * Every status item here has an abbreviation, so ACTIVE yields "A".
		 */
		public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; };
		}
}
