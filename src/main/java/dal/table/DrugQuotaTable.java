/*
 * Defines the five columns of the Drug_Quota table (creation stamp, creating person id, record
 * status, drug and maximum prescription) and produces row and row-collection objects bound to that
 * table. The constructor builds the column set once, and the typed getters hand those same column
 * objects to callers. No primary key is declared here, so unlike the enumeration tables there are
 * no id-based lookup or update helpers.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.domain.row.DrugQuotaRow;
import dal.domain.rows.DrugQuotaRows;
import dal.table.type.Default;

//--------------------------------------------------------------------------------------------------------------------

public class DrugQuotaTable extends AbstractTable implements Default
{
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected IntegerColumn recordStatusId;
    protected IntegerColumn drug;
    protected IntegerColumn maxPrescription;

    //----------------------------------------------------------------------------------------------------------------
    public DrugQuotaTable(Schema schema)
    {
        super(schema, "Drug_Quota");
        // Must run before any getter or row use, since every column field is assigned only inside
        // initializeDefn.
        initializeDefn();
    }

    //----------------------------------------------------------------------------------------------------------------
    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // The default is stored as SQL expression text rather than as a Java value.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        // Of the five columns only this one is marked required; it and drug both carry the SQL
        // default expression 0.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");
        drug = new IntegerColumn(this, "drug");
        drug.setDefaultSqlExprValue("0");
        // No default, size or required flag is set here, so this column keeps the column class's
        // own settings.
        maxPrescription = new IntegerColumn(this, "max_prescription");
        // Registers the columns in declaration order; each field must be assigned above before it
        // is listed.
        setAllColumns(new Column[]
        {
            crStamp,
            crPersonId,
            recordStatusId,
            drug,
            maxPrescription
        });
    }

    //----------------------------------------------------------------------------------------------------------------
    public Row createRow()
    {
        return new DrugQuotaRow(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public Rows createRows()
    {
        return new DrugQuotaRows(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public DrugQuotaRow createDrugQuotaRow()
    {
        // Same object as createRow, but typed, so callers get a DrugQuotaRow without casting.
        return new DrugQuotaRow(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public DrugQuotaRows createDrugQuotaRows()
    {
        return new DrugQuotaRows(this);
    }

    //----------------------------------------------------------------------------------------------------------------
    public StampColumn getCrStampColumn()
    {
        return this.crStamp;
    }

    //----------------------------------------------------------------------------------------------------------------
    public LongintColumn getCrPersonIdColumn()
    {
        return this.crPersonId;
    }

    //----------------------------------------------------------------------------------------------------------------
    public IntegerColumn getRecordStatusIdColumn()
    {
        return this.recordStatusId;
    }

    //----------------------------------------------------------------------------------------------------------------
    public IntegerColumn getDrugColumn()
    {
        return this.drug;
    }

    //----------------------------------------------------------------------------------------------------------------
    public IntegerColumn getMaxPrescriptionColumn()
    {
        return this.maxPrescription;
    }


    //-------------------------------------[ CUSTOM CODE STARTS HERE ]---------------------------------------------

    //-------------------------------------[ CUSTOM CODE ENDS HERE ]---------------------------------------------
}
