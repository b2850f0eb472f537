/*
 * Runs as a scheduled Android job: when the network is up and the offline store holds queued
 * requests, it asks OfflineDataHelper to sync them to the server, and otherwise it ends the job
 * without asking for a reschedule.
 */
package com.mivovo.iris.activities;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import com.mivovo.iris.offline.OfflineDataHelper;
import com.mivovo.iris.utils.NetworkUtil;

public class MyJobScheduler extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("Data of Lord","onStartJob");
        if (NetworkUtil.isNetworkAvailable(MyJobScheduler.this)) {
            Log.d("JobScheduler", "JobScheduler True");
            OfflineDataHelper offlineDataHelper = new OfflineDataHelper(MyJobScheduler.this);
            if (offlineDataHelper.getTotalOfflineRequests() > 0) {
                offlineDataHelper.syncToServer();
            } else {
                jobFinished(params, false);
            }
        } else {
            Log.d("JobScheduler", "JobScheduler True");
        }
        // Returning false tells the framework that no work for this job is still running once this
        // method returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.d("Data of Lord","onStopJob");
        return false;
    }
}
