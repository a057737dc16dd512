/*
 * Shows a modal about dialog with two bordered text labels and three logo images of 70 by 70
 * pixels, all placed at fixed pixel positions. One instance is built eagerly in the static field.
 * Each call to setVisible first centres the dialog over the window returned by MainClass.getFrame,
 * so that window must exist before the dialog is shown. The logos are loaded from resources next
 * to MyImages and scaled by the helper at the bottom.
 */
package gui;

import images.MyImages;

import java.awt.Font;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class AboutFrame extends JDialog {
	/**
	 * Built when the class is first used; the constructor is private, so this is the single shared
	 * instance, and disposing it on close still lets it be shown again later.
	 */
	public static AboutFrame frame = new AboutFrame();
	private static final long serialVersionUID = -6567947019322356343L;
	private JPanel contentPane;

	/**
	 * Create the frame.
	 */
	private AboutFrame() {
		setTitle("About VOLS");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Modal, so showing it blocks input to the other windows until it is closed.
		setModal(true);
		setBounds(100, 100, 470, 240);

		//setting Icon
		setIconImage(new ImageIcon(MyImages.class.getResource("icon.jpg")).getImage());
		
		//creating layout
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Null layout: every child below needs explicit bounds, or it keeps a zero size and does
		// not appear.
		contentPane.setLayout(null);

		// HTML text lets the label break lines at the br tags; the CRLF pairs inside it are
		// treated as plain whitespace by the HTML renderer.
		JLabel lblInfo = new JLabel("<html>\r\n" + 
				"Visualization of list structures<br>\r\n" + 
				"Author: John Doe<br>\r\n" + 
				"Version: First Release<br>\r\n" + 
				"</html>");
		lblInfo.setVerticalAlignment(SwingConstants.TOP);
		lblInfo.setFont(new Font("Tahoma", Font.BOLD, 13));
		lblInfo.setBounds(10, 11, 208, 70);
		lblInfo.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		contentPane.add(lblInfo);

		JLabel lblDescription = new JLabel("<html>\r\n" + 
				"This program was developed by John Doe as a Bachelor Thesis project at the Technical University Darmstadt with supervision by Dr. Jane Roe.<br>\r\n" + 
				"It should help students to understand the functioning of list structures.<br>\r\n" + 
				"The program uses an other program called \"Animal\" in order to show the functioning of list structures graphically. \"Animal\" was developed by Dr. Jane Roe.\r\n" + 
				"</html>");
		lblDescription.setVerticalAlignment(SwingConstants.TOP);
		lblDescription.setFont(new Font("Tahoma", Font.PLAIN, 12));
		lblDescription.setBounds(10, 92, 433, 99);
		lblDescription.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		contentPane.add(lblDescription);

		// The three logo labels sit side by side, 73 pixels apart (x = 228, 301, 374), each
		// exactly the 70 by 70 size its image is scaled to.
		JLabel lblVOLS = new JLabel(reziseIconTo(new ImageIcon(MyImages.class.getResource("icon.jpg")),70,70));
		lblVOLS.setHorizontalAlignment(SwingConstants.CENTER);
		lblVOLS.setBounds(228, 11, 70, 70);
		lblVOLS.setBorder(BorderFactory.createLoweredBevelBorder());
		contentPane.add(lblVOLS);

		JLabel lblAnimal = new JLabel(reziseIconTo(new ImageIcon(MyImages.class.getResource("Animal.png")),70,70));
		lblAnimal.setHorizontalAlignment(SwingConstants.CENTER);
		lblAnimal.setBounds(301, 11, 70, 70);
		lblAnimal.setBorder(BorderFactory.createLoweredBevelBorder());
		contentPane.add(lblAnimal);

		JLabel lblTuDarmstadt = new JLabel(reziseIconTo(new ImageIcon(MyImages.class.getResource("TU_Logo.png")),70,70));
		lblTuDarmstadt.setHorizontalAlignment(SwingConstants.CENTER);
		lblTuDarmstadt.setBounds(374, 11, 70, 70);
		lblTuDarmstadt.setBorder(BorderFactory.createLoweredBevelBorder());
		contentPane.add(lblTuDarmstadt);
	}
	
	@Override
	public void setVisible(boolean b) {
		JFrame mainFrame = MainClass.getFrame();
		// Centres on the main window. With the main window at x 100 and width 800, this 470-wide
		// dialog gets x = 100 + 400 - 235 = 265; y is worked out the same way from the heights.
		setLocation(mainFrame.getX() + mainFrame.getWidth() / 2 - getWidth() / 2, mainFrame.getY() + mainFrame.getHeight() / 2 - getHeight() / 2);
		super.setVisible(b);
	}

	/**
	 * Scales to exactly the given width and height, ignoring the aspect ratio; SCALE_SMOOTH
	 * favours quality over speed.
	 */
	private ImageIcon reziseIconTo(ImageIcon icon, int width, int height) {
		return new ImageIcon(icon.getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH));
	}
}
