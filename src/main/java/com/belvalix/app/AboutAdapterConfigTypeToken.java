package com.belvalix.app;

import java.util.HashMap;

public final class AboutAdapterConfigTypeToken extends reflect.TypeTokenBase<HashMap<String, Object>> {
}
