package geometry.hull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;

/**
 * Various utilities for the convex hull package.
 *
 */
public final class HullUtils {

    /**
     * Check if given point is inside (or on) the geometry defined by the
     * given vertices; the last vertex is connected back to the first one.
     *
     * @param pt the point to check
     * @param hullVertices the vertices of the hull
     * @return {@code true} if the given point lies inside (or on an edge of)
     * the geometry defined by the given list of vertices
     */
    public static boolean isInside(final Vector2D pt,
                                   final List<Vector2D> hullVertices) {
        // Needs at least two vertices in polygon order, either clockwise or counterclockwise.
        // Inside means no edge gives a cross-product sign opposite to the first edge's sign.
        int cnt = 1;
        Vector2D p1 = hullVertices.get(0);
        Vector2D p2 = hullVertices.get(cnt);

        // A point equal to a vertex returns true at once.
        if (pt.equals(p1) || pt.equals(p2)) {
            return true;
        }

        // This sign is the reference. A zero value here or later never rejects, because the
        // product is then never negative.
        final double startSign = pt.crossProduct(p1, p2);

        // Edge v0-v1 was already used for startSign, so the loop covers v1-v2 through the closing
        // edge.
        for (int total = hullVertices.size();
             cnt < total; cnt++) {
            p1 = p2;
            // Wraps to index 0 so the closing edge from the last vertex to the first is tested.
            p2 = hullVertices.get(cnt + 1 == total ? 0 : cnt + 1);

            if (pt.equals(p1) || pt.equals(p2)) {
                return true;
            }

            final double sgn = pt.crossProduct(p1, p2);

            if (sgn * startSign < 0) {
                return false; // not in or on the border
            }
        }

        return true;
    }

    /**
     * Reduce a set of points to extreme points. First four extreme points are
     * identified in the given list. Then all input points lying inside the
     * hull denoted by these four points are discarded.
     * <p>Please note that in some cases you should not rely on the returned
     * list to contain indeed all extreme points because:
     * <ul>
     * <li>it may contain points on hull edges and hull diagonals</li>
     * <li>it may contain points that are the least possible distance from an
     *     edge of a large hull (e.g. if the input set has one point outside
     *     the large hull and two on one edge then all three points will be in
     *     the returned set).</li>
     * </ul>
     * </p>
     *
     * @param points the input set of points
     * @return a set with at least the input set of extreme points. If there are
     *         less than four input points or no convex hull could be
     *         constructed from the first four extreme points found, the same
     *         collection provided in the input is returned. Otherwise, a new
     *         list is returned containing only points that are outside or
     *         belonging to the hull of four initially found extreme points.
     */
    public static Collection<Vector2D> reduceToExtremePoints(
            final Collection<Vector2D> points) {
        Vector2D minX = null;
        Vector2D maxX = null;
        Vector2D minY = null;
        Vector2D maxY = null;
        int count = 0;

        for (final Vector2D pt : points) {
            // The comparisons are strict, so on ties the first point seen keeps each extreme.
            if (minX == null || pt.getX() < minX.getX()) {
                minX = pt;
            }

            if (maxX == null || pt.getX() > maxX.getX()) {
                maxX = pt;
            }

            if (minY == null || pt.getY() < minY.getY()) {
                minY = pt;
            }

            if (maxY == null || pt.getY() > maxY.getY()) {
                maxY = pt;
            }

            ++count;
        }

        // Fewer than four points returns the caller's collection itself, not a copy.
        if (count < 4) {
            return points;
        }

        // This order walks the bounding box around its edge, so isInside receives a properly
        // ordered polygon. One point filling two roles is kept once.
        final List<Vector2D> hull = distinctPoints(minY, maxX, maxY, minX);

        // With fewer than three distinct extremes the quadrilateral has no area, so the input is
        // returned unchanged.
        if (hull.size() < 3) {
            return points;
        }

        // Starts from the extreme points. Input points equal to one of them test as inside, so
        // they are not added twice.
        final List<Vector2D> result = new ArrayList<Vector2D>(hull);

        for (final Vector2D pt : points) {
            if (!isInside(pt, hull)) {
                result.add(pt);
            }
        }

        return result;
    }

    /**
     * Reduce the given vertex set to a new set containing only one occurrence
     * of each vertex.
     *
     * @param points a list of 2D points
     * @return a list containing each distinct point the argument
     */
    public static List<Vector2D> distinctPoints(final Vector2D... points) {
        List<Vector2D> result = new ArrayList<Vector2D>();

        for (final Vector2D pt : points) {
            // Uses equals, so only exact duplicates are merged.
            if (!result.contains(pt)) {
                result.add(pt);
            }
        }

        return result;
    }
}
