/*
 * Stand-in for the mini-program runtime's opener of debug links (a host that can't be had here; no
 * mini-program runs): it keeps each link it is handed, with its scene, and opens none.
 */
package com.tencent.mm.plugin.appbrand.launching.links;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DebugCmdLinkOpener {
    /** A link as it was handed over: its text and the scene it came from. */
    public static final class HandledLink {
        public final String link;
        public final int scene;

        HandledLink(String link, int scene) {
            this.link = link;
            this.scene = scene;
        }
    }

    private static final List<HandledLink> HANDLED = new CopyOnWriteArrayList<>();

    public boolean handleLink(Context context, String link, int scene, Bundle extras) {
        HANDLED.add(new HandledLink(link, scene));
        return false;
    }

    public static List<HandledLink> getHandledLinks() {
        return HANDLED;
    }
}
