/*
 * Turns weighted points into a least-squares problem for a polynomial model, but does not solve
 * it. fit copies each point's ordinate and weight into parallel arrays. It takes the model and
 * Jacobian from an InitialGuess built over the shared polynomial parametric function. It then
 * hands these to a LeastSquaresBuilder together with the start point and the evaluation limit. A
 * fitter never changes after construction; the with- methods return new fitters instead.
 */
package math.fit;

import org.apache.commons.math3.exception.MathInternalError;

import org.apache.commons.math3.fitting.leastsquares.LeastSquaresBuilder;
import org.apache.commons.math3.fitting.leastsquares.LeastSquaresProblem;

import org.apache.commons.math3.linear.DiagonalMatrix;

import org.apache.commons.math3.analysis.polynomials.PolynomialFunction;

import java.util.Collection;

/**
 * Fits points to a polynomial function.
 */
public class ArrayFitter extends CurveFitter {

    /**
     * One parametric polynomial used as the model by every ArrayFitter.
     */
    public static final PolynomialFunction.Parametric DEFAULT_FACTORY = new PolynomialFunction.Parametric();


    /**
     * Its length sets the number of coefficients, so degree n needs n+1 entries. The constructor
     * stores the array as given, without copying it.
     */
    public final double[] startPoint;

    public final int maxEvaluations;


    /**
     * Simple constructor.
     */
    public ArrayFitter(final double[] startPoint, final int maxEvaluations) {
        this.startPoint = startPoint;
        this.maxEvaluations = maxEvaluations;
    }


    /**
     * Creates a fitter for a polynomial of the given degree.
     */
    public static ArrayFitter withDegree(final int degree) {
        // Degree 2 gives a start of three zero coefficients, with the evaluation limit set to
        // Integer.MAX_VALUE.
        return new ArrayFitter(new double[degree + 1], Integer.MAX_VALUE);
    }


    /** {@inheritDoc} */
    @Override
    public LeastSquaresProblem fit(final Collection<WeightedPoint> points) {
        final Collection<WeightedPoint> sample = points;
        final double[] target = new double[sample.size()];
        final double[] weights = new double[sample.size()];

        int i = 0;
        // The collection's iteration order fixes the row order, so index i in target and in
        // weights refers to the same point.
        for (WeightedPoint point : sample) {
            target[i] = point.getY();
            weights[i] = point.getWeight();
            i += 1;
        }

        ArrayFitter.InitialGuess guess = new ArrayFitter.InitialGuess(DEFAULT_FACTORY, points);
        // Checked after the guess is built; a null start point ends the fit with
        // MathInternalError.
        if (startPoint == null) {
            throw new MathInternalError();
        }

        // Iterations are left at Integer.MAX_VALUE, so maxEvaluations is the only limit set here.
        // Putting the weights on a diagonal scales each residual by its own point's weight.
        LeastSquaresBuilder problem = new LeastSquaresBuilder()
                .maxIterations(Integer.MAX_VALUE)
                .maxEvaluations(maxEvaluations)
                .start(startPoint)
                .target(target)
                .weight(new DiagonalMatrix(weights))
                .model(guess.getModelFunction(), guess.getModelFunctionJacobian());

        return problem.build();
    }


    public ArrayFitter withMaxEvaluations(final int maxEvaluations) {
        // Passes the same start array, so both fitters share it.
        return new ArrayFitter(startPoint, maxEvaluations);
    }


    public ArrayFitter withStartPoint(final double[] newStart) {
        // Clones the new start, so later changes to the caller's array do not reach this fitter.
        return new ArrayFitter(newStart.clone(), maxEvaluations);
    }

}
