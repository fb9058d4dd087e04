package com.belvalix.app;

import java.util.HashMap;

import o00.OooO00o_2;

public final class ConfigMapTypeToken extends OooO00o_2<HashMap<String, Object>> {
	
}
