/*
 * Declares id getters and setters in int and Integer forms, plus getters and setters for the
 * String fields Caption and Abbrev.
 */
package dal.domain;

public interface TaskImpact {
	public int getIdInt(int defValue);
	public int getIdInt();
	public void setId(int value);
	public Integer getId(Integer defValue);
	public Integer getId();
	public void setId(Integer value);
	public String getCaption(String defValue);
	public String getCaption();
	public void setCaption(String value);
	public String getAbbrev(String defValue);
	public String getAbbrev();
	public void setAbbrev(String value);
}
