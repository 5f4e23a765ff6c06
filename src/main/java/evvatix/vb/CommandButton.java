package evvatix.vb;

import java.awt.Insets;

import javax.swing.JButton;

/*! Visual Basic's CommandButton; with a picture, the caption stands centred below it. */
public class CommandButton extends JButton implements VbControl {
	public CommandButton() {
		setVerticalTextPosition(BOTTOM);
		setHorizontalTextPosition(CENTER);
		setMargin(new Insets(2, 2, 2, 2));
	}

	/** Sets the tab order. */
	public void setTabOrder(int tabOrder) {
		putClientProperty(VbFocusPolicy.TAB_ORDER, tabOrder);
	}
}
