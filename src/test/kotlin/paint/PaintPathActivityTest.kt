/*
 * Exercises the path painting screen against a local stub server that starts on the base URL's
 * port for each test. The first test loads the c_garden category, opens its list and waits for the
 * p06 card. It clicks the card and builds the painting screen from the intent the list started. It
 * then checks the colour guide, the rule that a tap fills only the chosen colour, the palette
 * moving on, saved progress mirrored on the card, and that the last region launches the finish
 * screen, which closes the painting screen on PaintFinishedEvent. The second test checks that the
 * magic wand costs one and fills every region of the tapped colour.
 */
package paint

import android.content.Intent
import app.gallery.WorkItemViewHolder
import app.network.HeaderInterceptor
import app.paint.core.CategoryService
import app.prop.lookup.GuideBubbleView
import app.time.findRootView
import app.ui.paint.SwitchRunnable
import com.calvofen.by.number.ui.content.CategoryActivity
import localserver.LocalServer
import java.io.File
import java.net.URL
import app.network.Result
import app.paint.core.PaintService
import app.paint.core.UserAssetManager
import model.ItemType
import com.calvofen.by.number.data.model.PaintWorkItem
import com.calvofen.by.number.ui.core.finish.PaintFinishActivity
import files.PaintFileManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import com.calvofen.by.number.ui.core.activity.PaintPathActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import com.calvofen.by.number.event.PaintFinishedEvent
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintPathActivityTest {
    private lateinit var server: LocalServer

    @Before
    fun startServer() {
        // The port comes from the base URL, so the app's downloads of catalogue and pictures reach
        // this server.
        server = LocalServer.start(URL(HeaderInterceptor.baseUrl).port, File("stubs/data"))
    }

    @After
    fun stopServer() = server.stop()

    /**
     * A catalogue card opens its path picture, downloaded from the app's server; the tap-colour
     * guide shows until the first fill; a tap fills a region of the chosen colour only, progress
     * grows and the card follows it.
     */
    @Test
    fun tapFillsRegionOfChosenColour() {
        val app = RuntimeEnvironment.getApplication()
        // All categories are converted into the form the list screen takes; first throws if
        // c_garden is missing.
        val category = runBlocking { CategoryService.queryAllCategories().map { CategoryService.convertCategory(it) }.first { it.id == "c_garden" } }
        val list = Robolectric.buildActivity(CategoryActivity::class.java, Intent(app, CategoryActivity::class.java)
            .putExtra(CategoryActivity.KEY_CATEGORY, category)).setup().get()
        idleUntil { list.items.isNotEmpty() }
        val position = list.items.indexOfFirst { (it.item as PaintWorkItem).itemId == "p06" }
        // The view holder is null while the row is not laid out, hence the nullable cast and the
        // wait below.
        fun card() = list.binding.recyclerView.findViewHolderForAdapterPosition(position) as WorkItemViewHolder?
        idleUntil { card() != null }
        card()!!.itemView.performClick()
        // The list starts the painting screen through its own context, so the intent carrying the
        // picked item is read from the list's shadow.
        val activity = Robolectric.buildActivity(PaintPathActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The loaded document and a colour above 0 together mark the screen as ready for taps.
        idleUntil { activity.paintState.document != null && activity.selectedColor > 0 }
        val document = activity.paintState.document!!
        assertEquals(listOf(1, 2, 3, 4), activity.remainingColors)
        assertEquals(1, activity.selectedColor)
        val root = activity.findRootView()!!
        // The guide consists of two views found by tag: the tap-colour bubble, tagged with its
        // enum type, and the finger view, tagged with a string. mapNotNull counts those present.
        fun guide() = listOf<Any>(GuideBubbleView.Type.BUBBLE_TAPCOLOR, "TAG_FINGER_VIEW").mapNotNull { root.findViewWithTag(it) }
        assertEquals(2, guide().size)

        // The ground is colour 4: a tap with colour 1 chosen leaves it.
        activity.tapDocument(10f, 90f)
        assertFalse(document.findCommand("ground").let { it as app.svg.commands.SvgCommands.PaintCommand }.painted)
        // A tap in the wrong colour counts nothing and saves no region.
        assertEquals(0, activity.record.finishedCount)

        // The sky is colour 1: it fills, the colour leaves the palette and the next is chosen; the guide goes for good.
        activity.tapDocument(5f, 5f)
        assertTrue((document.findCommand("sky") as app.svg.commands.SvgCommands.PaintCommand).painted)
        assertEquals(1, activity.record.finishedCount)
        assertEquals(listOf("sky"), activity.record.finishedPathIds)
        assertEquals(listOf(2, 3, 4), activity.remainingColors)
        // The sky is the only colour-1 region, so filling it takes 1 out of the palette and the
        // selection moves on to 2.
        assertEquals(2, activity.selectedColor)
        SwitchRunnable(activity, 0).run()
        assertEquals(0, guide().size)
        // The save is asynchronous, and savedCount reads -1 until a record exists, so the wait
        // cannot pass early.
        idleUntil { savedCount("p06") == 1 }
        assertEquals(1, savedCount("p06"))
        // One region out of the picture's five gives the card 20%.
        idleUntil { card()!!.getProgressTag().text.toString() == "20%" }
        assertEquals("20%", card()!!.getProgressTag().text.toString())

        // Each colour in turn; the last region opens the finish screen.
        activity.tapDocument(30f, 70f)
        activity.tapDocument(50f, 50f)
        activity.tapDocument(50f, 85f)
        activity.tapDocument(10f, 90f)
        var next: Intent? = null
        idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(PaintFinishActivity::class.java.name, next!!.component!!.className)
        // The finish screen gets from_paint as true when it is opened from painting.
        assertTrue(next!!.getBooleanExtra("from_paint", false))
        // leaving the finish screen closes the painting screen under it
        EventBus.getDefault().post(PaintFinishedEvent(activity.paintItem))
        assertTrue(activity.isFinishing)
        // The thumbnail for p06 exists once the picture is finished.
        assertTrue(PaintFileManager.getThumbnailFile("p06").exists())
    }

    /** The magic wand spends one from the wallet and fills every region of the tapped colour; none left refuses it. */
    @Test
    fun magicWandSpendsAndFillsColour() {
        installSample("sample_path", "wand_path")
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PaintPathActivity::class.java).putExtra("data_item", PaintWorkItem("wand_path"))
        val activity = Robolectric.buildActivity(PaintPathActivity::class.java, intent).setup().get()
        idleUntil { activity.isReady() }
        val wands = UserAssetManager.getItemCount(ItemType.MAGIC_WAND)
        // canUse answers true here and also takes one wand, before any tap on the picture.
        assertTrue(activity.canUse(activity.getPropView(), ItemType.MAGIC_WAND))
        assertEquals(wands - 1, UserAssetManager.getItemCount(ItemType.MAGIC_WAND))

        // The tap lands on the roof, and one tap fills both colour-3 regions, the roof and the
        // door.
        activity.tapDocument(50f, 50f)
        val document = activity.paintState.document!!
        assertTrue(listOf("roof", "door").all { (document.findCommand(it) as app.svg.commands.SvgCommands.PaintCommand).painted })
        // After the fill, the paint view goes back to NORMAL mode, so the next tap paints as
        // usual.
        assertEquals(PaintMode.NORMAL, activity.getPaintView().paintMode)

        UserAssetManager.changeItemCount(ItemType.MAGIC_WAND, -100)
        // With no wands left, canUse refuses.
        assertFalse(activity.canUse(activity.getPropView(), ItemType.MAGIC_WAND))
    }

    /**
     * The count is -1 whenever the query is not a Success or holds no data, which keeps it apart
     * from a saved count of 0.
     */
    private fun savedCount(id: String): Int =
        (runBlocking { PaintService.queryLocalRecord(id) } as? Result.Success)?.data?.finishedCount ?: -1
}
