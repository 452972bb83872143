// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core, not served): a download.
package com.google.android.exoplayer2.offline;

public final class Download {
    public final DownloadRequest request;

    public Download(DownloadRequest request) {
        this.request = request;
    }
}
