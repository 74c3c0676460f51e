/*
 * Describes the Task_Resolution lookup table and its two fixed resolution values. The table part
 * defines id, caption and abbrev columns in the constructor, then offers typed row factories and
 * by-id update and lookup through inherited base-table operations. The nested EnumeratedItem part
 * holds two constants built once during class initialization. It finds them by id through a
 * switch, or by caption or abbreviation through hash maps keyed by the upper-cased text.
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
import dal.domain.row.TaskResolutionRow;
import dal.domain.rows.TaskResolutionRows;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskResolutionTable  extends AbstractTable implements Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public TaskResolutionTable(Schema schema)
    {
        super(schema, "Task_Resolution");
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // id is the natural key that updateById and getTaskResolutionById select on.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        // Caption is required, with a size limit of 96.
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);

        setAllColumns(new Column[]{ id, caption, abbrev });
    }

    /**
     * Overrides the generic factory so base-built rows are TaskResolutionRow instances, matching
     * the cast in getTaskResolutionById.
     */
    public Row createRow()
    {
        return new TaskResolutionRow(this);
    }

    public Rows createRows()
    {
        return new TaskResolutionRows(this);
    }

    public TaskResolutionRow createTaskResolutionRow()
    {
        return new TaskResolutionRow(this);
    }

    public TaskResolutionRows createTaskResolutionRows()
    {
        return new TaskResolutionRows(this);
    }

    public IntegerColumn getIdColumn() { return id; }

    public TextColumn getCaptionColumn() { return caption; }

    public TextColumn getAbbrevColumn() { return abbrev; }

    /**
     * Binds id as an Integer to the single ? placeholder and returns the inherited update's
     * boolean.
     */
    public boolean updateById(ConnectionContext cc, Row data, int id) throws NamingException, SQLException
    {
        return update(cc, data, "id = ?", new Integer(id));
    }

    public TaskResolutionRow getTaskResolutionById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the int, so 1 becomes Integer 1, and delegates to the Integer overload.
        return getTaskResolutionById(cc, new Integer(id));
    }

    public TaskResolutionRow getTaskResolutionById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The result is cast to the row type that createRow builds.
        return (TaskResolutionRow) getRecordByPrimaryKey(cc, id, null);
    }

    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        /**
         * Both constants carry abbreviations, so getAbbrevOrCaption returns the abbreviation, not
         * the caption.
         */
        public static final EnumeratedItem INCOMPLETE = new EnumeratedItem(0, "Incomplete", "N");
        public static final EnumeratedItem COMPLETE = new EnumeratedItem(1, "Complete", "I");

        /**
         * Fills both maps once. Each key is upper-cased so that lookups match in any letter case,
         * and the block must follow the constants it reads.
         */
        static
        {
            captionsMap.put(INCOMPLETE.getCaption().toUpperCase(), INCOMPLETE);
            captionsMap.put(COMPLETE.getCaption().toUpperCase(), COMPLETE);

            // Abbreviation keys must stay distinct, because a repeated key would replace the
            // earlier item in the HashMap.
            abbrevsMap.put(INCOMPLETE.getAbbrev().toUpperCase(), INCOMPLETE);
            abbrevsMap.put(COMPLETE.getAbbrev().toUpperCase(), COMPLETE);
        }

        /**
         * Ids 0 and 1 are the only known values. Any other id, such as 2, yields null.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch(id)
            {
                case 0: return INCOMPLETE;
                case 1: return COMPLETE;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if(id == null)
                return null;
            return getEnum(id.intValue());
        }

        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;
            // The narrowing cast keeps the low 32 bits, so Long 4294967296 becomes 0 and returns
            // INCOMPLETE.
            return getEnum((int) id.longValue());
        }

        public static EnumeratedItem getItemByCaption(String caption)
        {
            // Throws on a null caption, because toUpperCase is called on it before the lookup.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        /**
         * getItemByAbbrev("n") upper-cases the argument to "N" and returns INCOMPLETE. A null
         * argument throws.
         */
        public static EnumeratedItem getItemByAbbrev(String abbrev)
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
            // Boxed once so that getIdAsInteger returns the same Integer on every call.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            this(id, caption, null);
        }

        public int getId() { return id; }

        public Integer getIdAsInteger() { return idObject; }

        public String getCaption() { return caption; }

        public String getAbbrev() { return abbrev; }

        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
