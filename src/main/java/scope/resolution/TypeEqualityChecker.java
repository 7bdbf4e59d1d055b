package scope.resolution;

import hk0.g1_2;

import scope.resolution.d_2;

/**
 * Callback that compares two types, passing the captured flag and
 * descriptors on to a static helper.
 */
public class TypeEqualityChecker implements ik0.e_2.a_2 {
    public final boolean strictMode;
    public final ri0.a_2 firstDescriptor;
    public final ri0.a_2 secondDescriptor;

    public TypeEqualityChecker(boolean strictMode, ri0.a_2 firstDescriptor, ri0.a_2 secondDescriptor) {
        this.strictMode = strictMode;
        this.firstDescriptor = firstDescriptor;
        this.secondDescriptor = secondDescriptor;
    }

    /**
     * Each call forwards the flag and both descriptors fixed at construction together with the two
     * types, so one instance can compare many pairs.
     */
    @Override
    public boolean a(g1_2 first, g1_2 second) {
        return d_2.a(strictMode, firstDescriptor, secondDescriptor, first, second);
    }
}
