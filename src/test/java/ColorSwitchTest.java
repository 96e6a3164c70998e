/*
 * Drives the ColorSwitch window through its own Swing components and checks what the swatch label
 * shows. Each test starts a fresh frame, locates its text fields, first button and first label by
 * walking the component tree, and disposes the frame afterwards. Component reads and clicks go
 * through the event dispatch thread. One test launches a second JVM on this class's main to check
 * that closing the window ends the process with status zero.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class ColorSwitchTest {
	private Frame frame;
	private List<JTextField> fields;
	private JButton button;
	private JLabel swatch;

	@Before
	public void start () {
		frame = startProgram ();
		// Fields are kept in tree order, and fill writes the given values by that index.
		fields = find (frame, JTextField.class);
		button = find (frame, JButton.class).get (0);
		swatch = find (frame, JLabel.class).get (0);
	}

	@After
	public void close () throws Exception {
		// Disposed frames stay in Frame.getFrames, so startProgram skips any frame that is not
		// showing.
		SwingUtilities.invokeAndWait (frame::dispose);
	}

	@Test
	public void startShowsFrame () throws Exception {
		SwingUtilities.invokeAndWait (() -> {
			assertTrue (frame.isShowing ());
			assertEquals ("RGB ColorSwitch", frame.getTitle ());
			assertEquals (3, fields.size ());
			for (JTextField field : fields)
				assertEquals ("255", field.getText ());
			assertEquals ("RGB", swatch.getText ());
		});
	}

	@Test
	public void switchPaintsColour () throws Exception {
		SwingUtilities.invokeAndWait (() -> enter ("10", "200", "30"));
		assertSwatch (new Color (10, 200, 30), Color.black, "RGB");
	}

	@Test
	public void badInputWarnsAndShowsError () throws Exception {
		for (String[] bad : new String[][] { { "abc", "0", "0" }, { "0", "256", "0" } }) {
			SwingUtilities.invokeAndWait (() -> fill (bad));
			// invokeLater, not invokeAndWait, because the click opens a modal dialog that blocks
			// until it is dismissed, and waiting on it would stall this thread.
			SwingUtilities.invokeLater (button::doClick);
			JDialog dialog = waitForDialog ();
			assertTrue (dialog.isModal ());
			SwingUtilities.invokeAndWait (dialog::dispose);
			// Each rejected entry must leave a black swatch with orange "ERROR" text once the
			// dialog is gone.
			assertSwatch (Color.black, Color.orange, "ERROR");
		}
		// A valid entry afterwards must restore the normal swatch and label.
		SwingUtilities.invokeAndWait (() -> enter ("1", "2", "3"));
		assertSwatch (new Color (1, 2, 3), Color.black, "RGB");
	}

	@Test
	public void closingEndsProcess () throws Exception {
		String java = System.getProperty ("java.home") + File.separator + "bin" + File.separator + "java";
		Process child = new ProcessBuilder (java, "-cp", System.getProperty ("java.class.path"), "ColorSwitchTest")
			.inheritIO ().start ();
		try {
			// The timeout makes a window that never ends its JVM fail the test instead of hanging
			// it.
			assertTrue ("program did not end on close", child.waitFor (30, TimeUnit.SECONDS));
			assertEquals (0, child.exitValue ());
		} finally {
			// Kills any child still running after a failed wait.
			child.destroyForcibly ();
		}
	}

	/** Child JVM of closingEndsProcess: starts the program and closes its frame. */
	public static void main (String[] args) {
		Frame frame = startProgram ();
		// main returns right away, so the child exits only if the program itself ends the JVM on
		// this close event.
		SwingUtilities.invokeLater (() -> frame.dispatchEvent (new WindowEvent (frame, WindowEvent.WINDOW_CLOSING)));
	}

	private static Frame startProgram () {
		ColorSwitch.main (new String[0]);
		// This only succeeds if ColorSwitch.main leaves its frame showing by the time it returns.
		for (Frame frame : Frame.getFrames ())
			if (frame instanceof ColorSwitch && frame.isShowing ())
				return frame;
		throw new AssertionError ("no ColorSwitch frame showing");
	}

	private void fill (String[] values) {
		for (int i = 0; i < 3; i++)
			fields.get (i).setText (values[i]);
	}

	private void enter (String... values) {
		fill (values);
		button.doClick ();
	}

	private void assertSwatch (Color background, Color foreground, String text) throws Exception {
		SwingUtilities.invokeAndWait (() -> {
			assertEquals (background, swatch.getBackground ());
			assertEquals (foreground, swatch.getForeground ());
			assertEquals (text, swatch.getText ());
		});
	}

	private static JDialog waitForDialog () throws InterruptedException {
		// Polls up to 200 times, 50 ms apart, which is about 10 seconds in all.
		for (int i = 0; i < 200; i++, Thread.sleep (50))
			for (Window window : Window.getWindows ())
				if (window instanceof JDialog && window.isShowing () && "ERROR".equals (((JDialog) window).getTitle ()))
					return (JDialog) window;
		throw new AssertionError ("no ERROR dialog");
	}

	/**
	 * Depth-first pre-order, so get(0) is the first match in layout order, and nested containers
	 * are searched too.
	 */
	private static <T> List<T> find (Container container, Class<T> type) {
		List<T> found = new ArrayList<> ();
		for (Component child : container.getComponents ()) {
			if (type.isInstance (child))
				found.add (type.cast (child));
			if (child instanceof Container)
				found.addAll (find ((Container) child, type));
		}
		return found;
	}
}
