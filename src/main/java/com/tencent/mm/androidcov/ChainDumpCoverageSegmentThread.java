package com.tencent.mm.androidcov;

/**
 * Writes the call chains that CoverageData queues into the process's own chain files: every
 * 100 ms it drains the queue and hands the chains to SingleChainWriter as one segment. One daemon
 * thread a process, started by initInstance.
 */
class ChainDumpCoverageSegmentThread extends Thread {
	private static ChainDumpCoverageSegmentThread instance;

	static synchronized void initInstance() {
		if (instance == null) {
			instance = new ChainDumpCoverageSegmentThread();
			instance.setDaemon(true);
			instance.start();
		}
	}

	@Override
	public void run() {
		for (;;) {
			try {
				sleep(100L);
			} catch (InterruptedException e) {
			}
			int len = CoverageData.newChain.size();
			if (len == 0) {
				continue;
			}
			StringBuilder segment = new StringBuilder();
			for (int i = 0; i < len; i++) {
				segment.append(CoverageData.newChain.remove()).append('\n');
			}
			SingleChainWriter.writeChainToFile(segment.toString(), len, 0);
		}
	}
}
