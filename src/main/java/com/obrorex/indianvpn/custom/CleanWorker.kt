package com.obrorex.indianvpn.custom

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

class CleanWorker(val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    /**
     * One exception fails the whole run, even if some cache dirs were already cleared.
     */
    override fun doWork(): ListenableWorker.Result {
        return try {
            pf.b_2.p(appContext.cacheDir)
            for (dir in appContext.getExternalCacheDirs()) {
                pf.b_2.p(dir)
            }
            ListenableWorker.Result.Success()
        } catch (e: Exception) {
            gh.a_2.a.n(e)
            ListenableWorker.Result.Failure()
        }
    }
}
