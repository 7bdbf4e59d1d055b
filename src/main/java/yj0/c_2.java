/*
 * Holds two constructor-supplied collaborators and turns an hj0.g_2 into an ri0.e_2, or null. b
 * tries three routes. If k() gives a name and Q() is SOURCE, it asks b.d for that name and returns
 * the answer. Otherwise, if z() gives an outer object, it resolves that outer object recursively
 * and looks the name up in its h0() scope. If there is no outer object, it asks the package
 * fragment found under the parent name.
 */
package yj0;

import ak0.k_2;

import bh0.e0_2;

import bj0.g_2;

import ey0.l_2;
import ey0.m_2;

import hj0.d0_2;

import ri0.h_2;

import yh0.l0_2;

public final class c_2 {

    @l_2
    public final dj0.f_2 a;
    @l_2
    public final g_2 b;

    public c_2(@l_2 dj0.f_2 packageFragmentProvider,
               @l_2 g_2 javaResolverCache) {
        super();
        l0_2.p(packageFragmentProvider, "packageFragmentProvider");
        l0_2.p(javaResolverCache, "javaResolverCache");
        this.a = packageFragmentProvider;
        this.b = javaResolverCache;
    }

    @l_2
    public final dj0.f_2 a() {
        return this.a;
    }

    @m_2
    public final ri0.e_2 b(@l_2 hj0.g_2 javaClass) {
        l0_2.p(javaClass, "javaClass");
        qj0.c_2 fqName = javaClass.k();
        ri0.e_2 resolved;
        // The cache answer is returned as is, even when null. No other route is tried.
        if (fqName != null && javaClass.Q() == d0_2.SOURCE) {
            resolved = b.d(fqName);
            return resolved;
        }
        final hj0.g_2 outerClass = javaClass.z();
        if (outerClass != null) {
            // Nested class: look it up in the scope of its resolved outer class.
            ri0.e_2 outerClassDescriptor = b(outerClass);
            // A null at any step gives null: an unresolved outer, a missing scope, or a found
            // classifier that is not an ri0.e_2.
            k_2 outerClassScope = outerClassDescriptor != null ?
                    outerClassDescriptor.h0() : null;
            h_2 classifier = outerClassScope != null ?
                    outerClassScope.e(javaClass.getName(),
                            zi0.d_2.FROM_JAVA_LOADER) : null;
            resolved = classifier instanceof ri0.e_2 ? (ri0.e_2) classifier : null;
        } else if (fqName == null) {
            resolved = null;
        } else {
            qj0.c_2 parent = fqName.e();
            l0_2.o(parent, "parent(...)");
            // a.c is given the parent name and its result is passed through e0_2.G2. A null there
            // makes the whole result null.
            ej0.h_2 packageFragment = e0_2.G2(a.c(parent));
            resolved = packageFragment != null ? packageFragment.U0(javaClass) : null;
        }
        return resolved;
    }
}
