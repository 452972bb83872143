/*
 * Function reference that opens a video asset's file for random access and wraps it in a
 * RandomAccessFileWrapper. It first looks for the asset's filename in the file cache's video
 * directory. If there is no cache or that file does not exist, it asks the temp-file resolver for
 * a file with that name in the asset's directory. Any exception while opening is logged, and the
 * result is then null.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.RandomAccessFile;

import logging.Logger;

public final class CreateRandomAccessFile extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {

    public final static CreateRandomAccessFile INSTANCE = new CreateRandomAccessFile();

    public CreateRandomAccessFile() {
        super(3, VideoFileHelper.class, "createRandomAccessFile", "createRandomAccessFile(Lcom/chartboost/sdk/internal/video/VideoAsset;Lcom/chartboost/sdk/internal/video/TempFileDownloadHelper;Lcom/chartboost/sdk/internal/Libraries/FileCache;)Lcom/chartboost/sdk/internal/utils/RandomAccessFileWrapper;", 1);
    }

    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final VideoAsset asset = (VideoAsset) p0;
        final TempFileResolver tempFiles = (TempFileResolver) p1;
        final FileCache fileCache = (FileCache) p2;
        Intrinsics.checkNotNullParameter(asset, "p0");
        Intrinsics.checkNotNullParameter(tempFiles, "p1");
        RandomAccessFile randomAccessFile = null;
        try {
            File cachedFile = null;
            // Unlike the asset and the resolver, which are null-checked above, the cache may be
            // absent.
            if (null != fileCache) {
                cachedFile = fileCache.getFile(fileCache.cacheDirs.videoDir, asset.filename);
            }
            // Prefer the cached file; otherwise fall back to the temporary download file.
            if (null != cachedFile && cachedFile.exists()) {
                if (null != cachedFile) {
                    // In "rwd" mode, every write to the file's content goes to storage
                    // synchronously.
                    randomAccessFile = new RandomAccessFile(cachedFile, "rwd");
                }
            } else {
                final File tmpFile = tempFiles.tempFileIn(asset.directory, asset.filename);
                if (null != tmpFile) {
                    randomAccessFile = new RandomAccessFile(tmpFile, "rwd");
                }
            }
        } catch (final Exception e) {
            Logger.error(VideoFileHelper.TAG, e.toString());
        }
        // Null if the resolver returned no file or if opening the file failed.
        return randomAccessFile != null ? new RandomAccessFileWrapper(randomAccessFile) : null;
    }
}
