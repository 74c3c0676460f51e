package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.domain.row.OrgRelationshipTypeRow;
import dal.domain.rows.OrgRelationshipTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Holds DDL and convenience methods
 */
public class OrgRelationshipTypeTable extends AbstractTable implements RelationshipType, Enumeration
{
	// the columns of the table
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

	/**
	 * Construct the name, owner and all the columns for this table.
	 */
	public OrgRelationshipTypeTable(Schema schema)
	{
		// The name given to the base class is the table's SQL name; the column names set in
		// initializeDefn and the "id = ?" clause in updateById refer to this table's columns.
		super(schema, "Org_Relationship_Type");

		// part 2 of initialization
		initializeDefn();
	}

	public void initializeDefn()
	{
		// Begin populating the columns of the table
		id = new IntegerColumn(this, "id");
		id.setIsNaturalPrimaryKey(true);
		
		caption = new TextColumn(this, "caption");
		caption.setIsRequired(true);
		caption.setSize(96);
		
		abbrev = new TextColumn(this, "abbrev");
		abbrev.setIsUnique(true);

		// Finish off the table's initialization with the list of the columns
		setAllColumns(new Column[]{id, caption, abbrev});
	}

	// this allows the table to create the appropriate record
	public Row createRow()
	{
		return new OrgRelationshipTypeRow(this);
	}

	public Rows createRows()
	{
		return new OrgRelationshipTypeRows(this);
	}

	public OrgRelationshipTypeRow createOrgRelationshipTypeRow()
	{
		return new OrgRelationshipTypeRow(this);
	}

	public OrgRelationshipTypeRows createOrgRelationshipTypeRows()
	{
		return new OrgRelationshipTypeRows(this);
	}

	// gain access to the columns of my table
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

	// OrgRelationshipTypeTable wrapper class for Enumeration getRecordByPrimaryKey()
	public boolean updateById(ConnectionContext cc, Row rec, int id) throws NamingException, SQLException
	{
		// The literal "id = ?" must stay in step with the column name given to id in
		// initializeDefn; the int is boxed to bind the single placeholder.
		return update(cc, rec, "id = ?", new Integer(id));
	}

	public OrgRelationshipTypeRow getOrgRelationshipTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
	{
		return getOrgRelationshipTypeById(cc, new Integer(id));
	}
	
	public OrgRelationshipTypeRow getOrgRelationshipTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
	{
		return (OrgRelationshipTypeRow) getRecordByPrimaryKey(cc, id, null);
	}

	
	/**
	 * Enumeration for the Org relationship type table.
	 */
	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
	{
		/**
		 * Both maps must be declared before the item constants. Static fields initialize in
		 * textual order, and the static block below reads them only after every constant exists.
		 */
		protected static final Map captionsMap = new HashMap();
		protected static final Map abbrevsMap = new HashMap();

		/**
		 * The ids 0 to 3 and 1000 to 1040 in steps of 10 are the only values getEnum maps. Each
		 * new constant needs a matching case there and a captionsMap entry.
		 */
		public static final EnumeratedItem OUR_FIRM = new EnumeratedItem(0, "Our Firm");
		public static final EnumeratedItem CLIENT = new EnumeratedItem(1, "Client");
		public static final EnumeratedItem VENDOR = new EnumeratedItem(2, "Vendor");
		public static final EnumeratedItem PARTNER = new EnumeratedItem(3, "Partner");
		
		// Organization is related to another organization as a grandparent/grandchild (more than one level removed), great-grandparent/great-grandchild (more than two levels removed) and so on
		public static final EnumeratedItem ANCESTOR_OF_ORG = new EnumeratedItem(1000, "Ancestor of Org");
		// Organization is related to another organization as a parent/child
		public static final EnumeratedItem PARENT_OF_ORG = new EnumeratedItem(1010, "Parent of Org");
		// Organization is related to another organization as a sibling/sibling
		public static final EnumeratedItem SIBLING_OF_ORG = new EnumeratedItem(1020, "Sibling of Org");
		// Organization is related to another organization as a child/parent
		public static final EnumeratedItem CHILD_OF_ORG = new EnumeratedItem(1030, "Child of Org");
		// Organization is related to another organization as a grandchild/grandparent (more than one level removed), great-grandchild/great-grandparent (more than two levels removed) and so on
		public static final EnumeratedItem DESCENDENT_OF_ORG = new EnumeratedItem(1040, "Descendent of Org");

		// do an initialization based on all the settings
		static
		{
			// Keys are upper-cased captions, so getItemByCaption("client") and
			// getItemByCaption("CLIENT") both return CLIENT. Two items with the same upper-cased
			// caption would leave only the later one in the map.
			captionsMap.put(OUR_FIRM.getCaption().toUpperCase(), OUR_FIRM);
			captionsMap.put(CLIENT.getCaption().toUpperCase(), CLIENT);
			captionsMap.put(VENDOR.getCaption().toUpperCase(), VENDOR);
			captionsMap.put(PARTNER.getCaption().toUpperCase(), PARTNER);

			captionsMap.put(ANCESTOR_OF_ORG.getCaption().toUpperCase(), ANCESTOR_OF_ORG);
			captionsMap.put(PARENT_OF_ORG.getCaption().toUpperCase(), PARENT_OF_ORG);
			captionsMap.put(SIBLING_OF_ORG.getCaption().toUpperCase(), SIBLING_OF_ORG);
			captionsMap.put(CHILD_OF_ORG.getCaption().toUpperCase(), CHILD_OF_ORG);
			captionsMap.put(DESCENDENT_OF_ORG.getCaption().toUpperCase(), DESCENDENT_OF_ORG);
		}

		public static EnumeratedItem getEnum(int id)
		{
			// Any id without a case returns null rather than throwing, including gaps such as 4 or
			// 1005.
			switch(id)
			{
				case 0:
					return OUR_FIRM;
				case 1:
					return CLIENT;
				case 2:
					return VENDOR;
				case 3:
					return PARTNER;

				case 1000:
					return ANCESTOR_OF_ORG;
				case 1010:
					return PARENT_OF_ORG;
				case 1020:
					return SIBLING_OF_ORG;
				case 1030:
					return CHILD_OF_ORG;
				case 1040:
					return DESCENDENT_OF_ORG;
					
				default:
					return null;
			}
		}

		public static EnumeratedItem getItemById(Integer id)
		{
			if (id == null) return null;
			return getEnum(id.intValue());
		}

		/**
		 * Get an item by ID. This method is most common when an object mapping needs to get a type
		 * based on the return from a stored procedure or function. The long value is cast to an int.
		 */
		public static EnumeratedItem getItemById(Long id)
		{
			if (id == null) return null;
			// The cast keeps only the low 32 bits, so 4294967297L becomes 1 and returns CLIENT.
			return getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
		{
			// A null caption throws NullPointerException from toUpperCase; an unknown caption
			// returns null.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;

		/**
		 * Private, so the constants declared above are the only instances. Every one of them uses
		 * the two-argument form, which leaves abbrev null.
		 */
		private EnumeratedItem(int id, String caption, String abbrev)
		{
			this.id = id;
			// Boxed once, so getIdAsInteger returns the same Integer object on every call.
			idObject = new Integer(id);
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
			// Falls back to the caption when no abbreviation was given, which is the case for
			// every constant shown.
			return abbrev != null ? abbrev : caption;
		}
	}
}
