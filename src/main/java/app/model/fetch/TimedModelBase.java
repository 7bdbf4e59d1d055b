/*
 * Base for objects that remember when they were made. The constructor takes a TimeSource, keeps
 * it, and marks the current time once, so getTimeMark gives the creation instant from which
 * elapsed time can be read.
 */
package app.model.fetch;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import kotlin.time.TimeMark;
import kotlin.time.TimeSource;

public abstract class TimedModelBase {
   @NotNull
   public final TimeSource timeSource;
   @NotNull
   public final TimeMark timeMark;

   public TimedModelBase(@NotNull TimeSource timeSource) {
      Intrinsics.checkNotNullParameter(timeSource, "timeSource");
      this.timeSource = timeSource;
      this.timeMark = this.timeSource.markNow();
   }

   @NotNull
   public TimeMark getTimeMark() {
      return this.timeMark;
   }

   @NotNull
   public final TimeSource getTimeSource() {
      return this.timeSource;
   }
}
