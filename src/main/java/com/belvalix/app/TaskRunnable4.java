/*
 * Runs one of six deferred jobs picked by kind, casting first and second to the types that job
 * needs. Kind 0 shows characters, 1 delivers a player message, 2 reports an error, 3 processes a
 * queue entry, 4 loads a URI, and any other kind forwards an event string.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.net.Uri;

import log.Logger;

/**
 * 按 kind 分派执行不同任务的 Runnable
 */
public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                SplitWordActivity.showChars((SplitWordActivity) first, (char[]) second);
                return;
            case 1: {
                player.PlayerMessage message = (player.PlayerMessage) second;
                try {
                    synchronized (message) {
                    }
                    try {
                        // markAsProcessed(true) runs in finally, so the message is marked even
                        // when handleMessage throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (player.PlaybackException e) {
                    Logger.error(StringDecoder.decode(""), e);
                    throw new RuntimeException(e);
                }
            }
            case 2:
                ((events.EventSource.Dispatcher) first).listener.onError((Exception) second);
                return;
            case 3: {
                queue.TaskQueue.Entry pair = (queue.TaskQueue.Entry) first;
                ((queue.TaskQueue) second).process(pair.key, pair.value);
                return;
            }
            case 4: {
                media.UriLoader.Request request = (media.UriLoader.Request) first;
                // pending is cleared before load is called, so the request no longer counts as
                // waiting once loading begins.
                request.pending = false;
                request.load((Uri) second);
                return;
            }
            default:
                ((video.RendererListener.EventDispatcher) first).listener.onEvent((String) second);
                return;
        }
    }
}
