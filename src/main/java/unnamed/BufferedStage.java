/*
 * Keeps a pool of buffers for a pipeline stage: consumers take buffers from outputQueue with
 * dequeueOutputBuffer and hand them back with returnBuffer. processReturnedBuffers later drains
 * the returned ones into the subclass's processBatch. Every queue and counter change happens under
 * the object's monitor, while processBatch runs outside it. Once a started stage has nothing
 * queued, returned or outstanding, it is marked DONE.
 */
package unnamed;

import androidx.annotation.CallSuper;

import com.tencent.wework.cloud_live.trtc.customcapture.exceptions.ProcessException;
import com.tencent.wework.cloud_live.trtc.customcapture.pipeline.Stage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * 带缓存池的 Stage 基类
 * <p>
 * 提供 BufferPool 实现，管理输入缓冲区队列和输出缓冲区队列
 * <p>
 * 子类需要实现 {@link #processBatch} 方法来处理返回的缓冲区
 * @param <T> 缓冲区类型
 */
public abstract class BufferedStage<T> extends Stage implements BufferPool<T> {

    /** 输出缓冲区队列：由 dequeueOutputBuffer 取出 */
    public final Queue<T> outputQueue = new LinkedList<>();

    /** 返回的缓冲区队列：由 returnBuffer 添加，在 processBatch 前快照 */
    public final Queue<T> returnedBuffers = new LinkedList<>();

    /** 已取出但尚未归还的输出缓冲区数量 */
    public int pendingCount = 0;

    /**
     * 消费方将缓冲区归还到池中
     * @param buf 要归还的缓冲区
     */
    @Override
    public void returnBuffer(T buf) {
        synchronized (this) {
            // Falls on every return, so it stays balanced only when each returned buffer came from
            // dequeueOutputBuffer.
            pendingCount--;
            returnedBuffers.add(buf);
        }
    }

    /**
     * 判断 Stage 是否处于空闲状态
     * <p>
     * 空闲条件：
     * <ul>
     *   <li>returnedBuffers 为空（没有待处理的返回缓冲区）</li>
     *   <li>outputQueue 为空（没有待取出的输出缓冲区）</li>
     *   <li>pendingCount 为 0（没有待返回的输出缓冲区）</li>
     * </ul>
     * @return 如果所有缓冲区都已处理完成，返回 true
     */
    public boolean isIdle() {
        synchronized (this) {
            return this.returnedBuffers.isEmpty() &&
                    this.outputQueue.isEmpty() &&
                    this.pendingCount == 0;
        }
    }

    /**
     * 批量处理返回的缓冲区
     * <p>
     * 子类必须实现此方法来处理业务逻辑
     * @param buffers 要处理的缓冲区列表（快照）
     */
    public abstract void processBatch(List<T> buffers);

    /**
     * 从池中取一个可用输出缓冲区
     * @return 输出缓冲区，如果没有则返回 null
     */
    @Override
    public T dequeueOutputBuffer() {
        synchronized (this) {
            T buff = this.outputQueue.poll();
            if (buff != null) {
                // Only a buffer actually handed out is counted; an empty queue returns null
                // without touching pendingCount.
                pendingCount++;
            }
            return buff;
        }
    }

    /**
     * 处理返回的缓冲区（核心方法）
     * <p>
     * 流程：
     * <ol>
     *   <li>接管返回的缓冲区</li>
     *   <li>通过 processBatch 喂入子类处理</li>
     *   <li>检查 isIdle()，如果全部完成，将状态设为 DONE</li>
     * </ol>
     * @throws ProcessException 处理异常时抛出
     */
    @CallSuper
    public void processReturnedBuffers() throws ProcessException {
        // 1. 拿到所有返回的缓冲区，清空队列
        List<T> toProcess;
        synchronized (this) {
            // Copying and clearing under one lock means each returned buffer is processed exactly
            // once; buffers returned while processBatch runs wait for the next call.
            toProcess = new ArrayList<>(this.returnedBuffers);
            this.returnedBuffers.clear();
        }

        // 2. 喂给子类处理
        this.processBatch(toProcess);

        // 3. 检查是否全部处理完成，如果是则标记为 DONE
        synchronized (this) {
            // isIdle takes the same monitor again, which Java allows because monitors are
            // reentrant; a stage that is not started is never marked DONE here.
            if (this.isStarted() && this.isIdle()) {
                this.setState(Stage.State.DONE);
            }
        }
    }
}
