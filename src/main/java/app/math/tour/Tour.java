/*
 * Holds a chain of points as neurons of a commons-math Network; each neuron's feature vector is
 * one point's coordinates, and nodeIds maps a chain position to a neuron id. Both constructors
 * create the neurons, either sampling each coordinate from one FeatureInitializer per dimension or
 * copying given rows, and then call optimize to link neighbours, joining the ends when closed is
 * true. Serialization stores only the closed flag and the coordinates in a TourProxy, and
 * readResolve rebuilds the whole Tour from them.
 */
package app.math.tour;

import java.io.ObjectInputStream;
import java.io.Serializable;

import org.apache.commons.math3.exception.NumberIsTooSmallException;
import org.apache.commons.math3.exception.OutOfRangeException;
import org.apache.commons.math3.ml.neuralnet.FeatureInitializer;
import org.apache.commons.math3.ml.neuralnet.Network;
import org.apache.commons.math3.ml.neuralnet.Neuron;

public class Tour implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Network graph;
    public final int size;
    public final long[] nodeIds;
    public final boolean closed;

    public int getSize() {
        return size;
    }

    public Tour(int maxNodes, boolean closed, FeatureInitializer[] points) {
        if (maxNodes < 2) {
            // The third argument marks 2 as an allowed bound, so a chain needs two or more nodes
            // and 1 or less throws.
            throw new NumberIsTooSmallException(Integer.valueOf(maxNodes), Integer.valueOf(2), true);
        } else {
            this.size = maxNodes;
            this.closed = closed;
            this.nodeIds = new long[maxNodes];
            int  dim = points.length;
            // Ids start at 0 and each createNeuron takes the next one, so the i-th neuron has id
            // i; optimize relies on this when it looks neurons up by index.
            this.graph = new Network(0L, dim);

            for(int i = 0; i < maxNodes; ++i) {
                double[] point = new double[dim];

                for(int j = 0; j < dim; ++j) {
                    // Every initializer is asked once per neuron, so 3 nodes in 2 dimensions make
                    // 6 value() calls, neuron by neuron.
                    point[j] = points[j].value();
                }

                this.nodeIds[i] = this.graph.createNeuron(point);
            }

            this.optimize();
        }
    }

    public Tour(boolean closed, double[][] initialPoints) {
        this.size = initialPoints.length;
        // Size is checked before initialPoints[0] is read, so an empty array throws the size
        // exception rather than an index error.
        if (this.size < 2) {
            throw new NumberIsTooSmallException(Integer.valueOf(this.size), Integer.valueOf(2), true);
        } else {
            this.closed = closed;
            int dim = initialPoints[0].length;
            this.graph = new Network(0L, dim);
            this.nodeIds = new long[this.size];

            for(int i = 0; i < this.size; ++i) {
                this.nodeIds[i] = this.graph.createNeuron(initialPoints[i]);
            }

            this.optimize();
        }
    }

    private void readObject(ObjectInputStream in) {
        // Direct deserialization is refused; a stream written through writeReplace holds a
        // TourProxy instead, and its readResolve builds the Tour.
        throw new IllegalStateException();
    }

    // Serialized through a proxy holding the closed flag and the point coordinates.
    private Object writeReplace() {
        double[][] pts = new double[this.size][];

        for(int i = 0; i < this.size; ++i) {
            pts[i] = this.getPoint(i);
        }

        return new Tour.TourProxy(this.closed, pts);
    }

    // Links every node to its neighbours in both directions; when closed, also links the two ends.
    public final void optimize() {
        int i;
        // With size 4 the two loops add 0→1, 1→2, 2→3 and then 3→2, 2→1, 1→0.
        for(i = 0; i < this.size - 1; ++i) {
            this.graph.addLink(this.graph.getNeuron(i), this.graph.getNeuron(i + 1));
        }

        for(i = this.size - 1; i > 0; --i) {
            this.graph.addLink(this.graph.getNeuron(i), this.graph.getNeuron(i - 1));
        }

        if (this.closed) {
            // Closing adds 0→3 and 3→0 for size 4, so each end neighbours the other.
            this.graph.addLink(this.graph.getNeuron(0L), this.graph.getNeuron(this.size - 1));
            this.graph.addLink(this.graph.getNeuron(this.size - 1), this.graph.getNeuron(0L));
        }

    }

    public double[] getPoint(int i) {
        // Valid indices run from 0 to size-1; for size 5, i = 5 throws with bounds 0 and 4.
        if (i >= 0 && i < this.size) {
            Neuron node = this.graph.getNeuron(this.nodeIds[i]);
            return node.getFeatures();
        } else {
            throw new OutOfRangeException(Integer.valueOf(i), Integer.valueOf(0), Integer.valueOf(this.size - 1));
        }
    }

    public Network getGraph() {
        return this.graph;
    }

    public static class TourProxy implements Serializable {
        private static final long serialVersionUID = 20130226L;
        public final double[][] points;
        public final boolean closed;

        public TourProxy(boolean closed, double[][] points) {
            this.closed = closed;
            this.points = points;
        }

        private Object readResolve() {
            // Rebuilding through the array constructor repeats the size check and recreates all
            // links via optimize.
            return new Tour(this.closed, this.points);
        }
    }
}
