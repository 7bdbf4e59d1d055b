package app.message.optim;

import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.exception.TooManyEvaluationsException;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.DiagonalMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.optim.ConvergenceChecker;
import org.apache.commons.math3.optim.OptimizationData;
import org.apache.commons.math3.optim.PointVectorValuePair;
import org.apache.commons.math3.optim.nonlinear.vector.JacobianMultivariateVectorOptimizer;
import org.apache.commons.math3.optim.nonlinear.vector.Weight;
import org.apache.commons.math3.util.FastMath;

/**
 * Base class for implementing least-squares optimizers.
 * It handles the weight matrix, the weighted jacobian and error estimation.
 */
@Deprecated
public abstract class BaseLeastSquaresOptimizer extends JacobianMultivariateVectorOptimizer {

    /** Square-root of the weight matrix. */
    public RealMatrix weightMatrixSqrt;

    /** Residuals. */
    public double residualNorm;

    /**
     * @param checker Convergence checker.
     */
    public BaseLeastSquaresOptimizer(ConvergenceChecker<PointVectorValuePair> checker) {
        super(checker);
    }

    /**
     * residualNorm holds only the value last passed to setResidualNorm, and is 0 before any call.
     */
    public double getSquaredResidualNorm() {
        return residualNorm * residualNorm;
    }

    /**
     * Returns the RMS (Root Mean Square), which is defined as
     * rms = sqrt(S<sub>c</sub>(x) / m)
     * where
     * <ul>
     *  <li>
     *   S<sub>c</sub>(x = {@link #getSquaredResidualNorm()}) is <em>chi-square</em>:
     *   the sum of the normalized squared residuals.
     *  <li>
     *   m = {@link #getTargetSize()} is the number of observations.
     * </ul>
     *
     * @return RMS.
     */
    public double getRms() {
        // With no target values getTargetSize is 0 and the result is NaN or infinity. Example: a
        // squared norm of 8 over 2 observations gives sqrt(4) = 2.
        return FastMath.sqrt(getSquaredResidualNorm() / getTargetSize());
    }

    /** Get a Clone of the square root of the weight matrix.
     * @return a Clone of the square root of the weight matrix.
     */
    public RealMatrix getWeightMatrixSqrt() {
        // weightMatrixSqrt stays null until parseOptimizationData finds a Weight, so this throws
        // NullPointerException before then.
        return weightMatrixSqrt.copy();
    }

    /**
     * Sets the value of the root of the square of the residuals.
     * This value encompasses the residuals minimized by the optimizer.
     *
     * @param rannd residual norm.
     */
    public void setResidualNorm(double rannd) {
        residualNorm = rannd;
    }

    /**
     * Computes the square-root of the weight matrix.
     *
     * @param m Symmetric, positive-definite weight matrix.
     * @return the square-root of the weight matrix.
     */
    public final RealMatrix sqrtOfWeightMatrix(RealMatrix m) {
        // A diagonal matrix takes the entry-wise root and skips the eigen decomposition; e.g.
        // diag(4, 9) gives diag(2, 3). A negative entry yields NaN.
        if (m instanceof DiagonalMatrix) {
            // Diagonal matrix.
            final int dim = m.getRowDimension();
            final RealMatrix sqrtW = new DiagonalMatrix(dim);
            for (int i = 0; i < dim; i++) {
                sqrtW.setEntry(i, i, FastMath.sqrt(m.getEntry(i, i)));
            }

            return sqrtW;
        } else {
            // Non-diagonal matrix.
            return new EigenDecomposition(m).getSquareRoot();
        }
    }

    /**
     * Store the weight matrix.
     *
     * @param observations Optimization data.
     */
    @Override
    public void parseOptimizationData(OptimizationData... observations) {
        // The base class parses first, so target, weight and start point are already set. Only the
        // first Weight found is used.
        super.parseOptimizationData(observations);

        // Find the matrix among the "observations".
        for (OptimizationData o : observations) {
            if (o instanceof Weight) {
                // Square-root of the weight matrix.
                weightMatrixSqrt = sqrtOfWeightMatrix(((Weight) o).getWeight());
                break;
            }
        }
    }

    /**
     * Delegates to the base optimizer.
     *
     * @param observations Observations.
     * @return {@inheritDoc}
     * @throws TooManyEvaluationsException if the maximal number of
     * evaluations is exceeded.
     */
    @Override
    public PointVectorValuePair optimize(OptimizationData... observations) throws TooManyEvaluationsException {
        return super.optimize(observations);
    }

    /**
     * Computes the cost function.
     *
     * @param residuals Residuals.
     * @return the cost function value.
     */
    public double computeCost(double[] residuals) {
        final ArrayRealVector r = new ArrayRealVector(residuals);
        // This uses the full weight matrix W, not its root: sqrt(r'Wr). Example: residuals (1, 2)
        // with W = diag(1, 4) give sqrt(1 + 16) = sqrt(17).
        return FastMath.sqrt(r.dotProduct(getWeight().operate(r)));
    }

    /**
     * Computes the covariance matrix.
     *
     * @param params Model parameters.
     * @param threshold Singularity threshold (see {@link QRDecomposition}).
     * @return the covariance matrix.
     */
    public double[][] computeCovariance(double[] params,
                                        double threshold) {
        // Set up the Jacobian.
        final RealMatrix j = computeWeightedJacobian(params);

        // Compute transpose(J)J.
        final RealMatrix jTj = j.transpose().multiply(j);

        // Compute the covariances matrix.
        final QRDecomposition solver
            = new QRDecomposition(jTj, threshold);
        // The covariance is the inverse of J'J for the weighted Jacobian. If the QR solver finds
        // J'J singular under the threshold, getInverse throws SingularMatrixException.
        return solver.getSolver().getInverse().getData();
    }

    /**
     * Computes the residuals.
     *
     * @param objectiveValue Objective function value.
     * @return the residuals.
     * @throws DimensionMismatchException if the length of the objective
     * value differs from the length of the target.
     */
    public double[] computeResiduals(double[] objectiveValue) {
        final double[] target = getTarget();

        // Residuals are target minus model; e.g. target (3, 5) and model (2, 7) give (1, -2). The
        // step in DampedLeastSquaresOptimizer is added to the point, which relies on this sign.
        if (objectiveValue.length != target.length) {
            throw new DimensionMismatchException(target.length, objectiveValue.length);
        }

        final double[] residuals = new double[target.length];
        for (int i = 0; i < target.length; i++) {
            residuals[i] = target[i] - objectiveValue[i];
        }

        return residuals;
    }

    /**
     * Computes an estimate of the standard error of the parameters, as the
     * square roots of the diagonal of the covariance matrix evaluated at the
     * point provided as input.
     *
     * @param params Best point in the parameter space.
     * @param covarianceSingularityThreshold Singularity threshold (see
     * {@link #computeCovariance(double[],double)}).
     * @return an estimate of the standard error of the optimum.
     * @see #computeCovariance(double[], double)
     */
    public double[] computeStandardErrors(double[] params,
                                          double covarianceSingularityThreshold) {
        final int nC = params.length;
        final double[] errors = new double[nC];
        final double[][] cov
            = computeCovariance(params, covarianceSingularityThreshold);
        for (int i = 0; i < nC; i++) {
            // Each error is the square root of a variance on the diagonal; e.g. an entry of 0.04
            // gives 0.2.
            errors[i] = FastMath.sqrt(cov[i][i]);
        }
        return errors;
    }

    /**
     * Computes the Jacobian matrix.
     *
     * @param params Model parameters.
     * @return the model's Jacobian, <em>weighted</em> by the square-root of the
     * weight matrix.
     */
    public RealMatrix computeWeightedJacobian(double[] params) {
        // Rows are scaled by the root S of the weights, so J'J here equals J0'WJ0 for the
        // unweighted Jacobian J0. Throws NullPointerException if no Weight was parsed.
        return weightMatrixSqrt.multiply(MatrixUtils.createRealMatrix(computeJacobian(params)));
    }
}
