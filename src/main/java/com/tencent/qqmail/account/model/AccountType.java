/*
 * Maps mail addresses and domains to mail provider kinds and builds addresses for them. Each
 * constant pairs a label string resource with a domain. domainOf picks a kind by exact domain
 * match, and analyse builds on it. analyse and looseFormatEmail check the local@domain shape,
 * while autoFillUserInput and looseFormatEmail add a domain when only the local part was typed.
 * The hint methods choose input-hint resources per kind. Every method is static, and no state is
 * kept beyond the constants.
 */
package com.tencent.qqmail.account.model;

import android.text.TextUtils;

import com.tencent.qqmail.utilities.validate.ValidateEmail;
import com.tencent.wework.mailplugin.R;

import java.util.regex.Pattern;

import unnamed.Account;

public enum AccountType {

    /**
     * exchange and other both carry "mail.com". domainOf walks values() in declaration order, so a
     * "mail.com" domain resolves to exchange and never to other.
     */
    qqmail(R.string.mailplugin_add_account_qqmail, "qq.com"), exmail(R.string.mailplugin_add_account_exmail, "exmail.qq.com"), mail163(R.string.mailplugin_add_account_163, "163.com"), mail126(R.string.mailplugin_add_account_126, "126.com"), exchange(R.string.mailplugin_add_account_exchange, "mail.com"), outlook(R.string.mailplugin_add_account_outlook, "outlook.com"), gmail(R.string.mailplugin_add_account_gmail, "gmail.com"), other(R.string.mailplugin_add_account_other, "mail.com");

    private final String domain;
    private final int resId;

    AccountType(int i, String str) {
        this.resId = i;
        this.domain = str;
    }

    public static AccountType analyse(String str, AccountType accountType) throws ValidateEmail.EmailException {
        String[] split = str.split("@");
        if (split.length == 1) {
            return accountType;
        } else if (split.length == 2) {
            String str2 = split[0];
            String str3 = split[1];
            if (str2.length() == 0 || str3.length() == 0) {
                throw new ValidateEmail.EmailException(str);
            }
            AccountType domainOf = domainOf(str3);
            if (domainOf != other) {
                return domainOf;
            }
            AccountType accountType2 = exmail;
            if (accountType == accountType2) {
                return accountType2;
            }
            return other;
        } else {
            throw new ValidateEmail.EmailException(str);
        }
    }

    public static String autoFillUserInput(AccountType accountType, String str) {
        if (accountType == null) {
            return str;
        }
        if (!str.isEmpty() && str.charAt(str.length() - 1) == '@') {
            str = str.substring(0, str.length() - 1);
        }
        if (accountType == qqmail || accountType == exmail) {
            return str + "@qq.com";
        } else if (accountType == mail163) {
            return str + "@163.com";
        } else if (accountType == mail126) {
            return str + "@126.com";
        } else if (accountType == gmail) {
            return str + "@gmail.com";
        } else if (accountType != outlook) {
            return str;
        } else {
            return str + "@outlook.com";
        }
    }

    /**
     * Accepts either a bare domain or a full address; text with more than one '@' gives other. The
     * aliases are checked before the loop: vip.qq.com and foxmail.com map to qqmail, and
     * hotmail.com maps to outlook. Comparison is exact and case-sensitive, so "QQ.com" gives
     * other.
     */
    public static AccountType domainOf(String str) {
        String str2;
        if (TextUtils.isEmpty(str)) {
            return other;
        }
        // "a@" splits to just ["a"], so "a" is then looked up as if it were a domain.
        String[] split = str.split("@");
        if (split.length == 2) {
            str2 = split[1];
        } else if (split.length != 1) {
            str2 = null;
        } else {
            str2 = split[0];
        }
        if (str2 != null) {
            try {
                if ("vip.qq.com".equals(str2) || "foxmail.com".equals(str2)) {
                    return qqmail;
                }
                if ("hotmail.com".equals(str2)) {
                    return outlook;
                }
                for (AccountType accountType2 : values()) {
                    if (str2.equals(accountType2.domain)) {
                        return accountType2;
                    }
                }
            } catch (IllegalArgumentException unused) {
            }
        }
        return other;
    }

    /**
     * exmail, exchange, other and null all fall through to the generic hint.
     */
    public static int getInputEmailHint(AccountType accountType) {
        return accountType == qqmail ? R.string.mailplugin_add_account_hint_qq : accountType == mail126 ? R.string.mailplugin_add_account_hint_126 : accountType == mail163 ? R.string.mailplugin_add_account_hint_163 : accountType == gmail ? R.string.mailplugin_add_account_hint_gmail : accountType == outlook ? R.string.mailplugin_add_account_hint_outlook : R.string.mailplugin_add_account_hint;
    }

    /**
     * exmail, exchange, gmail, other and null all get the last resource.
     */
    public static int getInputPasswordHint(AccountType accountType) {
        return (accountType == mail126 || accountType == mail163) ? R.string.mailplugin_add_account_hint_pwd_or_accessToken : accountType == outlook ? R.string.mailplugin_add_account_hint_pwd_or_apppwd : accountType == qqmail ? R.string.mailplugin_add_account_hint_pwd_qq : R.string.mailplugin_exmail_input_pwd_tips;
    }

    public static String looseFormatEmail(String str, AccountType accountType) throws ValidateEmail.EmailException {
        String str2;
        String str3;
        String[] split = str.split("@");
        if (split.length == 1) {
            if (accountType == exmail || accountType == exchange || accountType == other) {
                throw new ValidateEmail.EmailException(str);
            }
            str3 = str;
            str2 = accountType.getDomain();
        } else if (split.length == 2) {
            // str2 briefly holds the local part; afterwards str3 holds the local part and str2 the
            // domain.
            str2 = split[0].trim();
            String trim = split[1].trim();
            if (str2.length() == 0 || trim.length() == 0) {
                throw new ValidateEmail.EmailException(str);
            }
            str3 = str2;
            str2 = trim;
        } else {
            throw new ValidateEmail.EmailException(str);
        }
        String str4 = str3 + "@" + str2;
        if (accountType == qqmail) {
            if (!Pattern.matches("^(?:.*?<)?[-A-Za-z\\d.+_=]{1,}@[-A-Za-z\\d._]+\\.[-A-Za-z\\d._]+>?$", str4)) {
                throw new ValidateEmail.EmailException(str);
            }
        } else if (!Pattern.matches("^(?:.*?<)?[-A-Za-z\\d.+_=]+@[-A-Za-z\\d._]+\\.[-A-Za-z\\d._]+>?$", str4)) {
            throw new ValidateEmail.EmailException(str);
        }
        return str4;
    }

    /**
     * Returns the trimmed text after the single '@'. Empty input, no '@', a trailing '@' ("a@"
     * splits to one part) and several '@' all give null.
     */
    public static String splitDomain(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String[] split = str.split("@");
        if (split.length == 2) {
            return split[1].trim();
        }
        return null;
    }

    public String getDomain() {
        return this.domain;
    }

    public int getResId() {
        return this.resId;
    }

    /**
     * The account's flags are consulted only when the address lookup yields other. A null account
     * leaves the result as other.
     */
    public static AccountType domainOf(Account account, String str) {
        AccountType domainOf = domainOf(str);
        if (domainOf != other || account == null) {
            return domainOf;
        }
        if (account.isExmail()) {
            return exmail;
        }
        if (account.isGmail()) {
            return gmail;
        }
        return domainOf;
    }
}
