package evvatix.vb;

import javax.swing.JMenu;

/*! A Visual Basic menu; JForm.showPopupMenu shows its items as a popup menu. */
public class Menu extends JMenu {
}
