/*
 * Open holder of a mutable map-typed field and one nullable value.
 */
package app.database

open class SharedState {
  var map: Any = hashMapOf<Any, Any>()
  var value: Any? = null
}
