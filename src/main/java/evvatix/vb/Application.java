package evvatix.vb;

import java.applet.Applet;
import java.awt.Component;
import java.util.Vector;

import javax.swing.SwingUtilities;

/*! The running application: its loaded forms, and the applet it runs in, if any. */
public class Application {
	private static final Vector loadedForms = new Vector();

	/** Gets the applet that holds the component, or null on the desktop. */
	public static Applet getApplet(Component comp) {
		return (Applet)SwingUtilities.getAncestorOfClass(Applet.class, comp);
	}

	/** Gets the applet that holds the loaded forms, or null on the desktop. */
	public Applet getApplet() {
		for (int i = 0; i < loadedForms.size(); i++) {
			Applet applet = getApplet((Component)loadedForms.get(i));
			if (applet != null)
				return applet;
		}
		return null;
	}

	/** Whether the application runs in an applet. */
	public boolean isAppletRunning() {
		return getApplet() != null;
	}

	/** Registers a form that has been loaded; showForm passes null for the first argument. */
	public static void a(Object context, JForm form) {
		if (!loadedForms.contains(form))
			loadedForms.add(form);
	}

	/**
	 Unloads a form whose window is closed: raises Form_QueryUnload and Form_Unload, unloads and
	 disposes the form, and ends the program when no loaded form is left.
	 */
	public static void a(JForm form) {
		form.Form_QueryUnload(0, 0); // cancel, unload mode 0: closed from the control menu
		form.Form_Unload(0);
		form.unload();
		form.dispose();
		loadedForms.remove(form);
		if (loadedForms.isEmpty())
			System.exit(0);
	}
}
