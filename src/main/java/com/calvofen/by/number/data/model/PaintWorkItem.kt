/*
 * Holds the display state of one paint item, built from two sources. updateWithPaintItem copies
 * catalog fields such as type, tag, lock flag, image URLs, price and online time from a
 * PaintItemResource. updateWithPaintRecord copies the user's progress, such as unlock, finish,
 * collect, share, finish percent and chosen frame and sticker, from a PaintRecord. Both updates do
 * nothing when the incoming itemId differs. The lock properties combine resLockFlag with
 * isUnlocked, and the ad lock also checks the VIP flag of the current user asset.
 */
package com.calvofen.by.number.data.model

import android.text.TextUtils
import androidx.annotation.Keep
import app.paint.core.UserAssetManager
import app.time.AppConfig
import app.model.DateHelper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

@Keep
class PaintWorkItem(val itemId: String) : Serializable {

    var resType: Int = 0
    var resTag: Int = 0

    // 1 = 广告解锁, 2 = 宝石解锁
    var resLockFlag: Int = 0
    var resVersion: Int = 0
    var dataSource: Int = 0
    var unitPrice: Int = 0

    var url: String = ""
    var thumbImg: String = ""
    var thumbGif: String? = null

    var finishedImg: String? = null
    var effectFrameId: String? = null
    var effectStickerId: String? = null

    var index: Int = 0

    var isTodayPaint: Boolean = false
    var isObtainTodayReward: Boolean = false

    var oriLayout: Int = 0

    /**
     * 是否已解锁
     */
    var isUnlocked = false
    var isFinished = false
    var isCollect = false
    var isShared = false
    var isReportFinished = false
    var isRemovedWaterMask = false

    // 作品已涂色面积
    var finishPercent = 0f

    var onlineTime: Long = 0L
    var hasRecord: Boolean = false

    /**
     * Formats onlineTime as a yyyy-MM-dd string in the app locale and passes it to
     * DateHelper.isSameDay together with the current time; an unset onlineTime of 0 formats as the
     * epoch day.
     */
    fun isNew(): Boolean {
        val date = Date(onlineTime)
        val format = SimpleDateFormat("yyyy-MM-dd", AppConfig.getLocale())
        return DateHelper.isSameDay(System.currentTimeMillis(), format, format.format(date))
    }

    /**
     * toInt truncates, so a finishPercent of 0.456f becomes 45.
     */
    val finishPercentValue: Int
        get() = (finishPercent * 100).toInt()

    /**
     * VIP users and unlocked items never count as ad-locked; otherwise only lock flag 1 does.
     */
    val isLockedWithAd: Boolean
        get() {
            if (UserAssetManager.getUserAsset().isInVip) {
                return false
            }

            if (isUnlocked) {
                return false
            }

            return resLockFlag == 1
        }

    /**
     * Unlike the ad lock, this ignores VIP, so a VIP user still sees a flag-2 item as locked until
     * it is unlocked.
     */
    val isLockedWithGem: Boolean
        get() {
            return if (isUnlocked) {
                false
            } else {
                resLockFlag == 2
            }
        }

    /**
     * True only for an item that is already unlocked and whose lock flag is 2.
     */
    val isUnLockedWithGem: Boolean
        get() {
            return if (!isUnlocked) {
                false
            } else {
                resLockFlag == 2
            }
        }


    override fun toString(): String {
        return "PaintWorkItem(itemId='$itemId', resType='$resType',resTag='$resTag',resLockFlag='$resLockFlag'," +
                "resVersion='$resVersion',dataSource='$dataSource', isUnlocked=$isUnlocked,  isFinished=$isFinished," +
                "finishPercent=$finishPercent  effectFrameId='$effectFrameId' effectStickerId='$effectStickerId' " +
                "url='$url', thumbImg='$thumbImg')"
    }

    /**
     * Overwrites only catalog fields and leaves progress fields such as isUnlocked and
     * finishPercent unchanged; a mismatched itemId is a silent no-op.
     */
    fun updateWithPaintItem(resource: PaintItemResource) {
        if (TextUtils.equals(this.itemId, resource.itemId)) {
            this.resType = resource.resType
            this.resTag = resource.tag
            this.resLockFlag = resource.lockFlag
            this.resVersion = resource.resVersion

            this.dataSource = resource.dataSource
            this.thumbImg = resource.thumbImg
            this.thumbGif = resource.thumbGif
            this.url = resource.url
            this.finishedImg = resource.finishedImg

            this.unitPrice = resource.unitPrice

            this.onlineTime = resource.onlineTime
            this.oriLayout = resource.oriLayout
        }
    }

    fun updateWithPaintRecord(entity: PaintRecord) {
        if (!TextUtils.equals(this.itemId, entity.itemId)) {
            return
        }
        // Set before the fields are copied and never cleared here, so once a matching record is
        // merged the item keeps reporting that it has one.
        this.hasRecord = true

        this.isUnlocked = entity.isUnlocked
        this.isFinished = entity.finished
        this.isCollect = entity.isCollect
        this.isShared = entity.isShared
        this.isReportFinished = entity.isReportFinished
        this.isRemovedWaterMask = entity.isRemovedWaterMask

        this.finishPercent = entity.finishedPercent
        this.isObtainTodayReward = entity.isObtainTodayReward

        this.effectFrameId = entity.effectFrameId
        this.effectStickerId = entity.effectStickerId
    }

}
