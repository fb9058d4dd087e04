/*
 * Keeps a process-wide list of NameValuePair entries, created on the first register; both methods
 * lock on the class. Duplicates are kept, and unregister removes one matching entry, compared by
 * identity since NameValuePair does not override equals.
 */
package app.io2;

import java.util.ArrayList;
import java.util.HashMap;

public class CallbackRegistry {
  public static ArrayList listeners;

  public CallbackRegistry() {
    new HashMap<>();
  }

  public static void register(NameValuePair value1) {
    synchronized(CallbackRegistry.class) {
      ArrayList listener = CallbackRegistry.listeners;
      ArrayList list;
      if (listener == null) {
        list = new ArrayList();
        listeners = list;
        listener = list;
      }
      listener.add(value1);
    }
  }

  public static void unregister(NameValuePair value1) {
    synchronized(CallbackRegistry.class) {
      ArrayList listener = CallbackRegistry.listeners;
      if (listener != null && !listener.isEmpty() && value1 != null) {
        CallbackRegistry.listeners.remove(value1);
      }
    }
  }
}
