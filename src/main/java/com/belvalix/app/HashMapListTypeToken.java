package com.belvalix.app;

import reflect.TypeTokenBase;

import java.util.ArrayList;
import java.util.HashMap;

public final class HashMapListTypeToken extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {
}
