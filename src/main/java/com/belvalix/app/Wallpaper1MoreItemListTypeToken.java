package com.belvalix.app;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeTokenBase;

public final class Wallpaper1MoreItemListTypeToken extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {
}
