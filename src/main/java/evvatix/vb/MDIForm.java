package evvatix.vb;

import javax.swing.JFrame;

/*! A Visual Basic MDI parent form: the frame that holds its child forms. */
public interface MDIForm extends Form {
	/** Gets the frame. */
	JFrame getFrame();
}
