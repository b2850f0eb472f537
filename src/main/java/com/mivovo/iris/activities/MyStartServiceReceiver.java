package com.mivovo.iris.activities;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Schedules TestJobService, at boot (BOOT_COMPLETED) and again each time the job runs.
 */
public class MyStartServiceReceiver extends BroadcastReceiver {

    /**
     * The same id lets each new schedule replace a pending one instead of adding a second job.
     */
    private static final int JOB_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every other broadcast is ignored. Only boot schedules from here.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            scheduleJob(context);
        }
    }

    /**
     * Schedules the job to run once, between 15 and 30 minutes from now. The same id replaces a job
     * that is still pending.
     */
    public static void scheduleJob(Context context) {
        ComponentName serviceComponent = new ComponentName(context, TestJobService.class);
        JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, serviceComponent);
        // 15 * 60 * 1000 = 900000 ms. The product fits easily in an int.
        builder.setMinimumLatency(15 * 60 * 1000);
        builder.setOverrideDeadline(30 * 60 * 1000);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // getSystemService may return null. In that case no job is scheduled and nothing is
        // reported.
        if (jobScheduler != null) {
            jobScheduler.schedule(builder.build());
        }
    }
}
