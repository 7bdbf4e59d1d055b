/*
 * Builds, but does not solve, a weighted least-squares problem for a caller-supplied parametric
 * function. fit copies ordinates and weights into parallel arrays in collection order. It wraps
 * the model and the points in an InitialGuess to get the value and Jacobian functions. These go to
 * a LeastSquaresBuilder with the start point and the evaluation limit. Fitters never change after
 * construction; the with- methods return new ones.
 */
package math.fit;

import org.apache.commons.math3.analysis.ParametricUnivariateFunction;

import org.apache.commons.math3.fitting.leastsquares.LeastSquaresBuilder;
import org.apache.commons.math3.fitting.leastsquares.LeastSquaresProblem;

import org.apache.commons.math3.linear.DiagonalMatrix;

import java.util.Collection;

/**
 * Fits points to a {@link ParametricUnivariateFunction parametric univariate real function}.
 */
public class ModelFitter extends CurveFitter {

    public final ParametricUnivariateFunction model;

    /**
     * Its length gives the number of parameters passed to model; the constructor stores the array
     * without copying it.
     */
    public final double[] startPoint;

    public final int maxEvaluations;


    /**
     * Simple constructor.
     */
    public ModelFitter(final ParametricUnivariateFunction model, final double[] startPoint, final int maxEvaluations) {
        this.model = model;
        this.startPoint = startPoint;
        this.maxEvaluations = maxEvaluations;
    }


    /**
     * Leaves the evaluation limit at Integer.MAX_VALUE.
     */
    public static ModelFitter create(final ParametricUnivariateFunction model, final double[] startPoint) {
        return new ModelFitter(model, startPoint, Integer.MAX_VALUE);
    }


    /** {@inheritDoc} */
    @Override
    public LeastSquaresProblem fit(final Collection<WeightedPoint> points) {
        final Collection<WeightedPoint> sample = points;

        final double[] target = new double[sample.size()];
        final double[] weights = new double[sample.size()];

        int i = 0;
        for (WeightedPoint point : sample) {
            target[i] = point.getY();
            weights[i] = point.getWeight();
            i += 1;
        }

        InitialGuess guess = new InitialGuess(model, points);

        // Iterations are unbounded, so only maxEvaluations limits the optimizer. The diagonal
        // weight matrix scales each residual by its own point's weight.
        LeastSquaresBuilder problem = new LeastSquaresBuilder()
                .maxIterations(Integer.MAX_VALUE)
                .maxEvaluations(maxEvaluations)
                .start(startPoint)
                .target(target)
                .weight(new DiagonalMatrix(weights))
                .model(guess.getModelFunction(), guess.getModelFunctionJacobian());

        return problem.build();
    }


    public ModelFitter withMaxEvaluations(final int maxEvaluations) {
        // Shares the start array with this fitter.
        return new ModelFitter(model, startPoint, maxEvaluations);
    }


    public ModelFitter withStartPoint(final double[] newStart) {
        // Clones the new start, so the caller's array and the fitter stay independent.
        return new ModelFitter(model, newStart.clone(), maxEvaluations);
    }

}
