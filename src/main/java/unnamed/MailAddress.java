/*
 * Parses one parenthesized address record of four strings from a ResponseReader and builds the
 * address text, recursing for group members. A record with a null address opens a group, whose
 * member records are read until a closing ')' or a record with both name and address null.
 */
package unnamed;

import com.tencent.moai.mailsdk.exception.MessageException;

import java.util.ArrayList;

public class MailAddress extends BaseAddress {

    public boolean group;

    public String groupName;

    public ArrayList<MailAddress> children = new ArrayList<>();

    public MailAddress(ResponseReader pop) throws MessageException {
        this.group = false;
        pop.skipSpaces();
        if (pop.readByte() != 40) {
            throw new MessageException(2, "parse address error missing (" + pop.getRemaining());
        }
        this.setPersonal(pop.readNString());
        // The second string is read only to advance the reader and is discarded.
        pop.readNString();
        String name = pop.readNString();
        String address = pop.readNString();
        pop.skipSpaces();
        if (pop.readByte() != 41) {
            throw new MessageException(2, "parse address error missing ) " + pop.getRemaining());
        }
        if (address == null) {
            this.group = true;
            this.groupName = name;
            if (name == null) {
                // A record with null name and null address ends a group: it returns with no
                // address set and isEmptyGroup() true, which stops the parent's loop without being
                // added.
                return;
            }
            final StringBuilder sb = new StringBuilder();
            sb.append(this.groupName);
            sb.append(':');
            while (pop.peekByte() != 41) {
                final MailAddress item = new MailAddress(pop);
                if (item.isEmptyGroup()) {
                    break;
                }
                if (this.children.size() != 0) {
                    sb.append(',');
                }
                sb.append(item.toString());
                this.children.add(item);
            }
            sb.append(';');
            // Members a and b in group "team" give "team:a,b;"; a comma goes before every member
            // but the first.
            this.setAddress(sb.toString());
        }
        else if (name == null || name.length() == 0) {
            this.setAddress(address);
        }
        else if (address.length() == 0) {
            this.setAddress(name);
        }
        else {
            this.setAddress(name + "@" + address);
        }
    }

    public boolean isEmptyGroup() {
        return this.group && this.groupName == null;
    }
}
