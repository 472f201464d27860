/*
 * Abstract repository whose responses are protobuf nano messages.
 */
package com.tencent.wework.common.list.datalist

import com.google.protobuf.nano.MessageNano
import unnamed.Repository

abstract class CacheRepository<REQ, RSP : MessageNano> : Repository<REQ, RSP>
