/*
 * Queues each command under a lock and hands the head of the queue to the wrapped executor only
 * when no task is recorded as running.
 */
package app.database

import java.util.ArrayDeque
import java.util.concurrent.Executor

// Runs the submitted tasks one after another on the wrapped executor.
class SerialExecutor(private val executor: Executor) : Executor {
  private val tasks: ArrayDeque<Runnable> = ArrayDeque()
  private var runningTask: Runnable? = null
  private val lock = Any()

  fun scheduleNext() {
    synchronized(lock) {
      // An empty queue leaves runningTask null, so the next execute call starts work again.
      runningTask = tasks.poll()
      runningTask?.let { executor.execute(it) }
    }
  }

  override fun execute(command: Runnable) {
    synchronized(lock) {
      tasks.offer(
        PairDispatchRunnable(command, this, 0)
      )
      if (runningTask == null) {
        scheduleNext()
      }
    }
  }
}
