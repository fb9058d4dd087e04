package com.belvalix.app;

import java.util.HashMap;

import types.TypeTokenBase;

public final class HashMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {}
