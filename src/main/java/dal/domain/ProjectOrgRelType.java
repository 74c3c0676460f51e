/*
 * Declares a type entry with an int/Integer id, a caption and an abbreviation, each with a setter,
 * a plain getter and a defaultIfDbNull getter.
 */
package dal.domain;

public interface ProjectOrgRelType {
	 public int getIdInt(int defaultIfDbNull);
	 public int getIdInt();
	 public void setId(int id);	
	 public Integer getId(Integer defaultIfDbNull);
	 public Integer getId();
	 public void setId(Integer id);
	 
	 
	 public String getCaption(String defaultIfDbNull);
	 public String getCaption();
	 public void setCaption(String caption);	 
	 
	 public String getAbbrev(String defaultIfDbNull);
	 public String getAbbrev();
	 public void setAbbrev(String abbrev);	 
}
