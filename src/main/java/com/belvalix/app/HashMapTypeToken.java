package com.belvalix.app;

import java.util.HashMap;

public final class HashMapTypeToken extends reflect.TypeTokenBase<HashMap<String, Object>> {
}
