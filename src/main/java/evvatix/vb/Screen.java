package evvatix.vb;

import evvatix.util.Err;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/*! Visual Basic's Screen object: the screen, the active form and control, and loading pictures. */
public class Screen {
	private static final Font defaultFont = new Font("SansSerif", Font.PLAIN, 12);

	private static JForm activeForm = null;

	/** Gets the font that a new form starts with. */
	public static Font getDefaultFont() {
		return defaultFont;
	}

	/** Loads a picture from the classpath, relative to the component's class, or else from a file. */
	public static Image loadImage(Component comp, String fileName) {
		return loadImage(comp == null ? null : comp.getClass().getResource(fileName), fileName);
	}

	/** Loads a picture from the classpath or else from a file. */
	public static Image loadImage(String fileName) {
		return loadImage(Screen.class.getClassLoader().getResource(fileName), fileName);
	}

	/** Loads the picture completely; a missing or unreadable picture is reported through Err and gives null. */
	private static Image loadImage(URL url, String fileName) {
		try {
			if (url == null) {
				File file = new File(fileName);
				if (!file.isFile())
					throw new FileNotFoundException(fileName);
				url = file.toURI().toURL();
			}
			Image image = ImageIO.read(url);
			if (image == null)
				throw new IOException("Not a picture: " + fileName);
			return image;
		} catch (Exception e) {
			Err.set(e, "Screen.loadImage");
			return null;
		}
	}

	/** Gets the form whose window is active. */
	public static JForm getActiveForm() {
		return activeForm;
	}

	/** Makes form the active form: the form active before gets Form_Deactivate, form gets Form_Activate. */
	public static void setActiveForm(JForm form) {
		if (form == activeForm)
			return;
		JForm old = activeForm;
		activeForm = form;
		if (old != null)
			old.Form_Deactivate();
		if (form != null)
			form.Form_Activate();
	}

	/** Gets the control that has the focus. */
	public static Component getActiveControl() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
	}

	/** Gets the screen width in pixels. */
	public static int getWidth() {
		return Toolkit.getDefaultToolkit().getScreenSize().width;
	}

	/** Gets the screen height in pixels. */
	public static int getHeight() {
		return Toolkit.getDefaultToolkit().getScreenSize().height;
	}
}
