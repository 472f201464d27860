/*
 * Holds the lifecycle state shared by pipeline stages, which move from INIT through SETUPED and
 * ALL_DATA_READY to DONE via setState; reaching DONE is logged.
 */
package com.tencent.wework.cloud_live.trtc.customcapture.pipeline;

import android.util.Log;

/**
 * Stage baseclass
 */
public abstract class Stage
{
    protected State state = State.INIT;

    /**
     * 切换状态
     *
     * @param state {@link com.tencent.wework.cloud_live.trtc.customcapture.pipeline.Stage.State}
     */
    protected void setState(State state)
    {
        this.state = state;
        if (State.DONE == this.state)
        {
            Log.i("Stage", this + "is done");
        }
    }

    /**
     * Whether the stage has left INIT (set up, data ready or done).
     */
    protected boolean isStarted()
    {
        return state != State.INIT;
    }

    /**
     * 状态是否 Ready 或者 Done
     */
    protected boolean isReadyOrDone()
    {
        // A stage that has already finished also passes this check, not only one whose data is
        // ready.
        return (state == State.ALL_DATA_READY || state == State.DONE);
    }


    public enum State
    {
        INIT,               // 初始化状态
        SETUPED,            // 初始化完成
        ALL_DATA_READY,     // 数据已经全部准备好
        DONE                // 处理结束
    }
}
