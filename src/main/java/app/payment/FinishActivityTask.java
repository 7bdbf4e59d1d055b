/*
 * Runnable that finishes the activity it holds, so closing it can be deferred to wherever the task
 * runs.
 */
package app.payment;

import android.app.Activity;

public final class FinishActivityTask implements Runnable {
    public final Activity activity;

    public FinishActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
