/*
 * Runs one of several unrelated actions on its payload, chosen by an integer code, so one Runnable
 * type can carry each of them. Code 4 tops up an ad cache. It prunes the pool, then stops unless
 * the first-priority group is below its limit, the network is connected, Session is started and no
 * load is running. It then builds a linked chain of requesters and starts loading at its head.
 */
package app.ads2

import android.content.Context
import android.net.ConnectivityManager
import com.inmobi.ads.controllers.d_2
import com.inmobi.media.k0_2
import com.inmobi.media.n6_2
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import ads.AdLoadResult
import app.ads6.AdRequester
import app.ads6.RequestChain
import app.ads6.RequestStep
import app.ads6.ResultListener
import app.adcache.CacheSupplementer
import app.adcache.SupplementCallback
import app.callback.CallbackTask
import app.jobs.PendingJob
import app.session.Session
import kotlin.jvm.internal.Ref

class DispatchTask(
    val payload: Any,
    val code: Int
) : Runnable {

    override fun run() {
        // A payload whose type does not match its code fails with ClassCastException, and any code
        // other than 0 to 6 is run as a PendingJob.
        when (code) {
            0 -> (payload as AdLayout).requestLayout()
            1 -> d_2.B(payload as d_2)
            2 -> k0_2.c.a(payload as k0_2)
            3 -> n6_2.a(payload as n6_2)
            // The returns inside this block leave run() itself, because with and let are inline.
            4 -> with(payload as CacheSupplementer) {
                // 先清理缓存池
                pruneCache()
                // Null when the group has no requesters, in which case the let block is skipped
                // and nothing loads.
                val firstPriority = group.requesters.firstOrNull()?.priority

                logger.log("supplementCache, adCachePool size = ${adCachePool.size} firstPriority = $firstPriority")
                // 只为第一优先级的那组缓存进行补充
                firstPriority?.let { priority ->
                    val firstGroupSize = adCachePool.filter { ad -> ad.priority == priority }.size
                    logger.log("supplementCache, firstPriority = $priority  firstGroupSize = $firstGroupSize")
                    // 第一优先级的缓存数已达上限时直接 return 出去
                    if (firstGroupSize >= config.cachePoolSize) {
                        logger.log("supplementCache, do not supplement, because adCachePool is full!!!")
                        return
                    }

                    val cm =
                        AppContextHolder.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = cm.activeNetworkInfo
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                        logger.log("supplementCache, do not supplement, because Network is not connected!!!")
                        return
                    }

                    if (!Session.started) {
                        logger.log("supplementCache, do not supplement, because Session is not start!!!")
                        return
                    }

                    logger.log("supplementCache, startLoadAd")
                    logger.log("startLoadAd, isLoading = $isLoading")
                    // isLoading is checked and set with no lock, so only a second run that sees it
                    // already true is turned away.
                    if (isLoading) {
                        return
                    }
                    isLoading = true
                    // The pool is pruned again just before the snapshot, so cachedAdList leaves
                    // out whatever pruneCache drops.
                    pruneCache()
                    logger.log("startLoadAd, requester load start")
                    val cachedAdList = adCachePool.toList()
                    val callback = SupplementCallback(this)
                    group.logger.log("load, cachedAdList size = ${cachedAdList.size}")
                    group.logger.log("generateRequesterChain, cachedAdList size = ${cachedAdList.size}")
                    val chainRequestList = ArrayList<AdRequester>()
                    val adsByPriority = cachedAdList.groupBy { ad -> ad.priority }
                    // Counts accumulate in requester order, including the requester's own
                    // priority. With a limit of 3, priorities [1, 2], one cached ad at 1 and two
                    // at 2, requester 1 is added (count 1), and requester 2 brings the count to 3
                    // and stops the loop before it is added.
                    var adCount = 0
                    for (requester in group.requesters) {
                        group.logger.log("generateRequesterChain --> acbAdRequester = $requester")
                        adCount += adsByPriority[requester.priority]?.size ?: 0
                        if (adCount >= group.placement.cachePoolSize) {
                            group.logger.log("generateRequesterChain --> current ad count is more than cache")
                            break
                        }
                        chainRequestList.add(requester)
                    }
                    group.logger.log("generateRequesterChain, chainRequestList size = ${chainRequestList.size}")
                    var chain: RequestChain? = null
                    if (chainRequestList.isNotEmpty()) {
                        // 逆序构建，使链表头为第一个 requester
                        for (requester in chainRequestList.reversed()) {
                            // For requesters [A, B, C] this yields RequestChain(A, RequestChain(B,
                            // RequestChain(C, null))).
                            chain = RequestChain(requester, chain)
                        }
                    }
                    group.logger.log("load, requestHandlerChain = $chain")
                    // An empty chain is reported as Error(1) through the same callback a real
                    // load would use.
                    if (chain == null) {
                        group.logger.log("load, requestHandlerChain == null, return")
                        callback.onAdLoadFailed(AdLoadResult.Error(1))
                        return
                    }
                    // A fresh flag is made for each load and shared only with this listener.
                    val state = Ref.BooleanRef()
                    group.logger.log("load, start requestHandlerChain request")
                    val listener = ResultListener(group, state, callback)
                    chain.logger.log("handleRequest, start load")
                    // Only the head requester's load is called here, with a step that wraps the
                    // whole chain and the listener.
                    chain.requester.load(RequestStep(chain, listener))
                }
            }

            5 -> UnityAdsImplementation.getToken(payload as IUnityAdsTokenListener)
            6 -> CallbackTask.CallbackDispatcher.dispatch(payload as CallbackTask)
            else -> PendingJob.execute(payload as PendingJob)
        }
    }
}
