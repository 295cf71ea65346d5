package app.guard;

import android.content.Context;

/**
 * Module: CoordinatorTask
 *
 * Purpose: Runs the coordinator's checks against a context.
 *
 * What it does:
 * - Kicks off each SecurityCheck in a fixed order.
 * - Updates the cloud check when one exists.
 */
public final class CoordinatorTask implements Runnable {

    public final SecurityCoordinator coordinator;
    public final Context context;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a new CoordinatorTask.
     *
     * @param coordinator Coordinator owning all checks.
     * @param context Application context.
     */
    public CoordinatorTask(SecurityCoordinator coordinator, Context context) {
        this.coordinator = coordinator;
        this.context = context;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Execution">
    /**
     * Executes the security checks.
     */
    @Override
    public void run() {
        // The checks run in this fixed order on the calling thread.
        int state = -1541002837;
        while (true) {
            switch (state) {
                case -1541002837:
                    coordinator.rootCheck.runChecks(context);
                    coordinator.debugCheck.check(context);
                    coordinator.hookCheck.check(context);
                    // cloudCheck may be null when no AppStorage was created, so the update step is
                    // skipped.
                    if (coordinator.cloudCheck == null) {
                        state = -840176055;
                        continue;
                    }
                    state = -1473115813;
                    continue;
                case -1473115813:
                    final CloudCheck cloudCheck = coordinator.cloudCheck;
                    // Feeds the check the current value of its own source.
                    cloudCheck.update(cloudCheck.source.get());
                    state = -840176055;
                    continue;
                case -840176055:
                    coordinator.screenCheck.check(context);
                    coordinator.networkCheck.check(context);
                    coordinator.sensorCheck.start(context);
                    coordinator.focusCheck.check(context);
                    coordinator.fileCheck.start(context);
                    coordinator.processCheck.start(context);
                    coordinator.serviceCheck.verifyEnvironment(context);
                    return;
            }
        }
    }
    // </editor-fold>
}
