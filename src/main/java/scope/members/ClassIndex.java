package scope.members;

import ey0.l_2;
import ey0.m_2;

import java.util.Collection;

import qj0.f_2;

import ri0.e_2;

/**
 * Provides access to classes grouped by package.
 */
public interface ClassIndex {
    /**
     * Gets all classes in the specified package.
     */
    @l_2
    Collection<e_2> getClassesInPackage(@l_2 qj0.c_2 packageFqName);

    /**
     * Finds a class by its id; null if none is found.
     */
    @m_2
    e_2 findClass(@l_2 qj0.b_2 classId);

    /**
     * Tests a name under the given package.
     */
    boolean hasFunctionName(@l_2 qj0.c_2 packageFqName, @l_2 f_2 functionName);
}
