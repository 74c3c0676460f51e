/*
 * Holds one object for each of 88 table classes and hands each one out through a matching getter.
 * Construction runs initializeDefn, which builds every table in a fixed order and passes this
 * object to each table constructor. Once all fields are set, it calls finalizeDefn. The static
 * instance is built when the class is first initialized, so code that reaches the tables through
 * it finds every field assigned. The fields are the only state: each getter returns whatever its
 * field holds at the moment of the call, and initializeDefn can be run again to put a fresh set of
 * tables in place.
 */
package dal;

import com.netspective.sparx.xif.dal.AbstractSchema;

import dal.table.ArtifactAssociationStatusTable;
import dal.table.ArtifactAssociationTable;
import dal.table.ArtifactAssociationTypeTable;
import dal.table.ArtifactEventTable;
import dal.table.ArtifactEventTypeTable;
import dal.table.ArtifactKeywordTable;
import dal.table.ArtifactSourceTypeTable;
import dal.table.ArtifactTable;
import dal.table.ArtifactTypeTable;
import dal.table.ContactAddressTypeTable;
import dal.table.ContactEmailTypeTable;
import dal.table.ContactMethodTypeTable;
import dal.table.ContactTelephoneTypeTable;
import dal.table.GenderTable;
import dal.table.LookupResultTypeTable;
import dal.table.MaritalStatusTable;
import dal.table.OrgAddressTable;
import dal.table.OrgContactTable;
import dal.table.OrgIdentifierTable;
import dal.table.OrgIdentifierTypeTable;
import dal.table.OrgIndustryEnumTable;
import dal.table.OrgIndustryTable;
import dal.table.OrgOwnershipTable;
import dal.table.OrgRelationshipStatusTable;
import dal.table.OrgRelationshipTable;
import dal.table.OrgRelationshipTypeTable;
import dal.table.OrgTable;
import dal.table.OrgTypeEnumTable;
import dal.table.OrgTypeTable;
import dal.table.PersonAddressTable;
import dal.table.PersonContactTable;
import dal.table.PersonEventStatusTable;
import dal.table.PersonEventTable;
import dal.table.PersonEventTypeTable;
import dal.table.PersonFlagStatusTable;
import dal.table.PersonFlagTable;
import dal.table.PersonFlagTypeTable;
import dal.table.PersonIdentifierTable;
import dal.table.PersonIdentifierTypeTable;
import dal.table.PersonLoginStatusTable;
import dal.table.PersonLoginTable;
import dal.table.PersonOrgRelStatusTable;
import dal.table.PersonOrgRelTypeTable;
import dal.table.PersonOrgRelationshipTable;
import dal.table.PersonRelationshipStatusTable;
import dal.table.PersonRelationshipTable;
import dal.table.PersonRelationshipTypeTable;
import dal.table.PersonRoleNameTable;
import dal.table.PersonRoleStatusTable;
import dal.table.PersonRoleTable;
import dal.table.PersonRoleTypeTable;
import dal.table.PersonTable;
import dal.table.ProjectEventStatusTable;
import dal.table.ProjectEventTable;
import dal.table.ProjectEventTypeTable;
import dal.table.ProjectFlagStatusTable;
import dal.table.ProjectFlagTable;
import dal.table.ProjectFlagTypeTable;
import dal.table.ProjectOrgRelTypeTable;
import dal.table.ProjectOrgRelationTable;
import dal.table.ProjectOrgRelationTypeTable;
import dal.table.ProjectPersonRelTypeTable;
import dal.table.ProjectPersonRelationTable;
import dal.table.ProjectPersonRelationTypeTable;
import dal.table.ProjectRelationshipStatusTable;
import dal.table.ProjectStatusTable;
import dal.table.ProjectTable;
import dal.table.RecordStatusTable;
import dal.table.ReferenceItemTable;
import dal.table.TaskDependencyTable;
import dal.table.TaskDependencyTypeTable;
import dal.table.TaskEventStatusTable;
import dal.table.TaskEventTable;
import dal.table.TaskEventTypeTable;
import dal.table.TaskFlagStatusTable;
import dal.table.TaskFlagTable;
import dal.table.TaskFlagTypeTable;
import dal.table.TaskImpactTable;
import dal.table.TaskPersonRelationTable;
import dal.table.TaskPersonRelationTypeTable;
import dal.table.TaskPriorityTable;
import dal.table.TaskRelationshipStatusTable;
import dal.table.TaskRelationshipTable;
import dal.table.TaskRelationshipTypeTable;
import dal.table.TaskResolutionTable;
import dal.table.TaskStatusTable;
import dal.table.TaskTable;
import dal.table.TaskTypeTable;

/**
 * finalizeDefn is not declared in this class, so it comes from AbstractSchema or one of its
 * ancestors. Every table constructor below is handed this object, so each table is tied to the
 * instance that built it.
 */
public class DataAccessLayer extends AbstractSchema
{
    /**
     * Created during class initialization. If any table constructor throws, the failure appears as
     * ExceptionInInitializerError on first use of the class, and later uses get
     * NoClassDefFoundError. The constructor is public, so other instances can still be made, each
     * with its own separate set of table objects. Code that compares tables by identity must take
     * all of them from the same instance.
     */
    public static final DataAccessLayer instance = new DataAccessLayer();

    /**
     * Each field is null until initializeDefn reaches its assignment. The fields are protected, so
     * subclasses and other classes in package dal can read or replace a table directly, without
     * the getter and without finalizeDefn running again.
     */
    protected RecordStatusTable recordStatus;
    protected ReferenceItemTable referenceItem;
    protected LookupResultTypeTable lookupResultType;
    protected ContactMethodTypeTable contactMethodType;
    protected ContactAddressTypeTable contactAddressType;
    protected ContactTelephoneTypeTable contactTelephoneType;
    protected ContactEmailTypeTable contactEmailType;
    /**
     * This is a different field from projectOrgRelationType further down. The classes differ
     * (ProjectOrgRelTypeTable and ProjectOrgRelationTypeTable) and so do the getters, so choose by
     * class when wiring code to one of them.
     */
    protected ProjectOrgRelTypeTable projectOrgRelType;
    /**
     * The same pairing applies here. ProjectPersonRelTypeTable and ProjectPersonRelationTypeTable
     * are separate classes held in separate fields.
     */
    protected ProjectPersonRelTypeTable projectPersonRelType;
    protected ProjectEventTypeTable projectEventType;
    protected ProjectEventStatusTable projectEventStatus;
    protected GenderTable gender;
    protected MaritalStatusTable maritalStatus;
    /**
     * Assigned after gender and maritalStatus but before all of the person detail tables that
     * follow it.
     */
    protected PersonTable person;
    protected PersonEventTypeTable personEventType;
    protected PersonEventStatusTable personEventStatus;
    protected PersonEventTable personEvent;
    protected PersonFlagTypeTable personFlagType;
    protected PersonFlagStatusTable personFlagStatus;
    protected PersonFlagTable personFlag;
    protected PersonIdentifierTypeTable personIdentifierType;
    protected PersonIdentifierTable personIdentifier;
    protected PersonLoginStatusTable personLoginStatus;
    protected PersonLoginTable personLogin;
    protected PersonRoleTypeTable personRoleType;
    protected PersonRoleNameTable personRoleName;
    protected PersonRoleStatusTable personRoleStatus;
    protected PersonRoleTable personRole;
    protected PersonRelationshipTypeTable personRelationshipType;
    protected PersonRelationshipStatusTable personRelationshipStatus;
    protected PersonRelationshipTable personRelationship;
    protected PersonOrgRelTypeTable personOrgRelType;
    protected PersonOrgRelStatusTable personOrgRelStatus;
    protected PersonOrgRelationshipTable personOrgRelationship;
    protected PersonAddressTable personAddress;
    protected PersonContactTable personContact;
    protected OrgOwnershipTable orgOwnership;
    protected OrgTypeEnumTable orgTypeEnum;
    protected OrgIndustryEnumTable orgIndustryEnum;
    /**
     * The org field holds an OrgTable. The org-type lookup sits in orgType and the enumeration in
     * orgTypeEnum, which are three distinct objects.
     */
    protected OrgTable org;
    protected OrgTypeTable orgType;
    protected OrgIndustryTable orgIndustry;
    protected OrgIdentifierTypeTable orgIdentifierType;
    protected OrgIdentifierTable orgIdentifier;
    protected OrgRelationshipTypeTable orgRelationshipType;
    protected OrgRelationshipStatusTable orgRelationshipStatus;
    protected OrgRelationshipTable orgRelationship;
    protected OrgAddressTable orgAddress;
    protected OrgContactTable orgContact;
    protected TaskRelationshipTypeTable taskRelationshipType;
    protected TaskTable task;
    protected TaskPriorityTable taskPriority;
    protected TaskPersonRelationTable taskPersonRelation;
    protected TaskPersonRelationTypeTable taskPersonRelationType;
    protected TaskRelationshipStatusTable taskRelationshipStatus;
    protected TaskDependencyTable taskDependency;
    protected TaskDependencyTypeTable taskDependencyType;
    protected TaskTypeTable taskType;
    protected TaskEventTable taskEvent;
    protected TaskEventTypeTable taskEventType;
    protected TaskEventStatusTable taskEventStatus;
    protected TaskFlagTable taskFlag;
    protected TaskFlagTypeTable taskFlagType;
    protected TaskFlagStatusTable taskFlagStatus;
    protected TaskImpactTable taskImpact;
    protected TaskStatusTable taskStatus;
    protected TaskResolutionTable taskResolution;
    protected TaskRelationshipTable taskRelationship;
    protected ArtifactTypeTable artifactType;
    protected ArtifactEventTypeTable artifactEventType;
    protected ArtifactSourceTypeTable artifactSourceType;
    protected ArtifactAssociationTypeTable artifactAssociationType;
    protected ArtifactAssociationStatusTable artifactAssociationStatus;
    protected ArtifactTable artifact;
    protected ArtifactAssociationTable artifactAssociation;
    protected ArtifactKeywordTable artifactKeyword;
    protected ArtifactEventTable artifactEvent;
    /**
     * project is declared near the end and is also assigned near the end of initializeDefn. It
     * comes well after the four project lookup fields declared near the top.
     */
    protected ProjectTable project;
    protected ProjectStatusTable projectStatus;
    protected ProjectOrgRelationTypeTable projectOrgRelationType;
    protected ProjectPersonRelationTypeTable projectPersonRelationType;
    protected ProjectRelationshipStatusTable projectRelationshipStatus;
    protected ProjectOrgRelationTable projectOrgRelation;
    protected ProjectPersonRelationTable projectPersonRelation;
    protected ProjectEventTable projectEvent;
    protected ProjectFlagTypeTable projectFlagType;
    protected ProjectFlagStatusTable projectFlagStatus;
    protected ProjectFlagTable projectFlag;

    /**
     * For this class itself, construction returns only after every field is assigned and
     * finalizeDefn has run. If a table constructor throws, construction is aborted instead.
     * initializeDefn is public and can be overridden, so a subclass override is invoked from here
     * before that subclass's own field initializers have run.
     */
    public DataAccessLayer()
    {
        initializeDefn();
    }

    /**
     * Keep the assignment order in mind. On the first run, each table constructor receives this
     * while every field below its own line is still null. A constructor that asked this object for
     * a table assigned further down would therefore get null. For example, taskPersonRelation is
     * built before taskPersonRelationType, and org is built before orgType. Calling the method
     * again replaces all 88 fields with new objects and runs finalizeDefn again. On that second
     * pass, the later fields still hold the previous tables rather than null, and references taken
     * earlier keep pointing at the old objects.
     */
    public void initializeDefn()
    {
        // This is the first table built. Whatever its constructor does with this happens while all
        // other 87 fields are still unset on the first run.
        recordStatus = new RecordStatusTable(this);
        referenceItem = new ReferenceItemTable(this);
        lookupResultType = new LookupResultTypeTable(this);
        contactMethodType = new ContactMethodTypeTable(this);
        contactAddressType = new ContactAddressTypeTable(this);
        contactTelephoneType = new ContactTelephoneTypeTable(this);
        contactEmailType = new ContactEmailTypeTable(this);
        projectOrgRelType = new ProjectOrgRelTypeTable(this);
        projectPersonRelType = new ProjectPersonRelTypeTable(this);
        projectEventType = new ProjectEventTypeTable(this);
        projectEventStatus = new ProjectEventStatusTable(this);
        gender = new GenderTable(this);
        maritalStatus = new MaritalStatusTable(this);
        // person is built after gender and maritalStatus. On the first run, the event, flag,
        // identifier, login, role, relationship, address and contact fields for persons are still
        // unset at this point.
        person = new PersonTable(this);
        personEventType = new PersonEventTypeTable(this);
        personEventStatus = new PersonEventStatusTable(this);
        // Each person detail table is assigned after its type and status tables. By the time
        // personEvent receives this, personEventType and personEventStatus are already set.
        personEvent = new PersonEventTable(this);
        personFlagType = new PersonFlagTypeTable(this);
        personFlagStatus = new PersonFlagStatusTable(this);
        personFlag = new PersonFlagTable(this);
        personIdentifierType = new PersonIdentifierTypeTable(this);
        personIdentifier = new PersonIdentifierTable(this);
        personLoginStatus = new PersonLoginStatusTable(this);
        personLogin = new PersonLoginTable(this);
        personRoleType = new PersonRoleTypeTable(this);
        personRoleName = new PersonRoleNameTable(this);
        personRoleStatus = new PersonRoleStatusTable(this);
        personRole = new PersonRoleTable(this);
        personRelationshipType = new PersonRelationshipTypeTable(this);
        personRelationshipStatus = new PersonRelationshipStatusTable(this);
        personRelationship = new PersonRelationshipTable(this);
        personOrgRelType = new PersonOrgRelTypeTable(this);
        personOrgRelStatus = new PersonOrgRelStatusTable(this);
        personOrgRelationship = new PersonOrgRelationshipTable(this);
        personAddress = new PersonAddressTable(this);
        personContact = new PersonContactTable(this);
        orgOwnership = new OrgOwnershipTable(this);
        orgTypeEnum = new OrgTypeEnumTable(this);
        orgIndustryEnum = new OrgIndustryEnumTable(this);
        // org is built after orgOwnership, orgTypeEnum and orgIndustryEnum, but before orgType,
        // orgIndustry and the other org detail tables. Those remain unset on the first run while
        // OrgTable's constructor runs.
        org = new OrgTable(this);
        orgType = new OrgTypeTable(this);
        orgIndustry = new OrgIndustryTable(this);
        orgIdentifierType = new OrgIdentifierTypeTable(this);
        orgIdentifier = new OrgIdentifierTable(this);
        orgRelationshipType = new OrgRelationshipTypeTable(this);
        orgRelationshipStatus = new OrgRelationshipStatusTable(this);
        orgRelationship = new OrgRelationshipTable(this);
        orgAddress = new OrgAddressTable(this);
        orgContact = new OrgContactTable(this);
        taskRelationshipType = new TaskRelationshipTypeTable(this);
        // task is built with only taskRelationshipType already set among the task tables.
        // taskPriority, taskType, taskStatus, taskResolution and the rest are still unset here on
        // the first run.
        task = new TaskTable(this);
        taskPriority = new TaskPriorityTable(this);
        // taskPersonRelation comes before its type table, taskPersonRelationType. Reordering these
        // lines changes which fields a constructor can already see through this.
        taskPersonRelation = new TaskPersonRelationTable(this);
        taskPersonRelationType = new TaskPersonRelationTypeTable(this);
        taskRelationshipStatus = new TaskRelationshipStatusTable(this);
        // taskDependency likewise precedes taskDependencyType, so on the first run the type field
        // is still null while the dependency table is constructed.
        taskDependency = new TaskDependencyTable(this);
        taskDependencyType = new TaskDependencyTypeTable(this);
        taskType = new TaskTypeTable(this);
        taskEvent = new TaskEventTable(this);
        taskEventType = new TaskEventTypeTable(this);
        taskEventStatus = new TaskEventStatusTable(this);
        taskFlag = new TaskFlagTable(this);
        taskFlagType = new TaskFlagTypeTable(this);
        taskFlagStatus = new TaskFlagStatusTable(this);
        taskImpact = new TaskImpactTable(this);
        taskStatus = new TaskStatusTable(this);
        taskResolution = new TaskResolutionTable(this);
        taskRelationship = new TaskRelationshipTable(this);
        artifactType = new ArtifactTypeTable(this);
        artifactEventType = new ArtifactEventTypeTable(this);
        artifactSourceType = new ArtifactSourceTypeTable(this);
        artifactAssociationType = new ArtifactAssociationTypeTable(this);
        artifactAssociationStatus = new ArtifactAssociationStatusTable(this);
        // artifact follows all five artifact lookup tables above it. It precedes
        // artifactAssociation, artifactKeyword and artifactEvent, which are the artifact tables
        // built after it.
        artifact = new ArtifactTable(this);
        artifactAssociation = new ArtifactAssociationTable(this);
        artifactKeyword = new ArtifactKeywordTable(this);
        artifactEvent = new ArtifactEventTable(this);
        // project is built after all the artifact tables, and projectStatus only after project.
        // The projectOrgRelType, projectPersonRelType, projectEventType and projectEventStatus
        // fields were already assigned near the top.
        project = new ProjectTable(this);
        projectStatus = new ProjectStatusTable(this);
        // This is the second project–org type table, built here. The one named projectOrgRelType
        // was assigned before person.
        projectOrgRelationType = new ProjectOrgRelationTypeTable(this);
        projectPersonRelationType = new ProjectPersonRelationTypeTable(this);
        projectRelationshipStatus = new ProjectRelationshipStatusTable(this);
        projectOrgRelation = new ProjectOrgRelationTable(this);
        projectPersonRelation = new ProjectPersonRelationTable(this);
        projectEvent = new ProjectEventTable(this);
        projectFlagType = new ProjectFlagTypeTable(this);
        projectFlagStatus = new ProjectFlagStatusTable(this);
        projectFlag = new ProjectFlagTable(this);
        // This call sits after the last assignment, so finalizeDefn runs only once every field
        // holds its table. Any table assigned after this call would not yet exist when it runs.
        finalizeDefn();
    }

    /**
     * Like every getter below, this returns the field's current value with no lazy creation.
     * Repeated calls between runs of initializeDefn give the same object, and calls after a rerun
     * give the replacement.
     */
    public RecordStatusTable getRecordStatusTable()
    {
        return recordStatus ;
    }
    
    public ReferenceItemTable getReferenceItemTable()
    {
        return referenceItem ;
    }
    
    public LookupResultTypeTable getLookupResultTypeTable()
    {
        return lookupResultType ;
    }
    
    public ContactMethodTypeTable getContactMethodTypeTable()
    {
        return contactMethodType ;
    }
    
    public ContactAddressTypeTable getContactAddressTypeTable()
    {
        return contactAddressType ;
    }
    
    public ContactTelephoneTypeTable getContactTelephoneTypeTable()
    {
        return contactTelephoneType ;
    }
    
    public ContactEmailTypeTable getContactEmailTypeTable()
    {
        return contactEmailType ;
    }
    
    public ProjectOrgRelTypeTable getProjectOrgRelTypeTable()
    {
        return projectOrgRelType ;
    }
    
    public ProjectPersonRelTypeTable getProjectPersonRelTypeTable()
    {
        return projectPersonRelType ;
    }
    
    public ProjectEventTypeTable getProjectEventTypeTable()
    {
        return projectEventType ;
    }
    
    public ProjectEventStatusTable getProjectEventStatusTable()
    {
        return projectEventStatus ;
    }
    
    public GenderTable getGenderTable()
    {
        return gender ;
    }
    
    public MaritalStatusTable getMaritalStatusTable()
    {
        return maritalStatus ;
    }
    
    /**
     * Returns the PersonTable built by this instance. All code that goes through
     * DataAccessLayer.instance shares that single object.
     */
    public PersonTable getPersonTable()
    {
        return person ;
    }
    
    public PersonEventTypeTable getPersonEventTypeTable()
    {
        return personEventType ;
    }
    
    public PersonEventStatusTable getPersonEventStatusTable()
    {
        return personEventStatus ;
    }
    
    public PersonEventTable getPersonEventTable()
    {
        return personEvent ;
    }
    
    public PersonFlagTypeTable getPersonFlagTypeTable()
    {
        return personFlagType ;
    }
    
    public PersonFlagStatusTable getPersonFlagStatusTable()
    {
        return personFlagStatus ;
    }
    
    public PersonFlagTable getPersonFlagTable()
    {
        return personFlag ;
    }
    
    public PersonIdentifierTypeTable getPersonIdentifierTypeTable()
    {
        return personIdentifierType ;
    }
    
    public PersonIdentifierTable getPersonIdentifierTable()
    {
        return personIdentifier ;
    }
    
    public PersonLoginStatusTable getPersonLoginStatusTable()
    {
        return personLoginStatus ;
    }
    
    public PersonLoginTable getPersonLoginTable()
    {
        return personLogin ;
    }
    
    public PersonRoleTypeTable getPersonRoleTypeTable()
    {
        return personRoleType ;
    }
    
    public PersonRoleNameTable getPersonRoleNameTable()
    {
        return personRoleName ;
    }
    
    public PersonRoleStatusTable getPersonRoleStatusTable()
    {
        return personRoleStatus ;
    }
    
    public PersonRoleTable getPersonRoleTable()
    {
        return personRole ;
    }
    
    public PersonRelationshipTypeTable getPersonRelationshipTypeTable()
    {
        return personRelationshipType ;
    }
    
    public PersonRelationshipStatusTable getPersonRelationshipStatusTable()
    {
        return personRelationshipStatus ;
    }
    
    public PersonRelationshipTable getPersonRelationshipTable()
    {
        return personRelationship ;
    }
    
    public PersonOrgRelTypeTable getPersonOrgRelTypeTable()
    {
        return personOrgRelType ;
    }
    
    public PersonOrgRelStatusTable getPersonOrgRelStatusTable()
    {
        return personOrgRelStatus ;
    }
    
    public PersonOrgRelationshipTable getPersonOrgRelationshipTable()
    {
        return personOrgRelationship ;
    }
    
    public PersonAddressTable getPersonAddressTable()
    {
        return personAddress ;
    }
    
    public PersonContactTable getPersonContactTable()
    {
        return personContact ;
    }
    
    public OrgOwnershipTable getOrgOwnershipTable()
    {
        return orgOwnership ;
    }
    
    public OrgTypeEnumTable getOrgTypeEnumTable()
    {
        return orgTypeEnum ;
    }
    
    public OrgIndustryEnumTable getOrgIndustryEnumTable()
    {
        return orgIndustryEnum ;
    }
    
    /**
     * getOrgTable and getOrgTypeTable return different objects of different classes. Only this one
     * returns the table that OrgTable's constructor built.
     */
    public OrgTable getOrgTable()
    {
        return org ;
    }
    
    public OrgTypeTable getOrgTypeTable()
    {
        return orgType ;
    }
    
    public OrgIndustryTable getOrgIndustryTable()
    {
        return orgIndustry ;
    }
    
    public OrgIdentifierTypeTable getOrgIdentifierTypeTable()
    {
        return orgIdentifierType ;
    }
    
    public OrgIdentifierTable getOrgIdentifierTable()
    {
        return orgIdentifier ;
    }
    
    public OrgRelationshipTypeTable getOrgRelationshipTypeTable()
    {
        return orgRelationshipType ;
    }
    
    public OrgRelationshipStatusTable getOrgRelationshipStatusTable()
    {
        return orgRelationshipStatus ;
    }
    
    public OrgRelationshipTable getOrgRelationshipTable()
    {
        return orgRelationship ;
    }
    
    public OrgAddressTable getOrgAddressTable()
    {
        return orgAddress ;
    }
    
    public OrgContactTable getOrgContactTable()
    {
        return orgContact ;
    }
    
    public TaskRelationshipTypeTable getTaskRelationshipTypeTable()
    {
        return taskRelationshipType ;
    }
    
    /**
     * Returns the TaskTable. That table was constructed when most other task tables were still
     * unset, which matters only for what its constructor could see, not for callers after
     * construction.
     */
    public TaskTable getTaskTable()
    {
        return task ;
    }
    
    public TaskPriorityTable getTaskPriorityTable()
    {
        return taskPriority ;
    }
    
    public TaskPersonRelationTable getTaskPersonRelationTable()
    {
        return taskPersonRelation ;
    }
    
    public TaskPersonRelationTypeTable getTaskPersonRelationTypeTable()
    {
        return taskPersonRelationType ;
    }
    
    public TaskRelationshipStatusTable getTaskRelationshipStatusTable()
    {
        return taskRelationshipStatus ;
    }
    
    public TaskDependencyTable getTaskDependencyTable()
    {
        return taskDependency ;
    }
    
    public TaskDependencyTypeTable getTaskDependencyTypeTable()
    {
        return taskDependencyType ;
    }
    
    public TaskTypeTable getTaskTypeTable()
    {
        return taskType ;
    }
    
    public TaskEventTable getTaskEventTable()
    {
        return taskEvent ;
    }
    
    public TaskEventTypeTable getTaskEventTypeTable()
    {
        return taskEventType ;
    }
    
    public TaskEventStatusTable getTaskEventStatusTable()
    {
        return taskEventStatus ;
    }
    
    public TaskFlagTable getTaskFlagTable()
    {
        return taskFlag ;
    }
    
    public TaskFlagTypeTable getTaskFlagTypeTable()
    {
        return taskFlagType ;
    }
    
    public TaskFlagStatusTable getTaskFlagStatusTable()
    {
        return taskFlagStatus ;
    }
    
    public TaskImpactTable getTaskImpactTable()
    {
        return taskImpact ;
    }
    
    public TaskStatusTable getTaskStatusTable()
    {
        return taskStatus ;
    }
    
    public TaskResolutionTable getTaskResolutionTable()
    {
        return taskResolution ;
    }
    
    public TaskRelationshipTable getTaskRelationshipTable()
    {
        return taskRelationship ;
    }
    
    public ArtifactTypeTable getArtifactTypeTable()
    {
        return artifactType ;
    }
    
    public ArtifactEventTypeTable getArtifactEventTypeTable()
    {
        return artifactEventType ;
    }
    
    public ArtifactSourceTypeTable getArtifactSourceTypeTable()
    {
        return artifactSourceType ;
    }
    
    public ArtifactAssociationTypeTable getArtifactAssociationTypeTable()
    {
        return artifactAssociationType ;
    }
    
    public ArtifactAssociationStatusTable getArtifactAssociationStatusTable()
    {
        return artifactAssociationStatus ;
    }
    
    /**
     * The artifact getters return tables built in the order artifact lookups, artifact, then
     * association, keyword and event. After construction, all of them are non-null.
     */
    public ArtifactTable getArtifactTable()
    {
        return artifact ;
    }
    
    public ArtifactAssociationTable getArtifactAssociationTable()
    {
        return artifactAssociation ;
    }
    
    public ArtifactKeywordTable getArtifactKeywordTable()
    {
        return artifactKeyword ;
    }
    
    public ArtifactEventTable getArtifactEventTable()
    {
        return artifactEvent ;
    }
    
    public ProjectTable getProjectTable()
    {
        return project ;
    }
    
    public ProjectStatusTable getProjectStatusTable()
    {
        return projectStatus ;
    }
    
    /**
     * This is distinct from getProjectOrgRelTypeTable near the top. This getter returns a
     * ProjectOrgRelationTypeTable built after project; that one returns a ProjectOrgRelTypeTable
     * built before person.
     */
    public ProjectOrgRelationTypeTable getProjectOrgRelationTypeTable()
    {
        return projectOrgRelationType ;
    }
    
    /**
     * In the same way, this returns ProjectPersonRelationTypeTable, not the
     * ProjectPersonRelTypeTable from getProjectPersonRelTypeTable.
     */
    public ProjectPersonRelationTypeTable getProjectPersonRelationTypeTable()
    {
        return projectPersonRelationType ;
    }
    
    public ProjectRelationshipStatusTable getProjectRelationshipStatusTable()
    {
        return projectRelationshipStatus ;
    }
    
    public ProjectOrgRelationTable getProjectOrgRelationTable()
    {
        return projectOrgRelation ;
    }
    
    public ProjectPersonRelationTable getProjectPersonRelationTable()
    {
        return projectPersonRelation ;
    }
    
    public ProjectEventTable getProjectEventTable()
    {
        return projectEvent ;
    }
    
    public ProjectFlagTypeTable getProjectFlagTypeTable()
    {
        return projectFlagType ;
    }
    
    public ProjectFlagStatusTable getProjectFlagStatusTable()
    {
        return projectFlagStatus ;
    }
    
    /**
     * This is the last of the 88 getters and matches the last assignment in initializeDefn. Adding
     * a table takes three things: a field, an assignment placed in initializeDefn according to the
     * order rule and before finalizeDefn, and a getter like this one.
     */
    public ProjectFlagTable getProjectFlagTable()
    {
        return projectFlag ;
    }
    
}
