package app.message.optim;

import org.apache.commons.math3.exception.ConvergenceException;
import org.apache.commons.math3.exception.MathInternalError;
import org.apache.commons.math3.exception.MathUnsupportedOperationException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.BlockRealMatrix;
import org.apache.commons.math3.linear.DecompositionSolver;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.SingularMatrixException;
import org.apache.commons.math3.optim.ConvergenceChecker;
import org.apache.commons.math3.optim.PointVectorValuePair;

/**
 * Least-squares optimizer that, at each iteration, solves the normal
 * equations of the linearized problem with an LU or QR decomposition
 * and moves the point by the solution.
 */
@Deprecated
public class DampedLeastSquaresOptimizer extends BaseLeastSquaresOptimizer {
    /** Indicator for using LU decomposition. */
    public final boolean useLu;

    public DampedLeastSquaresOptimizer(ConvergenceChecker<PointVectorValuePair> checker) {
        this(true, checker);
    }

    /**
     * @param useLU Whether to use the LU deomposition to solve the linear system
     * at each iteration. If {@code false}, the QR decomposition is used.
     * @param checker Convergence checker.
     */
    public DampedLeastSquaresOptimizer(boolean useLU,
                                       ConvergenceChecker<PointVectorValuePair> checker) {
        super(checker);
        useLu = useLU;
    }

    /** {@inheritDoc} */
    @Override
    public PointVectorValuePair doOptimize() {
        // This solver cannot honour bounds, so any lower or upper bound is rejected before
        // iterating.
        checkNoConstraints();
        final ConvergenceChecker<PointVectorValuePair> checker = getConvergenceChecker();
        // The loop below ends only when the checker reports convergence, so a checker is required.
        if (checker == null) {
            throw new NullArgumentException();
        }

        final double[] targetValues = getTarget();
        final int nR = targetValues.length; // Number of observed data.

        final RealMatrix weightMatrix = getWeight();
        // Only the diagonal of the weight matrix weights the normal equations; off-diagonal
        // entries are never read here.
        final double[] diagonal = new double[nR];
        for (int i = 0; i < nR; i++) {
            diagonal[i] = weightMatrix.getEntry(i, i);
        }

        double[] startPoint = getStartPoint();
        final int nC = startPoint.length; //(Number of parameters)
        // point is the same array as startPoint, so the in-place step at the end of each iteration
        // also changes startPoint.
        double[] point = startPoint;
        double[] objective;
        PointVectorValuePair current = null;
        boolean converged = false;

        while (!converged) {
            incrementIterationCount();
            // Evaluate the objective function and the residuals.
            objective = computeObjectiveValue(point);
            double[] residuals = computeResiduals(objective);

            // Linear approximation of the model, that is the Jacobian.
            final RealMatrix jacobian = computeWeightedJacobian(point);
            //saving the point from previous iteration
            final PointVectorValuePair previous = current;
            current = new PointVectorValuePair(point, objective);
            final double[] grad = new double[nC];
            final double[][] system0 = new double[nC][nC];

            // Builds the normal equations: system0 accumulates J'DJ and grad accumulates J'Dr,
            // where D holds the diagonal weights.
            for (int i = 0; i < nR; i++) {
                // Accumulate the normal equations, weighted by the diagonal of the weight matrix
                final double[] ji = jacobian.getRow(i); //row i of the jacobian matrix
                final double doti = diagonal[i];
                final double resi = residuals[i] * doti;

                for (int c = 0; c < nC; c++) { //loop on parameters
                    grad[c] += ji[c] * resi;
                }
                for (int c = 0; c < nC; c++) { //loop on parameters
                    final double[] sysRow = system0[c];
                    final double dotic = ji[c] * doti;
                    for (int cprime = 0; cprime < nC; cprime++) { //loop on parameters
                        sysRow[cprime] += ji[cprime] * dotic;
                    }
                }
            }

            // The first iteration has no previous pair, so at least two evaluations happen before
            // convergence can be reported.
            if (previous != null) {
                converged = checker.converged(getIterations(), previous, current);
                if (converged) {
                    // The residual norm is stored only on this return path; it stays unchanged
                    // when an exception ends the run.
                    setResidualNorm(computeCost(residuals));
                    return current;
                }
            }

            // Solve the linearized problem and move the point by its solution.
            try {
                final BlockRealMatrix system0M = new BlockRealMatrix(system0);
                // useLu picks LU or QR. Both solvers throw SingularMatrixException when system0
                // cannot be inverted.
                final DecompositionSolver system = useLu? new LUDecomposition(system0M).getSolver() :
                    new QRDecomposition(system0M).getSolver();
                final double[] dir = system.solve(new ArrayRealVector(grad,false)).toArray();
                for (int c = 0 ; c < nC; c++) {
                    point[c] += dir[c];
                }
            } catch (SingularMatrixException singularMatrixException) {
                // A singular normal matrix is reported to callers as a ConvergenceException.
                throw new ConvergenceException(LocalizedFormats.UNABLE_TO_SOLVE_SINGULAR_PROBLEM);
            }
        }

        // The loop exits only through the return above or an exception, so this line is never
        // reached.
        throw new MathInternalError();
    }

    private void checkNoConstraints() {
        if (this.getLowerBound()!=null || this.getUpperBound()!=null) {
            throw new MathUnsupportedOperationException(LocalizedFormats.CONSTRAINT);
        }
    }
}
