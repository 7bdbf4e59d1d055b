/*
 * Immutable summary of repeated runs of a task: an execution count, a start mark and four
 * durations (total, total CPU, shortest, longest). It carries Kotlin data-class members:
 * positional accessors, copy with per-field defaults, and equality, hashing and text. These handle
 * the durations through kotlin.time.Duration helpers rather than as raw numbers.
 */
package app.tasks;

import androidx.annotation.RestrictTo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.time.Duration;
import yk0.d_2;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class RepeatingTaskStats {
	public final int executions;
	@NotNull
	public final d_2 startedAt;
	// The four duration fields hold kotlin.time.Duration values in their packed long form. They
	// must be read, compared and printed through Duration helpers, not treated as plain
	// milliseconds or nanoseconds.
	public final long totalDuration;
	public final long totalCpuDuration;
	public final long minimumDuration;
	public final long maximumDuration;

	public RepeatingTaskStats(int executions, @NotNull d_2 startedAt, long totalDuration, long totalCpuDuration, long minimumDuration, long maximumDuration) {
		super();
		Intrinsics.checkNotNullParameter(startedAt, "startedAt");
		this.executions = executions;
		this.startedAt = startedAt;
		this.totalDuration = totalDuration;
		this.totalCpuDuration = totalCpuDuration;
		this.minimumDuration = minimumDuration;
		this.maximumDuration = maximumDuration;
	}

	// The marker argument is ignored; copy passes null. It only gives the shared constructor a
	// second signature.
	public RepeatingTaskStats(int executions, d_2 startedAt, long totalDuration, long totalCpuDuration, long minimumDuration, long maximumDuration, DefaultConstructorMarker marker) {
		this(executions, startedAt, totalDuration, totalCpuDuration, minimumDuration, maximumDuration);
	}

	public final int getExecutions() {
		return this.executions;
	}

	@NotNull
	public final d_2 getStartedAt() {
		return this.startedAt;
	}

	public final long getTotalDuration() {
		return this.totalDuration;
	}

	public final long getTotalCpuDuration() {
		return this.totalCpuDuration;
	}

	public final long getMinimumDuration() {
		return this.minimumDuration;
	}

	public final long getMaximumDuration() {
		return this.maximumDuration;
	}

	// Average CPU duration per execution
	public final long averageCpuDuration() {
		// The result depends on totalCpuDuration and executions alone; minimum and maximum play no
		// part.
		return Duration.p(this.totalCpuDuration, this.executions);
	}

	// Positional accessors for destructuring, in constructor order: executions is first and
	// maximumDuration is sixth.
	public final int component1() {
		return this.executions;
	}

	@NotNull
	public final d_2 component2() {
		return this.startedAt;
	}

	public final long component3() {
		return this.totalDuration;
	}

	public final long component4() {
		return this.totalCpuDuration;
	}

	public final long component5() {
		return this.minimumDuration;
	}

	public final long component6() {
		return this.maximumDuration;
	}

	@NotNull
	public final RepeatingTaskStats copy(int executions, @NotNull d_2 startedAt, long totalDuration, long totalCpuDuration, long minimumDuration, long maximumDuration) {
		Intrinsics.checkNotNullParameter(startedAt, "startedAt");
		return new RepeatingTaskStats(executions, startedAt, totalDuration, totalCpuDuration, minimumDuration, maximumDuration, (DefaultConstructorMarker)null);
	}

	// Each set bit in mask keeps that field from stats: 1 executions, 2 startedAt, 4
	// totalDuration, 8 totalCpuDuration, 16 minimumDuration, 32 maximumDuration. Fields whose bit
	// is clear take the passed value. Example: mask 6 (2 plus 4) keeps startedAt and totalDuration
	// and uses the arguments for the other four. The marker is unused.
	public static RepeatingTaskStats copy$default(RepeatingTaskStats stats, int executions, d_2 startedAt, long totalDuration, long totalCpuDuration, long minimumDuration, long maximumDuration, int mask, Object marker) {
		if ((mask & 1) != 0) {
			executions = stats.executions;
		}

		if ((mask & 2) != 0) {
			startedAt = stats.startedAt;
		}

		if ((mask & 4) != 0) {
			totalDuration = stats.totalDuration;
		}

		if ((mask & 8) != 0) {
			totalCpuDuration = stats.totalCpuDuration;
		}

		if ((mask & 16) != 0) {
			minimumDuration = stats.minimumDuration;
		}

		if ((mask & 32) != 0) {
			maximumDuration = stats.maximumDuration;
		}

		return stats.copy(executions, startedAt, totalDuration, totalCpuDuration, minimumDuration, maximumDuration);
	}

	@Override
	@NotNull
	public String toString() {
		int executionCount = this.executions;
		d_2 started = this.startedAt;
		// Each duration goes through Duration's text form. Printing the raw long would show the
		// packed encoding, not a readable time.
		String total = Duration.B0(this.totalDuration);
		String totalCpu = Duration.B0(this.totalCpuDuration);
		String minimum = Duration.B0(this.minimumDuration);
		String maximum = Duration.B0(this.maximumDuration);
		return "RepeatingTaskStats(executions=" + executionCount + ", startedAt=" + started + ", totalDuration=" + total + ", totalCpuDuration=" + totalCpu + ", minimumDuration=" + minimum + ", maximumDuration=" + maximum + ")";
	}

	@Override
	public int hashCode() {
		// Combines all six fields in declaration order with the usual multiplier 31. Duration
		// hashes come from Duration itself so they stay consistent with the Duration comparison in
		// equals.
		int result = 0;
		result = result * 31 + Integer.hashCode(this.executions);
		result = result * 31 + this.startedAt.hashCode();
		result = result * 31 + Duration.e0(this.totalDuration);
		result = result * 31 + Duration.e0(this.totalCpuDuration);
		result = result * 31 + Duration.e0(this.minimumDuration);
		return result * 31 + Duration.e0(this.maximumDuration);
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// The same reference is equal at once. Otherwise only another RepeatingTaskStats matches,
		// and only when its executions, startedAt and all four durations agree, with durations
		// compared through Duration.
		if (this != other) {
			if (other instanceof RepeatingTaskStats) {
				RepeatingTaskStats stats = (RepeatingTaskStats)other;
				if (this.executions == stats.executions && Intrinsics.areEqual(this.startedAt, stats.startedAt) && Duration.r(this.totalDuration, stats.totalDuration) && Duration.r(this.totalCpuDuration, stats.totalCpuDuration) && Duration.r(this.minimumDuration, stats.minimumDuration) && Duration.r(this.maximumDuration, stats.maximumDuration)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
