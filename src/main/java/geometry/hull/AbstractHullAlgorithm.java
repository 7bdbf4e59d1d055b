package geometry.hull;

import java.util.Collection;

import org.apache.commons.math3.exception.ConvergenceException;
import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import org.apache.commons.math3.util.MathUtils;

/**
 * <p>Convex hull generation algorithms usually have changes in the the
 * structure of the convex figure at certain times of the overall
 * process. Having good tolerance values might be key factor to generate
 * valid results.
 *
 */
public abstract class AbstractHullAlgorithm implements HullAlgorithm {

    /**
     * Constructs a new object using the {@code #DEFAULT_EPSILON} value for
     * computations.
     *
     * @param strict whether points lying on the hull boundary that are not
     * extreme points are also kept in the hull.
     */
    public AbstractHullAlgorithm(final boolean strict) {
        // Uses DEFAULT_EPSILON, which is 1e-10.
        this(strict, DEFAULT_EPSILON);
    }

    /**
     * Creates a new instance.
     *
     * @param strict whether points lying on the hull boundary that are not
     * extreme points are also kept in the hull.
     * @param epsilon the tolerance for calculations within the algorithm
     */
    public AbstractHullAlgorithm(final boolean strict,
                                 final double epsilon) {
        this.strict = strict;
        this.epsilon = epsilon;
    }

    /**
     * Returns the tolerance used in the algorithm.
     *
     * @return the epsilon value
     */
    public double getEpsilon() {
        return epsilon;
    }

    /**
     * Returns whether points lying on the hull boundary that are not extreme
     * points are kept in the generated hull.
     *
     * @return {@code true} if such boundary points are kept
     */
    public boolean isStrict() {
        return strict;
    }

    /**
     * Computes the ordered hull points of a collection of at least two points.
     *
     * @param points the input points
     * @return the hull points
     */
    public abstract Collection<Vector2D> computeHullPoints(
            final Collection<Vector2D> points);

    /** Default tolerance of computations. */
    public static final double DEFAULT_EPSILON = 1e-10;
    /** Whether non-extreme points on the hull boundary are kept. */
    public final boolean strict;
    /** The tolerance used by calculations. */
    public final double epsilon;
    /** {@inheritDoc} */
    @Override
    public ConvexHull generate(final Collection<Vector2D> points)
            throws NullArgumentException, ConvergenceException {
        // A null collection throws NullArgumentException before its size is read.
        MathUtils.checkNotNull(points);

        Collection<Vector2D> hullPoints = points;
        // Empty and single-point inputs skip the algorithm and go to ConvexHull unchanged. This
        // means computeHullPoints only ever sees two or more points.
        if (hullPoints.size() >= 2) {
            hullPoints = computeHullPoints(hullPoints);
        }

        // ConvexHull reads the epsilon, not the strict flag, so the same tolerance governs the
        // convexity check.
        try {
            return new ConvexHull(hullPoints.toArray(
                    new Vector2D[hullPoints.size()]), epsilon);
        } catch (final MathIllegalArgumentException e) {
            // A non-convex vertex order is reported as ConvergenceException to match the declared
            // contract. The original exception is not attached.
            throw new ConvergenceException();
        }
    }
}
