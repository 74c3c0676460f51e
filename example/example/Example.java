/*
 * Loads projects, each project's tasks and each task's events, then persons, from one XML document
 * into an H2 database through the DataAccessLayer singleton, reading each back to print it. Each
 * level's rows come from populateDataByNames on the matching XML element, and children() finds
 * those same elements again so child rows can be read from their parent's element. Parents are
 * inserted before their children, and each child gets its parent's id just before its own insert.
 * One ConnectionContext wraps the single connection, which is closed at the end.
 */
package example;

import com.netspective.sparx.xif.dal.ConnectionContext;
import com.netspective.sparx.xif.db.DatabasePolicy;

import dal.DataAccessLayer;
import dal.domain.row.PersonRow;
import dal.domain.row.ProjectRow;
import dal.domain.row.TaskEventRow;
import dal.domain.row.TaskRow;
import dal.domain.rows.PersonRows;
import dal.domain.rows.ProjectRows;
import dal.domain.rows.TaskEventRows;
import dal.domain.rows.TaskRows;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the rows of an XML file (its path is the argument) into an in-memory database, keys drawn
 * from the sequences, and prints them as they come back by their keys.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // args[0] must name the XML file; with no argument this throws
        // ArrayIndexOutOfBoundsException before any database work.
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[0])).getDocumentElement();
        // H2 in-memory database in Oracle mode; INIT runs the schema script from the classpath as
        // the connection opens, so the tables exist before the first insert.
        Connection conn = DriverManager.getConnection("jdbc:h2:mem:example;MODE=Oracle;INIT=RUNSCRIPT FROM 'classpath:dal/schema.sql'");
        ConnectionContext cc = new ConnectionContext(conn, new DatabasePolicy());
        DataAccessLayer dal = DataAccessLayer.instance;

        ProjectRows projects = dal.getProjectTable().createProjectRows();
        projects.populateDataByNames(root);
        List projectElems = children(root, dal.getProjectTable().getNameForXmlNode());
        for(int p = 0; p < projects.size(); p++)
        {
            ProjectRow project = projects.getProjectRow(p);
            dal.getProjectTable().insert(cc, project);

            // Pairs the p-th row with the p-th matching child element, so both must come in the
            // same order and count; too few elements makes get throw IndexOutOfBoundsException.
            Element projectElem = (Element) projectElems.get(p);
            TaskRows tasks = dal.getTaskTable().createTaskRows();
            tasks.populateDataByNames(projectElem);
            List taskElems = children(projectElem, dal.getTaskTable().getNameForXmlNode());
            for(int t = 0; t < tasks.size(); t++)
            {
                TaskRow task = tasks.getTaskRow(t);
                // Set after the project's insert, so the task takes the project id as the row
                // holds it once inserted.
                task.setOwnerProjectId(project.getProjectId());
                dal.getTaskTable().insert(cc, task);

                TaskEventRows events = dal.getTaskEventTable().createTaskEventRows();
                events.populateDataByNames((Element) taskElems.get(t));
                for(int e = 0; e < events.size(); e++)
                {
                    TaskEventRow event = events.getTaskEventRow(e);
                    event.setParentId(task.getTaskId());
                    dal.getTaskEventTable().insert(cc, event);
                }
            }

            // Reads the project back by its key; its own task list drives the printing, and each
            // task is fetched again by id to reach its events.
            ProjectRow stored = dal.getProjectTable().getProjectByProjectId(cc, project.getProjectId(), true);
            System.out.println(stored);
            for(int t = 0; t < stored.getTaskRows().size(); t++)
            {
                TaskRow task = dal.getTaskTable().getTaskByTaskId(cc, stored.getTaskRows().getTaskRow(t).getTaskId(), true);
                System.out.println(task);
                for(int e = 0; e < task.getTaskEventRows().size(); e++)
                    System.out.println(task.getTaskEventRows().getTaskEventRow(e));
            }
        }

        PersonRows persons = dal.getPersonTable().createPersonRows();
        persons.populateDataByNames(root);
        for(int i = 0; i < persons.size(); i++)
        {
            PersonRow person = persons.getPersonRow(i);
            dal.getPersonTable().insert(cc, person);
            System.out.println(dal.getPersonTable().getPersonByPersonId(cc, person.getPersonId()));
        }
        conn.close();
    }

    /**
     * Scans only direct children in document order, matching node names exactly; returns an empty
     * list when none match.
     */
    private static List children(Element parent, String name)
    {
        List elems = new ArrayList();
        for(Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if(node.getNodeName().equals(name))
                elems.add(node);
        }
        return elems;
    }
}
