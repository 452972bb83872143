// Stand-in for ExoPlayer's SampleStream (com.google.android.exoplayer2.source), which is not served.
package app.ads.events

import decoder.DecoderInputBuffer
import exoplayer.FormatHolder

interface SampleStream {
    fun isReady(): Boolean
    fun maybeThrowError()
    fun readData(formatHolder: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int
    fun skipData(positionUs: Long): Int
}
