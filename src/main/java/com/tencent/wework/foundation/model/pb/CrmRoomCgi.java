package com.tencent.wework.foundation.model.pb;

/**
 * The customer groups' service messages: the de-duplication records' page answer, which
 * unnamed.DeduplicationRecordListRsp holds; none of its fields are read here.
 */
public interface CrmRoomCgi {

    final class GetDeduplicationDataByPageRsp extends FieldlessMessageNano {
    }
}
