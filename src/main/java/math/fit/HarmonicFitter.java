/*
 * Estimates and then fits the amplitude, frequency and phase of a harmonic curve. fitSamples hands
 * the observations to HarmonicEstimate, which sorts a copy by abscissa. The estimate derives
 * amplitude and frequency from integrals of the sampled signal, then derives the phase from that
 * frequency. The three values, in that order, become the starting guess for the inherited fit with
 * a HarmonicFunction parametric model. fitWithGuess skips the estimate when a guess is already
 * known.
 */
package math.fit;

import exception.CollectionsUtils;
import org.apache.commons.math3.exception.MathArithmeticException;
import org.apache.commons.math3.exception.ZeroException;

import format.ErrorFormat;

import function.HarmonicFunction;

import math.MathFunctions;

import optim.VectorOptimizer;

/**
 * Fits an harmonic function to observed points. The function has the
 * following parameters:
 * <ul>
 *   <li>the amplitude</li>
 *   <li>the pulsation</li>
 *   <li>the phase</li>
 * </ul>
 *
 * The fitting methods return an array with three elements,
 * which contain the amplitude, the pulsation and the phase.
 */
@Deprecated
public class HarmonicFitter extends AbstractFitter<HarmonicFunction.Parametric> {


    public HarmonicFitter(final VectorOptimizer checker) {
        super(checker);
    }


    public double[] fitSamples() {
        // The estimate constructor throws when fewer than four observations are stored.
        HarmonicEstimate est = new HarmonicEstimate(getObservations());
        return fitWithGuess(est.toArray());
    }


    public double[] fitWithGuess(final double[] initialGuess) {
        return fit(new HarmonicFunction.Parametric(), initialGuess);
    }


    public static class HarmonicEstimate {

        public final double amplitude;

        public final double frequency;

        public final double phase;


        public HarmonicEstimate(final WeightedPoint[] observations) {
            // Fewer than four points raise the error with the count found and the minimum of four.
            if (observations.length < 4) {
                throw new CollectionsUtils(ErrorFormat.INSUFFICIENT_OBSERVED_POINTS_IN_SAMPLE, observations.length, 4, true);
            }
            // The integrals below walk consecutive segments, so they need increasing abscissae.
            final WeightedPoint[] sorted = sortByTime(observations);

            double[] sum = estimateAmplitudeAndFrequency(sorted);
            amplitude = sum[0];
            frequency = sum[1];

            // Must come after frequency is assigned, because estimatePhase reads that field.
            phase = estimatePhase(sorted);
        }


        public double[] toArray() {
            return new double[] { amplitude, frequency, phase };
        }


        public final double[] estimateAmplitudeAndFrequency(final WeightedPoint[] sorted) {
            double[] t = new double[2];

            final WeightedPoint initial = sorted[0];
            double prevT = initial.getX();
            double prevY = initial.getY();

            double tSquareSum = 0d;
            double theta = 0d;
            double sqrI = 0d;
            double q = 0d;
            double qDot = 0d;
            double sqrIDot = 0d;
            double tDotQDot = 0d;

            for(int i = 1; i < sorted.length; i++) {
                final WeightedPoint point = sorted[i];
                final double x = point.getX();
                final double y = point.getY();
                final double deltaT = x - prevT;
                final double deltaY = y - prevY;
                final double currentT = x - initial.getX();
                // Adds the exact integral of y² over the segment for a straight line between the
                // two samples. For y going from 1 to 3 over Δt 1, this is (1+3+9)/3 = 13/3.
                theta += (prevY * prevY + prevY * y + y * y) * deltaT / 3d;
                // Integral of the squared slope over the segment, (Δy)²/Δt. A duplicate abscissa
                // makes Δt zero, and this sum becomes infinite or NaN.
                qDot += deltaY * deltaY / deltaT;

                // Running sums of products with the time since the first point; they form the
                // equations solved in closed form below.
                tSquareSum += currentT * currentT;
                sqrI += theta * theta;
                q += currentT * theta;
                tDotQDot += currentT * qDot;
                sqrIDot += theta * qDot;
                prevT = x;
                prevY = y;
            }

            double b = tDotQDot * q - sqrIDot * tSquareSum;
            double c = tSquareSum * sqrI - q * q;
            // w2 and w4 act as the squares of amplitude and frequency, since their square roots
            // are taken below. When b is zero, w4 is zero or NaN and w2 is infinite or NaN.
            // Neither passes the negative test, so the else branch throws, unless w2 is negative
            // infinity.
            double w2 = (sqrI * tDotQDot - q * sqrIDot) / b;
            double w4 = b / c;
            // A negative square has no real root, so the estimate falls back to one period across
            // the sample range.
            if (w2 < 0 || w4 < 0) {
                // Fall back to a guess from the sample range
                final WeightedPoint first = sorted[0];
                final WeightedPoint last = sorted[sorted.length - 1];
                double range = last.getX() - first.getX();
                if (range == 0) {
                    throw new ZeroException();
                }
                // One full period over the span: points from x 0 to 4 give 2π/4 ≈ 1.571.
                t[1] = 2 * Math.PI / range;

                double yMin = Double.POSITIVE_INFINITY;
                double yMax = Double.NEGATIVE_INFINITY;
                for (int i = 1; i < sorted.length; ++i) {
                    final double y = sorted[i].getY();
                    if (y < yMin) {
                        yMin = y;
                    }
                    if (y > yMax) {
                        yMax = y;
                    }
                }
                // Half the spread of the values: values from −3 to 5 give an amplitude of 4.
                t[0] = (yMax - yMin) * 0.5;
            } else {
                if (b == 0) {
                    throw new MathArithmeticException(ErrorFormat.ZERO_DENOMINATOR);
                }
                t[0] = MathFunctions.sqrt(w2);
                t[1] = MathFunctions.sqrt(w4);
            }
            return t;
        }


        public final double estimatePhase(final WeightedPoint[] sorted) {
            double a = 0d;
            double b = 0d;
            final WeightedPoint initial = sorted[0];
            double prevT = initial.getX();
            double prevY = initial.getY();
            for (int i = 1; i < sorted.length; i++) {
                final WeightedPoint point = sorted[i];
                final double x = point.getX();
                final double y = point.getY();
                final double deltaT = x - prevT;
                final double deltaY = y - prevY;
                // Finite-difference slope of the segment ending at this point, paired with that
                // segment's right end.
                final double yDot = deltaY / deltaT;
                // Uses the absolute abscissa, not the offset from the first point, so the phase
                // refers to x = 0.
                final double multT = x * frequency;
                final double cT = MathFunctions.cos(multT);
                final double sT = MathFunctions.sin(multT);
                a += frequency * y * cT - yDot * sT;
                b += frequency * y * sT + yDot * cT;
                prevT = x;
                prevY = y;
            }
            // If the data follow A·cos(ωx+φ), each term adds Aω·cos φ to a and −Aω·sin φ to b. So
            // atan2(−b, a) gives φ in (−π, π].
            return MathFunctions.atan2(-b, a);
        }


        // Insertion sort of a copy of the observations by abscissa
        public final WeightedPoint[] sortByTime(final WeightedPoint[] observations) {
            // Only the array is copied: the point objects are shared, and the caller's array keeps
            // its order.
            final WeightedPoint[] sorted = observations.clone();
            WeightedPoint prev = sorted[0];
            for (int i = 1; i < sorted.length; ++i) {
                WeightedPoint point = sorted[i];
                // prev holds the largest abscissa seen so far, so a point already in order costs
                // one comparison.
                if (point.getX() < prev.getX()) {
                    final WeightedPoint comp = point;
                    int j = i - 1;
                    WeightedPoint tmp = sorted[j];
                    // The strict comparison keeps points with equal abscissae in input order. tmp
                    // is refreshed only while j is above zero, so index −1 is never read; the j >=
                    // 0 test then ends the loop. For x order 1, 3, 2, the 3 moves right and the 2
                    // lands at index 1.
                    for (; j >= 0 && comp.getX() < tmp.getX(); --j) {
                        sorted[j + 1] = tmp;
                        if (j != 0) {
                            tmp = sorted[j - 1];
                        }
                    }
                    sorted[j + 1] = comp;
                    // sorted[i] now holds the shifted element, the largest so far, which becomes
                    // prev.
                    point = sorted[i];
                }
                prev = point;
            }
            return sorted;
        }
    }
}
