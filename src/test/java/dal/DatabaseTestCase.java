package dal;

import com.netspective.sparx.xif.dal.AbstractRow;
import com.netspective.sparx.xif.dal.AbstractTable;
import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;

/**
 * Each test runs on a new in-memory database that holds the schema.
 */
public abstract class DatabaseTestCase
{
    private static int databases;

    protected DataAccessLayer dal = DataAccessLayer.instance;
    protected Connection conn;
    protected ConnectionContext cc;

    @Before
    public void openDatabase() throws Exception
    {
        conn = DriverManager.getConnection("jdbc:h2:mem:test" + (++databases) + ";MODE=Oracle;INIT=RUNSCRIPT FROM 'classpath:dal/schema.sql'");
        cc = new ConnectionContext(conn, new DatabasePolicy());
    }

    @After
    public void closeDatabase() throws Exception
    {
        conn.close();
    }

    /**
     * Every table of the schema, through the getters of DataAccessLayer.
     */
    protected List<AbstractTable> tables() throws Exception
    {
        List<AbstractTable> tables = new ArrayList<AbstractTable>();
        for(Method getter : DataAccessLayer.class.getMethods())
        {
            if(AbstractTable.class.isAssignableFrom(getter.getReturnType()))
                tables.add((AbstractTable) getter.invoke(dal));
        }
        return tables;
    }

    /**
     * Sets every column of the row but its sequenced key, through the row's setters named after
     * the table's column getters; the values differ from column to column and from seed to seed.
     */
    protected static void fill(AbstractTable table, AbstractRow row, int seed) throws Exception
    {
        for(Method columnGetter : table.getClass().getMethods())
        {
            String name = columnGetter.getName();
            String type = columnGetter.getReturnType().getSimpleName();
            if(!name.endsWith("Column") || columnGetter.getParameterCount() > 0 || type.equals("AutoincColumn"))
                continue;
            seed++;
            Object value;
            switch(type)
            {
                case "IntegerColumn": value = Integer.valueOf(50000 + seed); break;
                case "LongintColumn": value = Long.valueOf(70000 + seed); break;
                case "BooleanColumn": value = Boolean.valueOf(seed % 2 == 0); break;
                case "DateColumn": value = Timestamp.valueOf("2026-0" + (1 + seed % 9) + "-15 00:00:00"); break;
                case "StampColumn": value = Timestamp.valueOf("2026-03-04 05:06:" + (10 + seed % 50)); break;
                default: value = "v" + seed;
            }
            setter(row, "set" + name.substring(3, name.length() - 6), value).invoke(row, value);
        }
    }

    protected static Method setter(Object row, String name, Object value) throws NoSuchMethodException
    {
        for(Method m : row.getClass().getMethods())
        {
            if(m.getName().equals(name) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(value))
                return m;
        }
        throw new NoSuchMethodException(row.getClass().getSimpleName() + "." + name);
    }

    /**
     * A row's data as text, dates by their time, so that rows can be compared.
     */
    protected static String text(AbstractRow row)
    {
        List values = new ArrayList();
        for(Object v : row.getData())
            values.add(v instanceof java.util.Date ? (Object) ("time " + ((java.util.Date) v).getTime()) : v);
        return values.toString();
    }
}
