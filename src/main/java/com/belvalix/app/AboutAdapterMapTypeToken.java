package com.belvalix.app;

import java.util.HashMap;

public final class AboutAdapterMapTypeToken extends reflect.TypeTokenBase<HashMap<String, Object>> {
}
