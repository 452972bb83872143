/*
 * Wraps a Kotlin no-argument block as a Runnable, so it can go wherever a Runnable is taken. The
 * kind value, fixed at construction, picks where the block runs, and the block's return value is
 * dropped.
 */
package app.ads2;

public final class BlockRunnable implements Runnable {

    public final int kind;
    public final kotlin.jvm.functions.Function0 block;

    public BlockRunnable(final kotlin.jvm.functions.Function0 block, final int kind) {
        this.kind = kind;
        this.block = block;
    }

    public final void run() {
        // Kind 0 runs inline; any other kind passes the block to b0.c instead.
        switch (this.kind) {
            case 0:
                // Run the block on the current thread.
                this.block.invoke();
                return;
            default:
                com.inmobi.media.b0.c(this.block);
                return;
        }
    }
}
