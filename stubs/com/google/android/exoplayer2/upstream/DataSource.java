// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core, not served): a data source and its factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
