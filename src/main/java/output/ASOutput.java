package output;

import java.util.List;
import java.util.Vector;
import listen.MyListElement;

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
	 * Commands placed between BEGIN_STEP and END_STEP are grouped into a single animation step.
	 */
	public static final String BEGIN_STEP = "{\n";
	public static final String END_STEP = "}\n";
	
	
	/**
	 * Mit dieser Methode wird der Kopf einer Animal-Script Animation erzeugt.
	 * Der Titel der Animation und der Autor werden sogleich eingetragen.
	 */
	public static final String newAnimation(String title, String author){		
				
		StringBuilder s = new StringBuilder();
		
		// The "%Animal 2" header line has to start the script, before any title or author lines.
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
		// When no size is given, the text is drawn at character size 16.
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
		// No newline is appended, so the passed text must already end with one, as hideAll() does.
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
		// The delay is counted in ticks, not in milliseconds.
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
		// A single "hideAll" command hides every object drawn so far.
		return new StringBuilder("hideAll ").append("\n").toString();
	}
	/**
	 * Es handelt sich um eine Hilfsanweisung. Mit dieser Methode wird die Ansicht einer Liste mit einem empty head veranschaulicht
	 * @return: Ein Script , das die werte einer Liste anzeigt.
	 */
	public static final String addAllListElementDatas_DoubleLinkedList(MyListElement last_Element, List<MyListElement> elements, int fromPosition){
		StringBuilder s = new StringBuilder();
		// Nothing is emitted unless the list holds more than the head and the null element. An
		// empty list (size 2) draws neither the head text nor the null text.
		if(elements.size() > 2){
		for(int i = fromPosition; i < elements.size(); i++){
			final MyListElement element = elements.get(i);			
			// With no predecessor, the element is placed at the fixed point (100, 150). Each later
			// element is placed 90 px right of the previous text's NE corner, so moving one
			// element shifts all elements after it.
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
			// The current element becomes the anchor for the next one, so the elements are
			// positioned as one chain.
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
		
		// The bound is size() - 1 because each pass reads the pair i and i + 1. A list with fewer
		// than two entries gives no arrows.
		for(int i = fromPosition; i < elements.size() - 1; i++){
			final MyListElement a = elements.get(i);
			final MyListElement b = elements.get(i + 1);
									   							
			// Arrow names are built from both IDs in order, so element 2 followed by 3 gives
			// "Arrow_2TO3" and "Arrow_3TO2". The hide and redraw methods build the same names, so
			// an ID change must keep them in step.
			final String name_aTOb = new StringBuilder().append("\"Arrow_").append(a.getID())
														.append("TO")
														.append(b.getID()).append("\"").toString();
			final String name_bTOa = new StringBuilder().append("\"Arrow_").append(b.getID())
														.append("TO")
														.append(a.getID()).append("\"").toString();
			
			// The left-to-right arrow is drawn only when the left element is not the empty head
			// ("0"). The head therefore has no outgoing arrow and is reached only by the arrow
			// pointing back from the first real element.
			if(!a.getID().equals("0")){
				// An arrow into the null element runs between the centres (E to W), because no
				// back arrow shares that gap. Otherwise the forward arrow uses the upper corners
				// so the back arrow can take the lower ones.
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

			// The right-to-left arrow is skipped when the right element is the null element ("N").
			// The null element only receives the arrow from the last real element and never points
			// back.
			if(!b.getID().equals("N")){
				
				// An arrow back into the head runs between the centres (W to E), because the head
				// has no forward arrow in that gap.
				if(a.getID().equals("0")){
					s.append(new StringBuilder("polyline ").append(name_bTOa).append(" ")
							.append("offset (-10, 0) from ").append(b.getObject_Text_Key()).append(" ").append("W ")
							.append("offset (10, 0) from ").append(a.getObject_Text_Key()).append(" ").append("E ")
							.append("color (0, 0, 0) depth 1 fwArrow")
							.append("\n").toString());					
				}else{
					// Back arrows use the lower corners (SW to SE) so they run below the forward
					// arrow between the same pair.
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
		
		// Unlike the add method this has no size check, so hides are issued even for texts that
		// were never drawn.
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
		
		for(int i = fromPosition; i < elements.size() - 1; i++){
			final MyListElement a = elements.get(i);
			final MyListElement b = elements.get(i + 1);
									   							
			final String name_aTOb = new StringBuilder().append("\"Arrow_").append(a.getID())
														.append("TO")
														.append(b.getID()).append("\"").toString();
			final String name_bTOa = new StringBuilder().append("\"Arrow_").append(b.getID())
														.append("TO")
														.append(a.getID()).append("\"").toString();
			
			// This mirrors the skip rules of the add method exactly. A "hide" is then only issued
			// for arrow names that were actually created.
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
	
		// Everything is hidden first. The global variables are then built with false, because
		// there are no old objects left to hide.
		s.append(hideAll());
		
		if(haveCode)
			s.append(setCodePanelScript(hideAll()));
		
		s.append(setGlobalVaiable_DoubleLinkedList(" - InteractionWindow", elements, false));
		
		// A null predecessor places index 0, the head, at the fixed start point (100, 150).
		s.append(addAllListElementDatas_DoubleLinkedList(null, elements, 0));
		
		s.append(addAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, 0));
		
		// This runs after the elements exist, because the arrows are anchored to the rectangles of
		// the first and last elements.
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
		
		// These hides are issued even when the list had no arrows to hide, so they may name
		// objects that were never created.
		if(hide){
			s.append("hide \"arrow_first\"\n");
			s.append("hide \"arrow_last\"\n");
		}
		
		
		
		// Index 1 is the first real element and size() - 2 the last one, because index 0 is the
		// head and the final index is the null element. With exactly one real element (size 3),
		// both arrows point at the same rectangle.
		if(elements.size() > 2){
		//first und last Pfeil hinzufuegen			
			s.append(new StringBuilder("polyline ").append("\"").append("arrow_first").append("\"").append(" ").append("offset (-10, -40)").append(" ")
					.append("from ").append(elements.get(1).getObject_Rec_Key()).append(" ").append("N").append(" ")
					.append("offset (-10, 0)").append(" ")
					.append("from ").append(elements.get(1).getObject_Rec_Key()).append(" ").append("N").append(" ")
					.append(new StringBuilder("color (").append(255).append(",").append(165).append(",").append(0).append(")").toString()).append(" ")
					.append("depth 1 fwArrow").append("\n").toString());
			
			
			// The last arrow sits 10 px right of the rectangle's top centre and the first arrow 10
			// px left. The two stay apart when first and last are the same element. Their colours
			// match the "first" and "last" arrows in the global variable window.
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
	 * @param global_Variable_Visibility: true, wenn die alten Objekte vorher ausgeblendet werden
	 * @return: Ein Script das den globalen Variablen anzuzeigen
	 */
	public static final String setGlobalVaiable_DoubleLinkedList(String kind, Vector<MyListElement> elements,boolean global_Variable_Visibility)
	{
		StringBuilder s = new StringBuilder();
		
		if(global_Variable_Visibility){		
			
			s.append("hide \"title\"\n");
			s.append("hide \"rectBackGroundTitle\"\n");			
			s.append("hide \"text_GlobaleVariablen\"\n");
			s.append("hide \"text_GlobaleVariablen_first\"\n");
			s.append("hide \"text_GlobaleVariablen_last\"\n");
			
			// This must choose the same branch as the drawing further down. Otherwise the hide
			// targets the "null" texts while the arrows stay visible, or the reverse.
			if(elements.size() <= 2){
				s.append("hide \"text_GlobaleVariablen_first_null\"\n");
				s.append("hide \"text_GlobaleVariablen_last_null\"\n");
			}else{
				s.append("hide \"text_GlobaleVariablen_first_rec\"\n");
				s.append("hide \"text_GlobaleVariablen_last_rec\"\n");
			}
			
			s.append("hide \"text_GlobaleVariablen_Size\"\n");		
		}
		
		// The kind is appended directly after "Doubly Linked List", so the caller supplies its own
		// separator, as in " - InteractionWindow".
		s.append(new StringBuilder("text \"title\" ").append("\"Doubly Linked List").append(kind).append("\" ").append("(30, 30) ")
			.append("color (0, 0, 0) depth 1 font SansSerif size 24 bold").append("\n").toString()); 
									
		// The filled grey background is placed at depth 2, behind the title text at depth 1.
		s.append("rectangle \"rectBackGroundTitle\" offset (-10, -10) from \"title\" NW offset (10, 10) from \"title\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)\n");

		s.append("text \"text_GlobaleVariablen\" \"Global Variable: \" offset (75, 0) from \"title\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold\n");
		s.append("text \"text_GlobaleVariablen_first\" \"first = \" offset (20, 0) from \"text_GlobaleVariablen\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
		s.append("text \"text_GlobaleVariablen_last\" \"last = \" offset (80, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
		
		if(elements.size() <= 2){
			s.append("text \"text_GlobaleVariablen_first_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_first\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
			s.append("text \"text_GlobaleVariablen_last_null\" \"null\" offset (0, 0) from \"text_GlobaleVariablen_last\" NE color (0, 0, 0) depth 1 font SansSerif size 20\n");
		}else{
			// The "rec" names are used for arrows here, not rectangles. Their hide names above
			// must stay identical.
			s.append("polyline \"text_GlobaleVariablen_last_rec\" offset (0, 0) from \"text_GlobaleVariablen_last\" E offset (40, 0) from \"text_GlobaleVariablen_last\" E color (139,129,76) depth 1 fwArrow\n");
			s.append("polyline \"text_GlobaleVariablen_first_rec\" offset (0, 0) from \"text_GlobaleVariablen_first\" E offset (40, 0) from \"text_GlobaleVariablen_first\" E color (255,165,0) depth 1 fwArrow\n");
		}
		
		// The shown size leaves out the head and the null element, for example 5 list entries give
		// "size = 3".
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
	
		s.append(setGlobalVaiable_DoubleLinkedList(kind, elements, true));
		
		s.append(setCodePanelScript("text \"text_InputVariablen\" \"Arguments: \" offset (100, 0) from \"sourcecode\" NE color (0, 0, 0) depth 1 font SansSerif size 20 bold\n"));		
		s.append(setCodePanelScript("text \"text_LocalVariable\" \"Local Variable: \" offset (-30, 20) from \"text_InputVariablen\" SW color (0, 0, 0) depth 1 font SansSerif size 20 bold\n"));
		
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
		
		
		final MyListElement element_before = elements.get(position - 1);
		final MyListElement element_next = elements.get(position + 1);
								   							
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
		
		// The element at the position is moved to 90 px right of and 110 px above the NE corner of
		// newElement. The rest of the list is then chained from it.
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
		
		s.append(hideAllListElementDatas(elements, position + 1));
		// Using the moved element as predecessor makes every later element follow it 90 px apart.
		s.append(addAllListElementDatas_DoubleLinkedList(element, elements, position + 1));			
		// Hiding and redrawing start one position earlier because the arrows between position - 1
		// and position are anchored to the moved element. They would otherwise stay at its old
		// place. The position must therefore be at least 1, or get(-1) throws.
		s.append(hideAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, position - 1));
		s.append(addAllEdgesBetweenListElementDatas_DoubleLinkedList(elements, position - 1));
		s.append(setFirstLastArrow_DoubleLinkedList(elements, true));
		return s.toString();		
		
	}
	
	
}
