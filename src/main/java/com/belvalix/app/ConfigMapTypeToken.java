package com.belvalix.app;

import java.util.HashMap;

import reflect.TypeTokenBase;

public final class ConfigMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {
	
}
