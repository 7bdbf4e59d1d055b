/*
 * Stateful judge whose verdict is Unit. It adds two abstract suspending steps, execute and
 * complete, each finishing with Unit. This class enforces no order between them or with reset.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class StatefulJob<Input, State, Output> extends StatefulAnalyzer<Input, State, Output, Unit> {

	public StatefulJob(State initialState) {
		super(initialState);
	}

	@Nullable
	public abstract Object execute(@NotNull Continuation<? super Unit> continuation);

	@Nullable
	public abstract Object complete(@NotNull Continuation<? super Unit> continuation);
}
