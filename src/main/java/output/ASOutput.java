package output;

import java.util.List;
import java.util.Vector;
import listen.MyList;
import listen.MyListElement;
import listen.own.ArrayList;

/**
 * Diese Klasse sorgt mit ihren offentlichen Methode dafür,
 * dass Animal Script Zeichenketten erzeugt werden.
 */

public class ASOutput{	
	
	
	/**
	 * Farben in Zeichenketten-Form
	 * Diese Farben zählen nur für denen erzeugten Zeichenketten.
	 */
	public static final String BLACK = "black",
							   RED = "red", RED_2 = "red2", RED_3 = "red3", RED_4 = "red4", LIGHT_BLUE="light_blue",
							   BLUE = "blue", BLUE_2 = "blue2", BLUE_3 = "blue3", BLUE_4 = "blue4",
							   GREEN = "green", GREEN_2= "green2", GREEN_3 = "green3", GREEN_4 = "green4",
							   PINK = "pink", PINK_2 = "pink2", PINK_3 = "pink3", PINK_4 = "pink4",
							   CYAN = "cyan", CYAN_2 = "cyan2", CYAN_3 = "cyan3", CYAN_4 = "cyan4",
							   MAGENTA = "magenta", MAGENTA_2 ="magenta2", MAGENTA_3 ="magenta3", MAGENTA_4 = "magenta4",
							   BROWN = "brown", BROWN_2 = "brown2", BROWN_3 = "brown3", BROWN_4 = "brown4",					
							   LIGHT_GRAY ="light Gray", GRAY = "gray", DARK_GRAY = "dark Gray", WHITE = "white",
							   YELLOW = "yellow", GOLD = "gold";
	
	/**
	 * Open and close one Animal step; the operation builders below write the same braces inline,
	 * usually as a closing brace, newline, opening brace, newline, which ends one step and starts
	 * the next.
	 */
	public static final String BEGIN_STEP = "{\n";
	public static final String END_STEP = "}\n";
	
	
	/**
	 * Mit dieser Methode wird der Kopf einer Animal-Script Animation erzeugt.
	 * Der Titel der Animation und der Autor werden sogleich eingetragen.
	 */
	public static final String newAnimation(String title, String author){		
				
		StringBuilder s = new StringBuilder();
		
		// Emits the three header lines. For title "Demo" the second line reads title "Demo". Title
		// and author go between the quotes exactly as given, without escaping.
		s.append("%Animal 2\n")
			.append("title \"").append(title).append("\"\n")
			.append("author \"").append(author).append("\"\n");
		
		return s.toString();			
	}
	
	/**
	 * Mit dieser Methode wird ein Text in ein Animal-Script Format übertragen.
	 * Der Text wird in diesem Fall relativ zum einem bestimmten Originalsobjekt positioniert.
	 *
	 * @param name : Der Name unter der das Objekt in der Animal-Script gehandhabt wird
	 * @param text : der darzustellende Text
	 * @param color : Die gewünschte Farbe des Textes
	 * @param dx: Der Abstand des Textes zum Originalobjekt auf der horizontalen Achse 
	 * @param dy: Der Abstand des Textes zum Originalobjekt auf der vertikalen Achse 
	 * @param objectName: der Name des Objektes relativ zu dem "text" positioniert
	 * @param alignment: die Erstreckungsrichtung des Textes  
	 * @param textCharSize: Zeichengröße des Textes
	 * @return: Den Text, der dem Animal Script Format entspricht.
	 */
	
	public static final String toRelativText(String name, String text, String color, int dx, int dy, String objectName, String alignment,int textCharSize){
		
		StringBuilder s = new StringBuilder();
			
		// For dx 10, dy 5, alignment NE, color red and size 16 this yields one line of the form
		// text "name" "text" offset (10,5) from "obj" NE color red font SansSerif size 16 bold.
		// Name, text and objectName are wrapped in quotes here, while alignment and color are
		// inserted bare, so callers pass plain keywords such as the color constants above.
		s.append("text \"").append(name).append("\" \"").append(text).append("\" offset (")
			.append(dx).append(",").append(dy).append(") from \"")
			.append(objectName).append("\" ").append(alignment)
			.append(" color ").append(color)
			.append(" font SansSerif size ").append(textCharSize).append(" bold ")
			.append("\n");
	
		return s.toString();	
	}
	
	/**
	 * Mit dieser Methode wird ein Text in ein Animal-Script Format übertragen.
	 * @param name : Der Name unter der das Objekt in der Animal-Script gehandhabt wird
	 * @param text : der darzustellende Text
	 * @param color : Die gewünschte Farbe des Textes
	 * @param posX : X- Position des Objektes
	 * @param posY : y-Position des Objektes
	 * @param textCharSize: Zeichengröße des Textes
	 * @return: Den Text, der dem Animal Script Format entspricht.
	 */
	public static final String toText(String name, String text, String color, int posX, int posY,int textCharSize){
		
		StringBuilder s = new StringBuilder();
		
		// Absolute placement: posX 40, posY 60 and size 12 give at (40,60) followed by the color
		// and font SansSerif size 12 bold. The font part is built in its own StringBuilder and
		// appended as a string, which gives the same text as appending its pieces directly.
		s.append("text \"").append(name).append("\" \"").append(text).append("\" at (")
			.append(posX).append(",").append(posY).append(") color ").append(color) 
			.append(new StringBuilder(" font SansSerif size ").append(textCharSize).append(" bold ").toString())
			.append("\n");
	
		return s.toString();	
	}
		
	/**
	 * Mit dieser Methode wird ein zentrierter Text in ein Animal-Script Format übertragen.
	 * @param name : Der Name unter der das Objekt in der Animal-Script gehandhabt wird
	 * @param text : der darzustellende Text
	 * @param color : Die gewünschte Farbe des Textes
	 * @param posX : X- Position des Objektes
	 * @param posY : y-Position des Objektes
	 * @return: Den Text, der dem Animal Script Format entspricht.
	 */
	public static final String toCenteredText(String name, String text, String color, int posX, int posY){
		// Delegates with character size 16, so this overload and the six-argument one give
		// identical lines when 16 is passed explicitly.
		return toCenteredText(name, text, color, posX, posY, 16);
	}
	/**
	 * Mit dieser Methode wird ein zentrierter Text in ein Animal-Script Format übertragen.
	 * @param name : Der Name unter der das Objekt in der Animal-Script gehandhabt wird
	 * @param text : der darzustellende Text
	 * @param color : Die gewünschte Farbe des Textes
	 * @param posX : X- Position des Objektes
	 * @param posY : y-Position des Objektes
	 * @param textCharSize: Zeichengröße des Textes
	 * @return: Den Text, der dem Animal Script Format entspricht.
	 */
	public static final String toCenteredText(String name, String text, String color, int posX, int posY,int textCharSize){
		
		StringBuilder s = new StringBuilder();
		
		// Same line as toText except for the keyword centered, which is inserted directly after
		// the position and before the color.
		s.append("text \"").append(name).append("\" \"").append(text).append("\" at (")
			.append(posX).append(",").append(posY).append(") centered color ").append(color)
			.append(new StringBuilder(" font SansSerif size ").append(textCharSize).append(" bold ").toString())
			.append("\n");
	
		return s.toString();	
	}
	
	/**
	 * Mit dieser Methode wird ein Script für das Code-Panel markiert.
	 * @param text : der darzustellende Text
	 * @return: das übergebene Script mit einem Label als Steuerzeichen.
	 */
	public static final String setCodePanelScript(String text){
		StringBuilder s = new StringBuilder();
		// The marker is put in front of the text with no separator. Callers pass text that ends in
		// a newline, so each marked command stays on one line of the combined script.
		s.append("##CodePanel##").append(text);
		return s.toString();
	}
	/**
	 * Mit dieser Methode wird ein Objekt mit einem Delay und Farbe modifiziert.
	 * @param name : Der Name unter der das Objekt in der Animal-Script gehandhabt wird
	 * @param color : Die Farbe, die zugewiesen werden soll
	 * @param delay: die wartezeit vor dem durchführen der Methode
	 *
	 */
	public static final String changeColor(String name, String color, int delay){
		StringBuilder s = new StringBuilder();
		// The name is inserted without adding quotes, unlike the text builders, so callers pass a
		// name that already carries any quotes it needs. For a quoted name x, color red and delay
		// 5 the result is color "x" red after 5 ticks.
		s.append("color ").append(name).append(" ").append(color)
			.append(" after ").append(delay).append(" ticks ").append("\n");
		return s.toString();
	}
	/**
	 * Es handelt sich um eine Hilfsanweisung
	 * Die Methode blendet alle Objekte aus.
	 * @return: den Befehl, um alle Objekte auszublenden.
	 */
	public static final String hideAll(){
		// A single hideAll line. The createInteractionList methods also wrap this same line with
		// setCodePanelScript to clear the code panel.
		return new StringBuilder("hideAll ").append("\n").toString();
	}
	/**
	 * Es handelt sich um eine Hilfsanweisung. Mit dieser Methode wird die Ansicht einer Liste mit einem empty head veranschaulicht
	 * @return: Ein Script , das die werte einer Liste anzeigt.
	 */
	public static final String addAllListElementDatas_DoubleLinkedList(MyListElement last_Element, List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		// Nothing is drawn unless the vector has more than two entries, that is at least one item
		// between the head and end entries. An empty list leaves the returned script empty.
		if(elements.size() > 2){
		for(int i = fromPosition; i < elements.size(); i++){
			final MyListElement element = elements.get(i);			
			// An entry with no predecessor is placed at (100, 150); each later entry sits 90 px to
			// the right of the previous entry's NE corner. Callers that start in the middle pass
			// the entry before fromPosition as last_Element, so the chain continues from an object
			// that is already on screen.
			final String object_position = (last_Element == null) 
					? "(100, 150)" : new StringBuilder("offset (90, 0) from ").append(last_Element.getObject_Text_Key()).append(" NE").toString();
			
			//Text von dem Element hinzufuegen 
			s.append(new StringBuilder("text ").append(element.getObject_Text_Key()).append(" ").append(element.getObject_Text_Name()).append(" ")
					.append(object_position).append(" ")
					.append("color (0, 0, 0) depth 1 font SansSerif size 20 bold").append("\n").toString());
			
			//Wenn das ListElement ein Empty, oder ein NullElement nicht ist
			if(!(element.getID().equals("0") || element.getID().equals("N"))){
				//Rectangle zu dem ListElement hinzufuegen
				s.append(new StringBuilder("rectangle ").append(element.getObject_Rec_Key()).append(" ")
						 .append("offset (-10, -10) from ").append(element.getObject_Text_Key()).append(" ").append("NW ")
						 .append("offset (10, 10) from ").append(element.getObject_Text_Key()).append(" ").append("SE ")
						 .append("color (0, 0, 0) depth 2")
						 .append("\n").toString());
			}															
			// The parameter itself serves as the running predecessor, so each entry is anchored to
			// the one drawn just before it. Hiding one entry in the middle therefore affects the
			// placement of everything drawn after it.
			last_Element = element;
		 }
		}
		return s.toString();
	}
	
	/**
	 * Mit diese Methode wird die Ansicht von Verkettungen im Doubly-Linked-List im Bezug auf einem empty-head veranschaulicht
	 * @return: Ein Script , das die Verbindung zwischen ListElement(Edge) anzeigt. 
	 */
	public static final String addAllEdgesBetweenListElementDatas_DoubleLinkedList(List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		
		// Walks every neighbouring pair (i, i+1) from fromPosition up to the last pair. A negative
		// fromPosition would make elements.get fail here, so callers pass 0 or more; the singly
		// linked helpers clamp this with Math.max instead.
		for(int i = fromPosition; i < elements.size() - 1; i++){
			final MyListElement a = elements.get(i);
			final MyListElement b = elements.get(i + 1);
									   							
			// Arrow names follow the pattern Arrow_, then the from-ID, then TO, then the to-ID, in
			// quotes. The hide methods and setLocationElement rebuild exactly these names to find
			// the objects again. Pair 3 and 5 gives Arrow_3TO5 and Arrow_5TO3.
			final String name_aTOb = new StringBuilder().append("\"Arrow_").append(a.getID())
														.append("TO")
														.append(b.getID()).append("\"").toString();
			final String name_bTOa = new StringBuilder().append("\"Arrow_").append(b.getID())
														.append("TO")
														.append(a.getID()).append("\"").toString();
			
			// No forward arrow leaves the head entry "0". A forward arrow into the end entry "N"
			// runs straight from E to W. Between two items it runs along the upper corners from NE
			// to NW, which keeps it apart from the backward arrow on the lower corners.
			if(!a.getID().equals("0")){
				if(b.getID().equals("N")){
					s.append(new StringBuilder("polyline ").append(name_aTOb).append(" ")
							.append("offset (10, 0) from ").append(a.getObject_Text_Key()).append(" ").append("E ")
							.append("offset (-10, 0) from ").append(b.getObject_Text_Key()).append(" ").append("W ")
							.append("color (0, 0, 0) depth 1 fwArrow")
							.append("\n").toString());
				}else{
					s.append(new StringBuilder("polyline ").append(name_aTOb).append(" ")
							.append("offset (10, 0) from ").append(a.getObject_Text_Key()).append(" ").append("NE ")
							.append("offset (-10, 0) from ").append(b.getObject_Text_Key()).append(" ").append("NW ")
							.append("color (0, 0, 0) depth 1 fwArrow")
							.append("\n").toString());
				}
			}

			// No backward arrow leaves "N". Back into the head "0" it runs straight from W to E;
			// otherwise it uses the lower corners SW to SE. For IDs 0, 1, N the pair (0,1) yields
			// only Arrow_1TO0 and the pair (1,N) yields only Arrow_1TON.
			if(!b.getID().equals("N")){
				
				if(a.getID().equals("0")){
					s.append(new StringBuilder("polyline ").append(name_bTOa).append(" ")
							.append("offset (-10, 0) from ").append(b.getObject_Text_Key()).append(" ").append("W ")
							.append("offset (10, 0) from ").append(a.getObject_Text_Key()).append(" ").append("E ")
							.append("color (0, 0, 0) depth 1 fwArrow")
							.append("\n").toString());					
				}else{
					s.append(new StringBuilder("polyline ").append(name_bTOa).append(" ")
							.append("offset (-10, 0) from ").append(b.getObject_Text_Key()).append(" ").append("SW ")
							.append("offset (10, 0) from ").append(a.getObject_Text_Key()).append(" ").append("SE ")
							.append("color (0, 0, 0) depth 1 fwArrow")
							.append("\n").toString());					
				}
			}
		}
		return s.toString();
	}
	
	/**
	 * Es handelt sich um eine Hilfsanweisung. Mit dieser Methode werden ListElemente im Bezug auf einem empty-head ausgeblendet
	 * @return: Ein Script , das Die ListElementen ausblendet. 
	 */
	public static final String hideAllListElementDatas(List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		
		// Emits a hide for each entry's text and, matching the drawing methods, for the rectangle
		// only of entries whose ID is neither "0" nor "N". The singly linked builders use this
		// same method.
		for(int i = fromPosition; i < elements.size(); i++){			
			final MyListElement element = elements.get(i);
		
			//Text von dem Element ausblenden 
			s.append(new StringBuilder("hide ").append(element.getObject_Text_Key()).append("\n").toString());
			
			//Wenn das ListElement ein Head, oder ein NullElement nicht ist
			if(!(element.getID().equals("0") || element.getID().equals("N"))){
				//Rectangle von dem ListElement ausblenden
				s.append(new StringBuilder("hide ").append(element.getObject_Rec_Key()).append("\n").toString());
			}
		}
		return s.toString();
	}
	
	/**
	 * Es handelt sich um eine Hilfsanweisung. Mit dieser Methode werden die Pfeile zwischen den ListElementen ausgeblendet
	 * @return: Ein Script , das die Verbindungen ausblendet.
	 */
	public static final String hideAllEdgesBetweenListElementDatas_DoubleLinkedList(List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		
		// Rebuilds the same names and the same skip rules as
		// addAllEdgesBetweenListElementDatas_DoubleLinkedList, so each hide targets an arrow that
		// method drew for the same pair and no other arrow is touched.
		for(int i = fromPosition; i < elements.size() - 1; i++){
			final MyListElement a = elements.get(i);
			final MyListElement b = elements.get(i + 1);
									   							
			final String name_aTOb = new StringBuilder().append("\"Arrow_").append(a.getID())
														.append("TO")
														.append(b.getID()).append("\"").toString();
			final String name_bTOa = new StringBuilder().append("\"Arrow_").append(b.getID())
														.append("TO")
														.append(a.getID()).append("\"").toString();
			
			if(!a.getID().equals("0"))
				s.append(new StringBuilder("hide ").append(name_aTOb).append("\n").toString());

			if(!b.getID().equals("N"))
				s.append(new StringBuilder("hide ").append(name_bTOa).append("\n").toString());
		}
		return s.toString();
	}
			
	/**
	 * Es handelt sich um eine Hilfsanweisung. 
	 * @param haveCode: ob auch das Code-Panel geleert werden soll
	 * @return: alle notwendigen Methoden, um den Anfangszustand der Listen anzuzeigen
	 */
	public static final String createInteractionList_DoubleLinkedList(Vector<MyListElement> elements, boolean haveCode){
		StringBuilder s = new StringBuilder();
	
		// Clearing everything first lets this view be drawn fresh over whatever an earlier
		// operation left on screen.
		s.append(hideAll());
		
		// haveCode only adds a second hideAll marked for the code panel; the list view is cleared
		// in either case.
		if(haveCode)
			s.append(setCodePanelScript(hideAll()));
		
		// hide is false because the hideAll above has already removed the earlier header objects.
		s.append(setGlobalVaiable_DoubleLinkedList(" - InteractionWindow", elements, false));
		
		// Entries are drawn before edges and the first and last arrows, because those are
		// positioned by offsets from the entries' text and rectangle objects.
		s.append(addAllListElementDatas_DoubleLinkedList(null, elements, 0));
		
		s.append(addAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, 0));
		
		s.append(setFirstLastArrow_DoubleLinkedList(elements, false));
		
	
		return s.toString();
	}
	
	/**
	 * Es handelt sich um eine Hilfsanweisung. 
	 * @param hide: ob die alten Pfeile vorher ausgeblendet werden
	 * @return: Ein Script um die Pfeile von first und last zu anzuzeigen oder zu Ausblenden
	 */
	public static final String setFirstLastArrow_DoubleLinkedList(Vector<MyListElement> elements, boolean hide){
		StringBuilder s = new StringBuilder();
		
		// With hide set, both arrows are hidden first so that a redraw does not leave the old ones
		// on screen. The hides are emitted even when the list is empty and no new arrows follow.
		if(hide){
			s.append("hide \"arrow_first\"\n");
			s.append("hide \"arrow_last\"\n");
		}
		
		
		
		// Index 1 is the first item after the head and size() - 2 is the last item before the end
		// entry, so both arrows exist only when there is at least one item. They start 40 px above
		// the rectangle's N point, shifted 10 px left for first and 10 px right for last, so with
		// one item the two arrows stand side by side on the same box.
		if(elements.size() > 2){
		//first und last Pfeil hinzufuegen			
			s.append(new StringBuilder("polyline ").append("\"").append("arrow_first").append("\"").append(" ").append("offset (-10, -40)").append(" ")
					.append("from ").append(elements.get(1).getObject_Rec_Key()).append(" ").append("N").append(" ")
					.append("offset (-10, 0)").append(" ")
					.append("from ").append(elements.get(1).getObject_Rec_Key()).append(" ").append("N").append(" ")
					.append(new StringBuilder("color (").append(255).append(",").append(165).append(",").append(0).append(")").toString()).append(" ")
					.append("depth 1 fwArrow").append("\n").toString());
			
			
			// Its color matches the arrow after last = in the header, just as the orange first
			// arrow matches the one after first =.
			s.append(new StringBuilder("polyline ").append("\"").append("arrow_last").append("\"").append(" ").append("offset (10, -40)").append(" ")
					.append("from ").append(elements.get(elements.size() - 2).getObject_Rec_Key()).append(" ").append("N").append(" ")
					.append("offset (10, 0)").append(" ")
					.append("from ").append(elements.get(elements.size() - 2).getObject_Rec_Key()).append(" ").append("N").append(" ")
					.append(new StringBuilder("color (").append(139).append(",").append(129).append(",").append(76).append(")").toString()).append(" ")
					.append("depth 1 fwArrow").append("\n").toString());
					
		}
		
		return s.toString();
	}
	
	/**
	 * Es handelt sich um eine Hilfanweisung. Mit dieser Methode wird das Globale Variablenfenster veranschaulicht
	 * @param kind: Die Art der Daten-Struktur
	 * @param hide: true, wenn die alten Objekte vorher ausgeblendet werden
	 * @return: Ein Script das den globalen Variablen anzuzeigen
	 */
	public static final String setGlobalVaiable_DoubleLinkedList(String kind, Vector<MyListElement> elements,boolean hide)
	{
		StringBuilder s = new StringBuilder();
		
		// The hide list covers every object the drawing part below can create. It chooses between
		// the null texts and the arrows with the same size() <= 2 test as the drawing part, so it
		// removes what an earlier call drew when the list was equally empty or non-empty then.
		if(hide){		
			
			s.append("hide \"title\"\n");
			s.append("hide \"rectBackGroundTitle\"\n");			
			s.append("hide \"text_GlobaleVariablen\"\n");
			s.append("hide \"text_GlobaleVariablen_first\"\n");
			s.append("hide \"text_GlobaleVariablen_last\"\n");
			
			if(elements.size() <= 2){
				s.append("hide \"text_GlobaleVariablen_first_null\"\n");
				s.append("hide \"text_GlobaleVariablen_last_null\"\n");
			}else{
				s.append("hide \"text_GlobaleVariablen_first_rec\"\n");
				s.append("hide \"text_GlobaleVariablen_last_rec\"\n");
			}
			
			s.append("hide \"text_GlobaleVariablen_Size\"\n");		
		}
		
		// The title is "Doubly Linked List" followed directly by kind, so kind must carry its own
		// separator; " - Add" gives Doubly Linked List - Add.
		s.append(new StringBuilder("text \"title\" ").append("\"Doubly Linked List").append(kind).append("\" ").append("(30, 30) ")
			.append("color (0, 0, 0) depth 1 font SansSerif size 24 bold").append("\n").toString()); 
									
		// The grey rectangle is anchored 10 px outside the title's NW and SE corners and drawn at
		// depth 2, behind the title at depth 1.
		s.append("rectangle \"rectBackGroundTitle\" offset (-10, -10) from \"title\" NW offset (10, 10) from \"title\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)\n");

		// Each header label is placed by offset from the previous one, so moving the title moves
		// the whole header row with it.
		s.append("text \"text_GlobaleVariablen\" \"Global Variable: \" offset (75, 0) from \"title\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
		s.append("text \"text_GlobaleVariablen_first\" \"first = \" offset (20, 0) from \"text_GlobaleVariablen\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
		s.append("text \"text_GlobaleVariablen_last\" \"last = \" offset (80, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
		
		// Two or fewer entries means there are no items, so first and last show null texts.
		// Otherwise each gets a short arrow whose color matches the first or last arrow drawn by
		// setFirstLastArrow_DoubleLinkedList.
		if(elements.size() <= 2){
			s.append("text \"text_GlobaleVariablen_first_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
			s.append("text \"text_GlobaleVariablen_last_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
		}else{
			s.append("polyline \"text_GlobaleVariablen_last_rec\" offset (0, 0) from \"text_GlobaleVariablen_last\" E offset (40, 0) from \"text_GlobaleVariablen_last\" E color (139,129,76) depth 1 fwArrow\n");
			s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow\n");
		}
		
		// The count leaves out the head and end entries, so a vector of five entries shows size =
		// 3. The number is part of this single text object; the add and remove builders later hide
		// it and draw the label plus a separate text_GlobaleVariablen_Size_val text.
		s.append(new StringBuilder("text \"text_GlobaleVariablen_Size\" ").append("\"size = ").append(elements.size() - 2)
			.append("\" offset (80, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0) depth 1 font SansSerif size 20").append("\n").toString());

		return s.toString();
	}
	
	/**
	 * Es handelt sich um eine Hilfanweisung. Mit dieser Methode wird die anzeige den Globalen Variablen veranschaulicht
	 * @param kind: Die Art der Daten-Struktur
	 * @param hasReturn: ob es um einen Rückgabewert geht.
	 * @return: Ein Script das den globalen Variablen anzuzeigen
	 */
	private static final String setVariable_DoubleLinkedList(String kind, Vector<MyListElement> elements, boolean hasReturn)
	{
		StringBuilder s = new StringBuilder();
	
		// Redraws the header with hide set, so the title switches to this operation's kind without
		// duplicating the header objects.
		s.append(setGlobalVaiable_DoubleLinkedList(kind, elements, true));
		
		// These labels anchor everything the operations later place in the code panel.
		// text_InputVariablen is positioned from the codegroup "sourcecode", which the callers
		// create before calling this, and the per-operation index texts are positioned from
		// text_InputVariablen.
		s.append(setCodePanelScript("text \"text_InputVariablen\" \"Arguments: \" offset (100, 0) from \"sourcecode\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold\n"));		
		s.append(setCodePanelScript("text \"text_LocalVariable\" \"Local Variable: \" offset (-30, 20) from \"text_InputVariablen\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold\n"));
		
		// Remove and set pass true and add passes false, so the Return Value label appears only
		// for the operations that show a returned element.
		if(hasReturn)
			s.append(setCodePanelScript("text \"text_ReturnValue\" \"Return Value: \" offset (10, 20) from \"text_LocalVariable\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold\n"));
					
		return s.toString();
	}
	
	/**
	 * Es handelt sich um eine Hilfanweisung. Mit dieser Methode wird die Position eines Elements Verändert
	 * @return: Ein Script, das das Element und seine Pfeile neu zeichnet
	 */
	private static final String setLocationElement(int position,  Vector<MyListElement> elements, int horizontalPixel, int verticalPixel, String keyValue){
		StringBuilder s = new StringBuilder();
		
		final MyListElement element = elements.get(position);
				
		// This renames the element in the caller's vector, not only in the script. A null keyValue
		// passes the current text name back to setName; any other value replaces it before the
		// text is redrawn.
		element.setName(keyValue == null ? element.getObject_Text_Name() : keyValue);
		    
		//Text des erstellten Elements ist ausgeblendet, damit das danach wieder gezeichnet wird
		s.append(new StringBuilder("hide ").append(element.getObject_Text_Key()).append("\n").toString());
		
		//Text vom Element hinzfuegen
		s.append(new StringBuilder("text ").append(element.getObject_Text_Key()).append(" ").append(element.getObject_Text_Name()).append(" ")
				.append("offset").append(" ").append("(").append(horizontalPixel).append(", ").append(verticalPixel).append(") ").append("from ")
				.append(element.getObject_Text_Key()).append(" ")				
				.append("color (0, 0, 0) depth 1 font SansSerif size 20 bold")
				.append("\n").toString());	
		

		//Wenn das erstelle Element kein Head und kein NullElement ist
		if(!(element.getID().equals("0") || element.getID().equals("N"))){
			//das erstellte Elements ausgeblendet und neu gezeichnet
			s.append(new StringBuilder("hide ").append(element.getObject_Rec_Key()).append("\n").toString());
			//Rechteck hinzfuegen 
			s.append(new StringBuilder("rectangle ").append(element.getObject_Rec_Key()).append(" ")
					 .append("offset (-10, -10) from ").append(element.getObject_Text_Key()).append(" ").append("NW ")
					 .append("offset (10, 10) from ").append(element.getObject_Text_Key()).append(" ").append("SE ")
					 .append("color (0, 0, 0) depth 2")
					 .append("\n").toString());												
		}
		
		
		// Both neighbours are read without checks, so position must have an entry on each side;
		// the head and end entries in the vector make this true for every item. The redrawn text
		// is offset from the element's own earlier text, so remove's call with (0, 110) moves the
		// element 110 px down.
		final MyListElement element_before = elements.get(position - 1);
		final MyListElement element_next = elements.get(position + 1);
								   							
		// Four arrow names around the element are built: predecessor to element, element to
		// predecessor, element to next and next to element. They match the pattern used by
		// addAllEdgesBetweenListElementDatas_DoubleLinkedList.
		final String name_aTOb = new StringBuilder().append("\"Arrow_").append(element_before.getID())
													.append("TO")
													.append(element.getID()).append("\"").toString();
		final String name_bTOa = new StringBuilder().append("\"Arrow_").append(element.getID())
													.append("TO")
													.append(element_before.getID()).append("\"").toString();
		
		final String name_bTOc = new StringBuilder().append("\"Arrow_").append(element.getID())
				.append("TO")
				.append(element_next.getID()).append("\"").toString();

		final String name_cTOb = new StringBuilder().append("\"Arrow_").append(element_next.getID())
				.append("TO")
				.append(element.getID()).append("\"").toString();

		
		
		//altes bTOa wird ausgeblendet und dann neu gezeichnet
		s.append(new StringBuilder("hide ").append(name_bTOa).append("\n").toString());
		
		// A head predecessor gets only the straight backward arrow, because no forward arrow
		// leaves the head. Any other predecessor gets both arrows redrawn on the lower and upper
		// corners, so they follow the moved element.
		if(element_before.getID().equals("0")){		
			s.append(new StringBuilder("polyline ").append(name_bTOa).append(" ")
					.append("offset (-10, 0) from ").append(element.getObject_Text_Key()).append(" ").append("W ")
					.append("offset (10, 0) from ").append(element_before.getObject_Text_Key()).append(" ").append("E ")
					.append("color (0, 0, 0) depth 1 fwArrow")
					.append("\n").toString());
		}else{
			s.append(new StringBuilder("polyline ").append(name_bTOa).append(" ")
					.append("offset (-10, 0) from ").append(element.getObject_Text_Key()).append(" ").append("SW ")
					.append("offset (10, 0) from ").append(element_before.getObject_Text_Key()).append(" ").append("SE ")
					.append("color (0, 0, 0) depth 1 fwArrow")
					.append("\n").toString());
					
			s.append(new StringBuilder("hide ").append(name_aTOb).append("\n").toString());
			s.append(new StringBuilder("polyline ").append(name_aTOb).append(" ")
					.append("offset (10, 0) from ").append(element_before.getObject_Text_Key()).append(" ").append("NE ")
					.append("offset (-10, 0) from ").append(element.getObject_Text_Key()).append(" ").append("NW ")
					.append("color (0, 0, 0) depth 1 fwArrow")
					.append("\n").toString());
		}
		
		//altes bTOc wird ausgeblendet und dann neu gezeichnet
		s.append(new StringBuilder("hide ").append(name_bTOc).append("\n").toString());
		
		// Mirror case on the right: a next entry "N" only receives the straight forward arrow,
		// while any other next entry also gets its backward arrow redrawn.
		if(element_next.getID().equals("N")){		
			s.append(new StringBuilder("polyline ").append(name_bTOc).append(" ")
					.append("offset (10, 0) from ").append(element.getObject_Text_Key()).append(" ").append("E ")
					.append("offset (-10, 0) from ").append(element_next.getObject_Text_Key()).append(" ").append("W ")
					.append("color (0, 0, 0) depth 1 fwArrow")
					.append("\n").toString());
		}else{
			s.append(new StringBuilder("polyline ").append(name_bTOc).append(" ")
					.append("offset (10, 0) from ").append(element.getObject_Text_Key()).append(" ").append("NE ")
					.append("offset (-10, 0) from ").append(element_next.getObject_Text_Key()).append(" ").append("NW ")
					.append("color (0, 0, 0) depth 1 fwArrow")
					.append("\n").toString());
					
			s.append(new StringBuilder("hide ").append(name_cTOb).append("\n").toString());
			s.append(new StringBuilder("polyline ").append(name_cTOb).append(" ")
					.append("offset (-10, 0) from ").append(element_next.getObject_Text_Key()).append(" ").append("SW ")
					.append("offset (10, 0) from ").append(element.getObject_Text_Key()).append(" ").append("SE ")
					.append("color (0, 0, 0) depth 1 fwArrow")
					.append("\n").toString());
		}
		
		
		return s.toString();	
	}
		
	
	/**
	 * Es handelt sich um eine Hilfanweisung. Mit dieser Methode werden alle Elemente ab einer Position nach rechts verschoben
	 * @return: Ein Script, das die verschobenen Elemente und ihre Pfeile neu zeichnet
	 */
	public static final String moveAllToTheRightFromPosition_DoubleLinkedList(int position, Vector<MyListElement> elements, MyListElement newElement){
		StringBuilder s = new StringBuilder();
		
		// The entry at position is the one the new element is inserted in front of. It is drawn 90
		// px to the right of the new element's NE corner and 110 px up, which puts it one slot
		// further along the original row, since the new element sits 110 px below that row.
		final MyListElement element = elements.get(position);
		

		
		//Text des erstellten Elements ist ausgeblendet, damit das danach wieder gezeichnet wird
		s.append(new StringBuilder("hide ").append(element.getObject_Text_Key()).append("\n").toString());
		
		//Text vom Element hinzfuegen
		s.append(new StringBuilder("text ").append(element.getObject_Text_Key()).append(" ").append(element.getObject_Text_Name()).append(" ")
				.append("offset").append(" ").append("(").append(90).append(", ").append(-110).append(") ").append("from ")
				.append(newElement.getObject_Text_Key()).append(" ")				
				.append("NE ")
				.append("color (0, 0, 0) depth 1 font SansSerif size 20 bold")
				.append("\n").toString());				
		
		
		//Wenn das erstelle Element kein NullElement ist
		if(!element.getID().equals("N")){
			
			//das erstellte Elements ausgeblendet und neu gezeichnet
			s.append(new StringBuilder("hide ").append(element.getObject_Rec_Key()).append("\n").toString());
			
			//Rechteck hinzfuegen 
			s.append(new StringBuilder("rectangle ").append(element.getObject_Rec_Key()).append(" ")
					 .append("offset (-10, -10) from ").append(element.getObject_Text_Key()).append(" ").append("NW ")
					 .append("offset (10, 10) from ").append(element.getObject_Text_Key()).append(" ").append("SE ")
					 .append("color (0, 0, 0) depth 2")
					 .append("\n").toString());						
				
		}
		
		// Everything after the moved entry is hidden and redrawn chained from it, so the rest of
		// the row also moves one slot right. Edges are rebuilt from position - 1, so the
		// predecessor's arrows now span the gap where the new element will go, and the first and
		// last arrows are redrawn on their new boxes.
		s.append(hideAllListElementDatas(elements, position + 1));
		s.append(addAllListElementDatas_DoubleLinkedList(element, elements, position + 1));			
		s.append(hideAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, position - 1));
		s.append(addAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, position - 1));
		s.append(setFirstLastArrow_DoubleLinkedList(elements, true));
		return s.toString();		
		
	}

	/**
	 * Builds the animation script for adding an element to a doubly linked list: the code
	 * lines, the step descriptions, and the arrows and labels that change at each step.
	 */
	public static final String addKey_DoubleLinkedList(MyList list, int position, MyListElement element, Vector<MyListElement> elements) {
		StringBuilder s = new StringBuilder();
		// position indexes the vector with the head at 0, so the list index shown to the user is
		// position - 1. With entries [0, A, B, N], position 1 gives next A and no predecessor, and
		// position 3 gives predecessor B and no next, because position == size() - 1 would be the
		// end entry.
		MyListElement element_next    = position < elements.size()-1 ? elements.get(position): null;
		// Index 1 would be the head, which counts as no predecessor here, so only positions above
		// 1 read one.
		MyListElement element_before  = position > 1? elements.get(position-1): null;
		
		// Erzeuge Methodengeruest
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		// Each source line of the add method becomes one code-panel line. The highlight steps
		// below refer to them by number, so they depend on the order returned by getSourcecodeAdd.
		for(String line: list.getSourcecodeAdd())
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\"" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0\n"));
		// Beschreibung des Schritts
		s.append(printDescription("Call add("+(position-1)+", "+element.getTextName()+")", false));
		// Initialisiere Variablen
		// lokale Variablen
		s.append(setVariable_DoubleLinkedList(" - Add", elements, false));
		// InputVariablen
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \""+(position-1)+"\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \""+element.getTextName()+"\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
		
		// The first step, which the caller opened, ends here; every closing and opening brace pair
		// below ends one step and starts the next.
		s.append("}\n{\n");
		// Pruefung des indexbereichs
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Check whether index is out of bounds -> false", true));
			// InputVariablen
			s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)\n"));
			s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)\n"));
		s.append("}\n{\n");
		// Erzeuge den Objekt
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Create a new DoublyLinkedListElement node with the element as item", true));
			// lokale Variablen
			s.append(setCodePanelScript("text \"text_LocalVariable_NewElement\" \"newElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20\n"));
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NewElement\" offset (0, 0) from \"text_LocalVariable_NewElement\" E offset (40, 0) from \"text_LocalVariable_NewElement\" E color (0,0,255) depth 1 fwArrow\n"));
			// Erzeugung des Hilfsobjektes
			String object_position = "(224, 150)";
			if(element_next!=null)
				object_position = "offset (0, 110) from "+element_next.getObject_Text_Key()+" NW";
			else if(element_before!= null)
				object_position = "offset (90, 110) from "+element_before.getObject_Text_Key()+" NE";
			s.append("text "	+ element.getObject_Text_Key()	+ " " + element.getObject_Text_Name() +" "+object_position+" color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
			s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2\n");
			// Two null texts to the left and right of the new box, each with an arrow, stand for
			// its still-empty last and next pointers. Later steps hide them by the names
			// text_NullReferenz1 and text_NullReferenz2.
			s.append("text \"text_NullReferenz1\" \"null\" offset (-95, 0) from " + element.getObject_Text_Key() + " NW color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
			s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from " + element.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
			s.append("polyline \"arrow_NullReferenz1\" offset (-10, 0) from " + element.getObject_Text_Key() + " W offset (10, 0) from \"text_NullReferenz1\" E color (0, 0, 0) depth 1 fwArrow\n");
			s.append("polyline \"arrow_NullReferenz2\" offset (10, 0) from " + element.getObject_Text_Key() + " E offset (-10, 0) from \"text_NullReferenz2\" W color (0, 0, 0) depth 1 fwArrow\n");
			// A blue arrow rising 40 px into the new box marks the local variable newElement, in
			// the same blue as its arrow in the code panel.
			s.append("polyline \"arrow_NewElement\" offset (0, 40) from " + element.getObject_Rec_Key() + " S offset (0, 0) from " + element.getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow\n");
			
			// The row only has to make room when there is at least one item; on an empty list
			// nothing else is moved.
			if(element_before!= null || element_next!= null)
				s.append(moveAllToTheRightFromPosition_DoubleLinkedList(position, elements, element));
		
		s.append("}\n{\n");
			// Suche den lastElement, nextElement Zeiger, wenn noetig
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Get the node at position index-1 in the list if index > 0, else null", true));
			// lokale Variablen
			s.append(setCodePanelScript("color \"text_LocalVariable_NewElement\" type \"color\" (0, 0, 0)\n"));
			s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_NewElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
			// With no predecessor, lastElement is shown as null. Otherwise a pink arrow in the
			// code panel and a matching one under the predecessor's box mark it.
			if(element_before==null)
				s.append(setCodePanelScript("text \"text_LocalVariable_LastElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_LastElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));
			else {
				s.append(setCodePanelScript("polyline \"arrow_LocalVariable_LastElement\" offset (0, 0) from \"text_LocalVariable_LastElement\" E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (255,20,147) depth 1 fwArrow\n"));
				s.append("polyline \"arrow_LastElement\" offset (0, 40) from " + element_before.getObject_Rec_Key() + " S offset (0, 0) from " + element_before.getObject_Rec_Key() + " S color (255,20,147) depth 1 fwArrow\n");
			}
		
		s.append("}\n{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Get the node at position index in the list if index < size, else null", true));
			// lokale Variablen
			s.append(setCodePanelScript("color \"text_LocalVariable_LastElement\" type \"color\" (0, 0, 0)\n"));
			s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
			if(element_next == null)
				s.append(setCodePanelScript("text \"text_LocalVariable_NextElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_NextElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));
			else {
				s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (139,0,0) depth 1 fwArrow\n"));
				s.append("polyline \"arrow_NextElement\" offset (0, 40) from " + element_next.getObject_Rec_Key() + " S offset (0, 0) from " + element_next.getObject_Rec_Key() + " S color (139,0,0) depth 1 fwArrow\n");
			}
			
		s.append("}\n{\n");
			// Verknuepfe mit dem naechsten Knoten
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Check if there is an element after the removeElement -> "+(element_next!=null), true));
			// lokale Variablen
			s.append(setCodePanelScript("color \"text_LocalVariable_NextElement\" type \"color\" (0, 0, 0)\n"));
			
		s.append("}\n");
		if(element_next!=null) {
			s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 8 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("Set newElement next pointer to nextElement because the newElement will be set before this", true));
				// The right-hand null pointer is replaced by a red arrow to the next item. It ends
				// at an offset from the next item's SW corner because the new element still sits
				// one row lower.
				s.append("hide \"text_NullReferenz2\"\n");
				s.append("hide \"arrow_NullReferenz2\"\n");
				String 	name_bTOc = "\"Arrow_"+element.getID()+"TO"+element_next.getID()+"\"";
				s.append("polyline "+name_bTOc+" offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 10) from "+element_next.getObject_Text_Key()+" SW color (255, 0, 0) depth 1 fwArrow\n");
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 8 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0\n"));
				s.append(printDescription("Set nextElement last pointer to newElement because the newElement will be inserted after it", true));
				s.append("color "+name_bTOc+" type \"color\" (0, 0, 0)\n");
				// The arrow from the next item back to its old predecessor is named with the head
				// ID "0" when there is no predecessor, which is the name the edge helpers gave it.
				String	name_cTOa = "\"Arrow_"+element_next.getID()+"TO"+(element_before==null?"0":element_before.getID())+"\"";
				s.append("hide "+name_cTOa+"\n");
				String	name_cTOb = "\"Arrow_"+element_next.getID()+"TO"+element.getID()+"\"";
				s.append("polyline "+name_cTOb+" offset (-10, 0) from "+element_next.getObject_Text_Key()+" W offset (10, -10) from "+element.getObject_Text_Key()+" NE color (255, 0, 0) depth 1 fwArrow\n");
				// With no predecessor, the head entry's text is hidden as well in this step.
				if(element_before== null)
					s.append("hide "+elements.firstElement().getObject_Text_Key()+"\n");
				
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0\n"));
				// Turning the finished arrow black ends its highlight; every pointer update in
				// this method follows the same pattern of drawing in red and then recoloring.
				s.append("color "+name_cTOb+" type \"color\" (0, 0, 0)\n");
		}else {
			s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
				// When there is no next item, this branch shows the else line with an empty info
				// text before the last-pointer update.
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("", true));
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("Set last pointer to newElement because after add of the element it will be the last element", true));
				// On an empty list the header's null after last = is replaced by an arrow in the
				// last color; otherwise the old arrow_last over the former last item is hidden. In
				// both cases arrow_last is then drawn over the new element.
				if(element_before == null && element_next== null) {
					s.append("hide \"text_GlobaleVariablen_last_null\"\n");
					s.append("color \"text_GlobaleVariablen_last\" type \"color\" (255, 0, 0)\n");
					s.append("polyline \"text_GlobaleVariablen_last_rec\" offset (0, 0) from \"text_GlobaleVariablen_last\" E offset (40, 0) from \"text_GlobaleVariablen_last\" E color (139,129,76) depth 1 fwArrow\n");
				}
				else
					s.append("hide \"arrow_last\"\n");
				s.append("polyline \"arrow_last\" offset (10, -40) from "+element.getObject_Rec_Key()+" N offset (10, 0) from "+element.getObject_Rec_Key()+" N color (139,129,76) depth 1 fwArrow\n");
				
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
				s.append("color \"text_GlobaleVariablen_last\" type \"color\" (0, 0, 0)\n");
				
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 13 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Check if there is an element before the newElement -> "+(element_before!=null), true));
		s.append("}\n");
		if(element_before!= null) {
		s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 14 row 0\n"));
			// Beschreibung des Schritts
			s.append(printDescription("Set newElement last pointer to lastElement because the newElement will be inserted after it", true));
			s.append("hide \"text_NullReferenz1\"\n");
			s.append("hide \"arrow_NullReferenz1\"\n");
			String name_bTOa  = "\"Arrow_"+element_before.getID()+"TO"+element.getID()+"\"";
			s.append("polyline "+name_bTOa+" offset (-10, 0) from "+element.getObject_Text_Key()+" W offset (10, 10) from "+element_before.getObject_Text_Key()+" SE color (255, 0, 0) depth 1 fwArrow\n" );

		s.append("}\n{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 14 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 15 row 0\n"));
			s.append(printDescription("Set lastElement next pointer to newElement because the newElement will be inserted after it", true));
				s.append("color "+name_bTOa+" type \"color\" (0, 0, 0)\n");
				// The predecessor's old forward arrow is named after the end entry "N" when
				// appending, since that is where it pointed. When appending, the end entry's text
				// is hidden as well.
				String name_aTOc = "\"Arrow_"+element_before.getID()+"TO"+(element_next==null?"N":element_next.getID())+"\"";
				s.append("hide "+name_aTOc+"\n");
				String name_aTOb = "\"Arrow_"+element_before.getID()+"TO"+element.getID()+"\"";
				s.append("polyline "+name_aTOb+" offset (10, 0) from "+element_before.getObject_Text_Key()+" E offset (-10, -10) from "+element.getObject_Text_Key()+" NW color (255, 0, 0) depth 1 fwArrow\n" );
				if(element_next == null)
					s.append("hide "+elements.lastElement().getObject_Text_Key()+"\n");
		s.append("}\n{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 15 row 0\n"));
				s.append("color "+name_aTOb+" type \"color\" (0, 0, 0)\n");
			
		}
		else {
		s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 16 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("", true));
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 16 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 17 row 0\n"));
				// Beschreibung des Schritts
				s.append(printDescription("Set first pointer to newElement because after add of the element it will be the first element", true));
				
				// Same update as for last: on an empty list the header's null after first =
				// becomes an arrow, otherwise the old arrow_first is hidden, and then arrow_first
				// is drawn over the new element.
				if(element_before == null && element_next== null) {
					s.append("hide \"text_GlobaleVariablen_first_null\"\n");
					s.append("color \"text_GlobaleVariablen_first\" type \"color\" (255, 0, 0)\n");
					s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow\n");
				}
				else
					s.append("hide \"arrow_first\"\n");
				s.append("polyline \"arrow_first\" offset (-10, -40) from "+element.getObject_Rec_Key()+" N offset (-10, 0) from "+element.getObject_Rec_Key()+" N color (255,165,0) depth 1 fwArrow\n");
			s.append("}\n{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 17 row 0\n"));
		}
		// This lands in the step left open by whichever branch ran, and the step stays open for
		// the caller to close.
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 19 row 0\n"));
		s.append(printDescription("Increase the size of the list by one", true));
		s.append("color \"text_GlobaleVariablen_first\" type \"color\" (0, 0, 0)\n");
			s.append("hide \"text_GlobaleVariablen_Size\"\n");
			s.append("text \"text_GlobaleVariablen_Size\" \"size = \" offset (80, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
			// elements does not yet contain the new element, since get(position) still returns the
			// item it goes in front of. The new size is therefore size() - 2 + 1, so [0, A, B, N]
			// shows 3.
			s.append("text \"text_GlobaleVariablen_Size_val\" \""+(elements.size()-1)+"\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
			s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)\n");
		
		return s.toString();
	}

    /**
     * Builds the animation script for removing the element at the given position from the
     * double-linked list, step by step along the highlighted source code.
     */
    public static final String removeKey_DoubleLinkedList(MyList list, int index, Vector<MyListElement> currentElement_Name_BeforSwap) {
        StringBuilder s = new StringBuilder();
        // index is a vector index with the head at 0 and is shown to the user as index - 1. Both
        // neighbours are read unchecked, which the head and end entries allow for any item.
        MyListElement curren_name = currentElement_Name_BeforSwap.get(index);
        MyListElement before_name = currentElement_Name_BeforSwap.get(index - 1);
        MyListElement next_name = currentElement_Name_BeforSwap.get(index + 1);
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (" + 25 + ", " + 50 + ") color " + "(" + 0 + ", " + 0 + ", " + 0 + ")"
				+ " highlightColor (255, 0, 0)" + " contextColor (0, 0, 0)" + " font SansSerif" + " size 14"
				+ " depth " + "1" + "\n"));
		for (String line : list.getSourcecodeRemove()) {
			s.append(setCodePanelScript("addCodeLine" + " \"" + line + "\" to \"sourcecode\"" + "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + "0" + " row " + "0" + "\n"));
		// Only the first description of an operation passes false to printDescription, which then
		// also draws the empty Puffer text.
		s.append(printDescription("Call remove(" + (index - 1) + ")", false));

        s.append(setVariable_DoubleLinkedList(" - Remove", currentElement_Name_BeforSwap, true));
        s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth "
				+ "1"
        		+ " font SansSerif"
        		+ " size 20" + "\n"));
        s.append(setCodePanelScript(
                "text \"text_InputVariablen_Index_val\"" + " \"" + (index - 1) + "\"" + " offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth "
						+ "1"
                		+ " font SansSerif"
                		+ " size 20" + "\n"));
        s.append("}\n");

        s.append("{\n");
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0\n"));

		s.append(printDescription("Check whether index is out of bounds -> false", true));

        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0\n"));

		s.append(printDescription("Get the node at position index in the list", true));
        s.append(setCodePanelScript("text \"text_LocalVariable_RemoveElement\" \"removeElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth "
				+ "1"
        		+ " font SansSerif"
        		+ " size 20" + "\n"));
        s.append(setCodePanelScript(
                "polyline \"arrow_LocalVariable_RemoveElement\" offset (0, 0) from \"text_LocalVariable_RemoveElement\" E offset (40, 0) from \"text_LocalVariable_RemoveElement\" E color (0,0,255) depth "
						+ "1" + " fwArrow" + "\n"));
		// A blue arrow rising 40 px into the removed entry's box marks removeElement, matching the
		// blue arrow in the code panel.
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, 40) from " + curren_name.getObject_Rec_Key()
				+ " S offset (0, 0) from " + curren_name.getObject_Rec_Key() + " S color (0, 0, 255)" + " depth " + "1"
				+ " fwArrow" + "\n");
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0\n"));

		s.append(printDescription("Get the linked last Node that from the removeElement", true));
        s.append(setCodePanelScript("color \"text_LocalVariable_RemoveElement\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_RemoveElement\" NE color (255, 0, 0)"
				+ " depth " + "1" + " font SansSerif"
        		+ " size 20" + "\n"));
        // A neighbour whose text name is "null" is shown as a null local variable instead of
        // getting an arrow.
        if (before_name.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \"text_LocalVariable_LastElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_LastElement\" NE color (0, 0, 0) depth "
					+ "1" + " font SansSerif"
            		+ " size 20" + "\n"));
        } else {
			s.append(setCodePanelScript("polyline " + "\"" + "arrow_LocalVariable_LastElement" + "\"" + " offset (0, 0) from " + "\"" + "text_LocalVariable_LastElement" + "\"" + " E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (139,0,0)" + " depth " + "1" + " fwArrow" + "\n"));
			s.append("polyline " + "\"" + "arrow_LastElement" + "\"" + " offset (0, 40) from " + before_name.getObject_Rec_Key() + " S offset (0, 0) from " + before_name.getObject_Rec_Key() + " S color (139,0,0)" + " depth " + "1"
					+ " fwArrow" + "\n");
        }
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0\n"));

		s.append(printDescription("Get the linked next Node that from the removeElement", true));
        s.append(setCodePanelScript("color \"text_LocalVariable_LastElement\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0)"
				+ " depth " + "1" + " font SansSerif"
        		+ " size 20" + "\n"));
        if (next_name.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \"text_LocalVariable_NextElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_NextElement\" NE color (0, 0, 0) depth "
					+ "1" + " font SansSerif"
            		+ " size 20" + "\n"));
        } else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (255,20,147)" + " depth " + "1"
					+ " fwArrow" + "\n"));
			s.append("polyline " + "\"" + "arrow_NextElement" + "\"" + " offset (0, 40) from " + next_name.getObject_Rec_Key() + " S offset (0, 0) from " + next_name.getObject_Rec_Key() + " S color (255,20,147)" + " depth " + "1" + " fwArrow"
					+ "\n");
        }
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0\n"));

		s.append(printDescription("Get the linked item from the removeElement", true));
        s.append(setCodePanelScript("color \"text_LocalVariable_NextElement\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_retValue\" \"retValue = \" offset (80, 0) from \"text_LocalVariable_NextElement\" NE color "
				+ "(255, 0, 0)" + " depth " + "1" + " font SansSerif" + " size 20" + "\n"));

        // The name is read here, before setLocationElement and setName below rename the entry to
        // "null", so the return step can still show it.
        String retValue = curren_name.getTextName();
		s.append(setCodePanelScript("text \"text_LocalVariable_retValue_val\" \"" + retValue + "\" offset (0, 0) from \"text_LocalVariable_retValue\" NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
				+ " size 20" + "\n"));
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 8 row 0\n"));

		s.append(printDescription("Set the linked item from the removeElement to null", true));

		s.append(setCodePanelScript("color \"text_LocalVariable_retValue\" type \"color\" (0, 0, 0)" + "\n"));
		// Moves the removed entry 110 px down, renames it "null" and redraws its arrows; then the
		// first and last arrows are redrawn so they point at boxes that exist after the redraw.
		s.append(setLocationElement(index, currentElement_Name_BeforSwap, 0, 110, "null"));
		s.append(setFirstLastArrow_DoubleLinkedList(currentElement_Name_BeforSwap, true));
        // setLocationElement has already set this name, and the entry in the caller's vector keeps
        // "null" after the method returns.
        curren_name.setName("null");

        // The blue removeElement marker is redrawn on the lowered box, then the box's text is
        // redrawn in red to show the cleared item.
        s.append("hide \"arrow_RemoveElement\"" + "\n");
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, 40) from " + curren_name.getObject_Rec_Key()
				+ " S offset (0, 0) from " + curren_name.getObject_Rec_Key() + " S color (0, 0, 255)" + " depth " + "1"
				+ " fwArrow" + "\n");
        s.append("hide " + curren_name.getObject_Text_Key() + "\n");
		s.append("text " + curren_name.getObject_Text_Key() + " " + curren_name.getObject_Text_Name()
				+ " offset (0, 0) from " + curren_name.getObject_Text_Key() + " color (255, 0, 0)" + " depth " + "1" + " font SansSerif"
				+ " size 20" + " bold"
        		+ "\n");
		s.append("color " + curren_name.getObject_Text_Key() + " type \"color\" (255, 0, 0)" + "\n");
        s.append("}\n");

        s.append("{\n");
        s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 8 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0\n"));
		s.append(printDescription("Set the linked last Node from the removeElement to null", true));

        s.append("color " + curren_name.getObject_Text_Key() + " type \"color\" (0, 0, 0)" + "\n");
		String name_aTOb = "\"Arrow_" + before_name.getID() + "TO" + curren_name.getID() + "\"";// Pfeil von
		// vorgänger
		// auf mich
		String name_bTOa = "\"Arrow_" + curren_name.getID() + "TO" + before_name.getID() + "\"";// Pfeil von
		// mir auf vorgänger

        if (!before_name.getID().equals("0")) {

            // The predecessor still points at the removed entry, so its forward arrow is redrawn
            // to reach the box at its lower position. A head predecessor has no forward arrow, and
            // its text is hidden instead.
            s.append("hide " + name_aTOb + "\n");
			s.append(
					"polyline " + name_aTOb + " offset (10, 0) from " + before_name.getObject_Text_Key()
							+ " E offset (-10, 0)" +
                    " from " + curren_name.getObject_Text_Key() + " NW color (0, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");

		} else {
			s.append("hide " + before_name.getObject_Text_Key() + "\n");
		}


		// The removed entry's last pointer is replaced by a red arrow to a null text on its left,
		// placed where the new element's null text goes in the add animation.
		s.append("hide " + name_bTOa + "\n");
		s.append("text \"text_NullReferenz1\" \"null\" offset (-95, 0) from " + curren_name.getObject_Text_Key()
				+ " NW color (0, 0, 0)" + " depth " + "1" + " font SansSerif" + " size 20" + " bold"
        		+ "\n");
		s.append("polyline " + name_bTOa + " offset (-10, 0) from " + curren_name.getObject_Text_Key()
				+ " W offset (10, 0) from \"text_NullReferenz1\" E color (255, 0, 0)" + " depth " + "1" + " fwArrow"
				+ "\n");
        s.append("}\n");


        s.append("{\n");

        s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0\n"));
		s.append(printDescription("Set the linked next Node from the removeElement to null", true));

		s.append("color " + name_bTOa + " type \"color\" (0, 0, 0)" + "\n");
		String name_bTOc = "\"Arrow_" + curren_name.getID() + "TO" + next_name.getID() + "\"";// Pfeil von mir
		// auf nachfolger
		String name_cTOb = "\"Arrow_" + next_name.getID() + "TO" + curren_name.getID() + "\"";// Pfeil von
		// nachfolger auf
		// mich

        if (!next_name.getID().equals("N")) {
            // The next item's back pointer still refers to the removed entry, so it is redrawn to
            // the lowered box. When the next entry is the end entry "N", its text is hidden
            // instead.
            s.append("hide " + name_cTOb + "\n");
			s.append("polyline " + name_cTOb + " offset (-10, 0) from " + next_name.getObject_Text_Key()
					+ " W offset (10, 0)" +
                    " from " + curren_name.getObject_Text_Key() + " NE color (0, 0, 0)" + " depth " + "1" + " fwArrow"
					+ "\n");
		} else {
			s.append("hide " + next_name.getObject_Text_Key() + "\n");
		}


		// The removed entry's next pointer is replaced by a red arrow to a null text on its right.
		s.append("hide " + name_bTOc + "\n");
		s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from " + curren_name.getObject_Text_Key()
				+ " NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif" + " size 20" + " bold"
        		+ "\n");
		s.append("polyline " + name_bTOc + " offset (10, 0) from " + curren_name.getObject_Text_Key()
				+ " E offset (-10, 0) from \"text_NullReferenz2\" W color (255, 0, 0)" + " depth " + "1" + " fwArrow"
				+ "\n");

        s.append("}\n");


        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0\n"));
		// size() == 3 means the head, one item and the end entry, so this remove empties the list;
		// the printed true or false comes from the same test as the branch below.
		s.append(printDescription("Check wheather remove element is the last element in the list -> " + (currentElement_Name_BeforSwap.size() == 3), true));

        s.append("color " + name_bTOc + " type \"color\" (0, 0, 0)" + "\n");

        s.append("}\n");


        // Removing the only item: last and then first are set back to null, each step replacing
        // the header arrow with a null text and hiding the matching arrow over the list.
        if (currentElement_Name_BeforSwap.size() == 3) {// remove des einzigen
            // elements
            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 12 row 0\n"));
			s.append(printDescription("Set last pointer to null because after remove of the element there will be no elements in the list", true));
            s.append("color \"text_GlobaleVariablen_last\" type \"color\" (255, 0, 0)" + "\n");
            s.append("hide \"arrow_last\"" + "\n");
            s.append("hide \"text_GlobaleVariablen_last_rec\"\n");
            s.append(
                    "text \"text_GlobaleVariablen_last_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
					+ " size 20" + "\n");
            s.append("}\n");


            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 12 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 13 row 0\n"));
			s.append(printDescription("Set first pointer to null because after remove of the element there will be no elements in the list", true));

			s.append("color \"text_GlobaleVariablen_last\" type \"color\" (0, 0, 0)" + "\n");
			s.append("color \"text_GlobaleVariablen_first\" type \"color\" (255, 0, 0)" + "\n");
            s.append("hide \"arrow_first\"" + "\n");
            s.append("hide \"text_GlobaleVariablen_first_rec\"\n");
            s.append("text \"text_GlobaleVariablen_first_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
					+ " size 20" + "\n");
            s.append("}\n");


            // Opens the step in which the shared size update after the branches is shown.
            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));

			s.append("color \"text_GlobaleVariablen_first\" type \"color\" (0, 0, 0)" + "\n");

        } else {

            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 14 row 0\n"));
			s.append(printDescription("", true));
            s.append("}\n");
            s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 14 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 15 row 0\n"));

			s.append(printDescription("Check if there is an element after the removeElement -> " + (next_name.getTextName().equals("null")), true));
            s.append("}\n");
            // remove das letzte element in der liste
            if (next_name.getTextName().equals("null")) {
                // Arrow verschieben auf das vorgänger von curren_name.name
                s.append("{\n");
				// Removing the last of several items: arrow_last moves onto the predecessor's box.
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 15 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 16 row 0\n"));
				s.append(printDescription("Set last pointer to lastElement because after remove of the element it will be the last element", true));
                s.append("hide \"arrow_last\"" + "\n");
				s.append("polyline \"arrow_last\" offset (10, -40) from " + before_name.getObject_Rec_Key()
						+ " N offset (10, 0) from " + before_name.getObject_Rec_Key() + " N color (139,129,76)"
						+ " depth " + "1" + " fwArrow" + "\n");
                s.append("}\n");

                s.append("{\n");

				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 16 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 17 row 0\n"));
				s.append(printDescription("Set lastElement next pointer to null because after remove of the element there will be no element after the lastElement", true));

                // The predecessor's forward arrow keeps the name built from the predecessor and
                // the removed entry, but it now ends at the next entry's text, which is redrawn 90
                // px to the right of the predecessor to close the gap.
                s.append("hide " + name_aTOb + "\n");
				s.append("text " + next_name.getObject_Text_Key() + " " + next_name.getObject_Text_Name()
						+ " offset (90, 0) from " + before_name.getObject_Text_Key() + " NE color (0, 0, 0)"
						+ " depth " + "1" + " font SansSerif" + " size 20" + " bold"
						+ "\n");
                s.append(
                        "polyline " + name_aTOb + " offset (10, 0) from " + before_name.getObject_Text_Key() + " E" +
                        " offset (-10, 0) from " + next_name.getObject_Text_Key()
                    			+ " W color (255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
                s.append("}\n");
                s.append("{\n");

				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 17 row 0\n"));
				s.append("color " + name_aTOb + " type \"color\" (0, 0, 0)" + "\n");
            } else {
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 15 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 18 row 0\n"));
				s.append(printDescription("Check if there is an element after the removeElement -> " + (before_name.getTextName().equals("null")), true));

				s.append("}\n");

                // remove das erste element in der liste
                if (before_name.getTextName().equals("null")) {
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 18 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 19 row 0\n"));

					s.append(printDescription("Set first pointer to nextElement because after remove of the element it will be the first element", true));

                    // Arrow verschieben auf das nachfolger von curren_name.name
                    s.append("hide \"arrow_first\"" + "\n");
					// Removing the first item: arrow_first moves onto the next item's box.
					s.append("polyline \"arrow_first\" offset (-10, -40) from " + next_name.getObject_Rec_Key()
							+ " N offset (-10, 0) from " + next_name.getObject_Rec_Key() + " N color (255,165,0)"
							+ " depth " + "1" + " fwArrow" + "\n");
					s.append("}\n");
                    s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 19 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 20 row 0\n"));
					s.append(printDescription("Set nextElement last pointer to null because after remove of the element there will be no element before the nextElement", true));

                    // The next item's back arrow keeps its old name but now points at the entry
                    // before the removed one, whose text is redrawn 130 px to the left of the next
                    // item's NW corner.
                    s.append("hide " + name_cTOb + "\n");
					s.append("text " + before_name.getObject_Text_Key() + " " + before_name.getObject_Text_Name()
							+ " offset (-130, 0) from " + next_name.getObject_Text_Key() + " NW color (0, 0, 0)"
							+ " depth " + "1" + " font SansSerif" + " size 20" + " bold"
					+ "\n");
					s.append("polyline " + name_cTOb + " offset (-10, 0) from " + next_name.getObject_Text_Key()
							+ " W offset (10, 0) from " + before_name.getObject_Text_Key() + " E" +
                            " color (255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
                    s.append("}\n");
                    s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 20 row 0\n"));
					s.append("color " + name_cTOb + " type \"color\" (0, 0, 0)" + "\n");

                } else {
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 18 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 21 row 0\n"));
					s.append(printDescription("", true));
					s.append("}\n");
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 21 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 22 row 0\n"));
					s.append(printDescription("Set lastElement next pointer to nextElement because after remove of the element it will be the element after lastElement", true));
					// Arrow von vorgenger auf das nachfolger, von nachfolger auf
                    // vorgänger
                    s.append("hide " + name_aTOb + "\n");
					// Removing from the middle: the predecessor's forward arrow is bent to the
					// next item's NW corner, then the next item's back arrow to the predecessor's
					// SE corner, both keeping their old names so later hides still find them.
					s.append(
							"polyline " + name_aTOb + " offset (10, 0) from " + before_name.getObject_Text_Key()
									+ " NE offset (-10, 0)" +
                            " from " + next_name.getObject_Text_Key()
									+ " NW color (255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
					s.append("}\n");
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 22 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 23 row 0\n"));
					s.append(printDescription("Set nextElement last pointer to lastElement because after remove of the element it will be the element before nextElement", true));

					s.append("color " + name_aTOb + " type \"color\" (0, 0, 0)" + "\n");
					s.append("hide " + name_cTOb + "\n");
					s.append("polyline " + name_cTOb + " offset (-10, 0) from " + next_name.getObject_Text_Key()
							+ " SW offset (10, 0) from " + before_name.getObject_Text_Key() + " SE color "
							+ "(255, 0, 0)" + " depth " + "1" + " fwArrow" + "\n");
					s.append("}\n");
					s.append("{\n");

					s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 23 row 0\n"));
					s.append("color " + name_cTOb + " type \"color\" (0, 0, 0)" + "\n");
                }

            }

        }

        // This lands in the step left open by whichever branch ran above.
        s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 26 row 0\n"));
        s.append(printDescription("Decrease the size of the list by one", true));
		s.append("hide \"text_GlobaleVariablen_Size\"\n");
		s.append("text \"text_GlobaleVariablen_Size\" \"size = \"" + " offset (80, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0) depth "
				+ "1" + " font SansSerif" + " size 20" + "\n");
        // The vector still holds the removed entry, now named "null", so the new count is size() -
        // 3; [0, A, B, N] shows 1.
        s.append(
                "text \"text_GlobaleVariablen_Size_val\"" + " \"" + (currentElement_Name_BeforSwap.size() - 3) + "\"" + " offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth "
						+ "1" + " font SansSerif"
                		+ " size 20" + "\n");
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)" + "\n");
        s.append("}\n");

        s.append("{\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 26 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 27 row 0\n"));
		s.append(printDescription("Return the element that was at the index before the remove", true));

        s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (0, 0, 0)" + "\n");// Size-Farbe
        // zurücksetzen

		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + retValue + "\" offset (0, " + "20"
				+ ") from \"text_LocalVariable_RemoveElement\" SW color (0, 0, 0)" + " depth " + "1" + " font SansSerif"
				+ " size 20" + "\n"));

        return s.toString();
    }

	/**
	 * Builds the set(index, element) animation for the doubly linked view. position is the vector
	 * index with the head at 0 and is shown as position - 1. The braces in this method only group
	 * statements; step boundaries are the brace strings appended to the script.
	 */
	public static final String setKey_DoubleLinkedList(MyList list, String newKey, int position, Vector<MyListElement> elements){
		StringBuilder s = new StringBuilder();
		{
			// draw Code
			int depth = 1;
			// Every builder creates the same codegroup at (25, 50), and printDescription and the
			// code-panel labels are placed relative to it, so it has to come first.
			s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth " + depth + "\n"));
			for (String line: list.getSourcecodeSet())
				s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\"" + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 0 + " row " + 0 + "\n"));
		}
		{
			// draw beschreibung text
			s.append(printDescription("Call set(" + (position - 1) + "," + newKey + ")", false));
		}
		{
			// draw Variablen
			s.append(setVariable_DoubleLinkedList(" - Set", elements, true));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Index_val\" \"" + (position - 1) + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen_Element_val\" \"" + newKey + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		}
		s.append("}" + "\n");
		{
			// check whether index is out of bounds
			s.append("{" + "\n");
			{								
				// uncheck input variablen
				s.append(setCodePanelScript("color \"" + "text_InputVariablen_Index" + "\" type \"color\" (0, 0, 0)" + "\n"));
				s.append(setCodePanelScript("color \"" + "text_InputVariablen_Element" + "\" type \"color\" (0, 0, 0)" + "\n"));
			}
			// uncheck und markiere neue code zeile
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 0 + " row " + 0 + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 1 + " row " + 0 + "\n"));						
			// print beschreibung
			s.append(printDescription("Check whether index is out of bounds -> false", true));
		}
		s.append("}" + "\n");
		{
			// get item at node
			s.append("{" + "\n");
			{
				// uncheck und markiere neue code zeile
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 1 + " row " + 0 + "\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 4 + " row " + 0 + "\n"));	
			}
			// print beschreibung
			s.append(printDescription("Get the node at position index in the list", true));
			{
				// draw local variable
				s.append(setCodePanelScript("text \"" + "text_LocalVariable_ReplaceElement" + "\" \"replaceElement = \" offset (0, 20) from \"" + "text_InputVariablen_Index" + "\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
				s.append(setCodePanelScript("polyline \"" + "text_LocalVariable_ReplaceElement_rec" + "\" offset (0, 0) from \"" + "text_LocalVariable_ReplaceElement" + "\" E offset (40, 0) from \"" + "text_LocalVariable_ReplaceElement" + "\" E color (0,0,255) depth 1 fwArrow" + "\n"));
				// The blue arrow under the entry's box marks replaceElement, in the same blue as
				// the code-panel arrow.
				s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + elements.get(position).getObject_Rec_Key() + " S offset (0, 0) from " + elements.get(position).getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
			}
		}
		s.append("}" + "\n");
		{
			// get item that is linked in the node
			s.append("{" + "\n");
			{// uncheck local variable replaceElement
				s.append(setCodePanelScript("color \"" + "text_LocalVariable_ReplaceElement" + "\" type \"color\" (0, 0, 0)" + "\n"));
			}
			// uncheck und markiere neue code zeile
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 4 + " row " + 0 + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 5 + " row " + 0 + "\n"));					
			// print beschreibung
			s.append(printDescription("Get the item that is linked in the node", true));
			{
				// draw local variable
				s.append(setCodePanelScript("text \"" + "text_LocalVariable_RetValue" + "\" \"retValue = \" offset (80, 0) from \"" + "text_LocalVariable_ReplaceElement" + "\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
				// Shows the current name, which is also the value returned in the last step.
				s.append(setCodePanelScript("text \"" + "text_LocalVariable_RetValue_value" + "\" \"" + elements.get(position).getTextName() + "\" offset (0, 0) from \"" + "text_LocalVariable_RetValue" + "\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			}
		}
		s.append("}" + "\n");
		String retValue;
		{
			// set the node item to the element which you wanted to set
			s.append("{" + "\n");
			{
				// uncheck und markiere neue code zeile
				s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 5 + " row " + 0 + "\n"));
				s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 6 + " row " + 0 + "\n"));					
			}
			// print beschreibung
			s.append(printDescription("Set the node item to the element which you wanted to set", true));
			{
				// liste neu neu zeichnen
				
				// hideAll
				s.append(hideAllListElementDatas(elements, 0));
				// Every entry and edge is hidden before the full redraw below, so no text with the
				// previous key stays visible next to the new one.
				s.append(hideAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, 0));
				
				// redraw with the new key, then restore the old name
				retValue = elements.get(position).getTextName();
				// The entry is renamed just long enough for the redraw to emit newKey and is then
				// restored, so after the call the vector still holds the old name, which retValue
				// keeps for the return step.
				elements.get(position).setName(newKey);
				s.append(addAllListElementDatas_DoubleLinkedList(null, elements, 0));
				s.append(addAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, 0));
				elements.get(position).setName(retValue);
				
				// before
				s.append("hide \"arrow_ReplaceElement\"" + "\n");
				// The replaceElement marker and the first and last arrows are redrawn because the
				// boxes they point at were just hidden and drawn again.
				s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + elements.get(position).getObject_Rec_Key() + " S offset (0, 0) from " + elements.get(position).getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
				s.append(setFirstLastArrow_DoubleLinkedList(elements, true));
				// The changed entry's text turns red for this step and goes back to black at the
				// start of the next one.
				s.append("color " + elements.get(position).getObject_Text_Key() + " type \"color\" (255, 0, 0)" + "\n");
			}
		}
		s.append("}" + "\n");
		{
			// return old value, uncheck everything
			s.append("{" + "\n");
			{
				// uncheck liste designe
				s.append("color " + elements.get(position).getObject_Text_Key() + " type \"color\" (0, 0, 0)" + "\n");
			}
			// uncheck und markiere neue code zeile
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line " + 6 + " row " + 0 + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line " + 7 + " row " + 0 + "\n"));
			// print beschreibung
			s.append(printDescription("Return the element that was at the index before the set", true));
			{
				// draw return value
				s.append(setCodePanelScript("text \"" + "text_ReturnValue_value" + "\" \"" + retValue + "\" offset (0, 20) from \"text_LocalVariable_ReplaceElement" + "\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			}
		}
	
		return s.toString();
	}

	/**
	 * Singly linked counterpart of setLocationElement: it renames the entry unless keyValue is
	 * null, moves its text by the given offset from where it was, and redraws only forward arrows,
	 * because this view has none going backward.
	 */
	private static final String setLocationElement_LinkedList(int position, Vector<MyListElement> elements, int horizontalPixel, int verticalPixel, String keyValue){
		StringBuilder s = new StringBuilder();
		MyListElement element = elements.get(position);
		element.setName((keyValue == null)? element.getObject_Text_Name():keyValue);
		
		s.append("hide " + element.getObject_Text_Key() + "\n");
		s.append("text " + element.getObject_Text_Key() + " " + element.getObject_Text_Name() + " offset (" + horizontalPixel +", " + verticalPixel + ") from " + element.getObject_Text_Key() + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
		if(!element.getID().equals("0") && !element.getID().equals("N")){
			s.append("hide " + element.getObject_Rec_Key() + "\n");
			s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2" + "\n");
		}
		
		// Position 0 has no predecessor. The next entry is read unchecked, which the trailing end
		// entry allows for every item.
		final MyListElement element_before = (position <= 0)? null:elements.get(position - 1);
		final MyListElement element_next = elements.get(position + 1);
		
		String name_bTOc = "\"Arrow_" + element.getID() + "TO" + element_next.getID() + "\"";
		// A predecessor with ID "0" is treated like a missing one and gets no forward arrow
		// redrawn.
		if(element_before != null && !element_before.getID().equals("0")){
			String name_aTOb = "\"Arrow_" + element_before.getID() + "TO" + element.getID() + "\"";
			s.append("hide " + name_aTOb + "\n");
			s.append("polyline " + name_aTOb + " offset (10, 0) from " + element_before.getObject_Text_Key() + " E offset (-10, 0) from " + element.getObject_Text_Key() + " W color (0, 0, 0) depth 1 fwArrow" + "\n");			
		}
		s.append("hide " + name_bTOc + "\n");
		// The element's forward arrow is redrawn straight from its E side to the next entry's W
		// side.
		s.append("polyline " + name_bTOc + " offset (10, 0) from " + element.getObject_Text_Key() + " E offset (-10, 0) from " + element_next.getObject_Text_Key() + " W color (0, 0, 0) depth 1 fwArrow" + "\n");
		
		return s.toString();
	}
	/**
	 * Same code-panel labels as setVariable_DoubleLinkedList, but the header comes from
	 * setGlobalVaiable_LinkedList with hide set.
	 */
	private static final String setVariable_LinkedList(String kind, Vector<MyListElement> elements, boolean hasReturn){
		StringBuilder s = new StringBuilder();
		{
			// draw passive global and local variable
			s.append(setGlobalVaiable_LinkedList(kind, elements, true));
			s.append(setCodePanelScript("text \"" + "text_InputVariablen" + "\" \"Arguments: \" offset (100, 0) from \"sourcecode" + "\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
			s.append(setCodePanelScript("text \"" + "text_LocalVariable" + "\" \"Local Variable: \" offset (-30, 20) from \"text_InputVariablen" + "\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
			if(hasReturn)
				s.append(setCodePanelScript("text \"" + "text_ReturnValue" + "\" \"Return Value: \" offset (10, 20) from \"text_LocalVariable" + "\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		}
		return s.toString();
	}

	/**
	 * Hides the single forward arrow of each pair, using the names
	 * addAllEdgesBetweenListElementDatas_LinkedList gives them.
	 */
	public static final String hideAllEdgesBetweenListElementDatas_LinkedList(List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		// Math.max lets callers pass position - 1 for position 0: a fromPosition of -1 starts at
		// the pair (0, 1).
		for(int i = Math.max(0, fromPosition); i < elements.size() - 1; i++){
			MyListElement current = elements.get(i);
			MyListElement next = elements.get(i + 1);
			String name_aTOb = "\"Arrow_" + current.getID() + "TO" + next.getID() + "\"";
			s.append("hide " + name_aTOb + "\n");
		}
		return s.toString();
	}
	
	/**
	 * Singly linked counterpart of moveAllToTheRightFromPosition_DoubleLinkedList. The entry at
	 * position moves to 90 px right of the new element's NE corner and 110 px up, back into the
	 * row. Everything after it is hidden and redrawn chained from it, and the forward arrows and
	 * the first arrow are redrawn.
	 */
	public static final String moveAllToTheRightFromPosition_LinkedList(int position, Vector<MyListElement> elements, MyListElement newElement){
		StringBuilder s = new StringBuilder();
		MyListElement element = elements.get(position);
		{
			s.append("hide " + element.getObject_Text_Key() + "\n");
			s.append("text " + element.getObject_Text_Key() + " " + element.getObject_Text_Name() + " offset (90, -110) from " + newElement.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
			if(!element.getID().equals("N")){
				s.append("hide " + element.getObject_Rec_Key() + "\n");
				s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2" + "\n");
			}
		}
		s.append(hideAllListElementDatas(elements, position + 1));
		s.append(addAllListElementDatas_LinkedList(element, elements, position + 1));
		// With position 0 this passes -1, which both edge helpers clamp to 0.
		s.append(hideAllEdgesBetweenListElementDatas_LinkedList(elements, position - 1));
		s.append(addAllEdgesBetweenListElementDatas_LinkedList(elements, position - 1));
		s.append(setFirstLastArrow_LinkedList(elements, true));
		return s.toString();
	}
	public static final String addAllListElementDatas_LinkedList(MyListElement last_Element, List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		// Draws only when there is more than one entry, that is at least one item before the end
		// entry. Placement follows the same start at (100, 150) and the same 90 px spacing as the
		// doubly linked version.
		if(elements.size() > 1)
			for(int i = fromPosition; i < elements.size(); i++){
				MyListElement element = elements.get(i);
				{
					String object_position = (last_Element == null)? "(100, 150)":"offset (90, 0) from " + last_Element.getObject_Text_Key() + " NE";
					s.append("text " + element.getObject_Text_Key() + " " + element.getObject_Text_Name() + " " + object_position + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
					if(!element.getID().equals("0") && !element.getID().equals("N"))
						s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from " + element.getObject_Text_Key() + " NW offset (10, 10) from " + element.getObject_Text_Key() + " SE color (0, 0, 0) depth 2" + "\n");
				}
				last_Element = element;
			}
		return s.toString();
	}
	/**
	 * One straight arrow per neighbouring pair, from the E side of the current text to the W side
	 * of the next, including the arrow into the end entry.
	 */
	public static final String addAllEdgesBetweenListElementDatas_LinkedList(List<MyListElement> elements, int fromPosition){
		java.lang.StringBuilder s = new java.lang.StringBuilder();
		for(int i = Math.max(0, fromPosition); i < elements.size() - 1; i++){
			MyListElement current = elements.get(i);
			MyListElement next = elements.get(i + 1);
			String name_bTOc = "\"Arrow_" + current.getID() + "TO" + next.getID() + "\"";
			s.append("polyline " + name_bTOc + " offset (10, 0) from " + current.getObject_Text_Key() + " E offset (-10, 0) from " + next.getObject_Text_Key() + " W color (0, 0, 0) depth 1 fwArrow" + "\n");
		}
		return s.toString();
	}


	/**
	 * This view has only a first arrow. It points at elements.get(0), so here index 0 holds the
	 * first item. It starts 40 px straight above the box's N point instead of being shifted like
	 * the doubly linked pair.
	 */
	public static final String setFirstLastArrow_LinkedList(Vector<MyListElement> elements, boolean hide){
		StringBuilder s = new StringBuilder();
		{
			if(hide)
				s.append("hide \"arrow_first\"" + "\n");
			// More than one entry means there is at least one item besides the end entry.
			if(elements.size() > 1){
				s.append("polyline \"arrow_first\" offset (0, -40) from " + elements.get(0).getObject_Rec_Key() + " N offset (0, 0) from " + elements.get(0).getObject_Rec_Key() + " N color (255,165,0) depth 1 fwArrow" + "\n");
			}
		}
		return s.toString();
	}
	
	/**
	 * Same order as createInteractionList_DoubleLinkedList: clear the view, optionally clear the
	 * code panel, then draw the header, entries, edges and first arrow.
	 */
	public static final String createInteractionList_LinkedList(Vector<MyListElement> elements, boolean haveCode){
		StringBuilder s = new StringBuilder();
		s.append(hideAll());
		if(haveCode) s.append(setCodePanelScript(hideAll()));
		{// draw global _ passive
			s.append(setGlobalVaiable_LinkedList(" - InteractionWindow", elements, false));
			s.append(addAllListElementDatas_LinkedList(null, elements, 0));
			s.append(addAllEdgesBetweenListElementDatas_LinkedList(elements, 0));
			s.append(setFirstLastArrow_LinkedList(elements, false));
		}
		return s.toString();
	}
		
	/**
	 * Header for the singly linked view: the title "Singly Linked List" plus kind, then only first
	 * and size. The hide branch chooses the null text or the arrow with the same size() <= 1 test
	 * as the drawing part.
	 */
	public static final String setGlobalVaiable_LinkedList(String kind, Vector<MyListElement> elements, boolean hide){
		StringBuilder s = new StringBuilder();
		if(hide){
			s.append("hide \"title\"" + "\n");
			s.append("hide \"rectBackGroundTitle\"" + "\n");
			s.append("hide \"text_GlobaleVariablen" + "\"" + "\n");
			s.append("hide \"text_GlobaleVariablen_first" + "\"" + "\n");
			if(elements.size() <= 1)
				s.append("hide \"text_GlobaleVariablen_first_null" + "\"" + "\n");
			else
				s.append("hide \"text_GlobaleVariablen_first_rec" + "\"" + "\n");
			s.append("hide \"text_GlobaleVariablen_Size" + "\"" + "\n");
		}
		{
			s.append("text \"title\" \"Singly Linked List" + kind + "\" (30, 30) color (0, 0, 0) depth 1 font SansSerif size 24 bold" + "\n");
			s.append("rectangle \"rectBackGroundTitle\" offset (-10, -10) from \"title\" NW offset (10, 10) from \"title\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)" + "\n");
			s.append("text \"text_GlobaleVariablen\" \"Global Variable: \" offset (75, 0) from \"title\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
			s.append("text \"text_GlobaleVariablen_first\" \"first = \" offset (20, 0) from \"text_GlobaleVariablen\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
			if(elements.size() <= 1)
				s.append("text \"text_GlobaleVariablen_first_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
			else
				s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow" + "\n");
			// The count leaves out only the end entry, so [A, B, N] reads size = 2.
			s.append("text \"text_GlobaleVariablen_Size\" \"size = " + (elements.size() - 1) + "\" offset (80, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		}
		return s.toString();
	}

	//Einen Schlüssel an einer bestimmten Stelle hinzufügen
	public static final String addKey_LinkedList(MyList list, int position, MyListElement element, Vector<MyListElement> elements) {
		StringBuilder s = new StringBuilder();
		// Here position is the list index itself and is shown unchanged in the call text. With [A,
		// B, N], position 0 gives next A and no predecessor, and position 2 gives predecessor B
		// and no next, because index 2 is the end entry.
		MyListElement element_next = position<(elements.size()-1)?elements.get(position):null;
		MyListElement element_before = position> 0 ? elements.get(position-1):null;
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		for(String line:list.getSourcecodeAdd()) {
			s.append(setCodePanelScript("addCodeLine \""+line+"\" to \"sourcecode\""+"\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0\n"));
		
		s.append(printDescription("Call add("+position+", "+element.getTextName()+")", false));
		
		s.append(setVariable_LinkedList(" - Add", elements, false));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \""+   position + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \""+   element.getTextName() + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n"));
	
		s.append("}\n");
		s.append("{\n");
		
		//Add Method
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0\n"));
		
		s.append(printDescription("Check whether index is out of bounds -> false", true));
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)\n"));
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0\n"));
		
		s.append(printDescription("Create a new SinglyLinkedListElement node with the element as item", true));
		s.append(setCodePanelScript("text \"text_LocalVariable_NewElement\" \"newElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NewElement\" offset (0, 0) from \"text_LocalVariable_NewElement\" E offset (40, 0) from \"text_LocalVariable_NewElement\" E color (0,0,255) depth 1 fwArrow\n"));
		// On an empty list the new element goes to (100, 150). Otherwise it goes 110 px below the
		// item it is inserted in front of or, when appending, 110 px below and 90 px to the right
		// of the last item.
		String object_position = "(100, 150)";
		if(element_next!=null)object_position="offset (0, 110) from "+element_next.getObject_Text_Key()+" NW";
		else if(element_before!=null) object_position = "offset (90, 110) from "+element_before.getObject_Text_Key()+" NE";
		s.append("text " + element.getObject_Text_Key() + " "+element.getObject_Text_Name() + " "+object_position+" color (0, 0, 0) depth 1 font SansSerif size 20 bold"+"\n");		
		s.append("rectangle " + element.getObject_Rec_Key() + " offset (-10, -10) from "+element.getObject_Text_Key()+" NW offset (10, 10) from "+element.getObject_Text_Key()+" SE color (0, 0, 0) depth 2"+"\n");
		// Only a right-hand null is drawn, since an element in this view has no last pointer.
		s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from "+element.getObject_Text_Key()+" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold"+"\n");
		s.append("polyline \"arrow_NullReferenz2\" offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 0) from \"text_NullReferenz2\" W color (0, 0, 0) depth 1 fwArrow"+"\n");
		s.append("polyline \"arrow_NewElement\" offset (0, 40) from "+element.getObject_Rec_Key()+" S offset (0, 0) from "+element.getObject_Rec_Key()+" S color (0, 0, 255) depth 1 fwArrow"+"\n");
		//Movement of all elements from position to the right to give place for the new element
		if(element_before!= null||element_next!=null) s.append(moveAllToTheRightFromPosition_LinkedList(position, elements, element));
			
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0\n"));
		s.append(printDescription("Get the node at position index-1 in the list if index > 0, else null", true));
		s.append(setCodePanelScript("color \"text_LocalVariable_NewElement\" type \"color\" (0, 0, 0)\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_NewElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		
		if(element_before== null) {
			s.append(setCodePanelScript("text \"text_LocalVariable_LastElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_LastElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));

		}else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_LastElement\" offset (0, 0) from \"text_LocalVariable_LastElement\" E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (255,20,147) depth 1 fwArrow"+"\n"));
			s.append("polyline \"arrow_LastElement\" offset (0, 40) from "+element_before.getObject_Rec_Key()+" S offset (0, 0) from "+element_before.getObject_Rec_Key()+" S color (255,20,147) depth 1 fwArrow"+"\n");

		}
		s.append("}\n");
		s.append("{\n");
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0\n"));
		
		s.append(printDescription("Get the node at position index in the list if index < size, else null", true));
		s.append(setCodePanelScript("color \"text_LocalVariable_LastElement\" type \"color\" (0, 0, 0)\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		if(element_next== null) {
			s.append(setCodePanelScript("text \"text_LocalVariable_NextElement_val\" \"null\" offset (0, 0) from \"text_LocalVariable_NextElement\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n"));
		}else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (139,0,0) depth 1 fwArrow"+"\n"));
			s.append("polyline \"arrow_NextElement\" offset (0, 40) from "+element_next.getObject_Rec_Key()+" S offset (0, 0) from "+element_next.getObject_Rec_Key()+" S color (139,0,0) depth 1 fwArrow"+"\n");

		}
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0\n"));
		
		s.append(printDescription("Check if there is an element after the newElement -> "+String.valueOf(element_next!= null), true));
		
		s.append(setCodePanelScript("color \"text_LocalVariable_NextElement\" type \"color\" (0, 0, 0)\n"));
		s.append("}\n");
		
	
		if(element_next!= null) {
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 8 row 0\n"));
			s.append(printDescription("Set newElement next pointer to nextElement because the newElement will be set before this", true));
			s.append("hide \"text_NullReferenz2\"\n");
			s.append("hide \"arrow_NullReferenz2\"\n");
			String name_bTOc="\"Arrow_"+element.getID()+"TO"+element_next.getID()+"\"";
			// With a predecessor, the red arrow ends at an offset from the next item's SW corner;
			// without one it goes straight to the next item's W side.
			if(element_before!=null) s.append("polyline " + name_bTOc + " offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 10) from "+element_next.getObject_Text_Key()+" SW color (255, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element b to c
			else s.append("polyline " + name_bTOc + " offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 0) from "+element_next.getObject_Text_Key()+" W color (255, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element b to c

			
			s.append("}\n");
			s.append("{\n");
	
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 8 row 0\n"));
			s.append("color " + name_bTOc+ " type \"color\" (0, 0, 0)"+"\n"); //Next Arrow from Element b to c

		}else {
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0\n"));

		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0\n"));
		s.append(printDescription("Check if there is an element before the newElement -> "+String.valueOf(element_before!= null), true));
		s.append("}\n");
		
		if(element_before!= null) {
			s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0\n"));
			s.append(printDescription("Set lastElement next pointer to newElement because the newElement will be inserted after it", true));
			// The predecessor's old forward arrow pointed at the next item, or at the end entry
			// "N" when appending, so that is the name that is hidden.
			String name_aTOc="\"Arrow_"+element_before.getID()+ "TO" + (element_next==null?"N":element_next.getID()) + "\"";
			s.append("hide " + name_aTOc+"\n"); //Next Arrow from Element a to c
			String name_aTOb="\"Arrow_"+element_before.getID()+ "TO" + element.getID() + "\"";
			s.append("polyline " + name_aTOb + " offset (10, 0) from "+element_before.getObject_Text_Key()+" E offset (-10, 0) from "+element.getObject_Text_Key()+" W color (255, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element a to new element
					
			// The new element's arrow to the next item is redrawn in black ending at the next
			// item's W side. When appending there is no such arrow, and the end entry's text is
			// hidden instead.
			if(element_next!=null) {
				MyListElement element_c=element_next==null?elements.lastElement():element_next;
				String name_bTOc="\"Arrow_"+element.getID()+"TO"+element_c.getID()+"\"";
				s.append("hide " + name_bTOc+"\n"); //Next Arrow from Element b to c
					
				s.append("polyline " + name_bTOc + " offset (10, 0) from "+element.getObject_Text_Key()+" E offset (-10, 0) from "+element_c.getObject_Text_Key()+" W color (0, 0, 0) depth 1 fwArrow"+"\n"); //Next Arrow from Element b to c
							
			}else {
					
				s.append("hide " + elements.lastElement().getObject_Text_Key()+"\n"); //Null reference of element c
							
			}
			s.append("}\n");
			s.append("{\n");
	
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 11 row 0\n"));
			s.append("color " + name_aTOb+ " type \"color\" (0, 0, 0)"+"\n"); //Next Arrow from Element a to new element
					
				
		}else {
			s.append("{\n");

			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 12 row 0\n"));
			s.append(printDescription("", true));

			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 12 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 13 row 0\n"));			s.append(printDescription("Set first pointer to newElement because after add of the element it will be the first element", true));
			// On an empty list the header's null after first = is replaced by an arrow; otherwise
			// the old arrow_first is hidden. Then arrow_first is drawn 40 px above the new box.
			if(element_before== null && element_next==null) {
				s.append("hide \"text_GlobaleVariablen_first_null\"\n");
				s.append("color \"text_GlobaleVariablen_first\" type \"color\" (255, 0, 0)"+"\n");
				s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow"+"\n");
			}else {
				s.append("hide \"arrow_first\""+"\n");
			}
			s.append("polyline \"arrow_first\" offset (0, -40) from "+element.getObject_Rec_Key()+" N offset (0, 0) from "+element.getObject_Rec_Key()+" N color (255,165,0) depth 1 fwArrow"+"\n");
		
			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 13 row 0\n"));

		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 15 row 0\n"));
		s.append(printDescription("Increase the size of the list by one", true));

		
		s.append("color \"text_GlobaleVariablen_first\" type \"color\" (0, 0, 0)"+"\n");
		
		s.append("hide \"text_GlobaleVariablen_Size\""+"\n");
		
		s.append("text \"text_GlobaleVariablen_Size\" \"size = \" offset (80, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
		// elements does not yet contain the new element, so size() equals the old item count plus
		// one; [A, B, N] shows 3.
		s.append("text \"text_GlobaleVariablen_Size_val\" \""+ elements.size()+"\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20"+"\n");
	
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)"+"\n");


		return s.toString();
	}

	/**
	 * This function handles the output for the algorithm
	 * <code>remove(int index)</code> in a
	 * <code>MyList</code> implemented with a
	 * <code>LinkedList</code>
	 * 
	 * @param list
	 *            The
	 *            <code>MyList</code> where to do the operation.
	 * @param position
	 *            The position of the element that should be removed.
	 * @param elements
	 *            Reference to the Vector with all objects
	 * @return The output for Animal Script
	 */
	public static final String removeKey_LinkedList(MyList list,
			int position, Vector<MyListElement> elements) {
		StringBuilder s = new StringBuilder();
		MyListElement element = elements.get(position);
		MyListElement element_before = (position <= 0 ? null : elements
				.get(position - 1));
		// position is the list index itself. The next entry is read unchecked, which the end entry
		// following each item allows, and position 0 has no predecessor.
		MyListElement element_next = elements.get(position + 1);
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		for (String line : list.getSourcecodeRemove())
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \""
					+ "sourcecode" + "\"" + "\n"));
		// Initialice with first code line
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode"
				+ "\" line 0 row 0\n"));
		// Call remove()
		s.append(printDescription("Call remove(" + position + ")", false));
		// Remove passes true so the Return Value label is drawn for the last step.
		s.append(setVariable_LinkedList(" - Remove", elements, true));
		// Sets Inputvariablen
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \""
				+ position + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Step 0 -> Step 1
		s.append("}\n");
		// Check whether index is out of bounds
		s.append("{\n");
		s.append(setCodePanelScript("color \"" + "text_InputVariablen_Index"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 0 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+"\" line 1 row 0\n"));
		s.append(printDescription("Check whether index is out of bounds -> false", true));
		// Step 1 -> Step 2
		s.append("}\n");
		// Create text LocalVariable removeElement
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 1 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 4 row 0\n"));
		s.append(printDescription("Get the node at position index in the list", true));
		s.append(setCodePanelScript("text \"text_LocalVariable_RemoveElement\" \"removeElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("polyline \"arrow_LocalVariable_RemoveElement\" offset (0, 0) from \"text_LocalVariable_RemoveElement\" E offset (40, 0) from \"text_LocalVariable_RemoveElement\" E color (0,0,255) depth 1 fwArrow" + "\n"));
		// A blue arrow 40 px below the removed box marks removeElement and is redrawn after the
		// box moves.
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, "
				+ 40 + ") from " + element.getObject_Rec_Key()
				+ " S " + "offset (0, 0) from "
				+ element.getObject_Rec_Key() + " S "
				+ ("color (0, 0, 255) depth 1 fwArrow" + "\n"));
		// Step 2 -> Step 3
		s.append("}\n");
		// Create text LocalVariable LastElement
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 4 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 5 row 0\n"));
		s.append(printDescription("Get the node at position index-1 in the list if index > 0, else null", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_RemoveElement"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_LastElement\" \"lastElement = \" offset (80, 0) from \"text_LocalVariable_RemoveElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// A missing predecessor and one whose text name is "null" are both shown as null.
		if (element_before == null
				|| element_before.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \""
					+ "text_LocalVariable_LastElement" + "_val"
					+ "\" \"null\" offset (0, 0) from \""
					+ "text_LocalVariable_LastElement" + "\" "
					+ "NE "
					+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		} else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_LastElement\" offset (0, 0) from \"text_LocalVariable_LastElement\" E offset (40, 0) from \"text_LocalVariable_LastElement\" E color (139,0,0) depth 1 fwArrow" + "\n"));
			s.append("polyline \"" + "arrow_LastElement" + "\" offset (0, "
					+ 40 + ") from "
					+ element_before.getObject_Rec_Key() + " S "
					+ "offset (0, 0) from "
					+ element_before.getObject_Rec_Key() + " S "
					+ ("color (139,0,0) depth 1 fwArrow" + "\n"));
		}
		// Step 3 -> Step 4
		s.append("}\n");
		// Create text LocalVariable NextElement
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 5 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 6 row 0\n"));
		s.append(printDescription("Get the linked next Node that from the removeElement", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_LastElement"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NextElement\" \"nextElement = \" offset (80, 0) from \"text_LocalVariable_LastElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		if (element_next.getTextName().equals("null")) {
			s.append(setCodePanelScript("text \""
					+ "text_LocalVariable_NextElement"
					+ "_val" + "\" \"null\" offset (0, 0) from \""
					+ "text_LocalVariable_NextElement" + "\" "
					+ "NE "
					+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		} else {
			s.append(setCodePanelScript("polyline \"arrow_LocalVariable_NextElement\" offset (0, 0) from \"text_LocalVariable_NextElement\" E offset (40, 0) from \"text_LocalVariable_NextElement\" E color (255,20,147) depth 1 fwArrow"
					+ "\n"));
			s.append("polyline \"" + "arrow_NextElement" + "\" offset (0, "
					+ 40 + ") from "
					+ element_next.getObject_Rec_Key() + " S "
					+ "offset (0, 0) from "
					+ element_next.getObject_Rec_Key() + " S "
					+ ("color (255,20,147) depth 1 fwArrow" + "\n"));
		}
		// Step 4 -> Step 5
		s.append("}\n");
		// Create text LocalVariable retValue
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 6 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 7 row 0\n"));
		s.append(printDescription("Get the linked item from the removeElement", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_NextElement"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_retValue\" \"retValue = \" offset (80, 0) from \"text_LocalVariable_NextElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Read before setLocationElement_LinkedList and setName rename the entry, so the return
		// step still shows the old name.
		String retValue = element.getTextName();
		s.append(setCodePanelScript("text \""
				+ "text_LocalVariable_retValue" + "_val"
				+ "\" \"" + retValue + "\" " + "offset (0, 0) from \"text_LocalVariable_retValue\" NE "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Step 5 -> Step 6
		s.append("}\n");
		// Set linked item to null
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 7 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 8 row 0\n"));
		s.append(printDescription("Set the linked item from the removeElement to null", true));
		s.append(setCodePanelScript("color \"" + "text_LocalVariable_retValue"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n"));
		// Moves the entry 110 px down and renames it "null" in the caller's vector, then redraws
		// the first arrow in case it pointed at this box.
		s.append(setLocationElement_LinkedList(position, elements, 0, 110, "null"));
		s.append(setFirstLastArrow_LinkedList(elements, true));
		// setLocationElement_LinkedList already set this name; it stays after the method returns.
		element.setName("null");
		// Edit Pending Arrow
		s.append("hide \"" + "arrow_RemoveElement" + "\"\n");
		s.append("polyline \"" + "arrow_RemoveElement" + "\" offset (0, "
				+ 40 + ") from "
				+ element.getObject_Rec_Key() + " S offset (0, 0) from "
				+ element.getObject_Rec_Key() + " S "
				+ ("color (0, 0, 255) depth 1 fwArrow" + "\n"));
		// Edit Text
		s.append("hide " + element.getObject_Text_Key() + "\n");
		s.append("text " + element.getObject_Text_Key() + " "
				+ element.getObject_Text_Name() + " offset (0, 0) from "
				+ element.getObject_Text_Key() + " "
				+ ("color (255, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		// Change color of Text
		s.append("color " + element.getObject_Text_Key()
				+ " type \"color\" " + "(255, 0, 0)" + "\n");
		// Step 6 -> Step 7
		s.append("}\n");
		// Set NextElement ref to null
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 8 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 9 row 0\n"));
		s.append(printDescription("Set the linked next Node from the removeElement to null", true));
		s.append("color " + element.getObject_Text_Key()
				+ " type \"color\" " + "(0, 0, 0)" + "\n");
		String name_bTOc = "\"Arrow_" + element.getID() + "TO"
				+ element_next.getID() + "\"";
		// When the removed item was the last one, the end entry's text is hidden along with the
		// arrow to it.
		if (element_next.getID().equals("N"))
			s.append("hide " + element_next.getObject_Text_Key()+ "\n");
		s.append("hide " + name_bTOc + "\n");
		s.append("text \"text_NullReferenz2\" \"null\" offset (60, 0) from " + element.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
		s.append("polyline "
				+ name_bTOc
				+ " "
				+ ("offset (10, 0) from " + element.getObject_Text_Key() + " E offset (-10, 0) from \""
						+ "text_NullReferenz2") + "\" W "
						+ ("color (255, 0, 0) depth 1 fwArrow" + "\n"));
		// Step 7 -> Step 8
		s.append("}\n");
		// Check whether this element was the last element in list
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"" + "sourcecode"
				+ "\" line 9 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \"" + "sourcecode" + "\" line 10 row 0\n"));
		s.append(printDescription("Check wheather remove element is the last element in the list -> "
				+ (elements.size() == 2), true));
		s.append("color " + name_bTOc
				+ " type \"color\" " + "(0, 0, 0)" + "\n");
		s.append("}\n");
		// Two entries means one item plus the end entry, so this removal empties the list and
		// first becomes null.
		if(elements.size() == 2){
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 11 row 0\n"));
			s.append(printDescription("Set first pointer to null because after remove of the element there will be no elements in the list", true));
			s.append("color \""+"text_GlobaleVariablen_first"+"\" type \"color\" "+ "(255, 0, 0)" +"\n");
			s.append("hide \""+"arrow_first"+"\"\n");
			s.append("hide \""+"text_GlobaleVariablen_first"+ "_rec\"\n");
			s.append("text \""+"text_GlobaleVariablen_first"+"_null"+"\""+ " \"null\""+ " "+ "offset (0, 0) from \"text_GlobaleVariablen_first\" NE " + "color (0, 0, 0) depth 1 font SansSerif size 20" +"\n");
			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 11 row 0\n"));
			s.append("color \""+"text_GlobaleVariablen_first"+"\" type \"color\" " + "(0, 0, 0)" +"\n");
		} else{
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 10 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 12 row 0\n"));
			s.append(printDescription("", true));
			s.append("}\n");
			s.append("{\n");
			s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 12 row 0\n"));
			s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 13 row 0\n"));
			s.append(printDescription("Check if there is an element after the removeElement -> "
					+ (element_next.getTextName().equals("null")),true));
			s.append("}\n");
			// Empty when there is no predecessor.
			String name_aTOb = (element_before == null?"":"\"Arrow_" + element_before.getID()+ "TO" + element.getID() + "\"");
			// Removing the last of several items: the next entry's text is redrawn 90 px to the
			// right of the predecessor, and the predecessor's arrow, keeping its old name, now
			// ends there.
			if(element_next.getTextName().equals("null")){
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 13 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 14 row 0\n"));
				s.append(printDescription("Set lastElement next pointer to null because after remove of the element there will be no element after the lastElement", true));
				s.append("hide "+name_aTOb+"\n");
				s.append("text "+ element_next.getObject_Text_Key()+ " "+ element_next.getObject_Text_Name()+ " offset (90, 0) from " + element_before.getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold"+"\n");
				s.append("polyline "+name_aTOb+" "+"offset (10, 0) from "+element_before.getObject_Text_Key()+ " E offset (-10, 0) from " + element_next.getObject_Text_Key()+ " W "+ ("color (255, 0, 0) depth 1 fwArrow" + "\n"));
				s.append("}\n");
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 14 row 0\n"));
				s.append("color "+ name_aTOb+" type \"color\" "+ "(0, 0, 0)" +"\n");
			} else{
				s.append("{\n");
				s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 13 row 0\n"));
				s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 15 row 0\n"));
				s.append(printDescription("Check if there is an element before the removeElement -> "
						+ (element_before == null || element_before.getTextName().equals("null")), true));
				s.append("}\n");
				// Removing the first item moves arrow_first to the next item; no arrow is changed,
				// because no predecessor points at the removed item.
				if(element_before == null || element_before.getTextName().equals("null")){
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 15 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 16 row 0\n"));
					s.append(printDescription("Set first pointer to nextElement because after remove of the element it will be the first element", true));
					s.append("hide \""+"arrow_first"+"\"\n");
					s.append("polyline \""+"arrow_first"+"\" offset (0, -" + 40+") from "+ element_next.getObject_Rec_Key() + " N offset (0, 0) from "+element_next.getObject_Rec_Key()+" N "+("color (255,165,0) depth 1 fwArrow" + "\n"));
					s.append("}\n");
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 16 row 0\n"));
				} else{
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 15 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 17 row 0\n"));
					s.append(printDescription("", true));
					s.append("}\n");
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 17 row 0\n"));
					s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 18 row 0\n"));
					s.append(printDescription("Set lastElement next pointer to nextElement because after remove of the element it will be the element after lastElement", true));
					// Removing from the middle: the predecessor's forward arrow is redrawn
					// straight to the next item and keeps its old name.
					s.append("hide "+name_aTOb+"\n");
					s.append("polyline "+name_aTOb+" "+"offset (10, 0) from "+element_before.getObject_Text_Key()+ " E offset (-10, 0) from " + element_next.getObject_Text_Key()+ " W "+ ("color (255, 0, 0) depth 1 fwArrow" + "\n"));
					s.append("}\n");
					s.append("{\n");
					s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 18 row 0\n"));
					s.append("color "+ name_aTOb+" type \"color\" "+ "(0, 0, 0)" +"\n");
				}
			}
		}	
		// Decrease the size of the list
		s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 21 row 0\n"));
		s.append(printDescription("Decrease the size of the list by one", true));
		s.append("hide " + "\"" + "text_GlobaleVariablen_Size"
				+ "\"\n");
		s.append("text \"" + "text_GlobaleVariablen_Size"
				+ "\" \"size = \" offset (80, 0) from \""
				+ "text_GlobaleVariablen_first" + "\" "+"NE "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		// Set size value text
		s.append("text \"" + "text_GlobaleVariablen_Size"
				+ "_val" + "\" \"" + (elements.size() - 2) + "\" "
				+ "offset (0, 0) from \"text_GlobaleVariablen_Size\" NE "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");	
		s.append("color " + "\"" + "text_GlobaleVariablen_Size"
				+ "\" type \"color\" " + "(255, 0, 0)" + "\n");
		s.append("}\n");
		// Return value
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \""+"sourcecode"+ "\" line 21 row 0\n"));
		s.append(setCodePanelScript("highlightCode on \""+"sourcecode"+ "\" line 22 row 0\n"));
		s.append(printDescription("Return the element that was at the index before the set", true));
		s.append("color " + "\"" + "text_GlobaleVariablen_Size"
				+ "\" type \"color\" " + "(0, 0, 0)" + "\n");
		s.append(setCodePanelScript("text \"" + "text_ReturnValue" + "_value" + "\" \""
				+ retValue + "\" " + "offset (0, 20) from \"text_LocalVariable_RemoveElement\" SW "
				+ "color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		return s.toString();
	}

	/*****************************************
	 *************** LinkedList **************
	 *****************************************/
	
	
	/**
	 * This method draw the sourcecode of the List
	 * Show the sourcecode of this method
	 * Show the method-description
	 * set Global Variables
	 * set Input Variables, if there are input_values
	 * set Local Variables, if there are local_values
	 * set Return Value, if there is an return value
	 * draw all actual List_Elements
	 * 
	 * @param list
	 * @param newKey
	 * @param position
	 * @param elements
	 * @return the result
	 */
	public static final String setKey_LinkedList(MyList list, String newKey, int position, Vector<MyListElement> elements){
		StringBuilder s = new StringBuilder();
		
		/** Show the sourcecode */
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1\n"));
		for (String line: list.getSourcecodeSet()){
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\"" + "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		/** Show Paragraph at the right window-site. */
		s.append(printDescription("Call set(" + position + "," + newKey + ")", false));
		
		/** Global Variables*/
		s.append(setVariable_LinkedList(" - Set", elements, true));
		/** Input Variables */
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// position is shown unchanged as the index here, unlike the doubly linked set, which
		// subtracts one for the head.
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + position + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \"" + newKey + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		//focus Text Input_Variables
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)" + "\n"));
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));
				
		/** Go to the sourcecode*/
		//check if parameter index is out of bounds
		s.append(printDescription("Check whether index is out of bounds -> false", true));
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		s.append(printDescription("Get the node at position index in the list", true));
		/** assign the out replaceNode */
		/** Draw it at the local variable site */
		s.append(setCodePanelScript("text \"text_LocalVariable_ReplaceElement\" \"replaceElement = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("polyline \"text_LocalVariable_ReplaceElement_rec\" offset (0, 0) from \"text_LocalVariable_ReplaceElement\" E offset (40, 0) from \"text_LocalVariable_ReplaceElement\" E color (0,0,255) depth 1 fwArrow" + "\n"));
		
		/** Draw the Link */
		MyListElement replaceElement = elements.get(position);
		// The blue arrow under the box of the entry at position marks replaceElement.
		s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + replaceElement.getObject_Rec_Key() +" S offset (0, 0) from " + replaceElement.getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
		s.append("}\n");
		s.append("{\n");
		//index value come back to black
		s.append(setCodePanelScript("color \"text_LocalVariable_ReplaceElement\" type \"color\" (0, 0, 0)" + "\n"));
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));
		s.append(printDescription("Get the item that is linked in the node", true));
		/** assign the out replaceValue */
		/** Draw it at the local variable site */
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue\" \"retValue = \" offset (80, 0) from \"text_LocalVariable_ReplaceElement\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue_value\" \"" + replaceElement.getTextName() + "\" offset (0, 0) from \"text_LocalVariable_RetValue\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		s.append("}\n");
		s.append("{\n");
		s.append(setCodePanelScript("color \"text_LocalVariable_RetValue\" type \"color\" (0, 0, 0)" + "\n"));
		
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		s.append(printDescription("Set the node item to the element which you wanted to set", true));
		/** Change the Value at the index */
		/** Hide all ListElement-Datas */
		s.append(hideAllListElementDatas(elements, 0));
		// Every entry and forward arrow is hidden before the full redraw, so no text with the old
		// key stays next to the new one.
		s.append(hideAllEdgesBetweenListElementDatas_LinkedList(elements, 0));
		/** Draw all ListElement-Datas with the new Value*/
		String retValue = replaceElement.getTextName();
		// Temporary rename so the redraw below emits newKey; retValue keeps the old name for the
		// return step.
		replaceElement.setName(newKey);
		s.append(addAllListElementDatas_LinkedList(null, elements, 0));
		s.append(addAllEdgesBetweenListElementDatas_LinkedList(elements, 0));
		// restore the old name, only the drawing shows the new value
		replaceElement.setName(retValue);
		// The marker and the first arrow are redrawn because their target boxes were just hidden
		// and drawn again.
		s.append("hide \"arrow_ReplaceElement\"" + "\n");
		s.append("polyline \"arrow_ReplaceElement\" offset (0, 40) from " + replaceElement.getObject_Rec_Key() +" S offset (0, 0) from " + replaceElement.getObject_Rec_Key() + " S color (0, 0, 255) depth 1 fwArrow" + "\n");
		s.append(setFirstLastArrow_LinkedList(elements, true));
		s.append("color " + replaceElement.getObject_Text_Key() + " type \"color\" (255, 0, 0)" + "\n");
		s.append("}\n");
		s.append("{\n");
		s.append("color " + replaceElement.getObject_Text_Key() + " type \"color\" (0, 0, 0)" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0" + "\n"));
		s.append(printDescription("Return the element that was at the index before the set", true));
		/** return the value */
		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + retValue + "\" offset (0, 20) from \"text_LocalVariable_ReplaceElement\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		return s.toString();
	}

	
	/**
	 * Draw the title and the global variables (size, elementData.length) of the ArrayList
	 * @param opcode text appended to the title
	 * @param AL
	 * @param hide if true, the old drawings are hidden first
	 * @return the script
	 */
	public static final String setGlobalVaiable_ArrayList(String opcode, ArrayList<MyListElement> AL, boolean hide) {
		StringBuilder s = new StringBuilder();
		if (hide){
			s.append("hide \"title\"\n");
			s.append("hide \"rectBackGroundTitle\"\n");
			s.append("hide \"text_GlobaleVariablen\"\n");
			s.append("hide \"text_GlobaleVariablen_Size\""+"\n");
			s.append("hide \"text_GlobaleVariablen_Size_val\""+"\n");
			s.append("hide \"text_GlobaleVariablen_Length\""+"\n");
			s.append("hide \"text_GlobaleVariablen_Length_val\""+"\n");
		}
		// The title is "Array List" followed directly by opcode, which carries its own separator
		// such as " - Add".
		s.append("text \"title\" \"Array List" + opcode + "\" (30, 30) color (0, 0, 0) depth 1 font SansSerif size 24 bold" + "\n");
		s.append("rectangle \"rectBackGroundTitle\" offset (-10, -10) from \"title\" NW offset (10, 10) from \"title\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)" + "\n");
		s.append("text \"text_GlobaleVariablen\" \"Global Variable: \" offset (75, 0) from \"title\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
		s.append("text \"text_GlobaleVariablen_Size\" \"size = \" offset (20, 0) from \"text_GlobaleVariablen\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		// Size and capacity are separate _val texts, so later steps can replace only the numbers.
		// The capacity comes from getElementsLength, not from size().
		s.append("text \"text_GlobaleVariablen_Size_val\" \"" + AL.size() + "\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("text \"text_GlobaleVariablen_Length\" \"elementData.length = \" offset (30, 0) from \"text_GlobaleVariablen_Size_val\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("text \"text_GlobaleVariablen_Length_val\" \"" + AL.getElementsLength() + "\" offset (0, 0) from \"text_GlobaleVariablen_Length\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		return s.toString();
	}
	
	
	/**
	 * Create an ListanimationScript
	 * 1. hide all animationScript-DrawingsObject
	 * 2. hide the sourcecode, if there is a code panel
	 * 3. show the header-field-dravings
	 * 4. show the lementData and the Index to the elementData
	 * @param AL
	 * @param showHeader
	 * @return
	 */
	public static final String createInteractionList_ArrayList(ArrayList<MyListElement> AL, boolean showHeader){
		StringBuilder s  = new StringBuilder();
		
		s.append(hideAll());
		// showHeader only controls whether the code panel is cleared too; the list view is cleared
		// in either case.
		if(showHeader)
			s.append(setCodePanelScript(hideAll()));
		s.append(setGlobalVaiable_ArrayList(" - InteractionWindow", AL, false));
		// Draws every slot from 0 at the default start position.
		s.append(addAllListElementDatas_ArrayList(AL, 0, ""));
		return s.toString();
		
	}
	
	
	/**
	 * Draw all necessary Elements for a empty first step of the visualisation of an ArrayList
	 * @param AL
	 * @return the result
	 */
	public static String drawEmptyStartList(ArrayList<MyListElement> AL){
		// The same slot drawing as the interaction view, without clearing the screen or drawing
		// the header.
		return addAllListElementDatas_ArrayList(AL, 0, "");
	}


	/**
	 * Draw all elementData slots from StartSite on, with the index of each slot
	 * @param AL
	 * @param StartSite
	 * @param nextObjektPosition position of the first drawn slot, "" for the default position
	 * @return
	 */
	private static String addAllListElementDatas_ArrayList(ArrayList<MyListElement> AL, int StartSite, String nextObjektPosition){
		StringBuilder s = new StringBuilder();
		// Holds the offset anchor after the last slot drawn in this call and stays empty until a
		// slot has been drawn.
		String myLastObjektKey = "";
		// Visits every slot up to the capacity, not just up to size. Slots below size get the
		// item's text and a black rectangle; the rest get an empty NullElement_ text in a grey
		// rectangle. With size 2 and capacity 4 from slot 0: A at (100, 150), B 21 px right of A,
		// then NullElement_2 and NullElement_3 in turn.
		for (int i = StartSite; i < AL.getElementsLength(); i++){
			if (i < AL.size()){
				// A filled slot goes to (100, 150) when it is slot 0 and no position was given, to
				// nextObjektPosition when one was given, and otherwise 21 px right of the item at
				// i - 1, which must already be on screen.
				MyListElement z = AL.get(i);
				//Draw elementData's key and rectangular
				if (i == 0 && nextObjektPosition.equals(""))
					s.append("text " + z.getObject_Text_Key() + " " + z.getObject_Text_Name() + " (100, 150) color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else if (!nextObjektPosition.equals(""))					
					s.append("text " + z.getObject_Text_Key() + " " + z.getObject_Text_Name() + " " + nextObjektPosition + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else
					s.append("text " + z.getObject_Text_Key() + " " + z.getObject_Text_Name() + " offset (21, 0) from " + AL.get(i-1).getObject_Text_Key() + " NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				s.append("rectangle " + z.getObject_Rec_Key() + " offset (-10, -10) from " + z.getObject_Text_Key() + " NW offset (10, 10) from " + z.getObject_Text_Key() + " SE color (0, 0, 0) depth 1" + "\n");
				myLastObjektKey = "offset (21, 0) from "+z.getObject_Text_Key()+" NE";
			}
			else{
				// An empty slot uses the given position, else the slot drawn just before it in
				// this call, else (100, 150) for slot 0 of an empty list. Otherwise it is placed
				// 21 px right of the item at i - 1; that case reads AL.get(i - 1), so it needs
				// StartSite to equal size.
				if (!nextObjektPosition.equals(""))
					s.append("text \"NullElement_"+ i + "\" \"\" " + nextObjektPosition + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else if (!myLastObjektKey.equals(""))
					s.append("text \"NullElement_"+ i + "\" \"\" " + myLastObjektKey + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else if (i==StartSite && i==0)
					s.append("text \"NullElement_"+ i + "\" \"\" (100, 150) color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				else{
					myLastObjektKey = "offset (21, 0) from "+AL.get(i-1).getObject_Text_Key()+" NE";
					s.append("text \"NullElement_"+ i + "\" \"\" " + myLastObjektKey + " color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n");
				}
				s.append("rectangle \"NullElementRec_"+ i + "\" offset (-10, -10) from \"NullElement_"+ i + "\" NW offset (10, 10) from \"NullElement_"+i+"\" SE color (190,190,190) depth 2" + "\n");
				myLastObjektKey = "offset (21, 0) from \"NullElement_"+i+"\" NE";
			}
			// Only the first slot uses nextObjektPosition; later slots chain from their left
			// neighbour.
			nextObjektPosition="";
		}
		//insert a puffer, for generate an complete visualisation from all List-Elements
		s.append("text \"Puffer_Start\" \"\" at (0, 0) color (0, 0, 0) depth 1 font SansSerif size 10\n");
		//insert all indexes to the elementData
		for (int i = StartSite; i < AL.getElementsLength(); i++){
			// Index labels are drawn after all slots because each one sits 20 px above its slot's
			// rectangle N point and needs that rectangle to exist. Labels of empty slots are grey
			// like their rectangles.
			if (i < AL.size()){
				MyListElement z = AL.get(i);
				s.append("text \"IndexElement_" + i + "\" \"" + i + "\" at offset (0, -20) from " + z.getObject_Rec_Key() +" N centered color (0, 0, 0) depth 1 font SansSerif size 10" + "\n");
			}
			else{
				s.append("text \"IndexElement_" + i + "\" \"" + i + "\" at offset (0, -20) from \"NullElementRec_"+ i + "\" N centered color (190,190,190) depth 1 font SansSerif size 10" + "\n");
			}
		}
		//enter the end of the puffer
		s.append("text \"Puffer_End\" \"\" at (0, 0) color (0, 0, 0) depth 1 font SansSerif size 20\n");
		return s.toString();
	}
	
	
	/**
	 * hide all List-Elements with them to the drawing-Objekts
	 * @param AL
	 * @param StartIndex
	 * @return
	 */
	private static String hideAllListElementDatas_ArrayList(ArrayList<MyListElement> AL, int StartIndex){
		StringBuilder s = new StringBuilder();
		
		// Hides the same three objects per slot that addAllListElementDatas_ArrayList draws,
		// choosing item keys or NullElement names by comparing with the current size. It therefore
		// has to run before the list changes, which is the order its callers use.
		for (int i = StartIndex; i < AL.getElementsLength(); i++){
			if (i < AL.size()){
				MyListElement z = AL.get(i);
				s.append("hide " + z.getObject_Text_Key() + "\n");
				s.append("hide " + z.getObject_Rec_Key() + "\n");
				s.append("hide \"IndexElement_"+i + "\"" + "\n");
			}
			else{
				s.append("hide \"NullElement_"+i + "\"" + "\n");
				s.append("hide \"NullElementRec_"+i + "\"" + "\n");
				s.append("hide \"IndexElement_"+i + "\"" + "\n");
			}
		}
		return s.toString();
	}

	
	/**
	 * set code to the code-panel: global variables, arguments, local variables, return value
	 * @param kind: command
	 * @param AL
	 * @param hasReturn
	 * @return the result
	 */
	private static final String setVariable_ArrayList(String kind, ArrayList<MyListElement> AL, boolean hasReturn){
		StringBuilder s = new StringBuilder();
		
		/** Global Variables*/
		s.append(setGlobalVaiable_ArrayList(kind, AL, true));
		
		/** Input and Local Variables */
		s.append(setCodePanelScript("text \"text_InputVariablen\" \"Arguments: \" offset (100, 0) from \"sourcecode\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable\" \"Local Variable: \" offset (-30, 20) from \"text_InputVariablen\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		// Remove and set pass true; add passes false because it shows no return value.
		if (hasReturn)
			s.append(setCodePanelScript("text \"text_ReturnValue\" \"Return Value: \" offset (10, 20) from \"text_LocalVariable\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold" + "\n"));
		return s.toString();
	}
	
	
	/**
	 * This Method draws in the Interaction-Window System.arraycopy like the javaApi in 
	 * position startIndex
	 * @param AL comes from the MyArrayList
	 * @param startIndex
	 * @return the new visualisation
	 */
	private static final String systemArraycopy(ArrayList<MyListElement> AL, int startIndex){
		StringBuilder s = new StringBuilder();
		
		/** Hide all List-Elements with all necessary Objekts */
		s.append(hideAllListElementDatas_ArrayList(AL, startIndex));
		
		// startIndex must hold an item. A new element with e's text name is inserted at
		// startIndex, pushing e and everything after it one slot right, so slots startIndex and
		// startIndex + 1 show the same value, as after an arraycopy shift. The list grows by one,
		// so there must be room for it within the capacity.
		MyListElement e = AL.get(startIndex);
		AL.add(startIndex, new MyListElement("tempArrayCopyValue", e.getTextName()));
		
		// Slots from startIndex were hidden above with the old layout and are drawn here with the
		// new one.
		s.append(addAllListElementDatas_ArrayList(AL, startIndex, ""));
		
		return s.toString();
	}

	private static String printDescription(String text, boolean hide) {
		StringBuilder s = new StringBuilder();
		// The first description of an operation is drawn with hide false, together with an empty
		// Puffer text; later descriptions hide the previous InputText and draw a new one under the
		// same name. The text is placed 40 px above the sourcecode codegroup's NW corner, so that
		// codegroup must already exist.
		if(hide) {
			s.append(setCodePanelScript("hide \"InputText\"" + "\n"));
		} else {
			s.append(setCodePanelScript("text \"Puffer\" \"\" (0,0) color (0, 0, 0) font SansSerif size 20 bold" + "\n"));
		}
		s.append(setCodePanelScript("text \"InputText\" \"Info: " + text + "\" offset (0,-40) from \"sourcecode\" " + "NW" + " color (0, 0, 0) font SansSerif size 20 bold" + "\n"));
		return s.toString();
	}
	
	/**
	 * Produces the steps for add(index, element) and changes elements to match. The index must lie
	 * between 0 and size inclusive; the bounds check is always shown as false.
	 */
	public static final String addKey_ArrayList(MyList listOut, int index, MyListElement newListElement, ArrayList<MyListElement> elements) {
		StringBuilder s = new StringBuilder();
		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1" + "\n"));
		for (String line : listOut.getSourcecodeAdd()) {
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\""+ "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		s.append(printDescription("Call add(" + index + ", " + newListElement.getTextName() + ")", false));
		// Add passes false, so no Return Value label is drawn.
		s.append(setVariable_ArrayList(" - Add", elements, false));
		//Input Variables
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + index + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \"" + newListElement.getTextName() + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		// The check always prints false because the index is assumed to be valid. An out-of-range
		// index would make elements.get(index) fail further down.
		s.append(printDescription("Check whether index is out of bounds -> " + false, true));

		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		// Growth is needed only when size + 1 exceeds the capacity, that is when the array is
		// full; size 4 with capacity 4 prints true.
		s.append(printDescription("Check whether there is not enough space in the reserved memory -> " + (elements.size()+1 > elements.getElementsLength()), true));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		if(elements.size()+1 > elements.getElementsLength()) {
			//Local Variable
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
			s.append(printDescription("Calculate new Capacity. Same as old Capacity multiply with " + "1.5", true));
			// Adds half the old capacity, rounded down by the shift: 10 becomes 15, 4 becomes 6,
			// and 1 stays 1.
			int newCapacity = elements.getElementsLength()+(elements.getElementsLength() >> 1);
			s.append(setCodePanelScript("text \"text_LocalVariable_NewCapacity\" \"newCapacity = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));	
			s.append(setCodePanelScript("text \"text_LocalVariable_NewCapacity_val\" \"" + newCapacity + "\" offset (0, 0) from \"text_LocalVariable_NewCapacity\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append("}" + "\n");

			s.append("{" + "\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));	
			s.append(printDescription("Set new Capacity to size+1 if it is still not enough Space for the new element", true));
			// Covers capacities too small to grow by half: capacity 1 with size 1 gives 1, which
			// is raised here to 2, and capacity 0 gives 0, which is raised to 1.
			newCapacity = newCapacity < elements.size()+1 ? elements.size()+1 : newCapacity;
			s.append(setCodePanelScript("hide \"text_LocalVariable_NewCapacity_val\"" + "\n"));
			s.append(setCodePanelScript("text \"text_LocalVariable_NewCapacity_val\" \"" + newCapacity + "\" offset (0, 0) from \"text_LocalVariable_NewCapacity\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
			s.append("}" + "\n");
			
			s.append("{" + "\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0" + "\n"));
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0" + "\n"));	
			s.append(printDescription("Copy all elements to a new Array with the size of the new Capacity", true));
			s.append(setCodePanelScript("color \"text_LocalVariable_NewCapacity\" type \"color\" (0, 0, 0)" + "\n"));
			s.append("hide \"text_GlobaleVariablen_Length_val\"" + "\n");	
			s.append("text \"text_GlobaleVariablen_Length_val\" \"" + newCapacity + "\" offset (0, 0) from \"text_GlobaleVariablen_Length\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
	
			// Captured before ensureCapacity so only the new slots are drawn. Growth happens only
			// on a full array, so oldLength equals size and the first new slot chains from the
			// last item.
			int oldLength = elements.getElementsLength();
			elements.ensureCapacity(newCapacity);
			s.append(addAllListElementDatas_ArrayList(elements, oldLength, ""));
			s.append("}" + "\n");
			
			
			// Opens the step in which the shift below is shown.
			s.append("{" + "\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0" + "\n"));
		}
		
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0" + "\n"));	
		s.append(printDescription("Copy all elements from the index one to the right", true));
		// Records whether systemArraycopy already grew the list, which decides between set and add
		// below.
		boolean arrayCopy = false;
		// Only positions before the end need shifting. With index == size nothing moves, and the
		// element is appended by add further down.
		if(elements.size() - index > 0) {
			s.append(systemArraycopy(elements, index));
			arrayCopy = true;
			// Marks the slot at index, which still holds the element that was shifted right and is
			// about to be overwritten.
			s.append("color " + elements.get(index).getObject_Rec_Key() +" type \"color\" (255, 0, 0)" + "\n");
		}
		
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0" + "\n"));	
		s.append(printDescription("Set the element which you wanted to insert to the index", true));
		//hide the datas from the index on before they change
		s.append(hideAllListElementDatas_ArrayList(elements, index));
		// After the shift the list already has its extra slot, so the new element replaces index
		// index. Without a shift it is inserted instead.
		if(arrayCopy) {
			// This rectangle belongs to the temporary copy at index, so its red is reset before
			// set replaces that entry and its object names leave the list.
			s.append("color " + elements.get(index).getObject_Rec_Key() +" type \"color\" (0, 0, 0)" + "\n");
			// Replaces the temporary copy; the size is already one larger from the shift.
			elements.set(index, newListElement);
			
		} else {
			// index == size here, so add appends the element and grows the list by one.
			elements.add(index, newListElement);
		}
		//now change datas
		s.append(addAllListElementDatas_ArrayList(elements, index, ""));
		
		//set color
		s.append("color " + elements.get(index).getObject_Text_Key() +" type \"color\" (255, 0, 0)" + "\n");
		
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0" + "\n"));	
		s.append(printDescription("Increase the size of the list by one", true));
		s.append("color " + elements.get(index).getObject_Text_Key() +" type \"color\" (0, 0, 0)" + "\n");	
		//Global Variable
		s.append("hide \"text_GlobaleVariablen_Size_val\"" + "\n");	
		// Either path left the list one larger, so size() is already the new count.
		s.append("text \"text_GlobaleVariablen_Size_val\" \"" + elements.size() + "\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)" + "\n");
		
		return s.toString();
	}

	/**
	 * Produces the steps for remove(index) and removes the element from elements. The index must
	 * satisfy 0 <= index < size; the bounds check is always shown as false.
	 */
	public static final String removeKey_ArrayList(MyList listOut, int index, ArrayList<MyListElement> elements) {
		
		StringBuilder s = new StringBuilder();

		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1" + "\n"));

		for (String line : listOut.getSourcecodeRemove()) {
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\""+ "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));
		s.append(printDescription("Call remove(" + index + ")", false));
		// Remove passes true, so the Return Value label is drawn for the final step.
		s.append(setVariable_ArrayList(" - Remove", elements, true));
		//Input Variables
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + index + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");

		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(printDescription("Check whether index is out of bounds -> " + false, true));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));	
		s.append(printDescription("Get the element at position index in the array", true));
		// The name is read before the list changes, because the element at index is gone by the
		// return step.
		String retValue = elements.get(index).getTextName();
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue\" \"retValue = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));	
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue_value\" \"" + retValue + "\" offset (0, 0) from \"text_LocalVariable_RetValue\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
		s.append(printDescription("Calculate how many items are after this index in the array", true));
		s.append(setCodePanelScript("color \"text_LocalVariable_RetValue\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("text \"text_LocalVariable_NumMove\" \"numMove = \" offset (60, 0) from \"text_LocalVariable_RetValue_value\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		// Counts the elements behind index. Size 5 with index 2 gives 2, while size 5 with index 4 gives
		// 0, so nothing is shifted.
		int numMove = elements.size() - index - 1;
		s.append(setCodePanelScript("text \"text_LocalVariable_NumMove_val\" \"" + numMove + "\" offset (0, 0) from \"text_LocalVariable_NumMove\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));	
		s.append(printDescription("Check wheather there are elements after this index in the array -> " + (numMove > 0), true));
		s.append(setCodePanelScript("color \"text_LocalVariable_NumMove\" type \"color\" (0, 0, 0)" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		// When the removed item is the last one (numMove 0), this branch and its extra step are
		// skipped, and the null-out below runs in the step opened before the branch.
		if(numMove > 0) {
			s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 7 row 0" + "\n"));	
			s.append(printDescription("Copy all elements after this index one to the left", true));
			
			//hide old list elements
			s.append(hideAllListElementDatas_ArrayList(elements, index));
			
			//System.arraycopy
			elements.remove(index);
			// After removing the element at index, the old last value is appended once more to mimic arraycopy,
			// which leaves a duplicate in the last slot. The null-out step below removes it again,
			// so the list ends one shorter.
			elements.add(new MyListElement("tempArrayCopyValue", elements.get(elements.size() - 1).getTextName()));
			
			//show new
			s.append(addAllListElementDatas_ArrayList(elements, index, ""));
			s.append("}" + "\n");
			s.append("{" + "\n");
			s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 7 row 0" + "\n"));
		}
		
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 9 row 0" + "\n"));	
		// The hide, removal and redraw that follow all happen in this step. After a shift, the
		// removal drops the duplicate copy; without a shift, it drops the item at index itself,
		// for example size 3 with index 2, so either way the list ends one shorter.
		s.append(printDescription("Set the last element to null because it was allready copied one to the left", true));
		
		//hide old list elements
		s.append(hideAllListElementDatas_ArrayList(elements, index));
		
		//remove last element from list
		elements.remove(elements.size() - 1);
		
		//show new
		s.append(addAllListElementDatas_ArrayList(elements, index, ""));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 9 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 10 row 0" + "\n"));	
		s.append(printDescription("Decrease the size of the list by one", true));
		
		//Global Variable
		s.append("hide \"text_GlobaleVariablen_Size_val\"" + "\n");	
		// elements is already one shorter here, so size() is the new count.
		s.append("text \"text_GlobaleVariablen_Size_val\" \"" + elements.size() + "\" offset (0, 0) from \"text_GlobaleVariablen_Size\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n");
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (255, 0, 0)" + "\n");
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 10 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 11 row 0" + "\n"));	
		s.append(printDescription("Return the element that was at the index before the remove", true));
		
		//Return Value
		s.append("color \"text_GlobaleVariablen_Size\" type \"color\" (0, 0, 0)" + "\n");
		// retValue was read before any change to the list, so it is still the removed name.
		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + retValue + "\" offset (0, 20) from \"text_LocalVariable_RetValue\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));	

		return s.toString();
	}
	
	/**
	 * Produces the steps for set(index, value). The drawn list shows the new value, but elements
	 * keeps its old name, and index must satisfy 0 <= index < size.
	 */
	public static final String setKey_ArrayList(MyList listOut, String value, int index, ArrayList<MyListElement> elements) {
		StringBuilder s = new StringBuilder();

		s.append(setCodePanelScript("codegroup \"sourcecode\" at (25, 50) color (0, 0, 0) highlightColor (255, 0, 0) contextColor (0, 0, 0) font SansSerif size 14 depth 1" + "\n"));
		
		for (String line : listOut.getSourcecodeSet()) {
			s.append(setCodePanelScript("addCodeLine \"" + line + "\" to \"sourcecode\""+ "\n"));
		}
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 0 row 0" + "\n"));

		s.append(printDescription("Call set(" + index + "," + value +")", false));
		s.append(setVariable_ArrayList(" - Set", elements, true));
		//Input Variables
		s.append(setCodePanelScript("text \"text_InputVariablen_Index\" \"index = \" offset (20, 0) from \"text_InputVariablen\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Index_val\" \"" + index + "\" offset (0, 0) from \"text_InputVariablen_Index\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element\" \"element = \" offset (40, 0) from \"text_InputVariablen_Index_val\" NE color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append(setCodePanelScript("text \"text_InputVariablen_Element_val\" \"" +  value + "\" offset (0, 0) from \"text_InputVariablen_Element\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("color \"text_InputVariablen_Index\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("color \"text_InputVariablen_Element\" type \"color\" (0, 0, 0)" + "\n"));

		s.append(printDescription("Check whether index is out of bounds -> " + false, true));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 0 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 1 row 0" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 1 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 4 row 0" + "\n"));
		s.append(printDescription("Get the element at position index in the array", true));
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue\" \"retValue = \" offset (0, 20) from \"text_InputVariablen_Index\" SW color (255, 0, 0) depth 1 font SansSerif size 20" + "\n"));	
		// Shows the current name, which becomes the return value at the end.
		s.append(setCodePanelScript("text \"text_LocalVariable_RetValue_value\" \"" + elements.get(index).getTextName() + "\" offset (0, 0) from \"text_LocalVariable_RetValue\" NE color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		s.append("}" + "\n");
		
		s.append("{" + "\n");
		s.append(setCodePanelScript("color \"text_LocalVariable_RetValue\" type \"color\" (0, 0, 0)" + "\n"));
		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 4 row 0" + "\n"));	
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 5 row 0" + "\n"));	
		s.append(printDescription("Set the element which you wanted to set at position index in the array", true));
		// Slots from index onward are hidden with the old layout and then redrawn. Slots after
		// index are hidden and redrawn too, since both helpers run from index up to the capacity.
		s.append(hideAllListElementDatas_ArrayList(elements, index));
		String oldVal = elements.get(index).getTextName();
		elements.get(index).setName(value);
		s.append(addAllListElementDatas_ArrayList(elements, index, ""));
		elements.get(index).setName(oldVal);
		
		//set color
		s.append("color " + elements.get(index).getObject_Text_Key() +" type \"color\" (255, 0, 0)" + "\n");
		
		s.append("}" + "\n");
		s.append("{" + "\n");
		// Resets the red set in the previous step before moving on to the return line.
		s.append("color " + elements.get(index).getObject_Text_Key() +" type \"color\" (0, 0, 0)" + "\n");

		s.append(setCodePanelScript("unhighlightCode on \"sourcecode\" line 5 row 0" + "\n"));
		s.append(setCodePanelScript("highlightCode on \"sourcecode\" line 6 row 0" + "\n"));
		s.append(printDescription("Return the element that was at the index before the set", true));
		// oldVal was read before the temporary rename, so it is the value that was at the index.
		s.append(setCodePanelScript("text \"text_ReturnValue_value\" \"" + oldVal + "\" offset (0, 20) from \"text_LocalVariable_RetValue\" SW color (0, 0, 0) depth 1 font SansSerif size 20" + "\n"));
		
		return s.toString();
	}
}
