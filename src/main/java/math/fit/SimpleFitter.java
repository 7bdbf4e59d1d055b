package math.fit;

import optim.VectorOptimizer;

import org.apache.commons.math3.analysis.polynomials.PolynomialFunction;

/**
 * Fits a polynomial curve to observed points.
 *
 * The fitting methods return an array of polynomial coefficients
 * corresponding to the fitted polynomial.
 */
@Deprecated
public class SimpleFitter extends AbstractFitter<PolynomialFunction.Parametric> {


    /**
     * Every fit runs through the optimizer handed to the base class.
     */
    public SimpleFitter(final VectorOptimizer checker) {
        super(checker);
    }


    /**
     * Same as fitWithGuess, but it also passes order to the base fit.
     */
    public double[] fitWithOrder(final int order, final double[] initialGuess) {
        return fit(order, new PolynomialFunction.Parametric(), initialGuess);
    }


    public double[] fitWithGuess(final double[] initialGuess) {
        return fit(new PolynomialFunction.Parametric(), initialGuess);
    }

}
