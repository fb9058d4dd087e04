/*
 * A thread that drains the shared EntryQueue list from its head, removing each non-null entry
 * after checking its kind and label, then clears EntryQueue.worker. If the list was never created
 * it returns at once and leaves the worker reference unchanged.
 */
package app.io2;

import strings.StringDecoder;

import java.util.ArrayList;

public final class QueueWorker extends Thread {

  @Override
  public final void run() {
    ArrayList actions = EntryQueue.entries;
    if (actions == null) {
      return;
    }

    while (!EntryQueue.entries.isEmpty()) {
      EntryQueue.Entry action = (EntryQueue.Entry) EntryQueue.entries.get(0);
      if (action != null) {
        int ordinal = action.kind.ordinal();
        String name = action.label;

        if (ordinal != 0) {
          if (ordinal == 1) {
            if (name == null) {
              StringDecoder.decode("fUtK");
            }
          }
        } else {
          if (name == null) {
            StringDecoder.decode("fUtK");
          }
        }
        EntryQueue.entries.remove(action);
      }
    }

    // Queue drained, clear the worker reference
    EntryQueue.worker = null;
  }
}
