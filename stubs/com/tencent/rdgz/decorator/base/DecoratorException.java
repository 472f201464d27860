/*
 * Stand-in for the maker's view-decorator library's error (a library that can't be had): what a
 * decorated call may throw.
 */
package com.tencent.rdgz.decorator.base;

public class DecoratorException extends Exception {
    public DecoratorException(String message) {
        super(message);
    }
}
