package scope.resolution;

import ey0.l_2;
import ey0.m_2;

import ri0.i0_2;
import ri0.y_2;

import scope.resolution.r_2;

import yh0.l0_2;

/**
 * Looks up a class with a fixed id in the given module.
 */
public final class StandardClassResolver implements r_2 {
    @l_2
    public static final StandardClassResolver INSTANCE = new StandardClassResolver();

    @Override
    @m_2
    public ri0.e_2 a(@l_2 i0_2 moduleDescriptor) {
        l0_2.p(moduleDescriptor, "moduleDescriptor");
        // The same fixed id is used on every call; only the module passed in varies.
        return y_2.a(moduleDescriptor, qj0.i_2.a.i());
    }
}
