/*
 * Callback for entering a scope, given the file path, position, fully qualified scope name, kind
 * and name, plus an isEnabled query. NoOpScopeListener is the shared do-nothing version. Its
 * onScopeEntry only fails on a null argument and otherwise ignores the call, and its isEnabled
 * always reports false.
 */
package app.source.position;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public interface ScopeListener {
  void onScopeEntry(
      @NotNull String filePath,
      @NotNull SourcePosition position,
      @NotNull String scopeFqName,
      @NotNull ScopeKind scopeKind,
      @NotNull String name);

  boolean isEnabled();

  final class NoOpScopeListener implements ScopeListener {
    @NotNull
    public static final NoOpScopeListener instance = new NoOpScopeListener();

    @Override
    public void onScopeEntry(@NotNull String filePath, @NotNull SourcePosition position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(position, "position");
      Intrinsics.checkNotNullParameter(scopeFqName, "scopeFqName");
      Intrinsics.checkNotNullParameter(scopeKind, "scopeKind");
      Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public boolean isEnabled() {
      return false;
    }
  }
}
