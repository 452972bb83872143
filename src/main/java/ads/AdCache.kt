package ads

import android.content.Context

// 广告缓存管理接口
interface AdCache {
    // 获取缓存的广告
    fun take(): BaseAd?

    // 加载广告的指定缓存队列
    fun load(context: Context, queueId: Int, listener: AdLoadListener)

    // 预加载广告
    fun preload(queueId: Int = 0)

    // 查看广告但不是消耗它
    fun peek(): BaseAd?
}
