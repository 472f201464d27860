package com.tencent.qqmail.protocol.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CalendarAccount;
import unnamed.CalendarEvent;
import unnamed.ProtocolResult;

/**
 * The CalDAV client against a calendar server on this machine: the calendar list keeps the calendars
 * that hold events, and the event list reads each event's iCalendar data.
 */
@RunWith(RobolectricTestRunner.class)
public class CalDavCalendarSyncTest {
    private static final String FOLDERS = "<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\">"
            + "<d:response><d:href>/cal/ann/</d:href><d:propstat><d:prop><d:displayname>Ann</d:displayname><d:resourcetype><d:collection/></d:resourcetype></d:prop>"
            + "<d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"
            + "<d:response><d:href>/cal/ann/work/</d:href><d:propstat><d:prop><d:displayname>Work</d:displayname>"
            + "<d:resourcetype><d:collection/><c:calendar/></d:resourcetype><c:supported-calendar-component-set><c:comp name=\"VEVENT\"/></c:supported-calendar-component-set>"
            + "</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>"
            + "<d:response><d:href>/cal/ann/tasks/</d:href><d:propstat><d:prop><d:displayname>Tasks</d:displayname>"
            + "<d:resourcetype><d:collection/><c:calendar/></d:resourcetype><c:supported-calendar-component-set><c:comp name=\"VTODO\"/></c:supported-calendar-component-set>"
            + "</d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response></d:multistatus>";
    private static final String EVENTS = "<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\">"
            + "<d:response><d:href>/cal/ann/work/r1.ics</d:href><d:propstat><d:prop><d:getetag>\"e1\"</d:getetag><c:calendar-data>"
            + "BEGIN:VCALENDAR\nBEGIN:VEVENT\nUID:r1\nSUMMARY:Design review\\, room 4\nDTSTART:20260105T090000Z\nDTEND:20260105T100000Z\nEND:VEVENT\nEND:VCALENDAR\n"
            + "</c:calendar-data></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response></d:multistatus>";

    @Test
    public void theCalendarListKeepsEventCalendarsAndTheEventListReadsEachEvent() throws Exception {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        List<String> asked = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cal/", exchange -> {
            asked.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = ("PROPFIND".equals(exchange.getRequestMethod()) ? FOLDERS : EVENTS).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(207, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            CalendarAccount account = new CalendarAccount();
            account.accountId = 4;
            account.host = "127.0.0.1:" + server.getAddress().getPort();
            account.userName = "ann";
            account.password = "pw";
            account.calDavInfo.calendarHomeSet = "/cal/ann/";
            LinkedBlockingQueue<ProtocolResult> results = new LinkedBlockingQueue<>();

            CaldavService.getInstance().loadFolderList(account, results::add);
            ProtocolResult folders = results.poll(20, TimeUnit.SECONDS);
            assertNotNull(folders);
            assertEquals(0, folders.code);
            assertEquals(1, folders.calDavData.folders.size());
            assertEquals("/cal/ann/work/", folders.calDavData.folders.get(0).href);

            account.calDavInfo.calendarPath = folders.calDavData.folders.get(0).href;
            account.calDavInfo.fetchCalendarData = true;
            CaldavService.getInstance().loadCalendarEventList(account, results::add);
            ProtocolResult events = results.poll(20, TimeUnit.SECONDS);
            assertNotNull(events);
            assertEquals(1, events.calDavData.events.size());
            assertEquals("Design review, room 4", events.calDavData.events.get(0).getSubject());
            assertEquals(1767603600000L, events.calDavData.events.get(0).getStartTime());
            assertEquals("\"e1\"", events.calDavData.events.get(0).getEtag());
            assertEquals("PROPFIND /cal/ann/ Basic YW5uOnB3", asked.get(0));
            assertEquals("REPORT /cal/ann/work/ Basic YW5uOnB3", asked.get(1));
        } finally {
            server.stop(0);
        }
    }
    @Test
    public void anEventReminderLeavesTheEventSubjectAndBody() {
        String ics = "BEGIN:VCALENDAR\nBEGIN:VEVENT\nUID:r2\nSUMMARY:Budget\nDESCRIPTION:Q3 figures\n"
                + "BEGIN:VALARM\nACTION:DISPLAY\nSUMMARY:Reminder\nDESCRIPTION:Starts soon\nEND:VALARM\n"
                + "LOCATION:Room 2\nEND:VEVENT\nEND:VCALENDAR\n";
        CalendarEvent event = ICalendarResolver.parseICS(4, ics);
        assertNotNull(event);
        assertEquals("Budget", event.getSubject());
        assertEquals("Q3 figures", event.getBody());
        assertEquals("Room 2", event.getLocation());
    }
    @Test
    public void hrefsPastTheBatchSizeAreLoadedAndJoinTheFirstBatchsEvents() throws Exception {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cal/", exchange -> {
            Matcher href = Pattern.compile(">(/cal/[^<]+)</A:href>").matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            StringBuilder answer = new StringBuilder("<?xml version=\"1.0\"?><d:multistatus xmlns:d=\"DAV:\" xmlns:c=\"urn:ietf:params:xml:ns:caldav\">");
            while (href.find()) {
                answer.append("<d:response><d:href>").append(href.group(1)).append("</d:href><d:propstat><d:prop><c:calendar-data>")
                        .append("BEGIN:VCALENDAR\nBEGIN:VEVENT\nSUMMARY:Standup\nDTSTART:20260105T090000Z\nEND:VEVENT\nEND:VCALENDAR\n")
                        .append("</c:calendar-data></d:prop><d:status>HTTP/1.1 200 OK</d:status></d:propstat></d:response>");
            }
            byte[] body = answer.append("</d:multistatus>").toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(207, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            CalendarAccount account = new CalendarAccount();
            account.host = "127.0.0.1:" + server.getAddress().getPort();
            account.calDavInfo.calendarPath = "/cal/ann/work/";
            account.calDavInfo.batchSize = 2;
            account.calDavInfo.eventHrefs.addAll(Arrays.asList("/cal/ann/work/r1.ics", "/cal/ann/work/r2.ics", "/cal/ann/work/r3.ics"));
            LinkedBlockingQueue<ProtocolResult> results = new LinkedBlockingQueue<>();

            CaldavService.getInstance().loadMultiCalendarEvent(account, results::add);
            ProtocolResult events = results.poll(20, TimeUnit.SECONDS);
            assertNotNull(events);
            assertEquals(0, events.code);
            assertEquals(3, events.calDavData.events.size());
            assertEquals("/cal/ann/work/r3.ics", events.calDavData.events.get(2).getPath());
        } finally {
            server.stop(0);
        }
    }
}
