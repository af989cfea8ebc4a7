/*
 * Downloads segmented media into a cache and removes it again. download loads the manifest and
 * narrows it to the chosen stream keys. It gets the chunks from the subclass through loadChunks,
 * sorts and merges them, and drops those already fully cached. The rest run as SegmentTask jobs on
 * the executor, reusing the data sources and buffers of finished tasks. Every tracked task sits in
 * activeTasks, guarded by that list's lock, so cancel can stop them from another thread, and the
 * canceled flag makes later addTask calls and executor-run runTask calls throw
 * InterruptedException. remove loads manifest and chunks on the calling thread and evicts each
 * chunk's cache entry, then the manifest's.
 */
package download;

import android.net.Uri;

import app.media.callbacks.BundleDispatcher;

import utils.KClassUtils;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import media.MediaEntry;
import media.SourceConfig;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

import source.ManifestSource;
import source.ResourceSpec;

import storage.CachedSource;
import storage.CachedSourceFactory;
import storage.CastLogger;
import storage.KeyFactories;
import storage.MediaCache;

import util.CancellableTask;
import com.google.android.exoplayer2.util.Util;

public abstract class MediaDownloader implements ContentDownloader {
    /**
     * volatile so a cancel made on another thread is seen by the download loop without taking the
     * lock.
     */
    public volatile boolean canceled;
    public final ResourceSpec dataSpec;
    public final ManifestSource dataSource;
    public final ArrayList streamKeys;
    public final CachedSourceFactory cacheDataSourceFactory;
    public final Executor executor;
    public final MediaCache cache;
    /**
     * Turns each ResourceSpec into the cache key label used to group chunks, look up cached bytes
     * and evict entries.
     */
    public final BundleDispatcher cacheKeyFactory;
    public final ArrayList activeTasks;
    /**
     * Largest start-time gap within which chunks may be merged: 20 000 ms converted to 20 000 000
     * microseconds.
     */
    public final long timeoutUs;

    public MediaDownloader(MediaEntry mediaItem, ManifestSource dataSource, CachedSourceFactory cacheDataSourceFactory, Executor executor) {
        SourceConfig localConfiguration=mediaItem.localConfig;
        // The same spec later serves as the manifest request in download and remove and as the
        // manifest's cache key in remove.
        this.dataSpec = buildDataSpec(localConfiguration.uri);
        this.dataSource = dataSource;


        this.streamKeys = new ArrayList(localConfiguration.streamKeys);
        this.cacheDataSourceFactory = cacheDataSourceFactory;
        this.executor = executor;

        this.cache = cacheDataSourceFactory.cache;
        this.cacheKeyFactory = KeyFactories.DEFAULT;
        this.activeTasks = new ArrayList();
        this.timeoutUs = Util.msToUs(20000L);
    }

    public static ResourceSpec buildDataSpec(Uri uri) {
        Map emptyMapResult=Collections.emptyMap();
        KClassUtils.requireValue(uri, "The uri must be set.");
        return new ResourceSpec(uri, 0L, 1, null, emptyMapResult, 0L, -1L, null, 1, null);
    }

    // Merges chunks with the same cache key whose byte ranges follow each other and whose start times are close enough
    public static void mergeAdjacentChunks(List chunkList, BundleDispatcher cacheKeyFactory, long maxMergedPeriodDurationUs) {
        // Maps a cache key to the index, in the compacted front of the list, of the last chunk
        // kept for that key.
        HashMap lastChunkIndexByCacheKey = new HashMap();
        // The list is compacted in place: readIndex visits every entry, writeIndex marks the next
        // kept slot, and a merged chunk is dropped simply by not advancing writeIndex.
        int writeIndex=0;
        for (int readIndex=0; readIndex < chunkList.size(); readIndex += 1) {
            MediaSegment currentChunk=(MediaSegment) chunkList.get(readIndex);
            String cacheKey=cacheKeyFactory.getLabel(currentChunk.spec);

            Integer index=(Integer) lastChunkIndexByCacheKey.get(cacheKey);

            MediaSegment previousMergedChunk;
            if(index==null)
            {
                previousMergedChunk=null;
            }else
            {
                previousMergedChunk=(MediaSegment) chunkList.get(index);
            }

            if (previousMergedChunk != null) {
                long previousStart = previousMergedChunk.startTime;
                // A chunk can join only if it starts within maxMergedPeriodDurationUs of the kept
                // chunk's start; with the 20 000 000 limit, a chunk at 25 000 000 may join one
                // kept at 10 000 000.
                if (currentChunk.startTime <= previousStart + maxMergedPeriodDurationUs) {
                    ResourceSpec prevSpec = previousMergedChunk.spec;
                    ResourceSpec newSpec = currentChunk.spec;
                    boolean sameUri = prevSpec.uri.equals(newSpec.uri);
                    long prevLength = prevSpec.length;
                    // The byte ranges must touch exactly and uri, key, flags, method and headers
                    // must all match; a kept chunk of unknown length (-1) never absorbs another.
                    if (sameUri && prevLength != -1L
                            && (prevSpec.position + prevLength == newSpec.position && Util.areEqual(prevSpec.key, newSpec.key)
                            && prevSpec.flags == newSpec.flags && prevSpec.method == newSpec.method && prevSpec.headers.equals(newSpec.headers))) {
                        long newLength = newSpec.length;
                        // The merged length adds both lengths, or is -1 when the new chunk's
                        // length is unknown; a kept chunk at 0 with length 100 and a next one at
                        // 100 with length 50 give length 150.
                        ResourceSpec mergedDataSpec = prevSpec.slice(0L, newLength == -1L ? -1L : prevLength + newLength);
                        // The merged chunk replaces the kept one at its index and keeps its start
                        // time, and continue skips storing the current chunk.
                        chunkList.set(index, new MediaSegment(previousStart, mergedDataSpec));
                        continue;
                    }
                }
            }
            lastChunkIndexByCacheKey.put(cacheKey, writeIndex);
            chunkList.set(writeIndex, currentChunk);
            writeIndex++;
        }
        // Drops the leftover tail after compaction, so the list holds only kept and merged chunks.
        Util.removeRange(chunkList, writeIndex, chunkList.size());
    }

    @Override
    public final void download(DownloadProgressListener progressListener) {
        try {
            ArrayDeque pendingTasks = new ArrayDeque();
            ArrayDeque recycledTasks = new ArrayDeque();
            // Declared outside the inner try so the catch block can use it as its cancel index.
            int i = 0;
            try {
                CachedSource cacheWriteDataSource = cacheDataSourceFactory.createDataSource();
                ResourceSpec dataSpec = this.dataSpec;
                // With removing false the manifest load runs on the executor as a tracked task, so
                // cancel can reach it.
                StreamManifest rootManifest = (StreamManifest) runTask(new ManifestLoadTask(this, cacheWriteDataSource, dataSpec), false);

                // An empty key list keeps the whole manifest.
                StreamManifest manifest = !streamKeys.isEmpty() ? (StreamManifest) rootManifest.filter(streamKeys) : rootManifest;

                List chunkIndices = loadChunks(cacheWriteDataSource, manifest, false);

                // mergeAdjacentChunks compares each chunk only with the last kept chunk for its
                // key, so it depends on this sorted order.
                Collections.sort(chunkIndices);
                mergeAdjacentChunks(chunkIndices, cacheKeyFactory, timeoutUs);
                int totalSegments = chunkIndices.size();
                long contentLength = 0L;
                long bytesDownloaded = 0L;
                int segmentsDownloaded = 0;
                // Walks backward so that remove(j) never shifts an entry still to be visited.
                for (int j = chunkIndices.size() - 1; j >= 0; j--) {

                    ResourceSpec dataSpecJ = ((MediaSegment) chunkIndices.get(j)).spec;

                    String cacheKeyJ = cacheKeyFactory.getLabel(dataSpecJ);

                    // -1 marks an unknown length
                    long lengthJ = dataSpecJ.length;
                    if (lengthJ == -1L) {
                        // For an unknown length the remainder is derived from the cached content
                        // length; a 1000-byte resource read from position 400 leaves 600, and if
                        // the content length is unknown too the length stays -1.
                        long resourceLength = ContentMetadata.getContentLength(((CastLogger) cache).getMetadata(cacheKeyJ));

                        if (resourceLength != -1L) {
                            lengthJ = resourceLength - dataSpecJ.position;
                        }
                    }

                    long cachedLength = ((CastLogger) cache).getCachedBytes(dataSpecJ.position, cacheKeyJ, lengthJ);
                    bytesDownloaded += cachedLength;
                    if (lengthJ != -1L) {
                        // A fully cached chunk counts as done and leaves the work list, and its
                        // length still counts toward the total.
                        if (lengthJ == cachedLength) {
                            segmentsDownloaded++;
                            chunkIndices.remove(j);
                        }
                        if (contentLength != -1L) {
                            contentLength += lengthJ;
                        }
                    } else {
                        // One chunk of unknown length makes the whole content length -1, and the
                        // check above keeps it -1 for the rest of the loop.
                        contentLength = -1L;
                    }
                }

                // Progress starts from the bytes and segments already in the cache; with no
                // listener no tracker is made.
                ProgressTracker progressNotifier =
                        progressListener != null ? new ProgressTracker(progressListener, contentLength, totalSegments,
                                bytesDownloaded, segmentsDownloaded) : null;

                pendingTasks.addAll(chunkIndices);

                while (!canceled && !pendingTasks.isEmpty()) {
                    CachedSource dataSourceI;

                    byte[] temporaryBuffer;

                    // The data source and 128 KiB buffer of a finished task are reused when one is
                    // available; otherwise new ones are made.
                    if (!recycledTasks.isEmpty()) {
                        SegmentTask recycledTaskI = (SegmentTask) recycledTasks.removeFirst();
                        dataSourceI = recycledTaskI.dataSource;
                        temporaryBuffer = recycledTaskI.buffer;
                    } else {
                        dataSourceI = cacheDataSourceFactory.createDataSource();
                        temporaryBuffer = new byte[131072];
                    }

                    MediaSegment chunkI = (MediaSegment) pendingTasks.removeFirst();
                    CancellableTask taskI =
                            new SegmentTask(
                                    chunkI,
                                    dataSourceI,
                                    progressNotifier,
                                    temporaryBuffer);
                    // The task is tracked before it is executed, so a cancel that arrives while it
                    // runs can reach it; after a cancel, addTask throws InterruptedException
                    // instead.
                    addTask(taskI);
                    executor.execute(taskI);
                    // Backward again so removeTask(j) does not shift unvisited entries; finished
                    // tasks are collected, and once the queue is empty every remaining task is
                    // waited on through get.
                    for (int j = activeTasks.size() - 1; j >= 0; j--) {
                        CancellableTask activeTaskJ = (SegmentTask) activeTasks.get(j);

                        if (pendingTasks.isEmpty() || activeTaskJ.isDone()) {
                            try {
                                // get rethrows a task failure as ExecutionException; an
                                // IOException cause is thrown as it is, and any other cause is
                                // thrown directly.
                                activeTaskJ.get();

                                removeTask(j);
                                // Kept so the next chunk can take over this task's data source and
                                // buffer.
                                recycledTasks.addLast(activeTaskJ);
                            } catch (ExecutionException e) {
                                Throwable cause = e.getCause();
                                if (cause instanceof IOException) {
                                    throw (IOException) cause;
                                }

                                throw cause;
                            }
                        }
                    }
                    // Wait on the task's signal before queuing the next chunk
                    taskI.startSignal.block();
                }
            } catch (Throwable throwable) {
                // On any failure, every active task is asked to cancel, then each is awaited and
                // removed from the back before the failure is rethrown.
                for (; i < activeTasks.size(); i += 1) {
                    ((CancellableTask) activeTasks.get(i)).cancel(true);
                }

                for (int archiveIndex = activeTasks.size() - 1; archiveIndex >= 0; archiveIndex -= 1) {
                    ((CancellableTask) activeTasks.get(archiveIndex)).awaitCompletion();
                    removeTask(archiveIndex);
                }

                throw throwable;

            }


            // After the loop ends, by finishing or by cancel, leftover tasks are cancelled,
            // awaited and removed the same way, leaving activeTasks empty.
            for (int j = 0; j < activeTasks.size(); j++) {

                    CancellableTask activeTaskJ = (CancellableTask) activeTasks.get(j);
                    activeTaskJ.cancel(true);

            }
            for (int j = activeTasks.size() - 1; j >= 0; j--){
                ((CancellableTask) activeTasks.get(j)).awaitCompletion();

                removeTask(j);

            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves download unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * The canceled check and the add share the lock that cancel takes, so a task either is added
     * before cancel walks the list or is refused with InterruptedException.
     */
    public final void addTask(CancellableTask task) throws InterruptedException {
       synchronized (activeTasks) {

           if (canceled) {
               throw new InterruptedException();

           }
           activeTasks.add(task);
       }
    }

    /**
     * With removing true the task runs on the calling thread, is never tracked and ignores
     * canceled; otherwise it runs on the executor while tracked, and a canceled downloader refuses
     * it with InterruptedException.
     */
    public final Object runTask(CancellableTask task, boolean removing) throws IOException,
            InterruptedException,
            ExecutionException {
        if (removing) {
            task.run();

            try {
                Object result=task.get();

                return result;
            } catch (ExecutionException exception) {
                Throwable cause=exception.getCause();

                if (cause instanceof IOException) {

                    throw (IOException) cause;

                }
                // A cause other than IOException leaves still wrapped in the ExecutionException.
                throw exception;
            }
        }

        if (!canceled) {
            addTask(task);
            executor.execute(task);
            try {
                Object result = task.get();

                return result;
            } catch (ExecutionException exception) {
                Throwable cause=exception.getCause();

                if (cause instanceof IOException) {

                    throw (IOException) cause;

                }
                throw exception;
            } finally {
                // Runs whether get returned or threw, so the task is awaited before it is taken
                // out of activeTasks.
                task.awaitCompletion();
                removeTaskInstance(task);
            }
        } else {
            throw new InterruptedException();
        }
    }

   @Override
    public final void cancel() {
       synchronized (activeTasks) {
           // Setting the flag under the lock means no addTask can register a task after this loop
           // has run.
           canceled = true;
           for (int i = 0; i < activeTasks.size(); i++) {
               ((CancellableTask) activeTasks.get(i)).cancel(true);
           }
       }
   }

   public final void removeTask(int taskIndex) {

       synchronized (activeTasks) {

           activeTasks.remove(taskIndex);
       }

   }

   /**
    * ArrayList.remove(Object) drops the first entry equal to the task and does nothing if none is
    * found.
    */
   public final void removeTaskInstance(CancellableTask task) {

       synchronized (activeTasks) {
           activeTasks.remove(task);
       }
   }


    @Override
    public final void remove() {
        BundleDispatcher cacheKeyFactory = this.cacheKeyFactory;
        MediaCache localCache = this.cache;

        ResourceSpec dataSpec = this.dataSpec;

        CachedSource dataSource = this.cacheDataSourceFactory.createDataSourceWith(null, 1, -1000);

        try {
            // removing true runs the load on this thread, so removal still works after cancel.
            StreamManifest manifest=(StreamManifest) runTask(new ManifestLoadTask(this, dataSource, dataSpec), true);

            List chunks=this.loadChunks(dataSource, manifest, true);

            for (int i=0; i < chunks.size(); i += 1) {
               String cacheKey=cacheKeyFactory.getLabel(((MediaSegment)chunks.get(i)).spec);

                ((CastLogger)localCache).removeResource(cacheKey);
            }

        } catch (InterruptedException ignored) {
            // Restores the interrupt flag, which catching the exception cleared, so callers can
            // still see it.
            Thread.currentThread().interrupt();
        } catch (Exception ignored) {
            // Removal continues with the manifest entry below
        } finally {

            // The manifest's own entry is removed in finally, even when loading the manifest or
            // its chunks failed.
            String key=cacheKeyFactory.getLabel(dataSpec);
            ((CastLogger)localCache).removeResource(key);

        }
    }

    /**
     * removing is true when called from remove and false when called from download.
     */
    public abstract ArrayList loadChunks(CachedSource dataSource, StreamManifest manifest, boolean removing) throws IOException, InterruptedException, ExecutionException;

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
