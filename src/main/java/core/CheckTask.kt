/*
 * A Runnable that builds a fresh CoordinatorTask on the dispatcher's coordinator each time run is
 * called, so it can be scheduled repeatedly.
 */
package core

import android.content.Context
import app.guard.CoordinatorTask

/**
 * Runs the dispatcher's checks once each time it runs.
 */
class CheckTask(private val dispatcher: EventDispatcher, private val context: Context) : Runnable {
    override fun run() {
        CoordinatorTask(dispatcher.coordinator, context).run()
    }
}
