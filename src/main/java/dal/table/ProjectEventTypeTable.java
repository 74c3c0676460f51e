/*
 * Maps the Project_Event_Type lookup table, which has an integer id key, a required caption and a
 * unique abbrev, and adds helpers to update and fetch rows by id. The constructor gives the table
 * name to AbstractTable and then runs initializeDefn before any accessor is used. The nested
 * EnumeratedItem offers static lookups by id, caption and abbreviation. It declares no items: its
 * switch has only a default branch and nothing fills its two maps, so each lookup with a non-null
 * argument returns null.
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
import dal.domain.row.ProjectEventTypeRow;
import dal.domain.rows.ProjectEventTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.EventType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ProjectEventTypeTable extends AbstractTable implements EventType, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public ProjectEventTypeTable(Schema schema)
    {
        super(schema, "Project_Event_Type");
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
            // abbrev is flagged unique but not required, matching EnumeratedItem, whose
            // two-argument constructor leaves abbrev null.
            abbrev.setIsUnique(true);
        setAllColumns(new Column[] { id, caption, abbrev });
    }

    public Row createRow()
    {
        return new dal.domain.row.ProjectEventTypeRow(this);
    }

    public Rows createRows()
    {
        return new dal.domain.rows.ProjectEventTypeRows(this);
    }

    public dal.domain.row.ProjectEventTypeRow createProjectEventTypeRow()
    {
        return new dal.domain.row.ProjectEventTypeRow(this);
    }

    public dal.domain.rows.ProjectEventTypeRows createProjectEventTypeRows()
    {
        return new dal.domain.rows.ProjectEventTypeRows(this);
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

    public boolean updateById(ConnectionContext cc, Row parent, int id) throws NamingException, SQLException
    {
         // The id is boxed as an Integer, not a Long, because this table's key is an
         // IntegerColumn; the literal id = ? must match the column name above.
         return update(cc, parent, "id = ?", new Integer(id));
    }

    public ProjectEventTypeRow getProjectEventTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        return getProjectEventTypeById(cc, new Integer(id));
    }

    public ProjectEventTypeRow getProjectEventTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The cast to ProjectEventTypeRow throws ClassCastException if the inherited lookup
        // returns any other row type.
        return (ProjectEventTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    /**
     * This class is for develper-coded enumerated types. All database stored enums
     * are managed by the table types.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Both maps are meant to be keyed by upper-cased text, but nothing in this class puts
         * entries into them.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        public static EnumeratedItem getEnum(int id)
        {
            // With only a default branch, every id, 0 included, returns null;
            // ProjectFlagStatusTable shows the pattern in which each item has its own case here.
            switch(id)
            {
                default:
                    return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // A null id returns null instead of being unboxed, which would throw
            // NullPointerException.
            if(id == null) return null;

            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null) return null;

            // The int cast keeps only the low 32 bits, so Long 4294967296 becomes 0 before
            // reaching getEnum.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // The argument is upper-cased before the map lookup, so a null caption throws
            // NullPointerException here rather than returning null.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        /**
         * Constructors are private, so items can only be declared inside this class; idObject
         * holds the boxed id so getIdAsInteger returns the same Integer on each call.
         */
        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            this.idObject = new Integer(id);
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
            // Falls back to the caption when abbrev is null, as it is for any item built with the
            // two-argument constructor.
            return abbrev != null ? abbrev : caption;
        }
    }
}
