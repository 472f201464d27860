/*
 * Stand-in for the chat app's "vending" step type (a library that can't be had): one step of a
 * pipeline, from its input to its result (the result's type comes first).
 */
package com.tencent.mm.vending.functional;

public interface Functional<R, T> {
    R call(T input);
}
