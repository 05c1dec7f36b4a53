/*
 * Marks every composite below ROOT*ROOT in the shared NOPRIME array, prints the timing and prime
 * count, then opens a window plotting each prime as one pixel.
 */
package org.telvetix;

import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class SiebPanel extends JPanel {
	static final int ROOT = 1000;
	static final boolean[] NOPRIME = new boolean[ROOT*ROOT];

	public static void main(String[] args) {
		long t0 = System.currentTimeMillis();
		// Every candidate from 2 to ROOT*ROOT-1 starts as prime, and each composite is subtracted
		// once.
		int count = ROOT*ROOT-2;
		// Factors below ROOT suffice, because any composite below ROOT*ROOT has one.
		for (int i=2; i<ROOT; i++) {
			if (NOPRIME[i])
				continue;
			for (int x=i*2; x<ROOT*ROOT; x+=i) {
				// Skipping marked entries keeps 12 (hit by 2 and 3) from being subtracted twice.
				if (NOPRIME[x])
					continue;
				NOPRIME[x] = true;
				count--;
			}
		}
		System.out.println("Time Elapsed: "+(System.currentTimeMillis()-t0)+"ms");
		System.out.println("There are "+count+" Prime numbers between 2 and "+(ROOT*ROOT));
		openWindow("Sieb des Erathosthenes");
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (int i=2; i<ROOT*ROOT; i++) {
			if (!NOPRIME[i]) {
				// Number i maps to column i%ROOT and row i/ROOT, so 1013 lands at (13, 1).
				int x = i%ROOT;
				int y = i/ROOT;
				g.drawLine(x, y, x, y);
			}
		}
	}
	
	private static void openWindow(final String title) {
		final JFrame frame = new JFrame(title);
		frame.getContentPane().add(new SiebPanel());
		
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		
		frame.setVisible(true);
		frame.setSize(ROOT, ROOT+frame.getHeight());
	}
}
