/*
 * Immutable record of one task run: a start mark, a duration, and a result string that may be
 * null. It has Kotlin data-class members: positional accessors, copy with per-field defaults, and
 * equality, hashing and text. These handle the duration through kotlin.time.Duration helpers.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.time.Duration;
import yk0.d_2;

/**
 * Represents runtime statistics for a single task execution.
 *
 * @property started The time the task started.
 * @property duration The task's duration.
 * @property result The task's result value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TaskStats {

	@NotNull
	public final d_2 started;
	/**
	 * A kotlin.time.Duration in packed long form. Read it through Duration helpers, not as plain
	 * time units.
	 */
	public final long duration;
	@Nullable
	public final String result;

	public TaskStats(d_2 started, long duration, String result) {
		super();
		// Only started is checked for null; result may be null.
		Intrinsics.checkNotNullParameter(started, "started");
		this.started = started;
		this.duration = duration;
		this.result = result;
	}

	/**
	 * The marker argument is ignored; copy passes null. It only gives the shared constructor a
	 * second signature.
	 */
	public TaskStats(d_2 started, long duration, String result, DefaultConstructorMarker marker) {
		this(started, duration, result);
	}

	@NotNull
	public final d_2 getStarted() {
		return this.started;
	}

	/**
	 * Gets the task's duration.
	 */
	public final long getDuration() {
		return this.duration;
	}

	@Nullable
	public final String getResult() {
		return this.result;
	}

	@NotNull
	public final d_2 component1() {
		return this.started;
	}

	public final long component2() {
		return this.duration;
	}

	@Nullable
	public final String component3() {
		return this.result;
	}

	@NotNull
	public final TaskStats copy(@NotNull d_2 started, long duration, @Nullable String result) {
		Intrinsics.checkNotNullParameter(started, "started");
		return new TaskStats(started, duration, result, (DefaultConstructorMarker)null);
	}

	/**
	 * Each set bit in mask keeps that field from task: 1 started, 2 duration, 4 result. Fields
	 * whose bit is clear take the passed value. Example: mask 5 (1 plus 4) keeps started and
	 * result and uses the given duration. The marker is unused.
	 */
	public static TaskStats copy$default(TaskStats task, d_2 started, long duration, String result, int mask, Object marker) {
		if ((mask & 1) != 0) {
			started = task.started;
		}

		if ((mask & 2) != 0) {
			duration = task.duration;
		}

		if ((mask & 4) != 0) {
			result = task.result;
		}

		return task.copy(started, duration, result);
	}

	@Override
	@NotNull
	public String toString() {
		d_2 startMark = this.started;
		// Formatted through Duration so the text shows a readable time, not the packed long.
		String durationText = Duration.B0(this.duration);
		return "TaskStats(started=" + startMark + ", duration=" + durationText + ", result=" + this.result + ")";
	}

	@Override
	public int hashCode() {
		// Combines the three fields in order with the usual multiplier 31. A null result adds 0,
		// and the duration hash comes from Duration to match the Duration comparison in equals.
		int hash = 0;
		hash = hash * 31 + this.started.hashCode();
		hash = hash * 31 + Duration.e0(this.duration);
		hash = hash * 31 + (this.result == null ? 0 : this.result.hashCode());
		return hash;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// The same reference is equal at once. Otherwise another TaskStats must match on started,
		// on duration (compared through Duration) and on result, where two null results count as
		// equal.
		if (this != other) {
			if (other instanceof TaskStats) {
				TaskStats stats = (TaskStats)other;

				if (!Intrinsics.areEqual(this.started, stats.started)) {
					return false;
				}

				if (!Duration.r(this.duration, stats.duration)) {
					return false;
				}

				if (!Intrinsics.areEqual(this.result, stats.result)) {
					return false;
				}

				return true;
			}

			return false;
		} else {
			return true;
		}
	}
}
