package com.belvalix.app;

import java.util.HashMap;

import reflect.TypeTokenBase;

public final class WallpaperDataMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
}
