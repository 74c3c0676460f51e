/*
 * Describes the Person_Identifier_Type lookup table to the data layer and keeps a fixed in-memory
 * copy of its known values. The constructor names the table and then builds its id, caption and
 * abbrev columns, and the create methods return typed row objects bound to this table. The
 * id-based methods delegate to inherited AbstractTable queries. The nested EnumeratedItem resolves
 * a value by numeric id through a switch, or by caption through a static map filled once at class
 * load.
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
import dal.domain.row.PersonIdentifierTypeRow;
import dal.domain.rows.PersonIdentifierTypeRows;
import dal.table.type.Enumeration;

import java.util.HashMap;
import java.util.Map;

public class PersonIdentifierTypeTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public PersonIdentifierTypeTable(Schema schema)
    {
        super(schema, "Person_Identifier_Type");
        // The column fields stay null until this runs, so it must come before any getter or row
        // use.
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

        // The array fixes the table's column set in the order id, caption, abbrev.
        setAllColumns(new Column[] { id, caption, abbrev });
    }

    public Row createRow()
    {
        return new PersonIdentifierTypeRow(this);
    }

    public Rows createRows()
    {
        return new PersonIdentifierTypeRows(this);
    }

    public PersonIdentifierTypeRow createPersonIdentifierTypeRow()
    {
        return new PersonIdentifierTypeRow(this);
    }

    public PersonIdentifierTypeRows createPersonIdentifierTypeRows()
    {
        return new PersonIdentifierTypeRows(this);
    }

    public IntegerColumn getIdColumn() { return id; }
    public TextColumn getCaptionColumn() { return caption; }
    public TextColumn getAbbrevColumn() { return abbrev; }

    public boolean updateById(ConnectionContext cc, Row data, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        // The boxed id fills the single placeholder, so only rows whose id equals it are targeted.
        return update(cc, data, "id = ?", new Integer(id));
    }

    public PersonIdentifierTypeRow getPersonIdentifierTypeById(ConnectionContext cc, int id) throws javax.naming.NamingException, java.sql.SQLException
    {
        return getPersonIdentifierTypeById(cc, new Integer(id));
    }

    public PersonIdentifierTypeRow getPersonIdentifierTypeById(ConnectionContext cc, Integer id) throws javax.naming.NamingException, java.sql.SQLException
    {
        return (PersonIdentifierTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

	public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem    
	{
		/**
		 * Keys are upper-cased captions, which makes caption lookups ignore case. It is declared
		 * before the constant so that it exists when the static block below fills it.
		 */
		protected final static Map captionsMap = new HashMap();
		/**
		 * Nothing is ever put here, because the only constant has no abbreviation, so
		 * getItemByAbbrev returns null for any non-null input.
		 */
		protected final static Map abbrevsMap = new HashMap();
		
		public final static EnumeratedItem PERSON_ID_SPECIFIC_TO_ORG = new EnumeratedItem(0, "Person ID Specific to Org");
		
		static
		{
			// Static initializers run in textual order, so the constant is already built here. For
			// example, "person id specific to org" then finds it.
			captionsMap.put(PERSON_ID_SPECIFIC_TO_ORG.getCaption().toUpperCase(), PERSON_ID_SPECIFIC_TO_ORG);
		}
		
		/**
		 * Only id 0 is known; every other id, negatives included, yields null. This switch has to
		 * stay in step with the constants above.
		 */
		public static EnumeratedItem getEnum(final int id)
		{
			switch(id)
			{
				case 0: return PERSON_ID_SPECIFIC_TO_ORG;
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
		 * The cast keeps only the low 32 bits, so 4294967296L narrows to 0 and resolves to
		 * PERSON_ID_SPECIFIC_TO_ORG.
		 */
		public static EnumeratedItem getItemById(final Long id)
		{
			if(id == null)
				return null;
			else
				return EnumeratedItem.getEnum((int) id.longValue());
		}

		/**
		 * caption must not be null, since toUpperCase on null throws NullPointerException; an
		 * unknown caption returns null.
		 */
		public static EnumeratedItem getItemByCaption(final String caption)
		{
			return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(final String abbrev)
		{
			return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

		private int id;
		/**
		 * Boxed once in the constructor, so getIdAsInteger hands back the same Integer instance on
		 * every call.
		 */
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
			// For PERSON_ID_SPECIFIC_TO_ORG the abbreviation is null, so this returns "Person ID
			// Specific to Org".
			return (abbrev != null) ? abbrev : caption;
		}
	}
}
