/*
 * Describes the Artifact_Keyword table, which links a keyword string to an artifact by arf_id. The
 * constructor names the table and calls initializeDefn, which builds nine column objects, sets
 * defaults, keys and sizes, and registers them in one array. Factories return ArtifactKeywordRow
 * and ArtifactKeywordRows bound to this table. Lookup, update and delete methods box a primitive
 * id and pass it to inherited AbstractTable calls, either as a primary key or as an equality
 * filter on arf_id.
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
import dal.domain.row.ArtifactKeywordRow;
import dal.domain.rows.ArtifactKeywordRows;
import dal.table.type.Default;

public class ArtifactKeywordTable extends AbstractTable implements Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn arfKeywordId;
    protected LongintColumn arfId;
    protected TextColumn keyword;
    protected LongintColumn personId;
    protected LongintColumn orgId;

    public ArtifactKeywordTable(Schema schema)
    {
        super(schema, "Artifact_Keyword");
        // Must follow super, as Java requires; without it every column field and getter would stay
        // null.
        initializeDefn();
    }

    public void initializeDefn()
    {
        // Create all the columns in the table
        crStamp = new StampColumn(this, "cr_stamp");
        // The creation stamp defaults to the SQL expression sysdate, the database's current date,
        // rather than to a value set in Java.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        // Status is required and defaults to the SQL value 0.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        arfKeywordId = new AutoincColumn(this, "arf_keyword_id");
        // arf_keyword_id is both the sequenced and the natural primary key, fed by the sequence
        // named next; getArtifactKeywordByArfKeywordId depends on it being the only key column.
        arfKeywordId.setIsSequencedPrimaryKey(true);
        arfKeywordId.setSequenceName("ArfKeyw_arf_keyword_id_SEQ");
        arfKeywordId.setIsNaturalPrimaryKey(true);
        arfId = new LongintColumn(this, "arf_id");
        // arf_id is required and is the column the ByArfId lookup and delete methods filter on.
        arfId.setIsRequired(true);
        keyword = new TextColumn(this, "keyword");
        // Keyword text is given size 1024.
        keyword.setSize(1024);
        personId = new LongintColumn(this, "person_id");
        orgId = new LongintColumn(this, "org_id");
        // Set the array of all columns
        setAllColumns(new Column[]{
                crStamp,
                crPersonId,
                crOrgId,
                recordStatusId,
                arfKeywordId,
                arfId,
                keyword,
                personId,
                orgId
        });
    }

    public Row createRow()
    {
        // Returned as Row; createArtifactKeywordRow builds the same class already typed.
        return new ArtifactKeywordRow(this);
    }

    public Rows createRows()
    {
        return new ArtifactKeywordRows(this);
    }

    public ArtifactKeywordRow createArtifactKeywordRow()
    {
        return new ArtifactKeywordRow(this);
    }

    public ArtifactKeywordRows createArtifactKeywordRows()
    {
        return new ArtifactKeywordRows(this);
    }

    public StampColumn getCrStampColumn()
    {
        // Getters return the objects from the latest initializeDefn call; calling initializeDefn
        // again replaces each one.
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

    public AutoincColumn getArfKeywordIdColumn()
    {
        return arfKeywordId;
    }

    public LongintColumn getArfIdColumn()
    {
        return arfId;
    }

    public TextColumn getKeywordColumn()
    {
        return keyword;
    }

    public LongintColumn getPersonIdColumn()
    {
        return personId;
    }

    public LongintColumn getOrgIdColumn()
    {
        return orgId;
    }

    public boolean updateByArfKeywordId(ConnectionContext cc, Row row, long id)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Boxes the id as a Long bind value for arf_keyword_id = ?, so id 7 binds new Long(7).
        return update(cc, row, "arf_keyword_id = ?", new Long(id));
    }

    public ArtifactKeywordRow getArtifactKeywordByArfKeywordId(ConnectionContext cc, long arfKeywordId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        return getArtifactKeywordByArfKeywordId(cc, new Long(arfKeywordId));
    }

    public ArtifactKeywordRow getArtifactKeywordByArfKeywordId(ConnectionContext cc, Long arfKeywordId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Passes only the key value, which works because arf_keyword_id is the sole primary-key
        // column; the cast matches the class createRow builds.
        return (ArtifactKeywordRow) getRecordByPrimaryKey(cc, arfKeywordId, null);
    }

    public ArtifactKeywordRows getArtifactKeywordRowsByArfId(ConnectionContext cc, long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        return getArtifactKeywordRowsByArfId(cc, new Long(arfId));
    }

    public void deleteArtifactKeywordRowsUsingArfId(ConnectionContext cc, long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        deleteArtifactKeywordRowsUsingArfId(cc, new Long(arfId));
    }

    public ArtifactKeywordRows getArtifactKeywordRowsByArfId(ConnectionContext cc, Long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Returns every keyword row whose arf_id equals the value, cast to the class createRows
        // builds.
        return (ArtifactKeywordRows) getRecordsByEquality(cc, "arf_id", arfId, null);
    }

    public void deleteArtifactKeywordRowsUsingArfId(ConnectionContext cc, Long arfId)
            throws javax.naming.NamingException, java.sql.SQLException
    {
        // Filters on the same arf_id column as the lookup above, so it removes exactly the rows
        // that lookup would return for the same value.
        deleteRecordsByEquality(cc, "arf_id", arfId);
    }
}
