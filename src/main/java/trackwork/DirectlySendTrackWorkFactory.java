package trackwork;

import androidx.hilt.work.WorkerAssistedFactory;
import com.brivinix.app.framework.track.work.DirectlySendTrackWork;

/** Assisted factory of the DirectlySendTrackWork worker: HiltWorkerFactory creates the worker through it. */
public interface DirectlySendTrackWorkFactory extends WorkerAssistedFactory<DirectlySendTrackWork> {
}
