/*
 * Groups small Kotlin and Java bridging helpers with a UTF-8 scanner. The helpers are independent
 * of each other: they build names, guard exception suppression, append values, cancel a context's
 * Job and map KClass objects to Java, wrapper or primitive classes. The scanner walks bytes from
 * index up to limit. partialUtf8State does the work, and isValidUtf8 only checks its result for
 * zero. stateForTrailingBytes and the two packers build the state for a sequence cut off at limit.
 */
package app.jvm.bridge

import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import java.io.IOException
import java.lang.annotation.Annotation
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlinx.coroutines.Job

@JvmField
var instance: AppUpdateManager? = null

fun FqName.child(name: String): FqName =
    child(Name.identifier(name))

/**
 * Builds the child on the unsafe name, then converts it with toSafe so the caller gets a plain
 * FqName.
 */
fun FqNameUnsafe.childSafe(name: String): FqName =
    child(Name.identifier(name)).toSafe()

fun addSuppressed(e: Throwable, exception: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses itself,
    // so the same instance is skipped here.
    if (e !== exception) {
        e.addSuppressed(exception)
    }
}

@Throws(IOException::class)
fun appendValue(appendable: Appendable, value: Any?, transform: ((Any?) -> CharSequence?)?) {
    if (transform != null) {
        appendable.append(transform.invoke(value))
    } else {
        when (value) {
            // A null value goes through the CharSequence overload, which Appendable defines to
            // append the four characters null.
            null, is CharSequence -> appendable.append(value as CharSequence?)
            is Char -> appendable.append(value)
            else -> appendable.append(value.toString())
        }
    }
}

/**
 * Does nothing when the context holds no Job, and a null cause lets the Job use its default
 * cancellation exception.
 */
fun CoroutineContext.cancelContextJob(cause: CancellationException?) {
    get(Job)?.cancel(cause)
}

val Annotation.annotationKClass: KClass<out Annotation>
    get() = annotationType().kotlin as KClass<out Annotation>

val KClass<*>.javaClass: Class<*>
    get() = java

/**
 * Maps a primitive class to its boxed class by Java name, e.g. int becomes java.lang.Integer,
 * while a non-primitive class comes back unchanged.
 */
val KClass<*>.javaWrapperClass: Class<*>
    get() = java.let {
        if (!it.isPrimitive) return@let it
        when (it.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.java
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> it // Should not be reachable.
        }
    }

/**
 * A primitive class is returned as is and a wrapper such as java.lang.Integer maps to int, while
 * any other class, e.g. String, yields null.
 */
val KClass<*>.javaPrimitiveClass: Class<*>?
    get() = java.let {
        if (it.isPrimitive) return@let it
        when (it.name) {
            "java.lang.Integer" -> Integer.TYPE
            "java.lang.Float" -> Float::class.javaPrimitiveType
            "java.lang.Short" -> Short::class.javaPrimitiveType
            "java.lang.Character" -> Character.TYPE
            "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
            "java.lang.Byte" -> Byte::class.javaPrimitiveType
            "java.lang.Long" -> Long::class.javaPrimitiveType
            "java.lang.Void" -> Void.TYPE
            "java.lang.Double" -> Double::class.javaPrimitiveType
            else -> null
        }
    }

fun Class<*>.kotlin(): KClass<*> =
    kotlin

// UTF-8 validation states: 0 means complete, -1 malformed, any other value
// packs the leading bytes of an incomplete sequence at the end of the range.

fun stateForTrailingBytes(bytes: ByteArray, index: Int, limit: Int): Int {
    val byte1 = bytes[index - 1].toInt()
    return when (limit - index) {
        0 -> if (byte1 > -12) -1 else byte1
        1 -> stateForTwoBytes(byte1, bytes[index].toInt())
        2 -> stateForThreeBytes(byte1, bytes[index].toInt(), bytes[index + 1].toInt())
        else -> throw AssertionError()
    }
}

/**
 * A sequence cut off at limit leaves a non-zero state, so such input also counts as invalid here.
 */
fun isValidUtf8(bytes: ByteArray, index: Int, limit: Int): Boolean =
    partialUtf8State(bytes, index, limit) == 0

fun partialUtf8State(bytes: ByteArray, index: Int, limit: Int): Int {
    var i = index
    // Skip the leading ASCII run
    while (i < limit && bytes[i] >= 0) {
        i++
    }
    if (i >= limit) {
        return 0
    }
    // Bytes are compared as signed values, so a negative value starts a multi-byte sequence and a
    // non-negative one advances by one.
    while (i < limit) {
        var next = i + 1
        val byte1 = bytes[i].toInt()
        if (byte1 < 0) {
            if (byte1 < -32) {
                // Two-byte sequence
                if (next >= limit) {
                    // The lead is the last byte in range, so its own value becomes the incomplete
                    // state.
                    return byte1
                }
                if (byte1 >= -62) {
                    // i moves past the pair before the continuation check so that continue resumes
                    // after it, and a failed check falls through to -1.
                    i = next + 1
                    if (bytes[next] <= -65) {
                        continue
                    }
                }
                return -1
            }
            if (byte1 < -16) {
                // Three-byte sequence
                if (next >= limit - 1) {
                    // Only zero or one byte follows the lead, so the packed truncated state is
                    // returned.
                    return stateForTrailingBytes(bytes, next, limit)
                }
                val third = next + 1
                val byte2 = bytes[next].toInt()
                if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                    i = third + 1
                    if (bytes[third] <= -65) {
                        continue
                    }
                }
                return -1
            }
            // Four-byte sequence
            if (next >= limit - 2) {
                return stateForTrailingBytes(bytes, next, limit)
            }
            val third = next + 1
            var byte2 = bytes[next].toInt()
            if (byte2 > -65) {
                return -1
            }
            // The second byte and the lead's low bits feed one arithmetic range test, and any
            // non-zero result rejects the sequence.
            byte2 += 112
            if (((byte2 + (byte1 shl 28)) shr 30) != 0) {
                return -1
            }
            val fourth = third + 1
            if (bytes[third] > -65) {
                return -1
            }
            // next ends just past the fourth byte, so the i = next below skips the whole sequence.
            next = fourth + 1
            if (bytes[fourth] > -65) {
                return -1
            }
        }
        i = next
    }
    return 0
}

/**
 * Packs the lead into the low bits and the second byte shifted by 8 with xor, and -1 marks an
 * invalid pair.
 */
fun stateForTwoBytes(byte1: Int, byte2: Int): Int =
    if (byte1 <= -12 && byte2 <= -65) byte1 xor (byte2 shl 8) else -1

fun stateForThreeBytes(byte1: Int, byte2: Int, byte3: Int): Int =
    if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) byte1 xor (byte2 shl 8) xor (byte3 shl 16) else -1
