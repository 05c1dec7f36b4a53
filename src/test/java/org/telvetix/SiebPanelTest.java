/*
 * Runs SiebPanel's main with standard output captured, checks the printed prime count, then paints
 * the panel into an image and compares two pixels of its top row.
 */
package org.telvetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class SiebPanelTest {
	@Test
	public void countsAndDrawsPrimes() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush makes each println land in buf at once.
		System.setOut(new PrintStream(buf, true));
		try {
			SiebPanel.main(new String[0]);
		} finally {
			// Restoring in finally keeps later output visible even when main throws.
			System.setOut(out);
		}
		assertTrue(buf.toString(), buf.toString().contains("There are 78498 Prime numbers between 2 and 1000000"));
		// Takes the first frame main opened.
		JFrame frame = (JFrame) Frame.getFrames()[0];
		assertEquals("Sieb des Erathosthenes", frame.getTitle());
		BufferedImage img = new BufferedImage(SiebPanel.ROOT, SiebPanel.ROOT, BufferedImage.TYPE_INT_ARGB);
		// invokeAndWait paints on the event thread and returns only after drawing finishes, so
		// pixels are read complete.
		SwingUtilities.invokeAndWait(() -> ((SiebPanel) frame.getContentPane().getComponent(0)).paint(img.createGraphics()));
		// 997 is prime, 999 is not; both lie in row 0.
		assertNotEquals(img.getRGB(997, 0), img.getRGB(999, 0));
	}
}
