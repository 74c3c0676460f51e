/*
 * Defines the Task_Impact lookup table with an integer natural primary key id, a required caption
 * sized 96 and a unique abbreviation. It exposes typed row creation, column getters and id-based
 * read and update calls built on the base table class. The nested EnumeratedItem class has two
 * fixed items, None (0, "N") and Important (1, "I"). These can be found by id through a switch, or
 * by caption or abbreviation through two static maps that are filled once during class
 * initialisation.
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
import dal.domain.row.TaskImpactRow;
import dal.domain.rows.TaskImpactRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Defines the data access object for the Task_Impact table.
 *
 * @see dal.domain.row.TaskImpactRow
 */
public class TaskImpactTable extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public TaskImpactTable(Schema schema)
    {
        super(schema, "Task_Impact");
        // Populates the column fields; until it runs, the getters return null.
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
        // The registered order is id, caption, abbrev.
        setAllColumns(new Column[]{id, caption, abbrev });
    }

    public Row createRow()
    {
        return new TaskImpactRow(this);
    }

    public Rows createRows()
    {
        return new TaskImpactRows(this);
    }

    public TaskImpactRow createTaskImpactRow()
    {
        return new TaskImpactRow(this);
    }

    public TaskImpactRows createTaskImpactRows()
    {
        return new TaskImpactRows(this);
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
        // Binds the boxed id to "id = ?", so id 1 updates the row whose id is 1; the boolean is
        // returned from the base update.
        return update(cc, row, "id = ?", new Integer(id));
    }

    public TaskImpactRow getTaskImpactById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the int and defers to the Integer overload.
        return getTaskImpactById(cc, new Integer(id));
    }

    public TaskImpactRow getTaskImpactById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The cast matches the row type produced by this table's createRow.
        return (TaskImpactRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Declared ahead of the constants and the static block, because static fields initialise
         * in textual order and the block writes into these maps.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        public static final EnumeratedItem NONE = new EnumeratedItem(0, "None", "N");
        public static final EnumeratedItem IMPORTANT = new EnumeratedItem(1, "Important", "I");

        /**
         * Stores upper-cased keys, so the caption "Important" is filed as "IMPORTANT" and the
         * abbreviation "N" as "N". A new item registered here needs a non-null abbreviation, or
         * class initialisation fails.
         */
        static
        {
            captionsMap.put(NONE.getCaption().toUpperCase(), NONE);
            captionsMap.put(IMPORTANT.getCaption().toUpperCase(), IMPORTANT);
            abbrevsMap.put(NONE.getAbbrev().toUpperCase(), NONE);
            abbrevsMap.put(IMPORTANT.getAbbrev().toUpperCase(), IMPORTANT);
        }

        public static EnumeratedItem getEnum(int val)
        {
            // Only 0 and 1 are known: getEnum(1) gives IMPORTANT, while any other value, such as
            // 5, gives null.
            switch(val)
            {
                case 0:
                    return NONE;

                case 1:
                    return IMPORTANT;

                default:
                    return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            // Returns null for a null id instead of throwing.
            if(id == null)
                return null;

            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;

            // The long is narrowed to its low 32 bits, so 4294967296L becomes 0 and resolves to
            // NONE.
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Upper-cases the argument, so "none" finds NONE; null throws NullPointerException,
            // and an unknown caption returns null.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // "i" and "I" both resolve to IMPORTANT; the key is compared only after upper-casing.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // Boxed once so that getIdAsInteger returns the same Integer on every call.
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
            // Both declared items have abbreviations, so this returns "N" or "I" for them; the
            // caption is used only when the abbreviation is null.
            return abbrev != null ? abbrev : caption;
        }
    }
}
