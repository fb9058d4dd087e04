package com.belvalix.app;

import types.TypeTokenBase;

import java.util.HashMap;

public final class ItemMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {}
