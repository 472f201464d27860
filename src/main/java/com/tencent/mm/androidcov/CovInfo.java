package com.tencent.mm.androidcov;

/**
 * One covered line of an instrumented class, queued by CoverageData until its writer thread
 * merges it per class.
 */
class CovInfo {
	final int id;
	final String classname;
	final int line;

	CovInfo(int id, String classname, int line) {
		this.id = id;
		this.classname = classname;
		this.line = line;
	}
}
