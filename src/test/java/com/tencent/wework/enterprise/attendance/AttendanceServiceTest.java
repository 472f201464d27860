package com.tencent.wework.enterprise.attendance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.AttendanceServiceProvider;

/** The attendance service the conversation list asks through MK.service tells the attendance assistant by its app id. */
public class AttendanceServiceTest {

    @Test
    public void onlyTheAttendanceAppIdIsAnAttendanceMessage() {
        assertTrue(AttendanceServiceProvider.getAttendanceService().isAttendanceMessage(10011L));
        assertFalse(AttendanceServiceProvider.getAttendanceService().isAttendanceMessage(10017L));
    }
}
