package math.fit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Class that contains a list of weighted observed points.
 */
public class ObservationSet implements Serializable {
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 20130813L;


    /** Storage data structure */
    public final List<WeightedPoint> points = new ArrayList<WeightedPoint>();


    /**
     * Adds an observed (x, y) point with weight 1.0 to sample.
     *
     * @param x Abscissa coordinate of point.
     * @param y Ordinate coordinate of point.
     */
    public void addPoint(double x, double y) {
        // Unweighted points get weight 1.0.
        addWeightedPoint(1.0, x, y);
    }


    /**
     * Adds an weighted observed (x, y) point to sample.
     *
     * @param weight Weight of the observed point.
     * @param x Abscissa coordinate of point.
     * @param y Ordinate coordinate of point.
     */
    public void addWeightedPoint(final double weight, final double x, final double y) {
        points.add(new WeightedPoint(weight, x, y));
    }


    /**
     * Adds an WeightedPoint to sample.
     *
     * @param p Pair of x, y coordinates and associated weight of new point.
     */
    public void addSample(final WeightedPoint p) {
        // The point instance is stored as is, not copied.
        points.add(p);
    }


    public void clear() {
        points.clear();
    }


    /**
     * A new list each call, so changing it leaves the set unchanged. The points inside are shared.
     */
    public List<WeightedPoint> getPoints() {
        return new ArrayList<WeightedPoint>(points);
    }

}
