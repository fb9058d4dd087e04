/*
 * Runs one of three deferred jobs over three untyped slots, chosen by the int: finishing a picture
 * encryption, saving a searched image, or pushing a new period queue into the player's analytics
 * queue tracker. The four-argument constructor maps its first three arguments to first, second and
 * third in order. The three-argument constructor fixes type 1 and stores the String as second and
 * the ImageView as third.
 */
package com.belvalix.app;

import analytics.EventCollector;

import android.graphics.Bitmap;
import android.widget.ImageView;

import collect.FrozenList;
import collect.ListCopies;

import mediasource.MediaInput;

import playback.EngineHandle;
import playback.PlayerApi;

public final class BitmapViewRunnable implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public BitmapViewRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object obj3 = this.third;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                ((PictureEncryptActivity) obj2).onEncryptDone((Bitmap) obj, (ImageView) obj3);
                return;
            case 1:
                SearchImageActivity.saveImage((SearchImageActivity) obj2, (ImageView) obj3, (String) obj);
                return;
            default:
                EngineHandle handle = (EngineHandle) obj2;
                ListCopies.Builder builder = (ListCopies.Builder) obj;
                MediaInput.PeriodRef periodRef = (MediaInput.PeriodRef) obj3;
                handle.getClass();
                // The builder is turned into a list and copied into tracker.queue. When the list
                // is empty, firstPeriod and lastPeriod keep their earlier values.
                FrozenList list = builder.build();
                EventCollector collector = handle.collector;
                PlayerApi player = collector.player;
                player.getClass();
                EventCollector.QueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = ListCopies.copyOf(list);
                if (!list.isEmpty()) {
                    tracker.firstPeriod = (MediaInput.PeriodRef) list.get(0);
                    // getClass() makes a null periodRef throw before it is stored as the last
                    // period.
                    periodRef.getClass();
                    tracker.lastPeriod = periodRef;
                }
                // The current period is only searched for when none is set yet, using the new
                // queue and first period. The tracker is then updated against the player's current
                // timeline in every case.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = EventCollector.QueueTracker.findCurrentPeriod(player, tracker.queue, tracker.firstPeriod, tracker.scratchPeriod);
                }
                tracker.update(player.getCurrentTimeline());
                return;
        }
    }

    public BitmapViewRunnable(SearchImageActivity activity, ImageView view, String s) {
        this.taskType = 1;
        this.first = activity;
        this.third = view;
        this.second = s;
    }
}
