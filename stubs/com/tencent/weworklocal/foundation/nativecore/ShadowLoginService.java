/*
 * Stand-in for the native core's login server and login setup (LoginService's natives, LoginConfigManager's local
 * login info and global feature switches), which this build can't have. Under Robolectric it is a small login server
 * kept in memory, whose address and accounts are the plain data file login-server.txt beside this file, read at
 * start: a domain fetch from the address the file names (this machine's host and a port), or from a server a test
 * lists in {@link #servers}, answers the server's domain settings and login types, and any other address
 * {@link #ERROR_NO_SERVER}. Once an address has answered, a sign-in with a member's account and password (Login,
 * CheckAccountPassword) signs that member in, and any other is refused ({@link #ERROR_REFUSED}); the sign-in by text
 * message makes a new code for a member's mobile, writes the text message to the log (tag "LoginServer") and signs
 * the member in when the same code comes back, else answers {@link #ERROR_WRONG_CODE}. The members and their devices
 * are held once, as read at start: a sign-in makes the member the core's signed-in user in the corp (ShadowProfile.vid,
 * corpId) and hands the corp, its departments and those same members to the core's other stand-ins, where a test's own
 * entries stay as they are, so that a member's changed mobile is the one the server knows. The same texted codes serve
 * the mobile number's verification (ShadowDepartmentService), and the signed-in member's devices the signed-in device
 * list (with the server's switches from the data file) and their screen lock. The corp's options in the data file are
 * the ones the core answers the corp's signed-in members (ShadowProfile); the domain settings check chat permissions
 * where the corp's option turns them on.
 */
package com.tencent.weworklocal.foundation.nativecore;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.CliInfoProtocol;
import com.tencent.wework.foundation.model.pb.Common;
import com.tencent.wework.foundation.model.pb.GrandLogin;
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.wework.foundation.model.pb.WwLoginKeys;
import com.tencent.wework.foundation.model.pb.WwUser;
import com.tencent.weworklocal.foundation.callback.ICommonLoginCallback;
import com.tencent.weworklocal.foundation.callback.IFetchDomainsCallback;
import com.tencent.weworklocal.foundation.callback.ILoginCheckTokenCallback;
import com.tencent.weworklocal.foundation.callback.IOperatePcLockCallback;
import com.tencent.weworklocal.foundation.callback.IQueryMultiPcStateCallback;
import com.tencent.weworklocal.foundation.callback.ISmsLoginVerifyCodeCallback;
import com.tencent.weworklocal.foundation.logic.LoginConfigManager;
import com.tencent.weworklocal.foundation.logic.LoginService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Implements(LoginService.class)
public class ShadowLoginService {
    /** The core's code for a request that reached no server (no address set, or one no server answers at). */
    public static final int ERROR_NO_SERVER = -1;
    /** The server's refusal: no member has that account and password, or that mobile. */
    public static final int ERROR_REFUSED = 1;
    /** The server's answer to a texted code that is not the one it sent (the mobile number's screen reads it so). */
    public static final int ERROR_WRONG_CODE = 100;
    /** The server's answer to a mobile number another member holds. */
    public static final int ERROR_MOBILE_TAKEN = 155;
    /** The data file: the server's address and login types, the corp, its departments, members and their devices. */
    private static final String DATA_FILE = "stubs/com/tencent/weworklocal/foundation/nativecore/login-server.txt";
    private static final List<String[]> DATA = read(DATA_FILE);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The servers that answer here, by "host:port", with the domain settings each hands out. */
    public static final Map<String, WwLoginKeys.DomainsInfo> servers = new HashMap<>();
    private static WwLoginKeys.LocalLoginInfo sLocalLoginInfo = new WwLoginKeys.LocalLoginInfo();
    /** The core's global feature switches that it has before sign-in, by key (LoginConfigManager). */
    public static final Map<String, String> globalFeatures = new HashMap<>();
    /** The codes last texted, by mobile number (its digits). */
    private static final Map<String, String> sTextedCodes = new HashMap<>();
    /** The members' accounts by vid (the same objects a sign-in hands to the organisation tree), their passwords and devices. */
    private static final Map<Long, WwUser.User> sMembers = new LinkedHashMap<>();
    private static final Map<Long, String> sPasswords = new HashMap<>();
    private static final List<CliInfoProtocol.OnlineInfo> sDevices = new ArrayList<>();

    static {
        reset();
    }

    @Resetter
    public static synchronized void reset() {
        servers.clear();
        globalFeatures.clear();
        sTextedCodes.clear();
        sDevices.clear();
        sMembers.clear();
        sPasswords.clear();
        sLocalLoginInfo = new WwLoginKeys.LocalLoginInfo();
        String[] server = row("server", -1, null);
        if (server != null) {
            servers.put(server[1] + ":" + server[2], domains());
        }
        for (String[] row : rows("member")) {
            sMembers.put(Long.parseLong(row[1]), user(row, corpId()));
            sPasswords.put(Long.parseLong(row[1]), row[5]);
        }
        for (String[] row : rows("device")) {
            CliInfoProtocol.OnlineInfo device = new CliInfoProtocol.OnlineInfo();
            device.vid = Long.parseLong(row[1]);
            device.corpid = corpId();
            device.devType = Integer.parseInt(row[2]);
            device.devId = row[3].getBytes(StandardCharsets.UTF_8);
            device.devName = row[4].getBytes(StandardCharsets.UTF_8);
            device.ifLocked = row[5].equals("locked");
            device.online = row[6].equals("online");
            sDevices.add(device);
        }
    }

    /** The corp's option of the key, as the data file sets it, for its signed-in members; "" for none (as the core). */
    static String option(String key) {
        return ShadowProfile.corpId != 0 && ShadowProfile.corpId == corpId() ? optionOf(key) : "";
    }

    private static String optionOf(String key) {
        String[] option = row("option", 1, key);
        return option == null || option.length < 3 ? "" : option[2];
    }

    private static long corpId() {
        String[] corp = row("corp", -1, null);
        return corp == null ? 0 : Long.parseLong(corp[1]);
    }

    /** The data file's items, each split into its fields; none when the file can't be read. */
    private static List<String[]> read(String file) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                    String[] fields = line.split("\\|");
                    for (int i = 0; i < fields.length; i++) {
                        fields[i] = fields[i].trim();
                    }
                    rows.add(fields);
                }
            }
        } catch (IOException e) {
            Log.w("LoginServer", "no accounts: " + file + " can't be read", e);
        }
        return rows;
    }

    /** The first item of the kind whose field at index is value (any item of the kind for index -1). */
    private static String[] row(String kind, int index, String value) {
        for (String[] row : rows(kind)) {
            if (index < 0 || row[index].equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static List<String[]> rows(String kind) {
        List<String[]> found = new ArrayList<>();
        for (String[] row : DATA) {
            if (row[0].equals(kind)) {
                found.add(row);
            }
        }
        return found;
    }

    /**
     * The server's domain settings: its corp's names, whether it checks chat permissions, and the login types it offers
     * beside account and text message.
     */
    private static WwLoginKeys.DomainsInfo domains() {
        WwLoginKeys.DomainsInfo domains = new WwLoginKeys.DomainsInfo();
        String[] corp = row("corp", -1, null);
        if (corp != null) {
            domains.corpName = corp[2];
            domains.corpFullName = corp[3];
        }
        // The server checks chat permissions where its corp's option turns them on.
        String chatPermission = optionOf("chat_permission_enable");
        domains.ww27ChatPermission = chatPermission.equals("1") || chatPermission.equalsIgnoreCase("true");
        String[] types = row("logintypes", -1, null);
        if (types != null && java.util.Arrays.asList(types).contains("scode")) {
            domains.loginTypeScode = new WwLoginKeys.LoginTypeInfo();
            domains.loginTypeScode.isActive = true;
        }
        return domains;
    }

    static synchronized WwLoginKeys.LocalLoginInfo localLoginInfo() {
        return sLocalLoginInfo;
    }

    /** A server has answered at the address the user put in: sign-in requests reach it. */
    static synchronized boolean serverReached() {
        return sLocalLoginInfo.domainsInfo != null;
    }

    /** A number's digits, so that "+86 138..." and "+86138..." are one number. */
    static String digits(String mobile) {
        return mobile == null ? "" : mobile.replaceAll("[^0-9]", "");
    }

    /** The number of a phone item (its international code and number), as digits. */
    static String mobileOf(byte[] phoneItem) {
        try {
            PhoneItemProtocol.PhoneItem item = MessageNano.mergeFrom(new PhoneItemProtocol.PhoneItem(), phoneItem);
            return digits(text(item.internationalCode) + text(item.phoneNumber));
        } catch (InvalidProtocolBufferNanoException e) {
            return "";
        }
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /** Texts a new code to the number: the text message goes to the log. */
    static synchronized void textCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        sTextedCodes.put(digits(mobile), code);
        Log.i("LoginServer", "Text message to " + mobile + ": your code is " + code);
    }

    /** True when the code is the one last texted to the number, which then is used up. */
    static synchronized boolean takeCode(String mobile, String code) {
        String texted = sTextedCodes.get(digits(mobile));
        if (texted == null || !texted.equals(code == null ? "" : code.trim())) {
            return false;
        }
        sTextedCodes.remove(digits(mobile));
        return true;
    }

    /** The member whose mobile is the number (as it stands now); null for none. */
    private static synchronized WwUser.User memberByMobile(String mobile) {
        for (WwUser.User member : sMembers.values()) {
            if (!digits(mobile).isEmpty() && digits(text(member.mobile)).equals(digits(mobile))) {
                return member;
            }
        }
        return null;
    }

    /** The member whose account and password match; null for none. */
    private static synchronized WwUser.User memberByAccount(String account, String password) {
        for (WwUser.User member : sMembers.values()) {
            if (member.acctid.equals(account == null ? "" : account.trim()) && sPasswords.get(member.remoteId).equals(password)) {
                return member;
            }
        }
        return null;
    }

    /**
     * Signs the member in: the core's signed-in user and corp, the corp among the user's corps, its departments and
     * members in the organisation tree (those a test holds already stay). Answers the user's info as the core hands it
     * to the login screen.
     */
    private static byte[] signIn(WwUser.User member) {
        long vid = member.remoteId;
        String[] corp = row("corp", -1, null);
        long corpId = corpId();
        for (String[] row : rows("department")) {
            if (ShadowDepartmentService.departmentInfo(Long.parseLong(row[1])) == null) {
                WwDepartment.Department department = new WwDepartment.Department();
                department.remoteId = Long.parseLong(row[1]);
                department.parentDepartmentRemoteId = Long.parseLong(row[2]);
                department.name = row[3];
                department.dispOrder = (int) department.remoteId;
                ShadowDepartmentService.addDepartment(department);
            }
        }
        synchronized (ShadowLoginService.class) {
            for (WwUser.User user : sMembers.values()) {
                if (ShadowDepartmentService.userInfo(user.remoteId) == null) {
                    ShadowDepartmentService.addUser(user);
                }
            }
        }
        if (corp != null && ShadowGrandProfileService.corp(corpId, vid) == null) {
            GrandLogin.CorpBriefInfo brief = new GrandLogin.CorpBriefInfo();
            brief.corpid = corpId;
            brief.vid = vid;
            brief.corpName = corp[2];
            brief.corpFullName = corp[3];
            brief.staffInfo = new GrandLogin.StaffInfo();
            brief.staffInfo.vid = vid;
            brief.staffInfo.name = text(member.name);
            brief.staffInfo.phone = text(member.mobile);
            brief.staffInfo.corpMail = member.emailAddr;
            ShadowGrandProfileService.addCorp(brief);
        }
        ShadowProfile.vid = vid;
        ShadowProfile.corpId = corpId;
        Common.UserInfo info = new Common.UserInfo();
        info.corpid = corpId;
        info.name = member.name;
        return MessageNano.toByteArray(info);
    }

    /** A member of the data file as the core's organisation sync hands it over. */
    private static WwUser.User user(String[] member, long corpId) {
        WwUser.User user = new WwUser.User();
        user.remoteId = Long.parseLong(member[1]);
        user.corpid = corpId;
        user.name = member[3].getBytes(StandardCharsets.UTF_8);
        user.acctid = member[4];
        user.mobile = member[6].getBytes(StandardCharsets.UTF_8);
        user.emailAddr = member[7];
        WwUser.UserDepartmentInfo department = new WwUser.UserDepartmentInfo();
        department.partyid = Long.parseLong(member[2]);
        user.userDeptInfoList = new WwUser.UserDepartmentInfo[]{department};
        return user;
    }

    /** The server answers on a later turn of the main thread, as the core hands a network answer back. */
    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    @Implementation
    protected void nativeFetchDomainsByAdminHost(long nativeHandle, byte[] hostInfoBinData, IFetchDomainsCallback callback) {
        WwLoginKeys.HostInfo hostInfo;
        try {
            hostInfo = MessageNano.mergeFrom(new WwLoginKeys.HostInfo(), hostInfoBinData);
        } catch (InvalidProtocolBufferNanoException e) {
            hostInfo = new WwLoginKeys.HostInfo();
        }
        WwLoginKeys.DomainsInfo domains;
        synchronized (ShadowLoginService.class) {
            domains = servers.get(hostInfo.intranetHost + ":" + hostInfo.intranetPort);
            if (domains == null) {
                domains = servers.get(hostInfo.extranetHost + ":" + hostInfo.extranetPort);
            }
            if (domains != null) {
                sLocalLoginInfo.userInputHostInfo = hostInfo;
                sLocalLoginInfo.domainsInfo = domains;
            }
        }
        if (callback != null) {
            if (domains == null) {
                callback.onResult(ERROR_NO_SERVER, 0, 0, null);
            } else {
                callback.onResult(0, 0, 0, MessageNano.toByteArray(domains));
            }
        }
    }

    /** A fetch of an organisation's domain: found when a server is listed under that domain. */
    @Implementation
    protected void nativeFetchDomains(long nativeHandle, byte[] hostInfoBinData, String fdomain, IFetchDomainsCallback callback) {
        WwLoginKeys.DomainsInfo domains;
        synchronized (ShadowLoginService.class) {
            domains = servers.get(fdomain);
        }
        if (callback != null) {
            callback.onResult(domains == null ? ERROR_NO_SERVER : 0, 0, 0, domains == null ? null : MessageNano.toByteArray(domains));
        }
    }

    /** The user turned down the server's organisation: the core forgets the host put in. */
    @Implementation
    protected void nativeFetchDomainsConfirmLogin(long nativeHandle, boolean confirm) {
        if (!confirm) {
            synchronized (ShadowLoginService.class) {
                sLocalLoginInfo.userInputHostInfo = null;
            }
        }
    }

    /** A sign-in with account and password: the member whose account and password match. */
    @Implementation
    protected void nativeLogin(long nativeHandle, String account, String password, ILoginCheckTokenCallback callback) {
        signInWithPassword(account, password, callback);
    }

    @Implementation
    protected void nativeCheckAccountPassword(long nativeHandle, String account, String password, ILoginCheckTokenCallback callback) {
        signInWithPassword(account, password, callback);
    }

    private static void signInWithPassword(String account, String password, ILoginCheckTokenCallback callback) {
        WwUser.User member = memberByAccount(account, password);
        boolean reached = serverReached();
        if (callback == null) {
            return;
        }
        later(() -> {
            if (!reached || member == null) {
                callback.onResult(reached ? ERROR_REFUSED : ERROR_NO_SERVER, 0, 0, "", null);
            } else {
                callback.onResult(0, 0, 0, "", signIn(member));
            }
        });
    }

    /** Asks for a sign-in code: the server texts one to a member's mobile. */
    @Implementation
    protected void nativeSmsLoginGetAuthCode(long nativeHandle, int option, String mobile, String type, String pass,
                                             String extra, String vid, ICommonLoginCallback callback) {
        int result = !serverReached() ? ERROR_NO_SERVER : memberByMobile(mobile) == null ? ERROR_REFUSED : 0;
        if (result == 0) {
            textCode(mobile);
        }
        if (callback != null) {
            later(() -> callback.onLogin(result, result, 0, null));
        }
    }

    /** The code comes back: the code last texted to a member's mobile signs that member in. */
    @Implementation
    protected void nativeSmsLoginVerifyAuthCode(long nativeHandle, String mobile, String code, int option, String pass,
                                                String vid, ISmsLoginVerifyCodeCallback callback) {
        WwUser.User member = memberByMobile(mobile);
        int result = !serverReached() ? ERROR_NO_SERVER : member == null || !takeCode(mobile, code) ? ERROR_WRONG_CODE : 0;
        if (callback != null) {
            later(() -> callback.onResult(result, result, 0, null, result == 0 ? signIn(member) : null));
        }
    }

    /**
     * The signed-in member's signed-in devices (DepartmentService's QueryMultiPCState), with the server's switches for
     * new PC sign-ins and the terminal lock; with nobody signed in, no session.
     */
    static void queryDevices(IQueryMultiPcStateCallback callback) {
        long vid = ShadowProfile.vid;
        List<byte[]> infos = new ArrayList<>();
        synchronized (ShadowLoginService.class) {
            for (CliInfoProtocol.OnlineInfo device : sDevices) {
                if (device.vid == vid) {
                    infos.add(MessageNano.toByteArray(device));
                }
            }
        }
        String[] server = row("server", -1, null);
        int newPcDisabled = vid == 0 || server == null ? 0 : Integer.parseInt(server[4]);
        int terminalLock = vid == 0 || server == null ? 0 : Integer.parseInt(server[3]);
        later(() -> callback.onResult(vid != 0 ? 0 : ERROR_NO_SERVER, vid != 0 ? infos.toArray(new byte[0][]) : null,
                newPcDisabled, null, terminalLock));
    }

    /** Locks or unlocks one of the signed-in member's devices (DepartmentService's OperatePcLock); another is refused. */
    static void lockDevice(int deviceType, String deviceId, boolean lock, IOperatePcLockCallback callback) {
        boolean found = false;
        synchronized (ShadowLoginService.class) {
            for (CliInfoProtocol.OnlineInfo device : sDevices) {
                if (device.vid == ShadowProfile.vid && device.devType == deviceType && text(device.devId).equals(deviceId)) {
                    device.ifLocked = lock;
                    found = true;
                }
            }
        }
        int result = found ? 0 : ERROR_REFUSED;
        later(() -> callback.onResult(result, ""));
    }

    @Implements(LoginConfigManager.class)
    public static class ShadowLoginConfigManager {
        @Implementation
        protected WwLoginKeys.LocalLoginInfo getLocalLoginInfo() {
            return localLoginInfo();
        }

        @Implementation
        protected String GetLocalGlobalFeaturesValueStringByKey(String key) {
            synchronized (ShadowLoginService.class) {
                return globalFeatures.get(key);
            }
        }
    }
}
