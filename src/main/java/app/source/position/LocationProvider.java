/*
 * Supplies a SourceLocation, or null when none is available.
 */
package app.source.position;

import org.jetbrains.annotations.Nullable;

public interface LocationProvider {
    @Nullable
    SourceLocation getLocation();
}
