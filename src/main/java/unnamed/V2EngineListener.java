/*
 * A listener told when a v2engine starts and when it stops.
 */
package unnamed;

import com.tencent.mm.plugin.talkroom.component.v2engine;

public interface V2EngineListener {
    void onEngineStarted(v2engine v2engine);

    void onEngineStopped(v2engine v2engine);
}
