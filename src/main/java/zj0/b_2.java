/*
 * Keeps the resolver iterable it is given and one value taken from the storage manager when an
 * instance is built.
 */
package zj0;

import ey0.l_2;

import gk0.n_2;

import hk0.o0_2;

import ri0.e_2;

import yh0.l0_2;

public final class b_2 implements a_2 {
    @l_2
    public final Iterable<Object> a;
    @l_2
    public final gk0.b_2<e_2, o0_2> b;

    public b_2(@l_2 n_2 storageManager, @l_2 Iterable<? extends Object> samWithReceiverResolvers) {
        l0_2.p(storageManager, "storageManager");
        l0_2.p(samWithReceiverResolvers, "samWithReceiverResolvers");
        // The cast only widens the static type; the same iterable is kept, not copied.
        this.a = (Iterable<Object>) samWithReceiverResolvers;
        // e() is called once per instance, and its result is kept for the life of the object.
        this.b = storageManager.e();
    }


}
