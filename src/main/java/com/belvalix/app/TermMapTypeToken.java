package com.belvalix.app;

import reflect.TypeTokenBase;

import java.util.HashMap;

public final class TermMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
}
