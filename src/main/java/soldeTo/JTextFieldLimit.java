package soldeTo;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field that refuses any input which would make its text longer than the given limit.
 */
public class JTextFieldLimit extends JTextField {
	private static final long serialVersionUID = 1L;

	public JTextFieldLimit(final int limit) {
		setDocument(new PlainDocument() {
			private static final long serialVersionUID = 1L;

			@Override
			public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
				if (str != null && getLength() + str.length() <= limit) {
					super.insertString(offset, str, attr);
				}
			}
		});
	}
}
