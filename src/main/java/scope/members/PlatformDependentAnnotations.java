/*
 * Holds the single name that FunctionFilter.ExcludeAnnotatedFunctions looks for among a function's
 * annotations.
 */
package scope.members;

import ey0.l_2;

public final class PlatformDependentAnnotations {
    @l_2
    public static final qj0.c_2 PLATFORM_DEPENDENT_FQ_NAME = new qj0.c_2("kotlin.internal.PlatformDependent");

    @l_2
    public static final qj0.c_2 getPlatformDependentFqName() {
        return PLATFORM_DEPENDENT_FQ_NAME;
    }
}
