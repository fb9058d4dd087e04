package com.belvalix.app;

import java.util.HashMap;

import reflect.TypeTokenBase;

public final class ImageMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {}
