/*
 * Gson type token for a HashMap from String to Object, used on the first parse of the raw
 * response.
 */
package com.belvalix.app.yellow;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class ZhiboActivity$ResponseCallback$ParseTask$RawMapType
    extends TypeToken<HashMap<String, Object>> {
  public ZhiboActivity$ResponseCallback$ParseTask$RawMapType() {
  }
}
