/*
 * Immutable, serializable line and column pair with value equality, printed as Position(line=…,
 * column=…). The shared INVALID instance, (-1, -1), stands for an unknown position. It can be
 * reached directly, through getInvalid, or through the companion's getInvalid.
 */
package app.source.position;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SourcePosition implements Serializable {

  @NotNull
  public static final SourcePositionCompanion companion = new SourcePositionCompanion(null);

  public static final class SourcePositionCompanion {

    public SourcePositionCompanion() {}

    @NotNull
    public final SourcePosition getInvalid() {
      return SourcePosition.getInvalid();
    }

    public SourcePositionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  /**
   * Equal to any other position built with (-1, -1), since equals compares values, not identity.
   */
  @NotNull
  public static final SourcePosition INVALID = new SourcePosition(-1, -1);

  public static final SourcePosition getInvalid() {
    return INVALID;
  }

  public final int line;

  public final int column;

  public SourcePosition(int line, int column) {
    this.line = line;
    this.column = column;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SourcePosition)) {
      return false;
    }
    SourcePosition other2 = (SourcePosition) other;
    if (this.line != other2.line) {
      return false;
    }
    if (this.column != other2.column) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (Integer.hashCode(this.line) * 31) + Integer.hashCode(this.column);
  }

  @Override
  @NotNull
  public String toString() {
    return "Position(line=" + this.line + ", column=" + this.column + ")";
  }
}
