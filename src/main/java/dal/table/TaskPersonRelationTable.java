/*
 * Describes the TaskPerson_Relation table to the data-access layer. It builds one typed column
 * object per database column and hands the full set to the base table. It also offers typed row
 * factories, plus lookups, updates and deletes keyed either on the generated system_id or on
 * parent_id. Each query method passes a column name or SQL condition and a boxed key to an
 * AbstractTable method, then casts the result to this table's own row types. The constructor calls
 * initializeDefn, so the columns exist before any getter or query can run.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.DateColumn;
import dal.column.EmailColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.TaskPersonRelationRow;
import dal.domain.rows.TaskPersonRelationRows;
import dal.table.type.Default;
import dal.table.type.PersonRelationship;
import dal.table.type.Relationship;

import java.sql.SQLException;

import javax.naming.NamingException;

public class TaskPersonRelationTable extends AbstractTable implements PersonRelationship, Relationship, Default
{
	/**
	 * Column handles are kept as fields so callers can reach each column through the typed getters
	 * below; initializeDefn assigns every one of them.
	 */
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn systemId;
	protected LongintColumn parentId;
	protected IntegerColumn relType;
	protected DateColumn relBegin;
	protected DateColumn relEnd;
	protected TextColumn relDescr;
	protected LongintColumn relPersonId;
	protected EmailColumn notifyEmail;

	public TaskPersonRelationTable(Schema schema)
	{
		super(schema, "TaskPerson_Relation");
		// Runs inside the constructor so the column fields are set before the object is handed
		// out; until then every getter would return null.
		initializeDefn();
	}

	public void initializeDefn()
	{
		crStamp =  new StampColumn(this, "cr_stamp"); 
		// The default is given as SQL expression text rather than a Java value.
		crStamp.setDefaultSqlExprValue("sysdate");
		crPersonId =  new LongintColumn(this, "cr_person_id"); 
		crOrgId =  new LongintColumn(this, "cr_org_id"); 
		recordStatusId =  new IntegerColumn(this, "record_status_id"); 
		recordStatusId.setIsRequired(true);
		recordStatusId.setDefaultSqlExprValue("0");
		systemId =  new AutoincColumn(this, "system_id"); 
		// system_id is flagged both as a sequenced key, tied to the sequence named on the next
		// line, and as the natural primary key.
		systemId.setIsSequencedPrimaryKey(true);
		systemId.setSequenceName("TskPerRel_system_id_SEQ");
		systemId.setIsNaturalPrimaryKey(true);
		parentId =  new LongintColumn(this, "parent_id"); 
		relType =  new IntegerColumn(this, "rel_type"); 
		relType.setIsRequired(true);
		relBegin =  new DateColumn(this, "rel_begin"); 
		relEnd =  new DateColumn(this, "rel_end"); 
		relDescr =  new TextColumn(this, "rel_descr"); 
		// setSize bounds the description at 1024; the notification email below is bounded at 32.
		relDescr.setSize(1024);
		relPersonId =  new LongintColumn(this, "rel_person_id"); 
		relPersonId.setIsRequired(true);
		notifyEmail =  new EmailColumn(this, "notify_email"); 
		notifyEmail.setSize(32);
		// The array captures the column references as they are at this point, so every column must
		// be built above this call; the array's order is the order handed to the base table.
		setAllColumns(new Column[] { crStamp, crPersonId, crOrgId, recordStatusId, systemId, parentId, relType, relBegin, relEnd, relDescr, relPersonId, notifyEmail });
	}

	/**
	 * The generic factories return the same concrete types as the typed factories below, which are
	 * the types the lookup methods cast their results to.
	 */
	public Row createRow()
	{
		return new TaskPersonRelationRow(this);
	}

	public Rows createRows()
	{
		return new TaskPersonRelationRows(this);
	}

	public TaskPersonRelationRow createTaskPersonRelationRow()
	{
		return new TaskPersonRelationRow(this);
	}

	public TaskPersonRelationRows createTaskPersonRelationRows()
	{
		return new TaskPersonRelationRows(this);
	}

	public StampColumn getCrStampColumn()
	{
		return crStamp;
	}

	public LongintColumn getCrPersonIdColumn()
	{
		return crPersonId;
	}

	public LongintColumn getCrOrgIdColumn()
	{
		return crOrgId;
	}

	public IntegerColumn getRecordStatusIdColumn()
	{
		return recordStatusId;
	}

	public AutoincColumn getSystemIdColumn()
	{
		return systemId;
	}

	public LongintColumn getParentIdColumn()
	{
		return parentId;
	}

	public IntegerColumn getRelTypeColumn()
	{
		return relType;
	}

	public DateColumn getRelBeginColumn()
	{
		return relBegin;
	}

	public DateColumn getRelEndColumn()
	{
		return relEnd;
	}

	public TextColumn getRelDescrColumn()
	{
		return relDescr;
	}

	public LongintColumn getRelPersonIdColumn()
	{
		return relPersonId;
	}

	public EmailColumn getNotifyEmailColumn()
	{
		return notifyEmail;
	}

	/**
	 * Updates the rows matching system_id with the given row's values; the long is boxed so it can
	 * be bound to the single placeholder, and the boolean is whatever the base update returns.
	 */
	public boolean updateBySystemId(ConnectionContext cc, Row row, long systemId) throws NamingException, SQLException
	{
		return update(cc, row, "system_id = ?", new Long(systemId));
	}

	/**
	 * Boxes the primitive key and delegates, so the long and Long forms share one lookup path.
	 */
	public TaskPersonRelationRow getTaskPersonRelationBySystemId(ConnectionContext cc, long systemId) throws NamingException, SQLException
	{
		return getTaskPersonRelationBySystemId(cc, new Long(systemId));
	}

	public TaskPersonRelationRow getTaskPersonRelationBySystemId(ConnectionContext cc, Long systemId) throws NamingException, SQLException
	{
		// A null result passes through the cast unchanged; a non-null result of another Row type
		// would raise ClassCastException.
		return (TaskPersonRelationRow) getRecordByPrimaryKey(cc, systemId, null);
	}

	/**
	 * The long overloads for parent_id box the key and delegate to the Long versions below.
	 */
	public TaskPersonRelationRows getTaskPersonRelationRowsByParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
	{
		return getTaskPersonRelationRowsByParentId(cc, new Long(parentId));
	}

	public void deleteTaskPersonRelationRowsUsingParentId(ConnectionContext cc, long parentId) throws NamingException, SQLException
	{
		deleteTaskPersonRelationRowsUsingParentId(cc, new Long(parentId));
	}

	public TaskPersonRelationRows getTaskPersonRelationRowsByParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
	{
		// Selects every row whose parent_id equals the key, so one parent can yield many
		// relations; the result is cast to this table's Rows type.
		return (TaskPersonRelationRows) getRecordsByEquality(cc, "parent_id", parentId, null);
	}

	public void deleteTaskPersonRelationRowsUsingParentId(ConnectionContext cc, Long parentId) throws NamingException, SQLException
	{
		// Removes all rows sharing the given parent_id in a single call, rather than one row at a
		// time by system_id.
		deleteRecordsByEquality(cc, "parent_id", parentId); 
	}

}
