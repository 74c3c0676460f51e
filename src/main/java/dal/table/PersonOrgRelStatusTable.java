/*
 * Maps the PersonOrg_Rel_Status lookup table and holds its inactive, active and unknown values in
 * memory. The table class declares the id, caption and abbrev columns once, right after the
 * superclass stores the table name. It builds typed rows for this table and reaches the database
 * through inherited update and primary-key lookup helpers. The nested EnumeratedItem finds a
 * status by id through a switch, or by caption or abbreviation through upper-cased static maps.
 * The static block fills those maps after the constants are created.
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
import dal.domain.row.PersonOrgRelStatusRow;
import dal.domain.rows.PersonOrgRelStatusRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipStatus;
import dal.table.type.Status;

import java.util.HashMap;
import java.util.Map;

public class PersonOrgRelStatusTable extends AbstractTable implements RelationshipStatus, Status, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public PersonOrgRelStatusTable(Schema schema)
    {
        super(schema, "PersonOrg_Rel_Status");
        // Until this call the id, caption and abbrev fields are null, so the column getters depend
        // on it having run.
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // The id is a natural key supplied by callers, not generated, and the lookups below key on
        // it.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        // Captions are mandatory and hold at most 96 characters.
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);

        setAllColumns(new Column[] { id, caption, abbrev });
    }

    public Row createRow()
    {
        return new PersonOrgRelStatusRow(this);
    }

    public Rows createRows()
    {
        return new PersonOrgRelStatusRows(this);
    }

    public PersonOrgRelStatusRow createPersonOrgRelStatusRow()
    {
        return new PersonOrgRelStatusRow(this);
    }

    public PersonOrgRelStatusRows createPersonOrgRelStatusRows()
    {
        return new PersonOrgRelStatusRows(this);
    }

    public IntegerColumn getIdColumn() { return id; }
    public TextColumn getCaptionColumn() { return caption; }
    public TextColumn getAbbrevColumn() { return abbrev; }

    public boolean updateById(ConnectionContext cc, Row data, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // The single placeholder takes the boxed id, so the update is restricted to rows with that
        // id.
        return update(cc, data, "id = ?", new Integer(id));
    }

    public PersonOrgRelStatusRow getPersonOrgRelStatusById(ConnectionContext cc, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the primitive id and reuses the Integer overload, so both share one query.
        return getPersonOrgRelStatusById(cc, new Integer(id));
    }

    public PersonOrgRelStatusRow getPersonOrgRelStatusById(ConnectionContext cc, Integer id) throws javax.naming.NamingException, java.sql.SQLException
    {
        return (PersonOrgRelStatusRow) getRecordByPrimaryKey(cc, id, null);
    }

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem    
	{
		/**
		 * Both maps are declared before the constants, so they already exist when the static block
		 * fills them.
		 */
		protected final static Map captionsMap = new HashMap();
		protected final static Map abbrevsMap = new HashMap();
		
		/**
		 * The ids 0, 1 and 99 must match the cases in getEnum, or lookup by id and lookup by
		 * caption would disagree.
		 */
		public final static EnumeratedItem INACTIVE = new EnumeratedItem(0, "Inactive", "I");
		public final static EnumeratedItem ACTIVE = new EnumeratedItem(1, "Active", "A");
		public final static EnumeratedItem UNKNOWN = new EnumeratedItem(99, "Unknown", "U");
		
		static
		{
			// Keys are upper-cased, so getItemByCaption("inactive") and
			// getItemByCaption("INACTIVE") both return INACTIVE.
			captionsMap.put(INACTIVE.getCaption().toUpperCase(), INACTIVE);
			captionsMap.put(ACTIVE.getCaption().toUpperCase(), ACTIVE);
			captionsMap.put(UNKNOWN.getCaption().toUpperCase(), UNKNOWN);

			abbrevsMap.put(INACTIVE.getAbbrev().toUpperCase(), INACTIVE);
			abbrevsMap.put(ACTIVE.getAbbrev().toUpperCase(), ACTIVE);
			abbrevsMap.put(UNKNOWN.getAbbrev().toUpperCase(), UNKNOWN);
		}
		
		public static EnumeratedItem getEnum(final int id)
		{
			switch(id)
			{
				case 0: return INACTIVE;
				case 1: return ACTIVE;
				case 99: return UNKNOWN;
				// Every id outside 0, 1 and 99 yields null, so a caller has to handle a missing
				// status.
				default: return null;
			}
		}
		
		public static EnumeratedItem getItemById(final Integer id)
		{
			if(id == null)
				return null;
			else
				return EnumeratedItem.getEnum(id.intValue());
		}
		
		/**
		 * The cast drops the high 32 bits, so -4294967296L becomes 0 and resolves to INACTIVE.
		 */
		public static EnumeratedItem getItemById(final Long id)
		{
			if(id == null)
				return null;
			else
				return EnumeratedItem.getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(final String caption)
		{
			// A null caption throws NullPointerException when upper-cased; a caption that is not
			// registered returns null.
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(final String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		private Integer idObject;
		private String caption;
		private String abbrev;

		private EnumeratedItem(final int id, final String caption, final String abbrev)
		{
			this.id = id;
			this.idObject = new Integer(id);
			this.caption = caption;
			this.abbrev = abbrev;
		}

		/**
		 * Leaves abbrev null. No constant here is built this way, since all three pass an
		 * abbreviation.
		 */
		private EnumeratedItem(final int id, final String caption)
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
			// All three constants carry an abbreviation, so ACTIVE yields "A" and the caption is
			// never chosen.
			return (abbrev != null) ? abbrev : caption;
		}
	}
}
