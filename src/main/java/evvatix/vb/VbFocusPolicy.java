package evvatix.vb;

import java.awt.Component;
import java.util.Comparator;

import javax.swing.JComponent;
import javax.swing.SortingFocusTraversalPolicy;

/*!
Visual Basic's tab order: Tab moves through the focusable controls in the order of their tab
order numbers (TabIndex), then wraps. Controls without a tab order are passed over.
*/
public class VbFocusPolicy extends SortingFocusTraversalPolicy {
	/** The client property that holds a control's tab order. */
	public static final String TAB_ORDER = "VbTabOrder";

	public VbFocusPolicy() {
		super(Comparator.comparingInt(VbFocusPolicy::getTabOrder));
	}

	private static int getTabOrder(Component comp) {
		Object tabOrder = comp instanceof JComponent ? ((JComponent)comp).getClientProperty(TAB_ORDER) : null;
		return tabOrder == null ? Integer.MAX_VALUE : ((Integer)tabOrder).intValue();
	}

	protected boolean accept(Component comp) {
		return getTabOrder(comp) != Integer.MAX_VALUE && super.accept(comp);
	}
}
