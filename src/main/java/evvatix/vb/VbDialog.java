package evvatix.vb;

import javax.swing.JOptionPane;

/*! Visual Basic's dialog functions. */
public class VbDialog {
	/**
	 Visual Basic's MsgBox: a modal message box over the active form, with the icon that buttons
	 names (16 critical, 32 question, 48 exclamation, 64 information) and an OK button.
	 Returns vbOK, 1.
	 */
	public static int MsgBox(String prompt, int buttons, String title) {
		int type = JOptionPane.PLAIN_MESSAGE;
		switch (buttons & 112) {
			case 16:
				type = JOptionPane.ERROR_MESSAGE;
				break;
			case 32:
				type = JOptionPane.QUESTION_MESSAGE;
				break;
			case 48:
				type = JOptionPane.WARNING_MESSAGE;
				break;
			case 64:
				type = JOptionPane.INFORMATION_MESSAGE;
				break;
		}
		JOptionPane.showMessageDialog(Screen.getActiveForm(), prompt, title, type);
		return 1;
	}
}
