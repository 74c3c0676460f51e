/*
 * Holds one drug quota row with five nullable columns and moves their values between a JDBC
 * ResultSet, an XML row element, dialog field states and the parameter list of a DML statement.
 * Each column carries two pieces of state: the typed field, and a custom SQL expression slot in
 * the inherited haveSqlExprData and sqlExprData arrays. Every value setter stores the field and
 * clears that column's flag, while each ...SqlExpr setter and the constructor go through
 * setCustomSqlExpr instead. getDataForDmlStatement reads the flag to decide, column by column,
 * whether the field or the expression reaches the database.
 */
package dal.domain.row;

import com.netspective.sparx.xaf.form.DialogContext;
import com.netspective.sparx.xaf.sql.DmlStatement;
import com.netspective.sparx.xif.dal.AbstractColumn;
import com.netspective.sparx.xif.dal.AbstractRow;

import dal.domain.DrugQuota;
import dal.table.DrugQuotaTable;
import dal.table.DrugTypeTable;
import dal.table.RecordStatusTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every column has a setter for its wrapper type, and all but cr_stamp also have a primitive
 * overload; the primitive overloads delegate to the wrapper setter, so all value paths clear the
 * SQL expression flag in one place per column.
 */
public class DrugQuotaRow extends AbstractRow implements DrugQuota
        {
        /**
         * Column names are the keys looked up in the name-to-index map of
         * populateDataByNames(ResultSet, Map) and the default dialog field names for reading and
         * writing dialog values.
         */
        public static final String COLNAME_CR_STAMP = "cr_stamp";
        public static final String COLNAME_CR_PERSON_ID = "cr_person_id";
        public static final String COLNAME_RECORD_STATUS_ID = "record_status_id";
        public static final String COLNAME_DRUG = "drug";
        public static final String COLNAME_MAX_PRESCRIPTION = "max_prescription";

        /**
         * These element names are compared exactly against the child element names of an XML row;
         * drug is the only column whose element name matches its column name, since the others
         * swap underscores for hyphens.
         */
        public static final String NODENAME_CR_STAMP = "cr-stamp";
        public static final String NODENAME_CR_PERSON_ID = "cr-person-id";
        public static final String NODENAME_RECORD_STATUS_ID = "record-status-id";
        public static final String NODENAME_DRUG = "drug";
        public static final String NODENAME_MAX_PRESCRIPTION = "max-prescription";

        /**
         * One-based JDBC column positions used only by populateDataByIndexes, so a result set read
         * that way must return these five columns first and in this order.
         */
        public static final int COLRSI_CR_STAMP = 1;
        public static final int COLRSI_CR_PERSON_ID = 2;
        public static final int COLRSI_RECORD_STATUS_ID = 3;
        public static final int COLRSI_DRUG = 4;
        public static final int COLRSI_MAX_PRESCRIPTION = 5;

        /**
         * Zero-based slots into haveSqlExprData and sqlExprData and into the arrays and lists
         * built by getData and getDataForDmlStatement; each equals the matching COLRSI value minus
         * one, e.g. drug is 4 in a result set and 3 here.
         */
        public static final int COLAI_CR_STAMP = 0;
        public static final int COLAI_CR_PERSON_ID = 1;
        public static final int COLAI_RECORD_STATUS_ID = 2;
        public static final int COLAI_DRUG = 3;
        public static final int COLAI_MAX_PRESCRIPTION = 4;

        /**
         * All fields are wrapper types so that null can stand for SQL NULL; the primitive getters
         * without a default unbox directly and throw NullPointerException when the field is null.
         */
        protected java.util.Date crStamp;
        protected java.lang.Long crPersonId;
        protected java.lang.Integer recordStatusId;
        protected java.lang.Integer drug;
        protected java.lang.Integer maxPrescription;

        /**
         * Registers the table's default SQL expression for cr_stamp, record_status_id and drug;
         * cr_person_id and max_prescription get none. These entries stay in place until a value
         * setter for the same column runs and clears its flag.
         */
        public DrugQuotaRow(DrugQuotaTable  table)
            {
            super(table);
            setCustomSqlExpr(COLAI_CR_STAMP, ((AbstractColumn)table.getCrStampColumn()).getDefaultSqlExprValue());
            setCustomSqlExpr(COLAI_RECORD_STATUS_ID, ((AbstractColumn)table.getRecordStatusIdColumn()).getDefaultSqlExprValue());
            setCustomSqlExpr(COLAI_DRUG, ((AbstractColumn)table.getDrugColumn()).getDefaultSqlExprValue());
            }


        /**
         * Returns the raw field values in COLAI order as a new array on each call, with no regard
         * to any SQL expression that is set.
         */
        public Object[] getData()
            {
            return
                new Object[]
                    {
                        crStamp,
                        crPersonId,
                        recordStatusId,
                        drug,
                        maxPrescription,
                    };
            }


        /**
         * Two rows are equal when all five field values match through valuesAreEqual; the SQL
         * expression flags and texts are not compared, so rows that differ only in their
         * expressions still count as equal.
         */
        public boolean equals(Object object)
            {
            if (this == object)
                return true;

            if (object == null)
                return false;

            if (! (object instanceof DrugQuotaRow))
                return false;

            DrugQuotaRow other = (DrugQuotaRow) object;

            if (! valuesAreEqual(this.getCrStamp(), other.getCrStamp())) return false;
            if (! valuesAreEqual(this.getCrPersonId(), other.getCrPersonId())) return false;
            if (! valuesAreEqual(this.getRecordStatusId(), other.getRecordStatusId())) return false;
            if (! valuesAreEqual(this.getDrug(), other.getDrug())) return false;
            if (! valuesAreEqual(this.getMaxPrescription(), other.getMaxPrescription())) return false;

            return true;
            }


        /**
         * Returns the column values in column order, using the custom SQL expression where one is set.
         */
        public java.util.List getDataForDmlStatement()
            {
            List list = new ArrayList();

            // The list order must match the COLAI_ constants and the column order of getData.
            // Where a flag is set, the expression is sent instead of the field, even if the field
            // holds a value.
            list.add(haveSqlExprData[COLAI_CR_STAMP] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_STAMP]) : (Object) crStamp);
            list.add(haveSqlExprData[COLAI_CR_PERSON_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_CR_PERSON_ID]) : (Object) crPersonId);
            list.add(haveSqlExprData[COLAI_RECORD_STATUS_ID] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_RECORD_STATUS_ID]) : (Object) recordStatusId);
            list.add(haveSqlExprData[COLAI_DRUG] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_DRUG]) : (Object) drug);
            list.add(haveSqlExprData[COLAI_MAX_PRESCRIPTION] ? (Object) new DmlStatement.CustomSql(sqlExprData[COLAI_MAX_PRESCRIPTION]) : (Object) maxPrescription);

            return list;
            }

        /**
         * Reads by fixed position and passes every value through its setter, so after this call
         * all five SQL expression flags are cleared and the row holds only plain values.
         */
        public void populateDataByIndexes(java.sql.ResultSet rs) throws java.sql.SQLException
            {
            setCrStamp((java.util.Date)rs.getObject(COLRSI_CR_STAMP));
            // getLong and getInt return 0 for SQL NULL, so wasNull must be asked right after each
            // read, before the next column is fetched, to tell NULL from a stored 0.
            java.lang.Long tempcrPersonId = new java.lang.Long(rs.getLong(COLRSI_CR_PERSON_ID));
            setCrPersonId(rs.wasNull() ? null : tempcrPersonId);
            java.lang.Integer temprecordStatusId = new java.lang.Integer(rs.getInt(COLRSI_RECORD_STATUS_ID));
            setRecordStatusId(rs.wasNull() ? null : temprecordStatusId);
            java.lang.Integer tempdrug = new java.lang.Integer(rs.getInt(COLRSI_DRUG));
            setDrug(rs.wasNull() ? null : tempdrug);
            java.lang.Integer tempmaxPrescription = new java.lang.Integer(rs.getInt(COLRSI_MAX_PRESCRIPTION));
            setMaxPrescription(rs.wasNull() ? null : tempmaxPrescription);
            }


        /**
         * When no map is given one is built from the result set; any column name missing from the
         * map is skipped, so that field keeps its earlier value and SQL expression flag, e.g. a
         * map holding only drug changes nothing but drug.
         */
        public void populateDataByNames(java.sql.ResultSet rs, Map colNamesIndexPairs) throws java.sql.SQLException
            {
            if(colNamesIndexPairs == null)
                colNamesIndexPairs = getColumnNamesIndexMap(rs);

            Integer columnIndex;

            columnIndex = (Integer) colNamesIndexPairs.get(COLNAME_CR_STAMP);
            // The creation stamp is read with getObject and cast to java.util.Date, which accepts
            // java.sql.Timestamp and java.sql.Date since both extend it; SQL NULL comes back as
            // null.
            if(columnIndex != null) setCrStamp((java.util.Date)rs.getObject(columnIndex.intValue()));
            columnIndex = (Integer) colNamesIndexPairs.get(COLNAME_CR_PERSON_ID);
            if(columnIndex != null) { java.lang.Long tempcrPersonId = new java.lang.Long(rs.getLong(columnIndex.intValue())); setCrPersonId(rs.wasNull() ? null : tempcrPersonId);
        }
            columnIndex = (Integer) colNamesIndexPairs.get(COLNAME_RECORD_STATUS_ID);
            if(columnIndex != null) { java.lang.Integer temprecordStatusId = new java.lang.Integer(rs.getInt(columnIndex.intValue())); setRecordStatusId(rs.wasNull() ? null : temprecordStatusId);
        }
            columnIndex = (Integer) colNamesIndexPairs.get(COLNAME_DRUG);
            if(columnIndex != null) { java.lang.Integer tempdrug = new java.lang.Integer(rs.getInt(columnIndex.intValue())); setDrug(rs.wasNull() ? null : tempdrug);
        }
            columnIndex = (Integer) colNamesIndexPairs.get(COLNAME_MAX_PRESCRIPTION);
            if(columnIndex != null) { java.lang.Integer tempmaxPrescription = new java.lang.Integer(rs.getInt(columnIndex.intValue())); setMaxPrescription(rs.wasNull() ? null : tempmaxPrescription);
        }
            }


        /**
         * Walks the direct children of the row element and sets the column whose element name
         * matches; children that are not elements and unknown names are ignored, and if a name
         * repeats the later element overwrites the earlier one.
         */
        public void populateDataByNames(Element rowElem) throws java.text.ParseException, org.w3c.dom.DOMException
            {
            DrugQuotaTable table = (DrugQuotaTable) getTable();
            NodeList list = rowElem.getChildNodes();
            int childCount = list.getLength();

            for(int i = 0; i < childCount; i++)
                {
                Node childNode = list.item(i);

                if(childNode.getNodeType() != Node.ELEMENT_NODE)
                continue;

                Element child = (Element) childNode;
                String nodeName = child.getNodeName();
                // Only the first child node is read; an empty element such as one with no text
                // yields null, which is then handed to the column's parse method.
                String propValue = child.getFirstChild() != null ? child.getFirstChild().getNodeValue() : null;

                    // Each branch ends with continue so at most one column is set per child
                    // element; a ParseException from any parse stops the loop and leaves the
                    // columns already set changed.
                    if(NODENAME_CR_STAMP.equals(nodeName)) {setCrStamp(table.getCrStampColumn().parse(propValue)); continue; }
                            if(NODENAME_CR_PERSON_ID.equals(nodeName)) {setCrPersonId(table.getCrPersonIdColumn().parse(propValue)); continue; }
                            if(NODENAME_RECORD_STATUS_ID.equals(nodeName)) {setRecordStatusId(table.getRecordStatusIdColumn().parse(propValue)); continue; }
                            if(NODENAME_DRUG.equals(nodeName)) {setDrug(table.getDrugColumn().parse(propValue)); continue; }
                            if(NODENAME_MAX_PRESCRIPTION.equals(nodeName)) {setMaxPrescription(table.getMaxPrescriptionColumn().parse(propValue)); continue; }
                    }
            }


        /**
         * Fields that are absent, null or empty are skipped, so a blank dialog field never sets a
         * column to null; it leaves the current value and SQL expression flag alone.
         */
        public void populateDataByNames(DialogContext dc)
            {
            DrugQuotaTable table = (DrugQuotaTable) getTable();
            Map states = dc.getFieldStates();
            DialogContext.DialogFieldState state;

            state = (DialogContext.DialogFieldState) states.get(COLNAME_CR_STAMP);
            if(state != null && state.value != null && state.value.length() > 0)
                setCrStamp((java.util.Date) state.field.getValueForSqlBindParam(state.value));
            state = (DialogContext.DialogFieldState) states.get(COLNAME_CR_PERSON_ID);
            if(state != null && state.value != null && state.value.length() > 0)
                setCrPersonId(table.getCrPersonIdColumn().parse(state.value));
            state = (DialogContext.DialogFieldState) states.get(COLNAME_RECORD_STATUS_ID);
            if(state != null && state.value != null && state.value.length() > 0)
                setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));
            state = (DialogContext.DialogFieldState) states.get(COLNAME_DRUG);
            if(state != null && state.value != null && state.value.length() > 0)
                setDrug(table.getDrugColumn().parse(state.value));
            state = (DialogContext.DialogFieldState) states.get(COLNAME_MAX_PRESCRIPTION);
            if(state != null && state.value != null && state.value.length() > 0)
                setMaxPrescription(table.getMaxPrescriptionColumn().parse(state.value));
            }


        /**
         * customParamNames maps a column name to the dialog field name to read, falling back to
         * the column name when no entry exists; e.g. a mapping from drug to drug_choice reads the
         * drug_choice field for the drug column. The map itself must not be null, since get is
         * called on it directly.
         */
        public void populateDataByNames(DialogContext dc, Map customParamNames)
            {
            DrugQuotaTable table = (DrugQuotaTable) getTable();
            Map states = dc.getFieldStates();
            String paramName;
            DialogContext.DialogFieldState state;

            paramName = (String) customParamNames.get(COLNAME_CR_STAMP);
            if(paramName == null) paramName = COLNAME_CR_STAMP;
            state = (DialogContext.DialogFieldState) states.get(paramName);
            if(state != null && state.value != null && state.value.length() > 0)
                setCrStamp((java.util.Date) state.field.getValueForSqlBindParam(state.value));
            paramName = (String) customParamNames.get(COLNAME_CR_PERSON_ID);
            if(paramName == null) paramName = COLNAME_CR_PERSON_ID;
            state = (DialogContext.DialogFieldState) states.get(paramName);
            if(state != null && state.value != null && state.value.length() > 0)
                setCrPersonId(table.getCrPersonIdColumn().parse(state.value));
            paramName = (String) customParamNames.get(COLNAME_RECORD_STATUS_ID);
            if(paramName == null) paramName = COLNAME_RECORD_STATUS_ID;
            state = (DialogContext.DialogFieldState) states.get(paramName);
            if(state != null && state.value != null && state.value.length() > 0)
                setRecordStatusId(table.getRecordStatusIdColumn().parse(state.value));
            paramName = (String) customParamNames.get(COLNAME_DRUG);
            if(paramName == null) paramName = COLNAME_DRUG;
            state = (DialogContext.DialogFieldState) states.get(paramName);
            if(state != null && state.value != null && state.value.length() > 0)
                setDrug(table.getDrugColumn().parse(state.value));
            paramName = (String) customParamNames.get(COLNAME_MAX_PRESCRIPTION);
            if(paramName == null) paramName = COLNAME_MAX_PRESCRIPTION;
            state = (DialogContext.DialogFieldState) states.get(paramName);
            if(state != null && state.value != null && state.value.length() > 0)
                setMaxPrescription(table.getMaxPrescriptionColumn().parse(state.value));
            }


        /**
         * Writes all five columns into the dialog, null values included, each formatted by its
         * table column, so unlike the populate methods it overwrites every matching field.
         */
        public void setData(DialogContext dc)
            {
            DrugQuotaTable table = (DrugQuotaTable) getTable();
            dc.setValue(COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
            dc.setValue(COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
            dc.setValue(COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
            dc.setValue(COLNAME_DRUG, table.getDrugColumn().format(dc, getDrug()));
            dc.setValue(COLNAME_MAX_PRESCRIPTION, table.getMaxPrescriptionColumn().format(dc, getMaxPrescription()));
            }


        /**
         * Uses the same column-to-field-name mapping as the populate method with custom names,
         * falling back to the column name; the map must not be null.
         */
        public void setData(DialogContext dc, Map customParamNames)
            {
            DrugQuotaTable table = (DrugQuotaTable) getTable();
            String paramName;
            paramName = (String) customParamNames.get(COLNAME_CR_STAMP);
            dc.setValue(paramName != null ? paramName : COLNAME_CR_STAMP, table.getCrStampColumn().format(dc, getCrStamp()));
            paramName = (String) customParamNames.get(COLNAME_CR_PERSON_ID);
            dc.setValue(paramName != null ? paramName : COLNAME_CR_PERSON_ID, table.getCrPersonIdColumn().format(dc, getCrPersonId()));
            paramName = (String) customParamNames.get(COLNAME_RECORD_STATUS_ID);
            dc.setValue(paramName != null ? paramName : COLNAME_RECORD_STATUS_ID, table.getRecordStatusIdColumn().format(dc, getRecordStatusId()));
            paramName = (String) customParamNames.get(COLNAME_DRUG);
            dc.setValue(paramName != null ? paramName : COLNAME_DRUG, table.getDrugColumn().format(dc, getDrug()));
            paramName = (String) customParamNames.get(COLNAME_MAX_PRESCRIPTION);
            dc.setValue(paramName != null ? paramName : COLNAME_MAX_PRESCRIPTION, table.getMaxPrescriptionColumn().format(dc, getMaxPrescription()));
            }


        /**
         * The default-taking getters return the default only when the field is null, never when a
         * SQL expression is set in its place.
         */
        public java.util.Date getCrStamp(java.util.Date defaultValue)
             { return (this.crStamp != null ? this.crStamp : defaultValue); }
        public java.util.Date getCrStamp()
                {
                return this.crStamp;
                }

        /**
         * Clearing the flag here means a later getDataForDmlStatement sends this value, even if
         * the constructor or setCrStampSqlExpr had set an expression.
         */
        public void setCrStamp(java.util.Date crStamp)
            {
            this.crStamp = crStamp; this.haveSqlExprData[COLAI_CR_STAMP] = false;
            }


        /**
         * Goes through the inherited setCustomSqlExpr, the same call the constructor uses, and
         * leaves the crStamp field itself unchanged.
         */
        public void setCrStampSqlExpr(String sqlExpr)
            {
            setCustomSqlExpr(COLAI_CR_STAMP, sqlExpr);
            }


        /**
         * Use this form when crPersonId may be null; getCrPersonIdLong without a default throws
         * NullPointerException in that case.
         */
        public long getCrPersonIdLong(long defaultValue) { return (this.crPersonId != null ? this.crPersonId.longValue() : defaultValue); }
        public long getCrPersonIdLong()
                {
                return this.crPersonId.longValue();
                }

        /**
         * Boxes the value and delegates, so this overload also clears the SQL expression flag.
         */
        public void setCrPersonId(long crPersonId)
            {
            setCrPersonId(new Long(crPersonId));
            }

        public java.lang.Long getCrPersonId(java.lang.Long defaultValue)
             { return (this.crPersonId != null ? this.crPersonId : defaultValue); }
        public java.lang.Long getCrPersonId()
                {
                return this.crPersonId;
                }

        public void setCrPersonId(java.lang.Long crPersonId)
            {
            this.crPersonId = crPersonId; this.haveSqlExprData[COLAI_CR_PERSON_ID] = false;
            }


        public void setCrPersonIdSqlExpr(String sqlExpr)
            {
            setCustomSqlExpr(COLAI_CR_PERSON_ID, sqlExpr);
            }


        public int getRecordStatusIdInt(int defaultValue) { return (this.recordStatusId != null ? this.recordStatusId.intValue() : defaultValue); }
        public int getRecordStatusIdInt()
                {
                return this.recordStatusId.intValue();
                }

        public void setRecordStatusId(int recordStatusId)
            {
            setRecordStatusId(new Integer(recordStatusId));
            }

        public java.lang.Integer getRecordStatusId(java.lang.Integer defaultValue)
             { return (this.recordStatusId != null ? this.recordStatusId : defaultValue); }
        public java.lang.Integer getRecordStatusId()
                {
                return this.recordStatusId;
                }

        public void setRecordStatusId(java.lang.Integer recordStatusId)
            {
            this.recordStatusId = recordStatusId; this.haveSqlExprData[COLAI_RECORD_STATUS_ID] = false;
            }


        public void setRecordStatusIdSqlExpr(String sqlExpr)
            {
            setCustomSqlExpr(COLAI_RECORD_STATUS_ID, sqlExpr);
            }

        /**
         * Looks up the enumerated record status by the boxed id, which may be null; what comes
         * back for a null or unknown id is decided by getItemById.
         */
        public RecordStatusTable.EnumeratedItem getRecordStatusIdEnum()
            {
            return RecordStatusTable.EnumeratedItem.getItemById(getRecordStatusId());
            }

        /**
         * A null item stores null and still clears the SQL expression flag; otherwise the item's
         * id is stored.
         */
        public void setRecordStatusId(RecordStatusTable.EnumeratedItem item)
            {
            setRecordStatusId(item != null ? item.getIdAsInteger() : null);
            }


        public int getDrugInt(int defaultValue) { return (this.drug != null ? this.drug.intValue() : defaultValue); }
        public int getDrugInt()
                {
                return this.drug.intValue();
                }

        public void setDrug(int drug)
            {
            setDrug(new Integer(drug));
            }

        public java.lang.Integer getDrug(java.lang.Integer defaultValue)
             { return (this.drug != null ? this.drug : defaultValue); }
        public java.lang.Integer getDrug()
                {
                return this.drug;
                }

        public void setDrug(java.lang.Integer drug)
            {
            this.drug = drug; this.haveSqlExprData[COLAI_DRUG] = false;
            }


        public void setDrugSqlExpr(String sqlExpr)
            {
            setCustomSqlExpr(COLAI_DRUG, sqlExpr);
            }

        /**
         * Maps the stored drug id to its enumerated drug type through getItemById, passing null
         * through when no drug is set.
         */
        public DrugTypeTable.EnumeratedItem getDrugEnum()
            {
            return DrugTypeTable.EnumeratedItem.getItemById(getDrug());
            }

        /**
         * A null item clears both the drug value and its SQL expression flag.
         */
        public void setDrug(DrugTypeTable.EnumeratedItem item)
            {
            setDrug(item != null ? item.getIdAsInteger() : null);
            }


        /**
         * Returns the default when maxPrescription is null; the no-argument form below unboxes
         * directly and throws NullPointerException for null.
         */
        public int getMaxPrescriptionInt(int defaultValue) { return (this.maxPrescription != null ? this.maxPrescription.intValue() : defaultValue); }
        public int getMaxPrescriptionInt()
                {
                return this.maxPrescription.intValue();
                }

        public void setMaxPrescription(int maxPrescription)
            {
            setMaxPrescription(new Integer(maxPrescription));
            }

        public java.lang.Integer getMaxPrescription(java.lang.Integer defaultValue)
             { return (this.maxPrescription != null ? this.maxPrescription : defaultValue); }
        public java.lang.Integer getMaxPrescription()
                {
                return this.maxPrescription;
                }

        public void setMaxPrescription(java.lang.Integer maxPrescription)
            {
            this.maxPrescription = maxPrescription; this.haveSqlExprData[COLAI_MAX_PRESCRIPTION] = false;
            }


        public void setMaxPrescriptionSqlExpr(String sqlExpr)
            {
            setCustomSqlExpr(COLAI_MAX_PRESCRIPTION, sqlExpr);
            }


        /**
         * Builds a debug listing: the active primary key on the first line, then one line per
         * column showing the value with its runtime class or NULL, followed by the SQL expression
         * when its flag is set. For example a drug of 3 with no expression prints drug = 3
         * (java.lang.Integer) [No SQL Expr].
         */
        public String toString()
            {
            StringBuffer s = new StringBuffer();

            s.append("Primary Key = ");
            s.append(getActivePrimaryKeyValue()).append("\n");
            s.append(COLNAME_CR_STAMP);
            s.append(" = ");
            s.append(crStamp != null ? (crStamp.toString() + " (" + crStamp.getClass().getName() + ")") : "NULL");
            if(haveSqlExprData[COLAI_CR_STAMP])
                s.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_STAMP]+"]]");
            else
                s.append(" [No SQL Expr]");
            s.append("\n");
            s.append(COLNAME_CR_PERSON_ID);
            s.append(" = ");
            s.append(crPersonId != null ? (crPersonId.toString() + " (" + crPersonId.getClass().getName() + ")") : "NULL");
            if(haveSqlExprData[COLAI_CR_PERSON_ID])
                s.append(" [SQL Expr: ["+sqlExprData[COLAI_CR_PERSON_ID]+"]]");
            else
                s.append(" [No SQL Expr]");
            s.append("\n");
            s.append(COLNAME_RECORD_STATUS_ID);
            s.append(" = ");
            s.append(recordStatusId != null ? (recordStatusId.toString() + " (" + recordStatusId.getClass().getName() + ")") : "NULL");
            if(haveSqlExprData[COLAI_RECORD_STATUS_ID])
                s.append(" [SQL Expr: ["+sqlExprData[COLAI_RECORD_STATUS_ID]+"]]");
            else
                s.append(" [No SQL Expr]");
            s.append("\n");
            s.append(COLNAME_DRUG);
            s.append(" = ");
            s.append(drug != null ? (drug.toString() + " (" + drug.getClass().getName() + ")") : "NULL");
            if(haveSqlExprData[COLAI_DRUG])
                s.append(" [SQL Expr: ["+sqlExprData[COLAI_DRUG]+"]]");
            else
                s.append(" [No SQL Expr]");
            s.append("\n");
            s.append(COLNAME_MAX_PRESCRIPTION);
            s.append(" = ");
            s.append(maxPrescription != null ? (maxPrescription.toString() + " (" + maxPrescription.getClass().getName() + ")") : "NULL");
            if(haveSqlExprData[COLAI_MAX_PRESCRIPTION])
                s.append(" [SQL Expr: ["+sqlExprData[COLAI_MAX_PRESCRIPTION]+"]]");
            else
                s.append(" [No SQL Expr]");
            s.append("\n");

            return s.toString();
            }
    }
