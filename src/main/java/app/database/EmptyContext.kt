package app.database

import kotlin.coroutines.CoroutineContext

// Stateless coroutine context element, looked up through its companion key.
class EmptyContext : CoroutineContext.Element {
  /**
   * Every instance reports the companion as its key, so adding one EmptyContext to a context
   * replaces any earlier one.
   */
  override val key: CoroutineContext.Key<EmptyContext>
    get() = EmptyContext

  companion object Key : CoroutineContext.Key<EmptyContext>
}
