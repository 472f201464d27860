/*
 * A CalDAV client that builds XML or iCalendar request bodies, sends them one at a time on a fixed
 * thread pool through an OkHttp client, parses XML answers with DOM and reports a ProtocolResult
 * to a CalendarCallback. Each public entry point picks an integer request type, and that same
 * number selects the HTTP method, the headers, the media type and the response handler. Discovery
 * is chained: login leads to the principal lookup, then the calendar home set; folder listing,
 * event sync and batched multiget use the paths found there. State is shared through the account's
 * calDavInfo, which the request builders read and several handlers write (principalPath,
 * calendarHomeSet, eventHrefs, syncToken). Everything goes through one eagerly created instance.
 */
package com.tencent.qqmail.protocol.calendar;

import android.os.Build;

import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.qqmail.utilities.qmnetwork.OKHttpClientFactory;
import com.tencent.wework.common.utils.WwUtil;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import unnamed.CalDavFolder;
import unnamed.CalDavResultData;
import unnamed.CalendarAccount;
import unnamed.CalendarEvent;
import unnamed.ProtocolResult;
import unnamed.ResourceIds;
import unnamed.TextHelper;
import unnamed.ThreadConfig;

/**
 * Answers that need a network round trip reach the callback on a pool thread. Some login branches
 * need no request and call back at once on the caller's thread, so a callback can run on either
 * kind of thread.
 */
public class CaldavService
{
    private static final String kNameSpaceDav = "DAV:";
    private static final String kNameSpaceCalDav = "urn:ietf:params:xml:ns:caldav";
    private static final String kNameSpaceIcal = "http://apple.com/ns/ical/";
    private static final String kNameSpaceCs = "http://calendarserver.org/ns/";
    
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    private static final String METHOD_DELETE = "DELETE";
    private static final String METHOD_OPTIONS = "OPTIONS";
    private static final String METHOD_REPORT = "REPORT";
    private static final String METHOD_PROPFIND = "PROPFIND";
    private static final String METHOD_PUT = "PUT";
    private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n";
    
    private static final String TAG = "CaldavService";
    /**
     * Built once when the class is initialised, from the app version name and the OS release. The
     * XML request types and both PUT types send it; types 5, 8 and 12 add only authorization.
     */
    private static final String USER_AGENT = "MailPlugin/Android/" + WwUtil.getVersionName() + "/" + 
            Build.VERSION.RELEASE;
    /**
     * Created when the class loads, so the HTTP client and the executor exist before the first
     * getInstance call; the private constructor leaves getInstance as the only way in.
     */
    private static CaldavService instance = new CaldavService();
    
    /**
     * Shared base client. Each request derives its own client through newBuilder, so a per-account
     * proxy set there does not change this one.
     */
    private OkHttpClient client;
    /**
     * Runs every request body from sendRequest; handlers, and the follow-up requests they chain,
     * run on its threads.
     */
    private ExecutorService executorService;
    /**
     * Shared, namespace-aware factory; sendRequest asks it for a fresh DocumentBuilder for every
     * response instead of sharing one parser between pool threads.
     */
    private DocumentBuilderFactory documentBuilderFactory;
    
    /**
     * Maps request type n to its headers. Depth is 1 for types 0, 3, 4 and 9, which target a
     * collection's members, and 0 for types 1, 2, 10 and 11, which target the resource itself;
     * type 12 sends no Depth. A value of n outside the cases gets only the Connection header, and
     * so no Authorization either.
     */
    private HashMap<String, String> getHeaders(final CalendarAccount account, final int n) {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        switch (n) {
            case 0: {
                hashMap.put("Depth", "1");
                this.addCommonHeader(hashMap);
                this.addOauthHeader(account, hashMap);
                break;
            }
            case 3: {
                hashMap.put("Depth", "1");
                this.addCommonHeader(hashMap);
                this.addOauthHeader(account, hashMap);
                break;
            }
            case 10: {
                hashMap.put("Depth", "0");
                this.addCommonHeader(hashMap);
                this.addOauthHeader(account, hashMap);
                break;
            }
            case 9: {
                hashMap.put("Depth", "1");
                this.addCommonHeader(hashMap);
                this.addOauthHeader(account, hashMap);
                break;
            }
            // Types 1 and 2 add authorization before the common headers, but the keys differ, so
            // the order does not change the resulting map.
            case 1: {
                hashMap.put("Depth", "0");
                this.addOauthHeader(account, hashMap);
                this.addCommonHeader(hashMap);
                break;
            }
            case 2: {
                hashMap.put("Depth", "0");
                this.addOauthHeader(account, hashMap);
                this.addCommonHeader(hashMap);
                break;
            }
            case 11: {
                hashMap.put("Depth", "0");
                this.addCommonHeader(hashMap);
                this.addOauthHeader(account, hashMap);
                break;
            }
            case 4: {
                hashMap.put("Depth", "1");
                this.addCommonHeader(hashMap);
                this.addOauthHeader(account, hashMap);
                break;
            }
            case 12: {
                this.addCommonHeader(hashMap);
                this.addOauthHeader(account, hashMap);
                break;
            }
            // If-None-Match with * asks the server to create the resource only if nothing exists
            // at the path; a server that refuses answers outside 2xx, which sendRequest reports as
            // code 11.
            case 6: {
                hashMap.put("User-Agent", CaldavService.USER_AGENT);
                hashMap.put("If-None-Match", "*");
                hashMap.put("Prefer", "return-minimal");
                hashMap.put("Content-Type", "text/calendar;charset=utf-8");
                this.addOauthHeader(account, hashMap);
                break;
            }
            // If-Match is sent only when the event already has an etag, making the PUT conditional
            // on the server copy being unchanged; without an etag the update overwrites
            // unconditionally.
            case 7: {
                hashMap.put("Prefer", "return-minimal");
                hashMap.put("User-Agent", CaldavService.USER_AGENT);
                hashMap.put("Content-Type", "text/calendar;charset=utf-8");
                if (!TextHelper.isEmpty(account.calDavInfo.event.getEtag())) {
                    hashMap.put("If-Match", account.calDavInfo.event.getEtag());
                }
                this.addOauthHeader(account, hashMap);
                break;
            }
            // GET and DELETE carry only authorization here; the empty body's media type still
            // comes from getMediaType.
            case 5:
            case 8: {
                this.addOauthHeader(account, hashMap);
                break;
            }
        }
        // Added after the switch, so every request type, including an unmatched one, carries it.
        hashMap.put("Connection", "keep-alive");
        return hashMap;
    }
    
    private void addCommonHeader(final HashMap<String, String> hashMap) {
        hashMap.put("Prefer", "return-minimal");
        hashMap.put("User-Agent", CaldavService.USER_AGENT);
        hashMap.put("Content-Type", "application/xml;charset=utf-8");
    }
    
    /**
     * Only one Authorization value is set, chosen in this order: a Bearer token when useOAuth is
     * on and a token exists; otherwise Basic with user name and password when mobileMeToken is
     * empty; otherwise mobileMeToken in its own scheme.
     */
    private void addOauthHeader(final CalendarAccount account, final HashMap<String, String> hashMap) {
        if (account.calDavInfo.useOAuth && !TextHelper.isEmpty(account.calDavInfo.oauthToken)) {
            hashMap.put("Authorization", "Bearer " + account.calDavInfo.oauthToken);
        }
        else if (TextHelper.isEmpty(account.calDavInfo.mobileMeToken) || "null".equals(account.calDavInfo.mobileMeToken)) {
            // Basic credentials are the base64 of userName, a colon and password, encoded by
            // TextHelper over the full byte length of that string.
            final String s = account.userName + ":" + account.password;
            hashMap.put("Authorization", "Basic " + TextHelper.base64(s.getBytes(), s.getBytes().length));
        }
        else {
            hashMap.put("Authorization", "X-MobileMe-AuthToken " + account.calDavInfo.mobileMeToken);
        }
    }
    
    /**
     * Builds the shared client, executor and XML factory once; nothing here touches the network.
     */
    private CaldavService() {
        this.client = OKHttpClientFactory.INSTANCE.createClient();
        final SecurityManager securityManager = System.getSecurityManager();
        final ThreadGroup group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // Core and maximum size are both ThreadConfig.poolSize, and the queue is unbounded, so
        // execute never rejects a task: once every thread is busy, requests wait in FIFO order.
        // The zero keep-alive has no effect because core threads do not time out here.
        this.executorService = new ThreadPoolExecutor(ThreadConfig.poolSize, ThreadConfig.poolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);
            
            @Override
            public Thread newThread(final Runnable runnable) {
                // Threads are named Caldav1, Caldav2 and so on from the atomic counter, run at
                // priority 3, below the normal 5, and are forced non-daemon even when the creating
                // thread is a daemon, since new threads inherit that flag.
                final Thread thread = new Thread(group, runnable, "Caldav" + this.threadNumber.getAndIncrement());
                thread.setPriority(3);
                if (thread.isDaemon()) {
                    thread.setDaemon(false);
                }
                return thread;
            }
        });
        this.documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Required because every lookup below matches getNamespaceURI and getLocalName; a parser
        // that is not namespace-aware leaves both null on elements and no lookup would match.
        this.documentBuilderFactory.setNamespaceAware(true);
        // responses come from remote servers, so external entities must not be resolved
        try {
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            this.documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (ParserConfigurationException ex) {
            // the platform parser does not support these features
        }
    }
    
    /**
     * With a stored sync token this sends a sync-collection REPORT (type 9) whose answer holds
     * only hrefs and etags; without one it sends a calendar-query REPORT (type 4), which can carry
     * event data. Both target calendarPath.
     */
    private void syncFolder(final CalendarAccount account, final CalendarCallback calendarCallback) {
        if (!TextHelper.isEmpty(account.calDavInfo.syncToken)) {
            final byte[] buildGetSync = this.buildGetSync(account);
            this.sendRequest("syncFolder", account, account.calDavInfo.calendarPath, 9, buildGetSync, null, calendarCallback);
        }
        else {
            final byte[] buildGetAllCalendars = this.buildGetAllCalendars(account);
            this.sendRequest("getAllCalendars", account, account.calDavInfo.calendarPath, 4, buildGetAllCalendars, null, calendarCallback);
        }
    }
    
    /**
     * Sends one multiget REPORT (type 11) for the hrefs now in eventHrefs; list holds the hrefs
     * still to send and is null for the last or only batch, in which case the caller's callback is
     * used directly.
     */
    private void loadMultiCalendarEvent(final CalendarAccount account, final CalendarCallback calendarCallback, final LinkedList<String> list) {
        // the hrefs left after this batch are loaded once it answers, and their events join this batch's in one result
        final CalendarCallback callback = (list == null || calendarCallback == null) ? calendarCallback : result -> {
            // A failed batch, or one whose answer did not parse into an event list, ends the
            // chain: the caller gets this result and the hrefs in list are never requested.
            if (result.code != 0 || result.calDavData.events == null) {
                calendarCallback.onResult(result);
                return;
            }
            account.calDavInfo.eventHrefs = list;
            // This two-argument call goes through the public overload, which splits the remaining
            // hrefs again by batchSize, so a long list becomes a chain of requests, each sent only
            // after the previous one succeeds.
            this.loadMultiCalendarEvent(account, rest -> {
                if (rest.calDavData.events != null) {
                    // Inserting this batch's events in front keeps server order. With 120 hrefs
                    // and batch size 50, batch three returns 20 events, batch two's 50 are put in
                    // front, then batch one's 50, giving 120 in href order. If a later batch has
                    // no event list, its result goes up without the earlier events.
                    rest.calDavData.events.addAll(0, result.calDavData.events);
                }
                calendarCallback.onResult(rest);
            });
        };
        this.sendRequest("loadMultiCalendarEvent", account, account.calDavInfo.calendarPath, 11, this.buildGetMultiCalendarEvnent(account), null, callback);
    }
    
    /**
     * PROPFIND with Depth 0 on the principal path; the handler stores the home set on the account
     * and ends the login chain.
     */
    private void getCalendarHomeSet(final CalendarAccount account, final CalendarCallback calendarCallback) {
        this.sendRequest("getCalendarHomeSet", account, account.calDavInfo.principalPath, 2, this.buildGetCalendarHomeSet(), null, calendarCallback);
    }
    
    /**
     * PROPFIND with Depth 1 on the home set, so the answer holds one response per child
     * collection, which handleGetCalendarListsResult filters into folders.
     */
    private void getCalendarList(final CalendarAccount account, final CalendarCallback calendarCallback) {
        this.sendRequest("getCalendarList", account, account.calDavInfo.calendarHomeSet, 0, this.buildGetCalendarList(account), null, calendarCallback);
    }
    
    private void getUserPrincipal(final CalendarAccount account, final CalendarCallback calendarCallback) {
        // The empty path becomes "/" on the account host in getUrl, so principal discovery always
        // starts at the server root.
        this.sendRequest("getUserPrincipal", account, "", 1, this.buildGetUserPrincipal(account), null, calendarCallback);
    }
    
    /**
     * Turns a time in seconds into the UTC basic format used by CalDAV time ranges; for example,
     * 86400 gives 19700102T000000Z. The formatter is created per call because SimpleDateFormat is
     * not thread-safe and callers run on several pool threads.
     */
    private String getStandTimeStr(final long n) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault());
        final Date date = new Date(n * 1000L);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(date) + "Z";
    }
    
    /**
     * Returns null without a calendarPath; sendRequest then sends an empty body. Level 1 asks only
     * for direct members, with content type and etag for each.
     */
    private byte[] buildGetSync(final CalendarAccount account) {
        if (account.calDavInfo == null || TextHelper.isEmpty(account.calDavInfo.calendarPath)) {
            return null;
        }
        final String s = "<A:sync-token>" + account.calDavInfo.syncToken + "</A:sync-token>";
        final String string = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<A:sync-collection xmlns:A=\"DAV:\">" + s + "<A:sync-level>1</A:sync-level>" + "<A:prop><A:getcontenttype /><A:getetag /></A:prop>" + "</A:sync-collection>";
        this.printXml("buildGetSync", string);
        return string.getBytes();
    }
    
    /**
     * One href element per entry of eventHrefs, in list order, asking for etag and calendar data.
     * An empty list gives null and so an empty request body.
     */
    private byte[] buildGetMultiCalendarEvnent(final CalendarAccount account) {
        if (account.calDavInfo == null || TextHelper.isEmpty(account.calDavInfo.calendarPath) || account.calDavInfo.eventHrefs.size() == 0) {
            return null;
        }
        final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
        sb.append("<B:calendar-multiget xmlns:B=\"urn:ietf:params:xml:ns:caldav\">");
        sb.append("<A:prop xmlns:A=\"DAV:\">");
        sb.append("<A:getetag />");
        sb.append("<B:calendar-data />");
        sb.append("</A:prop>");
        final Iterator<String> iterator = account.calDavInfo.eventHrefs.iterator();
        while (iterator.hasNext()) {
            final String s = iterator.next();
            sb.append("<A:href xmlns:A=\"DAV:\">");
            sb.append(s);
            sb.append("</A:href>");
        }
        sb.append("</B:calendar-multiget>");
        final String string = sb.toString();
        this.printXml("buildGetSync", string);
        return string.getBytes();
    }
    
    /**
     * Same serialisation as buildAddEvent; the two requests differ only in their headers, with
     * If-Match here and If-None-Match there.
     */
    private byte[] buildUpdateEvent(final CalendarAccount account) {
        if (account.calDavInfo == null || account.calDavInfo.event == null) {
            return null;
        }
        final String parseCCalendar = ICalendarResolver.parseCCalendar(account.calDavInfo.event);
        return parseCCalendar.getBytes();
    }
    
    /**
     * The event is serialised by ICalendarResolver and sent as the PUT body; null when there is no
     * event, which leads to an empty body.
     */
    private byte[] buildAddEvent(final CalendarAccount account) {
        if (account.calDavInfo == null || account.calDavInfo.event == null) {
            return null;
        }
        final String parseCCalendar = ICalendarResolver.parseCCalendar(account.calDavInfo.event);
        return parseCCalendar.getBytes();
    }
    
    private byte[] buildGetAllCalendars(final CalendarAccount account) {
        if (account.calDavInfo == null || TextHelper.isEmpty(account.calDavInfo.calendarPath)) {
            return null;
        }
        String s = "";
        // The range is added only when both bounds are positive; with startTime 0 the query has no
        // time filter and matches every VEVENT in the calendar.
        if (account.calDavInfo.startTime > 0L && account.calDavInfo.endTime > 0L) {
            s = "<B:time-range start=\"" + this.getStandTimeStr(account.calDavInfo.startTime) + "\" end=\"" + this.getStandTimeStr(account.calDavInfo.endTime) + "\"/>";
        }
        final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
        sb.append("<B:calendar-query xmlns:B=\"urn:ietf:params:xml:ns:caldav\" xmlns:D=\"DAV:\">");
        sb.append("<D:prop>");
        // Without calendar data the answer holds only hrefs and etags. Because getcontenttype is
        // never requested here, handleGetMultiCalendarEvent then keeps an entry only when its href
        // contains .ics.
        if (account.calDavInfo.fetchCalendarData) {
            sb.append("<B:calendar-data/>");
        }
        sb.append("<D:getetag />").append("</D:prop>").append("<B:filter>").append("<B:comp-filter name=\"VCALENDAR\">").append("<B:comp-filter name=\"VEVENT\">").append(s).append("</B:comp-filter>").append("</B:comp-filter>").append("</B:filter>").append("</B:calendar-query>");
        final String string = sb.toString();
        this.printXml("buildGetAllCalendars", string);
        return string.getBytes();
    }
    
    /**
     * Requests the properties handleGetCalendarListsResult reads: resourcetype marks calendars,
     * displayname, getctag and sync-token fill the folder, the privilege set fills the can* flags,
     * and the component set decides whether the folder holds events.
     */
    private byte[] buildGetCalendarList(final CalendarAccount account) {
        if (account.calDavInfo == null || TextHelper.isEmpty(account.calDavInfo.calendarHomeSet)) {
            return null;
        }
        final String string = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n").append("<A:propfind xmlns:A=\"DAV:\">").append("<A:prop>").append("<A:add-member/>").append("<A:current-user-privilege-set/>").append("<A:resourcetype />").append("<A:displayname />").append("<B:supported-calendar-component-set xmlns:B=\"urn:ietf:params:xml:ns:caldav\"/>").append("<C:getctag xmlns:C=\"http://calendarserver.org/ns/\"/>").append("<A:sync-token/>").append("</A:prop>").append("</A:propfind>").toString();
        this.printXml("buildGetCalendarList", string);
        return string.getBytes();
    }
    
    /**
     * A PROPFIND for the getctag and sync-token of the calendar at calendarPath; null when the
     * path is missing.
     */
    private byte[] buildGetSyncToken(final CalendarAccount account) {
        if (account.calDavInfo == null || TextHelper.isEmpty(account.calDavInfo.calendarPath)) {
            return null;
        }
        final StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
        sb.append("<A:propfind xmlns:A=\"DAV:\" xmlns:B=\"urn:ietf:params:xml:ns:caldav\"> ");
        sb.append("<A:prop>");
        sb.append("<C:getctag xmlns:C=\"http://calendarserver.org/ns/\" /> ");
        sb.append("<A:sync-token />");
        sb.append("</A:prop>");
        sb.append("</B:filter>");
        sb.append("<B:comp-filter name=\"VCALENDAR\">");
        sb.append("<B:comp-filter name=\"VEVENT\">");
        sb.append("</B:comp-filter>");
        sb.append("</B:comp-filter>");
        sb.append("</B:filter>");
        sb.append("</A:propfind>");
        final String string = sb.toString();
        this.printXml("buildGetSyncToken", string);
        return string.getBytes();
    }
    
    /**
     * Asks for both current-user-principal and principal-URL so handleGetUserPrincipal can fall
     * back to the second when the first has no href.
     */
    private byte[] buildGetUserPrincipal(final CalendarAccount account) {
        if (account.calDavInfo == null) {
            return null;
        }
        final String string = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n").append("<A:propfind xmlns:A=\"DAV:\">").append("<A:prop>").append("<A:current-user-principal />").append("<A:principal-URL />").append("<A:resourcetype />").append("</A:prop>").append("</A:propfind>").toString();
        this.printXml("buildGetUserPrincipal", string);
        return string.getBytes();
    }
    
    /**
     * Of the four properties requested, handleGetCalendarHomeSetResult reads only
     * calendar-home-set.
     */
    private byte[] buildGetCalendarHomeSet() {
        final String string = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n").append("<A:propfind xmlns:A=\"DAV:\" xmlns:B=\"urn:ietf:params:xml:ns:caldav\">").append("<A:prop>").append("<B:calendar-home-set />").append("<B:calendar-user-address-set/>").append("<A:displayname/>").append("<C:email-address-set xmlns:C=\"http://calendarserver.org/ns/\"/>").append("</A:prop>").append("</A:propfind>").toString();
        this.printXml("buildRemoveCalendar", string);
        return string.getBytes();
    }
    
    // request bodies are intentionally not logged
    private void printXml(final String tag, final String xml) {}
    
    /**
     * First matching element anywhere in the document, in document order; null when there is none.
     */
    private Node getNode(final Document document, final String s, final String s2) {
        final NodeList elementsByTagNameNS = document.getElementsByTagNameNS(s, s2);
        if (elementsByTagNameNS == null || elementsByTagNameNS.getLength() <= 0) {
            return null;
        }
        return elementsByTagNameNS.item(0);
    }
    
    /**
     * Looks only at direct children. Both namespace and local name must match, and text nodes have
     * no namespace, so whitespace between elements is skipped.
     */
    private Node getChildNode(Node firstChild, final String s, final String s2) {
        if (firstChild == null) {
            return null;
        }
        if (firstChild.getChildNodes().getLength() == 0) {
            return null;
        }
        for (firstChild = firstChild.getChildNodes().item(0); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (s.equals(firstChild.getNamespaceURI()) && s2.equals(firstChild.getLocalName())) {
                return firstChild;
            }
        }
        return null;
    }
    
    /**
     * Returns the first direct child whose whole text content equals s exactly. handleLoginICloud
     * uses it to find a key element by its text before stepping to the value that follows it.
     */
    private Node gteNodeByContent(Node firstChild, final String s) {
        if (firstChild == null) {
            return null;
        }
        if (firstChild.getChildNodes().getLength() == 0) {
            return null;
        }
        for (firstChild = firstChild.getChildNodes().item(0); firstChild != null; firstChild = firstChild.getNextSibling()) {
            if (s.equals(this.getNodeContent(firstChild))) {
                return firstChild;
            }
        }
        return null;
    }
    
    /**
     * Returning an empty string for null lets lookups chain without null checks, and
     * TextHelper.isEmpty then treats a missing element as absent. getTextContent joins the text of
     * all descendants, so a container element yields all its nested text.
     */
    private String getNodeContent(final Node node) {
        if (node == null) {
            return "";
        }
        return node.getTextContent();
    }
    
    /**
     * Scans only the siblings after the start node, matching local name alone and ignoring
     * namespace; for a key element followed by whitespace text and then a dict element, asking for
     * dict returns that dict.
     */
    private Node getNextNode(Node nextSibling, final String s) {
        if (nextSibling == null) {
            return null;
        }
        while (true) {
            nextSibling = nextSibling.getNextSibling();
            if (nextSibling == null) {
                return null;
            }
            if (s.equals(nextSibling.getLocalName())) {
                return nextSibling;
            }
        }
    }
    
    /**
     * Depth-first, pre-order search that does not test the start node itself; the first match in
     * document order wins, so with several propstats a lookup returns the value from the earliest
     * one.
     */
    private Node getDescendantNode(Node node, final String s, final String s2) {
        if (node == null) {
            return null;
        }
        if (node.getChildNodes().getLength() == 0) {
            return null;
        }
        for (node = node.getChildNodes().item(0); node != null; node = node.getNextSibling()) {
            if (s.equals(node.getNamespaceURI()) && s2.equals(node.getLocalName())) {
                return node;
            }
            final Node descendantNode = this.getDescendantNode(node, s, s2);
            if (descendantNode != null) {
                return descendantNode;
            }
        }
        return null;
    }
    
    /**
     * Reads the first DAV status below the node as an HTTP status line. For HTTP/1.1 404 Not
     * Found, characters 9 to 11 give 404. When no status element exists the entry counts as 200;
     * text that is too short or not numeric gives 0.
     */
    private int getCalDavStatusCode(final Node node, final String s) {
        final Node descendantNode = this.getDescendantNode(node, s, "status");
        if (descendantNode == null) {
            return 200;
        }
        // The test is strictly greater than 12, so a bare HTTP/1.1 200 of exactly 12 characters
        // gives 0 rather than 200.
        if (descendantNode.getTextContent().length() > 12) {
            try {
                return Integer.valueOf(descendantNode.getTextContent().substring(9, 12));
            }
            catch (Exception ex) {
                return 0;
            }
        }
        return 0;
    }
    
    /**
     * Hands the parsed answer to the handler for request type n. Each handler delivers the result
     * itself, and some start the next request in a chain with the same callback. The raw body s is
     * needed only by type 5, whose answer is iCalendar text, not XML.
     */
    private void handleResponse(final Document document, final String s, final CalendarAccount account, final int n, final ProtocolResult protocolResult, final CalendarCallback calendarCallback, final HashMap<String, String> hashMap) {
        switch (n) {
            case 1: {
                this.handleGetUserPrincipal(document, account, protocolResult, calendarCallback);
                break;
            }
            case 2: {
                this.handleGetCalendarHomeSetResult(document, account, protocolResult, calendarCallback);
                break;
            }
            case 0: {
                this.handleGetCalendarListsResult(document, account, protocolResult, calendarCallback);
                break;
            }
            case 5: {
                handleGetEventResult(s, account, protocolResult, hashMap, calendarCallback);
                break;
            }
            case 6: {
                handleAddEvent(account, protocolResult, hashMap, calendarCallback);
                break;
            }
            case 10: {
                this.handleSyncToken(document, account, protocolResult, calendarCallback);
                break;
            }
            case 11: {
                this.handleGetMultiCalendarEvent(document, account, protocolResult, calendarCallback);
                break;
            }
            case 7: {
                this.handleUpdateCalendar(document, account, protocolResult, calendarCallback, hashMap);
                break;
            }
            case 8: {
                this.handleRemoveEvent(protocolResult, calendarCallback);
                break;
            }
            case 9: {
                this.handleGetSyncResult(document, account, protocolResult, calendarCallback);
                break;
            }
            case 4: {
                this.handleGetAllEvents(document, account, protocolResult, calendarCallback);
                break;
            }
            case 12: {
                this.handleLoginICloud(document, account, protocolResult, calendarCallback);
                break;
            }
        }
    }
    
    /**
     * Compares a multiget answer with account.calDavInfo.localEvents and does not call the
     * callback; handleGetMultiCalendarEvent does after it returns. With local a/e1 and b/e2 and
     * server a/e1 and c/e3, events holds only c and removedHrefs holds b.
     */
    private void handleOldSync(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        final Element documentElement = document.getDocumentElement();
        if (documentElement == null) {
            result.code = 11;
            result.message = WwUtil.appContext.getApplicationContext().getString(ResourceIds.calendarErrorMessage);
            return;
        }
        result.calDavData.events = new LinkedList<>();
        result.calDavData.removedHrefs = new LinkedList<>();
        result.calDavData.otherItems = new LinkedList<>();
        final ArrayList<String> list = new ArrayList<String>();
        Node node;
        for (node = documentElement.getFirstChild(); node != null; node = node.getNextSibling()) {
            if ("response".equals(node.getLocalName())) {
                // Only 200 entries are compared and their paths collected; any other status is
                // logged, and its local copy, not being collected, ends up in removedHrefs.
                final int calDavStatusCode = this.getCalDavStatusCode(node, "DAV:");
                if (calDavStatusCode == 200) {
                    final CalendarEvent event = new CalendarEvent();
                    event.setPath(this.getNodeContent(this.getDescendantNode(node, "DAV:", "href")));
                    event.setEtag(this.getNodeContent(this.getDescendantNode(node, "DAV:", "getetag")));
                    // Starts as new; a local event with the same path and an equal etag makes it
                    // unchanged, while a path match with a different or missing etag makes it
                    // updated.
                    CalDavCalendarUpdateType type = CalDavCalendarUpdateType.CalDavCalendarNew;
                    for (final CalendarEvent localEvent : account.calDavInfo.localEvents) {
                        if (localEvent.getPath() != null && event.getPath() != null && localEvent.getPath().equals(event.getPath())) {
                            if (localEvent.getEtag() != null && event.getEtag() != null && localEvent.getEtag().equals(event.getEtag())) {
                                type = CalDavCalendarUpdateType.CalDavCalendarNoUpdate;
                                break;
                            }
                            type = CalDavCalendarUpdateType.CalDavCalendarUpdated;
                            break;
                        }
                    }
                    if (type == CalDavCalendarUpdateType.CalDavCalendarUpdated || type == CalDavCalendarUpdateType.CalDavCalendarNew) {
                        result.calDavData.events.add(event);
                    }
                    if (event.getPath() == null) {
                        continue;
                    }
                    list.add(event.getPath());
                }
                else {
                    QMLog.log(4, "CaldavService", "CalDav MultiCalendarEvent Response Http code = " + calDavStatusCode);
                }
            }
        }
        // Every local event whose path was not among the 200 responses is reported as removed; the
        // check is a nested scan, local count times server count.
        final LinkedList<CalendarEvent> localEvents = account.calDavInfo.localEvents;
        final Iterator<CalendarEvent> iterator2 = localEvents.iterator();
        while (iterator2.hasNext()) {
            final CalendarEvent localEvent = iterator2.next();
            boolean b = true;
            final Iterator<String> iterator4 = list.iterator();
            while (iterator4.hasNext()) {
                if (iterator4.next().equals(localEvent.getPath())) {
                    b = false;
                    break;
                }
            }
            if (b) {
                result.calDavData.removedHrefs.add(localEvent.getPath());
            }
        }
    }
    
    /**
     * Turns a Depth 1 PROPFIND answer into folders. The root element is read without a null check,
     * so an answer that did not parse throws here and sendRequest reports code 5.
     */
    private void handleGetCalendarListsResult(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        final Element documentElement = document.getDocumentElement();
        result.calDavData.folders = new LinkedList<>();
        result.calDavData.statusCode = 0;
        for (Node node = documentElement.getFirstChild(); node != null; node = node.getNextSibling()) {
            // A response counts as a calendar only if a CalDAV calendar element appears anywhere
            // inside it, normally within resourcetype; other child collections are skipped.
            if (this.getDescendantNode(node, "urn:ietf:params:xml:ns:caldav", "calendar") == null) {
                continue;
            }
            final CalDavFolder folder = new CalDavFolder();
            folder.href = this.getNodeContent(this.getChildNode(node, "DAV:", "href"));
            // a calendar whose supported component set lacks VEVENT is skipped
            boolean withoutEvents = false;
            for (Node node2 = node.getFirstChild(); node2 != null; node2 = node2.getNextSibling()) {
                // Only propstat blocks with status 200 are read. Each one overwrites displayName,
                // ctag and syncToken, with an empty string for any property it lacks.
                if (!"DAV:".equals(node2.getNamespaceURI()) || !"propstat".equals(node2.getLocalName()) || this.getCalDavStatusCode(node2, "DAV:") != 200) {
                    continue;
                }
                final Node descendantNode = this.getDescendantNode(node2, "DAV:", "displayname");
                final Node descendantNode2 = this.getDescendantNode(node2, "http://calendarserver.org/ns/", "getctag");
                final Node descendantNode3 = this.getDescendantNode(node2, "DAV:", "sync-token");
                final Node descendantNode4 = this.getDescendantNode(node2, "DAV:", "current-user-privilege-set");
                folder.displayName = this.getNodeContent(descendantNode);
                folder.ctag = this.getNodeContent(descendantNode2);
                folder.syncToken = this.getNodeContent(descendantNode3);
                if (descendantNode4 != null) {
                    // Each child of the privilege set is checked for the six privilege names;
                    // flags are only ever set to true, never cleared.
                    for (Node childNode = descendantNode4.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()) {
                        if (this.getChildNode(childNode, "DAV:", "read") != null) {
                            folder.canRead = true;
                        }
                        if (this.getChildNode(childNode, "DAV:", "write") != null) {
                            folder.canWrite = true;
                        }
                        if (this.getChildNode(childNode, "DAV:", "write-properties") != null) {
                            folder.canWriteProperties = true;
                        }
                        if (this.getChildNode(childNode, "DAV:", "write-content") != null) {
                            folder.canWriteContent = true;
                        }
                        if (this.getChildNode(childNode, "DAV:", "bind") != null) {
                            folder.canBind = true;
                        }
                        if (this.getChildNode(childNode, "DAV:", "unbind") != null) {
                            folder.canUnbind = true;
                        }
                    }
                }
                final Node descendantNode5 = this.getDescendantNode(node2, "urn:ietf:params:xml:ns:caldav", "supported-calendar-component-set");
                if (descendantNode5 != null) {
                    boolean supportsEvents = false;
                    for (Node component = descendantNode5.getFirstChild(); component != null; component = component.getNextSibling()) {
                        // The name attribute only has to contain VEVENT; any component element
                        // whose name includes it marks the calendar as holding events.
                        if (component.hasAttributes() && component.getAttributes().getNamedItem("name") != null && ((Attr)component.getAttributes().getNamedItem("name")).getValue().contains("VEVENT")) {
                            supportsEvents = true;
                            break;
                        }
                    }
                    if (!supportsEvents) {
                        withoutEvents = true;
                        // Leaving the propstat loop with the flag set drops the folder even if it
                        // was filled in; a calendar with no component set at all is kept.
                        break;
                    }
                }
            }
            // A folder is also dropped when its displayName or href is empty, which covers
            // calendars whose 200 propstat lacked a display name.
            if (!withoutEvents && !TextHelper.isEmpty(folder.displayName) && !TextHelper.isEmpty(folder.href)) {
                result.calDavData.folders.add(folder);
            }
        }
        // Copied so the caller can tell which home set the folders came from.
        result.calDavData.calendarHomeSet = account.calDavInfo.calendarHomeSet;
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Takes the first calendar-home-set anywhere in the answer and its direct href child. The href
     * is stored both in the result and on the account, so later getCalendarList calls use it. When
     * it is missing, the callback still gets code 0 with an empty home set.
     */
    private void handleGetCalendarHomeSetResult(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        final Node node = this.getNode(document, "urn:ietf:params:xml:ns:caldav", "calendar-home-set");
        if (node != null) {
            final Node childNode = this.getChildNode(node, "DAV:", "href");
            if (childNode != null && childNode.getFirstChild() != null) {
                // Reads only the first child node of href, its text node, not the whole element
                // text.
                result.calDavData.calendarHomeSet = childNode.getFirstChild().getTextContent();
                account.calDavInfo.calendarHomeSet = childNode.getFirstChild().getTextContent();
            }
        }
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Handles a multiget (type 11) answer, and a calendar-query (type 4) answer through
     * handleGetAllEvents, in one of two modes chosen by whether the account already has local
     * events.
     */
    private void handleGetMultiCalendarEvent(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        final LinkedList<CalendarEvent> localEvents = account.calDavInfo.localEvents;
        if (localEvents != null && localEvents.size() > 0) {
            // With local events, calendar data is not parsed; handleOldSync reports which hrefs
            // changed or vanished by etag.
            this.handleOldSync(document, account, result, calendarCallback);
        }
        else {
            final Element documentElement = document.getDocumentElement();
            if (documentElement == null) {
                result.code = 11;
                result.message = WwUtil.appContext.getApplicationContext().getString(ResourceIds.calendarErrorMessage);
            }
            else {
                result.calDavData.events = new LinkedList<>();
                result.calDavData.removedHrefs = new LinkedList<>();
                result.calDavData.otherItems = new LinkedList<>();
                Node node;
                for (node = documentElement.getFirstChild(); node != null; node = node.getNextSibling()) {
                    if ("response".equals(node.getLocalName())) {
                        final int calDavStatusCode = this.getCalDavStatusCode(node, "DAV:");
                        // Both 200 and 404 entries produce an event; when ICalendarResolver
                        // returns null for the data, which includes a 404 with no calendar data, a
                        // blank event is used so path and etag are still filled.
                        if (calDavStatusCode == 200 || calDavStatusCode == 404) {
                            // Any literal newline character references left in the text after
                            // parsing are turned into real newlines before the iCalendar parser
                            // sees it.
                            final String replace = this.getNodeContent(this.getDescendantNode(node, "urn:ietf:params:xml:ns:caldav", "calendar-data")).replace("&#x0A;", "\n");
                            CalendarEvent parseICS;
                            if ((parseICS = ICalendarResolver.parseICS(account.accountId, replace)) == null) {
                                parseICS = new CalendarEvent();
                            }
                            parseICS.setPath(this.getNodeContent(this.getDescendantNode(node, "DAV:", "href")));
                            parseICS.setEtag(this.getNodeContent(this.getDescendantNode(node, "DAV:", "getetag")));
                            parseICS.setLocationUrl(this.getNodeContent(this.getDescendantNode(node, "urn:ietf:params:xml:ns:caldav", "QQLocationUrl")));
                            final String nodeContent = this.getNodeContent(this.getDescendantNode(node, "DAV:", "getcontenttype"));
                            // An entry is kept when its content type mentions calendar or its href
                            // contains .ics; with no getcontenttype in the answer, only the href
                            // test applies.
                            if (nodeContent.contains("calendar") || (!TextHelper.isEmpty(parseICS.getPath()) && parseICS.getPath().contains(".ics"))) {
                                result.calDavData.events.add(parseICS);
                            }
                        }
                        else {
                            QMLog.log(4, "CaldavService", "CalDav MultiCalendarEvent Response Http code = " + calDavStatusCode);
                        }
                    }
                }
            }
        }
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Parses the raw response text, not the DOM, as one iCalendar event. The event's path is
     * copied from the requested event because a GET answer carries no href, and the etag comes
     * from the ETag header, matched case-insensitively.
     */
    private static void handleGetEventResult(final String s, final CalendarAccount account, final ProtocolResult result, final HashMap<String, String> hashMap, final CalendarCallback calendarCallback) {
        final CalendarEvent parseICS = ICalendarResolver.parseICS(account.accountId, s);
        if (parseICS != null) {
            result.calDavData.event = parseICS;
            result.calDavData.event.setPath(account.calDavInfo.event.getPath());
            for (final Map.Entry<String, String> entry : hashMap.entrySet()) {
                if ("ETag".equalsIgnoreCase(entry.getKey())) {
                    result.calDavData.event.setEtag(entry.getValue());
                    break;
                }
            }
        }
        else {
            // An unparseable body becomes code 11 with the localised calendar error text; the
            // callback still fires below.
            result.code = 11;
            result.message = WwUtil.appContext.getApplicationContext().getString(ResourceIds.calendarErrorMessage);
        }
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    public int getResultCode() {
        return 0;
    }
    
    /**
     * Reuses the account's event object, so the etag and path set here also change
     * account.calDavInfo.event. Header names are matched case-insensitively, and both ETag and
     * Location are applied when present.
     */
    private static void handleAddEvent(final CalendarAccount account, final ProtocolResult result, final HashMap<String, String> hashMap, final CalendarCallback calendarCallback) {
        result.calDavData.event = account.calDavInfo.event;
        for (final Map.Entry<String, String> entry : hashMap.entrySet()) {
            if ("ETag".equalsIgnoreCase(entry.getKey())) {
                result.calDavData.event.setEtag(entry.getValue());
                continue;
            }
            if (!"Location".equalsIgnoreCase(entry.getKey())) {
                continue;
            }
            final String value = entry.getValue();
            String s;
            if (account.calDavInfo.useHttps) {
                s = "https://";
            }
            else {
                s = "http://";
            }
            final String replace = value.replace(s + account.host, "");
            result.calDavData.event.setPath(replace);
        }
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Like handleAddEvent but only the etag is refreshed; the path stays the one the PUT was sent
     * to. The document is not read, so an empty answer body is fine.
     */
    private void handleUpdateCalendar(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback, final HashMap<String, String> hashMap) {
        result.calDavData.event = account.calDavInfo.event;
        for (final Map.Entry<String, String> entry : hashMap.entrySet()) {
            if ("ETag".equalsIgnoreCase(entry.getKey())) {
                result.calDavData.event.setEtag(entry.getValue());
                break;
            }
        }
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * A DELETE answer has nothing to parse; reaching here already means a 2xx status, and the
     * result keeps code 0.
     */
    private void handleRemoveEvent(final ProtocolResult result, final CalendarCallback calendarCallback) {
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Reads a sync-collection answer: 200 entries become events with only href and etag, 404
     * entries become removed hrefs, and the new sync token is taken from the root level.
     */
    private void handleGetSyncResult(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        final Element documentElement = document.getDocumentElement();
        if (documentElement == null) {
            result.code = 11;
            result.message = WwUtil.appContext.getApplicationContext().getString(ResourceIds.calendarErrorMessage);
        }
        else {
            result.calDavData.events = new LinkedList<>();
            result.calDavData.removedHrefs = new LinkedList<>();
            result.calDavData.otherItems = new LinkedList<>();
            Node node;
            for (Node node2 = documentElement.getFirstChild(); node2 != null; node2 = node) {
                // Matched by local name alone; if several appear, the last one read wins.
                if ("sync-token".equals(node2.getLocalName())) {
                    result.calDavData.syncToken = this.getNodeContent(node2);
                }
                if ("response".equalsIgnoreCase(node2.getLocalName())) {
                    final int calDavStatusCode = this.getCalDavStatusCode(node2, "DAV:");
                    if (calDavStatusCode == 200) {
                        final CalendarEvent event = new CalendarEvent();
                        event.setPath(this.getNodeContent(this.getDescendantNode(node2, "DAV:", "href")));
                        event.setEtag(this.getNodeContent(this.getDescendantNode(node2, "DAV:", "getetag")));
                        result.calDavData.events.add(event);
                    }
                    else if (calDavStatusCode == 404) {
                        result.calDavData.removedHrefs.add(this.getNodeContent(this.getDescendantNode(node2, "DAV:", "href")));
                    }
                    else if (calDavStatusCode == 507) {
                        result.calDavData.statusCode = calDavStatusCode;
                        account.calDavInfo.syncToken = result.calDavData.syncToken;
                        result.code = 12;
                    }
                }
                node = node2.getNextSibling();
            }
        }
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Looks for a DAV sync-token below the root's first child node; when none is found the token
     * is an empty string and the callback still receives code 0.
     */
    private void handleSyncToken(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        final Element documentElement = document.getDocumentElement();
        if (documentElement == null) {
            result.code = 11;
            result.message = WwUtil.appContext.getApplicationContext().getString(ResourceIds.calendarErrorMessage);
        }
        else {
            result.calDavData.syncToken = this.getNodeContent(this.getDescendantNode(documentElement.getFirstChild(), "DAV:", "sync-token"));
        }
        if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Reads the setup POST answer by walking each dict child of the root. Key elements are found
     * by their text, and the value is the next string element inside the dict that follows the
     * key.
     */
    private void handleLoginICloud(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        final Element documentElement = document.getDocumentElement();
        if (documentElement == null) {
            result.code = 11;
            result.message = WwUtil.appContext.getApplicationContext().getString(ResourceIds.calendarErrorMessage);
        }
        else {
            Node node = documentElement.getFirstChild();
            String s = null;
            String nodeContent = null;
            while (node != null) {
                if ("dict".equals(node.getLocalName())) {
                    Node node2;
                    for (node2 = node.getFirstChild(); node2 != null; node2 = node2.getNextSibling()) {
                        final String nodeContent2 = this.getNodeContent(node2);
                        String nodeContent3;
                        // getNodeContent returns all nested text, so any child whose text contains
                        // tokens triggers this branch; the value from the last such child is kept,
                        // and other children keep the previous value.
                        if (nodeContent2 != null && nodeContent2.contains("tokens")) {
                            nodeContent3 = this.getNodeContent(this.getNextNode(this.gteNodeByContent(this.getNextNode(node2, "dict"), "mmeAuthToken"), "string"));
                        }
                        else {
                            nodeContent3 = nodeContent;
                            if (nodeContent2 != null) {
                                nodeContent3 = nodeContent;
                                if (nodeContent2.contains("appleAccountInfo")) {
                                    // The "dsPrsID" string inside the dict that follows the
                                    // appleAccountInfo key becomes the first half of the token.
                                    s = this.getNodeContent(this.getNextNode(this.gteNodeByContent(this.getNextNode(node2, "dict"), "dsPrsID"), "string"));
                                    nodeContent3 = nodeContent;
                                }
                            }
                        }
                        nodeContent = nodeContent3;
                    }
                }
                node = node.getNextSibling();
            }
            // Both parts are needed; the token is the base64 of the two values joined with a
            // colon, computed by TextHelper.
            if (!TextHelper.isEmpty(nodeContent) && !TextHelper.isEmpty(s)) {
                final String string = s + ":" + nodeContent;
                result.calDavData.authToken = TextHelper.base64(string.getBytes(), string.getBytes().length);
            }
        }
        // With a token the chain continues to principal discovery, which starts with a fresh
        // result and the same callback, so the caller sees the final answer of the chain. Without
        // one the caller gets code 11 here.
        if (!TextHelper.isEmpty(result.calDavData.authToken)) {
            this.getUserPrincipal(account, calendarCallback);
        }
        else if (calendarCallback != null) {
            result.code = 11;
            result.message = WwUtil.appContext.getApplicationContext().getString(ResourceIds.calendarErrorMessage);
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * Finds the principal href, preferring current-user-principal and falling back to
     * principal-URL; the intermediate assignments only carry node references between those two
     * lookups.
     */
    private void handleGetUserPrincipal(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        Node childNode;
        Node childNode2;
        if ((childNode = this.getNode(document, "DAV:", "current-user-principal")) != null) {
            childNode2 = this.getChildNode(childNode, "DAV:", "href");
        }
        else {
            childNode2 = null;
        }
        Node childNode4;
        if (childNode2 == null) {
            final Node node = childNode = this.getNode(document, "DAV:", "principal-URL");
            final Node childNode3 = childNode2;
            if ((childNode4 = childNode3) == null) {
                childNode4 = childNode3;
                if ((childNode = node) != null) {
                    childNode4 = this.getChildNode(childNode, "DAV:", "href");
                    childNode = node;
                }
            }
        }
        else {
            childNode4 = childNode2;
        }
        // Only the href's first child text node is used, and it is written to both the result and
        // the account.
        if (childNode4 != null && childNode4.getFirstChild() != null) {
            result.calDavData.principalUrl = childNode4.getFirstChild().getTextContent();
            account.calDavInfo.principalPath = childNode4.getFirstChild().getTextContent();
        }
        // The chain continues whenever the account has a principal path, including one kept from
        // an earlier run when this answer had no href. The callback then gets the home-set result,
        // not this one with principalUrl.
        if (!TextHelper.isEmpty(account.calDavInfo.principalPath)) {
            this.getCalendarHomeSet(account, calendarCallback);
        }
        else if (calendarCallback != null) {
            calendarCallback.onResult(result);
        }
    }
    
    /**
     * A calendar-query answer uses the same parsing as a multiget, including the local-event
     * comparison when localEvents is not empty.
     */
    private void handleGetAllEvents(final Document document, final CalendarAccount account, final ProtocolResult result, final CalendarCallback calendarCallback) {
        this.handleGetMultiCalendarEvent(document, account, result, calendarCallback);
    }
    
    /**
     * Queues the whole round trip on the executor and returns at once. n selects method, headers,
     * media type and handler; s is the name used in logs and s2 the path or full URL. Each caller
     * in this class passes a null result, so a fresh one is made.
     */
    private void sendRequest(final String s, final CalendarAccount account, final String s2, final int n, final byte[] array, final ProtocolResult result, final CalendarCallback calendarCallback) {
        this.executorService.execute(new Runnable() {
            @Override
            public void run() {
                Response execute = null;
                try {
                    // A null body from a request builder is replaced by an empty byte array, so
                    // such a request still goes out.
                    final RequestBody create = RequestBody.create(CaldavService.this.getMediaType(n), (array == null) ? new byte[0] : array);
                    final Request.Builder url2 = new Request.Builder().url(getUrl(account, s2));
                    url2.method(CaldavService.this.getHttpMetod(n), create);
                    for (final Map.Entry<String, String> entry : CaldavService.this.getHeaders(account, n).entrySet()) {
                        url2.addHeader(entry.getKey(), entry.getValue());
                    }
                    final OkHttpClient.Builder builder = CaldavService.this.client.newBuilder();
                    final String proxyHost = account.proxyHost;
                    // A proxy is used only when proxyHost is set; the port is narrowed to int and
                    // the user and password are encoded once into a Basic credential.
                    if (!TextHelper.isEmpty(proxyHost)) {
                        final int proxyPort = (int)account.proxyPort;
                        final String credential = Credentials.basic(account.proxyUser, account.proxyPassword);
                        builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, proxyPort))).proxyAuthenticator(new Authenticator() {
                            @Override
                            public Request authenticate(final Route route, final Response proxyResponse) throws IOException {
                                // credentials were already sent and rejected
                                if (proxyResponse.request().header("Proxy-Authorization") != null) {
                                    return null;
                                }
                                return proxyResponse.request().newBuilder().header("Proxy-Authorization", credential).build();
                            }
                        });
                    }
                    final Request build = url2.build();
                    execute = builder.build().newCall(build).execute();
                    // Created only after a response arrives; the timeout and error branches create
                    // their own results.
                    final ProtocolResult protocolResult = CaldavService.this.getProtocolResult(account, result);
                    QMLog.log(4, "CaldavService", s + " response code : " + execute.code());
                    // Any status outside 200 to 299 ends here without reading the body: 401
                    // becomes code 4 and every other status code 11, each with the status in the
                    // message.
                    if (execute.code() < 200 || execute.code() >= 300) {
                        if (execute.code() == 401) {
                            protocolResult.code = 4;
                            protocolResult.message = "author status error: " + execute.code();
                            if (calendarCallback != null) {
                                calendarCallback.onResult(protocolResult);
                            }
                        }
                        else {
                            protocolResult.code = 11;
                            protocolResult.message = "status error: " + execute.code();
                            if (calendarCallback != null) {
                                calendarCallback.onResult(protocolResult);
                            }
                        }
                        return;
                    }
                    // Keeps only the first value of each header name; handlers compare names
                    // case-insensitively, so the letter case of names does not matter.
                    final Map<String, List<String>> multimap = execute.headers().toMultimap();
                    final HashMap<String, String> hashMap = new HashMap<String, String>();
                    for (final Map.Entry<String, List<String>> entry2 : multimap.entrySet()) {
                        final List<String> list = entry2.getValue();
                        if (list != null && list.size() > 0) {
                            hashMap.put(entry2.getKey(), list.get(0));
                        }
                    }
                    final DocumentBuilder documentBuilder = CaldavService.this.documentBuilderFactory.newDocumentBuilder();
                    // Reads the whole body into memory, once, since it is needed both for parsing
                    // and as raw text for type 5.
                    final String string = execute.body().string();
                    Document parse = null;
                    try {
                        // A body that is not XML leaves parse null. Types 5 to 8 never read the
                        // document, so iCalendar text and empty bodies still reach their handlers;
                        // handlers that do read it throw, and the catch below reports code 5.
                        parse = documentBuilder.parse(new InputSource(new StringReader(string)));
                    }
                    catch (Exception ex) {}
                    // Code 0 is set before the handler runs, so a handler that finds nothing to
                    // complain about reports success; handlers overwrite it to 11 or 12.
                    protocolResult.code = 0;
                    CaldavService.this.handleResponse(parse, string, account, n, protocolResult, calendarCallback, hashMap);
                }
                catch (SocketTimeoutException ex2) {
                    // A socket timeout anywhere in the exchange becomes code 3 with a fixed
                    // message.
                    QMLog.log(6, "CaldavService", "timeOutException: " + ex2.getMessage());
                    final ProtocolResult protocolResultFor = CaldavService.this.getProtocolResult(account, result);
                    protocolResultFor.code = 3;
                    protocolResultFor.message = "operation timeout";
                    if (calendarCallback != null) {
                        calendarCallback.onResult(protocolResultFor);
                    }
                }
                catch (Exception ex3) {
                    // Any other exception, from the network, from XML setup or from a handler,
                    // becomes code 5 with the exception's message. A handler that calls back and
                    // then throws leads to a second callback.
                    QMLog.logWithThrowable(6, "CaldavService", "error: ", ex3);
                    final ProtocolResult protocolResultFor2 = CaldavService.this.getProtocolResult(account, result);
                    protocolResultFor2.code = 5;
                    protocolResultFor2.message = ex3.getMessage();
                    if (calendarCallback != null) {
                        calendarCallback.onResult(protocolResultFor2);
                    }
                }
                finally {
                    // The response is closed on every path, including the early return for a bad
                    // status, which releases the connection for reuse.
                    if (execute != null) {
                        try {
                            execute.close();
                        }
                        catch (Exception ex4) {}
                    }
                }
            }
        });
    }
    
    public void loadFolderList(final CalendarAccount account, final CalendarCallback calendarCallback) {
        // Lists calendars under the account's current calendarHomeSet, so login must have filled
        // it first.
        this.getCalendarList(account, calendarCallback);
    }
    
    public void loadCalendarEventList(final CalendarAccount account, final CalendarCallback calendarCallback) {
        // Syncs the calendar at calendarPath, by sync token when one is stored.
        this.syncFolder(account, calendarCallback);
    }
    
    /**
     * Splits eventHrefs into batches of batchSize, defaulting to 50 when it is zero or negative.
     * For example, 120 hrefs with batch size 50 send the first 50 and keep 70, which are split
     * again after that batch succeeds. When calDavInfo is null or eventHrefs is empty, no request
     * is sent and the callback is not called.
     */
    public void loadMultiCalendarEvent(final CalendarAccount account, final CalendarCallback calendarCallback) {
        if (account.calDavInfo != null && account.calDavInfo.eventHrefs.size() > 0) {
            int j = account.calDavInfo.batchSize;
            if (j <= 0) {
                j = 50;
            }
            if (account.calDavInfo.eventHrefs.size() > j) {
                final LinkedList<String> hrefs = account.calDavInfo.eventHrefs;
                final LinkedList<String> firstBatch = new LinkedList<String>();
                final LinkedList<String> remaining = new LinkedList<String>();
                for (int k = 0; k < j; ++k) {
                    firstBatch.add(hrefs.get(k));
                }
                while (j < hrefs.size()) {
                    remaining.add(hrefs.get(j));
                    ++j;
                }
                // eventHrefs is replaced by the first batch because the request builder reads the
                // account field, not a parameter.
                account.calDavInfo.eventHrefs = firstBatch;
                this.loadMultiCalendarEvent(account, calendarCallback, remaining);
            }
            else {
                this.loadMultiCalendarEvent(account, calendarCallback, null);
            }
        }
    }
    
    public void addEvent(final CalendarAccount account, final CalendarCallback calendarCallback) {
        // PUT to the event's own path with If-None-Match, so it succeeds only when nothing exists
        // there yet; the handler sets path and etag from the answer headers.
        this.sendRequest("addEvent", account, account.calDavInfo.event.getPath(), 6, this.buildAddEvent(account), null, calendarCallback);
    }
    
    public void updateEvent(final CalendarAccount account, final CalendarCallback calendarCallback) {
        // Conditional PUT of the whole serialised event to its path, using the stored etag when
        // there is one.
        this.sendRequest("updateEvent", account, account.calDavInfo.event.getPath(), 7, this.buildUpdateEvent(account), null, calendarCallback);
    }
    
    public void removeEvent(final CalendarAccount account, final CalendarCallback calendarCallback) {
        // DELETE of the event's path with an empty body and no etag condition.
        this.sendRequest("removeEvent", account, account.calDavInfo.event.getPath(), 8, new byte[0], null, calendarCallback);
    }
    
    /**
     * Same request as updateEvent: the event, with whatever reply changes the caller made, is
     * written back with a PUT.
     */
    public void responseCalendarEvent(final CalendarAccount account, final CalendarCallback calendarCallback) {
        this.updateEvent(account, calendarCallback);
    }
    
    /**
     * Chooses how much discovery is needed. A known home set short-circuits with an immediate
     * callback; otherwise the host string decides between the setup login, a fixed principal path,
     * a fixed home set, or full principal discovery starting at the server root.
     */
    public void login(final CalendarAccount account, final CalendarCallback calendarCallback) {
        if (!account.calDavInfo.skipICloudSetup && account.host.contains("icloud.com")) {
            // Both stored tokens are cleared first, so the setup POST authenticates with Basic
            // user name and password unless OAuth is on, and the next sync starts without a token.
            account.calDavInfo.mobileMeToken = "";
            account.calDavInfo.syncToken = "";
            this.sendRequest("loginIcloud", account, "https://setup.icloud.com/setup/get_account_settings", 12, new byte[0], null, calendarCallback);
        }
        else if (TextHelper.isEmpty(account.calDavInfo.calendarHomeSet)) {
            if (account.host.contains("google.com")) {
                // The principal path is built from the user name, skipping the principal lookup
                // and going straight to the home-set request.
                account.calDavInfo.principalPath = "calendar/dav/" + account.userName + "/user";
                this.getCalendarHomeSet(account, calendarCallback);
            }
            else if (account.host.contains("dav.qq.com")) {
                // The home set is fixed, so no request is made and the callback runs at once on
                // the caller's thread with code 0.
                account.calDavInfo.calendarHomeSet = "calendar/";
                if (calendarCallback != null) {
                    final ProtocolResult protocolResult = this.getProtocolResult(account, null);
                    protocolResult.calDavData.calendarHomeSet = "calendar/";
                    calendarCallback.onResult(protocolResult);
                }
            }
            else {
                this.getUserPrincipal(account, calendarCallback);
            }
        }
        else if (!TextHelper.isEmpty(account.calDavInfo.calendarHomeSet)) {
            // The account already has a home set, so the caller gets it back immediately without
            // any network call.
            final ProtocolResult protocolResult2 = this.getProtocolResult(account, null);
            protocolResult2.calDavData.calendarHomeSet = account.calDavInfo.calendarHomeSet;
            if (calendarCallback != null) {
                calendarCallback.onResult(protocolResult2);
            }
        }
    }
    
    /**
     * Fills the defaults handlers and callers rely on: statusCode 0 and empty strings for the auth
     * token, sync token and home set, so isEmpty checks work without null tests. A result passed
     * in keeps its existing data.
     */
    private ProtocolResult getProtocolResult(final CalendarAccount account, ProtocolResult result) {
        if (result == null) {
            result = new ProtocolResult();
            result.accountId = account.accountId;
        }
        if (result.calDavData == null) {
            result.calDavData = new CalDavResultData();
            result.calDavData.statusCode = 0;
            result.calDavData.authToken = "";
            result.calDavData.syncToken = "";
            result.calDavData.calendarHomeSet = "";
        }
        return result;
    }
    
    public static CaldavService getInstance() {
        return CaldavService.instance;
    }
    
    /**
     * Maps request type to HTTP method: PUT for 6 and 7, DELETE for 8, PROPFIND for 0 to 3 and 10,
     * REPORT for 4, 9 and 11, POST for 12, and GET for 5 or any other value.
     */
    private String getHttpMetod(final int n) {
        switch (n) {
            default: {
                return "GET";
            }
            case 6:
            case 7: {
                return "PUT";
            }
            case 8: {
                return "DELETE";
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 10: {
                return "PROPFIND";
            }
            case 4:
            case 9:
            case 11: {
                return "REPORT";
            }
            case 12: {
                return "POST";
            }
        }
    }
    
    /**
     * Only the two PUT types send iCalendar; every other type, even with an empty body, is
     * labelled as XML.
     */
    private MediaType getMediaType(final int n) {
        String s;
        if (n != 6 && n != 7) {
            s = "application/xml;charset=utf-8";
        }
        else {
            s = "text/calendar;charset=utf-8";
        }
        return MediaType.parse(s);
    }
    
    private static String getUrl(final CalendarAccount account, final String s) {
        String s2 = s;
        if (!s.contains("http://")) {
            s2 = s;
            if (!s.contains("https://")) {
                String s3;
                if (!s.startsWith("/")) {
                    s3 = "/" + s;
                }
                else {
                    s3 = s;
                }
                String s4;
                if (account.calDavInfo.useHttps) {
                    s4 = "https://";
                }
                else {
                    s4 = "http://";
                }
                s2 = s4 + account.host + s3;
            }
        }
        return s2;
    }
    
    /**
     * Outcome of comparing one server entry with the local events in handleOldSync; only new and
     * updated entries are reported back.
     */
    public enum CalDavCalendarUpdateType
    {
        CalDavCalendarUpdated, 
        CalDavCalendarNew, 
        CalDavCalendarNoUpdate;
    }
}
