package library

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import org.robolectric.RuntimeEnvironment
import app.paint.core.CategoryService
import com.calvofen.by.number.ui.content.CategoryActivity
import com.calvofen.by.number.ui.content.ThemeActivity
import kotlinx.coroutines.runBlocking
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CategoryThemeTest {
    /** A theme opens with its title and categories; a tap opens that category; close finishes. */
    @Test
    fun themeOpensWithItsCategories() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ThemeActivity::class.java)
            .putExtra(ThemeActivity.KEY_THEME_ID, "artist")
        val activity = Robolectric.buildActivity(ThemeActivity::class.java, intent).setup().get()
        waitUntil { activity.categories.size == 2 }
        assertEquals(activity.getString(R.string.theme_artist), activity.binding.toolbar.titleText.text.toString())
        // no blank picture area tops the screen; the title shows within the header
        val header = activity.binding.toolbar
        assertTrue((!header.headerPic.isShown || header.headerPic.drawable != null) && header.titleText.top >= 0 && header.titleText.height > 0)

        waitUntil { activity.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, next.component!!.className)
        assertEquals(activity.categories[0].id, (next.getSerializableExtra(CategoryActivity.KEY_CATEGORY) as com.calvofen.by.number.data.model.CategoryWorkResource).id)

        activity.binding.toolbar.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /** A category opens with its header (title, count, colour gradient) and its pictures in the grid. */
    @Test
    fun categoryOpensWithItsPictures() {
        val category = runBlocking {
            CategoryService.queryCategoriesByTheme("artist").map { CategoryService.convertCategory(it) }.first { it.id == "c_sunny" }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java)
            .putExtra(CategoryActivity.KEY_CATEGORY, category)
        val activity = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        waitUntil { activity.items.size == 4 }

        val header = activity.binding.headerLayout
        assertEquals(category.title, header.titleText.text.toString())
        assertEquals(category.resourceTotal.toString(), header.picNumText.text.toString())
        assertTrue(header.gradientView.background is GradientDrawable)
        assertEquals(4, activity.binding.recyclerView.adapter!!.itemCount)
    }
}
