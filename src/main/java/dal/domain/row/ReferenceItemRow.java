/*
 * Represents a row of a table that has no columns, while declaring protected fields for the row
 * collections of many related lookup tables. Every column-driven operation therefore works on
 * nothing. getData gives an empty array, the DML list is empty, the result-set and XML readers
 * take no values, dialog population leaves the row as it is under every flag, and setData writes
 * nothing. Equality reduces to a type check, and toString reports only the inherited active
 * primary key value.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.ReferenceItem;
import dal.domain.rows.ArtifactAssociationStatusRows;
import dal.domain.rows.ArtifactAssociationTypeRows;
import dal.domain.rows.ArtifactEventTypeRows;
import dal.domain.rows.ArtifactSourceTypeRows;
import dal.domain.rows.ArtifactTypeRows;
import dal.domain.rows.ContactAddressTypeRows;
import dal.domain.rows.ContactEmailTypeRows;
import dal.domain.rows.ContactMethodTypeRows;
import dal.domain.rows.ContactTelephoneTypeRows;
import dal.domain.rows.GenderRows;
import dal.domain.rows.LookupResultTypeRows;
import dal.domain.rows.MaritalStatusRows;
import dal.domain.rows.OrgIdentifierTypeRows;
import dal.domain.rows.OrgIndustryEnumRows;
import dal.domain.rows.OrgOwnershipRows;
import dal.domain.rows.OrgRelationshipStatusRows;
import dal.domain.rows.OrgRelationshipTypeRows;
import dal.domain.rows.OrgTypeEnumRows;
import dal.domain.rows.PersonEventStatusRows;
import dal.domain.rows.PersonEventTypeRows;
import dal.domain.rows.PersonFlagStatusRows;
import dal.domain.rows.PersonFlagTypeRows;
import dal.domain.rows.PersonIdentifierTypeRows;
import dal.domain.rows.PersonLoginStatusRows;
import dal.domain.rows.PersonOrgRelStatusRows;
import dal.domain.rows.PersonOrgRelTypeRows;
import dal.domain.rows.PersonRelationshipStatusRows;
import dal.domain.rows.PersonRelationshipTypeRows;
import dal.domain.rows.PersonRoleStatusRows;
import dal.domain.rows.PersonRoleTypeRows;
import dal.domain.rows.ProjectEventStatusRows;
import dal.domain.rows.ProjectEventTypeRows;
import dal.domain.rows.ProjectFlagStatusRows;
import dal.domain.rows.ProjectFlagTypeRows;
import dal.domain.rows.ProjectOrgRelTypeRows;
import dal.domain.rows.ProjectOrgRelationTypeRows;
import dal.domain.rows.ProjectPersonRelTypeRows;
import dal.domain.rows.ProjectPersonRelationTypeRows;
import dal.domain.rows.ProjectRelationshipStatusRows;
import dal.domain.rows.ProjectStatusRows;
import dal.domain.rows.RecordStatusRows;
import dal.domain.rows.TaskDependencyTypeRows;
import dal.domain.rows.TaskEventStatusRows;
import dal.domain.rows.TaskEventTypeRows;
import dal.domain.rows.TaskFlagStatusRows;
import dal.domain.rows.TaskFlagTypeRows;
import dal.domain.rows.TaskImpactRows;
import dal.domain.rows.TaskPersonRelationTypeRows;
import dal.domain.rows.TaskPriorityRows;
import dal.domain.rows.TaskRelationshipStatusRows;
import dal.domain.rows.TaskRelationshipTypeRows;
import dal.domain.rows.TaskResolutionRows;
import dal.domain.rows.TaskStatusRows;
import dal.domain.rows.TaskTypeRows;
import dal.table.ReferenceItemTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Row class to encapsulate the Reference Item table data found in the database.
 **/

public class ReferenceItemRow extends AbstractRow implements ReferenceItem
{
/** rows of the related lookups **/

    protected ProjectRelationshipStatusRows projectRelationshipStatusRows;

    /**
     * Like the field above, each of these protected fields is typed as the row collection of one
     * lookup table; Java leaves each null until something assigns it.
     */
    protected OrgRelationshipTypeRows orgRelationshipTypeRows;

    protected ProjectOrgRelTypeRows projectOrgRelTypeRows;

    protected MaritalStatusRows maritalStatusRows;

    protected TaskImpactRows taskImpactRows;

    protected TaskResolutionRows taskResolutionRows;

    protected TaskPersonRelationTypeRows taskPersonRelationTypeRows;

    protected PersonRoleStatusRows personRoleStatusRows;

    protected TaskRelationshipStatusRows taskRelationshipStatusRows;

    protected OrgOwnershipRows orgOwnershipRows;

    protected TaskEventStatusRows taskEventStatusRows;

    protected OrgTypeEnumRows orgTypeEnumRows;

    protected ProjectPersonRelTypeRows projectPersonRelTypeRows;

    protected PersonOrgRelStatusRows personOrgRelStatusRows;

    protected TaskRelationshipTypeRows taskRelationshipTypeRows;

    protected TaskPriorityRows taskPriorityRows;

    protected PersonRoleTypeRows personRoleTypeRows;

    protected TaskDependencyTypeRows taskDependencyTypeRows;

    protected ArtifactAssociationStatusRows artifactAssociationStatusRows;

    protected PersonEventTypeRows personEventTypeRows;

    protected LookupResultTypeRows lookupResultTypeRows;

    protected ProjectEventStatusRows projectEventStatusRows;

    protected TaskStatusRows taskStatusRows;

    protected ArtifactEventTypeRows artifactEventTypeRows;

    protected GenderRows genderRows;

    protected ArtifactSourceTypeRows artifactSourceTypeRows;

    protected ProjectOrgRelationTypeRows projectOrgRelationTypeRows;

    protected PersonRelationshipStatusRows personRelationshipStatusRows;

    protected TaskEventTypeRows taskEventTypeRows;

    protected ProjectFlagStatusRows projectFlagStatusRows;

    protected OrgRelationshipStatusRows orgRelationshipStatusRows;

    protected ContactEmailTypeRows contactEmailTypeRows;

    protected ProjectEventTypeRows projectEventTypeRows;

    protected ContactTelephoneTypeRows contactTelephoneTypeRows;

    protected PersonFlagTypeRows personFlagTypeRows;

    protected PersonFlagStatusRows personFlagStatusRows;

    protected TaskFlagTypeRows taskFlagTypeRows;

    protected PersonLoginStatusRows personLoginStatusRows;

    protected ArtifactAssociationTypeRows artifactAssociationTypeRows;

    protected OrgIndustryEnumRows orgIndustryEnumRows;

    protected TaskFlagStatusRows taskFlagStatusRows;

    protected TaskTypeRows taskTypeRows;

    protected ArtifactTypeRows artifactTypeRows;

    protected PersonEventStatusRows personEventStatusRows;

    protected RecordStatusRows recordStatusRows;

    protected ProjectPersonRelationTypeRows projectPersonRelationTypeRows;

    protected PersonRelationshipTypeRows personRelationshipTypeRows;

    protected PersonOrgRelTypeRows personOrgRelTypeRows;

    protected ContactAddressTypeRows contactAddressTypeRows;

    protected ProjectFlagTypeRows projectFlagTypeRows;

    protected OrgIdentifierTypeRows orgIdentifierTypeRows;

    protected ProjectStatusRows projectStatusRows;

    protected PersonIdentifierTypeRows personIdentifierTypeRows;

    protected ContactMethodTypeRows contactMethodTypeRows;



    /**
     * The table is held by the superclass; the XML, dialog and setData methods fetch it through
     * getTable() and cast it to ReferenceItemTable, so a table of another type makes them throw
     * ClassCastException.
     */
    public ReferenceItemRow(ReferenceItemTable table)
    {
        super(table);
    }


    /*--- Accessor Methods ---*/


    public Object[] getData()
    {
        // An empty array, since the row carries no column values; callers get length zero, not
        // null.
        Object[] values =
            {

            };
        return values;
    }

    public boolean equals(Object another)
    {
        if (this == another)
            return true;

        if(another == null)
            return false;

        if (!(another instanceof ReferenceItemRow))
            return false;

        ReferenceItemRow castedObj = (ReferenceItemRow) another;

        // With no columns to compare, any two ReferenceItemRow instances are equal once the type
        // check passes.
        return true;
    }

    public List getDataForDmlStatement()
    {
        List values = new ArrayList();
        // Each call returns a fresh empty list, matching the empty getData array.
        return values;
    }

    /**
     * No column is read, so the row's state is left as it was.
     */
    public void populateDataByIndexes(ResultSet rs) throws SQLException
    {
    }

    public void populateDataByNames(ResultSet rs, Map columnsIndexMap) throws SQLException
    {
        // A missing map is still built from the result set, though nothing is then looked up in
        // it.
        if(columnsIndexMap == null) columnsIndexMap = getColumnNamesIndexMap(rs);
    }

    public void populateDataByNames(Element rowDataNode) throws ParseException, DOMException
    {
        ReferenceItemTable table = (ReferenceItemTable) this.getTable();

        NodeList columnNodes = rowDataNode.getChildNodes();
        int numColumns = columnNodes.getLength();

        for(int n = 0; n < numColumns; n++)
        {
            Node aNode = columnNodes.item(n);
            // Non-element children are skipped, and element children are visited without any name
            // being matched to a column.
            if(aNode.getNodeType() != Node.ELEMENT_NODE)
                continue;

            Element columnNode = (Element) aNode;
            columnNode.getNodeName();
            // The table has no columns, so no element's value is read.

        }
    }

    public void populateDataByNames(DialogContext dc, int dialogFlags)
    {
        ReferenceItemTable table = (ReferenceItemTable) this.getTable();
        dc.getFieldStates();


        // Both the flag 0 and flag 1 cases are empty, and other flags fall to the empty default,
        // so no flag changes the row.
        switch(dialogFlags)
        {
            case 0:
            {

                break;
            }

            case 1:
            {

                break;
            }

            default:
            {
            }
        }
    }

    public void populateDataByNames(DialogContext dc, Map aliasMap, int dialogFlags)
    {
        ReferenceItemTable table = (ReferenceItemTable) this.getTable();
        dc.getFieldStates();


        // As in the two-argument form, no flag changes the row, and aliasMap is never read, so a
        // null map is accepted here.
        switch(dialogFlags)
        {
            case 0:
            {

                break;
            }

            case 1:
            {

                break;
            }

            default:
            {
            }
        }
    }

    public void populateDataByNames(DialogContext dc)
    {
        // Delegates with flag 0, which has no effect here.
        populateDataByNames(dc, 0);
    }

    public void populateDataByNames(DialogContext dc, Map aliasMap)
    {
        populateDataByNames(dc, aliasMap, 0);
    }

    public void setData(DialogContext dc)
    {
        // Nothing is written to the dialog context, as there are no column values.
        ReferenceItemTable table = (ReferenceItemTable) this.getTable();


    }

    public void setData(DialogContext dc, Map aliasMap)
    {
       ReferenceItemTable table = (ReferenceItemTable) this.getTable();



    }


    /**
     * Returns a String containing nicely formatted column information contained in this class
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // getActivePrimaryKeyValue is not declared in this class, so its value comes from the
        // superclass.
        sb.append("Primary Key = " + getActivePrimaryKeyValue() + "\n");

        return sb.toString();
    }
}
