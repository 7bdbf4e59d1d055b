/*
 * Serves each random call from the current thread's ThreadLocalRandom, so threads share no
 * generator state and need no locking.
 */
package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends fi0.a_2 {
    @Override
    public double i(double bound) {
        return ThreadLocalRandom.current().nextDouble(bound);
    }

    @Override
    public int o(int origin, int bound) {
        // The result lies in [origin, bound); ThreadLocalRandom throws IllegalArgumentException
        // when origin is not below bound, as in o(5, 5).
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public long r(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override
    public long s(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }

    @Override
    @ey0.l_2
    public Random u() {
        return ThreadLocalRandom.current();
    }
}
