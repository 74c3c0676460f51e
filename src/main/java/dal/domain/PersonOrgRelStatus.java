/*
 * Declares an id, caption and abbreviation record. The id comes in int and Integer forms, and
 * every getter has an overload taking a defaultIfDbNull value.
 */
package dal.domain;

public interface PersonOrgRelStatus {
	 public int getIdInt(int defaultIfDbNull);
	 public int getIdInt();
	 public void setId(int id);	
	 public Integer getId(Integer defaultIfDbNull);
	 public Integer getId();
	 public void setId(Integer id);
	 
	 
	 public String getCaption(String defaultIfDbNull);
	 public String getCaption();
	 public void setCaption(String s);	 
	  
	 public String getAbbrev(String defaultIfDbNull);
	 public String getAbbrev();
	 public void setAbbrev(String s);	
	 
}
