/*
 * Describes the Artifact_Association table as fifteen columns: a creation stamp and creator ids, a
 * record status, a sequence-generated key, integer status, type and sequence fields, four long id
 * columns, and three text data columns. The constructor names the table and builds every column in
 * initializeDefn, and the getters then expose those column objects. Fetches and updates by
 * arf_assn_id box the long key and delegate to the base class's primary-key and update calls. The
 * arf_id methods select or delete every row that shares one artifact id through equality queries.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.ArtifactAssociationRow;
import dal.domain.rows.ArtifactAssociationRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Associates artifacts with other artifacts, persons or organizations.
 */
public class ArtifactAssociationTable extends AbstractTable implements Default
	{
	protected StampColumn crStamp;
	protected LongintColumn crPersonId;
	protected LongintColumn crOrgId;
	protected IntegerColumn recordStatusId;
	protected AutoincColumn arfAssnId;
	protected IntegerColumn assnStatus;
	protected IntegerColumn assnType;
	protected IntegerColumn assnSequence;
	protected LongintColumn arfId;
	protected LongintColumn assocArfId;
	protected LongintColumn personId;
	protected LongintColumn orgId;
	protected TextColumn assnDataA;
	protected TextColumn assnDataB;
	protected TextColumn assnDataC;

	public ArtifactAssociationTable(Schema schema)
		{
		super(schema, "Artifact_Association");
		initializeDefn();
		}

	public void initializeDefn()
		{
		// The default is the SQL expression sysdate rather than a Java value, so the stamp comes
		// from the database when the column is defaulted.
		crStamp = new StampColumn(this, "cr_stamp");
		crStamp.setDefaultSqlExprValue("sysdate");
		
		crPersonId = new LongintColumn(this, "cr_person_id");
		
		crOrgId = new LongintColumn(this, "cr_org_id");
		
		// The column is required and defaults to the SQL value 0.
		recordStatusId = new IntegerColumn(this, "record_status_id");
		recordStatusId.setIsRequired(true);
		recordStatusId.setDefaultSqlExprValue("0");
		
		// The key is generated from the sequence ArfAssn_arf_assn_id_SEQ and is also flagged as
		// the natural primary key.
		arfAssnId = new AutoincColumn(this, "arf_assn_id");
		arfAssnId.setIsSequencedPrimaryKey(true);
		arfAssnId.setSequenceName("ArfAssn_arf_assn_id_SEQ");
		arfAssnId.setIsNaturalPrimaryKey(true);
		
		assnStatus = new IntegerColumn(this, "assn_status");
		
		// Only assn_type, arf_id and record_status_id are flagged required; the other ids, the
		// status and the sequence may be left empty.
		assnType = new IntegerColumn(this, "assn_type");
		assnType.setIsRequired(true);
		
		assnSequence = new IntegerColumn(this, "assn_sequence");
		
		arfId = new LongintColumn(this, "arf_id");
		arfId.setIsRequired(true);
		
		assocArfId = new LongintColumn(this, "assoc_arf_id");
		
		personId = new LongintColumn(this, "person_id");
		
		orgId = new LongintColumn(this, "org_id");
		
		// Each of the three text data columns is sized 1024.
		assnDataA = new TextColumn(this, "assn_data_a");
		assnDataA.setSize(1024);
		
		assnDataB = new TextColumn(this, "assn_data_b");
		assnDataB.setSize(1024);
		
		assnDataC = new TextColumn(this, "assn_data_c");
		assnDataC.setSize(1024);
		
		// Lists every column created above, so a new column must be created in this method and
		// also added to this array.
		setAllColumns(new Column[]
			{
			crStamp, crPersonId, crOrgId, recordStatusId, arfAssnId, assnStatus, assnType, assnSequence, arfId, assocArfId, personId, orgId, assnDataA, assnDataB, assnDataC
			});
		}
	

	public Row createRow()
		{
		return new ArtifactAssociationRow(this);
		}
	
	public Rows createRows()
		{
		return new ArtifactAssociationRows(this);
		}
	

	/**
	 * Builds the same row type as createRow but returns it already typed, so callers need no cast.
	 */
	public ArtifactAssociationRow createArtifactAssociationRow()
		{
		return new ArtifactAssociationRow(this);
		}
	
	public ArtifactAssociationRows createArtifactAssociationRows()
		{
		return new ArtifactAssociationRows(this);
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
	
	public AutoincColumn getArfAssnIdColumn()
		{
		return arfAssnId;
		}
	
	public IntegerColumn getAssnStatusColumn()
		{
		return assnStatus;
		}
	
	public IntegerColumn getAssnTypeColumn()
		{
		return assnType;
		}
	
	public IntegerColumn getAssnSequenceColumn()
		{
		return assnSequence;
		}
	
	public LongintColumn getArfIdColumn()
		{
		return arfId;
		}
	
	public LongintColumn getAssocArfIdColumn()
		{
		return assocArfId;
		}
	
	public LongintColumn getPersonIdColumn()
		{
		return personId;
		}
	
	public LongintColumn getOrgIdColumn()
		{
		return orgId;
		}
	
	public TextColumn getAssnDataAColumn()
		{
		return assnDataA;
		}
	
	public TextColumn getAssnDataBColumn()
		{
		return assnDataB;
		}
	
	public TextColumn getAssnDataCColumn()
		{
		return assnDataC;
		}
	

	/**
	 * Updates rows whose arf_assn_id equals the value, bound as a Long to the single placeholder.
	 */
	public boolean updateByArfAssnId(ConnectionContext cc, Row updtRow, long arfAssnId) throws NamingException, SQLException
		{
		return update(cc, updtRow, "arf_assn_id = ?", new Long(arfAssnId)); 
		}
	
	/**
	 * Boxes the long and defers to the Long overload, which looks the row up through
	 * getRecordByPrimaryKey.
	 */
	public ArtifactAssociationRow getArtifactAssociationByArfAssnId(ConnectionContext cc, long arfAssnId) throws NamingException, SQLException
		{
		return getArtifactAssociationByArfAssnId(cc, new Long(arfAssnId)); 
		}
	
	public ArtifactAssociationRow getArtifactAssociationByArfAssnId(ConnectionContext cc, Long arfAssnId) throws NamingException, SQLException
		{
		return (ArtifactAssociationRow) getRecordByPrimaryKey(cc, arfAssnId, null);
		}
	

	/**
	 * The long overloads for the arf_id read and delete box their argument and call the Long
	 * versions, so both forms run the same query.
	 */
	public ArtifactAssociationRows getArtifactAssociationRowsByArfId(ConnectionContext cc, long arfId) throws NamingException, SQLException
		{
		return getArtifactAssociationRowsByArfId(cc, new Long(arfId)); 
		}
	
	public void deleteArtifactAssociationRowsUsingArfId(ConnectionContext cc, long arfId) throws NamingException, SQLException
		{
		deleteArtifactAssociationRowsUsingArfId(cc, new Long(arfId)); 
		}
	
	/**
	 * Selects every row whose arf_id equals the value and casts the result to the table's row-set
	 * type.
	 */
	public ArtifactAssociationRows getArtifactAssociationRowsByArfId(ConnectionContext cc, Long arfId) throws NamingException, SQLException
		{
		return (ArtifactAssociationRows) getRecordsByEquality(cc, "arf_id", arfId, null);
		}
	
	/**
	 * Removes every association row with this arf_id in a single equality-based delete, without
	 * fetching the rows first.
	 */
	public void deleteArtifactAssociationRowsUsingArfId(ConnectionContext cc, Long arfId) throws NamingException, SQLException
		{
		deleteRecordsByEquality(cc, "arf_id", arfId);
		}
	
}
