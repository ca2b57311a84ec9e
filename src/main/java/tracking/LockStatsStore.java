/*
 * Loads three lock totals once into public fields on first getInstance; callers change the fields,
 * and later preference changes are not read back.
 */
package tracking;

import com.blankj.utilcode.util.SPUtils;

/** Lock totals over all runs, kept in the "lockStats" preferences; the executor writes them back. */
public class LockStatsStore {

    public static LockStatsStore instance;

    public SPUtils spUtils = SPUtils.getInstance("lockStats");
    public int totalForceExitCount = spUtils.getInt("total_force_exit_count", 0);
    public int totalLockCount = spUtils.getInt("total_lock_count", 0);
    /**
     * Each value defaults to 0 when its key is missing.
     */
    public long totalLockDuration = spUtils.getLong("total_lock_duration", 0);

    public static synchronized LockStatsStore getInstance() {
        if (instance == null) {
            instance = new LockStatsStore();
        }
        return instance;
    }
}
