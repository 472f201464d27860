/*
 * Prints ASM's text listing of the class file named by the first argument to standard output, or
 * reports on standard error when no argument is given.
 */
package com.tencent.mm.androidcov.util;

import java.io.FileInputStream;
import java.io.PrintWriter;

import org.objectweb.asm.util.TraceClassVisitor;

import org.objectweb.asm.ClassReader;

public class Trace {
	public static void main(String[] args) throws Exception {
		if (1 > args.length) {
			System.err.println("No arguments.");

			return;
		}

		FileInputStream input = new FileInputStream(
				args[0]);

		new ClassReader(input).accept(new TraceClassVisitor(
				new PrintWriter(System.out)), 0);
	}
}
