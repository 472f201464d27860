/*
 * A ClassCastException subtype that only carries a message string.
 */
package com.tencent.wework.msg.model.contact

class SafeClassCastException : ClassCastException {

    constructor(str: String) : super(str)
}
