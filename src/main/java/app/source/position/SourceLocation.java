/*
 * Pairs a file path with a SourcePosition, both declared non-null.
 */
package app.source.position;

import org.jetbrains.annotations.NotNull;

public interface SourceLocation {
    @NotNull
    String getFilePath();

    @NotNull
    SourcePosition getPosition();
}
