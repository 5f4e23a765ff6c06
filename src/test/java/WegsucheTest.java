/*
 * Plays the game as a child would. Each test starts it through main on the event thread, finds the
 * frame that main added, and waits until that frame's form is the active form. Clicks on houses go
 * through GuiSupport.click, which answers any message box with OK and returns it. The helpers read
 * the board back from the form: the marker picture on a house, which of a street's two images
 * shows, the sum and the route labels. After each test the form is disposed, so no round or best
 * route carries over.
 */
import static evvatix.vb.GuiSupport.click;
import static evvatix.vb.GuiSupport.focusOwner;
import static evvatix.vb.GuiSupport.onEdt;
import static evvatix.vb.GuiSupport.pressKey;
import static evvatix.vb.GuiSupport.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import evvatix.util.Err;
import evvatix.vb.CommandButton;
import evvatix.vb.GuiSupport.MessageBox;
import evvatix.vb.ComboBox;
import evvatix.vb.Screen;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game as a child plays it, started as main starts it. */
class WegsucheTest {
	/**
	 * The exact texts the form shows; the tests compare whole strings, so a change in wording
	 * breaks them.
	 */
	static final String NOT_REACHABLE = "Der Punkt ist zur Zeit nicht erreichbar!";
	static final String BEST = "Du hast den besten Weg gefunden! Suche dir eine neue Herausforderung!";
	static final String GOOD = "Gut gemacht, kannst du das noch besser?";
	static final String WORSE = "Schade, du warst schon besser. Versuche es noch mal!";
	static final String[] PLACES = { "Schule", "Supermarkt", "Hotel", "Kirche", "Bahnhof", "Tierpark", "Sportplatz", "Kino" };
	/**
	 * The route the tests expect to be shortest from Schule to Kino; its streets add up to 12, the
	 * best shown after walking it.
	 */
	static final String SHORTEST_TO_KINO[] = { "Schule", "Kirche", "Tierpark", "Sportplatz", "Bahnhof", "Kino" };

	Wegsuche form;

	/**
	 * Err keeps its last error in a static field across tests, so start notes it and later
	 * compares by identity rather than against null.
	 */
	Exception errorBefore;

	@BeforeEach
	void start() throws Exception {
		errorBefore = Err.getException();
		// Snapshot of the windows before main runs, so the frame it opens can be told from frames
		// that earlier tests left behind.
		List<Window> before = Arrays.asList(Window.getWindows());
		onEdt(() -> Wegsuche.main(new String[0]));
		for (Window window : Window.getWindows())
			if (!before.contains(window) && window instanceof JFrame)
				form = (Wegsuche)((JFrame)window).getContentPane().getComponent(0);
		// Activation arrives through window events after main has returned, so it is polled.
		waitFor(() -> Screen.getActiveForm() == form);
	}

	@AfterEach
	void dispose() throws Exception {
		onEdt(form::dispose);
	}

	/**
	 * Finds a house button by its caption; a missing caption fails the test and names the house.
	 */
	CommandButton house(String caption) {
		for (Component comp : form.getAllComponents())
			if (comp instanceof CommandButton && caption.equals(((CommandButton)comp).getText()))
				return (CommandButton)comp;
		throw new AssertionError(caption);
	}

	/** Whether the house shows its R picture, the mark of the place the player stands on. */
	boolean marked(String caption) {
		// Reads only the top-left pixel of the icon: the marker picture is red there and the
		// normal picture is not.
		BufferedImage picture = (BufferedImage)((ImageIcon)house(caption).getIcon()).getImage();
		return picture.getRGB(0, 0) == Color.red.getRGB();
	}

	/** Clicks the houses in turn; only the last click may show a message, which is returned. */
	String walk(String... places) throws Exception {
		MessageBox message = null;
		for (String place : places) {
			assertNull(message, "message before " + place);
			message = click(house(place));
		}
		return message == null ? null : message.message();
	}

	boolean red(char street) {
		boolean red = form.getComponent("strasse_" + street + "_rot").isVisible();
		// Exactly one of a street's red and black images must be visible; the result is the red
		// one's visibility.
		assertTrue(red != form.getComponent("strasse_" + street + "_schwarz").isVisible());
		return red;
	}

	/**
	 * A fresh round shows sum "0", a single space as the route, streets A to L (twelve) all black,
	 * and no house marked.
	 */
	void assertBoardReset() {
		assertEquals("0", form.lbl_summe.getText());
		assertEquals(" ", form.lbl_weg.getText());
		for (char street = 'A'; street <= 'L'; street++)
			assertFalse(red(street));
		for (String place : PLACES)
			assertFalse(marked(place));
	}

	void choose(ComboBox combo, String place) throws Exception {
		// Picks by position in PLACES; this relies on both combos listing the places in that
		// order, which startShowsTheBoard checks.
		onEdt(() -> combo.setSelectedIndex(Arrays.asList(PLACES).indexOf(place)));
	}

	@Test
	void startShowsTheBoard() throws Exception {
		JFrame frame = form.getFrame();
		assertEquals("Kürzeste Wege", frame.getTitle());
		// The frame reaches its final bounds only once the window system has placed it.
		waitFor(() -> frame.getBounds().equals(new Rectangle(65, 67, 1035, 718)));
		assertNotNull(frame.getIconImage());
		for (String place : PLACES)
			assertNotNull(house(place).getIcon());
		assertBoardReset();
		String numbers = "";
		for (int i = 0; i < 12; i++)
			numbers += form.Label2[i].getText();
		// The twelve street lengths, one digit per label, read in label order.
		assertEquals("123325476496", numbers);
		assertEquals("Schule", form.Von.getText());
		assertEquals("Kino", form.Nach.getText());
		for (int i = 0; i < PLACES.length; i++) {
			assertEquals(PLACES[i], form.Von.getItemAt(i));
			assertEquals(PLACES[i], form.Nach.getItemAt(i));
		}
		assertEquals("Neuer Versuch", form.cmd_versuch.getText());
		assertEquals("Aktueller Weg:", form.Label1[1].getText());
		assertEquals(" Einheiten", form.Label1[0].getText());
		assertTrue(form.lbl_durch.isVisible());
		// A lower z-order index is painted on top, so lbl_durch must cover both labels.
		assertTrue(form.getComponentZOrder(form.lbl_durch) < form.getComponentZOrder(form.lbl_bester_weg));
		assertTrue(form.getComponentZOrder(form.lbl_durch) < form.getComponentZOrder(form.Label1[2]));
		String[] names = { "Von", "Nach", "cmd_versuch", "lbl_durch", "lbl_bester_weg", "lbl_summe", "lbl_weg", "Image1", "Image2",
				"Haus_A[0]", "Haus_B[1]", "Haus_C[2]", "Haus_D[3]", "Haus_G[4]", "Haus_E[5]", "Haus_H[7]", "Haus_F[8]" };
		for (String name : names)
			assertNotNull(form.getComponent(name), name);
		for (int i = 0; i < 12; i++)
			assertNotNull(form.getComponent("Label2[" + i + "]"));
		for (int i = 0; i < 6; i++)
			assertNotNull(form.getComponent("Label1[" + i + "]"));
		BufferedImage image = new BufferedImage(1035, 718, BufferedImage.TYPE_INT_RGB);
		// Paints the form into an off-screen image and requires at least one pixel of exactly
		// 240,240,240, the colour the test takes for the watermark.
		onEdt(() -> form.paintComponent(image.getGraphics()));
		assertTrue(Arrays.stream(image.getRGB(0, 0, 1035, 718, null, 0, 1035)).anyMatch(rgb -> rgb == new Color(240, 240, 240).getRGB()),
				"demo watermark");
		assertSame(errorBefore, Err.getException(), "nothing reported through Err");
	}

	@Test
	void beginMarksTheStartHouseOnly() throws Exception {
		MessageBox message = click(house("Kino"));
		// Kino is refused before any start has been chosen, and the board stays as it was.
		assertEquals(NOT_REACHABLE, message.message());
		assertSame(form.getFrame(), message.owner(), "modal over the game");
		assertBoardReset();
		assertNull(walk("Schule"));
		assertTrue(marked("Schule"));
	}

	@Test
	void walkAddsTheStreetsAndRefusesHousesNotNextToTheMark() throws Exception {
		// Schule to Kirche runs over street L, length 1: the street turns red and the route label
		// gains a line for it.
		assertNull(walk("Schule", "Kirche"));
		assertTrue(red('L'));
		assertEquals(" " + System.lineSeparator() + " 1 Einheiten", form.lbl_weg.getText());
		assertEquals("1", form.lbl_summe.getText());
		assertTrue(marked("Kirche"));
		assertFalse(marked("Schule"));
		// Hotel is not next to Kirche, so the click is refused and neither the sum, the mark nor
		// streets A, C and G change.
		assertEquals(NOT_REACHABLE, walk("Hotel"));
		assertEquals("1", form.lbl_summe.getText());
		assertTrue(marked("Kirche"));
		assertFalse(red('A') || red('C') || red('G'));
		// Tierpark is reached over D, length 2, so the sum becomes 1 + 2 = 3 and the route gains a
		// second line.
		assertNull(walk("Tierpark"));
		assertTrue(red('D'));
		assertEquals(" " + System.lineSeparator() + " 1 Einheiten" + System.lineSeparator() + " 2 Einheiten", form.lbl_weg.getText());
		assertEquals("3", form.lbl_summe.getText());
	}

	@Test
	void reachingTheGoalGivesTheVerdictAndKeepsTheBest() throws Exception {
		// The first finish gives GOOD with a sum of 18, which becomes the best; the board then
		// resets for the next round.
		assertEquals(GOOD, walk("Schule", "Supermarkt", "Hotel", "Kino"));
		assertFalse(form.lbl_durch.isVisible());
		assertEquals("18", form.lbl_bester_weg.getText());
		assertBoardReset();
		// A longer route gives WORSE and leaves 18 as the best; the shortest route then gives BEST
		// and lowers it to 12.
		assertEquals(WORSE, walk("Schule", "Supermarkt", "Kirche", "Bahnhof", "Hotel", "Kino"));
		assertEquals("18", form.lbl_bester_weg.getText());
		assertEquals(BEST, walk(SHORTEST_TO_KINO));
		assertEquals("12", form.lbl_bester_weg.getText());
		walk(Arrays.copyOf(SHORTEST_TO_KINO, 5));
		// The last house is clicked separately so the whole message box can be checked, not just
		// its text.
		MessageBox tie = click(house("Kino"));
		assertEquals(BEST, tie.message(), "a tie with the best counts as a new best");
		assertEquals("Kürzeste Wege", tie.title());
		assertEquals(JOptionPane.INFORMATION_MESSAGE, tie.messageType());
		assertSame(form.getFrame(), tie.owner(), "modal over the game");
	}

	@Test
	void neuerVersuchResetsTheRoundAndKeepsTheBest() throws Exception {
		assertEquals(BEST, walk(SHORTEST_TO_KINO));
		assertNull(walk("Schule", "Kirche"));
		// Neuer Versuch shows no message, clears the round and keeps the best of 12, so the 18
		// route afterwards counts as WORSE.
		assertNull(click(form.cmd_versuch));
		assertBoardReset();
		assertEquals("12", form.lbl_bester_weg.getText());
		assertEquals(WORSE, walk("Schule", "Supermarkt", "Hotel", "Kino"));
	}

	@Test
	void choosingVonOrNachResetsTheBest() throws Exception {
		assertEquals(BEST, walk(SHORTEST_TO_KINO));
		// Choosing a new goal forgets the best, so the 18 route to Bahnhof gives GOOD again
		// instead of WORSE.
		choose(form.Nach, "Bahnhof");
		assertTrue(form.lbl_durch.isVisible());
		assertEquals(GOOD, walk("Schule", "Supermarkt", "Hotel", "Bahnhof"));
		assertNull(walk("Schule"));
		// Choosing a new start resets the board; Schule is then refused and only Kirche can begin
		// a round.
		choose(form.Von, "Kirche");
		assertBoardReset();
		assertEquals(NOT_REACHABLE, walk("Schule"));
		assertNull(walk("Kirche"));
		assertTrue(marked("Kirche"));
	}

	@Test
	void aTypedNameThatIsNoPlaceKeepsThePreviousOne() throws Exception {
		// The combo is editable, so its editor is a text field; postActionEvent fires the action
		// just as Enter does.
		JTextField von = (JTextField)form.Von.getEditor().getEditorComponent();
		onEdt(() -> {
			von.setText("Mond");
			von.postActionEvent();
		});
		// The typed text stays in the combo while the start stays Schule.
		assertEquals("Mond", form.Von.getText());
		assertNull(walk("Schule"));
		assertTrue(marked("Schule"));
		onEdt(() -> {
			von.setText("Kirche");
			von.postActionEvent();
		});
		assertEquals(NOT_REACHABLE, walk("Schule"));
	}

	@Test
	void theMendedTableKnowsTheShortestRoutes() throws Exception {
		choose(form.Nach, "Bahnhof");
		// BEST on a first finish means the walk matched the shortest distance the form knows,
		// unlike the 18 route, which gave GOOD; so each walk checks one pair of endpoints.
		assertEquals(BEST, walk("Schule", "Kirche", "Tierpark", "Sportplatz", "Bahnhof"));
		choose(form.Von, "Kirche");
		assertEquals(BEST, walk("Kirche", "Tierpark", "Sportplatz", "Bahnhof"));
		choose(form.Nach, "Kino");
		assertEquals(BEST, walk("Kirche", "Tierpark", "Sportplatz", "Bahnhof", "Kino"));
	}

	@Test
	void tabFollowsTheTabOrderAndSpaceClicks() throws Exception {
		// Focus moves asynchronously, so the test waits before pressing Tab.
		onEdt(() -> house("Schule").requestFocusInWindow());
		waitFor(() -> focusOwner() == house("Schule"));
		// Expected Tab order: Kino comes before Bahnhof, then the button, then each combo's text
		// field, which carries the combo's tab order, then back to Schule.
		Component[] order = { house("Supermarkt"), house("Hotel"), house("Kirche"), house("Tierpark"), house("Sportplatz"),
				house("Kino"), house("Bahnhof"), form.cmd_versuch, form.Von.getEditor().getEditorComponent(),
				form.Nach.getEditor().getEditorComponent(), house("Schule") };
		for (Component next : order) {
			pressKey(KeyEvent.VK_TAB);
			waitFor(() -> focusOwner() == next);
		}
		// Space clicks the focused button, which starts a round at Schule.
		pressKey(KeyEvent.VK_SPACE);
		waitFor(() -> marked("Schule"));
	}

	@Test
	void closingUnloadsTheForm() throws Exception {
		// A second form stays loaded, because Application.a(JForm) calls System.exit(0) once no
		// loaded form is left.
		Wegsuche other = new Wegsuche();
		onEdt(other::showForm);
		JFrame frame = form.getFrame();
		onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		assertFalse(frame.isDisplayable());
		assertFalse(form.isInitialized());
		onEdt(other::dispose);
	}

	@Test
	void pauseWaitsTheSecondsGiven() {
		long begin = System.nanoTime();
		// Runs on the test thread, not the event thread; the bounds allow for timer granularity
		// below 300 ms and for a slow machine above it.
		form.Pause(0.3f);
		long waited = (System.nanoTime() - begin) / 1000000;
		assertTrue(waited >= 290 && waited < 3000, "waited " + waited + " ms");
	}
}
