/*
 * Describes the Artifact_Association_Type lookup table as id, caption and abbrev columns, and
 * holds the sixteen association types in the nested EnumeratedItem class. Construction names the
 * table and builds the columns; the factories and getters expose the typed rows and column
 * objects, and the id-based update and fetch box an int key before calling the base class. Item
 * ids 0 to 10 cover none, parent, child, sibling and translated-from. The 1000, 2000 and 3000
 * blocks hold the owned-by, requested-by and requires-review kinds, with steps of 10 for person,
 * organization and person in organization. Items resolve by id through a switch and by caption
 * through a map built at class load.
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
import dal.domain.row.ArtifactAssociationTypeRow;
import dal.domain.rows.ArtifactAssociationTypeRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ArtifactAssociationTypeTable extends AbstractTable implements Enumeration
	{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	public ArtifactAssociationTypeTable(Schema schema)
		{
		super(schema, "Artifact_Association_Type");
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
		return new ArtifactAssociationTypeRow(this);
		}
	
	public Rows createRows()
		{
		return new ArtifactAssociationTypeRows(this);
		}
	

	/**
	 * Builds the same row type as createRow but returns it already typed, so callers need no cast.
	 */
	public ArtifactAssociationTypeRow createArtifactAssociationTypeRow()
		{
		return new ArtifactAssociationTypeRow(this);
		}
	
	public ArtifactAssociationTypeRows createArtifactAssociationTypeRows()
		{
		return new ArtifactAssociationTypeRows(this);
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
	public ArtifactAssociationTypeRow getArtifactAssociationTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
		{
		return getArtifactAssociationTypeById(cc, new Integer(id)); 
		}
	
	public ArtifactAssociationTypeRow getArtifactAssociationTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
		{
		return (ArtifactAssociationTypeRow) getRecordByPrimaryKey(cc, id, null);
		}
	

	/**
	 * Both constructors are private, so the sixteen constants below are the only instances and can
	 * be compared by reference. Every one uses the two-argument constructor, so getAbbrev returns
	 * null for all of them.
	 */
	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
		{
		/**
		 * The static block fills only captionsMap; abbrevsMap stays empty.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		public static final EnumeratedItem NONE = new EnumeratedItem(0, "None");
		public static final EnumeratedItem PARENT = new EnumeratedItem(1, "Parent");
		public static final EnumeratedItem CHILD = new EnumeratedItem(2, "Child");
		public static final EnumeratedItem SIBLING = new EnumeratedItem(3, "Sibling");
		public static final EnumeratedItem TRANSLATED_FROM = new EnumeratedItem(10, "Translated from");
		public static final EnumeratedItem OWNED_BY_PERSON = new EnumeratedItem(1000, "Owned by Person");
		public static final EnumeratedItem OWNED_BY_ORGANIZATION = new EnumeratedItem(1010, "Owned by Organization");
		public static final EnumeratedItem OWNED_BY_PERSON_IN_ORGANIZATION = new EnumeratedItem(1020, "Owned by Person in Organization");
		public static final EnumeratedItem OWNED_BY_PROJECT = new EnumeratedItem(1030, "Owned by Project");
		public static final EnumeratedItem OWNED_BY_TASK = new EnumeratedItem(1040, "Owned by Task");
		public static final EnumeratedItem REQUESTED_BY_PERSON = new EnumeratedItem(2000, "Requested by Person");
		public static final EnumeratedItem REQUESTED_BY_ORGANIZATION = new EnumeratedItem(2010, "Requested by Organization");
		public static final EnumeratedItem REQUESTED_BY_PERSON_IN_ORGANIZATION = new EnumeratedItem(2020, "Requested by Person in Organization");
		public static final EnumeratedItem REQUIRES_REVIEW_BY_PERSON = new EnumeratedItem(3000, "Requires review by Person");
		public static final EnumeratedItem REQUIRES_REVIEW_BY_ORGANIZATION = new EnumeratedItem(3010, "Requires review by Organization");
		public static final EnumeratedItem REQUIRES_REVIEW_BY_PERSON_IN_ORGANIZATION = new EnumeratedItem(3020, "Requires review by Person in Organization");

		
		/**
		 * Static initializers run in textual order, so this block must stay after the maps and all
		 * sixteen constants; placed earlier, it would call getCaption on null.
		 */
		static
			{
			// lookups by caption are case-insensitive; items have no abbreviations
			captionsMap.put(EnumeratedItem.NONE.getCaption().toUpperCase(), EnumeratedItem.NONE);
			captionsMap.put(EnumeratedItem.PARENT.getCaption().toUpperCase(), EnumeratedItem.PARENT);
			captionsMap.put(EnumeratedItem.CHILD.getCaption().toUpperCase(), EnumeratedItem.CHILD);
			captionsMap.put(EnumeratedItem.SIBLING.getCaption().toUpperCase(), EnumeratedItem.SIBLING);
			captionsMap.put(EnumeratedItem.TRANSLATED_FROM.getCaption().toUpperCase(), EnumeratedItem.TRANSLATED_FROM);
			captionsMap.put(EnumeratedItem.OWNED_BY_PERSON.getCaption().toUpperCase(), EnumeratedItem.OWNED_BY_PERSON);
			captionsMap.put(EnumeratedItem.OWNED_BY_ORGANIZATION.getCaption().toUpperCase(), EnumeratedItem.OWNED_BY_ORGANIZATION);
			captionsMap.put(EnumeratedItem.OWNED_BY_PERSON_IN_ORGANIZATION.getCaption().toUpperCase(), EnumeratedItem.OWNED_BY_PERSON_IN_ORGANIZATION);
			captionsMap.put(EnumeratedItem.OWNED_BY_PROJECT.getCaption().toUpperCase(), EnumeratedItem.OWNED_BY_PROJECT);
			captionsMap.put(EnumeratedItem.OWNED_BY_TASK.getCaption().toUpperCase(), EnumeratedItem.OWNED_BY_TASK);
			captionsMap.put(EnumeratedItem.REQUESTED_BY_PERSON.getCaption().toUpperCase(), EnumeratedItem.REQUESTED_BY_PERSON);
			captionsMap.put(EnumeratedItem.REQUESTED_BY_ORGANIZATION.getCaption().toUpperCase(), EnumeratedItem.REQUESTED_BY_ORGANIZATION);
			captionsMap.put(EnumeratedItem.REQUESTED_BY_PERSON_IN_ORGANIZATION.getCaption().toUpperCase(), EnumeratedItem.REQUESTED_BY_PERSON_IN_ORGANIZATION);
			captionsMap.put(EnumeratedItem.REQUIRES_REVIEW_BY_PERSON.getCaption().toUpperCase(), EnumeratedItem.REQUIRES_REVIEW_BY_PERSON);
			captionsMap.put(EnumeratedItem.REQUIRES_REVIEW_BY_ORGANIZATION.getCaption().toUpperCase(), EnumeratedItem.REQUIRES_REVIEW_BY_ORGANIZATION);
			captionsMap.put(EnumeratedItem.REQUIRES_REVIEW_BY_PERSON_IN_ORGANIZATION.getCaption().toUpperCase(), EnumeratedItem.REQUIRES_REVIEW_BY_PERSON_IN_ORGANIZATION);

			}

		/**
		 * Each case returns the constant built with that id, so 1030 gives OWNED_BY_PROJECT.
		 * Values between the listed ids, such as 4 or 1001, fall to the default and give null.
		 */
		public static EnumeratedItem getEnum(int id)
			{
			switch(id)
				{
				case 0:
					return EnumeratedItem.NONE;
				case 1:
					return EnumeratedItem.PARENT;
				case 2:
					return EnumeratedItem.CHILD;
				case 3:
					return EnumeratedItem.SIBLING;
				case 10:
					return EnumeratedItem.TRANSLATED_FROM;
				case 1000:
					return EnumeratedItem.OWNED_BY_PERSON;
				case 1010:
					return EnumeratedItem.OWNED_BY_ORGANIZATION;
				case 1020:
					return EnumeratedItem.OWNED_BY_PERSON_IN_ORGANIZATION;
				case 1030:
					return EnumeratedItem.OWNED_BY_PROJECT;
				case 1040:
					return EnumeratedItem.OWNED_BY_TASK;
				case 2000:
					return EnumeratedItem.REQUESTED_BY_PERSON;
				case 2010:
					return EnumeratedItem.REQUESTED_BY_ORGANIZATION;
				case 2020:
					return EnumeratedItem.REQUESTED_BY_PERSON_IN_ORGANIZATION;
				case 3000:
					return EnumeratedItem.REQUIRES_REVIEW_BY_PERSON;
				case 3010:
					return EnumeratedItem.REQUIRES_REVIEW_BY_ORGANIZATION;
				case 3020:
					return EnumeratedItem.REQUIRES_REVIEW_BY_PERSON_IN_ORGANIZATION;
				default:
				  return null;
				}
			}

		/**
		 * A null id returns null at once; otherwise the value is unboxed and looked up through
		 * getEnum, so 10 gives TRANSLATED_FROM.
		 */
		public static EnumeratedItem getItemById(Integer id)
			{
			if(id == null)
				return null;
			return getEnum(id.intValue());
			}
		/**
		 * A null id returns null before the cast; otherwise the long is cast to int and handed to
		 * getEnum, so 2020L resolves to REQUESTED_BY_PERSON_IN_ORGANIZATION.
		 */
		public static EnumeratedItem getItemById(Long id)
			{
			if(id == null)
				return null;
			return getEnum((int) id.longValue());
			}
		/**
		 * Upper-cases the argument first, so "translated FROM" finds TRANSLATED_FROM; an unknown
		 * caption gives null and a null caption throws NullPointerException.
		 */
		public static EnumeratedItem getItemByCaption(final String caption)
			{
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
			}
		/**
		 * Because abbrevsMap stays empty, this returns null for every non-null argument and throws
		 * NullPointerException for null.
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
		 * No constant here has an abbreviation, so each one yields its caption, such as "Owned by
		 * Task" for OWNED_BY_TASK.
		 */
		public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; };
		}
}
