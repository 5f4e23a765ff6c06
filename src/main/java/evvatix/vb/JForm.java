package evvatix.vb;

import evvatix.util.Err;
import evvatix.util.UI;
import evvatix.util.Variant;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Properties;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.MenuElement;
import javax.swing.RootPaneContainer;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/*!
Base class for JFC forms in a Visual Basic 6 based application.

@see Form
@see MDIForm
*/
public class JForm extends VbPanel implements Form, WindowListener {
	public static final String copyright = "Copyright 1996-2006 Example Software, Inc.";

	protected boolean initialized = false;

	protected boolean unloaded = false;

	protected boolean initInProgress = false; //for recursion in showForm;

	protected JFrame frame = null;

	protected JDialog dialog = null;

	protected Window window = null;

	protected int startUpPosition = 0;

	protected int locationX;

	protected int locationY;

	protected int windowState = 0; // normal

	protected boolean sizable = true;

	// any value other than 88 draws the demo watermark
	private int formStyle = 88;

	private boolean focusable = false;

	private boolean pictureTiled = false;

	private boolean scrollable = false;

	private Vector alignComponents = null;

	private Vector alignModes = null;

	private FocusTraversalPolicy focusPolicy = null;

	public static FocusTraversalPolicy TAB_ORDER_FOCUS_TRAVERSAL_POLICY = null;

	public static FocusTraversalPolicy LAYOUT_FOCUS_TRAVERSAL_POLICY = null;

	/**
	 * This flag is static, so while any form's Form_Resize is running, a setBounds on any form
	 * skips its own Form_Resize.
	 */
	static boolean resizing = false;

	static {
		UIManager.put("Button.showMnemonics", Boolean.TRUE);
		try {
			TAB_ORDER_FOCUS_TRAVERSAL_POLICY = new VbFocusPolicy();
			LAYOUT_FOCUS_TRAVERSAL_POLICY = new LayoutFocusTraversalPolicy();
		} catch (Throwable t) {
			// On failure both static policies stay null.
			JOptionPane.showMessageDialog(null, "Requires version Java v1.4 or higher.",
					"Please upgrade your version of Java.", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/*! Constructs a form. */
	public JForm() {
		setFont(Screen.getDefaultFont());
	}

	protected void finalize() {
		// Runs only when the form is garbage collected, so its timing cannot be relied on.
		Form_Terminate();
	}

	/**
	 A Form with UI elements or code should use the
	 Form_Initialize event instead of init to create the UI or initialize.
	 Is called prior to Form_Load when this form is shown for the first time.
	 @exclude
	 */
	public void init() {
		initialize();
	}

	/**
	 When called causes the form to load and to do initialization such as establishing properties of the UI components.
	 This sets visible to true.
	 */
	public void initialize() {
		if (initInProgress)
			return;
		// While this is set, both initialize and showForm return at once, so a showForm call from
		// Form_Initialize or Form_Load does nothing.
		initInProgress = true; //reentrance

		// Form_Initialize always runs before Form_Load. The form becomes visible and the focus
		// policy is applied only after both have run.
		Form_Initialize();
		Form_Load();

		unloaded = false;
		initInProgress = false;
		setVisible(true);
		updateFocusPolicy();
	}

	/*! Is called just prior to unloading of this form. */
	public void unload() {
		unloaded = true;
		// Clearing initialized makes the next showForm run init again.
		initialized = false;
	}

	/** false after unload is called. */
	public boolean isInitialized() {
		return initialized;
	}

	/*! Sets the form style and marks the form as initialized. */
	protected void initializeForm(int formStyle) {
		this.formStyle = formStyle;
		initialized = true;
	}

	/** Disposes the window of this form. */
	public void dispose() {
		if (window != null) {
			window.dispose();
		}
		// Cleared so that the next showForm builds a new window.
		frame = null;
		dialog = null;
		window = null;
	}

	public void setWindowListMenu(JMenu menu) {
		// only MDIForm needs to set this
	}

	private void updateFocusPolicy() {
		try {
			if (focusPolicy != null) {
				if (window != null)
					window.setFocusTraversalPolicy(focusPolicy);
				else {
					// With no window, the policy goes to the enclosing applet, if there is one.
					Applet a = Application.getApplet(this);
					if (a != null)
						a.setFocusTraversalPolicy(focusPolicy);
				}
			}
			// isFocusable returns this cached value. It is false until the first
			// updateFocusPolicy, and only reflects children present at that time.
			focusable = computeFocusable();
		} catch (Throwable e) {
			JOptionPane.showMessageDialog(null, "Requires version Java v1.4 or higher.",
					"Please upgrade your version of Java.", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public FocusTraversalPolicy getFocusTraversalPolicy() {
		// Returns the layout policy until one is set, and null if the static setup failed.
		return focusPolicy == null ? LAYOUT_FOCUS_TRAVERSAL_POLICY : focusPolicy;
	}

	/**
	 @param focusPolicy use TAB_ORDER_FOCUS_TRAVERSAL_POLICY to set the tab order to the Visual Basic order and
	 use LAYOUT_FOCUS_TRAVERSAL_POLICY to set the tab order to the default layout manager order
	 */
	public void setFocusTraversalPolicy(FocusTraversalPolicy focusPolicy) {
		this.focusPolicy = focusPolicy;
		updateFocusPolicy();
		super.setFocusTraversalPolicy(focusPolicy);
	}

	/**
	 The form itself is focusable only when none of its direct children can take the focus.
	 */
	public boolean isFocusable() {
		return focusable;
	}

	/**
	 * Returns false as soon as a direct child is visible, enabled and focusable. Nested children
	 * are not checked. With no children the result is true.
	 */
	private boolean computeFocusable() throws Throwable {
		int count = getComponentCount();
		for (int i = 0; i < count; i++) {
			Component comp = getComponent(i);
			if (comp.isVisible() && comp.isEnabled() && comp.isFocusable())
				return false;
		}
		return true;
	}

	/** Used to locate a component within this form. Recursively searches all child containers. */
	public static Component getComponent(Container container, String name) {
		if (container == null || name == null)
			return null;
		int count = container.getComponentCount();
		Component comp = null;
		Component result;
		// The search is depth-first, so with duplicate names the first match in child order wins.
		// The container itself is never matched.
		for (int i = 0; i < count; i++) {
			comp = container.getComponent(i);
			if (name.equals(comp.getName()))
				return comp;
			if (comp instanceof Container) {
				result = getComponent((Container)comp, name);
				if (result != null)
					return result;
			}
		}
		return null;
	}

	/** Used to locate a component within this form. Recurses through all child containers. */
	public Component getComponent(String name) {
		return getComponent(this, name);
	}

	private void collectComponents(Vector v, Component comp) {
		if (comp == null)
			return;
		Component[] children = null;
		if (comp instanceof Container)
			children = ((Container)comp).getComponents();
		if (children == null || children.length == 0)
			return;
		for (int i = 0; i < children.length; i++) {
			Component child = children[i];
			// Only VbControl and TitledPanel are collected, but the search goes through every
			// child. Controls inside plain containers are still found, each parent before its
			// descendants.
			if (child instanceof VbControl || child instanceof TitledPanel)
				v.add(child);
			collectComponents(v, child);
		}
	}

	public Component[] getAllComponents() {
		Vector v = new Vector();
		collectComponents(v, this);
		Component[] c = new Component[v.size()];
		for (int i = 0; i < c.length; i++) {
			c[i] = (Component)v.get(i);
		}
		return c;
	}

	private void collectMenus(Vector v, MenuElement parent) {
		if (parent == null)
			return;
		MenuElement[] children = null;
		children = parent.getSubElements();
		if (children == null || children.length == 0)
			return;
		for (int i = 0; i < children.length; i++) {
			MenuElement child = children[i];
			// JMenu extends JMenuItem, so menus are listed along with their items.
			if (child instanceof JMenuItem)
				v.add(child);
			collectMenus(v, child);
		}
	}

	/** Finds all menus in the form recursively through all JMenus. */
	public JMenuItem[] getAllMenus() {
		// Only a frame's menu bar is searched. Without a frame or a menu bar the result is empty.
		if (getFrame() == null)
			return new JMenuItem[0];
		Vector v = new Vector();
		collectMenus(v, getFrame().getJMenuBar());
		JMenuItem[] m = new JMenuItem[v.size()];
		for (int i = 0; i < m.length; i++) {
			m[i] = (JMenuItem)v.get(i);
		}
		return m;
	}

	/*! Gets the form for any component on a form. */
	public static JForm getForm(Component comp) {
		// Returns the component itself if it is a JForm, otherwise the nearest enclosing JForm.
		while (comp != null) {
			if (comp instanceof JForm)
				return (JForm)comp;
			comp = comp.getParent();
		}
		return null;
	}

	/*! When true, the background image of the form is tiled. */
	protected boolean isPictureTiled() {
		return pictureTiled;
	}

	/*! Used internally to turn on drawing the background image tiled. */
	public void setPictureTiled(boolean newTiled) {
		pictureTiled = newTiled;
	}

	/** Whether the form is shown with scroll bars. */
	protected boolean isScrollable() {
		return scrollable;
	}

	/*! Used internally to show a form with scroll bars. */
	public void setScrollable(boolean newScrollable) {
		scrollable = newScrollable;
		// If not visible yet, showForm adds the scroll pane when it creates the window.
		if (scrollable && window != null && window.isVisible())
			addScrollPane();
	}

	/*! Paints the form and, unless the form style is 88, a demo watermark over it. */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Form_Paint();
		if (formStyle == 88)
			return;
		Color bg = getBackground();
		// Each channel is brightened by 10% and capped at 240. For example, 200 becomes 220 and
		// 230 becomes 240.
		g.setColor(new Color(Math.min((int)(bg.getRed() * 1.1), 240), Math.min((int)(bg.getGreen() * 1.1), 240), Math
				.min((int)(bg.getBlue() * 1.1), 240)));
		Dimension size = getSize();
		int x, y;
		int width = size.width;
		int height = size.height;

		int xstepsize = 50;
		int ystepsize = 12;
		// The step sizes of 50 and 12 are kept only if no font metrics are available.
		Font font = new Font("Serif", Font.ITALIC, 22);
		g.setFont(font);
		FontMetrics fontMetrics = getFontMetrics(font);
		if (fontMetrics != null) {
			xstepsize = fontMetrics.stringWidth("Example Software Demo") + 20;
			ystepsize = fontMetrics.getHeight() + 5;
		}
		for (x = 5; x < width; x += xstepsize) {
			for (y = 20; y < height; y += ystepsize) {
				g.drawString("Example Software Demo", x, y);
			}
		}
	}

	/**
	 Used for Visual Basic controls that align to an inside edge of the form.
	 Mode: 0 none, 1 top, 2 bottom, 3 left, 4 right.
	 */
	public void align(JComponent comp, int mode) {
		int ix = -1;
		if (alignComponents != null)
			ix = alignComponents.indexOf(comp);
		// Aligning a component again replaces its earlier entry, so each component appears at most
		// once. Mode 0 only removes the entry.
		if (ix >= 0) {
			alignComponents.remove(ix);
			alignModes.remove(ix);
		}
		if (mode == 0) // none
			return;
		if (alignComponents == null) {
			alignComponents = new Vector();
			alignModes = new Vector();
		}
		// Top and bottom entries go to the front so they claim the full width before left and
		// right run. A later top control is placed outside an earlier one.
		if (mode == 1 || mode == 2) {
			// top and bottom are processed before left and right
			alignComponents.add(0, comp);
			alignModes.add(0, new Integer(mode));
			return;
		}
		alignComponents.add(comp);
		alignModes.add(new Integer(mode));
	}

	/** Implemented internally to support the align emulation and dynamic resizing. */
	public void setBounds(int x, int y, int w, int h) {
		// Form_Resize runs first, then aligned controls are laid out in list order, each taking
		// its edge from the space still free. For example, on a 400x300 form, a top bar 30 high
		// gets (0,0,400,30), then a left panel 100 wide gets (0,30,100,270). Each control keeps
		// its own height for top and bottom, and its own width for left and right.
		super.setBounds(x, y, w, h);
		if (!resizing) {
			resizing = true;
			Form_Resize();
			resizing = false;
		}
		if (alignComponents == null)
			return;
		int leftSpace = 0;
		int rightSpace = 0;
		int topSpace = 0;
		int bottomSpace = 0;
		for (int i = 0; i < alignComponents.size(); i++) {
			JComponent comp = (JComponent)alignComponents.get(i);
			int mode = ((Integer)alignModes.get(i)).intValue();
			int cheight = comp.getHeight();
			int cwidth = comp.getWidth();
			if (mode == 1) { // top
				comp.setBounds(leftSpace, topSpace, w - leftSpace - rightSpace, cheight);
				topSpace += cheight;
			} else if (mode == 2) { // bottom
				// The offset grows before placement, so each bottom control sits above the ones
				// placed before it. For example, with h 300 and a first control 20 high, y is 280.
				bottomSpace += cheight;
				comp.setBounds(leftSpace, h - bottomSpace, w - leftSpace - rightSpace, cheight);
			} else if (mode == 3) { // left
				comp.setBounds(leftSpace, topSpace, cwidth, h - topSpace - bottomSpace);
				leftSpace += cwidth;
			} else if (mode == 4) { // right
				rightSpace += cwidth;
				comp.setBounds(w - rightSpace, topSpace, cwidth, h - topSpace - bottomSpace);
			}
		}
	}

	/*! Sets the form size to the specified width and height. */
	public void setFormSize(int width, int height) {
		Dimension dim = new Dimension(width, height);
		// Minimum and preferred size are both set so pack sizes the window to exactly this.
		// Without a window the size takes effect when showForm packs.
		setPreferredSize(dim);
		setMinimumSize(dim);
		if (window != null)
			window.pack();
	}

	/** Gets the form x location. */
	public int getFormX() {
		// Once a window exists its real position is returned, not the stored one.
		if (window != null)
			return window.getX();
		return locationX;
	}

	/** Gets the form y location. */
	public int getFormY() {
		if (window != null)
			return window.getY();
		return locationY;
	}

	/** Sets the form x and y location on the screen when shown. */
	public void setFormLocation(int x, int y) {
		locationX = x;
		locationY = y;
		if (window != null)
			window.setLocation(locationX, locationY);
	}

	/*! Gets the startup location of the form. */
	public int getStartUpPosition() {
		return startUpPosition;
	}

	/*! Sets the startup location of the form. */
	public void setStartUpPosition(int newStartUpPosition) {
		startUpPosition = newStartUpPosition;
	}

	/** Sets the cursor in the form. */
	public synchronized void setCursor(Cursor cursor) {
		// With a window, the cursor is set on the whole window rather than this panel.
		if (window != null)
			window.setCursor(cursor);
		else
			super.setCursor(cursor);
	}

	/** Used internally to add a menu. */
	public void add(JMenu menu) {
		if (frame != null) {
			JMenuBar mb = frame.getJMenuBar();
			if (mb == null) {
				mb = new JMenuBar();
				frame.setJMenuBar(mb);
			}
			mb.add(menu);
		} else if (dialog != null) {
			JMenuBar mb = dialog.getJMenuBar();
			if (mb == null) {
				mb = new JMenuBar();
				dialog.setJMenuBar(mb);
			}
			mb.add(menu);
		} else {
			Applet app = Application.getApplet(this);
			if (app instanceof JApplet) {
				// In an applet the menu bar lives in the content pane's North. The first JMenuBar
				// among its direct children is reused. An applet that is not a JApplet gets no
				// menu.
				JMenuBar mb = null;
				JApplet japplet = (JApplet)app;
				int cnt = japplet.getContentPane().getComponentCount();
				for (int i = 0; i < cnt; i++) {
					Component comp = japplet.getContentPane().getComponent(i);
					if (comp instanceof JMenuBar) {
						mb = (JMenuBar)comp;
						break;
					}
				}
				if (mb == null) {
					mb = new JMenuBar();
					japplet.getContentPane().add(mb, "North");
				}
				mb.add(menu);
			}
		}
	}

	/** Gets the form title. */
	public String getTitle() {
		if (frame != null)
			return frame.getTitle();
		else if (dialog != null)
			return dialog.getTitle();
		return "";
	}

	/** Sets the form title. */
	public void setTitle(String title) {
		if (frame != null)
			frame.setTitle(title);
		else if (dialog != null)
			dialog.setTitle(title);
	}

	/** Gets the window icon. */
	public Image getIcon() {
		if (frame != null)
			return frame.getIconImage();
		return null;
	}

	/**
	 Has no effect without a frame, for example in an applet.
	 Uses {@link Screen#loadImage(java.lang.String) loadImage} to load the icon file.
	 */
	public void setIcon(String fileName) {
		if (frame != null)
			frame.setIconImage(Screen.loadImage(fileName));
	}

	/** Sets the window icon. */
	public void setIcon(Image icon) {
		if (frame != null)
			frame.setIconImage(icon);
	}

	/** Gets the form border style: 2 when sizable, otherwise 1. */
	public int getBorderStyle() {
		// An existing window's resizability takes precedence over the stored sizable flag.
		if (frame != null) {
			if (frame.isResizable())
				return 2;
			return 1;
		} else if (dialog != null) {
			if (dialog.isResizable())
				return 2;
			return 1;
		}
		if (sizable)
			return 2;
		return 1;
	}

	/** Sets the form border style; only styles 2 and 5 are sizable. */
	public void setBorderStyle(int newBorderStyle) {
		if (newBorderStyle == 2 || newBorderStyle == 5)
			sizable = true;
		else
			sizable = false;
		// Without a window the value is applied when showForm creates one.
		if (frame != null)
			frame.setResizable(sizable);
		else if (dialog != null)
			dialog.setResizable(sizable);
	}

	/** Only Normal (0), Minimized (1), and Maximized (2) are supported. */
	public int getWindowState() {
		if (frame != null) {
			if (frame.getState() == Frame.ICONIFIED)
				return 1;
			if ((frame.getExtendedState() & Frame.MAXIMIZED_BOTH) != 0)
				return 2;
		}
		return windowState;
	}

	/** Only Normal (0), Minimized (1), and Maximized (2) are supported. */
	public void setWindowState(int windowState) {
		// The value is stored even without a frame, and showForm applies it at the end. Values
		// other than 0 to 2 are stored but not applied.
		this.windowState = windowState;
		if (frame == null)
			return;
		switch(windowState) {
			case 0:
				frame.setExtendedState(Frame.NORMAL);
				break;
			case 1:
				frame.setExtendedState(Frame.ICONIFIED);
				break;
			case 2:
				frame.setExtendedState(Frame.MAXIMIZED_BOTH);
				break;
		}
	}

	/** Gets the component that owns the focus within this form's window. */
	public Component getActiveControl() {
		if (window != null)
			return window.getFocusOwner();
		return null;
	}

	/** Gets the dialog. Will be null unless the form was shown modal. */
	public JDialog getDialog() {
		return dialog;
	}

	/** Gets the frame. */
	public JFrame getFrame() {
		// Falls back to UI.getJFrame when this form created no frame of its own.
		if (frame == null)
			return UI.getJFrame(this);
		return frame;
	}

	/**
	 Determines which mouse buttons were pressed: 1 left, 2 right, 4 middle.
	 */
	public static short buttonFlags(InputEvent event) {
		short ret = 0;
		int mod = event.getModifiers();
		// Button 2 maps to 4 and button 3 to 2, giving 1 left, 2 right, 4 middle. For example,
		// left and right together give 3.
		if ((mod & InputEvent.BUTTON1_MASK) != 0)
			ret |= 1;
		if ((mod & InputEvent.BUTTON2_MASK) != 0)
			ret |= 4;
		if ((mod & InputEvent.BUTTON3_MASK) != 0)
			ret |= 2;
		return ret;
	}

	/**
	 Determines the state of the modifier keys: 1 shift, 2 ctrl, 4 alt.
	 */
	public static short shiftFlags(InputEvent event) {
		short ret = 0;
		int mod = event.getModifiers();
		// For example, shift and ctrl together give 3.
		if ((mod & InputEvent.SHIFT_MASK) != 0)
			ret |= 1;
		if ((mod & InputEvent.CTRL_MASK) != 0)
			ret |= 2;
		if ((mod & InputEvent.ALT_MASK) != 0)
			ret |= 4;
		return ret;
	}

	public void windowClosing(WindowEvent e) {
		Application.a(this);
	}

	public void windowActivated(WindowEvent e) {
		// Keeps the active form in step with the focused window. showForm uses it as the default
		// modal owner.
		Screen.setActiveForm(this);
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}

	public void windowClosed(WindowEvent e) {
	}

	/** Minimize */
	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	/**
	 Causes the form to be initialized and to load if not already initialized or loaded.
	 */
	public void showForm() {
		showForm(0, null);
	}

	/**
	 Causes the form to be initialized and to load if not already initialized or loaded.
	 A window mode of 1 shows the form modal.
	 */
	public void showForm(int windowMode, Form owner) {
		if (initInProgress)
			return;
		// The panel is hidden first and shown again only after loading is finished.
		setVisible(false);
		// A window is created only when neither a frame nor a dialog exists. An existing window
		// with initialized false is initialized and packed again.
		if (!initialized || (frame == null && dialog == null)) {
			if (Application.getApplet(this) != null) {
				if (!initialized) {
					init();
					validate();
					Screen.setActiveForm(this);
				}
			} else if (frame == null && dialog == null) {
				if (windowMode == 1) { // modal
					// With no owner given, the active form becomes the owner. Under a JForm
					// already shown as a dialog, the new dialog is parented to that dialog.
					// Otherwise it falls back to an ownerless modal dialog.
					if (owner == null)
						owner = Screen.getActiveForm();
					if (owner != null && (owner instanceof JForm)) {
						JForm jform = (JForm)owner;
						JDialog parentDialog = jform.getDialog();
						if (parentDialog != null) {
							dialog = new JDialog(parentDialog, true);
						} else {
							JFrame parentFrame = jform.getFrame();
							dialog = new JDialog(parentFrame, true);
						}
					}
					if (owner != null && (owner instanceof MDIForm)) {
						JFrame parentFrame = ((MDIForm)owner).getFrame();
						dialog = new JDialog(parentFrame, true);
					}
					if (dialog == null) {
						dialog = new JDialog((Frame)null, true);
					}
					// Closing does nothing by default, so a close request reaches only
					// windowClosing.
					dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
					window = dialog;
					dialog.getContentPane().add(this, "Center");
				} else {
					frame = new JFrame();
					frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
					window = frame;
					frame.getContentPane().add(this, "Center");
				}
				// The listener is added before init, so window events raised during Form_Load
				// reach this form.
				window.addWindowListener(this);
				init();
				if (window != null)
					window.pack();
			} else {
				init();
				if (window != null)
					window.pack();
			}
			// This comes after pack because addScrollPane measures the children as laid out.
			if (scrollable)
				addScrollPane();
			Application.a(null, this);
		}
		if (!isVisible()) {
			setVisible(true);
			if (Application.getApplet(this) != null)
				Screen.setActiveForm(this);
		}
		// Applet forms have no window, so positioning and state stop here.
		if (window == null) {
			return;
		}
		if (startUpPosition == 3) { // upper left corner of the screen
			window.setLocation(0, 0);
		} else if (startUpPosition == 2) { // center of the screen
			// For example, a 1024x768 screen and a 400x300 window give (312,234). Any
			// startUpPosition other than 2 or 3 uses the stored location.
			int x = (Screen.getWidth() - window.getWidth()) / 2;
			int y = (Screen.getHeight() - window.getHeight()) / 2;
			window.setLocation(x, y);
		} else // form location
			window.setLocation(locationX, locationY);
		// For a modal dialog this call returns only after the dialog is hidden, so the steps below
		// run then.
		window.setVisible(true); // could be a dialog

		if (window != null)
			window.toFront();

		if (frame != null)
			frame.setResizable(sizable);
		else if (dialog != null)
			dialog.setResizable(sizable);
		setWindowState(windowState);
	}

	/** Hides the form. */
	public void hideForm() {
		if (window != null)
			window.setVisible(false);
		else
			setVisible(false);
	}

	/** Shows the form inside a scroll pane. */
	public void addScrollPane() {
		// This only works inside a frame or dialog. The panel is removed and put back wrapped in a
		// scroll pane.
		if (!(window instanceof RootPaneContainer))
			return;
		RootPaneContainer rootPaneContainer = (RootPaneContainer)window;
		rootPaneContainer.getContentPane().remove(this);
		rootPaneContainer.getContentPane().add(new JScrollPane(this), "Center");
		window.pack();
		Component[] c = getComponents();
		int mx = 0;
		int my = 0;
		for (int i = 0; i < c.length; i++) {
			if (c[i].getX() + c[i].getWidth() > mx)
				mx = c[i].getX() + c[i].getWidth();
			if (c[i].getY() + c[i].getHeight() > my)
				my = c[i].getY() + c[i].getHeight();
		}
		// make room for the scroll bars when the children extend past the form
		if (getWidth() > mx)
			mx = getWidth();
		else {
			mx += 3;
			window.setSize(window.getWidth(), window.getHeight() + 16);
		}
		if (getHeight() > my)
			my = getHeight();
		else {
			my += 3;
			window.setSize(window.getWidth() + 16, window.getHeight());
		}
		setPreferredSize(new Dimension(mx, my));
	}

	/** Sends this form to the printer. */
	public final void printForm() {
		Toolkit tk = getToolkit();
		// The print dialog gets a new Frame as parent. A null job, as when printing is cancelled,
		// prints nothing.
		PrintJob pj = tk.getPrintJob(new Frame(), "Form Print", new Properties());
		if (pj != null) {
			Graphics pg = pj.getGraphics();
			pg.setClip(getBounds());
			printAll(pg);
			pg.dispose();
			pj.end();
		}
	}

	/** Brings the frame to the front for position 0, otherwise sends it to the back. */
	public void zOrder(int position) {
		// This has no effect for forms shown as dialogs or in applets.
		if (frame == null)
			return;
		if (position == 0)
			frame.toFront();
		else
			frame.toBack();
	}

	public void Form_Load() {
	}

	public void Form_DragDrop(Component source, float x, float y) {
	}

	public void Form_DragOver(Component source, float x, float y, int state) {
	}

	public void Form_Resize() {
	}

	/** Optional, implemented by the developer. */
	public void Form_Unload(int ix) {
	}

	/** Optional, implemented by the developer */
	public void Form_Unload(Variant cancel) {
	}

	/** Optional, implemented by the developer */
	public void Form_QueryUnload(Variant unloadMode, int cancel) {
	}

	/** Optional, implemented by the developer */
	public void Form_QueryUnload(int cancel, int ix) {
	}

	/** Optional, implemented by the developer. */
	public void Form_Activate() {
	}

	/**
	 @see #Form_Activate
	 */
	public void Form_Deactivate() {
	}

	public void Form_Paint() {
	}

	/*!
	 Optional, implemented by the developer. Used for non-UI initialization
	 such as initializing member variables.
	 Called prior to Form_Load.
	 */
	public void Form_Initialize() {
	}

	/** Perform any necessary clean-up or reporting work. */
	public void Form_Terminate() {
	}

	/**
	 Shows a web page through the applet context when running as an applet, else in a scrolling window.
	 */
	public static void showURL(String file, Application application) {
		if (file == null)
			return;
		try {
			// application must not be null. In both branches file is treated as a URL. Errors are
			// passed to Err.set, not thrown.
			if (application.isAppletRunning()) {
				Applet app = application.getApplet();
				URL url = new URL(file);
				app.getAppletContext().showDocument(url);
			} else {
				// use a simple html display
				final JEditorPane edit = new JEditorPane(file);
				edit.setEditable(false);
				final JFrame f = new JFrame("Browse - " + file);
				f.setSize(600, 600);
				f.getContentPane().add(new JScrollPane(edit), "Center");
				f.setVisible(true);
			}
		} catch (Exception e1) {
			Err.set(e1, "fullstack");
		}
	}

	/**
	 If an ampersand is in text, the next character is set as the button's mnemonic
	 and the ampersand is stripped; returns the text to set on the button.
	 */
	public static String processMnemonic(AbstractButton button, String text) {
		if (text == null)
			return null;
		// Only the first ampersand is handled. For example, "&File" becomes "File" with mnemonic
		// 'F'.
		int mix = text.indexOf('&');
		char mc = '\0';
		if (mix >= 0) {
			mc = mix + 1 < text.length() ? text.charAt(mix + 1) : '\0';
			text = text.substring(0, mix) + text.substring(mix + 1);
		}
		if (mix >= 0)
			button.setMnemonic(mc);
		return text;
	}

	/** Converts Visual Basic to JFC popup menu calls. */
	public static void showPopupMenu(Menu menu, Component parent, int x, int y) {
		if (menu == null || parent == null)
			return;
		menu.getPopupMenu().show(parent, x, y);
	}

	/** Note: Not supported in JFC */
	public Variant getDataValue() { return null; }

	/** Note: Not supported in JFC */
	public String getDataField() { return null; }

	/** Note: Not supported in JFC */
	public void setDataField(String newDataField) {}

	/** Note: Not supported in JFC */
	public DataSource getDataSource() { return null; }

	/** Note: Not supported in JFC */
	public void setDataSource(DataSource newDataSource) {}
}
