/*
 * Describes the Artifact table to the sparx data layer and serves as the entry point for reading
 * and updating its rows. The constructor hands the schema and table name to AbstractTable, then
 * initializeDefn builds one typed column object per database column and registers them all with
 * setAllColumns. Every column field stays null until initializeDefn has run, so the getters and
 * query methods depend on the constructor having finished. Reads and updates by arf_id box the key
 * and pass it to the inherited getRecordByPrimaryKey and update methods. One read overload can
 * also load the child records of the row it finds.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.AutoincColumn;
import dal.column.DatablockColumn;
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Implements Default, while the Artifact_Type and Contact_Address_Type tables implement
 * Enumeration and carry a fixed EnumeratedItem set.
 */
public class ArtifactTable extends AbstractTable implements Default
{
    // the list of column definitions
    protected      StampColumn crStamp;
    protected      LongintColumn crPersonId;
    protected      LongintColumn crOrgId;
    protected      IntegerColumn recordStatusId;
    /**
     * Key column: initializeDefn marks it both as a sequenced primary key drawing from
     * Artf_arf_id_SEQ and as the natural primary key, and the ByArfId methods below look rows up
     * by it.
     */
    protected      AutoincColumn arfId;
    protected      TextColumn arfIdAlias;
    protected      TextColumn arfMessageDigest;
    protected      TextColumn arfMimeType;
    protected      TextColumn arfHeader;
    protected      IntegerColumn arfSpecType;
    protected      TextColumn arfSpecSubtype;
    protected      TextColumn arfSourceId;
    protected      IntegerColumn arfSourceType;
    protected      TextColumn arfSourceSubtype;
    protected      TextColumn arfSourceSystem;
    protected      TextColumn arfName;
    protected      TextColumn arfDescription;
    protected      StampColumn arfOrigStamp;
    protected      StampColumn arfRecvStamp;
    protected      TextColumn arfDataA;
    protected      TextColumn arfDataB;
    protected      TextColumn arfDataC;
    protected      TextColumn arfContentUri;
    /**
     * Content has two columns: arfContentSmall is text capped at 4000, and arfContentLarge is a
     * DatablockColumn with no size set.
     */
    protected      TextColumn arfContentSmall;
    protected      DatablockColumn arfContentLarge;
    
    protected      TextColumn arfDestIds;
    

    /**
     * Because initializeDefn is called from here, a subclass that overrides it would run its
     * override before the subclass's own field initializers.
     */
    public ArtifactTable(Schema schema)
    {
        super(schema, "Artifact");
        initializeDefn();
    }

    /**
     * Each column is constructed with this table as its owner and its database name, then given
     * its size, required, default or key settings. The array passed to setAllColumns lists all 26
     * fields in declaration order. A column built here but left out of that array is not
     * registered with the table.
     */
    public void initializeDefn()
    {
        // instantiate each column and set its attributes
        
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is given as the SQL expression text sysdate rather than as a Java value.
        crStamp.setDefaultSqlExprValue("sysdate");
        
        crPersonId = new LongintColumn(this, "cr_person_id");
        
        crOrgId = new LongintColumn(this, "cr_org_id");
        
        recordStatusId = new IntegerColumn(this, "record_status_id");
        // Required, and given the SQL default expression 0.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        
        arfId = new AutoincColumn(this, "arf_id");
        arfId.setIsSequencedPrimaryKey(true);
        arfId.setSequenceName("Artf_arf_id_SEQ");
        arfId.setIsNaturalPrimaryKey(true);
        
        arfIdAlias = new TextColumn(this, "arf_id_alias");
        arfIdAlias.setSize(64);
        
        arfMessageDigest = new TextColumn(this, "arf_message_digest");
        
        arfMimeType = new TextColumn(this, "arf_mime_type");
        arfMimeType.setSize(128);
        
        arfHeader = new TextColumn(this, "arf_header");
        arfHeader.setSize(4000);
        
        arfSpecType = new IntegerColumn(this, "arf_spec_type");
        arfSpecType.setIsRequired(true);
        
        arfSpecSubtype = new TextColumn(this, "arf_spec_subtype");
        arfSpecSubtype.setSize(128);
        
        arfSourceId = new TextColumn(this, "arf_source_id");
        arfSourceId.setSize(255);
        
        arfSourceType = new IntegerColumn(this, "arf_source_type");
        arfSourceType.setIsRequired(true);
        
        arfSourceSubtype = new TextColumn(this, "arf_source_subtype");
        arfSourceSubtype.setSize(255);
        
        arfSourceSystem = new TextColumn(this, "arf_source_system");
        arfSourceSystem.setSize(255);
        
        arfName = new TextColumn(this, "arf_name");
        // arf_name is the only required text column. Together with record_status_id, arf_spec_type
        // and arf_source_type, it is one of four required columns.
        arfName.setIsRequired(true);
        arfName.setSize(1024);
        
        arfDescription = new TextColumn(this, "arf_description");
        arfDescription.setSize(4000);
        
        arfOrigStamp = new StampColumn(this, "arf_orig_stamp");
        
        arfRecvStamp = new StampColumn(this, "arf_recv_stamp");
        
        arfDataA = new TextColumn(this, "arf_data_a");
        arfDataA.setSize(1024);
        
        arfDataB = new TextColumn(this, "arf_data_b");
        arfDataB.setSize(1024);
        
        arfDataC = new TextColumn(this, "arf_data_c");
        arfDataC.setSize(1024);
        
        arfContentUri = new TextColumn(this, "arf_content_uri");
        arfContentUri.setSize(512);
        
        arfContentSmall = new TextColumn(this, "arf_content_small");
        arfContentSmall.setSize(4000);

        arfContentLarge = new DatablockColumn(this, "arf_content_large");
        
        arfDestIds = new TextColumn(this, "arf_dest_ids");
        arfDestIds.setSize(1024);

        // The trailing comma after the last element is legal in a Java array initializer and adds
        // no entry.
        setAllColumns(new Column[] {
            crStamp,
            crPersonId,
            crOrgId,
            recordStatusId,
            arfId,
            arfIdAlias,
            arfMessageDigest,
            arfMimeType,
            arfHeader,
            arfSpecType,
            arfSpecSubtype,
            arfSourceId,
            arfSourceType,
            arfSourceSubtype,
            arfSourceSystem,
            arfName,
            arfDescription,
            arfOrigStamp,
            arfRecvStamp,
            arfDataA,
            arfDataB,
            arfDataC,
            arfContentUri,
            arfContentSmall,
            arfContentLarge,
            arfDestIds,            
        });
    }

    /**
     * Typed as Row for the AbstractTable contract. createArtifactRow builds the same object but
     * returns the concrete type, so callers need no cast.
     */
    public Row createRow()
    {
        return new dal.domain.row.ArtifactRow(this);
    }
    
    /**
     * Same split as createRow: createArtifactRows returns the same kind of list typed concretely.
     */
    public Rows createRows()
    {
        return new dal.domain.rows.ArtifactRows(this);
    }
    
    public dal.domain.row.ArtifactRow createArtifactRow()
    {
        return new dal.domain.row.ArtifactRow(this);
    }
    
    public dal.domain.rows.ArtifactRows createArtifactRows()
    {
        return new dal.domain.rows.ArtifactRows(this);
    }
    
    // col methods for each column
    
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
    public AutoincColumn getArfIdColumn()
    {
        return arfId;
    }
    public TextColumn getArfIdAliasColumn()
    {
        return arfIdAlias;
    }
    public TextColumn getArfMessageDigestColumn()
    {
        return arfMessageDigest;
    }
    public TextColumn getArfMimeTypeColumn()
    {
        return arfMimeType;
    }
    public TextColumn getArfHeaderColumn()
    {
        return arfHeader;
    }
    public IntegerColumn getArfSpecTypeColumn()
    {
        return arfSpecType;
    }
    public TextColumn getArfSpecSubtypeColumn()
    {
        return arfSpecSubtype;
    }
    public TextColumn getArfSourceIdColumn()
    {
        return arfSourceId;
    }
    public IntegerColumn getArfSourceTypeColumn()
    {
        return arfSourceType;
    }
    public TextColumn getArfSourceSubtypeColumn()
    {
        return arfSourceSubtype;
    }
    public TextColumn getArfSourceSystemColumn()
    {
        return arfSourceSystem;
    }
    public TextColumn getArfNameColumn()
    {
        return arfName;
    }
    public TextColumn getArfDescriptionColumn()
    {
        return arfDescription;
    }
    public StampColumn getArfOrigStampColumn()
    {
        return arfOrigStamp;
    }
    public StampColumn getArfRecvStampColumn()
    {
        return arfRecvStamp;
    }
    public TextColumn getArfDataAColumn()
    {
        return arfDataA;
    }
    public TextColumn getArfDataBColumn()
    {
        return arfDataB;
    }
    public TextColumn getArfDataCColumn()
    {
        return arfDataC;
    }
    public TextColumn getArfContentUriColumn()
    {
        return arfContentUri;
    }
    public TextColumn getArfContentSmallColumn()
    {
        return arfContentSmall;
    }
    public DatablockColumn getArfContentLargeColumn()
    {
        return arfContentLarge;
    }
    public TextColumn getArfDestIdsColumn()
    {
        return arfDestIds;
    }
    
    /**
     * Update an existing row in the database, identified by the given primary key value.
     */
    public boolean updateByArfId(ConnectionContext cc, Row row, long id) throws NamingException, SQLException
    {
        // The single placeholder is bound to the boxed id. For example, id 42 becomes Long 42 for
        // arf_id = ?, and the boolean returned by update is passed straight back.
        String condition = "arf_id = ?";
        Long param = new Long(id);
        return update(cc, row, condition, param);
    }
    
    public dal.domain.row.ArtifactRow getArtifactByArfId(ConnectionContext cc, long arfIdVal) throws NamingException, SQLException 
    {
        // Boxes the primitive key and delegates, so both overloads share one lookup path.
        return getArtifactByArfId(cc, new Long(arfIdVal));
    }

    public dal.domain.row.ArtifactRow getArtifactByArfId(ConnectionContext cc, Long arfIdVal) throws NamingException, SQLException 
    {
        // The result is cast to ArtifactRow, which holds as long as createRow is what the base
        // class uses to build rows.
        return (dal.domain.row.ArtifactRow) getRecordByPrimaryKey(cc, arfIdVal, null);
    }
    
    /**
     * If the flag is set, the child records of the row are retrieved as well.
     */
    public dal.domain.row.ArtifactRow getArtifactByArfId(ConnectionContext cc, long arfIdVal, boolean emptyChildRecords) throws NamingException, SQLException 
    {
        return getArtifactByArfId(cc, new Long(arfIdVal), emptyChildRecords);
    }

    /**
     * If the flag is set, the child records of the row are retrieved as well.
     */
    public dal.domain.row.ArtifactRow getArtifactByArfId(ConnectionContext cc, Long arfIdVal, boolean emptyChildRecords) throws NamingException, SQLException 
    {
        dal.domain.row.ArtifactRow row = (dal.domain.row.ArtifactRow) getRecordByPrimaryKey(cc, arfIdVal, null);
        // The null check covers a key with no matching record. In that case null is returned and
        // no child retrieval is attempted.
        if(emptyChildRecords && row != null)
        {
            row.retrieveChildren(cc);
        }
        return row;
    }
    
}
