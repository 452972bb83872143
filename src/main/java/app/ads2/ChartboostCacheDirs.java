/*
 * Resolves three cache directories, each taken from the caller unless its flag bit asks for a
 * default. Defaults live in a hidden directory under the context cache dir, and a fixed set of
 * subdirectories is set up there whenever either of the first two defaults is chosen. fileFor maps
 * an id into the precache directory, and directory returns the internal one.
 */
package app.ads2;

import android.content.Context;

import java.io.File;

public final class ChartboostCacheDirs implements CacheDirectories {
   public final File precacheDirectory;
   public final File precacheQueueDirectory;
   public final File precachingInternalDirectory;

   // Bits 2, 4 and 8 of flags select the default directory for the matching argument.
   public ChartboostCacheDirs(Context context, File precacheDirectory, File precacheQueueDirectory, File precachingInternalDirectory, int flags) {
      // Bits 2 and 4 make the same eight createSubdirectory calls; they differ only in which
      // returned File replaces its argument.
      if ((flags & 2) != 0) {
         File cacheRootDirectory = context.getCacheDir();
         File chartboostDirectory = new File(cacheRootDirectory, ".chartboost");
         // mkdirs also builds missing parents; its false result on failure is ignored.
         if (!chartboostDirectory.exists()) {
            chartboostDirectory.mkdirs();
         }
         CacheFileUtils.createSubdirectory(chartboostDirectory, "css");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "html");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "images");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "js");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "templates");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "videos");
         // Reassigning the parameter matters: the bit-8 branch below reads precacheDirectory, so
         // its default is built from this result.
         precacheDirectory = CacheFileUtils.createSubdirectory(chartboostDirectory, "precache");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "precache_queue");
      }

      if ((flags & 4) != 0) {
         File cacheRootDirectory = context.getCacheDir();
         File chartboostDirectory = new File(cacheRootDirectory, ".chartboost");
         if (!chartboostDirectory.exists()) {
            chartboostDirectory.mkdirs();
         }
         CacheFileUtils.createSubdirectory(chartboostDirectory, "css");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "html");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "images");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "js");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "templates");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "videos");
         CacheFileUtils.createSubdirectory(chartboostDirectory, "precache");
         precacheQueueDirectory = CacheFileUtils.createSubdirectory(chartboostDirectory, "precache_queue");
      }

      if ((flags & 8) != 0) {
         // With flags 10 (2 | 8) this becomes precache/exoplayer-cache under the hidden directory.
         // The File is only named here, not created. If precacheDirectory is null, Java treats the
         // child as a plain relative path.
         precachingInternalDirectory = new File(precacheDirectory, "exoplayer-cache");
      }

      this.precacheDirectory = precacheDirectory;
      this.precacheQueueDirectory = precacheQueueDirectory;
      this.precachingInternalDirectory = precachingInternalDirectory;
   }

   @Override
   public File fileFor(String id) {
      // The file is only named, not created; the id becomes a child path of the precache
      // directory.
      return new File(this.precacheDirectory, id);
   }

   @Override
   public File directory() {
      // Returns whichever internal directory the constructor kept, which may be the caller's value
      // or null.
      return this.precachingInternalDirectory;
   }
}
