/*
 * Checks the picture document format and its loader. The samples are parsed directly from the
 * stubs folder. The path sample has mode 1, width 100, colours 1 to 4 (two regions of colour 3,
 * five regions in all) and a sky whose even-odd hole excludes the roof. The pixel sample has mode
 * 2, a square aspect ratio and cells named c<row>_<column>. The loader test serves a zip from a
 * local server on a free port and checks the download, the unzip, the removal of the zip and a
 * null result for an absent file.
 */
package paint

import app.svg.commands.SvgCommands
import app.svg.core.PaintResource
import files.PaintFileManager
import kotlinx.coroutines.runBlocking
import loader.ResourceLoader
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PaintDocumentTest {

    /**
     * The sample is parsed from stubs/data/pictures/<name>/paint.svg and named after its folder;
     * `use` closes the stream after parsing.
     */
    private fun sample(name: String) =
        File("stubs/data/pictures/$name/paint.svg").inputStream().use { PaintResource.parse(name, it) }

    /** The file format: settings, regions with colour numbers, the palette and holes in paths. */
    @Test
    fun parsesRegionsColoursAndHoles() {
        val house = sample("sample_path")
        assertEquals(1, house.data.settings.mode)
        assertEquals(100f, house.documentWidth())
        // The keys of classifiedPaths are the colour numbers, read in index order.
        assertEquals(listOf(1, 2, 3, 4), (0 until house.classifiedPaths.size()).map { house.classifiedPaths.keyAt(it) })
        // Colour 3 holds two regions, the roof and the door.
        assertEquals(2, house.data.pathsById[3]!!.size)
        val sky = house.findCommand("sky") as SvgCommands.PathCommand
        assertTrue(sky.contains(5f, 5f))
        // The roof is cut out of the sky (even-odd).
        assertFalse(sky.contains(50f, 50f))
        assertEquals(5, house.totalCount)

        val pixel = sample("sample_pixel")
        assertEquals(2, pixel.data.settings.mode)
        val cell = pixel.findCommand("c3_3") as SvgCommands.RectCommand
        assertEquals(3, cell.regionId)
        // Each cell covers a unit square, so c3_3 spans 3 to 4 on both axes and contains (3.5,
        // 3.5).
        assertTrue(cell.contains(3.5f, 3.5f))
        assertEquals(1f, pixel.aspectRatio)
    }

    @Test
    fun relativePathData() {
        // Tracing the path: m10 10 starts at (10,10), h10 goes to (20,10), v10 to (20,20) and h-10
        // to (10,20); z adds no point, which leaves eight numbers.
        val polygons = PaintResource.parsePolygons("m10 10 h10 v10 h-10 z")
        assertEquals(listOf(10f, 10f, 20f, 10f, 20f, 20f, 10f, 20f), polygons.single().toList())
    }

    /** An absent picture is downloaded from its url and unzipped; a broken url gives none. */
    @Test
    fun loaderDownloadsAndUnzipsAbsentPicture() {
        // Port 0 lets the system pick a free port, which server.port() reads back for the URL.
        val server = LocalServer.start(0, File("stubs/data"))
        try {
            val url = "http://127.0.0.1:${server.port()}/paint/sample_pixel.zip"
            val document = runBlocking { ResourceLoader.loadResource("sample_pixel", 1, url) }
            assertNotNull(document)
            assertEquals(16, document!!.elements.size)
            assertTrue(PaintFileManager.getDocumentFile("sample_pixel").exists())
            // Once the zip is unpacked it is no longer kept in the paint directory.
            assertFalse(File(PaintFileManager.getPaintDir(), "sample_pixel.zip").exists())

            val missing = runBlocking {
                ResourceLoader.loadResource("nothing_here", 1, "http://127.0.0.1:${server.port()}/paint/nothing_here.zip")
            }
            // A URL the server has no file for makes loadResource return null instead of throwing.
            assertNull(missing)
        } finally {
            server.stop()
        }
    }
}
