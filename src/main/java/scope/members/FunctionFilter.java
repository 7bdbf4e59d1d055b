/*
 * Predicate deciding, per class descriptor, whether a function is visible. One implementation
 * admits everything; the other drops functions whose annotations M1 matches against the
 * platform-dependent name.
 */
package scope.members;

import ey0.l_2;

import ri0.a1_2;
import ri0.e_2;

import yh0.l0_2;

/**
 * Filter for determining which functions should be visible in a given
 * context.
 */
public interface FunctionFilter {
    boolean isVisibleFunction(@l_2 e_2 classDescriptor, @l_2 a1_2 functionDescriptor);

    /**
     * Stateless; the shared INSTANCE uses its arguments only for the l0_2.p checks.
     */
    final class AcceptAllFunctions implements FunctionFilter {
        @l_2
        public static final FunctionFilter.AcceptAllFunctions INSTANCE = new FunctionFilter.AcceptAllFunctions();

        /**
         * Always returns true, making all functions visible.
         */
        @Override
        public boolean isVisibleFunction(@l_2 e_2 classDescriptor, @l_2 a1_2 functionDescriptor) {
            l0_2.p(classDescriptor, "classDescriptor");
            l0_2.p(functionDescriptor, "functionDescriptor");
            return true;
        }
    }

    final class ExcludeAnnotatedFunctions implements FunctionFilter {
        @l_2
        public static final FunctionFilter.ExcludeAnnotatedFunctions INSTANCE = new FunctionFilter.ExcludeAnnotatedFunctions();

        /**
         * Returns false for functions with the @PlatformDependent annotation.
         */
        @Override
        public boolean isVisibleFunction(@l_2 e_2 classDescriptor, @l_2 a1_2 functionDescriptor) {
            l0_2.p(classDescriptor, "classDescriptor");
            l0_2.p(functionDescriptor, "functionDescriptor");
            // Only the function's annotations are consulted, and the class descriptor does not
            // affect the result; the name comes from PlatformDependentAnnotations, so the filter
            // and the constant stay in step.
            return !functionDescriptor.getAnnotations().M1(PlatformDependentAnnotations.getPlatformDependentFqName());
        }
    }
}
