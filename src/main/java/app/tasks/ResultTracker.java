/*
 * Reports a possibly null result type through a suspending call and exposes the current time as a
 * d_2 mark.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import yk0.d_2;

import kotlin.Unit;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ResultTracker {

	@Nullable
	Object trackResult(@Nullable String type, @NotNull Continuation<? super Unit> continuation);

	@NotNull
	d_2 getNow();

	final class DefaultImpls {
		/**
		 * Bridge for calls that omit type. Bit 1 of mask sets type to null before delegating, so
		 * trackResult$default(r, "x", c, 1, null) becomes r.trackResult(null, c). A non-null
		 * superCall is refused with UnsupportedOperationException.
		 */
		public static Object trackResult$default(ResultTracker receiver, String type, Continuation continuation, int mask, Object superCall) {
			if (superCall != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: trackResult");
			} else {
				if ((mask & 1) != 0) {
					type = null;
				}

				return receiver.trackResult(type, continuation);
			}
		}
	}
}
