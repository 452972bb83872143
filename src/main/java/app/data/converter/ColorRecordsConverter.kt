/*
 * Turns stored JSON into a colour map with Gson, giving an empty map for null or empty input.
 */
package app.data.converter

import app.model.PaintColorRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads the `finished_color_records` JSON of a paint record back into its colour map. */
class ColorRecordsConverter {
    @JvmField
    val gson = Gson()

    fun toColorRecords(json: String?): HashMap<Int, PaintColorRecord> {
        if (json.isNullOrEmpty()) {
            return hashMapOf()
        }
        // The TypeToken subclass keeps the generic map type for Gson at run time.
        return gson.fromJson(json, object : TypeToken<HashMap<Int, PaintColorRecord>>() {}.type)
    }
}
