/*
 * Maps the Org_Industry_Enum table and pairs it with a fixed in-memory list of 31 industry items,
 * with ids 0 to 30. The table half builds and registers the id, caption and abbrev columns,
 * creates typed rows, and reads or updates a row by id. The nested EnumeratedItem class creates
 * each item once as a static constant and indexes them by upper-cased caption in a static block.
 * It resolves ids through a switch, so these lookups need no database access. No abbreviations are
 * set, and abbrevsMap gets no entries in this class.
 */
package dal.table;

import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.Column;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.dal.Row;
import com.netspective.sparx.xif.dal.Rows;
import com.netspective.sparx.xif.dal.Schema;

import dal.column.IntegerColumn;
import dal.column.TextColumn;
import dal.domain.row.OrgIndustryEnumRow;
import dal.domain.rows.OrgIndustryEnumRows;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.NamingException;

public class OrgIndustryEnumTable extends AbstractTable implements dal.table.type.Enumeration
{
    protected IntegerColumn id;
    protected TextColumn caption;
    protected TextColumn abbrev;

    public OrgIndustryEnumTable(Schema schema)
    {
        super(schema, "Org_Industry_Enum");
        // Sets up every column field before the constructor returns. The getters and createRow
        // depend on this having run.
        initializeDefn();
    }

    public void initializeDefn()
    {
        id = new IntegerColumn(this, "id");
        // Marking id as the natural key lets getOrgIndustryEnumById fetch by primary key alone.
        id.setIsNaturalPrimaryKey(true);
        caption = new TextColumn(this, "caption");
        caption.setIsRequired(true);
        // caption must be present and may hold at most 96 characters.
        caption.setSize(96);
        abbrev = new TextColumn(this, "abbrev");
        // Only abbrev carries the unique flag; caption is required but not declared unique.
        abbrev.setIsUnique(true);
        // The array order is the column order the base table keeps. A column built above but left
        // out of this array would not be registered.
        setAllColumns(new Column[]{id, caption, abbrev});
    }

    public Row createRow()
    {
        return new OrgIndustryEnumRow(this);
    }

    public Rows createRows()
    {
        return new OrgIndustryEnumRows(this);
    }

    /**
     * Same object as createRow, typed so callers skip the cast.
     */
    public OrgIndustryEnumRow createOrgIndustryEnumRow()
    {
        return new OrgIndustryEnumRow(this);
    }

    public OrgIndustryEnumRows createOrgIndustryEnumRows()
    {
        return new OrgIndustryEnumRows(this);
    }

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

    public boolean updateById(ConnectionContext context, Row row, int id) throws NamingException, SQLException
    {
        // The int is boxed to bind the "?" placeholder in "id = ?". The result comes straight from
        // the inherited update.
        return update(context, row, "id = ?", new Integer(id));
    }

    public OrgIndustryEnumRow getOrgIndustryEnumById(ConnectionContext context, int id) throws NamingException, SQLException
    {
        return getOrgIndustryEnumById(context, new Integer(id));
    }

    public OrgIndustryEnumRow getOrgIndustryEnumById(ConnectionContext context, Integer id) throws NamingException, SQLException
    {
        // The cast expects the inherited primary-key lookup to return this table's row type.
        return (OrgIndustryEnumRow) getRecordByPrimaryKey(context, id, null);
    }

    static public class EnumeratedItem implements com.netspective.sparx.xif.dal.EnumeratedItem
    {
        /**
         * Maps each upper-cased caption to its item constant. Only the static block below fills
         * it, and only when the class is first initialised.
         */
        static protected final Map captionsMap = new HashMap();
        /**
         * Nothing in this class puts entries here, so getItemByAbbrev returns null for every
         * non-null argument.
         */
        static protected final Map abbrevsMap = new HashMap();

        /**
         * Java runs static initialisers in text order. The two maps are therefore built first,
         * then these constants, then the static block. Moving the block above the constants would
         * call getCaption on null and fail class initialisation.
         */
        static public final EnumeratedItem AGRICULTURE = new EnumeratedItem(0, "Agriculture");
        static public final EnumeratedItem APPAREL = new EnumeratedItem(1, "Apparel");
        static public final EnumeratedItem BANKING = new EnumeratedItem(2, "Banking");
        static public final EnumeratedItem BIOTECHNOLOGY = new EnumeratedItem(3, "Biotechnology");
        static public final EnumeratedItem COMMUNICATIONS = new EnumeratedItem(4, "Communications");
        static public final EnumeratedItem CONSTRUCTION = new EnumeratedItem(5, "Construction");
        static public final EnumeratedItem CONSULTING = new EnumeratedItem(6, "Consulting");
        static public final EnumeratedItem EDUCATION = new EnumeratedItem(7, "Education");
        static public final EnumeratedItem ELECTRONICS = new EnumeratedItem(8, "Electronics");
        static public final EnumeratedItem ENERGY = new EnumeratedItem(9, "Energy");
        static public final EnumeratedItem ENGINEERING = new EnumeratedItem(10, "Engineering");
        static public final EnumeratedItem ENTERTAINMENT = new EnumeratedItem(11, "Entertainment");
        static public final EnumeratedItem ENVIRONMENTAL = new EnumeratedItem(12, "Environmental");
        static public final EnumeratedItem FINANCE = new EnumeratedItem(13, "Finance");
        static public final EnumeratedItem FOOD_AND_BEVERAGE = new EnumeratedItem(14, "Food and Beverage");
        static public final EnumeratedItem GOVERNMENT = new EnumeratedItem(15, "Government");
        static public final EnumeratedItem HEALTHCARE = new EnumeratedItem(16, "Healthcare");
        static public final EnumeratedItem HOSPITALITY = new EnumeratedItem(17, "Hospitality");
        static public final EnumeratedItem INSURANCE = new EnumeratedItem(18, "Insurance");
        static public final EnumeratedItem MACHINERY = new EnumeratedItem(19, "Machinery");
        static public final EnumeratedItem MANUFACTURING = new EnumeratedItem(20, "Manufacturing");
        static public final EnumeratedItem MEDIA = new EnumeratedItem(21, "Media");
        static public final EnumeratedItem NOT_FOR_PROFIT = new EnumeratedItem(22, "Not for Profit");
        static public final EnumeratedItem RECREATION = new EnumeratedItem(23, "Recreation");
        static public final EnumeratedItem RETAIL = new EnumeratedItem(24, "Retail");
        static public final EnumeratedItem SHIPPING = new EnumeratedItem(25, "Shipping");
        static public final EnumeratedItem TECHNOLOGY = new EnumeratedItem(26, "Technology");
        static public final EnumeratedItem TELECOMMUNICATIONS = new EnumeratedItem(27, "Telecommunications");
        static public final EnumeratedItem TRANSPORTATION = new EnumeratedItem(28, "Transportation");
        static public final EnumeratedItem UTILITIES = new EnumeratedItem(29, "Utilities");
        /**
         * Each new item needs three matching edits: this constructor call, a captionsMap put in
         * the static block, and a case in getEnum. If one is missed, lookup by id and lookup by
         * caption disagree about whether the item exists.
         */
        static public final EnumeratedItem OTHER = new EnumeratedItem(30, "Other");

        static
        {
            // Keys are stored upper-cased so caption lookups ignore case. Both this block and
            // getItemByCaption call toUpperCase with the default locale, so the two sides stay
            // consistent.
            captionsMap.put(AGRICULTURE.getCaption().toUpperCase(), AGRICULTURE);
            captionsMap.put(APPAREL.getCaption().toUpperCase(), APPAREL);
            captionsMap.put(BANKING.getCaption().toUpperCase(), BANKING);
            captionsMap.put(BIOTECHNOLOGY.getCaption().toUpperCase(), BIOTECHNOLOGY);
            captionsMap.put(COMMUNICATIONS.getCaption().toUpperCase(), COMMUNICATIONS);
            captionsMap.put(CONSTRUCTION.getCaption().toUpperCase(), CONSTRUCTION);
            captionsMap.put(CONSULTING.getCaption().toUpperCase(), CONSULTING);
            captionsMap.put(EDUCATION.getCaption().toUpperCase(), EDUCATION);
            captionsMap.put(ELECTRONICS.getCaption().toUpperCase(), ELECTRONICS);
            captionsMap.put(ENERGY.getCaption().toUpperCase(), ENERGY);
            captionsMap.put(ENGINEERING.getCaption().toUpperCase(), ENGINEERING);
            captionsMap.put(ENTERTAINMENT.getCaption().toUpperCase(), ENTERTAINMENT);
            captionsMap.put(ENVIRONMENTAL.getCaption().toUpperCase(), ENVIRONMENTAL);
            captionsMap.put(FINANCE.getCaption().toUpperCase(), FINANCE);
            // For example, "Food and Beverage" is stored under "FOOD AND BEVERAGE".
            // getItemByCaption("food and beverage") upper-cases to the same key and returns
            // FOOD_AND_BEVERAGE.
            captionsMap.put(FOOD_AND_BEVERAGE.getCaption().toUpperCase(), FOOD_AND_BEVERAGE);
            captionsMap.put(GOVERNMENT.getCaption().toUpperCase(), GOVERNMENT);
            captionsMap.put(HEALTHCARE.getCaption().toUpperCase(), HEALTHCARE);
            captionsMap.put(HOSPITALITY.getCaption().toUpperCase(), HOSPITALITY);
            captionsMap.put(INSURANCE.getCaption().toUpperCase(), INSURANCE);
            captionsMap.put(MACHINERY.getCaption().toUpperCase(), MACHINERY);
            captionsMap.put(MANUFACTURING.getCaption().toUpperCase(), MANUFACTURING);
            captionsMap.put(MEDIA.getCaption().toUpperCase(), MEDIA);
            captionsMap.put(NOT_FOR_PROFIT.getCaption().toUpperCase(), NOT_FOR_PROFIT);
            captionsMap.put(RECREATION.getCaption().toUpperCase(), RECREATION);
            captionsMap.put(RETAIL.getCaption().toUpperCase(), RETAIL);
            captionsMap.put(SHIPPING.getCaption().toUpperCase(), SHIPPING);
            captionsMap.put(TECHNOLOGY.getCaption().toUpperCase(), TECHNOLOGY);
            captionsMap.put(TELECOMMUNICATIONS.getCaption().toUpperCase(), TELECOMMUNICATIONS);
            captionsMap.put(TRANSPORTATION.getCaption().toUpperCase(), TRANSPORTATION);
            captionsMap.put(UTILITIES.getCaption().toUpperCase(), UTILITIES);
            captionsMap.put(OTHER.getCaption().toUpperCase(), OTHER);

        }

        /**
         * Each case number equals the id given to that constant's constructor, so
         * getEnum(16).getId() is 16 and returns HEALTHCARE.
         */
        static public EnumeratedItem getEnum(int id)
        {
            switch(id)
            {
                case 0: return AGRICULTURE;
                case 1: return APPAREL;
                case 2: return BANKING;
                case 3: return BIOTECHNOLOGY;
                case 4: return COMMUNICATIONS;
                case 5: return CONSTRUCTION;
                case 6: return CONSULTING;
                case 7: return EDUCATION;
                case 8: return ELECTRONICS;
                case 9: return ENERGY;
                case 10: return ENGINEERING;
                case 11: return ENTERTAINMENT;
                case 12: return ENVIRONMENTAL;
                case 13: return FINANCE;
                case 14: return FOOD_AND_BEVERAGE;
                case 15: return GOVERNMENT;
                case 16: return HEALTHCARE;
                case 17: return HOSPITALITY;
                case 18: return INSURANCE;
                case 19: return MACHINERY;
                case 20: return MANUFACTURING;
                case 21: return MEDIA;
                case 22: return NOT_FOR_PROFIT;
                case 23: return RECREATION;
                case 24: return RETAIL;
                case 25: return SHIPPING;
                case 26: return TECHNOLOGY;
                case 27: return TELECOMMUNICATIONS;
                case 28: return TRANSPORTATION;
                case 29: return UTILITIES;
                case 30: return OTHER;
                default:
                    // Ids outside 0 to 30, such as -1 or 31, yield null rather than an exception,
                    // so callers must check the result.
                    return null;
            }
        }

        static public EnumeratedItem getItemById(Integer id)
        {
            // Returning early on null avoids the NullPointerException that intValue would throw.
            if(id == null) return null;
            return getEnum(id.intValue());
        }

        static public EnumeratedItem getItemById(Long id)
        {
            if(id == null) return null;
            // Narrowing to int wraps large values. For example, 4294967297L becomes 1, so the call
            // returns APPAREL rather than null.
            return getEnum((int) id.longValue());
        }

        static public EnumeratedItem getItemByCaption(String caption)
        {
            // An unknown caption gives null, while a null caption throws NullPointerException from
            // toUpperCase. Surrounding spaces are not trimmed, so " Media" finds nothing.
            return (EnumeratedItem) captionsMap.get(caption.toUpperCase());
        }

        static public EnumeratedItem getItemByAbbrev(String abbrev)
        {
            // A null abbreviation throws NullPointerException before the map is consulted.
            return (EnumeratedItem) abbrevsMap.get(abbrev.toUpperCase());
        }

        /**
         * These fields are set only by the constructor and have no setters, so an item never
         * changes after it is created.
         */
        private int id;
        private Integer idObject;
        private String caption;
        private String abbrev;

        /**
         * The constructor is private, so only the constants above exist. The Integer is boxed once
         * here, and getIdAsInteger returns that same instance on every call.
         */
        private EnumeratedItem(int id, String caption, String abbrev)
        {
            this.id = id;
            this.idObject = new Integer(id);
            this.caption = caption;
            this.abbrev = abbrev;
        }

        private EnumeratedItem(int id, String caption)
        {
            // Every constant above is built through this form, so each item's abbrev is null.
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
            // Since no item has an abbreviation, this always returns the caption. For example,
            // NOT_FOR_PROFIT gives "Not for Profit".
            return abbrev != null ? abbrev : caption;
        }
    }
}
