// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core, not served): the download manager.
package com.google.android.exoplayer2.offline;

public class DownloadManager {
}
