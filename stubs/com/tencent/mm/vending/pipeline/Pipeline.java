/*
 * Stand-in for the chat app's "vending" pipeline (a library that can't be had): a value that is
 * handed from step to step, each step on its own kind of thread: $logic on one logic thread,
 * $heavyWork and $worker on worker threads, $ui on the main thread, next on the thread that gave
 * the value. A step that fails ends the pipeline.
 */
package com.tencent.mm.vending.pipeline;

import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.vending.functional.Functional;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public final class Pipeline<T> {
    private static final ExecutorService LOGIC = Executors.newSingleThreadExecutor();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static final Executor UI = command -> new Handler(Looper.getMainLooper()).post(command);

    private final CompletableFuture<T> value;

    private Pipeline(CompletableFuture<T> value) {
        this.value = value;
    }

    public static <T> Pipeline<T> of(T value) {
        return new Pipeline<>(CompletableFuture.completedFuture(value));
    }

    public <R> Pipeline<R> next(Functional<R, T> step) {
        return new Pipeline<>(value.thenApply(step::call));
    }

    public <R> Pipeline<R> $logic(Functional<R, T> step) {
        return new Pipeline<>(value.thenApplyAsync(step::call, LOGIC));
    }

    public <R> Pipeline<R> $heavyWork(Functional<R, T> step) {
        return new Pipeline<>(value.thenApplyAsync(step::call, WORKERS));
    }

    /** A Kotlin function as the heavy step; of the four type arguments the second is the result. */
    @SuppressWarnings("unchecked")
    public <V, R, A, B> Pipeline<R> $heavyWork(Function1<?, ? extends R> step) {
        Function1<Object, R> function = (Function1<Object, R>) step;
        return new Pipeline<>(value.thenApplyAsync(function::invoke, WORKERS));
    }

    public <R> Pipeline<R> $worker(Functional<R, T> step) {
        return new Pipeline<>(value.thenApplyAsync(step::call, WORKERS));
    }

    public <R> Pipeline<R> $ui(Functional<R, T> step) {
        return new Pipeline<>(value.thenApplyAsync(step::call, UI));
    }
}
