/*
 * Passes the window-closing event to the given ColorSwitch, whose exitForm ends the process.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowExitAdapter extends WindowAdapter {
	public void windowClosing (WindowEvent evt) {
		frame.exitForm (evt);
	}

	WindowExitAdapter (ColorSwitch frame) {
		this.frame = frame;
	}

	private final ColorSwitch frame;
}
