/*
 * Builds and runs the main window of a list-visualization tool: a documentation pane and an
 * animation player side by side in a split pane, an icon bar and menu bar above, and a read-only
 * console below. main shows a modal waiting dialog on the event thread, then 100 ms later, on a
 * scheduler thread, constructs the window, shows it and disposes the dialog. The constructor
 * creates one StringWriter wrapped in a BufferedWriter, gives that BufferedWriter to all three
 * list objects and gives the StringWriter to the player, so lists and player share one text
 * buffer. The static field list holds whichever list the Add, Remove and Set actions target, and
 * stays null until setCurrentAnimtionList or the add-test button assigns it. Menu items and icon
 * buttons route to shared handlers: openFile and saveFile for files, PopUpFrame.frame for create,
 * add, remove and set dialogs.
 */
package gui;

import jaldeTix.MiniAnimationPlayer;

import images.MyImages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.filechooser.FileFilter;

import listen.MyArrayList;
import listen.MyDoubleLinkedList;
import listen.MyLinkedList;
import listen.MyList;

/**
 * This is the Main Class of the GUI.
 * It contains all important Instances of lists and other graphical elements.
 */
public class MainClass {

	/**
	 * Current Animation List that is used as target for all actions.
	 */
	private static MyList list;
	
	/** All different List Types. */
	private static MyLinkedList 		list_LinkedList;
	/**
	 * Each of the three list objects is created once in the constructor and kept for the life of
	 * the application; the Create actions pass these same instances on each time.
	 */
	private static MyDoubleLinkedList	list_DoubleLinkedList;
	private static MyArrayList			list_ArrayList;
	
	/** Graphical Elements of the GUI */
	private static JFrame				frame;
	/**
	 * Console target; it stays null until initialize runs, and printInConsole drops messages while
	 * it is null.
	 */
	private static JTextArea 			textArea;
	/**
	 * Set in initialize; getPlayer returns null before that.
	 */
	private static MiniAnimationPlayer	player;
	
	/** StringWriter and corresponing BufferedWriter to all List Types to save animation commands. */
	private static BufferedWriter		bufferedWriter;
	/**
	 * The BufferedWriter wraps this StringWriter, so text a list writes through bufferedWriter
	 * reaches stringWriter only when the BufferedWriter is flushed or its internal buffer fills.
	 */
	private static StringWriter			stringWriter;
	
	/** Graphical Elements of the GUI */
	private JPanel							panel_IconBar;
	/**
	 * These are instance fields, unlike the statics above, so only handlers created inside this
	 * instance's initialize reach them, such as the Window menu toggling panel_Console.
	 */
	private JPanel							panel_Doku;
	private JPanel							panel_Player;
	private JSplitPane						panelSplit_Main;
	private JPanel							panel_Console;
	
	/** Is only showing during the loading time */
	private static JDialog frame_waiting;
	
	/**
	 * Launch the application.
	 * 
	 * @param args Unused
	 */
	public static void main(String[] args) {
		// Runs setWaitingFrame on the event dispatch thread; the dialog is modal, so its
		// setVisible(true) call does not return until the dialog is hidden or disposed.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					setWaitingFrame();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// The main window is built on a separate single-thread scheduler after a 100 ms delay, so
		// the waiting dialog's runnable is queued on the event thread first.
		Executors.newSingleThreadScheduledExecutor().schedule(new Runnable(){
			@Override
			public void run(){
				try {
					// The constructor assigns the static frame, so the calls on frame below see a
					// non-null value.
					new MainClass();
					frame.setVisible(true);
					// Succeeds only because initialize has already created textArea; an earlier
					// call would print nothing.
					printInConsole("Application successfully launched!");
					// Disposed on the event thread, after setWaitingFrame's runnable has shown the
					// dialog. It is still null there only if setWaitingFrame threw.
					EventQueue.invokeLater(new Runnable() {
						@Override
						public void run() {
							if(frame_waiting!=null){
								frame_waiting.dispose();
								frame_waiting.setVisible(false);
							}
						}
					});
					// Brings the main window forward, since the waiting dialog was made
					// always-on-top and may still be on screen until the queued dispose runs.
					frame.toFront();

				} catch (Exception e) {
					// Any failure while building the window is only printed; the frame may then
					// never be shown.
					e.printStackTrace();
				}
			}
		}, 100, TimeUnit.MILLISECONDS);
	}
	
	/**
	 * Returns the JFrame of the MainClass
	 * @return The static JFrame frame 
	 */
	public static JFrame getFrame(){
		// Null until a MainClass has been constructed.
		return frame;
	}

	/**
	 * Set the current animation list
	 * @param newList The new list .
	 */
	public static void setCurrentAnimtionList(MyList newList){
		// Every Add, Remove and Set menu item and button reads this field at click time, so a new
		// value retargets all of them at once; before any list is chosen they pass null to
		// PopUpFrame.frame.checkIfListIsCreated.
		list = newList;
	}

	/**
	 * Return the current animation list
	 *
	 * @return The current list.
	 */
	public static MyList getCurrentAnimtionList(){
		// Null until a list is set here or by the add-test button.
		return list;
	}
	
	/**
	 * Returns the static MyLinkedList
	 * @return The static MyLinkedList
	 */
	public static MyLinkedList getAnimtion_LinkedList(){
		// Like the two getters below, returns the single instance created in the constructor, or
		// null before construction.
		return list_LinkedList;
	}
	
	/**
	 * Returns the static MyDoubleLinkedList
	 * @return The static MyDoubleLinkedList 
	 */
	public static MyDoubleLinkedList getAnimtion_DoubleLinkedList(){
		return list_DoubleLinkedList;
	}
	
	/**
	 * Returns the static MyArrayList
	 * @return The static MyArrayList
	 */
	public static MyArrayList getAnimtion_ArrayList(){
		return list_ArrayList;
	}
	
	/**
	 * Create the application and initialize all elements.
	 */
	public MainClass() {
		// The writers must exist before the lists, because each list constructor receives
		// bufferedWriter, and before initialize, which gives stringWriter to the player.
		stringWriter = new StringWriter();
		bufferedWriter = new BufferedWriter(stringWriter);
		
		/** Initialize all list types */
		list_LinkedList			= new MyLinkedList(bufferedWriter);
		list_DoubleLinkedList	= new MyDoubleLinkedList(bufferedWriter);
		list_ArrayList 			= new MyArrayList(bufferedWriter);
		

		// Builds the frame, player, panels, menus and buttons; the static frame, textArea and
		// player are only non-null after this returns.
		initialize();
		
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		// Preferred window size, clamped below to the screen. On a 1920x1080 screen it stays
		// 1500x1000; on a 1366x768 screen it becomes 1366x768.
		int sizeX = 1500;
		int sizeY = 1000;

		/** create new frame */
		frame = new JFrame("Visualization of list structures");

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
		// Each dimension is the smaller of the preferred size and the screen size.
		sizeX = screenSize.width<sizeX?screenSize.width:sizeX;
		sizeY = screenSize.height<sizeY?screenSize.height:sizeY;
		// Centres the window: on 1920x1080 with 1500x1000 the origin is (960-750, 540-500) = (210,
		// 40); a window that fills the screen gets origin (0, 0).
		frame.setBounds(screenSize.width/2-sizeX/2, screenSize.height/2-sizeY/2, sizeX, sizeY);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// One column; rows 1 to 3 hold the icon bar, split pane and console. Only row 2 has weight
		// 1.0, so all extra height goes to the split pane.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0, 0, 0};
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE};
		frame.getContentPane().setLayout(gridBagLayout);
		// The icon is looked up as a resource relative to the MyImages class.
		frame.setIconImage(new ImageIcon(MyImages.class.getResource("icon.jpg")).getImage());
		
		// The window cannot be shrunk below 700x600.
		frame.setMinimumSize(new Dimension(700,600));
		
		/***
		 ***CREATE ALL ANIMATED PANELS******************************************************
		 ***
		 ***/

		/** Create Animation Panel */
		player = new MiniAnimationPlayer(sizeX,sizeY/3*2,stringWriter);
		
		// player was created above with width sizeX and height sizeY/3*2, where the division
		// happens first: for sizeY 1000 that is 333*2 = 666. getFrame supplies the panel placed on
		// the right of the split pane.
		panel_Player = player.getFrame();
		// A 600 px minimum width stops the divider from squeezing the player narrower than that.
		panel_Player.setMinimumSize(new Dimension(600,0));

		/***
		 ***DOKUMENTATION Panel***************************************************************
		 ***
		 ***/
		// Create an editor pane.
		JEditorPane editorPanel_Doku = new JEditorPane();
		try {
			// The page comes from the system class loader; on IOException the stack trace is
			// printed and the pane stays empty.
			editorPanel_Doku.setPage(ClassLoader.getSystemResource("gui/html/Doku.html"));
		} catch (IOException e1) {e1.printStackTrace();}
		editorPanel_Doku.setEditable(false);
		// Only ACTIVATED events, that is clicks, navigate; hover events (ENTERED, EXITED) are
		// ignored. The linked page replaces the current one in the same pane.
		editorPanel_Doku.addHyperlinkListener(new HyperlinkListener() {
			public void hyperlinkUpdate(HyperlinkEvent e) {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
					try {
						editorPanel_Doku.setPage(e.getURL());
					} catch (IOException e1) {e1.printStackTrace();}
				}
			}
		});
		
		// Put the editor pane in a scroll pane.
		JScrollPane scrollPaneDoku = new JScrollPane();
		// Adding to the viewport makes the editor pane the scroll pane's view.
		scrollPaneDoku.getViewport().add(editorPanel_Doku);
		scrollPaneDoku.setBorder(BorderFactory.createLoweredBevelBorder());
		
		panel_Doku = new JPanel(new BorderLayout());
		panel_Doku.add(scrollPaneDoku);
		// A zero minimum size lets the divider collapse the documentation side completely.
		panel_Doku.setMinimumSize(new Dimension());
		panel_Doku.setBorder(new TitledBorder(BorderFactory.createLoweredBevelBorder(), "Documentation", TitledBorder.CENTER, TitledBorder.TOP, null, new Color(0, 0, 0)));

		
		/***
		 ***ALL Panels***********************************************************************
		 ***
		 ***/
		panelSplit_Main = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panel_Doku, panel_Player);
		panelSplit_Main.setBorder(BorderFactory.createLoweredBevelBorder());
		// Adds the small arrows on the divider that jump it fully to one side.
		panelSplit_Main.setOneTouchExpandable(true);
		
		//add listener to the component, to get one look upon app startup
		panelSplit_Main.addComponentListener(new ComponentAdapter() {
			//resize boolean
			boolean firstResize = true;
			
			// A proportional setDividerLocation needs the pane's real size, which it first has at
			// this first resize; the flag then stops later window resizes from snapping the
			// divider back to the middle and undoing the user's drag.
			@Override
			public void componentResized(ComponentEvent e) {
				if(firstResize){
					// left component has 50% of space from start
					((JSplitPane)e.getComponent()).setDividerLocation( .5 );
					//turn off flag, important!!
					firstResize = false;
				}
			}
		});
		// Row 2 is the only weighted row and fill is BOTH, so the split pane takes all spare
		// space.
		GridBagConstraints gbc_panel_Main = new GridBagConstraints();
		gbc_panel_Main.weighty = 1.0;
		gbc_panel_Main.insets = new Insets(0, 0, 0, 0);
		gbc_panel_Main.fill = GridBagConstraints.BOTH;
		gbc_panel_Main.gridx = 0;
		gbc_panel_Main.gridy = 2;
		frame.getContentPane().add(panelSplit_Main, gbc_panel_Main);
		
		/***
		 ***CONSOLE Panel********************************************************************
		 ***
		 ***/
		panel_Console = new JPanel();
		panel_Console.setLayout(new BorderLayout());
		panel_Console.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Console", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		// With a 100 px preferred height and no weight on row 3, the console keeps that height
		// while the split pane grows.
		panel_Console.setMinimumSize(new Dimension(500, 100));
		panel_Console.setPreferredSize(new Dimension(500, 100));
		panel_Console.setBackground(Color.WHITE);

		GridBagConstraints gbc_panel_Console = new GridBagConstraints();
		// Zero weight keeps this row at the console's preferred height.
		gbc_panel_Console.weighty = 0.0;
		gbc_panel_Console.anchor = GridBagConstraints.SOUTH;
		gbc_panel_Console.fill = GridBagConstraints.BOTH;
		gbc_panel_Console.gridx = 0;
		gbc_panel_Console.gridy = 3;

		textArea = new JTextArea(); 
		JScrollPane scroll = new JScrollPane ( textArea ); 

		// Read-only for the user; printInConsole is the way text gets in.
		textArea.setEditable(false);
		panel_Console.add(scroll, BorderLayout.CENTER);
		frame.getContentPane().add(panel_Console, gbc_panel_Console);

		/***
		 ***ANIMATION START******************************************************************
		 ***
		 ***/
		//Start the first Animation (Welcom Message)
		player.runAnimation("");
		// The player is started with an empty command string and then given its welcome title,
		// before any menu or button exists.
		player.setWelcomTitle();

		/***
		 ***TOP MENU_Panel*******************************************************************
		 ***
		 ***/

		/** Set all new Items in the Menu Bar */
		setAllMenuItems();
		
		/***
		 ***TOP ICON_Panel*******************************************************************
		 ***
		 ***/

		setAllButtonsIcons();
	}
	
	/**
	 * Prints given text on the Console
	 * @param s The text to be printed on the console
	 */
	public static void printInConsole(String s){
		// While textArea is null the message is dropped. A newline is added only when text is
		// already present, so printing "A" then "B" gives "A\nB" with no leading or trailing
		// newline.
		if(textArea!=null){
			if(!textArea.getText().equals("")){
				textArea.append("\n");
			}
			textArea.append(s);
			// Moving the caret to the end makes the scroll pane follow the newest line.
			textArea.setCaretPosition(textArea.getDocument().getLength());
		}
	}
	
	/**
	 * Null until initialize has run.
	 */
	public static MiniAnimationPlayer getPlayer(){
		return player;
	}
	
	/**
	 * The same instance the three lists received at construction.
	 */
	public static BufferedWriter getBufferedWriter(){
		return bufferedWriter;
	}
	
	/**
	 * The buffer under getBufferedWriter, also handed to the player.
	 */
	public static StringWriter getStringWriter(){
		return stringWriter;
	}

	/**
	 * Sets all menu items in the menu bar.
	 */
	private void setAllMenuItems(){
		/** Create Menu */
		JMenuBar menuBar = new JMenuBar();
		menuBar.setBackground(Color.WHITE);
		GridBagConstraints gbc_menuBar = new GridBagConstraints();
		gbc_menuBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_menuBar.gridx = 0;
		gbc_menuBar.gridy = 0;
		// setJMenuBar places the bar above the content pane, outside its grid layout.
		frame.setJMenuBar(menuBar);

		/***
		 ***FILE*****************************************************************************
		 ***/
		//Open - Save
		JMenu menu_File = new JMenu("File");
		// Like every menu item in this method, the anonymous subclass raises its preferred size to
		// at least 150x20 px and keeps larger natural sizes: a 90x18 item becomes 150x20, a 210x18
		// item becomes 210x20.
		menu_File.add(new JMenuItem("Open Animation"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		// getItem(0) is the item just added, so the order of the add calls decides which listener
		// goes on which item; inserting an item earlier would shift these indexes.
		menu_File.getItem(0).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {

		    	openFile();
		    }
		});
		menu_File.add(new JMenuItem("Save Animation"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		// Shares saveFile with the Save icon button.
		menu_File.getItem(1).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	saveFile();
		    }
		});
		menuBar.add(menu_File);

		/***
		 ***EXAMPLES*************************************************************************
		 ***/
		JMenu menu_Examples = new JMenu("Examples");
		menu_Examples.add(new JMenuItem("SinglyLinkedList"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Examples.getItem(0).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// The example file is located as a resource next to MyList, turned into a File
		    	// through its path and handed to the player to parse.
		    	player.parseActionsFromActionFile(new File(MyList.class.getResource("examples/Example_LinkedList.vols").getPath()));
		    }
		});
		menu_Examples.add(new JMenuItem("DoublyLinkedList"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Examples.getItem(1).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	player.parseActionsFromActionFile(new File(MyList.class.getResource("examples/Example_DoubleLinkedList.vols").getPath()));
		    }
		});
		menu_Examples.add(new JMenuItem("ArrayList"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Examples.getItem(2).addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				player.parseActionsFromActionFile(new File(MyList.class.getResource("examples/Example_ArrayList.vols").getPath()));
			}
		});
		menuBar.add(menu_Examples);
		
		/***
		 ***CREATE ITEMS*********************************************************************
		 ***/
		JMenu menu_Create = new JMenu("Create");
		menu_Create.add(new JMenuItem("SinglyLinkedList"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Create.getItem(0).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Passes the existing list_LinkedList instance to the create dialog; list itself
		    	// is not changed by this handler.
		    	PopUpFrame.frame.setOptionsToCreate(list_LinkedList);
		    }
		});
		menu_Create.add(new JMenuItem("DoublyLinkedList"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Create.getItem(1).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	PopUpFrame.frame.setOptionsToCreate(list_DoubleLinkedList);
		    }
		});
		menu_Create.add(new JMenuItem("ArrayList"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Create.getItem(2).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	PopUpFrame.frame.setOptionsToCreate(list_ArrayList);
		    }
		});
		menuBar.add(menu_Create);

		/***
		 ***HANDLE ITEMS*********************************************************************
		 ***/
		JMenu menu_Action = new JMenu("Action");
		menu_Action.add(new JMenuItem("Add"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Action.getItem(0).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Each Action item first passes the current list to checkIfListIsCreated and opens
		    	// its dialog only when that returns true. Add passes the count of non-null
		    	// elements as its second argument, e.g. 3 for a list holding three elements.
		    	if(PopUpFrame.frame.checkIfListIsCreated(list)){
		    		PopUpFrame.frame.setOptionsToAdd(list,list.getVectorElementsWithoutNulls().size());
				}
		    }
		});
		//add Remove
		menu_Action.add(new JMenuItem("Remove"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Action.getItem(1).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Remove and Set both pass 0 as the second argument, whatever the list holds.
		    	if(PopUpFrame.frame.checkIfListIsCreated(list))
		    		PopUpFrame.frame.setOptionsToRemove(list, 0);

		    }
		});
		menu_Action.add(new JMenuItem("Set"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menu_Action.getItem(2).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	if(PopUpFrame.frame.checkIfListIsCreated(list))
		    		PopUpFrame.frame.setOptionsToSet(list,0);
		    }
		});
		menuBar.add(menu_Action);

		/***
		 ***SHOW PANELS***********************************************************************
		 ***/
		
		JMenu menu_Window = new JMenu("Window");
		menu_Window.add(new JMenuItem("Switch Visibility - ConsolePanel"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menuBar.add(menu_Window);
		menu_Window.getItem(0).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// A hidden component takes no space in a GridBagLayout, so hiding the console
		    	// hands its row's height to the split pane.
		    	panel_Console.setVisible(!panel_Console.isVisible());
		    }
		});
		
		/***
		 ***- - - - -INFORMATION ABOUT APP****************************************************
		 ***/
		JMenu menu_Help = new JMenu("Help");
		menu_Help.add(new JMenuItem("About"){
				private static final long serialVersionUID = 1L;

			@Override
			public Dimension getPreferredSize()
		    {
				Dimension d = super.getPreferredSize();
		      d.width = Math.max(d.width,  150);
		      d.height = Math.max(d.height, 20);
		      return d;
		    }
		 
			}
		);
		menuBar.add(menu_Help);
		menu_Help.getItem(0).addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Shows the shared AboutFrame.frame instead of creating a new window on each
		    	// click.
		    	AboutFrame.frame.setVisible(true);
		    }
		});
	}

	/***
	 ***ALL BUTTON_Panel*****************************************************************
	 ***
	 ***/

	/** Sets all buttons with their design and their function */
	private void setAllButtonsIcons(){

		// Preferred, minimum and maximum height are all 55 px, enough for the 50 px icons plus
		// their 5 px bottom insets.
		panel_IconBar = new JPanel();
		panel_IconBar.setPreferredSize(new Dimension(0,55));
		panel_IconBar.setMinimumSize(new Dimension(0, 55));
		panel_IconBar.setMaximumSize(new Dimension(0, 55));
		GridBagConstraints gbc_panel_IconBar = new GridBagConstraints();
		gbc_panel_IconBar.weighty = 0.0;
		gbc_panel_IconBar.insets = new Insets(5, 0, 0, 0);
		gbc_panel_IconBar.fill = GridBagConstraints.BOTH;
		gbc_panel_IconBar.gridx = 0;
		// Row 1 of the frame, with a 5 px gap above; weighty 0 keeps it at its fixed height.
		gbc_panel_IconBar.gridy = 1;
		GridBagLayout gbl_panel_IconBar = new GridBagLayout();
		// Columns 0 to 10 are used in order: Open, Save, separator, singly linked, doubly linked,
		// array list, separator, Add, Remove, Set, add-test. All column weights are 0, so no
		// button is stretched.
		gbl_panel_IconBar.columnWidths = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
		gbl_panel_IconBar.rowHeights = new int[]{0, 0};
		gbl_panel_IconBar.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_panel_IconBar.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		panel_IconBar.setLayout(gbl_panel_IconBar);
		frame.getContentPane().add(panel_IconBar, gbc_panel_IconBar);

		/***
		 ***FILE*****************************************************************************
		 ***/

		//Open - Save
		ImageIcon icon_Open = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_Open.png")), 50, 50);
		// Open and Save icons are scaled to 50x50, the rest to 40x50; each button's preferred size
		// is set to its scaled icon's size.
		JButton button_Open = new JButton(icon_Open);
		button_Open.setPreferredSize(new Dimension(icon_Open.getIconWidth(),icon_Open.getIconHeight()));
		GridBagConstraints gbc_button_Open = new GridBagConstraints();
		gbc_button_Open.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_Open.insets = new Insets(0, 10, 5, 10);
		gbc_button_Open.gridx = 0;
		gbc_button_Open.gridy = 0;
		button_Open.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same handler as File, Open Animation.
		    	openFile();
		    }
		});
		button_Open.setToolTipText("Open an AnimalList File");
		panel_IconBar.add(button_Open, gbc_button_Open);

		ImageIcon icon_Save = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_Save.png")), 50, 50);
		JButton button_Save = new JButton(icon_Save);
		button_Save.setPreferredSize(new Dimension(icon_Save.getIconWidth(),icon_Save.getIconHeight()));
		GridBagConstraints gbc_button = new GridBagConstraints();
		gbc_button.anchor = GridBagConstraints.NORTHWEST;
		gbc_button.insets = new Insets(0, 0, 5, 10);
		gbc_button.gridx = 1;
		gbc_button.gridy = 0;
		button_Save.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same handler as File, Save Animation.
		    	saveFile();
		    }
		});
		button_Save.setToolTipText("Save in an Animal File");
		panel_IconBar.add(button_Save, gbc_button);
		
		//separator 1
		JSeparator separator = new JSeparator(SwingConstants.VERTICAL);
		// A 5x50 vertical separator divides the file buttons from the create buttons.
		separator.setPreferredSize(new Dimension(5,50));
		separator.setBackground(Color.BLACK);
		GridBagConstraints gbc_separator = new GridBagConstraints();
		gbc_separator.anchor = GridBagConstraints.NORTHWEST;
		gbc_separator.insets = new Insets(0, 0, 5, 7);
		gbc_separator.gridx = 2;
		gbc_separator.gridy = 0;
		panel_IconBar.add(separator, gbc_separator);

		/***
		 ***CREATE ITEMS*********************************************************************
		 ***/

		//LL
		ImageIcon icon_LL = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_LL.png")), 40, 50);
		JButton button_LL = new JButton(icon_LL);
		button_LL.setPreferredSize(new Dimension(icon_LL.getIconWidth(),icon_LL.getIconHeight()));
		GridBagConstraints gbc_button_LL = new GridBagConstraints();
		gbc_button_LL.insets = new Insets(0, 0, 5, 10);
		gbc_button_LL.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_LL.gridx = 3;
		gbc_button_LL.gridy = 0;
		button_LL.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same action as Create, SinglyLinkedList in the menu.
		    	PopUpFrame.frame.setOptionsToCreate(list_LinkedList);
		    }
		});
		button_LL.setToolTipText("Create a new SinglyLinkedList");
		panel_IconBar.add(button_LL, gbc_button_LL);

		//DLL
		ImageIcon icon_DLL = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_DLL.png")), 40, 50);
		JButton button_DLL = new JButton(icon_DLL);
		button_DLL.setPreferredSize(new Dimension(icon_DLL.getIconWidth(),icon_DLL.getIconHeight()));
		GridBagConstraints gbc_button_DLL = new GridBagConstraints();
		gbc_button_DLL.insets = new Insets(0, 0, 5, 10);
		gbc_button_DLL.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_DLL.gridx = 4;
		gbc_button_DLL.gridy = 0;
		button_DLL.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same action as Create, DoublyLinkedList in the menu.
		    	PopUpFrame.frame.setOptionsToCreate(list_DoubleLinkedList);
		    }
		});
		button_DLL.setToolTipText("Create a new DoublyLinkedList");
		panel_IconBar.add(button_DLL, gbc_button_DLL);

		//AL
		ImageIcon icon_AL = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_AL.png")), 40, 50);
		JButton button_AL = new JButton(icon_AL);
		button_AL.setPreferredSize(new Dimension(icon_AL.getIconWidth(),icon_AL.getIconHeight()));
		GridBagConstraints gbc_button_AL = new GridBagConstraints();
		gbc_button_AL.insets = new Insets(0, 0, 5, 10);
		gbc_button_AL.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_AL.gridx = 5;
		gbc_button_AL.gridy = 0;
		button_AL.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same action as Create, ArrayList in the menu.
		    	PopUpFrame.frame.setOptionsToCreate(list_ArrayList);
		    }
		});
		button_AL.setToolTipText("Create a new ArrayList");
		panel_IconBar.add(button_AL, gbc_button_AL);
		
		//separator 2
		JSeparator separator2 = new JSeparator(SwingConstants.VERTICAL);
		separator2.setPreferredSize(new Dimension(5,50));
		separator2.setBackground(Color.BLACK);
		GridBagConstraints gbc_separator2 = new GridBagConstraints();
		gbc_separator2.insets = new Insets(0, 0, 5, 7);
		gbc_separator2.anchor = GridBagConstraints.NORTHWEST;
		gbc_separator2.gridx = 6;
		gbc_separator2.gridy = 0;
		panel_IconBar.add(separator2, gbc_separator2);

		/***
		 ***HANDLE ITEMS*********************************************************************
		 ***/

		//Add
		ImageIcon icon_Add = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_Add.png")), 40, 50);
		JButton button_Add = new JButton(icon_Add);
		button_Add.setPreferredSize(new Dimension(icon_Add.getIconWidth(),icon_Add.getIconHeight()));
		GridBagConstraints gbc_button_Add = new GridBagConstraints();
		gbc_button_Add.insets = new Insets(0, 0, 5, 10);
		gbc_button_Add.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_Add.gridx = 7;
		gbc_button_Add.gridy = 0;
		button_Add.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same check and arguments as Action, Add in the menu.
		    	if(PopUpFrame.frame.checkIfListIsCreated(list)){
		    		PopUpFrame.frame.setOptionsToAdd(list,list.getVectorElementsWithoutNulls().size());
				}
		    }
		});
		button_Add.setToolTipText("Add a new element to the current list");
		panel_IconBar.add(button_Add, gbc_button_Add);

		//Remove
		ImageIcon icon_Remove = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_Remove.png")), 40, 50);
		JButton button_Remove = new JButton(icon_Remove);
		button_Remove.setPreferredSize(new Dimension(icon_Remove.getIconWidth(),icon_Remove.getIconHeight()));
		GridBagConstraints gbc_button_Remove = new GridBagConstraints();
		gbc_button_Remove.insets = new Insets(0, 0, 5, 10);
		gbc_button_Remove.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_Remove.gridx = 8;
		gbc_button_Remove.gridy = 0;
		button_Remove.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same check and arguments as Action, Remove in the menu.
		    	if(PopUpFrame.frame.checkIfListIsCreated(list))
		    		PopUpFrame.frame.setOptionsToRemove(list, 0);
		    }
		});
		button_Remove.setToolTipText("Remove an element from the current list");
		panel_IconBar.add(button_Remove, gbc_button_Remove);

		//Set
		ImageIcon icon_Set = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_Set.png")), 40, 50);
		JButton button_Set = new JButton(icon_Set);
		button_Set.setPreferredSize(new Dimension(icon_Set.getIconWidth(),icon_Set.getIconHeight()));
		GridBagConstraints gbc_button_Set = new GridBagConstraints();
		gbc_button_Set.insets = new Insets(0, 0, 5, 10);
		gbc_button_Set.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_Set.gridx = 9;
		gbc_button_Set.gridy = 0;
		button_Set.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
		    	// Same check and arguments as Action, Set in the menu.
		    	if(PopUpFrame.frame.checkIfListIsCreated(list))
		    		PopUpFrame.frame.setOptionsToSet(list,0);
		    }
		});
		button_Set.setToolTipText("Set an element in the current list");
		panel_IconBar.add(button_Set, gbc_button_Set);
		
		//Add test element
		ImageIcon icon_AddTest = reziseIconTo(new ImageIcon(MyImages.class.getResource("Buttons_Menu_AddTest.png")), 40, 50);
		JButton button_AddTest = new JButton(icon_AddTest);
		button_AddTest.setPreferredSize(new Dimension(icon_AddTest.getIconWidth(),icon_AddTest.getIconHeight()));
		GridBagConstraints gbc_button_AddTest = new GridBagConstraints();
		gbc_button_AddTest.insets = new Insets(0, 0, 5, 10);
		gbc_button_AddTest.anchor = GridBagConstraints.NORTHWEST;
		gbc_button_AddTest.gridx = 10;
		gbc_button_AddTest.gridy = 0;
		button_AddTest.addActionListener(new ActionListener() {
			// The counter lives in this listener, so keys run Key_1, Key_2, Key_3 across all
			// clicks and are not reset when the current list changes.
			private int counter = 1;
		    @Override
			public void actionPerformed(ActionEvent e) {
		    	// With no list chosen, list_ArrayList becomes the current list directly, without
		    	// the setter, and its first element goes through startListAnimation; later clicks
		    	// append via addElementAtPosition at the index equal to the count of non-null
		    	// elements, e.g. index 2 after two elements.
		    	if(list==null){
		    		list = list_ArrayList; /** Creates ArrayList only as an example. */
		    		list.startListAnimation(list.getVectorElementsWithoutNulls().size(), "Key_" + counter, true, true);
		    	}else{
		    		list.addElementAtPosition(list.getVectorElementsWithoutNulls().size(), "Key_" + counter, true, true);
		    	}
		    	// Incremented on both branches, so the first click uses Key_1 and the second
		    	// Key_2.
		    	counter++;
		    }
		});
		button_AddTest.setToolTipText("Add a test element to the current List");
		panel_IconBar.add(button_AddTest, gbc_button_AddTest);
	}

	/**
	 * Resize given ImageIcon to new dimensions
	 * 
	 * @param icon
	 *            ImageIcon to be resized
	 * @param width
	 *            New Width
	 * @param height
	 *            New Height
	 * @return Resized ImageIcon
	 */
	private ImageIcon reziseIconTo(ImageIcon icon, int width, int height) {
		// getScaledInstance ignores the aspect ratio, so a square source asked for 40x50 is
		// stretched. Wrapping the result in a new ImageIcon waits for the image to load, which is
		// why callers can read 40 and 50 back from getIconWidth and getIconHeight.
		return new ImageIcon(icon.getImage().getScaledInstance(width, height,
				java.awt.Image.SCALE_SMOOTH));
	}
	
	
	/*****************************************************************************************
	 **********HANDLE BUTTONS****************************************************************
	 ****************************************************************************************/


	private void saveFile(){
		// Offers two formats and writes one of the player's animation code strings to the chosen
		// file: element 2 for the .asu filter, element 5 for the .vols filter.
		try {

			FileFilter filter_asuNormal;
			FileFilter filter_asuList;

			// The dialog opens in the process's current working directory.
			JFileChooser fdialog = new JFileChooser(new File("."));
			// Removes the first choosable filter, which in JFileChooser is by default the
			// accept-all filter, so only the two filters below are offered.
			fdialog.removeChoosableFileFilter(fdialog.getChoosableFileFilters()[0]);
			filter_asuNormal = new FileFilter(){ 

				@Override
				public boolean accept(File f){ 
					// Directories are accepted so the user can still navigate folders; the
					// extension test is case-insensitive.
					if(f.getName().toLowerCase().endsWith(".asu") || f.isDirectory()){ 
						return true; 
					}else {
						return false; 
					}
				}

				@Override
				public String getDescription(){ 
					return "Animal Script File (.asu)";
				} 
			};
			fdialog.addChoosableFileFilter(filter_asuNormal);

			filter_asuList = new FileFilter(){ 

				@Override
				public boolean accept(File f){ 
					if(f.getName().toLowerCase().endsWith(".vols") || f.isDirectory()){ 
						return true; 
					}else {
						return false; 
					}
				}

				@Override
				public String getDescription(){ 
					return "Visualization of list structures (.vols)";
				} 
			};
			fdialog.addChoosableFileFilter(filter_asuList);

			fdialog.setDialogType(JFileChooser.SAVE_DIALOG);
			fdialog.setDialogTitle("Save List Animation");
			// .vols is preselected when the dialog opens.
			fdialog.setFileFilter(filter_asuList);

			// Cancel or a dialog error returns without any console message.
			if(fdialog.showSaveDialog(frame) != JFileChooser.APPROVE_OPTION) return;
			File saveFile = fdialog.getSelectedFile();
			if(saveFile==null){
				return;
			}
			try {
				// The selected filter's extension is appended when the name lacks it: "demo" with
				// the .vols filter becomes "demo.vols", while "demo.vols" is kept.
				if(fdialog.getFileFilter().equals(filter_asuNormal) && !saveFile.getName().endsWith(".asu")){saveFile = new File(saveFile.getAbsolutePath().concat(".asu"));}
				else if(fdialog.getFileFilter().equals(filter_asuList) && !saveFile.getName().endsWith(".vols")) saveFile = new File(saveFile.getAbsolutePath().concat(".vols"));
				// An existing file of that name is deleted first so the write below replaces its content.
				if(saveFile.exists()) saveFile.delete();
				saveFile.createNewFile();
			} catch (IOException f) {
				// A failure while preparing the file ends the save here, before anything is
				// written.
				printInConsole("Can't save List Animation File!");
				return;
			}
			FileWriter fWriter= new FileWriter(saveFile);
			// The filter active at approval decides both the appended extension and which code
			// string is written, so name and content match.
			if(fdialog.getFileFilter().equals(filter_asuNormal)) fWriter.write(player.getAnimationCodes()[2]);
			else if(fdialog.getFileFilter().equals(filter_asuList)) fWriter.write(player.getAnimationCodes()[5]);
			// Flush and close come before the success message; an IOException while writing falls
			// to the outer catch and prints the same failure text.
			fWriter.flush();
			fWriter.close();

			printInConsole("Save List Animation File was successfull!");
		}
		catch (IOException f) {
			printInConsole("Can't save List Animation File!");
		}
	}

	/**
	 * Only .vols files are offered. The chosen file, with .vols appended if missing, is passed to
	 * the player when it exists; otherwise a failure message is printed.
	 */
	private void openFile(){

		FileFilter filter_asuList;

		JFileChooser fdialog = new JFileChooser(new File("."));
		// As in saveFile, drops the default accept-all filter so only .vols files and folders are
		// listed.
		fdialog.removeChoosableFileFilter(fdialog.getChoosableFileFilters()[0]);
		filter_asuList = new FileFilter(){ 

			@Override
			public boolean accept(File f){ 
				if(f.getName().toLowerCase().endsWith(".vols") || f.isDirectory()){ 
					return true; 
				}else {
					return false; 
				}
			}

			@Override
			public String getDescription(){ 
				return "Visualization of list structures (.vols)";
			} 
		};
		fdialog.addChoosableFileFilter(filter_asuList);
		fdialog.setDialogType(JFileChooser.OPEN_DIALOG);
		fdialog.setDialogTitle("Open List Animation");
		fdialog.setFileFilter(filter_asuList);

		if(fdialog.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION){
			printInConsole("Can't open List Animation File!");
		}else{
			File openFile = fdialog.getSelectedFile();
			if(openFile==null){
				return;
			}
			// A typed name without the extension gets .vols appended: "demo" becomes "demo.vols",
			// which must then exist for the open to proceed.
			if(!openFile.getName().endsWith(".vols")){openFile = new File(openFile.getAbsolutePath().concat(".vols"));}

			if(openFile.exists()) {
				// The success message is printed once parseActionsFromActionFile returns.
				player.parseActionsFromActionFile(openFile);
				printInConsole("Open List Animation File was successfull!");
			}

			else{
				printInConsole("Can't open List Animation File!");
			}
		}
	}
	
	/**
	 * Creates and shows the waiting frame until the application is launched. 
	 */
	private static void setWaitingFrame(){
	
		// frame_waiting is assigned before anything else so main's dispose runnable can find it.
		// The dialog is modal, so the final setVisible(true) blocks this event-thread call until
		// the dialog is disposed.
		frame_waiting = new JDialog();
		frame_waiting.setModal(true);
		frame_waiting.setTitle("Launching VOLS");
		frame_waiting.getContentPane().setLayout(new GridBagLayout());
		frame_waiting.setAlwaysOnTop(true);
		// No title bar, always on top, with a 3 px black border drawn on the content pane instead.
		frame_waiting.setUndecorated(true);
		frame_waiting.setIconImage(new ImageIcon(MyImages.class.getResource("icon.jpg")).getImage());
		((JPanel) frame_waiting.getContentPane()).setBorder(new LineBorder(new Color(0, 0, 0), 3));
		frame_waiting.setResizable(false);
		frame_waiting.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// These bounds only fix the 400x100 size; the position is recomputed below.
		frame_waiting.setBounds(100, 100, 400, 100);
		
		JLabel label = new JLabel("Please wait, launching the application...");
		label.setFont(new Font("Serif", Font.BOLD, 20));
		frame_waiting.getContentPane().add(label);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize(); 
		// Size is clamped to the screen and the dialog centred: on a 1920x1080 screen the 400x100
		// dialog lands at (960-200, 540-50) = (760, 490).
		int sizeX = screenSize.width<frame_waiting.getWidth() ?screenSize.width:frame_waiting.getWidth()   ;
		int sizeY = screenSize.height<frame_waiting.getHeight()?screenSize.height:frame_waiting.getHeight() ;
		frame_waiting.setBounds(screenSize.width/2-sizeX/2, screenSize.height/2-sizeY/2, sizeX, sizeY);
		frame_waiting.setVisible(true);
	}

}
