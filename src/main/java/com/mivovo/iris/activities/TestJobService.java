package com.mivovo.iris.activities;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

/**
 * Job that logs a line and asks MyStartServiceReceiver to schedule the next job.
 */
public class TestJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("Test","Test");
        MyStartServiceReceiver.scheduleJob(getApplicationContext());
        // The work is done by now, so the job is not left running.
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        // Asks the system to reschedule the job when it is stopped.
        return true;
    }

}
