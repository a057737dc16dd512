/*
 * Shows a small window where the user picks an operation on the list currently being animated
 * (create, add, remove or set), enters a key and/or a position, and starts the matching call on
 * that list. Each of the four setOptionsTo methods rebuilds the Options panel, sets the title,
 * selects its own entry in the action combo box, centres and shows the window, and replaces the
 * one action listener on the Perform button. Changing the combo box selection calls these same
 * methods, so the methods and the item listener call one another; the checks on the current
 * selection stop this from repeating endlessly. Keys are checked against a set of forbidden
 * characters before a list method is called, and the window is disposed after each action.
 */
package gui;

import images.MyImages;

import java.awt.Color;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import listen.MyArrayList;
import listen.MyDoubleLinkedList;
import listen.MyLinkedList;
import listen.MyList;
import listen.MyListElement;

public class PopUpFrame extends JFrame {
	/**
	 * Created when the class loads; the constructor is private, so every caller shares this one
	 * window and all the fields below.
	 */
	public static PopUpFrame frame = new PopUpFrame();
	private static final long serialVersionUID = 1563762889675743034L;
	private JPanel contentPane;
	private JPanel panelOption;
	private JComboBox<String> comboBox;
	private JLabel label_Title;
	private JButton button_DoAction;
	/**
	 * Both check boxes are read by the action listeners at click time, so their state carries over
	 * when the user switches between actions.
	 */
	private final JCheckBox check_StepByStep;
	private final JCheckBox check_GoToEnd;

	// makes dialog accessible with enter key
	private ActionListener listener = new ActionListener() {

		@Override
		public void actionPerformed(ActionEvent e) {
			// Lets Enter in a key field click the Perform button, so a key typed and confirmed
			// with Enter passes through the same validation as a mouse click, and only while the
			// button is enabled.
			if (button_DoAction != null && button_DoAction.isEnabled()) {
				button_DoAction.doClick();
			}
		}
	};

	/**
	 * Create the frame.
	 */

	private PopUpFrame() {
		setResizable(false);
		setType(Window.Type.POPUP);
		setTitle("Action Popup");

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setBounds(100, 100, 275, 350);

		//setting Icon
		setIconImage(new ImageIcon(MyImages.class.getResource("icon.jpg")).getImage());
		
		//creating layout
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Null layout: every component is placed by explicit bounds inside this fixed,
		// non-resizable 275 by 350 window.
		contentPane.setLayout(null);

		label_Title = new JLabel("DoubleLinkedList");
		label_Title.setFont(new Font("Tahoma", Font.BOLD, 20));
		label_Title.setHorizontalAlignment(SwingConstants.CENTER);
		label_Title.setBounds(10, 11, 249, 28);
		contentPane.add(label_Title);

		button_DoAction = new JButton("Perform action");
		button_DoAction.setBounds(10, 275, 249, 36);
		// Stays disabled until one of the setOptionsTo methods installs an action for it.
		button_DoAction.setEnabled(false);
		contentPane.add(button_DoAction);

		JLabel lblAction = new JLabel("Action:");
		lblAction.setFont(new Font("Tahoma", Font.PLAIN, 17));
		lblAction.setBounds(10, 50, 53, 28);
		contentPane.add(lblAction);

		check_GoToEnd = new JCheckBox("Go to the end of the animation");
		check_GoToEnd.setFont(new Font("Tahoma", Font.PLAIN, 10));
		check_GoToEnd.setSelected(true);
		check_GoToEnd.setBounds(73, 85, 186, 21);
		contentPane.add(check_GoToEnd);

		check_StepByStep = new JCheckBox("Create step by step animation\r\n");
		check_StepByStep.setSelected(true);
		check_StepByStep.setFont(new Font("Tahoma", Font.PLAIN, 10));
		check_StepByStep.setBounds(73, 109, 186, 21);
		contentPane.add(check_StepByStep);

		comboBox = new JComboBox<String>();
		comboBox.setFont(new Font("Tahoma", Font.PLAIN, 14));
		comboBox.setMaximumRowCount(5);
		// The index order here (0 Create, 1 Add, 2 Remove, 3 Set) is what the item listener and
		// every setOptionsTo method test against.
		comboBox.setModel(new DefaultComboBoxModel<String>(new String[] { "Create", "Add", "Remove", "Set" }));
		comboBox.setBounds(73, 50, 186, 28);
		comboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// A change of selection also fires a DESELECTED event for the previous item; only
				// SELECTED is handled, so the panel is rebuilt once per change.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					if (comboBox.getSelectedIndex() == 0) {
						setOptionsToCreate(MainClass.getCurrentAnimtionList());
					} else {
						// Without a list, checkIfListIsCreated shows an error and switches back to
						// Create. Otherwise each position combo box's current index is passed on;
						// since those boxes hold 0, 1, 2 and so on, the index equals the position,
						// and -1 for an empty box is ignored.
						if (checkIfListIsCreated(MainClass.getCurrentAnimtionList())) {
							if (comboBox.getSelectedIndex() == 1) {
								setOptionsToAdd(MainClass.getCurrentAnimtionList(), comboBox_Add.getSelectedIndex());
							} else if (comboBox.getSelectedIndex() == 2) {
								setOptionsToRemove(MainClass.getCurrentAnimtionList(), comboBox_Remove.getSelectedIndex());
							} else if (comboBox.getSelectedIndex() == 3) {
								setOptionsToSet(MainClass.getCurrentAnimtionList(), comboBox_Set.getSelectedIndex());
							}
						}
					}
				}
			}
		});
		contentPane.add(comboBox);

		panelOption = new JPanel();
		panelOption.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "Options", TitledBorder.LEFT, TitledBorder.TOP, null, new Color(0, 0, 0)));
		panelOption.setBounds(10, 137, 249, 127);
		contentPane.add(panelOption);
		panelOption.setLayout(null);
	}

	/**
	 * These components are kept as fields and reused on every rebuild, so their text and listeners
	 * are reset each time the panel is filled.
	 */
	final JTextField textField_create = new JTextField();
	final JComboBox<Integer> comboBox_create = new JComboBox<Integer>();
	/**
	 * The list that Create will install. It is remembered so that a call with null, as from the
	 * combo box when no list exists yet, still offers the list last asked for.
	 */
	private MyList wantedToCreateList;

	@SuppressWarnings("rawtypes")
	public void setOptionsToCreate(MyList list) {
		// change combobox selection first: the switch calls this method again with the current
		// list, and the list asked for here must come after it.
		if (comboBox.getSelectedIndex() != 0) {
			comboBox.setSelectedIndex(0);
		}
		wantedToCreateList = (list != null) ? list : wantedToCreateList;
		// Copied to a final local, so the button action uses the list chosen now even if the field
		// is changed before the click.
		final MyList forClickingList = wantedToCreateList;
		//remove all components
		panelOption.removeAll();
		// setting position
		JFrame mainFrame = MainClass.getFrame();
		// Same centring over the main window as in the other option methods.
		setLocation(mainFrame.getX() + mainFrame.getWidth() / 2 - getWidth() / 2, mainFrame.getY() + mainFrame.getHeight() / 2 - getHeight() / 2);
		//change title
		label_Title.setText(getListKind(wantedToCreateList));
		//create new components
		JLabel lblKeyToInsert = new JLabel("First Key:");
		lblKeyToInsert.setFont(new Font("Tahoma", Font.PLAIN, 15));
		lblKeyToInsert.setBounds(10, 28, 62, 19);
		panelOption.add(lblKeyToInsert);

		textField_create.setText("");
		textField_create.setBounds(82, 28, 157, 20);
		panelOption.add(textField_create);
		textField_create.setColumns(10);
		// Removing before adding keeps exactly one Enter listener on the reused field, however
		// often the panel is rebuilt.
		textField_create.removeActionListener(listener);
		textField_create.addActionListener(listener);

		//set focus and enable button
		frame.setVisible(true);
		textField_create.requestFocusInWindow();
		// Clearing first leaves the button with only the action installed below.
		removeAllActionListeners();
		button_DoAction.setEnabled(true);
		button_DoAction.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (!textField_create.getText().equals("") && checkIfCharactersAreOkay(textField_create.getText())) {
					if (MainClass.getCurrentAnimtionList() != null) {
						// If a list already exists, removeLastAction is called on the player until
						// it returns false, before the new list replaces the old one.
						while (MainClass.getPlayer().removeLastAction()) {
						}
					}
					MainClass.setCurrentAnimtionList(forClickingList);
					// Starts the new list's animation with the typed text as the key at index 0,
					// passing the current states of both check boxes.
					MainClass.getCurrentAnimtionList().startListAnimation(0, textField_create.getText(), check_StepByStep.isSelected(), check_GoToEnd.isSelected());

					// Dispose only hides and releases the window; the same instance is rebuilt and
					// shown for the next action.
					frame.dispose();
				}
			}
		});

		//updating
		panelOption.updateUI();
	}

	final JTextField textField_add = new JTextField();
	final JComboBox<Integer> comboBox_Add = new JComboBox<Integer>();

	public void setOptionsToAdd(MyList list, int toAddPosition) {
		//check if list is created
		if (checkIfListIsCreated(list)) {
			//getting elements
			List<MyListElement> elementList = list.getVectorElementsWithoutNulls();
			//remove all components
			panelOption.removeAll();
			// setting position
			JFrame mainFrame = MainClass.getFrame();
			setLocation(mainFrame.getX() + mainFrame.getWidth() / 2 - getWidth() / 2, mainFrame.getY() + mainFrame.getHeight() / 2 - getHeight() / 2);
			//change title
			label_Title.setText(getListKind());
			// change combobox selection
			if (comboBox.getSelectedIndex() != 1) {
				comboBox.setSelectedIndex(1);
			}
			//create new components
			// lbl: key to Add
			JLabel lblKeyToInsert = new JLabel("New Key:");
			lblKeyToInsert.setFont(new Font("Tahoma", Font.PLAIN, 15));
			lblKeyToInsert.setBounds(10, 28, 63, 19);
			panelOption.add(lblKeyToInsert);
			// textfield: key to add
			textField_add.setText("");
			textField_add.setBounds(83, 28, 156, 19);
			panelOption.add(textField_add);
			textField_add.setColumns(10);
			textField_add.removeActionListener(listener);
			textField_add.addActionListener(listener);
			// lbl: position to insert
			JLabel lblInsertAtPosition = new JLabel("Insert at position:");
			lblInsertAtPosition.setFont(new Font("Tahoma", Font.PLAIN, 15));
			lblInsertAtPosition.setBounds(10, 58, 115, 19);
			panelOption.add(lblInsertAtPosition);

			// Insertion may also go after the last element, so the positions are 0 to the count
			// inclusive: with 3 elements the choices are 0, 1, 2 and 3.
			Integer[] posList = new Integer[elementList.size() + 1];
			for (int i = 0; i < posList.length; i++) {
				posList[i] = i;
			}
			//filling and position combobox
			comboBox_Add.setModel(new DefaultComboBoxModel<Integer>(posList));
			comboBox_Add.setMaximumRowCount(5);
			comboBox_Add.setBounds(135, 58, 104, 20);
			// A negative position leaves the model's default, its first entry, selected.
			if (toAddPosition >= 0) {
				comboBox_Add.setSelectedItem(toAddPosition);
			}
			panelOption.add(comboBox_Add);

			//set focus and enable button
			frame.setVisible(true);
			textField_add.requestFocusInWindow();
			button_DoAction.setEnabled(elementList.size() >= 0);
			removeAllActionListeners();
			button_DoAction.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (!textField_add.getText().equals("") && checkIfCharactersAreOkay(textField_add.getText())) {
						// The position is read at click time, so it follows any change the user
						// makes after the panel is built.
						MainClass.getCurrentAnimtionList().addElementAtPosition((Integer) comboBox_Add.getSelectedItem(), textField_add.getText(), check_StepByStep.isSelected(),
														check_GoToEnd.isSelected());
						frame.dispose();
					}
				}
			});

			//updating
			panelOption.updateUI();
		} else {
			comboBox.setSelectedIndex(0);
		}
	}

	final JComboBox<Integer> comboBox_Remove = new JComboBox<Integer>();

	public void setOptionsToRemove(MyList list, int toRemovePosition) {
		//check if list is created
		if (checkIfListIsCreated(list)) {
			//getting elements
			List<MyListElement> elementList = list.getVectorElementsWithoutNulls();
			//remove all components
			panelOption.removeAll();
			// setting position
			JFrame mainFrame = MainClass.getFrame();
			setLocation(mainFrame.getX() + mainFrame.getWidth() / 2 - getWidth() / 2, mainFrame.getY() + mainFrame.getHeight() / 2 - getHeight() / 2);
			//change title
			label_Title.setText(getListKind());
			// change combobox selection
			if (comboBox.getSelectedIndex() != 2) {
				comboBox.setSelectedIndex(2);
			}
			//create new components
			// lbl: Position to delete
			JLabel label = new JLabel("Key at index:");
			label.setFont(new Font("Tahoma", Font.PLAIN, 15));
			label.setBounds(10, 28, 107, 19);
			panelOption.add(label);
			//filling combobox
			Integer[] posList = new Integer[elementList.size()];
			for (int i = 0; i < posList.length; i++) {
				posList[i] = i;
			}
			comboBox_Remove.setModel(new DefaultComboBoxModel<Integer>(posList));
			comboBox_Remove.setMaximumRowCount(5);
			comboBox_Remove.setBounds(127, 28, 112, 20);
			if (toRemovePosition >= 0) {
				comboBox_Remove.setSelectedItem(toRemovePosition);
			}
			panelOption.add(comboBox_Remove);

			//set focus and enable button
			frame.setVisible(true);
			// Focus goes to the button, because this action has no key field to type in.
			button_DoAction.requestFocusInWindow();
			button_DoAction.setEnabled(elementList.size() > 0);
			removeAllActionListeners();
			button_DoAction.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// There is no key to check here, so the removal runs directly on the chosen
					// index.
					MainClass.getCurrentAnimtionList().removeElementAtPosition((Integer) comboBox_Remove.getSelectedItem(), check_StepByStep.isSelected(), check_GoToEnd.isSelected());
					frame.dispose();
				}
			});

			//updating
			panelOption.updateUI();
		} else {
			comboBox.setSelectedIndex(0);
		}
	}

	final JTextField textField_set = new JTextField();
	final JComboBox<Integer> comboBox_Set = new JComboBox<Integer>();

	public void setOptionsToSet(MyList list, int toSetPosition) {

		//check if list is created
		if (checkIfListIsCreated(list)) {
			//getting elements
			List<MyListElement> elementList = list.getVectorElementsWithoutNulls();
			//remove all components
			panelOption.removeAll();
			// setting position
			JFrame mainFrame = MainClass.getFrame();
			setLocation(mainFrame.getX() + mainFrame.getWidth() / 2 - getWidth() / 2, mainFrame.getY() + mainFrame.getHeight() / 2 - getHeight() / 2);
			//change title
			label_Title.setText(getListKind());
			// change combobox selection
			if (comboBox.getSelectedIndex() != 3) {
				comboBox.setSelectedIndex(3);
			}
			//create new components
			// lbl: key to Add
			JLabel lblKeyToInsert = new JLabel("New Key:");
			lblKeyToInsert.setFont(new Font("Tahoma", Font.PLAIN, 15));
			lblKeyToInsert.setBounds(10, 28, 63, 19);
			panelOption.add(lblKeyToInsert);
			// textfield: key to add
			textField_set.setText("");
			textField_set.setBounds(83, 28, 156, 19);
			panelOption.add(textField_set);
			textField_set.setColumns(10);
			textField_set.removeActionListener(listener);
			textField_set.addActionListener(listener);
			// lbl: position to insert
			JLabel lblInsertAtPosition = new JLabel("Set at Position*:");
			lblInsertAtPosition.setFont(new Font("Tahoma", Font.PLAIN, 15));
			lblInsertAtPosition.setBounds(10, 58, 105, 19);
			panelOption.add(lblInsertAtPosition);

			// Set replaces an existing element, so like Remove it offers only indices 0 to count -
			// 1.
			Integer[] posList = new Integer[elementList.size()];
			for (int i = 0; i < posList.length; i++) {
				posList[i] = i;
			}
			//filling and position combobox
			comboBox_Set.setModel(new DefaultComboBoxModel<Integer>(posList));
			comboBox_Set.setMaximumRowCount(5);
			comboBox_Set.setBounds(125, 58, 114, 20);
			if (toSetPosition >= 0) {
				comboBox_Set.setSelectedItem(toSetPosition);
			}
			panelOption.add(comboBox_Set);

			JLabel lblSetWarning = new JLabel("*Will delete the value at this position!");
			lblSetWarning.setFont(new Font("Tahoma", Font.PLAIN, 9));
			lblSetWarning.setHorizontalAlignment(SwingConstants.LEFT);
			lblSetWarning.setBounds(10, 100, 229, 14);
			panelOption.add(lblSetWarning);

			//set focus and enable button
			frame.setVisible(true);
			textField_set.requestFocusInWindow();
			button_DoAction.setEnabled(elementList.size() > 0);
			removeAllActionListeners();
			button_DoAction.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (!textField_set.getText().equals("") && checkIfCharactersAreOkay(textField_set.getText())) {
						MainClass.getCurrentAnimtionList().setElementAtPosition((Integer) comboBox_Set.getSelectedItem(), textField_set.getText(), check_StepByStep.isSelected(),
														check_GoToEnd.isSelected());
						frame.dispose();
					}
				}
			});

			//updating
			panelOption.updateUI();
		} else {
			comboBox.setSelectedIndex(0);
		}
	}

	//removes all ActionListener from button
	private void removeAllActionListeners() {
		// getActionListeners returns an array, so removing listeners inside the loop does not
		// disturb the iteration.
		for (ActionListener l : button_DoAction.getActionListeners()) {
			button_DoAction.removeActionListener(l);
		}
	}

	/**
	 * Titles the Add, Remove and Set panels after the current animation list instead of a list
	 * passed in.
	 */
	private String getListKind() {
		return getListKind(MainClass.getCurrentAnimtionList());
	}

	@SuppressWarnings("rawtypes")
	private String getListKind(MyList list) {
		// The first matching check wins, so for a list that is an instance of more than one of
		// these types, the order of the checks decides the title.
		if (list instanceof MyDoubleLinkedList) {
			return "DoubleLinkedList";
		} else if (list instanceof MyLinkedList) {
			return "LinkedList";
		} else if (list instanceof MyArrayList) {
			return "ArrayList";
		} else {
			return "UnkownList";
		}
	}

	@SuppressWarnings("rawtypes")
	public boolean checkIfListIsCreated(MyList list) {
		// Switches to Create before showing the error, so the Create panel is built first; the
		// message dialog then blocks until it is dismissed.
		if (list == null) {
			comboBox.setSelectedIndex(0);
			JOptionPane.showMessageDialog(frame, "Please create a list first!", "Error!", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Characters rejected in keys; each one is tested as a plain substring, so any occurrence
	 * anywhere in the text fails the check.
	 */
	String[] forbiddenCharacters = new String[] { "\\", "\"", "\'", ",", ".", "/", "(", ")" };

	public boolean checkIfCharactersAreOkay(String s) {
		for (String c : forbiddenCharacters) {
			if (s.contains(c)) {
				// The message lists every forbidden character, separated by spaces, not just the
				// one found; returning at the first hit keeps it to one message per check.
				StringBuilder sb = new StringBuilder();
				for (String fc : forbiddenCharacters) {
					sb.append(fc + " ");
				}
				JOptionPane.showMessageDialog(frame, "Please don't use following characters: " + sb.toString(), "Error!", JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
		return true;
	}
}
