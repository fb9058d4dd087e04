package com.belvalix.app;

import java.util.HashMap;

public final class MapTypeTokenAlt extends reflect.TypeTokenBase<HashMap<String,Object>> {}
