/*
 * Builds a Swing panel that plays two AnimalScript animations stacked in a split pane: a list view
 * on top and a code view below, with navigation buttons, zoom sliders and a step slider. Each user
 * action is a script chunk read from the shared StringWriter and appended to allCodeList. After
 * each change the whole list is joined, split by getScript into a list script and a code script,
 * parsed, and handed to two AnimationControllers. The list controller leads, and
 * setAllRightComponents moves the code controller, buttons, slider and code-panel visibility to
 * match its step. Action boundaries come from counting "{\n" blocks per chunk. A step that ends an
 * action counts as an interaction window.
 */
package jaldeTix;

import animal.graphics.PTGraphicObject;
import animal.gui.AnimalMainWindow;
import animal.gui.GraphicVectorEntry;
import animal.main.Animal;
import animal.main.AnimalConfiguration;
import animal.main.Animation;
import animal.main.AnimationCanvas;
import animal.main.AnimationController;
import animal.main.AnimationListEntry;
import animal.main.AnimationState;

import animalscript.core.AnimalScriptParser;

import soldeTo.HandScrollListener;
import soldeTo.JTextFieldLimit;

import gui.MainClass;
import gui.PopUpFrame;

import images.MyImages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.LinkedList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import listen.MyList;

/**
 * The constructor runs initConfig before anything else. setAnimation must run before any method
 * that reads controller_List or controller_Code, and setAllRightComponents needs the list
 * controller.
 */
public class MiniAnimationPlayer {

	// Some Intern Objects
	AnimalConfiguration animalConfig;

	// The views and canvases.
	private Animation animation_List, animation_Code;
	/**
	 * Both canvases start at the constructor's size and are later resized by
	 * setAnimationCanvasDimension to fit their objects or their viewport.
	 */
	private AnimationCanvas animationCanvas_List, animationCanvas_Code;
	/**
	 * The outer panel handed out by getFrame, not a window. Its BorderLayout holds the sliders in
	 * the north, the split views in the center and the buttons in the south.
	 */
	private JPanel frame;

	// Buttons
	private AbstractButton button_StepF, button_Pause, button_StepB,button_Play, button_UndoLastAction,button_Start,button_End,button_Cut, button_LastAction, button_NextAction;
	/**
	 * Holds the text of the newest action. loadNewAnimationDatas reads it and then empties all but
	 * its last character.
	 */
	private StringWriter sw;
	// The control objects.
	private AnimationController controller_List, controller_Code;

	/**
	 * Cached so getParser(false) can return the same instance; getParser(true) replaces it.
	 */
	private AnimalScriptParser parser_AnimalScript;

	/**
	 * Vertical split with the list view on top and the code view below; its divider position is
	 * saved and restored when the code view hides and shows.
	 */
	private JSplitPane panelSplit_DrawAll;

	private JScrollPane panel_Animation_List, panel_Animation_Code;

	/**
	 * Step slider, three-digit step field and "/max" label. All three are refreshed together in
	 * setAllRightComponents.
	 */
	private JSlider slider_Step;
	private JTextFieldLimit textField_Step;
	private JLabel label_StepMax;

	/**
	 * Public Constructor
	 * @param width Initial width of Panel
	 * @param height Initial height of Panel
	 */
	public MiniAnimationPlayer(int width, int height, StringWriter stringWriter) {
		// Stored before initConfig, since later reloads read this writer.
		this.sw = stringWriter;
		initConfig(width, height);
	}
	/**
	 * Get the button which undoes the last action
	 * @return the undo button
	 */
	public AbstractButton getButton_Reload() {
		return button_UndoLastAction;
	}
	/**
	 * Get the Parser, which creates Animations
	 * 
	 * @param newParser boolean, to create a fresh Parser
	 * @return AnimalScriptParser, to generate an Animation
	 */
	public AnimalScriptParser getParser(boolean newParser) {
		// A cached parser is returned only when one exists and no fresh one was asked for;
		// otherwise a new parser replaces the cached one.
		if (parser_AnimalScript != null && !newParser) {
			return parser_AnimalScript;
		}
		return parser_AnimalScript = new AnimalScriptParser();
	}
	/**
	 * Generates a new Canvas to draw Animations on
	 * 
	 * @param width Initial Witdth
	 * @param height Initial height
	 */
	public void initConfig(int width, int height) {
		// Generate the Animal-Interface-Configuration
		final Animal animal1 = Animal.get();
		// Obtains the Animal singleton and its configuration before any canvas is built.
		animal1.setAutoloadLastFile(false);
		animalConfig = Animal.getAnimalConfiguration();
		new AnimalMainWindow(animal1, animalConfig.getProperties(), false, true);
		animalConfig.initializeAllEditors();

		// An empty canvas with no objects in it.
		animation_List = new Animation();
		animation_Code = new Animation();
		// Stays false until the first script is parsed in setAnimationsFromScript.
		Animal.setAnimationLoadFinished(false);

		// Generate a new Canvs to draw Elements of the Animation on it
		animationCanvas_List = new AnimationCanvas();
		// Drops the first mouse listener the canvas registers for itself. This needs at least one
		// listener, or indexing the empty array throws.
		animationCanvas_List.removeMouseListener(animationCanvas_List.getMouseListeners()[0]);
		animationCanvas_List.initSize();
		// Initial size only; the resize listeners below replace it with
		// setAnimationCanvasDimension.
		animationCanvas_List.setExplicitSize(new Dimension(width, height));
		animationCanvas_List.setVisible(true);
		animationCanvas_Code = new AnimationCanvas();
		animationCanvas_Code.removeMouseListener(animationCanvas_Code.getMouseListeners()[0]);
		animationCanvas_Code.initSize();
		animationCanvas_Code.setExplicitSize(new Dimension(width, height));
		animationCanvas_Code.setVisible(true);

		
		panel_Animation_Code = new JScrollPane(animationCanvas_Code);
		// A minimum height of 0 lets the divider push the code view all the way down.
		panel_Animation_Code.setMinimumSize(new Dimension(200,0));
		// Any resize of either scroll pane shifts the divider, so both canvases are refitted, not
		// just this one.
		panel_Animation_Code.addComponentListener(new ComponentListener() {
			@Override public void componentShown(ComponentEvent e) {}
			@Override public void componentMoved(ComponentEvent e) {}
			@Override public void componentHidden(ComponentEvent e) {}
			@Override
			public void componentResized(ComponentEvent e) {
				setAnimationCanvasDimension(animationCanvas_Code);
				setAnimationCanvasDimension(animationCanvas_List);
			}
		});
		// Hidden at start. setAllRightComponents shows it once the list step is not at the end of
		// an action.
		panel_Animation_Code.setVisible(false);

		// One listener object serves both drag motion and press or release, so both registrations
		// are needed for hand scrolling.
		HandScrollListener handScrollListener_AnimationCode = new HandScrollListener(panel_Animation_Code);
		animationCanvas_Code.addMouseMotionListener(handScrollListener_AnimationCode);
		animationCanvas_Code.addMouseListener(handScrollListener_AnimationCode);

		panel_Animation_List = new JScrollPane(animationCanvas_List);
		panel_Animation_List.addComponentListener(new ComponentListener() {
			@Override public void componentShown(ComponentEvent e) {}
			@Override public void componentMoved(ComponentEvent e) {}
			@Override public void componentHidden(ComponentEvent e) {}
			@Override
			public void componentResized(ComponentEvent e) {
				setAnimationCanvasDimension(animationCanvas_Code);
				setAnimationCanvasDimension(animationCanvas_List);
			}
		});
		HandScrollListener handScrollListener_Animation_List = new HandScrollListener(panel_Animation_List);
		animationCanvas_List.addMouseMotionListener(handScrollListener_Animation_List);
		animationCanvas_List.addMouseListener(handScrollListener_Animation_List);
		// Click handler for the list canvas. On step 1 a left click acts as a menu over the
		// welcome screen's rectangles. Clicks at the end of the newest action go to the current
		// list object.
		animationCanvas_List.addMouseListener(new MouseListener() {
			@Override public void mouseReleased(MouseEvent e) {}
			@Override public void mousePressed(MouseEvent e) {}
			@Override public void mouseExited(MouseEvent e) {}
			@Override public void mouseEntered(MouseEvent e) {}
			@Override public void mouseClicked(MouseEvent e) {
				// Dont do anything if the "Parsing!"-Fenster is running.
				if(frame_waiting!=null && frame_waiting.isVisible()){return;}

				// First Step is important for creating a new List And only then
				if(!(controller_List.getAnimationState().getStep() == 1 && SwingUtilities.isLeftMouseButton(e))) {
					// Handles any click other than a left click on step 1. Only with more than the
					// welcome chunk stored, and the step at the last step of the newest action, is
					// the click passed on. For example, with chunks of 1, 3 and 2 steps the newest
					// action ends at step 6, so only clicks on step 6 reach handleMouseClick.
					if (allCodeList.size() > 1 && controller_List.getAnimationState().getStep() == getFirstAndLastStepOfAction(allCodeList.size()-1)[1] ) {
						MainClass.getCurrentAnimtionList().handleMouseClick(e, animationCanvas_List);
					}
					return;
				}

				// Searches every object on the canvas. Only objects whose names start with "rect"
				// are buttons, matching the names written in setWelcomTitle.
				for (GraphicVectorEntry o : animationCanvas_List.getObjects().convertToArray()) {
					PTGraphicObject object = o.getGraphicObject();
					// The hit box is the object's box grown by 10 pixels on each side and then
					// scaled by the zoom, so it matches what is drawn on screen.
					if (object.getObjectName().startsWith("rect") && getRealBoundingBox(getRectangleArroundText(object.getBoundingBox()), animationCanvas_List).contains(e.getPoint())) {
						if (object.getObjectName().equals("rectCreate_LL")) {
							PopUpFrame.frame.setOptionsToCreate(MainClass.getAnimtion_LinkedList());
						} else if (object.getObjectName().equals("rectCreate_DLL")) {
							PopUpFrame.frame.setOptionsToCreate(MainClass.getAnimtion_DoubleLinkedList());
						} else if (object.getObjectName().equals("rectCreate_AL")) {
							PopUpFrame.frame.setOptionsToCreate(MainClass.getAnimtion_ArrayList());
						} else if (object.getObjectName().equals("rectExample_LL")) {
							// The example is given as a resource path. If that path is not
							// readable as a file, parseActionsFromActionFile opens it again as a
							// class resource.
							parseActionsFromActionFile(new File(MyList.class.getResource("examples/Example_LinkedList.vols").getPath()));
						} else if (object.getObjectName().equals("rectExample_DLL")) {
							parseActionsFromActionFile(new File(MyList.class.getResource("examples/Example_DoubleLinkedList.vols").getPath()));
						} else if (object.getObjectName().equals("rectExample_AL")) {
							parseActionsFromActionFile(new File(MyList.class.getResource("examples/Example_ArrayList.vols").getPath()));
						} else {
							System.out.println("Unkown Interaction with: " + object.getObjectName());
						}
						// The first rectangle hit ends the search, so overlapping rectangles never
						// fire twice.
						return;
					}
				}
				return;
			}

			private Rectangle getRectangleArroundText(Rectangle rec) {
				// Grows a rectangle by 10 pixels on every side. For example, (50, 60, 100, 20)
				// becomes (40, 50, 120, 40).
				return new Rectangle(rec.x-10, rec.y-10, rec.width+20, rec.height+20);
			}
		});
		// Generate the complete Panel which contains all parts needed:
		// Control: Buttons for steps
		// Zoom and Shape : Functions to change the size and shape of the canvas
		frame = new JPanel();
		frame.setLayout(new BorderLayout());

		// The list view goes on top and the code view below; a resize weight of 0.5 shares any
		// extra height equally.
		panelSplit_DrawAll = new JSplitPane(JSplitPane.VERTICAL_SPLIT, panel_Animation_List, panel_Animation_Code);
		panelSplit_DrawAll.setResizeWeight(0.5);
		// Starts at a proportional 0.4. The resulting pixel position is remembered so it can be
		// restored when the code view reappears.
		panelSplit_DrawAll.setDividerLocation(dividerLocationStart);
		dividerLocation = panelSplit_DrawAll.getDividerLocation();
		panelSplit_DrawAll.setBorder(BorderFactory.createLoweredBevelBorder());
		panelSplit_DrawAll.setOneTouchExpandable(true);

		frame.add(BorderLayout.CENTER, panelSplit_DrawAll);

		frame.setSize(width, height+50);
		// Both helpers add their panels to frame, so frame must exist first. Buttons go to "South"
		// and sliders to "North".
		createPanelsInPlayer_Buttons();
		createPanelsInPlayer_Sliders();

		frame.setBorder(new TitledBorder(BorderFactory.createLoweredBevelBorder(), "Player", TitledBorder.CENTER,  TitledBorder.TOP, null, new Color(0, 0, 0)));

		frame.setVisible(true);
		frame.repaint();

		// No animation is loaded yet. The first setAllRightComponents call sets these from the
		// real step state.
		button_UndoLastAction.setEnabled(false);
		button_Play.setEnabled(false);
		button_Pause.setEnabled(false);
		button_StepB.setEnabled(false);
		button_StepF.setEnabled(false);
	}
	/**
	 * Generate all Sliders which controll the visuals like zoom, an size, ...
	 */
	private void createPanelsInPlayer_Sliders() {
		// Two columns: the zoom sliders on the left, manual step control on the right.
		JPanel sliderPanel = new JPanel(new GridLayout(0,2));
		JPanel zoomPanel = new JPanel(new GridLayout(0,2));
		JPanel zoomPanel_List = new JPanel(new GridBagLayout());
		// Horizontal slider from 50 to 300 starting at 100, read as a percentage. 150 gives a zoom
		// of 1.5.
		JSlider sliderZoom_List = new JSlider(0, 50, 300, 100);
		sliderZoom_List.setMinorTickSpacing(25);
		sliderZoom_List.setMajorTickSpacing(50);
		sliderZoom_List.setPaintTicks(true);
		sliderZoom_List.setPaintLabels(true);
		sliderZoom_List.addChangeListener(new ChangeListener() {
			// This method is called whenever the slider's value is changed:
			public void stateChanged(ChangeEvent e) {
				JSlider source = (JSlider) e.getSource();
				int value = source.getValue();
				if (value > 0) {
					// Zooms through the list controller only. The code view has its own slider
					// below.
					controller_List.zoom(value / 100.0);
				}
			}
		});
		GridBagConstraints c_zoomPanel_List = new GridBagConstraints();
		c_zoomPanel_List.fill = GridBagConstraints.BOTH;
		c_zoomPanel_List.gridx = 0;
		c_zoomPanel_List.gridy = 0;
		c_zoomPanel_List.weightx = 1;
		zoomPanel_List.setBorder(new TitledBorder(BorderFactory.createLoweredBevelBorder(), "Zoom - ListAnimation", TitledBorder.CENTER,  TitledBorder.TOP, null, new Color(0, 0, 0)));
		zoomPanel_List.add(sliderZoom_List,c_zoomPanel_List);


		zoomPanel.add(zoomPanel_List);
		
		JPanel zoomPanel_Code = new JPanel(new GridBagLayout());
		JSlider sliderZoom_Code = new JSlider(0, 50, 300, 100);
		sliderZoom_Code.setMinorTickSpacing(25);
		sliderZoom_Code.setMajorTickSpacing(50);
		sliderZoom_Code.setPaintTicks(true);
		sliderZoom_Code.setPaintLabels(true);
		sliderZoom_Code.addChangeListener(new ChangeListener() {
			// This method is called whenever the slider's value is changed:
			public void stateChanged(ChangeEvent e) {
				JSlider source = (JSlider) e.getSource();
				int value = source.getValue();
				if (value > 0) {
					// Same percentage scale as the list slider, applied to the code controller.
					controller_Code.zoom(value / 100.0);
				}
			}
		});
		GridBagConstraints c_zoomPanel_Code = new GridBagConstraints();
		c_zoomPanel_Code.fill = GridBagConstraints.BOTH;
		c_zoomPanel_Code.gridx = 0;
		c_zoomPanel_Code.gridy = 0;
		c_zoomPanel_Code.weightx = 1;
		zoomPanel_Code.setBorder(new TitledBorder(BorderFactory.createLoweredBevelBorder(), "Zoom - CodeAnimation", TitledBorder.CENTER,  TitledBorder.TOP, null, new Color(0, 0, 0)));
		zoomPanel_Code.add(sliderZoom_Code,c_zoomPanel_Code);

		zoomPanel.add(zoomPanel_Code);

		sliderPanel.add(zoomPanel);

		JPanel sliderStepPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints c_sliderStepPanel = new GridBagConstraints();
		c_sliderStepPanel.fill = GridBagConstraints.BOTH;
		c_sliderStepPanel.weighty = 1;
		c_sliderStepPanel.gridx = 0;
		c_sliderStepPanel.gridy = 0;
		
		
		// Limited to three characters to match the zero-padded text from format3String.
		textField_Step = new JTextFieldLimit(3);
		textField_Step.setText("000");
		textField_Step.setMinimumSize(new Dimension(30,30));
		textField_Step.setPreferredSize(new Dimension(30,30));
		textField_Step.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// Accepts only steps from the first real step to the last step. With a range
					// of 1 to 40, "12" moves to step 12, while "99" or "abc" falls through and the
					// field shows the current step again.
					int step = Integer.parseInt(textField_Step.getText());
					int minStep = controller_List.getAnimationState().getFirstRealStep();
					int maxStep = controller_List.getAnimationState().getLastStep();
					if (step >= minStep && step <= maxStep) {
						controller_List.setStep(step,false);
						setAllRightComponents();
						return;
					}
				} catch (NumberFormatException e1) {
				}
				textField_Step.setText(format3String(controller_List.getAnimationState().getStep()));
			}
		});
		textField_Step.addFocusListener(new FocusListener() {
			@Override public void focusGained(FocusEvent arg0) {}
			@Override
			public void focusLost(FocusEvent arg0) {
				// Leaving the field without Enter drops any typed text and restores the current
				// step.
				textField_Step.setText(format3String(controller_List.getAnimationState().getStep()));
			}
		});
		sliderStepPanel.add(textField_Step,c_sliderStepPanel);
		
		label_StepMax = new JLabel("/000");
		label_StepMax.setMinimumSize(new Dimension(30,30));
		label_StepMax.setPreferredSize(new Dimension(30,30));
		c_sliderStepPanel.gridx = 1;
		sliderStepPanel.add(label_StepMax,c_sliderStepPanel);
		
		// Empty range until setAllRightComponents sets the real minimum and maximum.
		slider_Step = new JSlider(0, 0, 0, 0);
		slider_Step.setMinorTickSpacing(1);
		slider_Step.setMajorTickSpacing(1);
		slider_Step.setPaintTicks(true);
		slider_Step.setPaintLabels(true);
		slider_Step.addChangeListener(new ChangeListener() {
			// This method is called whenever the slider's value is changed:
			public void stateChanged(ChangeEvent e) {
				JSlider source = (JSlider) e.getSource();
					// Also fires when setAllRightComponents changes the slider's range or value,
					// so each programmatic change moves the list controller too.
					controller_List.setStep(source.getValue(),false);
					setAllRightComponents();
			}
		});
		
		c_sliderStepPanel.gridx = 2;
		// Only the slider gets extra width; the field and label keep their 30-pixel size.
		c_sliderStepPanel.weightx = 1;
		sliderStepPanel.add(slider_Step,c_sliderStepPanel);
		
		sliderStepPanel.setBorder(new TitledBorder(BorderFactory.createLoweredBevelBorder(), "Manual Step Control", TitledBorder.CENTER,  TitledBorder.TOP, null, new Color(0, 0, 0)));
		sliderPanel.add(sliderStepPanel);
		
		frame.add("North", sliderPanel);
	}
	/**
	 * Some Icons just in different Resolution
	 * @param icon Icon in original Resolution
	 * @param width Width of new Icon
	 * @param height Height of new Icon
	 * @return New Icon in new resolution
	 */
	private ImageIcon reziseIconTo(ImageIcon icon, int width, int height) {
		// Scales smoothly to the given size; every button uses 20 by 20 pixels.
		return new ImageIcon(icon.getImage().getScaledInstance(width, height, java.awt.Image.SCALE_SMOOTH));
	}
	/**
	 * Create the needed buttons to control Animations
	 */
	private void createPanelsInPlayer_Buttons() {
		JPanel panel_ButtonsAll = new JPanel(new GridBagLayout());
		// Eight columns, one row, for the eight buttons added below.
		JPanel panel_ButtonsBasic = new JPanel(new GridLayout(0,8));

		// Set Icons
		int buttonSize = 20;

		button_UndoLastAction = new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_Reload.png")),buttonSize,buttonSize));
		button_Play = new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_Play.png")),buttonSize,buttonSize));
		button_Pause = new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_Pause.png")),buttonSize,buttonSize));
		button_StepB = new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_StepB.png")),buttonSize,buttonSize));
		button_StepF = new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_StepF.png")),buttonSize,buttonSize));
		button_Cut = new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_Cut.png")),buttonSize,buttonSize));
		button_Start= new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_Start.png")),buttonSize,buttonSize));
		button_End= new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_End.png")),buttonSize,buttonSize));
		button_LastAction= new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_LastAction.png")),buttonSize,buttonSize));
		button_NextAction= new JButton(reziseIconTo(new ImageIcon(MyImages.class.getResource("Button_NextAction.png")),buttonSize,buttonSize));
		
		
		// Add some Tool Tips
		button_UndoLastAction.setToolTipText("Undo the last Action");
		button_Play.setToolTipText("Start slideshow");
		button_Pause.setToolTipText("Pause slideshow");
		button_StepB.setToolTipText("Go one step back");
		button_StepF.setToolTipText("Go one step forward");
		button_Cut.setToolTipText("Delete all actions after this step");
		button_Start.setToolTipText("Go to the first step");
		button_End.setToolTipText("Go to the last step");
		button_LastAction.setToolTipText("Go one action back");
		button_NextAction.setToolTipText("Go one action forward");
		
		
		// Set Functions

		button_UndoLastAction.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				// Drops the newest chunk and its list action, then reparses everything and jumps
				// to the new last step. Undo stays disabled with only one chunk, since
				// removeLastAction keeps the first.
				removeLastAction();
				MainClass.printInConsole("Undo last Action!");
				loadNewAnimationDatas(true);
			}
		});
		button_Cut.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				// Finds the action whose last step is the current step and removes every later
				// action. For example, with actions ending at steps 2, 5 and 9, standing on step 5
				// (action 1) removes chunks until two remain.
				for (int i=0;i<allCodeList.size();i++) {
					if (controller_List.getAnimationState().getStep() == getFirstAndLastStepOfAction(i)[1]) {
						while(allCodeList.size() > i+1) {
							removeLastAction();
						}
					}
				}
				// Reparses even if nothing was cut, and moves to the new last step.
				loadNewAnimationDatas(true);
			}
		});
		button_Play.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				// Before setAnimation has run there is no controller, so the button only refreshes
				// the components.
				if (controller_List != null) {
					controller_List.play();
				}
				setAllRightComponents();
			}
		});
		button_Pause.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				if (controller_List != null) {
					controller_List.pause();
				}
				setAllRightComponents();
			}
		});
		button_StepB.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				if (controller_List != null) {					
					controller_List.stepBackward();
				}
				setAllRightComponents();
			}
		});
		button_StepF.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				if (controller_List != null) {
					AnimationState cState = controller_List.getAnimationState();
					// A next step of Integer.MAX_VALUE means the animation is at its end, so
					// stepping stops there.
					if (cState.getNextStep() != Integer.MAX_VALUE) {
						controller_List.stepForward();
					}
				}
				MainClass.getPlayer().setAllRightComponents();
			}
		});
		button_LastAction.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				// Finds the action that contains the current step. It jumps to the last step of
				// the previous action, or to the first step when already in the first action. With
				// ranges [1,2], [3,5] and [6,9], step 7 goes to 5, step 5 goes to 2, and step 1
				// stays at 1.
				for (int i=0;i<allCodeList.size();i++) {
					int[] stepArray = getFirstAndLastStepOfAction(i);
					if (controller_List.getAnimationState().getStep() >= stepArray[0] && controller_List.getAnimationState().getStep() <= stepArray[1]) {
						if (i > 0) {
							controller_List.setStep(getFirstAndLastStepOfAction(i-1)[1],true);
						} else {
							controller_List.setStep(stepArray[0],true);
						}
						break;
					}
				}
				setAllRightComponents();
			}
		});
		button_NextAction.addActionListener(new ActionListener() {
			@Override 
			public void actionPerformed(ActionEvent e) {
				for (int i=0;i<allCodeList.size();i++) {
					int[] stepArray = getFirstAndLastStepOfAction(i);
					// Inside an action before its end, this jumps to that action's end. At an
					// action's end it jumps to the end of the next action, if one exists. With the
					// same ranges, step 4 goes to 5, step 5 goes to 9, and step 9 stays put.
					if (controller_List.getAnimationState().getStep() >= stepArray[0] && controller_List.getAnimationState().getStep() < stepArray[1]) {
						controller_List.setStep(stepArray[1],true);
						break;
					} else if(controller_List.getAnimationState().getStep() == stepArray[1] && i+1 < allCodeList.size()){
						controller_List.setStep(getFirstAndLastStepOfAction(i+1)[1],true);
						break;
					}
				}
				setAllRightComponents();
			}
		});
		
		// Adding everyThing
		panel_ButtonsBasic.add(button_UndoLastAction);
		panel_ButtonsBasic.add(button_Cut);
		panel_ButtonsBasic.add(button_Play);
		panel_ButtonsBasic.add(button_Pause);
		panel_ButtonsBasic.add(button_StepB);
		panel_ButtonsBasic.add(button_StepF);
		panel_ButtonsBasic.add(button_LastAction);
		panel_ButtonsBasic.add(button_NextAction);

		GridBagConstraints c_PlayerButtons = new GridBagConstraints();
		c_PlayerButtons.fill = GridBagConstraints.BOTH;
		c_PlayerButtons.weightx = 1;c_PlayerButtons.weighty = 1;
		c_PlayerButtons.gridx = 0;c_PlayerButtons.gridy = 0;
		panel_ButtonsBasic.setBorder(new TitledBorder(BorderFactory.createLoweredBevelBorder(), "Navigation", TitledBorder.CENTER,  TitledBorder.TOP, null, new Color(0, 0, 0)));
		panel_ButtonsAll.add(panel_ButtonsBasic,c_PlayerButtons);		

		// Set Size of Buttons
		panel_ButtonsAll.setPreferredSize(new Dimension(200, 50));
		// Fixes the button strip at 50 pixels high so the split views get the rest of the height.
		panel_ButtonsAll.setMinimumSize(new Dimension(200, 50));
		frame.add("South", panel_ButtonsAll);
	}
	/**
	 * Generate an Array with the first and last step of the given action
	 * @param actionNumber Number of the action
	 * @return Array with first and last step number
	 */
	private int[] getFirstAndLastStepOfAction(int actionNumber) {
		// Steps are numbered from 1 across all actions. The start is 1 plus the steps of all
		// earlier actions, and the end adds this action's own steps to the same sum. With action
		// step counts 2, 3 and 4, action 2 spans 6 to 9. An action index past the list, or an
		// action with 0 steps (start > end), gives {0, 0}.
		int start=0;
		int end = 0;

		if (actionNumber < allCodeList.size()) {
			start = 1;
			end = getStepsInAction(actionNumber);

			for (int i=0;i<actionNumber;i++) {
				int stepsInAction = getStepsInAction(i);
				start+=stepsInAction;
				end+=stepsInAction;
			}

			if (start > end) {
				start = 0;
				end = 0;
			}
		}

		return new int[] {start,end};
	}
	/**
	 * Returns the number of steps in a specific action
	 * 
	 * @param actionNumber int, the action number in the allCodeList
	 * @return int, the number of steps
	 */
	private int getStepsInAction(int actionNumber) {
		if (actionNumber < allCodeList.size()) {
			String code = allCodeList.get(actionNumber);
			// Counts matches by the drop in length: each "{\n" is two characters, so three blocks
			// remove 6 characters. That is why the count is halved. If the open and close counts
			// differ, the action counts as 0 steps.
			int countOpen = code.length() - code.replace("{\n", "").length();
			int countClose = code.length() - code.replace("}\n", "").length();
			return countOpen == countClose ? countOpen/2 : 0;
		} else {
			return 0;
		}
	}
	/**
	 * Removes the last action
	 * @return true if an action was removed
	 */
	public boolean removeLastAction() {
		// The first chunk is never removed. When only it remains, the current list object is
		// cleared. Returning false at one chunk is what ends the while (removeLastAction()) loops
		// elsewhere.
		if (allCodeList.size() > 1) {
			// The list object undoes its own last action first, so it stays in step with the chunk
			// list.
			MainClass.getCurrentAnimtionList().undoLastAction();
			allCodeList.removeLast();
			if(allCodeList.size() == 1) {
				MainClass.setCurrentAnimtionList(null);
			}
			return true;
		} else {
			MainClass.setCurrentAnimtionList(null);
			return false;
		}
	}

	/**
	 * Get the current animation
	 */
	public Animation getAnimation() {
		// Returns only the list animation; the code animation has no getter.
		return animation_List;
	}

	/**
	 * Set a different animation, then the one generated by the constructor.<br>
	 *
	 * @param newAnim_List The new animation.
	 * @param newAnim_Code The new animation.
	 */
	public void setAnimation(Animation newAnim_List, Animation newAnim_Code) {
		this.animation_List = newAnim_List;
		this.animation_Code = newAnim_Code;

		// The first call builds both controllers and disables step-back. Later calls only swap the
		// animations in the existing controllers, keeping their canvases and states.
		if (controller_List == null) {
			// There is no control object yet. Create one.
			controller_List = new AnimationController(animation_List, animationCanvas_List, new AnimationState(animation_List));
			controller_Code = new AnimationController(animation_Code, animationCanvas_Code, new AnimationState(animation_Code));
			button_StepB.setEnabled(false);
		} else {
			controller_List.setAnimation(animation_List);
			controller_Code.setAnimation(animation_Code);
		}
	}
	/**
	 * Print an animation.
	 *
	 * @param a the animation to be printed.
	 */
	public void dumpAnimation(Animation a) {
		// Writes one line per animator list entry to standard error. Mode 1 prints the animator,
		// mode 2 prints the link, and any other mode prints an empty line.
		if (a == null) {
			System.err.println("null");
		} else {
			AnimationListEntry[] entries = a.getAnimatorList();

			if (entries != null) {
				StringBuffer sbuffer = new StringBuffer(entries.length * 80);

				for (int i = 0; i < entries.length; i++) {
					AnimationListEntry ai = entries[i];

					// mode 1: animator entry
					if (ai.mode == 1) {
						sbuffer.append(ai.animator.toString());
					}

					// mode 2: link entry
					if (ai.mode == 2) {
						sbuffer.append(ai.link.toString());
					}

					sbuffer.append("\n");
				}

				System.err.println(sbuffer.toString());
			}
		}
	}


	/**
	 * Generate an OutPut-Animation out of String
	 * @param animalScript Script from which an Animation should get generated
	 * @return The Output-Animation
	 */
	private Animation[] setAnimationsFromScript(String animalScript) {
		// Index 0 of the split result is the list script and index 1 is the code script; the other
		// parts are not parsed here.
		String [] animalScriptSource = getScript(animalScript);

		Animation[] animations = new Animation[2];

		// AnimalScriptParser.stok is static, so the order of tokenizer setup and import depends on
		// whether any earlier parse already created it.
		AnimalScriptParser parser = getParser(true);
		if (AnimalScriptParser.stok == null) {
			parser.generateStreamTokenizer(animalScriptSource[0], false);
			parser.importAnimationFrom(new StringReader(animalScriptSource[0]), true);
		} else {
			parser.importAnimationFrom(new StringReader(animalScriptSource[0]), true);
			parser.generateStreamTokenizer(animalScriptSource[0], false);
		}
		try {
			animations[0] = parser.programImport(true);
		} catch (IOException e) {
		}

		// Generate Animation out of second components
		parser = getParser(true);
		if (AnimalScriptParser.stok == null) {
			parser.generateStreamTokenizer(animalScriptSource[1], false);
			parser.importAnimationFrom(new StringReader(animalScriptSource[1]), true);
		} else {
			parser.importAnimationFrom(new StringReader(animalScriptSource[1]), true);
			parser.generateStreamTokenizer(animalScriptSource[1], false);
		}
		try {
			animations[1] = parser.programImport(true);
		} catch (IOException e) {
		}
		// Installs both animations in the controllers and marks loading as finished.
		setAnimation(animations[0], animations[1]);
		Animal.setAnimationLoadFinished(true);

		return animations;
	}
	/**
	 * Generate a String-Array containing all used scripts like List, Code, ScriptActions
	 * @return Array with different components
	 */
	public String[] getAnimationCodes() {
		// Returns six parts: the list script, the code script, the combined script, the original
		// text twice, and the script actions.
		return getScript(getAllCodeFromList());
	}


	public void runAnimation(String file) {
		// Parses a script file straight into both views. allCodeList is not changed, so a later
		// reload rebuilds from the stored chunks.
		setAnimationsFromScript(readAnimationFromFile(file));
	}
	/**
	 * Read Animation out of file
	 * @param filename Name of the File
	 * @return String with AnimationScript 
	 */
	public  String readAnimationFromFile(String filename) {
		// Reads line by line and puts "\n" back after each line. On any exception the message is
		// printed and whatever was read so far is returned, possibly an empty string.
		StringBuffer fileContents = new StringBuffer(1024 * 64);
		try {
			InputStreamReader isr = null;
			isr = new InputStreamReader(new FileInputStream(filename));
			BufferedReader br = new BufferedReader(isr);
			String currentLine = null;
			while ((currentLine = br.readLine()) != null) {
				fileContents.append(currentLine).append("\n");
			}
			br.close();
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
		return fileContents.toString();
	}

	/**
	 * Field initializers run before the constructor body, so initConfig can already use these
	 * values. dividerLocation holds the pixel position saved while the code view is hidden.
	 */
	private double dividerLocationStart = 0.4;
	private int dividerLocation = 0;
	/**
	 * Set all components to the correct active or inactive state
	 */
	public void setAllRightComponents() {
		// Reads every value from the list controller, which has to exist already.
		AnimationState cState = controller_List.getAnimationState();

		// Integer.MAX_VALUE as the next step means the last step is reached, and 0 as the previous
		// step means the first. Play and pause are mutually exclusive through the slideshow flag.
		button_Play.setEnabled(cState.getNextStep() != Integer.MAX_VALUE && !controller_List.isSlideShowMode());
		button_Pause.setEnabled(cState.getNextStep() != Integer.MAX_VALUE && controller_List.isSlideShowMode());
		button_StepB.setEnabled(cState.getPrevStep() != 0);
		button_StepF.setEnabled(cState.getNextStep() != Integer.MAX_VALUE);
		button_LastAction.setEnabled(cState.getPrevStep() != 0);
		button_NextAction.setEnabled(cState.getNextStep() != Integer.MAX_VALUE);
		

		// Switches the slideshow off once there is no next step.
		if (controller_List.isSlideShowMode()) {
			controller_List.setSlideShowMode(cState.getNextStep() != Integer.MAX_VALUE);
		}

		if(cState.getLastStep() != 0) {
			// Aims at about ten labels. A last step of 37 gives a spacing of 4, and 9 gives 1.
			int i = (cState.getLastStep()/10)+1;
			// setMinimum and setMaximum can fire the slider listener, which moves the list
			// controller to the slider's old value, so the step is read before them.
			int step = cState.getStep();

			slider_Step.setMinimum(cState.getFirstRealStep());
			slider_Step.setMaximum(cState.getLastStep());
			slider_Step.setValue(step);
			slider_Step.setMajorTickSpacing(i);
			slider_Step.createStandardLabels(i);
			textField_Step.setText(format3String(cState.getStep()));
			label_StepMax.setText("/"+format3String(cState.getLastStep()));
		}

		// Moves the code view to the same step number. This relies on getScript copying every "{"
		// and "}" line into both scripts, so both animations number their steps alike.
		if (controller_Code != null) {
			if (controller_Code.getAnimationState().getStep() != cState.getStep()) {
				controller_Code.setStep(cState.getStep(), false);
			}
		}

		button_UndoLastAction.setEnabled(allCodeList.size() > 1);
		// Cut needs a later step to remove, a position at an action's end, and at least one chunk
		// after the welcome screen.
		button_Cut.setEnabled(cState.getNextStep() != Integer.MAX_VALUE && isOnInteractionWindow() &&allCodeList.size() > 1);
		
		// The code view shows only between action ends. Its divider position is saved on every
		// call while visible and on hiding, then restored when it is shown again.
		boolean wasVisible = panel_Animation_Code.isVisible();
		if (!isOnInteractionWindow()) {
			if (!wasVisible) {
				panel_Animation_Code.setVisible(true);
				panelSplit_DrawAll.setDividerLocation(dividerLocation);
			} else {
				dividerLocation = panelSplit_DrawAll.getDividerLocation();
			}
		} else {
			if (wasVisible) {
				dividerLocation = panelSplit_DrawAll.getDividerLocation();
				panel_Animation_Code.setVisible(false);
			}
		}

	}
	/**
	 * Find out if the current step is on an Interaction-Window
	 * @return boolean if current step is on an Interaction step
	 */
	private boolean isOnInteractionWindow() {
		// True when the current step equals the last step of any action. An action with 0 steps
		// gives {0, 0}, which would match only step 0.
		boolean isOnInteractionWindow = false;
		for (int i=0;i<allCodeList.size();i++) {
			int[] stepArray = getFirstAndLastStepOfAction(i);
			if (controller_List.getAnimationState().getStep() == stepArray[1]) {
				isOnInteractionWindow = true;
				break;
			} 
		}
		return isOnInteractionWindow;
	}
	/**
	 * Zoom all elements in the animation.
	 *
	 * @param level the new zoom level.
	 */
	public void zoom(double level) {
		// Sets the list canvas magnification directly, without going through its controller.
		animationCanvas_List.setMagnification(level);
	}
	/**
	 * Get the current Zoom level
	 * @return double, zoomlevel
	 */
	public double getZoom() {
		return animationCanvas_List.getMagnification();
	}
	/**
	 * Get all components as one frame
	 * @return Component
	 */
	public JPanel getFrame() {
		return frame;
	}

	/**
	 * One script chunk per action. The first chunk is the welcome screen and removeLastAction
	 * never drops it.
	 */
	private LinkedList<String> allCodeList = new LinkedList<String>();
	/**
	 * The modal parsing dialog. While it is visible the list canvas ignores clicks.
	 */
	JDialog frame_waiting;

	/**
	 * Applies the written changes to the Animation
	 * 
	 * @param goToEnd boolean, if controller should jump to the last step af the animation
	 */
	public void loadNewAnimationDatas(boolean goToEnd) {
		// Remembered before reparsing so the view can return to it when goToEnd is false.
		int currentStep = controller_List.getAnimationState().getStep();

		String secondPart = sw.toString();

		if (sw.getBuffer().length()>0) {
			// Removes all but the last character. A buffer with no new text then holds one "\n",
			// which the check below treats as no new action, and the next chunk starts with that
			// leftover character.
			sw.getBuffer().delete(0, sw.getBuffer().length()-1);
		}

		// Only a real chunk is stored. The whole list is then reparsed, not just the new chunk.
		if (!secondPart.equals("\n")) {
			allCodeList.add(secondPart);
		}

		// Setzt die Animation neu
		setAnimationsFromScript(getAllCodeFromList());

		// Both controllers get the list animation's last step, so the two views stay on the same
		// step number.
		if (goToEnd) {
			controller_List.setStep(controller_List.getAnimationState().getLastStep(),true);
			controller_Code.setStep(controller_List.getAnimationState().getLastStep(),true);
		} else {
			controller_List.setStep(currentStep,true);
			controller_Code.setStep(currentStep,true);
		}
		Animal.setAnimationLoadFinished(true);
		setAllRightComponents();

		// Every reload closes the shared pop-up, including reloads from undo and cut.
		PopUpFrame.frame.dispose();
		return;

	}
	/**
	 * 
	 * @return AnimationScript, that currently have been loaded
	 */
	private String getAllCodeFromList() {
		StringBuilder allCode = new StringBuilder();

		for (int i=0;i<allCodeList.size();i++) {
			String s = allCodeList.get(i);
			// Only chunks between the first and the last are rewritten. Their "-
			// InteractionWindow" becomes "- SplitWindow", so only the welcome screen and the
			// newest action keep the interaction form. With four chunks, chunks 1 and 2 are
			// rewritten.
			if (i>0 && i<allCodeList.size()-1) {
				// The split drops the line ends, and they are added back below, one per line.
				String[] lines = s.split("\n");
				for (int j=0;j<lines.length;j++) {
					String line = lines[j];
					if (line.contains("- InteractionWindow")) {
						line = line.replace("- InteractionWindow", "- SplitWindow");
					}
					allCode.append(line+"\n");
				}
			} else {
				allCode.append(s);
			}
		}
		return allCode.toString();
	}

	public void setAnimationCanvasDimension(AnimationCanvas animationCanvas) {
		// The canvas sits in a viewport inside a JScrollPane, so its grandparent is the scroll
		// pane. The cast requires that nesting.
		JScrollPane panel = (JScrollPane)animationCanvas.getParent().getParent();
		// The offset to be beneath! / right to the last element
		int offset_Width = 25;
		int offset_Height = 25;

		// Try to find the point closest to the top left and the biggest point
		int point_NW_x = Integer.MAX_VALUE, point_NW_y = Integer.MAX_VALUE, point_SE_x = Integer.MIN_VALUE, point_SE_y = Integer.MIN_VALUE;
		// The left and top edges are pinned to 0, so the canvas always starts at the origin. Only
		// the right and bottom edges grow to the farthest zoomed object.
		if (animationCanvas.getObjects() != null) {
			for (GraphicVectorEntry o : animationCanvas.getObjects().convertToArray()) {
				PTGraphicObject object = o.getGraphicObject();
				Rectangle rec = getRealBoundingBox(object,animationCanvas);
				point_NW_x=0;
				point_NW_y=0;
				point_SE_x = rec.x+rec.width > point_SE_x ? rec.x+rec.width : point_SE_x;
				point_SE_y = rec.y+rec.height > point_SE_y ? rec.y+rec.height : point_SE_y;
			}
		} else {
			point_NW_x=0;
			point_NW_y=0;
			point_SE_x=0;
			point_SE_y=0;
		}
		
		int width = 0;
		// Fills the viewport minus 4 pixels unless the content is larger, then uses the content
		// size plus 25. For example, a 600-pixel pane with content reaching 700 gives 596 - 725 =
		// -129, so the width becomes 725.
		int sizeDifferenzWidth = (panel.getWidth()-4-(offset_Width+point_SE_x-point_NW_x)); // Difference width
		if (sizeDifferenzWidth >= 0) {
			width = panel.getWidth()-4;
		} else {
			width = offset_Width+point_SE_x-point_NW_x;
		}
		
		int height = 0;
		int sizeDifferenzHeight = (panel.getHeight()-4-(offset_Height+point_SE_y-point_NW_y));
		if (sizeDifferenzHeight >= 0) {
			height = panel.getHeight()-4;
		} else {
			height = offset_Height+point_SE_y-point_NW_y;
		} 
		
		// When only one axis overflows and the other has at least 14 pixels to spare, the other
		// axis is shortened by 14 pixels.
		if (sizeDifferenzHeight<0 && sizeDifferenzWidth >= 14) {
			width -= 14;
		}
		if (sizeDifferenzWidth<0 && sizeDifferenzHeight >= 14) {
			height -= 14;
		}
		
		// After the new size is set, the canvas, its scroll pane and the split pane are all
		// repainted and re-laid out.
		animationCanvas.setExplicitSize(new Dimension(width, height));
		
		animationCanvas.repaint();
		animationCanvas.updateUI();
		panel.repaint();
		panel.updateUI();
		panelSplit_DrawAll.repaint();
		panelSplit_DrawAll.updateUI();
	}

	public void setWelcomTitle() {
		// Writes a single "{ ... }" block, so the welcome screen is one step. Its rect names are
		// the ones the list canvas click handler matches.
		BufferedWriter writer = MainClass.getBufferedWriter();
		try {
			// Set a new Widget
			writer.write("{\n");
			writer.write("text \"Puffer\" \"\" (30, 30) color (0, 0, 0) depth 1 font SansSerif size 24 bold\n");
			writer.write("text \"StartTitle\" \"InteractionWindow\" (30, 30) color (0, 0, 0) depth 1 font SansSerif size 24 bold\n");
			writer.write("rectangle \"rectBackGroundStartTitle\" offset (-10, -10) from \"StartTitle\" NW offset (10, 10) from \"StartTitle\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)\n");
			writer.write("text \"Puffer\" \"\" (30, 30) color (0, 0, 0) depth 1 font SansSerif size 18 bold\n");
			writer.write("text \"Create_LL\" \"Create new SinglyLinkedList\" (100, 120) color (0, 0, 0) depth 1 font SansSerif size 18 bold\n");
			writer.write("rectangle \"rectCreate_LL\" offset (-10, -10) from \"Create_LL\" NW offset (10, 10) from \"Create_LL\" SE color (0, 0, 0) depth 2 filled  fillColor (135,206,235)\n");
			writer.write("text \"Create_DLL\" \"Create new DoublyLinkedList\" offset (0, 40) from \"Create_LL\" SW color (0, 0, 0) depth 1 font SansSerif size 18 bold\n");
			writer.write("rectangle \"rectCreate_DLL\" offset (-10, -10) from \"Create_DLL\" NW offset (10, 10) from \"Create_DLL\" SE color (0, 0, 0) depth 2 filled  fillColor (135,206,235)\n");
			writer.write("text \"Create_AL\" \"Create new ArrayList\" offset (0, 40) from \"Create_DLL\" SW color (0, 0, 0) depth 1 font SansSerif size 18 bold\n");
			writer.write("rectangle \"rectCreate_AL\" offset (-10, -10) from \"Create_AL\" NW offset (10, 10) from \"Create_AL\" SE color (0, 0, 0) depth 2 filled  fillColor (135,206,235)\n");
			
			writer.write("text \"Example_LL\" \"Load SinglyLinkedList Example\" offset (0, 80) from \"Create_AL\" SW color (0, 0, 0) depth 1 font SansSerif size 18 bold\n");
			writer.write("rectangle \"rectExample_LL\" offset (-10, -10) from \"Example_LL\" NW offset (10, 10) from \"Example_LL\" SE color (0, 0, 0) depth 2 filled  fillColor (135,206,235)\n");
			writer.write("text \"Example_DLL\" \"Load DoublyLinkedList Example\" offset (0, 40) from \"Example_LL\" SW color (0, 0, 0) depth 1 font SansSerif size 18 bold\n");
			writer.write("rectangle \"rectExample_DLL\" offset (-10, -10) from \"Example_DLL\" NW offset (10, 10) from \"Example_DLL\" SE color (0, 0, 0) depth 2 filled  fillColor (135,206,235)\n");
			writer.write("text \"Example_AL\" \"Load ArrayList Example\" offset (0, 40) from \"Example_DLL\" SW color (0, 0, 0) depth 1 font SansSerif size 18 bold\n");
			writer.write("rectangle \"rectExample_AL\" offset (-10, -10) from \"Example_AL\" NW offset (10, 10) from \"Example_AL\" SE color (0, 0, 0) depth 2 filled  fillColor (135,206,235)\n");
			writer.write("}\n");
			writer.flush();
			// Loads the block as the first chunk without jumping to the end, then moves to the
			// first real step.
			loadNewAnimationDatas(false);
			controller_List.setStep(controller_List.getAnimationState().getFirstRealStep(), false);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	/**
	 * 
	 * @param s one String with all informations about Code, List, Actions, ......
	 * @return all script files seperatly arranged in a String-Array
	 */
	private String[] getScript(String s) {
		StringBuilder script_List = new StringBuilder();
		StringBuilder script_Code = new StringBuilder();
		StringBuilder script_Both = new StringBuilder();
		StringBuilder script_Original = new StringBuilder();

		// Text without any "{" yields empty list, code and combined scripts; only the script
		// actions are filled.
		if (s.contains("{")) {
			boolean firstInteractionStepIsOver = false;

			// The header before the first block goes to both the list and the code script.
			script_List.append(s.substring(0,s.indexOf("{")));
			script_Code.append(s.substring(0,s.indexOf("{")));

			for (String l : s.substring(s.indexOf("{")).split("\n")) {
				script_Original.append(l+"\n");
				// Brace lines and blank lines go to both scripts, and "##CodePanel##" lines go
				// only to code, without their marker. So both scripts keep the same blocks and
				// step count. For example, "{", "A", "##CodePanel##B", "}" gives the list "{ A }"
				// and the code "{ B }".
				if (l.startsWith("##CodePanel##") || l.startsWith("{") || l.startsWith("}") || l.equals("")) {
					script_Code.append(l.replace("##CodePanel##", "")+"\n");
				} 
				if (!l.startsWith("##CodePanel##")) {
					script_List.append(l+"\n");
				}

				// The combined script skips the first block, which is the welcome screen. It
				// starts after the first "}" with a fixed header and its own title block.
				if (firstInteractionStepIsOver) {
					if (l.startsWith("##CodePanel##")) {
						l = l.replace("##CodePanel##", "");
						// In the combined script, code lines lose "hideAll", and the source code
						// is placed 400 pixels below the title instead of at (25, 50). List lines
						// lose their window suffixes.
						if (l.contains("hideAll")) {
							l = "";
						} else if (l.contains("\"sourcecode\" at (25, 50) ")) {
							l = l.replace("\"sourcecode\" at (25, 50) ", "\"sourcecode\" offset (0,400) from \"title\" NW ");
						}
					} else {
						l = l.replace("- InteractionWindow", "");
						l = l.replace("- SplitWindow", "");
					}
					script_Both.append(l+"\n");
				} else if (l.startsWith("}")) {
					firstInteractionStepIsOver = true;
					script_Both.append("%Animal 2 800*600\n");
					script_Both.append("title \"Visualization of list structures [EN]\"\n");
					script_Both.append("author \"Sam Placeholder\"\n");
					script_Both.append("{\n");
					script_Both.append("text \"StartTitle\" \"Visualization of list structures by Sam Placeholder\" (50, 50) color (0, 0, 0) depth 1 font SansSerif size 40 bold\n");
					script_Both.append("rectangle \"rectBackGroundStartTitle\" offset (-10, -10) from \"StartTitle\" NW offset (10, 10) from \"StartTitle\" SE color (0, 0, 0) depth 2 filled  fillColor (192, 192, 192)\n");
					script_Both.append("}\n");
				}
			}
		}

		// The original text fills both index 3 and index 4.
		return new String[] {script_List.toString(),script_Code.toString(), script_Both.toString(), script_Original.toString(),script_Original.toString(), getScriptActions()};
	}
	/**
	 * 
	 * @return String with ScriptActions in it
	 */
	private String getScriptActions() {
		// These three header lines are exactly what parseActionsFromActionFile checks before it
		// reads any action lines.
		StringBuilder script_ScriptActions = new StringBuilder();
		script_ScriptActions.append("Title: \"Visualization of list structures [EN]\"\n");
		script_ScriptActions.append("Author: \"Sam Placeholder\"\n");
		script_ScriptActions.append("###Actions###\n");
		// With no current list object only the header is written.
		if (MainClass.getCurrentAnimtionList() != null) {
			for (String s : MainClass.getCurrentAnimtionList().getListAction()) {
				script_ScriptActions.append(s+"\n");
			}
		}
		
		return script_ScriptActions.toString();
	}
	/**
	 * Parses the actions of a .vols file and replays them on the matching list animation
	 * 
	 * @param f File, which opens
	 */
	public void parseActionsFromActionFile(final File f) {
		frame_waiting = new JDialog();
		frame_waiting.setModal(true);
		frame_waiting.setTitle("Parsing Action File");
		frame_waiting.getContentPane().setLayout(new GridBagLayout());
		frame_waiting.setUndecorated(true);
		frame_waiting.setIconImage(new ImageIcon(MyImages.class.getResource("icon.jpg")).getImage());
		((JPanel)frame_waiting.getContentPane()).setBorder(new LineBorder(new Color(0, 0, 0), 3));
		frame_waiting.setResizable(false);
		frame_waiting.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Centered on the main window below, using the dialog's fixed 500 by 150 size.
		frame_waiting.setBounds(100, 100, 500, 150);

		JLabel label = new JLabel("Please wait until parsing has finished!");
		label.setFont(new Font("Serif", Font.BOLD, 30));
		frame_waiting.getContentPane().add(label);

		JFrame mainFrame = MainClass.getFrame();
		frame_waiting.setLocation(((mainFrame.getX()+mainFrame.getWidth()/2)-frame_waiting.getWidth()/2), mainFrame.getY()+mainFrame.getHeight()/2-frame_waiting.getHeight()/2);

		// The work is scheduled 100 ms later and moved back onto the event thread.
		// setVisible(true) on the modal dialog blocks this method but keeps dispatching events, so
		// the parsing runs while the dialog is shown. Disposing the dialog at the end lets this
		// method return. The executor is shut down at once; its thread ends after the task.
		ScheduledExecutorService parser = Executors.newSingleThreadScheduledExecutor();
		parser.schedule(new Runnable() {
			@Override
			public void run() {

				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// Declared outside the try so the catch block can close it.
						BufferedReader br = null;
						try {
							// If there's an Animation, delete all Actions and set Animation to last one!
							if (MainClass.getCurrentAnimtionList() != null) {
								// Any loaded list is cleared back to the welcome chunk and
								// reloaded before the replay starts.
								while (removeLastAction()) {}
								loadNewAnimationDatas(true);
							}

							// Look for the File, either as pure File or as File in the .jar

							// When f is not a readable file, for example inside a jar or under a
							// folder whose name its URL encodes, it is opened as a class resource.
							// Backslashes become slashes and the path up to its last "listen/" is stripped.
							if (!f.canRead()) {
								br = new BufferedReader(new InputStreamReader(MyList.class.getResourceAsStream(f.getPath().replace("\\", "/").replaceFirst("^(.*/)?listen/", ""))));
							} else {
								br = new BufferedReader(new FileReader(f));
							}

							// The flags track the header; action lines are read only after title,
							// author and "###Actions###" have all been seen, in any order.
							String line = br.readLine();
							boolean gotListKind = false;
							boolean gotTitle = false;
							boolean gotAuthor = false;
							boolean gotActions = false;
							MyList parseList = null;

							while (line != null) {
								// Until the header is complete, every other line is ignored,
								// including action lines.
								if (!(gotTitle && gotAuthor && gotActions )) {
									if (line.startsWith("Title: \"Visualization of list structures [EN]\"")) {
										gotTitle = true;
									} else if (line.startsWith("Author: \"Sam Placeholder\"")) {
										gotAuthor = true;
									} else if (line.startsWith("###Actions###")) {
										gotActions = true;
									}
								} else {
									// First step:
									// Set the correct type
									if (line.startsWith("SinglyLinkedList: ")) {
										// A second, different list kind in the same file clears
										// all actions so far before switching. For example, singly
										// linked lines followed by an "ArrayList: " line undo
										// everything and carry on with the array list.
										if (gotListKind && MainClass.getCurrentAnimtionList()!=null && !MainClass.getCurrentAnimtionList().equals(MainClass.getAnimtion_LinkedList())) {
											while (removeLastAction()) {}
											loadNewAnimationDatas(true);
										}
										gotListKind = true;
										parseList = MainClass.getAnimtion_LinkedList();
									} else if(line.startsWith("DoublyLinkedList: ")) {
										if (gotListKind && MainClass.getCurrentAnimtionList()!=null && !MainClass.getCurrentAnimtionList().equals(MainClass.getAnimtion_DoubleLinkedList())) {
											while (removeLastAction()) {}
											loadNewAnimationDatas(true);
										}
										gotListKind = true;
										parseList = MainClass.getAnimtion_DoubleLinkedList();
									} else if(line.startsWith("ArrayList: ")) {
										if (gotListKind && MainClass.getCurrentAnimtionList()!=null && !MainClass.getCurrentAnimtionList().equals(MainClass.getAnimtion_ArrayList())) {
											while (removeLastAction()) {}
											loadNewAnimationDatas(true);
										}
										gotListKind = true;
										parseList = MainClass.getAnimtion_ArrayList();
									}

									// A line without a kind prefix keeps the previous kind. Before
									// any kind is set, parseList is null, and a command line then
									// ends in the catch below.
									MainClass.setCurrentAnimtionList(parseList);

									// OK, get the String which lie between ( and )
									if (line.contains("(")) {
										// Takes the text from the first "(", removes every
										// parenthesis and splits on commas. "(2,x,true,0)" gives
										// "2", "x", "true" and "0"; values that contain commas
										// shift the count.
										String[] elements = line.substring(line.indexOf("(")).replace("(", "").replace(")", "").split(",");

										if (line.contains("\"Create\" -> ")) {
											// Each command needs its exact number of fields and a
											// true result from the list, or the reader is closed
											// and the catch undoes everything. A bad number throws
											// NumberFormatException into the same catch.
											if (!(elements.length == 4 && parseList.startListAnimation(Integer.valueOf(elements[0]),elements[1], Boolean.valueOf(elements[2]), false) )) {
												br.close();
												throw new Exception();
											}
										} else if (line.contains("\"Add\" -> ")) {
											if (!(elements.length == 4 && parseList.addElementAtPosition(Integer.valueOf(elements[0]),elements[1], Boolean.valueOf(elements[2]), false) )) {
												br.close();
												throw new Exception();
											}
										} else if (line.contains("\"Remove\" -> ")) {
											if (!(elements.length == 3 && parseList.removeElementAtPosition(Integer.valueOf(elements[0]), Boolean.valueOf(elements[1]),false) )) {
												br.close();
												throw new Exception();
											}
										} else if (line.contains("\"Set\" -> ")) {
											if (!(elements.length == 4 && parseList.setElementAtPosition(Integer.valueOf(elements[0]),elements[1], Boolean.valueOf(elements[2]), false) )) {
												br.close();
												throw new Exception();
											}
										}
									}
								}
								line = br.readLine();
							}
							br.close();

							// A file that never completes the header counts as a failure even when
							// it has no action lines.
							if (!(gotTitle && gotAuthor && gotActions)) {
								throw new Exception();
							}
						} catch (Exception e) {
							System.out.println(e.getMessage());
							// An exception can end the reading before br.close() above.
							try { if (br != null) br.close(); } catch (IOException closing) {}
							// On failure every replayed action is undone, so a half-read file
							// leaves no partial list behind.
							if (MainClass.getCurrentAnimtionList() != null) {
								while (removeLastAction()) {}
								loadNewAnimationDatas(true);
							}

							MainClass.printInConsole("Something went wrong while parsing Actions from .vols File!");
							JOptionPane.showMessageDialog(frame_waiting, "Something went wrong while parsing Actions", "Error!", JOptionPane.ERROR_MESSAGE);
						}
						// Disposing the dialog lets the blocked setVisible(true) at the end of
						// this method return. JOptionPane's shared root frame is disposed as well.
						frame_waiting.dispose();
						JOptionPane.getRootFrame().dispose();
						frame_waiting.setVisible(false);
					}
				});
			};
		}, 100, TimeUnit.MILLISECONDS);
		parser.shutdown();
		// Must come after scheduling. It blocks here until the task disposes the dialog.
		frame_waiting.setVisible(true);
	}
	/**
	 * Get the real bounding box and rearrange it to the current zoom. So this is the box what the machine sees
	 * @param object Object which bounding box is needed
	 * @param animation Animation on which the bounding boox lays
	 * @return Real bounding box
	 */
	public Rectangle getRealBoundingBox(PTGraphicObject object, AnimationCanvas animation) {
		// Scales the object's own bounding box by the canvas zoom.
		return getRealBoundingBox(object.getBoundingBox(),animation);
	}
	
	public Rectangle getRealBoundingBox(Rectangle org, AnimationCanvas animation) {
		Double mag = animation.getMagnification();
		
		// Each edge is scaled by the magnification and rounded. (10, 20, 30, 40) at 1.5 becomes
		// (15, 30, 45, 60). A magnification of 0 or less returns the box unchanged.
		if(animation.getMagnification() > 0) {
			return new Rectangle((int)Math.round(org.x*mag),(int)Math.round(org.y*mag),(int)Math.round(org.width*mag),(int)Math.round(org.height*mag));
		}
		
		return org;
	}
	
	/**
	 * Generates a String with all int in it
	 * @param i int, step
	 * @return String with filled 0 in it.
	 */
	private String format3String(int i) {
		String s = String.valueOf(i);
		// Pads to three digits: 7 gives "007" and 42 gives "042". Four or more characters, such as
		// 1000, give "XXX", which fits the three-character step field.
		if (s.length() == 1) {
			return "00"+s;
		}else if (s.length() == 2) {
			return "0"+s;
		}else if (s.length() == 3) {
			return s;
		}else {
			return "XXX";
		}
	}
}
