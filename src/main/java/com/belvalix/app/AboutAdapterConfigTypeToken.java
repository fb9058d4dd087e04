package com.belvalix.app;

import java.util.HashMap;

public final class AboutAdapterConfigTypeToken extends json.TypeTokenBase<HashMap<String, Object>> {
}
