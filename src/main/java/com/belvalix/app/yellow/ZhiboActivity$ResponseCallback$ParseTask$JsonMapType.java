/*
 * Gson type token for a HashMap from String to Object, which keeps the generic type available when
 * parsing.
 */
package com.belvalix.app.yellow;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ZhiboActivity$ResponseCallback$ParseTask$JsonMapType
    extends TypeToken<HashMap<String, Object>> {
  public ZhiboActivity$ResponseCallback$ParseTask$JsonMapType() {
  }
}
