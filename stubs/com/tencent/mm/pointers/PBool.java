/*
 * Stand-in for the chat app's boolean holder (the maker's utility library).
 */
package com.tencent.mm.pointers;

public class PBool {
    public boolean value;
}
