package com.belvalix.app;

import java.util.HashMap;

import reflect.TypeTokenBase;

public final class Wallpaper1MoreDataMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
}
