-- Schema for H2 in Oracle mode, written from the table classes in src/main/java/dal/table/
-- (tables registered in DataAccessLayer.initializeDefn, columns in setAllColumns order).
-- Text columns without a size: varchar(256).

create table Record_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Record_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Record_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Record_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Lookup_Result_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Contact_Method_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Contact_Method_Type (id, caption, abbrev) values (0, 'Physical Address', null);
insert into Contact_Method_Type (id, caption, abbrev) values (1, 'Telephone/Fax as text (stored in method_value only)', null);
insert into Contact_Method_Type (id, caption, abbrev) values (2, 'Telephone/Fax as text+numbers (stored in method_value and phone_* columns)', null);
insert into Contact_Method_Type (id, caption, abbrev) values (3, 'E-mail', null);
insert into Contact_Method_Type (id, caption, abbrev) values (4, 'URL', null);

create table Contact_Address_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Contact_Address_Type (id, caption, abbrev) values (0, 'Business', null);
insert into Contact_Address_Type (id, caption, abbrev) values (1, 'Home', null);
insert into Contact_Address_Type (id, caption, abbrev) values (2, 'Other', null);

create table Contact_Telephone_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Contact_Telephone_Type (id, caption, abbrev) values (0, 'Assistant', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (1, 'Business', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (2, 'Business 2', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (3, 'Business Fax', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (4, 'Callback', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (5, 'Car', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (6, 'Company', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (7, 'Home', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (8, 'Home 2', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (9, 'Home Fax', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (10, 'ISDN', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (11, 'Mobile', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (12, 'Other', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (13, 'Other Fax', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (14, 'Pager', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (15, 'Primary', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (16, 'Radio', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (17, 'Telex', null);
insert into Contact_Telephone_Type (id, caption, abbrev) values (18, 'TTY/TDD', null);

create table Contact_Email_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Contact_Email_Type (id, caption, abbrev) values (0, 'Business', null);
insert into Contact_Email_Type (id, caption, abbrev) values (1, 'Home', null);
insert into Contact_Email_Type (id, caption, abbrev) values (2, 'Other', null);
insert into Contact_Email_Type (id, caption, abbrev) values (3, 'Primary', null);

create table Project_Org_Rel_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Project_Person_Rel_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Project_Event_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Project_Event_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Project_Event_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Project_Event_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Project_Event_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Gender (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Marital_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Person (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    person_id bigint primary key,
    name_prefix varchar(16),
    name_first varchar(256) not null,
    name_middle varchar(256),
    name_last varchar(256) not null,
    name_suffix varchar(16),
    short_name varchar(42),
    simple_name varchar(96),
    complete_name varchar(128),
    short_sortable_name varchar(42),
    complete_sortable_name varchar(128),
    ssn varchar(11),
    gender integer default 0,
    marital_status integer default 0,
    date_of_birth date,
    age integer
);
create sequence Per_person_id_SEQ;

create table Person_Event_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Person_Event_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Event_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Person_Event_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Person_Event_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Person_Event (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    parent_event_id bigint,
    event_type integer,
    event_name varchar(128),
    event_descr varchar(4000),
    event_begin date,
    event_end date
);
create sequence PerEvt_system_id_SEQ;

create table Person_Flag_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Person_Flag_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Flag_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Person_Flag_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Person_Flag_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Person_Flag (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    flag integer
);
create sequence PerFlg_system_id_SEQ;

create table Person_Identifier_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Identifier_Type (id, caption, abbrev) values (0, 'Person ID Specific to Org', null);

create table Person_Identifier (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    person_id bigint,
    org_id bigint,
    id_type integer,
    identifier varchar(64)
);
create sequence PerID_system_id_SEQ;

create table Person_Login_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Login_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Person_Login_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Person_Login_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Person_Login (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    person_id bigint,
    user_id varchar(256) unique,
    password varchar(16),
    login_status integer not null,
    quantity integer default 1
);
create sequence PerLg_system_id_SEQ;

create table Person_Role_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Role_Type (id, caption, abbrev) values (0, 'Security Role (used for authorization)', null);
insert into Person_Role_Type (id, caption, abbrev) values (1, 'Functional Role (used for business rules processing)', null);

create table Person_Role_Name (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    role_name_id bigint primary key,
    role_type_id integer not null,
    role_name varchar(255) not null
);
create sequence PerRlNm_role_name_id_SEQ;

create table Person_Role_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Role_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Person_Role_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Person_Role_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Person_Role (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    person_id bigint not null,
    role_type_id integer not null,
    role_name_id bigint not null
);
create sequence PerRl_system_id_SEQ;

create table Person_Relationship_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Relationship_Type (id, caption, abbrev) values (0, 'Family', null);
insert into Person_Relationship_Type (id, caption, abbrev) values (1, 'Other', null);

create table Person_Relationship_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Person_Relationship_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Person_Relationship_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Person_Relationship_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Person_Relationship (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    rel_type integer not null,
    rel_begin date,
    rel_end date,
    rel_descr varchar(1024),
    rel_person_id bigint not null
);
create sequence PerRel_system_id_SEQ;

create table PersonOrg_Rel_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into PersonOrg_Rel_Type (id, caption, abbrev) values (0, 'Member (person_id is a member of org_id)', null);
insert into PersonOrg_Rel_Type (id, caption, abbrev) values (1, 'Client (person_id is a client of org_id)', null);

create table PersonOrg_Rel_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into PersonOrg_Rel_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into PersonOrg_Rel_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into PersonOrg_Rel_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table PersonOrg_Relationship (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    rel_type integer not null,
    rel_begin date,
    rel_end date,
    rel_descr varchar(1024),
    rel_org_id bigint not null
);
create sequence PeORel_system_id_SEQ;

create table Person_Address (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    address_name varchar(128),
    mailing boolean,
    line1 varchar(256),
    line2 varchar(256),
    city varchar(128),
    county varchar(128),
    state varchar(128),
    zip varchar(128),
    country varchar(128)
);
create sequence PerAddr_system_id_SEQ;

create table Person_Contact (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    method_type integer,
    method_name varchar(128),
    method_value varchar(255),
    phone_cc varchar(16) default 1,
    phone_ac integer,
    phone_prefix integer,
    phone_suffix integer
);
create sequence PerCont_system_id_SEQ;

create table Org_Ownership (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Org_Ownership (id, caption, abbrev) values (0, 'Public', null);
insert into Org_Ownership (id, caption, abbrev) values (1, 'Private', null);
insert into Org_Ownership (id, caption, abbrev) values (2, 'Subsidiary', null);
insert into Org_Ownership (id, caption, abbrev) values (3, 'Other', null);

create table Org_Type_Enum (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Org_Type_Enum (id, caption, abbrev) values (0, 'Company', null);
insert into Org_Type_Enum (id, caption, abbrev) values (1, 'Branch', null);
insert into Org_Type_Enum (id, caption, abbrev) values (2, 'Department', null);

create table Org_Industry_Enum (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Org_Industry_Enum (id, caption, abbrev) values (0, 'Agriculture', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (1, 'Apparel', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (2, 'Banking', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (3, 'Biotechnology', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (4, 'Communications', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (5, 'Construction', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (6, 'Consulting', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (7, 'Education', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (8, 'Electronics', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (9, 'Energy', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (10, 'Engineering', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (11, 'Entertainment', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (12, 'Environmental', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (13, 'Finance', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (14, 'Food and Beverage', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (15, 'Government', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (16, 'Healthcare', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (17, 'Hospitality', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (18, 'Insurance', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (19, 'Machinery', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (20, 'Manufacturing', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (21, 'Media', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (22, 'Not for Profit', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (23, 'Recreation', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (24, 'Retail', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (25, 'Shipping', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (26, 'Technology', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (27, 'Telecommunications', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (28, 'Transportation', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (29, 'Utilities', null);
insert into Org_Industry_Enum (id, caption, abbrev) values (30, 'Other', null);

create table Org (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    org_id bigint primary key,
    org_code varchar(64) not null,
    org_name varchar(128) not null,
    org_abbrev varchar(24),
    ownership integer,
    ticker_symbol varchar(24),
    sic_code varchar(24),
    employees integer,
    time_zone varchar(10)
);
create sequence Org_org_id_SEQ;

create table Org_Type (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    org_id bigint,
    org_type integer
);
create sequence OTyp_system_id_SEQ;

create table Org_Industry (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    org_id bigint,
    org_industry integer
);
create sequence OInd_system_id_SEQ;

create table Org_Identifier_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Org_Identifier (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    org_id bigint,
    id_type integer,
    id varchar(256)
);
create sequence OrgID_system_id_SEQ;

create table Org_Relationship_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Org_Relationship_Type (id, caption, abbrev) values (0, 'Our Firm', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (1, 'Client', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (2, 'Vendor', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (3, 'Partner', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (1000, 'Ancestor of Org', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (1010, 'Parent of Org', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (1020, 'Sibling of Org', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (1030, 'Child of Org', null);
insert into Org_Relationship_Type (id, caption, abbrev) values (1040, 'Descendent of Org', null);

create table Org_Relationship_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Org_Relationship_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Org_Relationship_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Org_Relationship_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Org_Relationship (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    rel_type integer not null,
    rel_begin date,
    rel_end date,
    rel_descr varchar(1024),
    rel_org_id bigint not null
);
create sequence OrgRel_system_id_SEQ;

create table Org_Address (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    address_name varchar(128),
    mailing boolean,
    line1 varchar(256),
    line2 varchar(256),
    city varchar(128),
    county varchar(128),
    state varchar(128),
    zip varchar(128),
    country varchar(128)
);
create sequence OrgAdr_system_id_SEQ;

create table Org_Contact (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    method_type integer,
    method_name varchar(128),
    method_value varchar(255),
    phone_cc varchar(16) default 1,
    phone_ac integer,
    phone_prefix integer,
    phone_suffix integer
);
create sequence OrgCnt_system_id_SEQ;

create table Task_Relationship_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Relationship_Type (id, caption, abbrev) values (0, 'Parent of Task (parent_id is child, task_id is parent)', null);
insert into Task_Relationship_Type (id, caption, abbrev) values (1, 'Sibling of Task (parent_id and task_id are siblings)', null);
insert into Task_Relationship_Type (id, caption, abbrev) values (2, 'Child of Task (parent_id is parent, task_id is child)', null);

create table Task (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    task_id bigint primary key,
    owner_project_id bigint,
    owner_org_id bigint,
    owner_person_id bigint,
    task_type integer,
    task_summary varchar(512),
    parent_task_id bigint,
    priority_id integer,
    impact_id integer,
    task_status integer,
    task_resolution integer,
    task_descr varchar(4000),
    start_date date,
    end_date date
);
create sequence Task_task_id_SEQ;

create table Task_Priority (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Priority (id, caption, abbrev) values (0, 'Low', 'L');
insert into Task_Priority (id, caption, abbrev) values (1, 'Medium', 'M');
insert into Task_Priority (id, caption, abbrev) values (2, 'High', 'H');

create table TaskPerson_Relation (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    rel_type integer not null,
    rel_begin date,
    rel_end date,
    rel_descr varchar(1024),
    rel_person_id bigint not null,
    notify_email varchar(32)
);
create sequence TskPerRel_system_id_SEQ;

create table TaskPerson_Relation_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into TaskPerson_Relation_Type (id, caption, abbrev) values (0, 'Coordinator/Owner', null);
insert into TaskPerson_Relation_Type (id, caption, abbrev) values (1, 'Member', null);

create table Task_Relationship_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Relationship_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Task_Relationship_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Task_Relationship_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Task_Dependency (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    dependency_type integer,
    parent_id bigint,
    dependent_id bigint
);
create sequence TskDep_system_id_SEQ;

create table Task_Dependency_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Task_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Type (id, caption, abbrev) values (0, 'Organization', null);
insert into Task_Type (id, caption, abbrev) values (1, 'Project', null);
insert into Task_Type (id, caption, abbrev) values (2, 'Personal', null);

create table Task_Event (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    parent_event_id bigint,
    event_type integer,
    event_name varchar(128),
    event_descr varchar(4000),
    event_begin date,
    event_end date
);
create sequence TskEvt_system_id_SEQ;

create table Task_Event_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Task_Event_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Event_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Task_Event_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Task_Event_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Task_Flag (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    flag integer
);
create sequence TskFlg_system_id_SEQ;

create table Task_Flag_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Task_Flag_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Flag_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Task_Flag_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Task_Flag_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Task_Impact (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Impact (id, caption, abbrev) values (0, 'None', 'N');
insert into Task_Impact (id, caption, abbrev) values (1, 'Important', 'I');

create table Task_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Task_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Task_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Task_Resolution (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Task_Resolution (id, caption, abbrev) values (0, 'Incomplete', 'N');
insert into Task_Resolution (id, caption, abbrev) values (1, 'Complete', 'I');

create table Task_Relationship (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    rel_type integer not null,
    rel_begin date,
    rel_end date,
    rel_descr varchar(1024),
    rel_task_id bigint not null
);
create sequence TskRel_system_id_SEQ;

create table Artifact_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Artifact_Type (id, caption, abbrev) values (0, 'Folder/Container', null);
insert into Artifact_Type (id, caption, abbrev) values (1000, 'MIME Artifact', null);
insert into Artifact_Type (id, caption, abbrev) values (2000, 'Internal Message (within Physia system)', null);
insert into Artifact_Type (id, caption, abbrev) values (2100, 'E-mail Message', null);
insert into Artifact_Type (id, caption, abbrev) values (3000, 'HL7 Message (Originating)', null);
insert into Artifact_Type (id, caption, abbrev) values (4000, 'HL7 Message (Translated to XML/MDL)', null);
insert into Artifact_Type (id, caption, abbrev) values (5000, 'Fax', null);

create table Artifact_Event_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Artifact_Event_Type (id, caption, abbrev) values (0, 'Arrived', null);
insert into Artifact_Event_Type (id, caption, abbrev) values (1, 'Reviewed', null);
insert into Artifact_Event_Type (id, caption, abbrev) values (2, 'Filed', null);
insert into Artifact_Event_Type (id, caption, abbrev) values (3, 'On-hold', null);
insert into Artifact_Event_Type (id, caption, abbrev) values (4, 'Routed', null);
insert into Artifact_Event_Type (id, caption, abbrev) values (5, 'Signed', null);

create table Artifact_Source_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Artifact_Source_Type (id, caption, abbrev) values (0, 'Our firm', null);
insert into Artifact_Source_Type (id, caption, abbrev) values (100, 'Person', null);
insert into Artifact_Source_Type (id, caption, abbrev) values (200, 'Org', null);

create table Artifact_Association_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Artifact_Association_Type (id, caption, abbrev) values (0, 'None', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (1, 'Parent', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (2, 'Child', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (3, 'Sibling', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (10, 'Translated from', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (1000, 'Owned by Person', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (1010, 'Owned by Organization', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (1020, 'Owned by Person in Organization', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (1030, 'Owned by Project', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (1040, 'Owned by Task', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (2000, 'Requested by Person', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (2010, 'Requested by Organization', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (2020, 'Requested by Person in Organization', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (3000, 'Requires review by Person', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (3010, 'Requires review by Organization', null);
insert into Artifact_Association_Type (id, caption, abbrev) values (3020, 'Requires review by Person in Organization', null);

create table Artifact_Association_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Artifact_Association_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Artifact_Association_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Artifact_Association_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Artifact (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    arf_id bigint primary key,
    arf_id_alias varchar(64),
    arf_message_digest varchar(256),
    arf_mime_type varchar(128),
    arf_header varchar(4000),
    arf_spec_type integer not null,
    arf_spec_subtype varchar(128),
    arf_source_id varchar(255),
    arf_source_type integer not null,
    arf_source_subtype varchar(255),
    arf_source_system varchar(255),
    arf_name varchar(1024) not null,
    arf_description varchar(4000),
    arf_orig_stamp timestamp,
    arf_recv_stamp timestamp,
    arf_data_a varchar(1024),
    arf_data_b varchar(1024),
    arf_data_c varchar(1024),
    arf_content_uri varchar(512),
    arf_content_small varchar(4000),
    arf_content_large varchar,
    arf_dest_ids varchar(1024)
);
create sequence Artf_arf_id_SEQ;

create table Artifact_Association (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    arf_assn_id bigint primary key,
    assn_status integer,
    assn_type integer not null,
    assn_sequence integer,
    arf_id bigint not null,
    assoc_arf_id bigint,
    person_id bigint,
    org_id bigint,
    assn_data_a varchar(1024),
    assn_data_b varchar(1024),
    assn_data_c varchar(1024)
);
create sequence ArfAssn_arf_assn_id_SEQ;

create table Artifact_Keyword (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    arf_keyword_id bigint primary key,
    arf_id bigint not null,
    keyword varchar(1024),
    person_id bigint,
    org_id bigint
);
create sequence ArfKeyw_arf_keyword_id_SEQ;

create table Artifact_Event (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    arf_event_id bigint primary key,
    event_type integer not null,
    event_status varchar(1024),
    arf_id bigint not null,
    related_arf_id bigint,
    person_id bigint,
    org_id bigint,
    event_info varchar(1024),
    event_info_extra varchar(1024)
);
create sequence ArfEvent_arf_event_id_SEQ;

create table Project (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    project_id bigint primary key,
    parent_id bigint,
    project_code varchar(64) unique,
    project_name varchar(256),
    project_descr varchar(4000),
    project_status integer,
    start_date date,
    target_end_date date,
    actual_end_date date
);
create sequence Prj_project_id_SEQ;

create table Project_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Project_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Project_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Project_Status (id, caption, abbrev) values (99, 'Unknown', 'U');
insert into Project_Status (id, caption, abbrev) values (100, 'Not Defined', null);
insert into Project_Status (id, caption, abbrev) values (101, 'Proposed', null);
insert into Project_Status (id, caption, abbrev) values (102, 'In Planning', null);
insert into Project_Status (id, caption, abbrev) values (103, 'In Progress', null);
insert into Project_Status (id, caption, abbrev) values (104, 'On Hold', null);
insert into Project_Status (id, caption, abbrev) values (105, 'Complete', null);

create table ProjectOrg_Relation_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into ProjectOrg_Relation_Type (id, caption, abbrev) values (1, 'Owner', 'Owner');
insert into ProjectOrg_Relation_Type (id, caption, abbrev) values (2, 'Main contractor', 'mainc');
insert into ProjectOrg_Relation_Type (id, caption, abbrev) values (3, 'Sub contractor', 'subc');

create table ProjectPerson_Relation_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into ProjectPerson_Relation_Type (id, caption, abbrev) values (1, 'Lead', 'LD');
insert into ProjectPerson_Relation_Type (id, caption, abbrev) values (2, 'Member', 'ENG');

create table Project_Relationship_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Project_Relationship_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Project_Relationship_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Project_Relationship_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table ProjectOrg_Relation (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    rel_type integer not null,
    rel_begin date,
    rel_end date,
    rel_descr varchar(1024),
    rel_org_id bigint not null,
    notify_email varchar(32)
);
create sequence PrjOrgRel_system_id_SEQ;

create table ProjectPerson_Relation (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    rel_type integer not null,
    rel_begin date,
    rel_end date,
    rel_descr varchar(1024),
    rel_person_id bigint not null,
    notify_email varchar(32)
);
create sequence PrjPerRel_system_id_SEQ;

create table Project_Event (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    parent_event_id bigint,
    event_type integer,
    event_name varchar(128),
    event_descr varchar(4000),
    event_begin date,
    event_end date
);
create sequence PrjEvt_system_id_SEQ;

create table Project_Flag_Type (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);

create table Project_Flag_Status (
    id integer primary key,
    caption varchar(96) not null,
    abbrev varchar(256) unique
);
insert into Project_Flag_Status (id, caption, abbrev) values (0, 'Inactive', 'I');
insert into Project_Flag_Status (id, caption, abbrev) values (1, 'Active', 'A');
insert into Project_Flag_Status (id, caption, abbrev) values (99, 'Unknown', 'U');

create table Project_Flag (
    cr_stamp timestamp default sysdate,
    cr_person_id bigint,
    cr_org_id bigint,
    record_status_id integer default 0 not null,
    system_id bigint primary key,
    parent_id bigint,
    flag integer
);
create sequence PrjFlg_system_id_SEQ;
