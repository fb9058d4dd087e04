package com.belvalix.app;

import java.util.HashMap;

public final class HashMapTypeToken extends json.TypeTokenBase<HashMap<String, Object>> {
}
