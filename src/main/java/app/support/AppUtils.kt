/*
 * Gathers shared helpers: attribute-id arrays for tint, text style and rounded views, a SHA-1 hex
 * digest, and two collection-to-array copies. Both copies first size the result from the
 * collection's reported size, then fill it from the iterator. They grow the array by half when
 * more elements arrive and trim it when fewer do, so the result always matches what the iterator
 * actually gave. onActivity has an empty body.
 */
package app.support

import android.app.Activity
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Arrays
import oil.art.color.by.number.paint.free.game.pluzzle.R

object AppUtils : ActivityListener {
    /**
     * One shared zero-length array, returned by toArray for every empty input.
     */
    val emptyArray = Array<Any?>(0) {}
    val tintAttrs = intArrayOf(
        androidx.appcompat.R.attr.backgroundTint,
        androidx.appcompat.R.attr.backgroundTintMode
    )

    val textStyleAttrs = intArrayOf(
        android.R.attr.textAppearance,
        R.attr.fontType,
        androidx.appcompat.R.attr.lineHeight
    )

    val roundedStrokeAttrs = intArrayOf(
        R.attr.clip_background,
        R.attr.round_as_circle,
        R.attr.round_corner,
        R.attr.round_corner_bottom_left,
        R.attr.round_corner_bottom_right,
        R.attr.round_corner_top_left,
        R.attr.round_corner_top_right,
        R.attr.stroke_color,
        R.attr.stroke_width
    )

    val roundedImageAttrs = intArrayOf(
        R.attr.bottomLeftCircular,
        R.attr.bottomLeftRadius,
        R.attr.bottomRightCircular,
        R.attr.bottomRightRadius,
        R.attr.circular,
        R.attr.radius,
        R.attr.strokeColor,
        R.attr.strokeWidth,
        R.attr.topLeftCircular,
        R.attr.topLeftRadius,
        R.attr.topRightCircular,
        R.attr.topRightRadius
    )

    fun sha1Hex(input: String): String {
        val bytes: ByteArray = MessageDigest.getInstance("SHA-1")
            .digest(input.toByteArray(charset("UTF-8")))
        // The width is twice the byte count, so leading zero bytes still print as "00". A 20-byte
        // SHA-1 digest gives %040x, which is always 40 hex digits, and BigInteger(1, ...) keeps
        // the value non-negative.
        return java.lang.String.format("%0" + (bytes.size shl 1) + "x", BigInteger(1, bytes))
    }

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return emptyArray
        val iterator = collection.iterator()
        // A collection that reports a nonzero size but iterates nothing also gets the shared empty
        // array.
        if (!iterator.hasNext()) return emptyArray
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                // When the count matches the reported size exactly, the filled array is returned
                // without a copy.
                if (!iterator.hasNext()) return result
                // The collection yielded more elements than its size reported: grow by half
                val grownSize = (i * 3 + 1) ushr 1
                // For i = 10, (31 ushr 1) gives 15. If 3*i+1 wraps past 32 bits, grownSize is no
                // larger than i. The size then jumps to the cap, or the method throws if i has
                // already reached the cap.
                val newSize = if (grownSize > i) grownSize else {
                    if (i >= 0x7ffffffd) throw OutOfMemoryError()
                    0x7ffffffd
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // Fewer elements than reported: a size of 5 that yields 3 returns a 3-long copy.
                return Arrays.copyOf(result, i)
            }
        }
    }

    fun <T> toArrayInto(collection: Collection<*>, array: Array<T?>): Array<T?> {
        val collectionEmpty = collection.size == 0
        // Even when empty, the caller's array is returned, with slot 0 nulled if it exists.
        if (collectionEmpty) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }
            return array
        }
        @Suppress("UNCHECKED_CAST")
        var result: Array<T?> = if (array.size >= collection.size) array else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, collection.size) as Array<T?>
        var i = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            result[i++] = iterator.next() as T
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // The collection yielded more elements than its size reported: grow by half
                val grownSize = (i * 3 + 1) ushr 1
                val newSize = if (grownSize > i) grownSize else {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newSize)
            } else if (!iterator.hasNext()) {
                // Filled the caller's array: mark the end with null like Collection.toArray
                if (result === array) {
                    array[i] = null
                    return array
                }
                // A new array that was only partly filled is trimmed. A 2-slot array, size 4, and
                // 3 elements give a 3-long result.
                return Arrays.copyOf(result, i)
            }
        }
    }

    /**
     * Implements ActivityListener with no action taken.
     */
    override fun onActivity(activity: Activity) {
    }

}
