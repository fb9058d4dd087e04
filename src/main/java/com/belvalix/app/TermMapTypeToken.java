package com.belvalix.app;

import typetoken.TypeTokenBase;

import java.util.HashMap;

public final class TermMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
}
