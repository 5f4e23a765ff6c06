package evvatix.util;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/*! Helpers for the user interface. */
public class UI {
	/** Gets the JFrame that holds the component, or null. */
	public static JFrame getJFrame(Component comp) {
		return (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, comp);
	}
}
