/*
 * Multivariate normal distribution built from a mean vector and a covariance matrix. The
 * constructor checks that the sizes match, eigen-decomposes the covariance once, and keeps its
 * inverse, its determinant and a square-root transform. density multiplies the normalizing
 * constant by kernel, which is the exponential of the quadratic form in the deviation from the
 * means, built with the stored inverse. sample maps independent standard normal draws through the
 * transform and then adds the means.
 */
package distribution;

import org.apache.commons.math3.exception.DimensionMismatchException;
import linear.ArrayMatrix;
import linear.BaseMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.NonPositiveDefiniteMatrixException;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.SingularMatrixException;
import random.DefaultRandomGenerator;
import org.apache.commons.math3.random.RandomGenerator;
import util.ArrayUtil;
import util.MathUtil;

public class MultivariateNormalDistribution extends MultivariateDistribution
{
    public final double[] means;
    public final RealMatrix covariance;
    public final RealMatrix covarianceInverse;
    public final double determinant;
    /**
     * Built as V·sqrt(Λ)·Vᵀ from the eigen-decomposition, so transform times its own transpose
     * equals the covariance.
     */
    public final RealMatrix transform;

    @Override
    public double[] sample()
    {
        final int dimension = getDimension();
        final double[] normal = new double[dimension];
        for (int i = 0; i < dimension; i++)
        {
            normal[i] = random.nextGaussian();
        }
        // map standard normal values through the transform, then shift by the means
        final double[] m = transform.operate(normal);
        for (int i = 0; i < dimension; i++)
        {
            m[i] += means[i];
        }
        return m;
    }

    @Override
    public double density(double[] vals) throws DimensionMismatchException
    {
        final int dim = getDimension();
        if (vals.length != dim)
        {
            throw new DimensionMismatchException(vals.length, dim);
        }
        // Computes (2π)^(-dim/2) · det^(-1/2) · kernel. In one dimension, with variance 1 and x at
        // the mean, this gives (2π)^-0.5 ≈ 0.3989.
        return MathUtil.pow(2 * Math.PI, -0.5 * dim) *
                MathUtil.pow(determinant, -0.5) *
                kernel(vals);
    }

    public RealMatrix getCovariance()
    {
        return covariance.copy();
    }

    public final double kernel(double[] values)
    {
        int dim = values.length;
        double[] dev = new double[dim];
        for (int i = 0; i < dim; i++)
        {
            dev[i] = values[i] - getMeans()[i];
        }
        // preMultiply gives devᵀ·Σ⁻¹. The loop then takes its dot product with dev, which yields
        // the quadratic form devᵀ·Σ⁻¹·dev.
        double[] v = covarianceInverse.preMultiply(dev);
        double dot = 0;
        for (int i = 0; i < v.length; i++)
        {
            dot = dot + (v[i] * dev[i]);
        }
        // With variance 4 and a deviation of 2, the quadratic form is 1 and the kernel is
        // exp(-0.5) ≈ 0.6065.
        return MathUtil.exp(-0.5 * dot);
    }

    public double[] getMeans()
    {
        return ArrayUtil.copyOf(means);
    }

    public double[] getStandardDeviations()
    {
        final int dim = getDimension();
        double[] std = new double[dim];
        double[][] cov = covariance.getData();
        for (int i = 0; i < dim; i++)
        {
            // Reads only the diagonal, so a variance of 4 gives a standard deviation of 2.
            // Off-diagonal covariances do not enter.
            std[i] = MathUtil.sqrt(cov[i][i]);
        }
        return std;
    }

    public MultivariateNormalDistribution(double[] means, double[][] covariances)
            throws SingularMatrixException, DimensionMismatchException,
            NonPositiveDefiniteMatrixException
    {
        this(new DefaultRandomGenerator(), means, covariances);
    }

    public MultivariateNormalDistribution(RandomGenerator rng, double[] means,
                                          double[][] covMat)
            throws SingularMatrixException, DimensionMismatchException,
            NonPositiveDefiniteMatrixException
    {
        super(rng, means.length);
        final int dim = means.length;
        // The covariance must be dim by dim. Both the row count and the length of each row are
        // checked against the number of means.
        if (covMat.length != dim)
        {
            throw new DimensionMismatchException(covMat.length, dim);
        }
        for (int i = 0; i < dim; i++)
        {
            if (dim != covMat[i].length)
            {
                throw new DimensionMismatchException(covMat[i].length, dim);
            }
        }
        this.means = ArrayUtil.copyOf(means);
        covariance = new ArrayMatrix(covMat);

        // One decomposition supplies the inverse, the determinant, the eigenvalues used in the
        // sign check, and the eigenvectors used for the transform.
        EigenDecomposition decomp = new EigenDecomposition(covariance);
        // Declared to throw SingularMatrixException. A singular covariance therefore fails here,
        // before the eigenvalue sign check below.
        covarianceInverse = decomp.getSolver().getInverse();

        determinant = decomp.getDeterminant();

        double[] eig = decomp.getEigenvalues();
        for (int i = 0; i < eig.length; i++)
        {
            // Only strictly negative eigenvalues are rejected, because the square roots taken
            // below need non-negative values.
            if (eig[i] < 0)
            {
                throw new NonPositiveDefiniteMatrixException(eig[i], i, 0);
            }
        }

        BaseMatrix v = new ArrayMatrix(dim, dim);
        for (int k = 0; k < dim; ++k)
        {
            // Eigenvector k becomes column k of V, which keeps it paired with eig[k] when scaling
            // below.
            v.setColumn(k, decomp.getEigenvector(k).toArray());
        }

        RealMatrix d = v.transpose();
        for (int k = 0; k < dim; ++k)
        {
            double s = MathUtil.sqrt(eig[k]);
            for (int i = 0; i < dim; i++)
            {
                // Row k of Vᵀ is scaled by sqrt(eig[k]), so d ends up as sqrt(Λ)·Vᵀ.
                d.multiplyEntry(k, i, s);
            }
        }
        // Eigenvalues 4 and 9 with axis-aligned eigenvectors give transform diag(2, 3).
        transform = v.multiply(d);
    }
}
