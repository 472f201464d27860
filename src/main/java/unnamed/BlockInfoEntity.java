package unnamed;

/**
 * One main-thread block as the block monitor's database keeps it (a row of BlockInfoDao): how long
 * it took, where it stood (the summary and the sampled stacks) and when it was recorded.
 */
public class BlockInfoEntity {
    public Long id;
    public long costTime;
    public String stackSummary;
    public String stackTraces;
    public long recordTime;

    public BlockInfoEntity() {
    }

    public BlockInfoEntity(Long id, long costTime, String stackSummary, String stackTraces, long recordTime) {
        this.id = id;
        this.costTime = costTime;
        this.stackSummary = stackSummary;
        this.stackTraces = stackTraces;
        this.recordTime = recordTime;
    }
}
