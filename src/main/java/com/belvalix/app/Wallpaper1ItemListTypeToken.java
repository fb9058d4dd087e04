package com.belvalix.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeTokenBase;

public final class Wallpaper1ItemListTypeToken extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {
}
