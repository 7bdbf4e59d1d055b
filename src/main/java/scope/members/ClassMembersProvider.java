/*
 * Contract for supplying extra members of a class descriptor: functions by name, the function
 * names, constructors and supertypes, each as a collection. EmptyMembersProvider implements every
 * method by passing its arguments to l0_2.p and returning w_2.H(), ignoring which class is given.
 * Its shared INSTANCE holds no state.
 */
package scope.members;

import bh0.w_2;

import ey0.l_2;

import hk0.g0_2;

import java.util.Collection;

import qj0.f_2;

import ri0.a1_2;
import ri0.e_2;

import yh0.l0_2;

/**
 * Provides additional member information for a class.
 */
public interface ClassMembersProvider {
    /**
     * Provides the functions with the given name.
     */
    @l_2
    Collection<a1_2> getFunctions(@l_2 f_2 functionName,
                                  @l_2 e_2 contextClass);

    /**
     * Gets the function names provided for the class.
     */
    @l_2
    Collection<f_2> getFunctionNames(@l_2 e_2 contextClass);

    /**
     * Provides constructor information.
     */
    @l_2
    Collection<ri0.d_2> getConstructors(@l_2 e_2 contextClass);


    /**
     * Provides supertype information.
     */
    @l_2
    Collection<g0_2> getSupertypes(@l_2 e_2 contextClass);

    /**
     * Implementation that provides no members at all.
     */
    final class EmptyMembersProvider implements ClassMembersProvider {
        /**
         * Stateless, so one shared instance serves every caller.
         */
        @l_2
        public static final ClassMembersProvider.EmptyMembersProvider INSTANCE = new ClassMembersProvider.EmptyMembersProvider();

        @Override
        @l_2
        public Collection<g0_2> getSupertypes(@l_2 e_2 classDescriptor) {
            // Each parameter goes to l0_2.p with its own name before the result is produced; the
            // descriptor is otherwise unused, so every class gets the same w_2.H() result.
            l0_2.p(classDescriptor, "classDescriptor");
            return w_2.H();
        }

        @Override
        @l_2
        public Collection<a1_2> getFunctions(@l_2 f_2 name, @l_2 e_2 classDescriptor) {
            l0_2.p(name, "name");
            l0_2.p(classDescriptor, "classDescriptor");
            return w_2.H();
        }

        @Override
        @l_2
        public Collection<f_2> getFunctionNames(@l_2 e_2 classDescriptor) {
            l0_2.p(classDescriptor, "classDescriptor");
            return w_2.H();
        }

        @Override
        @l_2
        public Collection<ri0.d_2> getConstructors(@l_2 e_2 classDescriptor) {
            l0_2.p(classDescriptor, "classDescriptor");
            return w_2.H();
        }
    }
}
