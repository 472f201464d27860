/*
 * One request to a mail account's Exchange ActiveSync server: the account it goes out for, its command
 * (the request's Cmd) and its name, and the XML body a subclass builds. The protocol version decides
 * the optional elements: before 12.1 a Sync names its collection's class, and 2.5 knows no body
 * preference.
 */
package unnamed;

import com.tencent.moai.mailsdk.exception.MessageException;

public abstract class MailRequest {
    public final ContactProfile profile;
    public final String command;
    public final String name;
    public String protocolVersion = "14.1";

    public MailRequest(ContactProfile profile, String command, String name) {
        this.profile = profile;
        this.command = command;
        this.name = name;
    }

    public ContactProfile getProfile() {
        return profile;
    }

    public String getCommand() {
        return command;
    }

    public abstract byte[] buildPayload() throws MessageException;

    public boolean needsClassElement() {
        return Double.parseDouble(protocolVersion) < 12.1;
    }

    public boolean isBodyPreferenceUnsupported() {
        return "2.5".equals(protocolVersion);
    }
}
