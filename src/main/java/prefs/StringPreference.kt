/*
 * Reads and writes one key of a named SharedPreferences file. The getter is chosen by the type of
 * default, and the setter by the type of the value passed in.
 */
package prefs

import android.content.Context
import app.ads2.AppContextHolder
import com.google.gson.Gson

/**
 * One value kept in SharedPreferences. Plain values (Int, Long, Boolean, Float, String) are stored
 * as they are; any other type as JSON of [clazz].
 */
class StringPreference<T>(
    private val prefsName: String,
    private val key: String,
    private val clazz: Class<T>?,
    private val default: T?
) {
    /**
     * Uses the preferences file named default and no class, so T must be a plain type or default's
     * own class.
     */
    constructor(key: String, default: T) : this("default", key, null, default)

    private val prefs
        get() = AppContextHolder.get().getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val p = prefs
        // An absent key gives default, even when default is null.
        if (!p.contains(key)) return default as T
        return when (default) {
            is Int -> p.getInt(key, default)
            is Long -> p.getLong(key, default)
            is Boolean -> p.getBoolean(key, default)
            is Float -> p.getFloat(key, default)
            is String -> p.getString(key, default)
            else -> Gson().fromJson(p.getString(key, null), clazz ?: default?.javaClass)
        } as T
    }

    fun set(value: T) {
        val e = prefs.edit()
        when (value) {
            // Setting null removes the key, so the next get returns default; apply updates memory
            // at once and writes to disk later.
            null -> e.remove(key)
            is Int -> e.putInt(key, value)
            is Long -> e.putLong(key, value)
            is Boolean -> e.putBoolean(key, value)
            is Float -> e.putFloat(key, value)
            is String -> e.putString(key, value)
            else -> e.putString(key, Gson().toJson(value))
        }
        e.apply()
    }

    var value: T
        get() = get()
        set(v) = set(v)
}
