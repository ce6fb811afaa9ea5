package pelnonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import org.junit.Test;

// ---------------------------------------------------------------------------
// Runs each program and compares what it prints with reference values computed
// independently (numpy.linalg.lstsq on the same A and b), then checks that
// Solver throws IOException when A does not determine the solution.
//
public class SolverTest {

	private static final String SQUARE_2D =
			"1.32 1.213333\n1.5 1.573333\n1.68 1.213333\n1.5 1.333333\n";

	@Test
	public void mainSolves2dThen3d() {
		assertPrints(SQUARE_2D + "\n"
				+ "1.32 1.213333 1.213333\n1.5 1.573333 1.573333\n"
				+ "1.68 1.213333 1.213333\n1.5 1.333333 1.333333\n", Main::main);
	}

	@Test
	public void testWeightPullsFixedRowsToTheirPositions() {
		assertPrints(SQUARE_2D + "\n"
				+ "1.002212 1.001475\n1.5 1.997050\n1.997788 1.001475\n1.5 1.333333\n", TestWeight::main);
	}

	@Test
	public void testConnectivitySolvesThreeSeparateRings() {
		// Both regexes depend on every printed coordinate lying in [0, 1) and so starting with 0.
		String ring = "0.226098 0.109819\n0.505168 0.016796\n0.825581 0.058140\n"
				+ "0.727390 0.239018\n0.448320 0.332041\n";
		// the second ring is the first moved by 5 in x, the third by 5 in x and y
		assertPrints(ring + ring.replaceAll("(?m)^0", "5") + ring.replaceAll("(?m)(^| )0", "$15"),
				TestConnectivity::main);
	}

	@Test
	public void solveThrowsIOExceptionForAnUnknownInNoRow() {
		// Neither row uses column 1, so A has rank 1 and QR finds it singular.
		Solver solver = new Solver(2, 2);
		solver.addToA(0, 0, 1);
		solver.addToA(1, 0, 1);
		solver.addToB(0, 0, 1);
		solver.addToB(1, 1, 1);
		assertThrows(IOException.class, solver::solve);
	}

	private interface Program {
		void main(String[] args);
	}

	private static void assertPrints(String expected, Program program) {
		// Restored in finally so a throwing program does not leave later tests printing into this
		// buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			program.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Limit -1 keeps the trailing empty string, so a missing or extra final line changes the
		// count.
		String[] expectedLines = expected.split("\n", -1);
		// Dropping \r lets Windows line separators compare equal.
		String[] printedLines = printed.toString().replace("\r", "").split("\n", -1);
		assertEquals(printed.toString(), expectedLines.length, printedLines.length);
		for (int i = 0; i < expectedLines.length; ++i) {
			String[] want = expectedLines[i].split(" ");
			String[] got = printedLines[i].split(" ");
			assertEquals("line " + i, want.length, got.length);
			// Blank separator lines split to one empty field, which is not parsed.
			for (int j = 0; j < want.length && !want[j].isEmpty(); ++j) {
				assertEquals("line " + i, Double.parseDouble(want[j]), Double.parseDouble(got[j]), 1e-6);
			}
		}
	}
}
