/*
 * Value wrapper around an ExoPlayer Download that exposes its request id and URI as strings, with
 * equality and hashing delegated to the wrapped download.
 */
package app.ads2;

import com.google.android.exoplayer2.offline.Download;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadWrapper {
    public final Download download;

    public DownloadWrapper(Download download) {
        this.download = download;
    }

    public final String getRequestId() {
        // Kotlin's not-null check throws, naming this expression, if the request id is null, so
        // callers always receive a non-null string.
        String requestId = this.download.request.id;
        Intrinsics.checkNotNullExpressionValue(requestId, "download.request.id");
        return requestId;
    }

    public final String getUrl() {
        String uri = this.download.request.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "download.request.uri.toString()");
        return uri;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadWrapper)) {
            return false;
        }
        // Two wrappers are equal only when their downloads are equal, which matches hashCode,
        // since it uses the download's hash.
        return Intrinsics.areEqual(download, ((DownloadWrapper) other).download);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.download.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "DownloadWrapper(download=" + this.download + ')';
    }
}
