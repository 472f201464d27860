package com.tencent.wework.foundation.model.pb;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The home-school service's course reminder messages (NewHomeSchoolRpcService). The Java side only
 * hands them over the channel, so none of their fields are read here: each keeps no field and skips
 * what it reads.
 */
public interface NewHomeSchoolCgi {

    /** A message of the course reminder calls. */
    abstract class CourseRemindMessage extends MessageNano {
        CourseRemindMessage() {
            cachedSize = -1;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    final class CreateCourseRemindReq extends CourseRemindMessage {
    }

    final class CreateCourseRemindRsp extends CourseRemindMessage {
    }

    final class GetCourseRemindDetailReq extends CourseRemindMessage {
    }

    final class GetCourseRemindDetailRsp extends CourseRemindMessage {
    }

    final class ModCourseRemindReq extends CourseRemindMessage {
    }

    final class ModCourseRemindRsp extends CourseRemindMessage {
    }

    final class SetCourseRemindSwitchReq extends CourseRemindMessage {
    }

    final class SetCourseRemindSwitchRsp extends CourseRemindMessage {
    }
}
