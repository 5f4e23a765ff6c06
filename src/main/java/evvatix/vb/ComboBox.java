package evvatix.vb;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/*!
Visual Basic's ComboBox in its default style, a dropdown combo whose text can be edited.
Picking an item, or typing a text and pressing Enter, fires an action.
*/
public class ComboBox extends JComboBox implements VbControl {
	public ComboBox() {
		setEditable(true);
	}

	/** Gets the text shown. */
	public String getText() {
		Object item = getEditor().getItem();
		return item == null ? "" : item.toString();
	}

	/** Sets the text shown; it need not be one of the items. */
	public void setText(String text) {
		setSelectedItem(text);
	}

	/** Sets the tab order; the text field of the combo takes the focus. */
	public void setTabOrder(int tabOrder) {
		((JComponent)getEditor().getEditorComponent()).putClientProperty(VbFocusPolicy.TAB_ORDER, tabOrder);
	}
}
