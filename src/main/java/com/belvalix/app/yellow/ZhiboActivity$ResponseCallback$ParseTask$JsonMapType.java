package com.belvalix.app.yellow;

import java.util.HashMap;

import reflect.TypeTokenBase;

public final class ZhiboActivity$ResponseCallback$ParseTask$JsonMapType
    extends TypeTokenBase<HashMap<String, Object>> {
  public ZhiboActivity$ResponseCallback$ParseTask$JsonMapType() {
  }
}
