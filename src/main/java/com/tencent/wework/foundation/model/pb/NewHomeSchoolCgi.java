package com.tencent.wework.foundation.model.pb;

/**
 * The home-school service's course reminder messages (NewHomeSchoolRpcService). The Java side only
 * hands them over the channel, so none of their fields are read here: each keeps no field and skips
 * what it reads.
 */
public interface NewHomeSchoolCgi {

    final class CreateCourseRemindReq extends FieldlessMessageNano {
    }

    final class CreateCourseRemindRsp extends FieldlessMessageNano {
    }

    final class GetCourseRemindDetailReq extends FieldlessMessageNano {
    }

    final class GetCourseRemindDetailRsp extends FieldlessMessageNano {
    }

    final class ModCourseRemindReq extends FieldlessMessageNano {
    }

    final class ModCourseRemindRsp extends FieldlessMessageNano {
    }

    final class SetCourseRemindSwitchReq extends FieldlessMessageNano {
    }

    final class SetCourseRemindSwitchRsp extends FieldlessMessageNano {
    }
}
