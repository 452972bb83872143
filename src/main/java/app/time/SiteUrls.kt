/*
 * Fallback hosts for NtpTimeSync, used when time_sync_host is empty. It picks one at random from
 * chinaSiteUrls when the locale is Locale.CHINA, and from siteUrls otherwise.
 */
package app.time

object SiteUrls {
    val siteUrls = arrayListOf(
        "https://www.google.com/",
        "https://play.google.com/",
        "https://www.youtube.com/",
        "https://www.facebook.com/",
        "https://www.whatsapp.com/",
        "https://twitter.com/",
        "https://www.instagram.com/",
        "https://www.amazon.com/",
        "https://www.office.com/",
        "http://myshopify.com/",
        "https://www.yahoo.com/",
        "https://www.naver.com/",
        "https://www.baidu.com/",
        "https://www.tencent.com/",
        "https://www.qq.com/",
        "https://www.tmall.com/",
        "https://www.taobao.com/",
        "https://www.sohu.com/",
    )

    /**
     * Every entry here also ends siteUrls. Both lists are mutable, so changing them changes later
     * picks.
     */
    val chinaSiteUrls = arrayListOf(
        "https://www.baidu.com/",
        "https://www.tencent.com/",
        "https://www.qq.com/",
        "https://www.tmall.com/",
        "https://www.taobao.com/",
        "https://www.sohu.com/",
    )
}
