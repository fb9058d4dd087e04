package com.belvalix.app;

import types.TypeTokenBase;

import java.util.HashMap;

public final class WordMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {}
