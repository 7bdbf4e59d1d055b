package tectrack;

import androidx.hilt.work.WorkerAssistedFactory;
import com.brivinix.app.framework.track.tec.TecSendTrackWork;

/** Assisted factory of the TecSendTrackWork worker: HiltWorkerFactory creates the worker through it. */
public interface TecSendTrackWorkFactory extends WorkerAssistedFactory<TecSendTrackWork> {
}
