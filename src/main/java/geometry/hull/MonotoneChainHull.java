package geometry.hull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import geometry.vector2d.Line;
import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import org.apache.commons.math3.util.FastMath;
import org.apache.commons.math3.util.Precision;

/**
 * <p>This implementation is the monotone chain variant of Graham Scan.
 * In this variant the point set is sorted in lexicographic order before
 * building the hull.</p>
 *
 * <p>Time complexity: O(n log n), due to the sorting step. The hull
 * construction part has linear complexity.</p>
 *
 */
public class MonotoneChainHull extends AbstractHullAlgorithm {

    /**
     * Constructs a new object that leaves out points on the hull boundary
     * that are not extreme points.
     *
     */
    public MonotoneChainHull() {
        // By default, collinear boundary points are left out.
        this(false);
    }

    /**
     * Creates a new instance.
     *
     * @param strict whether points lying on the hull boundary that are not
     * extreme points are also kept in the hull.
     */
    public MonotoneChainHull(final boolean strict) {
        super(strict);
    }

    /**
     * Creates a new instance.
     *
     * @param strict whether points lying on the hull boundary that are not
     * extreme points are also kept in the hull.
     * @param epsilon the tolerance for calculations within the algorithm
     */
    public MonotoneChainHull(final boolean strict,
                             final double epsilon) {
        super(strict, epsilon);
    }

    /** {@inheritDoc} */
    @Override
    public Collection<Vector2D> computeHullPoints(
            final Collection<Vector2D> points) {
        // sort the points by x, then by y
        final List<Vector2D> sortedPoints =
                new ArrayList<Vector2D>(points);
        // Coordinates within epsilon count as equal, so x values that nearly match are then
        // ordered by y.
        Collections.sort(sortedPoints, new Comparator<Vector2D>() {
            /** {@inheritDoc} */
            public int compare(final Vector2D p1, final Vector2D p2) {
                final double epsilon = getEpsilon();
                final int res = Precision.compareTo(p1.getX(), p2.getX(), epsilon);
                if (res == 0) {
                    return Precision.compareTo(p1.getY(), p2.getY(), epsilon);
                }
                return res;
            }
        });

        // The lower chain is built left to right. The upper chain below is built right to left
        // over the same sorted list.
        final List<Vector2D> lower = new ArrayList<Vector2D>();
        for (final Vector2D p : sortedPoints) {
            addToHull(p, lower);
        }

        final List<Vector2D> upper = new ArrayList<Vector2D>();

        for (int i = sortedPoints.size() - 1; i >= 0; --i) {
            final Vector2D p = sortedPoints.get(i);
            addToHull(p, upper);
        }

        // Each chain ends where the other starts, so dropping the last point of each avoids
        // duplicate vertices.
        final List<Vector2D> hullVtx = new ArrayList<Vector2D>(
                lower.size() + upper.size() - 2);

        for (int i = 0; i < lower.size() - 1; i++) {
            hullVtx.add(lower.get(i));
        }

        for (int i = 0; i < upper.size() - 1; i++) {
            hullVtx.add(upper.get(i));
        }

        // If all points coincide, each chain holds one point and both loops add nothing, so that
        // point is restored.
        if (hullVtx.isEmpty() && !lower.isEmpty()) {
            // the list contains duplicates
            hullVtx.add(lower.get(0));
        }

        return hullVtx;
    }

    /**
     * Adds a vertex to a list of potentially convex hull vertices.
     * This consists in removing vertices in the list that are in the
     * interior of the hull when the new point is added.
     *
     * @param pt point to be added as a potential hull vertex
     * @param hullPoints list of vertices in the hull under construction
     */
    public final void addToHull(final Vector2D pt, final List<Vector2D> hullPoints) {
        final double epsilon = getEpsilon();

        // special cases for degenerate situations
        switch (hullPoints.size()) {
        // With one point already in the chain, a new point within epsilon of it is dropped as a
        // duplicate.
        case 1:
            if (hullPoints.get(0).distance(pt) < epsilon) {
                return;
            }
            break;

        default:
        }

        // While at least two points remain, the last one is popped if the new point makes it a
        // non-convex turn.
        while (hullPoints.size() >= 2) {
            final int idx = hullPoints.size() - 2;
            final Vector2D p1 = hullPoints.get(idx);
            final Vector2D p2 = hullPoints.get(idx + 1);

            final Line line = new Line(p1, p2, epsilon);

            // The new point lies on the line through the last two chain points, within epsilon.
            if (FastMath.abs(line.getOffset(pt)) < epsilon) {
                final double d1 = p1.distance(pt);
                final double dp1p2 = p1.distance(p2);

                // If it coincides with either of those points, it is dropped.
                if (d1 < epsilon ||
                        p2.distance(pt) < epsilon ) {
                    return;
                }

                // In strict mode the point is kept: it is inserted before p2 when it is nearer to
                // p1 than p2 is, and appended otherwise.
                if (isStrict()) {
                    if (d1 < dp1p2) {
                        hullPoints.add(idx + 1, pt);
                    }
                    else {
                        hullPoints.add(pt);
                    }
                }
                else if (d1 > dp1p2) {
                    // In non-strict mode a point beyond p2 replaces p2. A point between them is
                    // dropped.
                    hullPoints.remove(idx + 1);
                    hullPoints.add(pt);
                }
                return;
            }

            // orientation to see whether the current candidate is to be added
            // or some existing points are to be discarded
            final double o = line.getOffset(pt);

            // A positive offset makes the last point non-convex. That point is removed and the
            // test repeats against the new last pair.
            if (o > 0) {
                // the last hull point lies inside, remove it
                hullPoints.remove(idx + 1);
            }
            else {
                // keep the hull convex
                break;
            }
        }
        hullPoints.add(pt);
    }
}
