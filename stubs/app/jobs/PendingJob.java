// Stand-in for an outside SDK's pending job (not served).
package app.jobs;

public class PendingJob {
    public final Runnable job;

    public PendingJob(Runnable job) {
        this.job = job;
    }

    public static void execute(PendingJob pendingJob) {
        pendingJob.job.run();
    }
}
