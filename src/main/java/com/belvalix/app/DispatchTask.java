/*
 * A Runnable that carries two objects and a position and, when run, does one of three jobs chosen
 * by mode: binding an image in an emoticon list adapter, passing a session request to its handler,
 * or delivering an event to a set of listener entries. The second constructor always builds the
 * delivery job, with mode 2.
 */
package com.belvalix.app;

import android.widget.ImageView;

import java.util.concurrent.CopyOnWriteArraySet;

import dispatch.ListenerGroup;

import session.SessionHandler;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    /**
     * An item position in modes 0 and 1. In mode 2 it is a flag value added to each entry, and -1
     * means nothing is added.
     */
    public final int position;

    public DispatchTask(int position, int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.position = position;
    }

    public DispatchTask(CopyOnWriteArraySet<ListenerGroup.Entry> entries, int i, ListenerGroup.Event event) {
        mode = 2;
        first = entries;
        position = i;
        second = event;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                EmoticonActivity.Recyclerview1Adapter.bindImage((EmoticonActivity.Recyclerview1Adapter)first, (ImageView)second, position);
                break;

            case 1: {
                SessionHandler.Request request = (SessionHandler.Request)first;
                SessionHandler handler = (SessionHandler)second;
                int i = request.type;
                // prepare runs first; then dispatch receives the request's type, its payload and
                // the stored position.
                handler.prepare();
                handler.dispatch(i, request.payload, position);
                break;
            }

            default: {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during delivery do not disturb this loop.
                CopyOnWriteArraySet<ListenerGroup.Entry> entries = (CopyOnWriteArraySet<ListenerGroup.Entry>)first;
                ListenerGroup.Event event = (ListenerGroup.Event)second;
                // Deliver the event to every listener that has not been released.
                for (ListenerGroup.Entry entry : entries) {
                    if (!entry.released) {
                        if (position != -1) {
                            entry.flags.add(position);
                        }
                        // invoked is set before the event is called, so it is already true while
                        // the listener runs.
                        entry.invoked = true;
                        event.invoke(entry.listener);
                    }
                }
                return;
            }
        }
    }
}
