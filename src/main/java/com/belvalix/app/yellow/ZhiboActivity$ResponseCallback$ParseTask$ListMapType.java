package com.belvalix.app.yellow;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeTokenBase;

public final class ZhiboActivity$ResponseCallback$ParseTask$ListMapType
    extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {
  public ZhiboActivity$ResponseCallback$ParseTask$ListMapType() {
  }
}
