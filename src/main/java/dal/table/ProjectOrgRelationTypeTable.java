/*
 * Describes a relation-type lookup table to the data-access layer: an integer id natural key, a
 * required caption of up to 96 characters and a unique abbrev. It also offers typed rows and
 * id-based reads and updates. Its nested item type fixes three entries in code, ids 1, 2 and 3, so
 * callers can resolve a type without a database query. A static initializer fills caption and
 * abbreviation maps with upper-cased keys once the three constants exist. The static lookups read
 * those maps, or switch on the id.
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
import dal.domain.row.ProjectOrgRelationTypeRow;
import dal.domain.rows.ProjectOrgRelationTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.util.HashMap;
import java.util.Map;

public class ProjectOrgRelationTypeTable extends AbstractTable implements RelationshipType, Enumeration
{
	protected IntegerColumn id;
	protected TextColumn caption;
	protected TextColumn abbrev;

    public ProjectOrgRelationTypeTable(Schema schema)
    {
        super(schema, "ProjectOrg_Relation_Type");
        // Runs after super so the columns attach to the named table; every column getter is
        // non-null afterwards.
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

        setAllColumns(new Column[] {id, caption, abbrev});
    }

    public Row createRow()
    {
        return new ProjectOrgRelationTypeRow(this);
    }

    public Rows createRows()
    {
	    return new ProjectOrgRelationTypeRows(this);
    }

    public ProjectOrgRelationTypeRow createProjectOrgRelationTypeRow()
    {
        return new ProjectOrgRelationTypeRow(this);
    }

    public ProjectOrgRelationTypeRows createProjectOrgRelationTypeRows()
    {
        return new ProjectOrgRelationTypeRows(this);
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


    public boolean updateById(ConnectionContext cc, Row data, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Updates rows matching id = ?, binding the int boxed as an Integer.
        return update(cc, data, "id = ?", new Integer(id));
    }

    public ProjectOrgRelationTypeRow getProjectOrgRelationTypeById(ConnectionContext cc, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the int and delegates to the Integer overload.
        return getProjectOrgRelationTypeById(cc, new Integer(id));
    }

    public ProjectOrgRelationTypeRow getProjectOrgRelationTypeById(ConnectionContext cc, Integer id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Reads by primary key (id) and casts to this table's row type.
        return (ProjectOrgRelationTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        /**
         * Static fields initialize in textual order, so the maps and these constants exist before
         * the static block stores them. Moving the block above the constants would throw
         * NullPointerException during class initialization.
         */
        public static final EnumeratedItem OWNER = new EnumeratedItem(1, "Owner", "Owner");
	    public static final EnumeratedItem MAIN_CONTRACTOR = new EnumeratedItem(2, "Main contractor", "mainc");
	    public static final EnumeratedItem SUB_CONTRACTOR = new EnumeratedItem(3, "Sub contractor", "subc");

	    static
        {

	        // Keys are upper-cased: "Main contractor" is stored as "MAIN CONTRACTOR", so
	        // getItemByCaption("main CONTRACTOR") finds MAIN_CONTRACTOR.
	        captionsMap.put(OWNER.getCaption().toUpperCase(), OWNER);
	        captionsMap.put(MAIN_CONTRACTOR.getCaption().toUpperCase(), MAIN_CONTRACTOR);
	        captionsMap.put(SUB_CONTRACTOR.getCaption().toUpperCase(), SUB_CONTRACTOR);

	        // OWNER's abbreviation equals its caption, so both maps get the key "OWNER"; they are
	        // separate maps, so the keys do not collide.
	        abbrevsMap.put(OWNER.getAbbrev().toUpperCase(), OWNER);
	        abbrevsMap.put(MAIN_CONTRACTOR.getAbbrev().toUpperCase(), MAIN_CONTRACTOR);
	        abbrevsMap.put(SUB_CONTRACTOR.getAbbrev().toUpperCase(), SUB_CONTRACTOR);

        }

	     public static EnumeratedItem getEnum(int id)
	    {
	        // Ids 1 to 3 return the matching constant; any other id, including 0 and negative
	        // values, falls to the default and returns null.
	        switch(id)
            {

                case 1:
					return OWNER;
                case 2:
					return MAIN_CONTRACTOR;
	            case 3:
					return SUB_CONTRACTOR;
	            default:
	                    return null;
	        }
	    }

	    public static EnumeratedItem getItemById(Integer id)
	    {
	        if(id == null) return null;
	        // A null id returns null before intValue could throw.
	        return getEnum(id.intValue());
	    }

	    public static EnumeratedItem getItemById(Long id)
	    {
	        if(id == null) return null;
	        // intValue keeps only the low 32 bits, so 4294967297L becomes 1 and resolves to OWNER.
	        return getEnum(id.intValue());
	    }

		public static EnumeratedItem getItemByCaption(String caption)
		{
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
		{
			// getItemByAbbrev("SUBC") and getItemByAbbrev("subc") both return SUB_CONTRACTOR; a
			// null argument throws NullPointerException from toUpperCase.
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // Boxed once, so getIdAsInteger returns the same Integer object on every call.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

		private EnumeratedItem(int id, String caption)
		{
			// Leaves abbrev null, so getAbbrevOrCaption would return the caption for such an item.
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
	        // All three constants have an abbreviation, so for them this yields "Owner", "mainc"
	        // or "subc".
	        return abbrev != null ? abbrev : caption;
	    }
    }}
