/*
 * Checks JForm the way a form's own code uses it, through a TestForm that builds a small, fixed
 * tree of controls and logs each form event it receives. Forms are shown on the event thread, and
 * every form passed to show or showModal is recorded and disposed after the test.
 * Robot.waitForIdle and waitFor cover the gap between a call and the window events it causes, such
 * as activation, placement and painting. The tests cover window ownership, placement, border style
 * and window state, the unload cycle, control and menu lookup, Align, menus and popups, scrolling,
 * browse windows, and the mouse and key flags.
 */
package evvatix.vb;

import static evvatix.vb.GuiSupport.fromEdt;
import static evvatix.vb.GuiSupport.onEdt;
import static evvatix.vb.GuiSupport.waitFor;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import evvatix.util.Err;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** JForm as a form's code calls it. */
class JFormTest {
	/** Stands for a form author's code: a few controls, and every event the form gets noted. */
	static class TestForm extends JForm {
		/**
		 * Events are added on the event thread while the test thread reads the list.
		 */
		final List<String> events = new CopyOnWriteArrayList<>();

		/**
		 * box and group nest controls one level down, and inner and outer share the name
		 * "caption", so the order of lookup becomes visible.
		 */
		final JPanel box = new JPanel();

		final VbLabelEx inner = new VbLabelEx();

		final VbLabelEx outer = new VbLabelEx();

		final CommandButton ok = new CommandButton();

		final TitledPanel group = new TitledPanel();

		final CommandButton nested = new CommandButton();

		public void initialize() {
			// Showing a form again after it has been initialized must not add its controls a
			// second time; after unload the flag is clear and the controls are added again.
			if (initialized)
				return;
			setLayout(null);
			inner.setName("caption");
			box.add(inner);
			add(box);
			outer.setName("caption");
			add(outer);
			add(ok);
			group.add(nested);
			add(group);
			setFormSize(400, 300);
			super.initialize();
			initializeForm(1);
		}

		public void Form_Initialize() {
			// Each handler only appends its name, so tests can assert which events came and in
			// what order.
			events.add("Initialize");
		}

		public void Form_Load() {
			events.add("Load");
		}

		public void Form_Activate() {
			events.add("Activate");
		}

		public void Form_Deactivate() {
			events.add("Deactivate");
		}

		public void Form_QueryUnload(int cancel, int unloadMode) {
			events.add("QueryUnload");
		}

		public void Form_Unload(int cancel) {
			events.add("Unload");
		}

		public void Form_Resize() {
			events.add("Resize");
		}

		public void Form_Paint() {
			events.add("Paint");
		}
	}

	/**
	 * Every form passed to show or showModal, disposed after each test.
	 */
	final List<TestForm> forms = new ArrayList<>();

	/** Shows form and waits until the window system has sent all it has on the new window. */
	TestForm show(TestForm form) throws Exception {
		forms.add(form);
		onEdt(form::showForm);
		// Waits until the event queue has handled what showing the window set off.
		new Robot().waitForIdle();
		return form;
	}

	/** Shows form modal over owner and gives the owner of its dialog. */
	Window showModal(TestForm form, Form owner) throws Exception {
		forms.add(form);
		// A modal showForm blocks until the dialog closes, so it is queued with invokeLater;
		// waiting on it with invokeAndWait would hang the test.
		SwingUtilities.invokeLater(() -> form.showForm(1, owner));
		waitFor(() -> form.getDialog() != null && form.getDialog().isShowing());
		// The owner is read while the dialog shows, and then the dialog is hidden so the event
		// thread is free again.
		Window dialogOwner = form.getDialog().getOwner();
		onEdt(form::hideForm);
		return dialogOwner;
	}

	@AfterEach
	void disposeForms() throws Exception {
		for (TestForm form : forms)
			onEdt(form::dispose);
	}

	@Test
	void showsAFrameOrAModalDialogOverItsOwner() throws Exception {
		TestForm first = show(new TestForm());
		waitFor(() -> Screen.getActiveForm() == first);
		TestForm active = show(new TestForm());
		waitFor(() -> Screen.getActiveForm() == active);
		assertTrue(first.getFrame().isShowing());
		assertSame(active.getFrame(), showModal(new TestForm(), null), "the active form");
		assertSame(first.getFrame(), showModal(new TestForm(), first), "the given owner");
		new Robot().waitForIdle(); // the owner is active again before no form is
		onEdt(() -> Screen.setActiveForm(null));
		// With no active form and no owner given, the dialog is not owned by a frame.
		assertFalse(showModal(new TestForm(), null) instanceof JFrame, "no owner");
	}

	@Test
	void startUpPositionPlacesTheWindow() throws Exception {
		TestForm centred = new TestForm();
		centred.setStartUpPosition(2);
		Dimension size = show(centred).getFrame().getSize();
		// Startup position 2 centres the frame on the screen: with a 1920-pixel-wide screen and a
		// 416-pixel-wide frame, x = (1920 - 416) / 2 = 752.
		assertLocation(centred, (Screen.getWidth() - size.width) / 2, (Screen.getHeight() - size.height) / 2);
		TestForm topLeft = new TestForm();
		topLeft.setStartUpPosition(3);
		topLeft.setFormLocation(30, 40);
		// Startup position 3 puts the window at 0,0 and overrides the location that was set.
		assertLocation(show(topLeft), 0, 0);
		TestForm placed = new TestForm();
		placed.setFormLocation(30, 40);
		assertLocation(show(placed), 30, 40);
	}

	/**
	 The window comes to its place once the window system has it. Without a window manager, X now
	 and then leaves a new window at 0,0, so the form is shown once more, as a shown window is placed.
	 */
	void assertLocation(TestForm form, int x, int y) throws Exception {
		onEdt(form::showForm);
		waitFor(() -> form.getFrame().getLocation().equals(new Point(x, y)));
	}

	@Test
	void borderStyleAndWindowState() throws Exception {
		// Pairs of border style and 1 if resizable: styles 2 and 5 can be resized, 1 and 3 cannot;
		// getBorderStyle reads back 2 for resizable frames and 1 otherwise, so 5 gives 2 and 3
		// gives 1.
		int[][] styles = { { 2, 1 }, { 5, 1 }, { 1, 0 }, { 3, 0 } };
		for (int[] style : styles) {
			TestForm form = new TestForm();
			form.setBorderStyle(style[0]);
			assertEquals(style[1] == 1, show(form).getFrame().isResizable(), "border style " + style[0]);
			assertEquals(style[1] == 1 ? 2 : 1, form.getBorderStyle());
		}
		TestForm form = show(new TestForm());
		// Goes through states 2, 1 and 0; each change is applied by the window system, so it is
		// polled.
		for (int state = 2; state >= 0; state--) {
			int windowState = state;
			onEdt(() -> form.setWindowState(windowState));
			waitFor(() -> form.getWindowState() == windowState);
		}
		TestForm maximised = new TestForm();
		// A frame whose state is fixed at maximised shows, without showing the form, that
		// getWindowState reads the frame's current state rather than the last value set.
		maximised.frame = new JFrame() {
			public int getExtendedState() {
				return Frame.MAXIMIZED_BOTH; // as after the user maximised it
			}
		};
		assertEquals(2, maximised.getWindowState());
	}

	@Test
	void hideUnloadDisposeAndShowAgain() throws Exception {
		TestForm form = show(new TestForm());
		JFrame frame = form.getFrame();
		onEdt(form::hideForm);
		assertFalse(frame.isVisible());
		// Unload clears the initialized flag and dispose releases the frame, so showing again
		// builds a new frame and raises Form_Initialize a second time.
		onEdt(form::unload);
		assertFalse(form.isInitialized());
		onEdt(form::dispose);
		assertFalse(frame.isDisplayable());
		show(form);
		assertNotSame(frame, form.getFrame());
		assertTrue(form.getFrame().isShowing());
		assertEquals(2, form.events.stream().filter("Initialize"::equals).count());
	}

	@Test
	void findsControlsAndMenus() throws Exception {
		TestForm form = show(new TestForm());
		// The search goes depth first, so inner inside box is found before outer, which was added
		// later.
		assertSame(form.inner, form.getComponent("caption"), "depth first");
		assertNull(form.getComponent("missing"));
		// The plain box panel is left out, while group and the button nested in it are listed, in
		// the order they were added.
		assertArrayEquals(new Component[] { form.inner, form.outer, form.ok, form.group, form.nested }, form.getAllComponents());
		assertSame(form, JForm.getForm(form.inner));
		assertEquals(0, new TestForm().getAllMenus().length);
		Menu file = new Menu();
		JMenuItem end = new JMenuItem("Ende");
		file.add(end);
		onEdt(() -> form.add(file));
		// A menu is listed before its items.
		assertArrayEquals(new JMenuItem[] { file, end }, form.getAllMenus());
	}

	@Test
	void alignPlacesTopAndBottomBeforeLeftAndRight() {
		TestForm form = new TestForm();
		JPanel left = new JPanel();
		JPanel right = new JPanel();
		JPanel top = new JPanel();
		JPanel bottom = new JPanel();
		left.setSize(100, 10);
		right.setSize(50, 10);
		top.setSize(10, 30);
		bottom.setSize(10, 20);
		// Align codes 1 top, 2 bottom, 3 left, 4 right: top and bottom take the full width first,
		// left and right fill the 300 - 30 - 20 = 250 pixels between them, and right starts at 400
		// - 50 = 350.
		form.align(left, 3);
		form.align(right, 4);
		form.align(top, 1);
		form.align(bottom, 2);
		form.setBounds(0, 0, 400, 300);
		assertEquals(new Rectangle(0, 0, 400, 30), top.getBounds());
		assertEquals(new Rectangle(0, 280, 400, 20), bottom.getBounds());
		assertEquals(new Rectangle(0, 30, 100, 250), left.getBounds());
		assertEquals(new Rectangle(350, 30, 50, 250), right.getBounds());
		assertTrue(form.events.contains("Resize"));
	}

	@Test
	void menusMnemonicsAndPopups() throws Exception {
		TestForm form = show(new TestForm());
		Menu file = new Menu();
		// The ampersand is removed from the caption, and the letter after it becomes the mnemonic.
		file.setText(JForm.processMnemonic(file, "&Datei"));
		assertEquals("Datei", file.getText());
		assertEquals(KeyEvent.VK_D, file.getMnemonic());
		file.add(new JMenuItem("Ende"));
		onEdt(() -> form.add(file));
		// A Menu added to the form goes into the frame's menu bar.
		assertSame(file, form.getFrame().getJMenuBar().getMenu(0));
		onEdt(() -> JForm.showPopupMenu(file, form, 10, 10));
		assertTrue(file.getPopupMenu().isVisible());
		onEdt(() -> file.getPopupMenu().setVisible(false));
	}

	@Test
	void scrollableFormIsShownInAScrollPane() throws Exception {
		TestForm form = new TestForm();
		form.setScrollable(true);
		show(form);
		// The form sits in the viewport of a scroll pane, and both are inside the form's frame.
		assertTrue(form.getParent() instanceof JViewport);
		assertNotNull(SwingUtilities.getAncestorOfClass(JScrollPane.class, form));
		assertSame(form.getFrame(), SwingUtilities.getWindowAncestor(form));
	}

	@Test
	void showUrlOpensABrowseWindowAndReportsABadAddress() throws Exception {
		File page = File.createTempFile("page", ".html");
		page.deleteOnExit();
		Files.writeString(page.toPath(), "<html><body>Hallo</body></html>");
		String url = page.toURI().toURL().toString();
		// The browse window is found by its title, which is the page address prefixed with "Browse
		// - ".
		onEdt(() -> JForm.showURL(url, new Application()));
		Frame browse = fromEdt(() -> {
			for (Frame frame : Frame.getFrames())
				if (frame.isShowing() && frame.getTitle().equals("Browse - " + url))
					return frame;
			return null;
		});
		assertNotNull(browse);
		onEdt(browse::dispose);
		Exception before = Err.getException();
		// An address that cannot be opened is reported through Err under the source "fullstack".
		onEdt(() -> JForm.showURL("no address", new Application()));
		assertNotSame(before, Err.getException());
		assertEquals("fullstack", Err.getSource());
	}

	@Test
	void buttonAndShiftFlagsAreVisualBasics() {
		JPanel source = new JPanel();
		// Button flags: left 1, right 2, middle 4, so left with right gives 3; shift flags: Shift
		// 1, Ctrl 2, Alt 4, and Meta adds nothing.
		assertEquals(3, JForm.buttonFlags(new MouseEvent(source, MouseEvent.MOUSE_DRAGGED, 0,
				InputEvent.BUTTON1_DOWN_MASK | InputEvent.BUTTON3_DOWN_MASK, 0, 0, 1, false)));
		assertEquals(4, JForm.buttonFlags(new MouseEvent(source, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON2_DOWN_MASK, 0, 0, 1, false)));
		assertEquals(3, JForm.shiftFlags(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0,
				InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_A, 'A')));
		assertEquals(4, JForm.shiftFlags(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, InputEvent.ALT_DOWN_MASK, KeyEvent.VK_A, 'a')));
		assertEquals(0, JForm.shiftFlags(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, InputEvent.META_DOWN_MASK, KeyEvent.VK_A, 'a')));
	}

	@Test
	void formEventsComeInVisualBasicsOrder() throws Exception {
		TestForm first = show(new TestForm());
		// Activate and Paint arrive through later window events, but Initialize and Load must come
		// first.
		waitFor(() -> first.events.contains("Activate") && first.events.contains("Paint"));
		assertEquals(List.of("Initialize", "Load"), first.events.subList(0, 2));
		assertTrue(first.events.contains("Resize"));
		TestForm second = show(new TestForm());
		// Showing a second form deactivates the first.
		waitFor(() -> first.events.contains("Deactivate") && second.events.contains("Activate"));
		JFrame frame = first.getFrame();
		first.events.clear();
		// Only QueryUnload and Unload end in "nload", so the filter keeps just the unload events
		// and checks their order.
		onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertEquals(List.of("QueryUnload", "Unload"), first.events.stream().filter(e -> e.endsWith("nload")).toList());
		assertFalse(first.isInitialized());
		assertFalse(frame.isDisplayable());
	}

	@Test
	void windowProperties() throws Exception {
		TestForm form = show(new TestForm());
		JFrame frame = form.getFrame();
		onEdt(() -> {
			form.setTitle("Titel");
			form.setIcon("resources/Wegsuche_Icon.png");
			form.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			form.setFormSize(500, 350);
			// Each of these setters on the form is read back from its frame.
			form.setFocusTraversalPolicy(JForm.TAB_ORDER_FOCUS_TRAVERSAL_POLICY);
		});
		assertEquals("Titel", frame.getTitle());
		assertNotNull(frame.getIconImage());
		assertEquals(Cursor.HAND_CURSOR, frame.getCursor().getType());
		assertEquals(new Dimension(500, 350), form.getSize());
		assertSame(JForm.TAB_ORDER_FOCUS_TRAVERSAL_POLICY, frame.getFocusTraversalPolicy());
		onEdt(() -> form.setFocusTraversalPolicy(JForm.LAYOUT_FOCUS_TRAVERSAL_POLICY));
		assertSame(JForm.LAYOUT_FOCUS_TRAVERSAL_POLICY, frame.getFocusTraversalPolicy());
		Exception before = Err.getException();
		// A missing icon file leaves the frame without an icon and records a new error in Err.
		onEdt(() -> form.setIcon("resources/missing.png"));
		assertNull(frame.getIconImage(), "a missing picture gives null");
		assertNotSame(before, Err.getException());
	}
}
