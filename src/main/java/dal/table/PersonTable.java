/*
 * Describes the Person table as twenty columns: creation stamp and creator fields, a record
 * status, a sequence-backed person_id key, name parts, precomposed name forms, and demographic
 * fields. The constructor builds every column through initializeDefn, after which the getters
 * expose them to query and row code. Rows come out as PersonRow and PersonRows. Update and lookup
 * by person_id delegate to the inherited update and getRecordByPrimaryKey, and one lookup overload
 * can also load the row's children after a successful fetch.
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
import dal.column.IntegerColumn;
import dal.column.LongintColumn;
import dal.column.StampColumn;
import dal.column.TextColumn;
import dal.domain.row.PersonRow;
import dal.domain.rows.PersonRows;
import dal.table.type.Default;

import java.sql.SQLException;

import javax.naming.NamingException;

public class PersonTable extends AbstractTable implements Default
{
    // column definitions
    protected StampColumn crStamp;
    protected LongintColumn crPersonId;
    protected LongintColumn crOrgId;
    protected IntegerColumn recordStatusId;
    protected AutoincColumn personId;
    protected TextColumn namePrefix;
    protected TextColumn nameFirst;
    protected TextColumn nameMiddle;
    protected TextColumn nameLast;
    protected TextColumn nameSuffix;
    protected TextColumn shortName;
    protected TextColumn simpleName;
    protected TextColumn completeName;
    protected TextColumn shortSortableName;
    protected TextColumn completeSortableName;
    protected TextColumn ssn;
    protected IntegerColumn gender;
    protected IntegerColumn maritalStatus;
    protected DateColumn dateOfBirth;
    protected IntegerColumn age;

    public PersonTable(Schema schema)
    {
        super(schema, "Person");
        initializeDefn();
    }

    /**
     * Columns are created in declaration order and then registered together by setAllColumns at
     * the end; a column built here but missing from that array is not registered.
     */
    public void initializeDefn()
    {
        crStamp = new StampColumn(this, "cr_stamp");
        // Defaults are SQL expressions given as strings, not Java values: crStamp gets sysdate,
        // while recordStatusId, gender and maritalStatus each get the literal 0.
        crStamp.setDefaultSqlExprValue("sysdate");
        crPersonId = new LongintColumn(this, "cr_person_id");
        crOrgId = new LongintColumn(this, "cr_org_id");
        recordStatusId = new IntegerColumn(this, "record_status_id");
        // recordStatusId is the only column here that is both required and given a default
        // expression.
        recordStatusId.setIsRequired(true);
        recordStatusId.setDefaultSqlExprValue("0");

        // person_id is flagged both as a sequenced key tied to the sequence Per_person_id_SEQ and
        // as the natural key; updateByPersonId and the lookups address rows through it.
        personId = new AutoincColumn(this, "person_id");
        personId.setIsSequencedPrimaryKey(true);
        personId.setSequenceName("Per_person_id_SEQ");
        personId.setIsNaturalPrimaryKey(true);

        // Text sizes set below: prefix and suffix 16, short and short sortable names 42, simple
        // name 96, complete and complete sortable names 128; name_middle gets no size, and only
        // name_first and name_last among the name parts are required.
        namePrefix = new TextColumn(this, "name_prefix");
        namePrefix.setSize(16);

        nameFirst = new TextColumn(this, "name_first");
        nameFirst.setIsRequired(true);

        nameMiddle = new TextColumn(this, "name_middle");

        nameLast = new TextColumn(this, "name_last");
        nameLast.setIsRequired(true);

        nameSuffix = new TextColumn(this, "name_suffix");
        nameSuffix.setSize(16);

        shortName = new TextColumn(this, "short_name");
        shortName.setSize(42);

        simpleName = new TextColumn(this, "simple_name");
        simpleName.setSize(96);

        completeName = new TextColumn(this, "complete_name");
        completeName.setSize(128);

        shortSortableName = new TextColumn(this, "short_sortable_name");
        shortSortableName.setSize(42);

        completeSortableName = new TextColumn(this, "complete_sortable_name");
        completeSortableName.setSize(128);

        ssn = new TextColumn(this, "ssn");
        // ssn is capped at 11 characters.
        ssn.setSize(11);

        gender = new IntegerColumn(this, "gender");
        gender.setDefaultSqlExprValue("0");

        maritalStatus = new IntegerColumn(this, "marital_status");
        maritalStatus.setDefaultSqlExprValue("0");

        // date_of_birth and age are independent columns; nothing in this class derives one from
        // the other.
        dateOfBirth = new DateColumn(this, "date_of_birth");

        age = new IntegerColumn(this, "age");

        setAllColumns(new Column[] {
            crStamp, crPersonId, crOrgId, recordStatusId, personId, namePrefix, nameFirst, nameMiddle, nameLast, nameSuffix, shortName, simpleName, completeName, shortSortableName, completeSortableName, ssn, gender, maritalStatus, dateOfBirth, age
        });
    }

    /**
     * Returns the generic Row type for superclass use; createPersonRow builds the same class
     * already typed.
     */
    public Row createRow()
    {
        return new PersonRow(this);
    }

    public Rows createRows()
    {
        return new PersonRows(this);
    }

    public PersonRow createPersonRow()
    {
        return new PersonRow(this);
    }

    public PersonRows createPersonRows()
    {
        return new PersonRows(this);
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

    public AutoincColumn getPersonIdColumn()
    {
        return personId;
    }

    public TextColumn getNamePrefixColumn()
    {
        return namePrefix;
    }

    public TextColumn getNameFirstColumn()
    {
        return nameFirst;
    }

    public TextColumn getNameMiddleColumn()
    {
        return nameMiddle;
    }

    public TextColumn getNameLastColumn()
    {
        return nameLast;
    }

    public TextColumn getNameSuffixColumn()
    {
        return nameSuffix;
    }

    public TextColumn getShortNameColumn()
    {
        return shortName;
    }

    public TextColumn getSimpleNameColumn()
    {
        return simpleName;
    }

    public TextColumn getCompleteNameColumn()
    {
        return completeName;
    }

    public TextColumn getShortSortableNameColumn()
    {
        return shortSortableName;
    }

    public TextColumn getCompleteSortableNameColumn()
    {
        return completeSortableName;
    }

    public TextColumn getSsnColumn()
    {
        return ssn;
    }

    public IntegerColumn getGenderColumn()
    {
        return gender;
    }

    public IntegerColumn getMaritalStatusColumn()
    {
        return maritalStatus;
    }

    public DateColumn getDateOfBirthColumn()
    {
        return dateOfBirth;
    }

    public IntegerColumn getAgeColumn()
    {
        return age;
    }

    /**
     * Binds personId as a Long to the one placeholder in "person_id = ?"; the boolean is whatever
     * the inherited update reports.
     */
    public boolean updateByPersonId(ConnectionContext cc,  Row values, long personId) throws NamingException, SQLException
    {
        return update(cc, values, "person_id = ?", new Long(personId));
    }

    /**
     * Boxes the primitive key and delegates, so both overloads share one lookup path.
     */
    public PersonRow getPersonByPersonId(ConnectionContext cc, long personId) throws NamingException, SQLException
    {
        return getPersonByPersonId(cc, new Long(personId));
    }

    public PersonRow getPersonByPersonId(ConnectionContext cc, Long personId) throws NamingException, SQLException
    {
        // The cast is valid because createRow makes PersonRow instances for this table.
        PersonRow personDomain = (PersonRow) getRecordByPrimaryKey(cc, personId, null);
        return personDomain;
    }

    public PersonRow getPersonByPersonId(ConnectionContext cc, long personId, boolean retrieveChildren) throws NamingException, SQLException
    {
        return getPersonByPersonId(cc, new Long(personId), retrieveChildren);
    }

    public PersonRow getPersonByPersonId(ConnectionContext cc, Long personId, boolean retrieveChildren) throws NamingException, SQLException
    {
        PersonRow personRow = (PersonRow) getRecordByPrimaryKey(cc, personId, null);
        // Children are fetched only when asked for and a person was found, so a missing person
        // comes back as null instead of failing here.
        if(retrieveChildren && personRow != null)
        {
            personRow.retrieveChildren(cc);
        }
        return personRow;
    }



}
