package com.belvalix.app;

import reflect.TypeTokenBase;

import java.util.HashMap;

public final class ItemMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {}
