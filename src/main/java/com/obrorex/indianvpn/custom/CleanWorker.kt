/*
 * WorkManager worker that deletes the app's internal cache directory and every external cache
 * directory. It reports success, or it logs the error and reports failure if an exception is
 * thrown.
 */
package com.obrorex.indianvpn.custom

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import timber.log.Timber

class CleanWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): ListenableWorker.Result {
        return try {
            // deleteRecursively returns false instead of throwing when some files remain, so a
            // partial delete still reports success.
            appContext.cacheDir.deleteRecursively()
            for (dir in appContext.getExternalCacheDirs()) {
                // Entries can be null when a storage volume is unavailable.
                dir?.deleteRecursively()
            }
            ListenableWorker.Result.Success()
        } catch (e: Exception) {
            Timber.e(e)
            ListenableWorker.Result.Failure()
        }
    }
}
