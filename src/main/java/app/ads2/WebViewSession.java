/*
 * State for one web view session: bridge, view, URL, config, optional referrer, session id and a
 * list of entries also indexed by id.
 */
package app.ads2;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class WebViewSession {
    public final List<WebEntry> entries = new ArrayList();
    /**
     * Keys are random UUIDs, so an entry can't be found from its own content; a duplicated input
     * entry gets two keys.
     */
    public final Map<String, WebEntry> entriesById = new HashMap<>();
    public final ValuePair bridge;
    public final WebView webView;
    public final String url;
    public final WebViewConfig config;
    @Nullable
    public final String referrer;
    public final String sessionId;

    public WebViewSession(ValuePair bridge, WebView webView, String url, List<WebEntry> entries, @Nullable String referrer, String sessionId, WebViewConfig config) {
        this.bridge = bridge;
        this.webView = webView;
        this.url = url;
        this.config = config;
        // A null list leaves both collections empty.
        if (entries != null) {
            this.entries.addAll(entries);

            // Each entry is also registered under a freshly generated id.
            for (WebEntry entry : entries) {
                this.entriesById.put(UUID.randomUUID().toString(), entry);
            }
        }

        this.referrer = referrer;
        this.sessionId = sessionId;
    }
}
