package pelnonia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.SingularMatrixException;

// ---------------------------------------------------------------------------
// Least-squares solver for an overdetermined system A x = b:
//  - A has 'rows' rows (equations) and 'unknowns' columns; addToA adds a value
//    to one of its entries, so two calls on one entry sum
//  - b has one column per coordinate (2d, 3d, ...); addToB adds a value to the
//    entry of coordinate 'dim', and the number of coordinates is one more than
//    the highest 'dim' given
//  - a row is weighted by scaling its A and b entries by the same weight
//  - solve returns the least-squares solution, unknown after unknown with the
//    coordinates interleaved: x[unknown * dims + dim]; it throws IOException
//    when A does not determine the solution (e.g. an unknown in no row)
//
public class Solver {

	private final RealMatrix a;
	/**
	 * One array per coordinate, each with one entry per row; solve transposes them into the rows x
	 * dims right-hand side.
	 */
	private final List<double[]> b = new ArrayList<>();

	public Solver(int rows, int unknowns) {
		a = new Array2DRowRealMatrix(rows, unknowns);
	}

	public void addToA(int row, int col, double value) {
		a.addToEntry(row, col, value);
	}

	public void addToB(int row, int dim, double value) {
		// Every lower coordinate is created too, so b.get(dim) is valid and entries never added
		// stay 0.
		while (b.size() <= dim) {
			b.add(new double[a.getRowDimension()]);
		}
		b.get(dim)[row] += value;
	}

	public double[] solve() throws IOException {
		RealMatrix solution;
		try {
			RealMatrix rhs = new Array2DRowRealMatrix(b.toArray(new double[0][])).transpose();
			// QR gives the least-squares solution and throws SingularMatrixException when A's
			// columns are dependent.
			solution = new QRDecomposition(a).getSolver().solve(rhs);
		} catch (SingularMatrixException ex) {
			throw new IOException("the system does not determine its least-squares solution", ex);
		}
		int dims = b.size();
		double[] x = new double[a.getColumnDimension() * dims];
		for (int i = 0; i < x.length; ++i) {
			// Solution is unknowns x dims; with dims 3, i = 7 reads unknown 2, coordinate 1.
			x[i] = solution.getEntry(i / dims, i % dims);
		}
		return x;
	}
}
