package trackwork;

import androidx.hilt.work.WorkerAssistedFactory;
import com.brivinix.app.framework.track.work.SendTrackWork;

/** Assisted factory of the SendTrackWork worker: HiltWorkerFactory creates the worker through it. */
public interface SendTrackWorkFactory extends WorkerAssistedFactory<SendTrackWork> {
}
