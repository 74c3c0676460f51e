/*
 * Describes the Artifact_Type lookup table, which has an integer id key, a required caption and a
 * unique abbreviation. It also nests an EnumeratedItem class holding seven fixed artifact types as
 * constants. The table side follows the usual pattern: the constructor builds the columns, typed
 * rows and row lists are created, and rows are read or updated by id through inherited
 * AbstractTable methods. EnumeratedItem resolves an item from an int or boxed id through a switch.
 * It resolves an item from a caption through a static map that is filled once, case-insensitively,
 * when the class initializes.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.table.type.Enumeration;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class ArtifactTypeTable extends AbstractTable implements Enumeration
{
    // the list of column definitions
    protected      IntegerColumn id;
    protected      TextColumn caption;
    protected      TextColumn abbrev;

    /**
     * Initialize the table and the column objects.
     */
    public ArtifactTypeTable(com.netspective.sparx.xif.dal.Schema schema)
    {
        super(schema, "Artifact_Type");
        initializeDefn();
    }

    /**
     * id is the natural primary key. caption is required and capped at 96 characters. abbrev is
     * marked unique but is neither required nor sized.
     */
    public void initializeDefn()
    {
        // instantiate each column and set its attributes
        
        id = new IntegerColumn(this, "id");
        id.setIsNaturalPrimaryKey(true);
        
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        caption.setSize(96);
        
        abbrev = new TextColumn(this, "abbrev");
        abbrev.setIsUnique(true);

        setAllColumns(new Column[] {
            id,
            caption,
            abbrev,
        });
    }

    public Row createRow()
    {
        return new dal.domain.row.ArtifactTypeRow(this);
    }
    
    public Rows createRows()
    {
        return new dal.domain.rows.ArtifactTypeRows(this);
    }
    
    public dal.domain.row.ArtifactTypeRow createArtifactTypeRow()
    {
        return new dal.domain.row.ArtifactTypeRow(this);
    }
    
    public dal.domain.rows.ArtifactTypeRows createArtifactTypeRows()
    {
        return new dal.domain.rows.ArtifactTypeRows(this);
    }
    
    // col methods for each column
    
    public IntegerColumn getIdColumn()
    {
        return id;
    }
    public TextColumn getCaptionColumn()
    {
        return caption;
    }
    public TextColumn getAbbrevColumn()
    {
        return abbrev;
    }
    
    /**
     * Update an existing row in the database, identified by the given primary key value.
     */
    public boolean updateById(ConnectionContext cc, Row row, int id) throws NamingException, SQLException
    {
        String condition = "id = ?";
        // The int id is boxed into an Integer to bind the one placeholder in the condition. For
        // example, 2100 matches the row whose id is 2100.
        Integer param = new Integer(id);
        return update(cc, row, condition, param);
    }
    
    public dal.domain.row.ArtifactTypeRow getArtifactTypeById(ConnectionContext cc, int idVal) throws NamingException, SQLException 
    {
        // Boxes the int and delegates to the Integer overload, which performs the primary-key read
        // and the cast.
        return getArtifactTypeById(cc, new Integer(idVal));
    }

    public dal.domain.row.ArtifactTypeRow getArtifactTypeById(ConnectionContext cc, Integer idVal) throws NamingException, SQLException 
    {
        return (dal.domain.row.ArtifactTypeRow) getRecordByPrimaryKey(cc, idVal, null);
    }
    
    /**
     * The constructors are private, so the seven constants are the only instances, and an identity
     * comparison between items is enough. Their ids are spaced (0, 1000, 2000, 2100, 3000, 4000,
     * 5000), and getEnum must list exactly these values.
     */
    public static class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Both maps are declared before the constants. Static initializers run in textual order,
         * so the maps exist before the static block fills captionsMap.
         */
        protected static final Map captionsMap = new HashMap();
        protected static final Map abbrevsMap = new HashMap();

        public static final EnumeratedItem FOLDER_CONTAINER = new EnumeratedItem(0, "Folder/Container");
        public static final EnumeratedItem MIME_ARTIFACT = new EnumeratedItem(1000, "MIME Artifact");
        public static final EnumeratedItem INTERNAL_MESSAGE__WITHIN_PHYSIA_SYSTEM_ = new EnumeratedItem(2000, "Internal Message (within Physia system)");
        public static final EnumeratedItem E_MAIL_MESSAGE = new EnumeratedItem(2100, "E-mail Message");
        public static final EnumeratedItem HL7_MESSAGE__ORIGINATING_ = new EnumeratedItem(3000, "HL7 Message (Originating)");
        public static final EnumeratedItem HL7_MESSAGE__TRANSLATED_TO_XML_MDL_ = new EnumeratedItem(4000, "HL7 Message (Translated to XML/MDL)");
        public static final EnumeratedItem FAX = new EnumeratedItem(5000, "Fax");

        /**
         * Runs after all seven constants are built. If this block were moved above them, their
         * fields would still be null and getCaption would throw. Keys are upper-cased, so "fax"
         * and "Fax" both resolve to FAX.
         */
        static
        {
            captionsMap.put(FOLDER_CONTAINER.getCaption().toUpperCase(), FOLDER_CONTAINER);
            captionsMap.put(MIME_ARTIFACT.getCaption().toUpperCase(), MIME_ARTIFACT);
            captionsMap.put(INTERNAL_MESSAGE__WITHIN_PHYSIA_SYSTEM_.getCaption().toUpperCase(), INTERNAL_MESSAGE__WITHIN_PHYSIA_SYSTEM_);
            captionsMap.put(E_MAIL_MESSAGE.getCaption().toUpperCase(), E_MAIL_MESSAGE);
            captionsMap.put(HL7_MESSAGE__ORIGINATING_.getCaption().toUpperCase(), HL7_MESSAGE__ORIGINATING_);
            captionsMap.put(HL7_MESSAGE__TRANSLATED_TO_XML_MDL_.getCaption().toUpperCase(), HL7_MESSAGE__TRANSLATED_TO_XML_MDL_);
            captionsMap.put(FAX.getCaption().toUpperCase(), FAX);
        }

        /**
         * An id outside the seven cases returns null rather than throwing. For example,
         * getEnum(1500) is null.
         */
        public static EnumeratedItem getEnum(int id)
        {
            switch (id)
            {
                case 0:
                    return FOLDER_CONTAINER;

                case 1000:
                    return MIME_ARTIFACT;

                case 2000:
                    return INTERNAL_MESSAGE__WITHIN_PHYSIA_SYSTEM_;

                case 2100:
                    return E_MAIL_MESSAGE;

                case 3000:
                    return HL7_MESSAGE__ORIGINATING_;

                case 4000:
                    return HL7_MESSAGE__TRANSLATED_TO_XML_MDL_;

                case 5000:
                    return FAX;

            default:
                return null;
            }
        }

		public static EnumeratedItem getItemById(Integer id)
        {
            // A null id yields null instead of an unboxing NullPointerException.
            if(id == null)
                return null;
            return getEnum(id.intValue());
		}

		public static EnumeratedItem getItemById(Long id)
        {
            if(id == null)
                return null;
            // The cast keeps only the low 32 bits. For example, Long 4294968296 (2^32 + 1000)
            // narrows to 1000 and resolves to MIME_ARTIFACT.
            return getEnum((int) id.longValue());
		}

		public static EnumeratedItem getItemByCaption(String caption)
        {
            // The argument is upper-cased to match the keys built in the static block. An unknown
            // caption returns null, and a null caption throws NullPointerException.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
		}

		public static EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // Upper-cases the argument the same way as getItemByCaption, and a null argument
            // throws NullPointerException.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
		}

        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;
        
        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            // The id is boxed once at construction, so getIdAsInteger returns the same Integer
            // object on every call.
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }
        
        /**
         * Leaves abbrev null. Every constant is built with this form, so getAbbrevOrCaption
         * returns the caption for each of them.
         */
        private EnumeratedItem(int id, String caption)
        {
            this(id, caption, null);
        }
        
        public int getId()
        {
            return id;
        }
        
        public Integer getIdAsInteger()
        {
            return idObject;
        }
        
        public String getCaption()
        {
            return caption;
        }

        public String getAbbrev()
        {
            return abbrev;
        }
        
        public String getAbbrevOrCaption()
        {
            return abbrev != null ? abbrev : caption;
        }
    }
    
}
