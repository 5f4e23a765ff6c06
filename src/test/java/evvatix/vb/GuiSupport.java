package evvatix.vb;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Robot;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Drives Swing from a test: work on the event thread, message boxes answered with OK, keys typed. */
public class GuiSupport {
	/** A message box as it was shown. */
	public record MessageBox(String message, String title, Window owner, int messageType) {
	}

	/** Runs task on the event dispatch thread and returns its result. */
	public static <T> T fromEdt(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> error = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception e) {
				error.set(e);
			}
		});
		if (error.get() != null)
			throw error.get();
		return result.get();
	}

	public static void onEdt(Runnable task) throws Exception {
		SwingUtilities.invokeAndWait(task);
	}

	/** Waits up to ten seconds for condition, checked on the event thread. */
	public static void waitFor(BooleanSupplier condition) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		while (!fromEdt(() -> condition.getAsBoolean())) {
			assertTrue(System.currentTimeMillis() < deadline, "timed out");
			Thread.sleep(20);
		}
	}

	/**
	 Runs action on the event thread; each message box that it shows meanwhile is read and
	 answered with OK. Returns the message boxes in the order shown.
	 */
	public static List<MessageBox> answering(Runnable action) throws Exception {
		AtomicBoolean done = new AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			try {
				action.run();
			} finally {
				done.set(true);
			}
		});
		List<JOptionPane> panes = new ArrayList<>();
		List<MessageBox> shown = new ArrayList<>();
		long deadline = System.currentTimeMillis() + 10000;
		while (!done.get()) {
			assertTrue(System.currentTimeMillis() < deadline, "timed out");
			JOptionPane pane = fromEdt(() -> showingPane(panes));
			if (pane != null) {
				Dialog dialog = (Dialog)SwingUtilities.getWindowAncestor(pane);
				panes.add(pane);
				shown.add(new MessageBox((String)pane.getMessage(), dialog.getTitle(), dialog.getOwner(), pane.getMessageType()));
				AbstractButton ok = find(pane, AbstractButton.class);
				SwingUtilities.invokeLater(ok::doClick);
			}
			Thread.sleep(20);
		}
		return shown;
	}

	/** Clicks the button as a user does; gives the message box it shows, or null. */
	public static MessageBox click(AbstractButton button) throws Exception {
		List<MessageBox> shown = answering(() -> button.doClick(0));
		assertTrue(shown.size() <= 1, "more than one message box");
		return shown.isEmpty() ? null : shown.get(0);
	}

	private static JOptionPane showingPane(List<JOptionPane> seen) {
		for (Window window : Window.getWindows()) {
			JOptionPane pane = window.isShowing() ? find(window, JOptionPane.class) : null;
			if (pane != null && !seen.contains(pane))
				return pane;
		}
		return null;
	}

	/** The first component of the type in the container, depth first, or null. */
	public static <T> T find(Container container, Class<T> type) {
		for (Component comp : container.getComponents()) {
			if (type.isInstance(comp))
				return type.cast(comp);
			T found = comp instanceof Container ? find((Container)comp, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Presses and releases the key as a user does. */
	public static void pressKey(int keyCode) throws Exception {
		Robot robot = new Robot();
		robot.keyPress(keyCode);
		robot.keyRelease(keyCode);
		robot.waitForIdle();
	}

	public static Component focusOwner() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
	}
}
