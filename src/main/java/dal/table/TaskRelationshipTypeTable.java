/*
 * Describes the Task_Relationship_Type lookup table (id, caption, abbrev) and pairs it with a
 * nested fixed set of three relationship kinds. The table half builds its columns in the
 * constructor and offers typed row factories, a by-id update and by-id finders. The nested
 * EnumeratedItem half needs no database. Its constants are created once during class
 * initialization, indexed by upper-cased caption, and reached by id through a switch. The switch
 * cases 0, 1 and 2 must match the ids the constants are built with, so edit them together.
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
import dal.domain.row.TaskRelationshipTypeRow;
import dal.domain.rows.TaskRelationshipTypeRows;
import dal.table.type.Enumeration;
import dal.table.type.RelationshipType;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class TaskRelationshipTypeTable  extends AbstractTable implements RelationshipType, Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public TaskRelationshipTypeTable(Schema schema)
    {
        super(schema, "Task_Relationship_Type");
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // id is the natural key that updateById and getTaskRelationshipTypeById select on.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        // abbrev carries a uniqueness flag but no required flag, unlike caption.
        abbrev.setIsUnique(true);

        setAllColumns(new Column[]{ id, caption, abbrev });
    }

    public Row createRow()
    {
        return new TaskRelationshipTypeRow(this);
    }

    public Rows createRows()
    {
        return new TaskRelationshipTypeRows(this);
    }

    public TaskRelationshipTypeRow createTaskRelationshipTypeRow()
    {
        return new TaskRelationshipTypeRow(this);
    }

    public TaskRelationshipTypeRows createTaskRelationshipTypeRows()
    {
        return new TaskRelationshipTypeRows(this);
    }

    public IntegerColumn getIdColumn() { return id; }

    public TextColumn getCaptionColumn() { return caption; }

    public TextColumn getAbbrevColumn() { return abbrev; }

    /**
     * Updates the rows whose id equals the argument, boxed as an Integer for the single ?
     * placeholder.
     */
    public boolean updateById(ConnectionContext cc, Row data, int id) throws NamingException, SQLException
    {
        return update(cc, data, "id = ?", new Integer(id));
    }

    public TaskRelationshipTypeRow getTaskRelationshipTypeById(ConnectionContext cc, int id) throws NamingException, SQLException
    {
        // Boxes the int, so 2 becomes Integer 2, and delegates to the Integer overload.
        return getTaskRelationshipTypeById(cc, new Integer(id));
    }

    public TaskRelationshipTypeRow getTaskRelationshipTypeById(ConnectionContext cc, Integer id) throws NamingException, SQLException
    {
        // The result is cast to the row type that createRow builds.
        return (TaskRelationshipTypeRow) getRecordByPrimaryKey(cc, id, null);
    }

    /**
     * Value objects whose fields are set only in the private constructors and read only through
     * getters. Because the constructors are private, the three constants below are the only
     * instances.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Keys are upper-cased captions, which makes getItemByCaption case-insensitive.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();
        /**
         * Built with the two-argument constructor, so the abbreviation is null and
         * getAbbrevOrCaption returns the caption.
         */
        public static final EnumeratedItem PARENT_OF_TASK__PARENT_ID_IS_CHILD__TASK_ID_IS_PARENT_= new EnumeratedItem(0, "Parent of Task (parent_id is child, task_id is parent)");
        public static final EnumeratedItem SIBLING_OF_TASK__PARENT_ID_AND_TASK_ID_ARE_SIBLINGS_= new EnumeratedItem(1, "Sibling of Task (parent_id and task_id are siblings)");
        public static final EnumeratedItem CHILD_OF_TASK__PARENT_ID_IS_PARENT__TASK_ID_IS_CHILD_= new EnumeratedItem(2, "Child of Task (parent_id is parent, task_id is child)");

        /**
         * Placed after the constants so that they are already built when their captions are read,
         * because static initializers run top to bottom.
         */
        static
        {
            captionsMap.put(PARENT_OF_TASK__PARENT_ID_IS_CHILD__TASK_ID_IS_PARENT_.getCaption().toUpperCase(), PARENT_OF_TASK__PARENT_ID_IS_CHILD__TASK_ID_IS_PARENT_);
            captionsMap.put(SIBLING_OF_TASK__PARENT_ID_AND_TASK_ID_ARE_SIBLINGS_.getCaption().toUpperCase(), SIBLING_OF_TASK__PARENT_ID_AND_TASK_ID_ARE_SIBLINGS_);
            captionsMap.put(CHILD_OF_TASK__PARENT_ID_IS_PARENT__TASK_ID_IS_CHILD_.getCaption().toUpperCase(), CHILD_OF_TASK__PARENT_ID_IS_PARENT__TASK_ID_IS_CHILD_);
        }

        /**
         * Maps a stored id straight to its constant. Any id outside 0 to 2, such as 3 or -1,
         * yields null rather than an exception.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch(id)
            {
                case 0: return PARENT_OF_TASK__PARENT_ID_IS_CHILD__TASK_ID_IS_PARENT_;
                case 1: return SIBLING_OF_TASK__PARENT_ID_AND_TASK_ID_ARE_SIBLINGS_;
                case 2: return CHILD_OF_TASK__PARENT_ID_IS_PARENT__TASK_ID_IS_CHILD_;
                default: return null;
            }
        }

        public static EnumeratedItem getItemById(Integer id)
        {
            if(id == null)
                return null;
            return getEnum(id.intValue());
        }

        /**
         * The narrowing cast keeps only the low 32 bits, so Long 4294967297 becomes 1 and returns
         * the sibling item.
         */
        public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;
            return getEnum((int) id.longValue());
        }

        /**
         * The caption must not be null, because toUpperCase is called on it. A lower-case spelling
         * of a caption finds the same constant.
         */
        public static EnumeratedItem getItemByCaption(String caption)
        {
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        /**
         * Like getItemByCaption, this throws on a null argument because it upper-cases the
         * argument before the lookup.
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
            // Boxed once here so that getIdAsInteger returns the same Integer on every call.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            // Delegates with a null abbreviation.
            this(id, caption, null);
        }

        public int getId() { return id; }

        public Integer getIdAsInteger() { return idObject; }

        public String getCaption() { return caption; }

        public String getAbbrev() { return abbrev; }

        public String getAbbrevOrCaption() { return abbrev != null ? abbrev : caption; }
    }
}
