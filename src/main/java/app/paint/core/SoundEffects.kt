/*
 * Builds one SoundPool when the object is first touched and loads the paint-click sound into it,
 * keeping the returned id per SoundType.
 */
package app.paint.core

import android.content.Context
import android.media.SoundPool
import app.ads2.AppContextHolder
import java.util.HashMap
import oil.art.color.by.number.paint.free.game.pluzzle.R

object SoundEffects {

    /**
     * One stream only, so a new play may take over the one already sounding.
     */
    @JvmField
    val soundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .build()

    @JvmField
    val soundIds = HashMap<SoundType, Int>()

    /**
     * AppContextHolder must already hold a context when this object is first used.
     */
    init {
        val context: Context = AppContextHolder.get()
        soundIds[SoundType.PAINT_CLICK] = soundPool.load(context, R.raw.paint_click, 1)
    }
}
