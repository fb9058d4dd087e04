package com.belvalix.app;

import java.util.HashMap;

import o00.OooO00o_2;

public final class ImageMapTypeToken extends OooO00o_2<HashMap<String, Object>> {
	
}
