package tasks;

import flc.ast.activity.SeeVideoActivity;

/**
 * Posted 500 ms after a manual flip while auto-rotate is on: turns orientation detection back on.
 */
public final class RestoreOrientationTask implements Runnable {
    public final SeeVideoActivity activity;

    @Override
    public final void run() {
        SeeVideoActivity.restoreOrientationDetection(activity);
    }

    public RestoreOrientationTask(SeeVideoActivity seeVideoActivity, int i) {
        this.activity = seeVideoActivity;
    }
}
