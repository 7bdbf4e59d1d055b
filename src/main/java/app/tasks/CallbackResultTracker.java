/*
 * Records a monotonic clock reading when built. When a result is tracked, it passes a time mark
 * and the result type to a suspending callback. The tracker's only state is that reading and the
 * callback.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function3;

import kotlin.time.TimeSource;
import yk0.d_2;

import kotlin.Unit;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CallbackResultTracker implements ResultTracker {

    @NotNull
    public final Function3<d_2, String, Continuation<? super Unit>, Object> onComplete;

	public final long createdAt;

	public CallbackResultTracker(@NotNull Function3<? super d_2, ? super String, ? super Continuation<? super Unit>, ? extends Object> onComplete) {
		super();
		Intrinsics.checkNotNullParameter(onComplete, "onComplete");
		this.onComplete = (Function3)onComplete;
		// Read once in the constructor. getNow builds its mark from this stored value, not from a
		// fresh clock reading.
		this.createdAt = TimeSource.Monotonic.INSTANCE.b();
	}

	public long getCreatedAt() {
		return this.createdAt;
	}

	@Override
	@Nullable
	public Object trackResult(@Nullable String resultType, @NotNull Continuation<? super Unit> continuation) {
		Object result = this.onComplete.invoke(this.getNow(), resultType, continuation);
		// COROUTINE_SUSPENDED must be passed back as is so the caller's coroutine resumes later.
		// Any other value from the callback is replaced by Unit.
		return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
	}

	@Override
	public d_2 getNow() {
		return TimeSource.Monotonic.ValueTimeMark.h(this.getCreatedAt());
	}
}
