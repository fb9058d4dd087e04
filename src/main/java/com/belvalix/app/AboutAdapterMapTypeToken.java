package com.belvalix.app;

import java.util.HashMap;

public final class AboutAdapterMapTypeToken extends json.TypeTokenBase<HashMap<String, Object>> {
}
