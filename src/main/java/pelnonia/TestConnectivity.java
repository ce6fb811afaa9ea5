/*
 * Builds a 24-row, 15-unknown system made of three separate cycles of five unknowns and pins three
 * unknowns in each cycle to two-column targets. It then calls solve once and prints the result in
 * pairs, and any IOException is logged before the program ends.
 */
package pelnonia;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TestConnectivity {
	public static void main(String[] args) {
		int rows = 24, unknowns = 15;
		try {
			// Three rings of five unknowns each
			Solver solver = new Solver(rows, unknowns);
			// Each pass adds 1 on the diagonal and -0.5 between i and i + 1 in both directions,
			// and the two lines after the loop close the cycle. For example, row 0 ends with 1 at
			// column 0 and -0.5 at columns 1 and 4, which sum to zero.
			for (int i = 0; i < 5; ++i) {
				solver.addToA(i, i, 1);
				if (i < 4) {
					solver.addToA(i, i + 1, -0.5);
					solver.addToA(i + 1, i, -0.5);
				}
			}
			solver.addToA(0, 4, -0.5);
			solver.addToA(4, 0, -0.5);
			
			// This repeats the pattern on columns 5 to 9, and no entry links it to columns 0 to 4.
			for (int i = 5; i < 10; ++i) {
				solver.addToA(i, i, 1);
				if (i < 9) {
					solver.addToA(i, i + 1, -0.5);
					solver.addToA(i + 1, i, -0.5);
				}
			}
			solver.addToA(5, 9, -0.5);
			solver.addToA(9, 5, -0.5);
			
			for (int i = 10; i < 15; ++i) {
				solver.addToA(i, i, 1);
				if (i < 14) {
					solver.addToA(i, i + 1, -0.5);
					solver.addToA(i + 1, i, -0.5);
				}
			}
			solver.addToA(10, 14, -0.5);
			solver.addToA(14, 10, -0.5);

			// Fixed positions for three unknowns of each ring
			solver.addToA(15, 0, 1);
			solver.addToA(16, 2, 1);
			solver.addToA(17, 4, 1);
			solver.addToA(18, 5, 1);
			solver.addToA(19, 7, 1);
			solver.addToA(20, 9, 1);
			solver.addToA(21, 10, 1);
			solver.addToA(22, 12, 1);
			solver.addToA(23, 14, 1);

			// Each pinned row gets both B columns; row 16, for example, targets 1 and 0 for column
			// 2.
			solver.addToB(15, 0, 0);
			solver.addToB(15, 1, 0);
			solver.addToB(16, 0, 1);
			solver.addToB(16, 1, 0);
			solver.addToB(17, 0, 0.5);
			solver.addToB(17, 1, 0.5);
			solver.addToB(18, 0, 5);
			solver.addToB(18, 1, 0);
			solver.addToB(19, 0, 6);
			solver.addToB(19, 1, 0);
			solver.addToB(20, 0, 5.5);
			solver.addToB(20, 1, 0.5);
			solver.addToB(21, 0, 5);
			solver.addToB(21, 1, 5);
			solver.addToB(22, 0, 6);
			solver.addToB(22, 1, 5);
			solver.addToB(23, 0, 5.5);
			solver.addToB(23, 1, 5.5);

			double[] x = solver.solve();
			for (int i = 0; i < x.length; i += 2) {
				System.out.println(x[i] + " " + x[i + 1]);
			}
		} catch (IOException ex) {
			Logger.getLogger(TestConnectivity.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
