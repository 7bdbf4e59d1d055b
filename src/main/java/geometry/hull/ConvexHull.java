package geometry.hull;

import java.io.Serializable;

import org.apache.commons.math3.exception.InsufficientDataException;
import org.apache.commons.math3.exception.MathIllegalArgumentException;
import org.apache.commons.math3.exception.util.LocalizedFormats;
import org.apache.commons.math3.geometry.euclidean.twod.Euclidean2D;
import geometry.vector2d.Line;
import org.apache.commons.math3.geometry.euclidean.twod.Segment;
import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import org.apache.commons.math3.geometry.partitioning.Region;
import org.apache.commons.math3.geometry.partitioning.RegionFactory;
import org.apache.commons.math3.util.MathArrays;
import org.apache.commons.math3.util.Precision;

/**
 * <p>
 * This class represents a convex hull.
 */
public class ConvexHull implements org.apache.commons.math3.geometry.hull.ConvexHull<Euclidean2D, Vector2D>,
        Serializable {

    /** Version UID. */
    private static final long serialVersionUID = 20140129L;

    /** The vertices of the hull. */
    public final Vector2D[] vertices;

    /** The edges of the hull, computed on first use. */
    public transient Segment[] edges;
    /** The tolerance used by calculations. */
    public final double tolerance;

    /**
     * Creates a new instance of this class given the list of vertices of the
     * hull.
     *
     * @param vertices
     *            the ordered list of vertices of the hull (may be clockwise or
     *            counterclockwise)
     * @param tolerance
     *            tolerance for geometrical computations
     *
     * @throws MathIllegalArgumentException
     *             if the provided set of points does not define a convex hull
     */
    public ConvexHull(final Vector2D[] vertices,
                      final double tolerance)
            throws MathIllegalArgumentException {
        // Must be set before isConvex runs, because isConvex reads the tolerance.
        this.tolerance = tolerance;
        if (!isConvex(vertices)) {
            throw new MathIllegalArgumentException(LocalizedFormats.NOT_CONVEX);
        }

        // The caller's array is checked and then copied, so later changes to that array do not
        // affect the hull.
        this.vertices = vertices.clone();
    }

    /**
     * Return the hull edges. The edges are built from the vertices on the
     * first call and cached; every call returns a copy.
     *
     * @return the hull edges
     */
    public Segment[] getEdges() {
        // A copy of the cached array is returned, so callers cannot replace the cached edges. The
        // Segment objects themselves are shared.
        return computeEdges().clone();
    }

    /** {@inheritDoc} */
    @Override
    public Vector2D[] getVertices() {
        return vertices.clone();
    }

    /**
     * Check if the given set of vertices defines a convex polygon.
     *
     * @param points
     *            the vertices defining the polygon (may be clockwise or
     *            counterclockwise)
     * @return {@code true} if the order defined by the given points is convex
     */
    public final boolean isConvex(final Vector2D[] points) {
        // Zero, one or two vertices always count as convex, so point and segment hulls are
        // accepted.
        if (points.length < 3) {
            return true;
        }

        int crtSign = 0;
        for (int i = 0; i < points.length; i++) {
            // Indices wrap around so the corners at the first and last vertices are checked too.
            final Vector2D p1 = points[i == 0 ? points.length - 1 : i - 1];
            final Vector2D p2 = points[i];
            final Vector2D p3 = points[i == points.length - 1 ? 0 : i + 1];

            final Vector2D v1 = p2.subtract(p1);
            final Vector2D v2 = p3.subtract(p2);

            // This is the z component of v1 × v2. For example, v1=(1,0) and v2=(0,1) give 1, a
            // left turn. linearCombination limits cancellation error.
            final double det = MathArrays.linearCombination(v1.getX(), v2.getY(),
                    -v1.getY(), v2.getX());

            // A determinant within tolerance of zero counts as a straight corner.
            final int sign = Precision.compareTo(det, 0.0, tolerance);

            if ( sign == 0 ) {
                // special case when vertices are collinear (span an angle of
                // 0 or 180 degrees) => ignore the vertex for detecting
                // convexity
                continue;
            }

            // The first real turn fixes the orientation, and any later turn the other way fails.
            // An all-straight polygon returns true.
            if (crtSign == 0) {
                crtSign = sign;
            }
            else if (sign != crtSign) {
                return false;
            }
        }

        return true;
    }

    /** {@inheritDoc} */
    @Override
    public Region<Euclidean2D>
            createRegion() throws InsufficientDataException {
        // A region needs at least three vertices. Point and segment hulls throw
        // InsufficientDataException here.
        if (vertices.length < 3) {
            throw new InsufficientDataException();
        }

        final RegionFactory<Euclidean2D> factory = new RegionFactory<Euclidean2D>();
        final Segment[] hullEdges = computeEdges();

        final Line[] lines = new Line[hullEdges.length];
        for (int i = 0; i < hullEdges.length; i++) {
            lines[i] = hullEdges[i].getLine();
        }

        return factory.buildConvex(lines);
    }

    /**
     * Computes the hull's edges if not already computed, otherwise returns the
     * edges computed earlier.
     *
     * @return the hull's edges
     */
    public final Segment[] computeEdges() {
        // edges is transient, so after deserialization it is null and gets rebuilt here on first
        // use.
        if (edges == null) {

            if (vertices.length <= 1) {
                edges = new Segment[0];
                return edges;
            }

            // Two vertices give one segment, not a closed pair of edges.
            if (vertices.length == 2) {
                edges = new Segment[1];
                edges[0] = new Segment(vertices[0], vertices[1], new Line(
                        vertices[0], vertices[1], tolerance));
                return edges;
            }

            // n vertices give n edges: n-1 between neighbours, and the closing edge stored at
            // index n-1.
            edges = new Segment[vertices.length];
            Vector2D firstPnt = null;
            Vector2D previousPnt = null;
            int cnt = 0;
            for (final Vector2D v : vertices) {
                if (previousPnt == null) {
                    firstPnt = v;
                    previousPnt = firstPnt;
                }
                else {
                    edges[cnt++] = new Segment(previousPnt, v, new Line(
                            previousPnt, v, tolerance));
                    previousPnt = v;
                }
            }
            // Closes the polygon from the last vertex back to the first.
            edges[cnt] = new Segment(previousPnt, firstPnt, new Line(previousPnt,
                    firstPnt, tolerance));
        }

        return edges;
    }
}
