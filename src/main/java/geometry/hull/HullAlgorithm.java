package geometry.hull;

import java.util.Collection;

import org.apache.commons.math3.exception.ConvergenceException;
import org.apache.commons.math3.exception.NullArgumentException;
import org.apache.commons.math3.geometry.euclidean.twod.Euclidean2D;
import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import org.apache.commons.math3.geometry.hull.ConvexHullGenerator;

/**
 * Generic interface to be implemented by 2D convex hull generation algorithms.
 *
 */
public interface HullAlgorithm extends ConvexHullGenerator<Euclidean2D, Vector2D> {

    /**
     * Generates the convex hull of the given {@code points}. Not all of the
     * given vertices are necessarily are present in the returned hull. Note
     * that the result may actually be a hull that does not contain any area.
     * Callers need to explicitly check if enough points for forming a
     * polytope of non-zero volume were given in by accessing the
     * {@code vertices} of the returned hull and eventually convert the
     * returned lower-dimensional hull to a polytope with zero-volume interior.
     * @param points the set of points whose hull is generated
     * @return the hull containing all the given {@code points}
     * @throws NullArgumentException if {@code points} is null
     * @throws ConvergenceException if the generated hull points are not convex
     */
    ConvexHull generate(final Collection<Vector2D> points)
            throws NullArgumentException, ConvergenceException;
}
