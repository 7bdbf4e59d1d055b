/*
 * Holds one static, mutable, insertion-ordered set of names; the getter returns that same set.
 */
package stripe.session;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedHashSet;
import java.util.Set;

public final class NameRegistry {
    @NotNull
    public static final Set<String> names = new LinkedHashSet<>();

    public static final @NotNull Set<String> getNames() {
        return NameRegistry.names;
    }
}
