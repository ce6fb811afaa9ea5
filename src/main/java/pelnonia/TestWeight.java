/*
 * Solves the same seven-row system twice, first unweighted and then with the pinned rows 4 to 6
 * scaled by 20, and prints each result in pairs so the two outputs can be compared. Each run uses
 * its own Solver and its own try block, so a logged IOException in the first still lets the second
 * run.
 */
package pelnonia;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

// ---------------------------------------------------------------------------
// Test program that:
//  1) creates a Solver with 7 rows and 4 unknowns and 2d right-hand-side values
//  2) adds weights and other data (see Solver class for description)
//  3) calls Solver's solve method to compute the least-squares solution
//  4) outputs the solution
//
public class TestWeight {
	
	public static void main(String[] args) {
		int rows = 7, unknowns = 4;
		try {
			// These are the same entries as Main's first run: rows 0 to 3 couple all four
			// unknowns, and rows 4 to 6 each hold one 1 with two B values.
			Solver solver = new Solver(rows, unknowns);
			solver.addToA(0,  0,  1.0000000000000000);
			solver.addToA(0,  1, -0.3333333432674408);
			solver.addToA(0,  2, -0.3333333432674408);
			solver.addToA(0,  3, -0.3333333432674408);
			solver.addToA(1,  0, -0.3333333432674408);
			solver.addToA(1,  1,  1.0000000000000000);
			solver.addToA(1,  2, -0.3333333432674408);
			solver.addToA(1,  3, -0.3333333432674408);
			solver.addToA(2,  0, -0.3333333432674408);
			solver.addToA(2,  1, -0.3333333432674408);
			solver.addToA(2,  2,  1.0000000000000000);
			solver.addToA(2,  3, -0.3333333432674408);
			solver.addToA(3,  0, -0.3333333432674408);
			solver.addToA(3,  1, -0.3333333432674408);
			solver.addToA(3,  2, -0.3333333432674408);
			solver.addToA(3,  3,  1.0000000000000000);
			solver.addToA(4,  0,  1.0000000000000000);
			solver.addToA(5,  1,  1.0000000000000000);
			solver.addToA(6,  2,  1.0000000000000000);
			solver.addToB(4,  0,  1.0000000000000000);
			solver.addToB(4,  1,  1.0000000000000000);
			solver.addToB(5,  0,  1.5000000000000000);
			solver.addToB(5,  1,  2.0000000000000000);
			solver.addToB(6,  0,  2.0000000000000000);
			solver.addToB(6,  1,  1.0000000000000000);
			double[] x = solver.solve();
			for (int i = 0; i < x.length; i += 2) {
				System.out.println(x[i] + " " + x[i + 1]);
			}
		} catch (IOException ex) {
			Logger.getLogger(TestWeight.class.getName()).log(Level.SEVERE, null, ex);
		}
		
		System.out.println();

		try {
			Solver solver = new Solver(rows, unknowns);
			solver.addToA(0,  0,  1.0000000000000000);
			solver.addToA(0,  1, -0.3333333432674408);
			solver.addToA(0,  2, -0.3333333432674408);
			solver.addToA(0,  3, -0.3333333432674408);
			solver.addToA(1,  0, -0.3333333432674408);
			solver.addToA(1,  1,  1.0000000000000000);
			solver.addToA(1,  2, -0.3333333432674408);
			solver.addToA(1,  3, -0.3333333432674408);
			solver.addToA(2,  0, -0.3333333432674408);
			solver.addToA(2,  1, -0.3333333432674408);
			solver.addToA(2,  2,  1.0000000000000000);
			solver.addToA(2,  3, -0.3333333432674408);
			solver.addToA(3,  0, -0.3333333432674408);
			solver.addToA(3,  1, -0.3333333432674408);
			solver.addToA(3,  2, -0.3333333432674408);
			solver.addToA(3,  3,  1.0000000000000000);
			// Weight applied to the fixed-position rows
			float w = 20;
			// w is a float, but each product is computed in double because the literal is a
			// double. Since 20 is exact in float, row 5, for example, gets B values 30 and 40.
			solver.addToA(4,  0,  w * 1.0000000000000000);
			solver.addToA(5,  1,  w * 1.0000000000000000);
			solver.addToA(6,  2,  w * 1.0000000000000000);
			solver.addToB(4,  0,  w * 1.0000000000000000);
			solver.addToB(4,  1,  w * 1.0000000000000000);
			solver.addToB(5,  0,  w * 1.5000000000000000);
			solver.addToB(5,  1,  w * 2.0000000000000000);
			solver.addToB(6,  0,  w * 2.0000000000000000);
			solver.addToB(6,  1,  w * 1.0000000000000000);
			double[] x = solver.solve();
			// x.length must be even for this pairwise print, or the last x[i + 1] reads past the
			// end.
			for (int i = 0; i < x.length; i += 2) {
				System.out.println(x[i] + " " + x[i + 1]);
			}
		} catch (IOException ex) {
			Logger.getLogger(TestWeight.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
}
