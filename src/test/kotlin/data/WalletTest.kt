package data

import app.paint.core.UserAssetManager
import model.ItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @Test
    fun gemsAreSpentWhenEnoughAndRefusedOtherwise() {
        assertEquals(3, UserAssetManager.getItemCount(ItemType.HINT))
        UserAssetManager.changeItemCount(ItemType.GEM, 15)

        assertTrue(UserAssetManager.consumeItem(ItemType.GEM, 10))
        assertFalse(UserAssetManager.consumeItem(ItemType.GEM, 10))
        assertEquals(5, UserAssetManager.getItemCount(ItemType.GEM))
    }

    @Test
    fun balanceNeverGoesBelowZero() {
        assertEquals(0, UserAssetManager.changeItemCount(ItemType.BOMB, -5))
    }
}
