/*
 * Drives the Swing window end to end: each test launches it through main, finds the visible
 * Window, and collects its formatted fields and button from the first content panel in add order.
 * Every edit, read and click runs through invokeAndWait, so each step finishes on the event thread
 * before the next assertion.
 */
package eltetec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WindowTest {

	// the fields in the order Window adds them
	private static final int ROUND_1 = 0, ROUND_2 = 1, ROUND_3 = 2, ROUND_5 = 4, AFTER_AKIRA = 5, DURAL_FIGHT = 6, TOTAL_TIME = 7;

	private Window window;
	private List<JFormattedTextField> fields = new ArrayList<>();
	private JButton calculate;

	@BeforeEach
	void start() throws Exception {
		Window.main(new String[0]);
		EventQueue.invokeAndWait(() -> {
			for (Frame frame : Frame.getFrames())
				if (frame instanceof Window && frame.isVisible())
					window = (Window) frame;
			// Assumes the panel holds every field and the button as direct children, so list order
			// matches the index constants.
			JPanel panel = (JPanel) window.getContentPane().getComponent(0);
			for (Component component : panel.getComponents()) {
				if (component instanceof JFormattedTextField)
					fields.add((JFormattedTextField) component);
				if (component instanceof JButton)
					calculate = (JButton) component;
			}
		});
	}

	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(() -> window.dispose());
	}

	/** Types over a field's whole text as a user does; an empty text clears it. */
	private void type(int field, String text) throws Exception {
		EventQueue.invokeAndWait(() -> {
			fields.get(field).selectAll();
			fields.get(field).replaceSelection(text);
		});
	}

	private String read(int field) throws Exception {
		// A one-slot array carries the text out of the lambda, which cannot assign a local
		// variable.
		String[] text = new String[1];
		EventQueue.invokeAndWait(() -> text[0] = fields.get(field).getText());
		return text[0];
	}

	private void pressCalculate() throws Exception {
		EventQueue.invokeAndWait(() -> calculate.doClick());
	}

	@Test
	void mainShowsTheWindowWithItsStartingTimes() throws Exception {
		assertTrue(window.isVisible());
		assertEquals("VF Time Calc", window.getTitle());
		// The loop also checks index 3, round 4, which has no constant and is never typed into, so
		// it stays 30.00.
		for (int round = ROUND_1; round <= ROUND_5; round++)
			assertEquals("30.00", read(round));
		assertEquals("0:00.00", read(AFTER_AKIRA));
	}

	@Test
	void calculateGivesDuralFightAndTotalTime() throws Exception {
		type(ROUND_1, "25.50");
		type(ROUND_2, "20.00");
		type(ROUND_3, "18.37");
		type(ROUND_5, "12.05");
		type(AFTER_AKIRA, "3:12.34");
		pressCalculate();
		// The expected values fit dural = 150.00 minus the five rounds: 150.00 − 105.92 = 44.08,
		// and total = 3:12.34 + 0:44.08 = 3:56.42, shown with a leading space.
		assertEquals("0:44.08", read(DURAL_FIGHT));
		assertEquals(" 3:56.42", read(TOTAL_TIME));
	}

	@Test
	void clearedFieldsTakeTheirDefaults() throws Exception {
		type(ROUND_1, "");
		type(ROUND_2, "25.50");
		type(AFTER_AKIRA, "");
		pressCalculate();
		assertEquals("30.00", read(ROUND_1));
		assertEquals("9:59.99", read(AFTER_AKIRA));
		assertEquals("0:04.50", read(DURAL_FIGHT));
		assertEquals("10:04.49", read(TOTAL_TIME));
	}

	@Test
	void secondsOverTheLimitAreCapped() throws Exception {
		type(ROUND_1, "45.00");
		type(ROUND_2, "25.50");
		// The seconds part 75 is expected to be capped to 59, giving 1:59.00, and the total is
		// 1:59.00 + 0:04.50 = 2:03.50.
		type(AFTER_AKIRA, "1:75.00");
		pressCalculate();
		assertEquals("30.00", read(ROUND_1));
		assertEquals("1:59.00", read(AFTER_AKIRA));
		assertEquals("0:04.50", read(DURAL_FIGHT));
		assertEquals(" 2:03.50", read(TOTAL_TIME));
	}
}
