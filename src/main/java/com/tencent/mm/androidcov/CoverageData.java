/*
 * Records which instrumented lines and method calls run, buffers them in static collections, and
 * lets background daemon threads append them to files. saveLineIncremental marks a slot in
 * lineFlag so each position is queued once into addLineList. NewLineCovDumpCoverageThread, started
 * when the class loads, drains that queue every 100 ms into covOut grouped by class, and dumpData
 * appends the batch under a file lock. saveMethodName allows at most 10 events per key per second
 * and queues timestamped lines in newChain, which NewChainDumpCoverageThread can move into
 * chainOut and write through dumpChain. The first version string seen by each save method fixes
 * revision and nowPkgVersion.
 */
package com.tencent.mm.androidcov;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class CoverageData {
	private static final Map<String, Set<Integer>> newLineCov = new HashMap();
	/**
	 * Hand-off queue between instrumented threads and the line dump thread; being a blocking
	 * queue, it takes concurrent add and remove.
	 */
	private static final LinkedBlockingQueue<CovInfo> addLineList = new LinkedBlockingQueue();
	/**
	 * Lines waiting to be written, keyed by class name; it is cleared after each dump, so every
	 * batch holds only lines queued since the last one.
	 */
	private static final Map<String, Set<Integer>> covOut = new HashMap();
	public static final ConcurrentLinkedQueue<String> newChain = new ConcurrentLinkedQueue();
	private static final ArrayList<String> chainOut = new ArrayList();
	private static final ArrayList<String> logOut = new ArrayList();
	/**
	 * Per-second call counts keyed by second plus event string. dumpChain clears it when the chain
	 * file is missing, and SingleChainWriter clears it when it opens a new file.
	 */
	public static Map<String, Integer> allChain = new ConcurrentHashMap();
	/**
	 * Indexed by the pos argument of saveLineIncremental, so pos must lie in 0..29,999,999. A set
	 * flag is never reset, so each position is queued at most once per process.
	 */
	private static boolean[] lineFlag = new boolean[30000000];
	private static String revision = null;
	private static String stackTrace = "";
	private static int start = 0;
	/**
	 * Each output path can be overridden with the matching system property, read once when the
	 * class loads.
	 */
	private static String covFilePath = System.getProperty(
			"covfile",
			"/sdcard/Android/data/com.tencent.weworkenterprise/files/tencent/LocalWeixinWork/com.tencent.weworkenterprise/weworklocal_cov.txt");
	private static String chainFilePath = System.getProperty(
			"chainfile",
			"/sdcard/Android/data/com.tencent.weworkenterprise/files/tencent/LocalWeixinWork/com.tencent.weworkenterprise/weworklocal_chain.txt");
	private static String covlogFilePath = System.getProperty(
			"covlogfile",
			"/sdcard/Android/data/com.tencent.weworkenterprise/files/tencent/LocalWeixinWork/com.tencent.weworkenterprise/covlogfile.txt");
	public static String nowPkgVersion = "";

	static {
		// A daemon thread does not keep the VM alive, so the shutdown hook's short sleep is the
		// only grace period the last batch gets.
		Thread thread = new NewLineCovDumpCoverageThread();
		thread.setDaemon(true);
		thread.start();
		ChainDumpCoverageSegmentThread.initInstance();
		// Give the dump threads a short moment before the VM exits.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				try {
					Thread.sleep(150L);
				} catch (InterruptedException e) {
				}
			}
		});
	}

	public static class DumpStackThread extends Thread {
		  private Thread mCurrentThread;
		  public DumpStackThread(Thread thread){
		    mCurrentThread = thread;
		  }
		  /**
		   * Spins without pause, storing the class name of frame 1 of the watched thread's stack
		   * into stackTrace.
		   */
		  public void run(){
		    while(true) {
		      String temp = this.mCurrentThread.getStackTrace()[1].getClassName();	
		      stackTrace = temp;
		    }
		  }
	}
	
	public static class LogOutDumpCoverageThread extends Thread {
		private int counter = 0;

		public void run() {
			for (;;) {
				try {
					sleep(100L);
				} catch (InterruptedException e) {
				}

				synchronized (CoverageData.logOut) {
					// The counter == 0 test forces one dump even with nothing logged, so dumpLog
					// creates the log file on the first pass.
					if (CoverageData.logOut.size() > 0 || this.counter == 0) {
						CoverageData.dumpLog(CoverageData.covlogFilePath,
								Boolean.valueOf(true));
						CoverageData.logOut.clear();
						this.counter += 1;
					}
				}
			}
		}
	}

	public static class NewChainDumpCoverageThread extends Thread {
		public void run() {
			for (;;) {
				try {
					sleep(100L);
				} catch (InterruptedException e) {
				}

				// Reading the size first limits the drain to events present now, so busy producers
				// cannot keep the loop from reaching the dump.
				int len = CoverageData.newChain.size();

				for (int i = 0; i < len; i++) {
					CoverageData.chainOut.add(CoverageData.newChain.remove());
				}
				if (CoverageData.chainOut.size() > 0) {
					CoverageData.dumpChain(CoverageData.chainFilePath, Boolean.valueOf(true));

					CoverageData.chainOut.clear();
				}
			}
		}
	}

	public static class NewLineCovDumpCoverageThread extends Thread {
		public void run() {
			for (;;) {
				try {
					sleep(100L);
				} catch (InterruptedException e) {
				}

				// Same bounded drain as the chain thread, here merging each CovInfo into the
				// per-class line set.
				int len = CoverageData.addLineList.size();

				for (int i = 0; i < len; i++) {
					CovInfo c = (CovInfo) CoverageData.addLineList.remove();

					if (c != null) {
						String clz = c.classname;

						if (CoverageData.covOut.containsKey(clz)) {
							Set st = (Set) CoverageData.covOut.get(clz);

							if (!st.contains(c.line)) {
								((Set) CoverageData.covOut.get(clz)).add(
										c.line);
							}
						} else {
							Set st = new HashSet();

							st.add(c.line);
							CoverageData.covOut.put(clz, st);
						}
					}
				}

				// Nothing is written in a round where no new line arrived.
				if (CoverageData.covOut.size() > 0) {
					long time = System.currentTimeMillis();

					CoverageData.dumpData(CoverageData.covFilePath, CoverageData.revision);
					CoverageData.covOut.clear();

					time = System.currentTimeMillis();
				}
			}
		}
	}

	/**
	 * Writes each buffered chain string as its own line. If opening the writer throws, the
	 * exception is dropped and the caller still clears chainOut, so that batch is lost.
	 */
	public static void dumpChain(String file, Boolean append) {
		try {
			if (!new File(file).exists()) {
				allChain.clear();
			}

			PrintWriter out = new PrintWriter(new BufferedWriter(
					new FileWriter(file, append.booleanValue())));

			Iterator iterator = chainOut.iterator();

			while (iterator.hasNext()) {
				String str = (String) iterator.next();

				out.print(str + "\n");
			}

			out.flush();
			out.close();
		} catch (IOException e) {
		}
	}

	private static void dumpData(String file, String revision) {
		FileChannel fChannel = null;
		FileLock fLock = null;

		try {
			fChannel = new FileOutputStream(file, true).getChannel();
			// Blocks until this process holds an exclusive lock on the whole file, so records from
			// processes that take the same lock cannot interleave.
			fLock = fChannel.lock();

			for (Map.Entry entries : covOut.entrySet()) {
				byte[] e3 = (revision + "\t" + (String) entries.getKey() + "\t")
						.getBytes();
				fChannel.write(ByteBuffer.wrap(e3));

				Iterator iterator = ((Set) entries.getValue()).iterator();

				while (iterator.hasNext()) {
					int linenum = ((Integer) iterator.next()).intValue();

					byte[] e1 = (linenum + ",").getBytes();

					fChannel.write(ByteBuffer.wrap(e1));
				}

				byte[] e2 = "\n".getBytes();
				fChannel.write(ByteBuffer.wrap(e2));
			}
		} catch (FileNotFoundException e) {
			try {
				if (fLock != null)
					fLock.release();
			} catch (IOException e1) {
			}
			if (fChannel == null)
				return;
			try {
				fChannel.close();
			} catch (IOException e1) {
			}
		} catch (UnsupportedEncodingException e) {
			try {
				if (fLock != null)
					fLock.release();
			} catch (IOException e1) {
			}
			if (fChannel == null)
				return;
			try {
				fChannel.close();
			} catch (IOException e1) {
			}
		} catch (IOException e) {
			try {
				if (fLock != null)
					fLock.release();
			} catch (IOException e1) {
			}
			if (fChannel == null)
				return;
			try {
				fChannel.close();
			} catch (IOException e1) {
			}
		} finally {
		  
			try {
				if (fLock != null)
					fLock.release();
			} catch (IOException e) {
			}
			if (fChannel != null) {
				try {
					fChannel.close();
				} catch (IOException e) {
				}
			}
		}
		
	}

	/**
	 * Creates the file if needed, appends every buffered log line, then empties logOut. Its only
	 * caller in this class holds the logOut monitor.
	 */
	public static void dumpLog(String file, Boolean append) {
		try {
			File f = new File(file);

			if (!f.exists()) {
				f.createNewFile();
			}

			PrintWriter out = new PrintWriter(new BufferedWriter(
					new FileWriter(file, append.booleanValue())));

			Iterator iterator = logOut.iterator();

			while (iterator.hasNext()) {
				String str = (String) iterator.next();

				out.print(str + "\n");
			}

			out.flush();
			out.close();
			logOut.clear();
		} catch (IOException e) {
		}
	}

	/**
	 * Example: the first call with pos 5 sets the flag and queues CovInfo(-1, classname, line);
	 * later calls with pos 5 return at once, whatever class or line they pass.
	 */
	public static void saveLineIncremental(int pos, String classname, int line,
			String version) {
		if (!lineFlag[pos]) {
			lineFlag[pos] = true;

			if (revision == null) {
				revision = version;
			}

			CovInfo covInfo = new CovInfo( -1, classname, line);
			CoverageData.addLineList.add(covInfo);
		}
	}

	/**
	 * Example: str "A.b" at 5000 ms gives key "5A.b". The first ten calls in that second queue
	 * "5000 main A.b" on thread main, and the eleventh returns early. A new second starts a new
	 * key.
	 */
	public static void saveMethodName(String str, String pkgVersion) {
		long time = System.currentTimeMillis();
		long sec = time / 1000L;
		String key = sec + str;

		Integer val = (Integer) allChain.get(key);

		if (val == null)
			allChain.put(key, Integer.valueOf(1));
		else if (val.intValue() < 10)
			allChain.put(key, Integer.valueOf(val.intValue() + 1));
		else {
			return;
		}
		String name = Thread.currentThread().getName();
		// Kept only while the field still holds its initial empty string; SingleChainWriter writes
		// it into each new chain file's header.
		if (nowPkgVersion == ""){
			nowPkgVersion = pkgVersion;
		}
		newChain.add(String.valueOf(time) + " " + name + " " + str);
	}
}
