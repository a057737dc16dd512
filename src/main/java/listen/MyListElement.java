/*
 * Holds one list element's id and displayed text, and builds the quoted object names used for its
 * text and rectangle in the animation script.
 */
package listen;

public class MyListElement {
	
	private final String id;
	/**
	 * The counter is shared by all instances, so automatically numbered ids run 1, 2, 3 across
	 * every list in the process.
	 */
	private static int createdManuelListElements = 1;
	
	private String text_name;
	
	public MyListElement(String id, String text_name) {
		this.id = id;
		this.text_name = text_name;
	}
	
	public MyListElement(String text_name) {
		this(String.valueOf(createdManuelListElements), text_name);
		createdManuelListElements++;
	}
	
	public String getID() {
		return id;
	}
	
	public String getTextName() {
		return text_name;
	}
	
	public void setName(String name) {
		this.text_name = name;
	}
	
	public String getObject_Text_Key() {
		// For id 3 this yields Object_Text_ListElement_3 wrapped in double quotes.
		return "\"Object_Text_ListElement_"+id+"\"";
	}
	
	public String getObject_Text_Name() {
		return "\""+text_name+"\"";
	}
	
	public String getObject_Rec_Key() {
		return "\"Object_Rec_ListElement_"+id+"\"";
	}
	
	@Override
	public MyListElement clone() {
		// The copy keeps the same id and does not advance the counter, so it refers to the same
		// graphic objects.
		return new MyListElement(id, text_name);
	}

}
