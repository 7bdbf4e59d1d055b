/*
 * The empty final class AppDependencies has no members and exists only to carry the annotation
 * below. That annotation lists class literals under three attributes: one under rootDeps, fifteen
 * under defineComponentDeps and 237 under aggregatedDeps. Because these are class literals, every
 * listed class must exist and resolve at compile time. Renaming, moving or deleting any of them
 * breaks this file until the list and the imports above are updated together.
 */
package app.di;

import app.hilt.a0_2;
import app.hilt.a1_2;
import app.hilt.a2_2;
import app.hilt.a3_2;
import app.hilt.a4_2;
import app.hilt.a5_2;
import app.hilt.a6_2;
import app.hilt.a7_2;
import app.hilt.a8_2;
import app.hilt.b0_2;
import app.hilt.b1_2;
import app.hilt.b2_2;
import app.hilt.b3_2;
import app.hilt.b4_2;
import app.hilt.b5_2;
import app.hilt.b6_2;
import app.hilt.b7_2;
import app.hilt.b8_2;
import app.hilt.c0_2;
import app.hilt.c1_2;
import app.hilt.c2_2;
import app.hilt.c3_2;
import app.hilt.c4_2;
import app.hilt.c5_2;
import app.hilt.c6_2;
import app.hilt.c7_2;
import app.hilt.c8_2;
import app.hilt.d0_2;
import app.hilt.d1_2;
import app.hilt.d2_2;
import app.hilt.d3_2;
import app.hilt.d4_2;
import app.hilt.d5_2;
import app.hilt.d6_2;
import app.hilt.d7_2;
import app.hilt.e0_2;
import app.hilt.e1_2;
import app.hilt.e2_2;
import app.hilt.e3_2;
import app.hilt.e4_2;
import app.hilt.e5_2;
import app.hilt.e6_2;
import app.hilt.e7_2;
import app.hilt.f0_2;
import app.hilt.f1_2;
import app.hilt.f2_2;
import app.hilt.f3_2;
import app.hilt.f4_2;
import app.hilt.f5_2;
import app.hilt.f6_2;
import app.hilt.f7_2;
import app.hilt.f_2;
import app.hilt.g0_2;
import app.hilt.g1_2;
import app.hilt.g2_2;
import app.hilt.g3_2;
import app.hilt.g4_2;
import app.hilt.g5_2;
import app.hilt.g6_2;
import app.hilt.g7_2;
import app.hilt.g_2;
import app.hilt.h0_2;
import app.hilt.h1_2;
import app.hilt.h2_2;
import app.hilt.h3_2;
import app.hilt.h4_2;
import app.hilt.h5_2;
import app.hilt.h6_2;
import app.hilt.h7_2;
import app.hilt.h_2;
import app.hilt.i0_2;
import app.hilt.i1_2;
import app.hilt.i2_2;
import app.hilt.i3_2;
import app.hilt.i4_2;
import app.hilt.i5_2;
import app.hilt.i6_2;
import app.hilt.i7_2;
import app.hilt.i_2;
import app.hilt.j0_2;
import app.hilt.j1_2;
import app.hilt.j2_2;
import app.hilt.j3_2;
import app.hilt.j4_2;
import app.hilt.j5_2;
import app.hilt.j6_2;
import app.hilt.j7_2;
import app.hilt.j_2;
import app.hilt.k0_2;
import app.hilt.k1_2;
import app.hilt.k2_2;
import app.hilt.k3_2;
import app.hilt.k4_2;
import app.hilt.k5_2;
import app.hilt.k6_2;
import app.hilt.k7_2;
import app.hilt.k_2;
import app.hilt.l0_2;
import app.hilt.l1_2;
import app.hilt.l2_2;
import app.hilt.l3_2;
import app.hilt.l4_2;
import app.hilt.l5_2;
import app.hilt.l6_2;
import app.hilt.l7_2;
import app.hilt.l_2;
import app.hilt.m0_2;
import app.hilt.m1_2;
import app.hilt.m2_2;
import app.hilt.m3_2;
import app.hilt.m4_2;
import app.hilt.m5_2;
import app.hilt.m6_2;
import app.hilt.m7_2;
import app.hilt.m_2;
import app.hilt.n0_2;
import app.hilt.n1_2;
import app.hilt.n2_2;
import app.hilt.n3_2;
import app.hilt.n4_2;
import app.hilt.n5_2;
import app.hilt.n6_2;
import app.hilt.n7_2;
import app.hilt.n_2;
import app.hilt.o0_2;
import app.hilt.o1_2;
import app.hilt.o2_2;
import app.hilt.o3_2;
import app.hilt.o4_2;
import app.hilt.o5_2;
import app.hilt.o6_2;
import app.hilt.o7_2;
import app.hilt.o_2;
import app.hilt.p0_2;
import app.hilt.p1_2;
import app.hilt.p2_2;
import app.hilt.p3_2;
import app.hilt.p4_2;
import app.hilt.p5_2;
import app.hilt.p6_2;
import app.hilt.p7_2;
import app.hilt.p_2;
import app.hilt.q0_2;
import app.hilt.q1_2;
import app.hilt.q2_2;
import app.hilt.q3_2;
import app.hilt.q4_2;
import app.hilt.q5_2;
import app.hilt.q6_2;
import app.hilt.q7_2;
import app.hilt.q_2;
import app.hilt.r0_2;
import app.hilt.r1_2;
import app.hilt.r2_2;
import app.hilt.r3_2;
import app.hilt.r4_2;
import app.hilt.r5_2;
import app.hilt.r6_2;
import app.hilt.r7_2;
import app.hilt.r_2;
import app.hilt.s0_2;
import app.hilt.s1_2;
import app.hilt.s2_2;
import app.hilt.s3_2;
import app.hilt.s4_2;
import app.hilt.s5_2;
import app.hilt.s6_2;
import app.hilt.s7_2;
import app.hilt.s_2;
import app.hilt.t0_2;
import app.hilt.t1_2;
import app.hilt.t2_2;
import app.hilt.t3_2;
import app.hilt.t4_2;
import app.hilt.t5_2;
import app.hilt.t6_2;
import app.hilt.t7_2;
import app.hilt.t_2;
import app.hilt.u0_2;
import app.hilt.u1_2;
import app.hilt.u2_2;
import app.hilt.u3_2;
import app.hilt.u4_2;
import app.hilt.u5;
import app.hilt.u6_2;
import app.hilt.u7_2;
import app.hilt.u_2;
import app.hilt.v0_2;
import app.hilt.v1_2;
import app.hilt.v2_2;
import app.hilt.v3_2;
import app.hilt.v4_2;
import app.hilt.v5_2;
import app.hilt.v6_2;
import app.hilt.v7_2;
import app.hilt.v_2;
import app.hilt.w0_2;
import app.hilt.w1_2;
import app.hilt.w2_2;
import app.hilt.w3_2;
import app.hilt.w4_2;
import app.hilt.w5_2;
import app.hilt.w6_2;
import app.hilt.w7_2;
import app.hilt.w_2;
import app.hilt.x0_2;
import app.hilt.x1_2;
import app.hilt.x2_2;
import app.hilt.x3_2;
import app.hilt.x4_2;
import app.hilt.x5_2;
import app.hilt.x6_2;
import app.hilt.x7_2;
import app.hilt.x_2;
import app.hilt.y0_2;
import app.hilt.y1_2;
import app.hilt.y2_2;
import app.hilt.y3_2;
import app.hilt.y4_2;
import app.hilt.y5_2;
import app.hilt.y6_2;
import app.hilt.y7_2;
import app.hilt.y_2;
import app.hilt.z0_2;
import app.hilt.z1_2;
import app.hilt.z2_2;
import app.hilt.z3_2;
import app.hilt.z4_2;
import app.hilt.z5_2;
import app.hilt.z6_2;
import app.hilt.z7_2;
import app.hilt.z_2;

/**
 * Some names here are written fully qualified: rootDeps' single he0.a_2, the qe0 entries, and the
 * five we0 entries that open aggregatedDeps. Every other aggregatedDeps entry is a simple name
 * resolved through the app.hilt imports, so a new app.hilt entry needs a matching import or a
 * qualified name. Most entries follow a letter, digit, _2 pattern, but u5 is both imported and
 * listed without the suffix, and edits must keep that exact name. Entries run in letter order
 * within each digit group, f_2 to z_2, then a0_2 through c8_2, which makes a missing or doubled
 * entry easy to spot.
 */
@je0.a_2(
    rootDeps = he0.a_2.class,
    defineComponentDeps = {qe0.a_2.class, qe0.b_2.class, qe0.c_2.class, qe0.d_2.class, qe0.e_2.class, qe0.f_2.class, qe0.g_2.class, qe0.h_2.class, qe0.i_2.class, qe0.j_2.class, qe0.k_2.class, qe0.l_2.class, qe0.m_2.class, qe0.n_2.class, qe0.o_2.class},
    aggregatedDeps = {we0.a_2.class, we0.b_2.class, we0.c_2.class, we0.d_2.class, we0.e_2.class, f_2.class,
        g_2.class, h_2.class, i_2.class, j_2.class, k_2.class, l_2.class, m_2.class, n_2.class, o_2.class, p_2.class,
        q_2.class, r_2.class, s_2.class, t_2.class, u_2.class, v_2.class, w_2.class, x_2.class, y_2.class, z_2.class,
        a0_2.class, b0_2.class, c0_2.class, d0_2.class, e0_2.class, f0_2.class, g0_2.class, h0_2.class, i0_2.class,
        j0_2.class, k0_2.class, l0_2.class, m0_2.class, n0_2.class, o0_2.class, p0_2.class, q0_2.class, r0_2.class,
        s0_2.class, t0_2.class, u0_2.class, v0_2.class, w0_2.class, x0_2.class, y0_2.class, z0_2.class, a1_2.class,
        b1_2.class, c1_2.class, d1_2.class, e1_2.class, f1_2.class, g1_2.class, h1_2.class, i1_2.class, j1_2.class,
        k1_2.class, l1_2.class, m1_2.class, n1_2.class, o1_2.class, p1_2.class, q1_2.class, r1_2.class, s1_2.class,
        t1_2.class, u1_2.class, v1_2.class, w1_2.class, x1_2.class, y1_2.class, z1_2.class, a2_2.class, b2_2.class,
        c2_2.class, d2_2.class, e2_2.class, f2_2.class, g2_2.class, h2_2.class, i2_2.class, j2_2.class, k2_2.class,
        l2_2.class, m2_2.class, n2_2.class, o2_2.class, p2_2.class, q2_2.class, r2_2.class, s2_2.class, t2_2.class,
        u2_2.class, v2_2.class, w2_2.class, x2_2.class, y2_2.class, z2_2.class, a3_2.class, b3_2.class, c3_2.class,
        d3_2.class, e3_2.class, f3_2.class, g3_2.class, h3_2.class, i3_2.class, j3_2.class, k3_2.class, l3_2.class,
        m3_2.class, n3_2.class, o3_2.class, p3_2.class, q3_2.class, r3_2.class, s3_2.class, t3_2.class, u3_2.class,
        v3_2.class, w3_2.class, x3_2.class, y3_2.class, z3_2.class, a4_2.class, b4_2.class, c4_2.class, d4_2.class,
        e4_2.class, f4_2.class, g4_2.class, h4_2.class, i4_2.class, j4_2.class, k4_2.class, l4_2.class, m4_2.class,
        n4_2.class, o4_2.class, p4_2.class, q4_2.class, r4_2.class, s4_2.class, t4_2.class, u4_2.class, v4_2.class,
        w4_2.class, x4_2.class, y4_2.class, z4_2.class, a5_2.class, b5_2.class, c5_2.class, d5_2.class, e5_2.class,
        f5_2.class, g5_2.class, h5_2.class, i5_2.class, j5_2.class, k5_2.class, l5_2.class, m5_2.class, n5_2.class,
        o5_2.class, p5_2.class, q5_2.class, r5_2.class, s5_2.class, t5_2.class, u5.class, v5_2.class, w5_2.class,
        x5_2.class, y5_2.class, z5_2.class, a6_2.class, b6_2.class, c6_2.class, d6_2.class, e6_2.class, f6_2.class,
        g6_2.class, h6_2.class, i6_2.class, j6_2.class, k6_2.class, l6_2.class, m6_2.class, n6_2.class, o6_2.class,
        p6_2.class, q6_2.class, r6_2.class, s6_2.class, t6_2.class, u6_2.class, v6_2.class, w6_2.class, x6_2.class,
        y6_2.class, z6_2.class, a7_2.class, b7_2.class, c7_2.class, d7_2.class, e7_2.class, f7_2.class, g7_2.class,
        h7_2.class, i7_2.class, j7_2.class, k7_2.class, l7_2.class, m7_2.class, n7_2.class, o7_2.class, p7_2.class,
        q7_2.class, r7_2.class, s7_2.class, t7_2.class, u7_2.class, v7_2.class, w7_2.class, x7_2.class, y7_2.class,
        z7_2.class, a8_2.class, b8_2.class, c8_2.class}
)
public final class AppDependencies {
}
