package tracking;

import util.SpHelper;

/** Lock totals over all runs, kept in the "lockStats" preferences; the executor writes them back. */
public class LockStatsStore {

    public static LockStatsStore instance;

    public SpHelper spHelper = SpHelper.get("lockStats");
    public int totalForceExitCount = spHelper.sp.getInt("total_force_exit_count", 0);
    public int totalLockCount = spHelper.sp.getInt("total_lock_count", 0);
    public long totalLockDuration = spHelper.sp.getLong("total_lock_duration", 0);

    public static synchronized LockStatsStore getInstance() {
        if (instance == null) {
            instance = new LockStatsStore();
        }
        return instance;
    }
}
