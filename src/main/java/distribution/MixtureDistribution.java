/*
 * Finite mixture of distributions that all have the same dimension. The constructor checks each
 * component's dimension and weight and scales the weights so they sum to one. sample draws one
 * uniform value, chooses a component by cumulative weight and returns that component's sample.
 * density is the weighted sum of the component densities. reseed seeds the mixture and then gives
 * each component a seed of its own, offset from the base seed.
 */
package distribution;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.math3.exception.DimensionMismatchException;
import exception.MathException;
import org.apache.commons.math3.exception.NotPositiveException;
import message.ErrorMessage;
import random.DefaultRandomGenerator;
import org.apache.commons.math3.random.RandomGenerator;
import org.apache.commons.math3.util.Pair;

public class MixtureDistribution<T extends Distribution> extends MultivariateDistribution
{
    /**
     * Entry i pairs with weights[i]. Both keep the order of the list given to the constructor.
     */
    public final List<T>   components;
    /**
     * Normalized weights. Inputs of 1 and 3 are stored as 0.25 and 0.75.
     */
    public final double[]  weights;

    @Override
    public double[] sample()
    {
        // pick a component by the cumulative weights, falling back to the last one
        double u = random.nextDouble();
        double w = 0;
        double[] m = null;
        for (int i = 0; i < weights.length; i++)
        {
            w += weights[i];
            // With weights 0.25 and 0.75 and u = 0.6, the running sum is 0.25 after the first
            // component and 1.0 after the second, so component 1 is sampled.
            if (u <= w)
            {
                m = components.get(i).sample();
                break;
            }
        }
        // Reached only when the running sum ends below u, which rounding in the weights can cause.
        // The last component is then used.
        if (m == null)
        {
            m = components.get(weights.length - 1).sample();
        }
        return m;
    }

    @Override
    public void reseed(long seed)
    {
        super.reseed(seed);
        // every component gets its own offset from the base seed
        int i = 0;
        for (Distribution c : components)
        {
            i++;
            // The counter goes up before use. With seed 100, the components get 101, 102 and so
            // on, in list order.
            c.reseed(i + seed);
        }
    }

    @Override
    public double density(double[] x)
    {
        double density = 0;
        for (int i = 0; i < weights.length; i++)
        {
            // With weights 0.25 and 0.75 and component densities 0.2 and 0.4, the sum is 0.05 +
            // 0.3 = 0.35.
            density = density + (weights[i] * components.get(i).density(x));
        }
        return density;
    }

    /**
     * Returns the normalized weights, not the ones passed in. Inputs of 2 and 6 come back as 0.25
     * and 0.75.
     */
    public List<Pair<Double, T>> getComponents()
    {
        List<Pair<Double, T>> list = new ArrayList<>(weights.length);
        for (int i = 0; i < weights.length; i++)
        {
            list.add(new Pair<>(weights[i], components.get(i)));
        }
        return list;
    }

    public MixtureDistribution(List<Pair<Double, T>> comps)
    {
        this(new DefaultRandomGenerator(), comps);
    }

    public MixtureDistribution(RandomGenerator rng, List<Pair<Double, T>> comps)
    {
        // The dimension comes from the first component, so an empty list fails here at
        // comps.get(0).
        super(rng, comps.get(0).getSecond().getDimension());
        int N = comps.size();
        int m = getDimension();
        double wSum = 0;
        for (int i = 0; i < N; i++)
        {
            Pair<Double, T> comp = comps.get(i);
            if (comp.getSecond().getDimension() != m)
            {
                throw new DimensionMismatchException(comp.getSecond().getDimension(), m);
            }
            // Only negative weights are rejected. A weight of zero passes.
            if (comp.getFirst() < 0)
            {
                throw new NotPositiveException(comp.getFirst());
            }
            wSum = wSum + comp.getFirst();
        }
        // Two weights of Double.MAX_VALUE each sum to infinity, which is reported as an overflow.
        if (Double.isInfinite(wSum))
        {
            throw new MathException(ErrorMessage.OVERFLOW);
        }
        components = new ArrayList<>();
        weights = new double[N];
        for (int i = 0; i < N; i++)
        {
            Pair<Double, T> comp = comps.get(i);
            // Each weight is divided by the total. Weights 1, 1 and 2 give a total of 4 and become
            // 0.25, 0.25 and 0.5.
            weights[i] = comp.getFirst() / wSum;
            components.add(comp.getSecond());
        }
    }
}
