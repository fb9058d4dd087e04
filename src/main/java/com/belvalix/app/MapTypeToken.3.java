package com.belvalix.app;

import java.util.HashMap;

public final class MapTypeToken extends o00.OooO00o_2<HashMap<String, Object>> {}
