package com.tencent.wework.common.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

/**
 * Reads an intent from the words of an "am start" command line: -a action, -d data, -t type,
 * -c category, -n component, -p package, -f flags, --es/--ei/--el/--ez extras (string, int, long,
 * boolean), and a last bare word as the data. An unknown option or a missing value gives null.
 */
public final class CmdParser {
    private CmdParser() {
    }

    public static Intent parseIntent(String[] args) {
        if (args == null) {
            return null;
        }
        Intent intent = new Intent();
        Uri data = null;
        String type = null;
        try {
            int i = 0;
            while (i < args.length) {
                String opt = args[i++];
                if (opt == null || opt.isEmpty()) {
                    continue;
                }
                switch (opt) {
                    case "-a":
                        intent.setAction(args[i++]);
                        break;
                    case "-d":
                        data = Uri.parse(args[i++]);
                        break;
                    case "-t":
                        type = args[i++];
                        break;
                    case "-c":
                        intent.addCategory(args[i++]);
                        break;
                    case "-n":
                        ComponentName component = ComponentName.unflattenFromString(args[i++]);
                        if (component == null) {
                            return null;
                        }
                        intent.setComponent(component);
                        break;
                    case "-p":
                        intent.setPackage(args[i++]);
                        break;
                    case "-f":
                        intent.setFlags(Integer.decode(args[i++]));
                        break;
                    case "--es":
                        intent.putExtra(args[i], args[i + 1]);
                        i += 2;
                        break;
                    case "--ei":
                        intent.putExtra(args[i], Integer.parseInt(args[i + 1]));
                        i += 2;
                        break;
                    case "--el":
                        intent.putExtra(args[i], Long.parseLong(args[i + 1]));
                        i += 2;
                        break;
                    case "--ez":
                        intent.putExtra(args[i], Boolean.parseBoolean(args[i + 1]));
                        i += 2;
                        break;
                    default:
                        if (opt.startsWith("-") || i < args.length) {
                            return null;
                        }
                        data = Uri.parse(opt);
                        break;
                }
            }
        } catch (RuntimeException e) {
            return null;
        }
        intent.setDataAndType(data, type);
        return intent;
    }
}
