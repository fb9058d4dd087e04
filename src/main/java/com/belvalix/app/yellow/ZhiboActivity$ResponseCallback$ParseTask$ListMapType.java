/*
 * Gson type token for an ArrayList of String-to-Object maps, so Gson can read the generic element
 * type when deserializing.
 */
package com.belvalix.app.yellow;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ZhiboActivity$ResponseCallback$ParseTask$ListMapType
    extends TypeToken<ArrayList<HashMap<String, Object>>> {
  public ZhiboActivity$ResponseCallback$ParseTask$ListMapType() {
  }
}
