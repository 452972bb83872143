// Stand-in for ExoPlayer 2 (com.google.android.exoplayer:exoplayer-core, not served): the buffer allocator.
package com.google.android.exoplayer2.upstream;

public class DefaultAllocator {
    public final boolean trimOnReset;
    public final int individualAllocationSize;

    public DefaultAllocator(boolean trimOnReset, int individualAllocationSize) {
        if (individualAllocationSize <= 0) {
            throw new IllegalArgumentException();
        }
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }
}
