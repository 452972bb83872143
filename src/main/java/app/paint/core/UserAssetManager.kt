/*
 * Keeps the player's item counts and VIP flag in a UserAsset stored through preferences. Every
 * read goes through getUserAsset, which loads a fresh object each call. Changes stay in memory
 * until saveUserAsset or a method that calls it writes them back. Count changes clamp at zero,
 * post ItemCountChangedEvent and save. refreshVipStatus derives VIP from three billing products
 * and posts VipStatusChangedEvent only on a change.
 */
package app.paint.core

import billing.BillingManager
import billing.VipStatusChangedEvent
import com.calvofen.by.number.data.model.UserAsset
import model.ItemType
import org.greenrobot.eventbus.EventBus
import prefs.StringPreference
import com.calvofen.by.number.data.model.User

object UserAssetManager {
    @JvmField
    val userAssetKey = StringPreference("default", "key_user_asset", UserAsset::class.java, null)

    @JvmField
    val userAssetKeyV2 = StringPreference("default", "key_user_asset_v2", UserAsset::class.java, null)

    /**
     * Read only when seeding a new UserAsset, where it becomes the starting hint count.
     */
    @JvmField
    val availableTipTimes = StringPreference("available_tip_times", 3)

    /**
     * The v2 value wins, then the v1 value, then a seeded default. Whatever is chosen is saved
     * under v2, so later calls return from the first branch, and the v1 entry is left in place.
     */
    fun getUserAsset(): UserAsset {
        val localUserAsset = userAssetKeyV2.value
        if (localUserAsset != null) {
            return localUserAsset
        }

        /*
        升级了V2, 如果还存在旧的，就获取过来
         */
        val userAsset = if (userAssetKey.value != null) {
            userAssetKey.value
        } else {
            UserAsset(
                hints = availableTipTimes.value,
                bombs = 3,
                buckets = 3,
                magicWands = 3,
            )
        }
        saveUserAsset(userAsset!!)
        return userAsset
    }

    /**
     * A null user is never VIP, and the asset is not read in that case.
     */
    fun isUserInVip(user: User?): Boolean =
        (user != null && getUserAsset().isInVip);

    fun refreshVipStatus(source: String) {
        val userAsset = getUserAsset()
        // Captured before overwriting, so the event fires only on a real change. For example,
        // false plus an owned premium_month gives true and posts the event.
        val originInVip = userAsset.isInVip
        val isVipWeek = BillingManager.has("premium_week")
        val isVipMonth = BillingManager.has("premium_month")
        val isVipYear = BillingManager.has("premium_year")

        userAsset.isInVip = isVipWeek || isVipMonth || isVipYear

        // Saved on every call, even when the flag did not change.
        userAssetKeyV2.value = userAsset

        if (originInVip != userAsset.isInVip) {
            EventBus.getDefault().post(VipStatusChangedEvent())
        }
        userAsset.toString()
    }

    /** VIP users use the tools without spending them. */
    fun isFree(itemType: ItemType): Boolean = getUserAsset().isInVip

    /**
     * The when must cover every ItemType, so adding a constant requires a branch here.
     */
    fun getItemCount(itemType: ItemType): Int {
        val userAsset = getUserAsset()

        return when (itemType) {
            ItemType.GEM -> {
                userAsset.gems
            }

            ItemType.HINT -> {
                userAsset.hints
            }

            ItemType.BOMB -> {
                userAsset.bombs
            }

            ItemType.BUCKET -> {
                userAsset.buckets
            }

            ItemType.MAGIC_WAND -> {
                userAsset.magicWands
            }
        }
    }

    /**
     * Does not consult isFree. For example, with 2 bombs, asking for 3 returns false and changes
     * nothing, while asking for 2 leaves 0 and returns true.
     */
    fun consumeItem(itemType: ItemType, count: Int): Boolean {
        return if (getItemCount(itemType) >= count) {
            changeItemCount(itemType, -count)
            true
        } else {
            false
        }
    }

    /**
     * Adds count, which is negative to spend, clamps at zero and returns the stored result. For
     * example, 1 hint and -3 gives -2, which becomes 0, and 0 is returned.
     */
    fun changeItemCount(itemType: ItemType, count: Int): Int {
        val userAsset = getUserAsset()

        val realCount = when (itemType) {
            ItemType.GEM -> {
                userAsset.gems += count

                if (userAsset.gems < 0) {
                    userAsset.gems = 0
                }

                userAsset.gems
            }

            ItemType.HINT -> {
                userAsset.hints += count

                if (userAsset.hints < 0) {
                    userAsset.hints = 0
                }

                userAsset.hints
            }

            ItemType.BOMB -> {
                userAsset.bombs += count

                if (userAsset.bombs < 0) {
                    userAsset.bombs = 0
                }

                userAsset.bombs
            }

            ItemType.BUCKET -> {
                userAsset.buckets += count

                if (userAsset.buckets < 0) {
                    userAsset.buckets = 0
                }

                userAsset.buckets
            }

            ItemType.MAGIC_WAND -> {
                userAsset.magicWands += count

                if (userAsset.magicWands < 0) {
                    userAsset.magicWands = 0
                }

                userAsset.magicWands
            }
        }

        // A zero change posts nothing and saves nothing, but still returns the current count.
        if (count != 0) {
            EventBus.getDefault().post(ItemCountChangedEvent(itemType, realCount))

            saveUserAsset(userAsset)
        }

        return realCount
    }

    fun saveUserAsset(userAsset: UserAsset) {
        userAssetKeyV2.value = userAsset
    }
}
