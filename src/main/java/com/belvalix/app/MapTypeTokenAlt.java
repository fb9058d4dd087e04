package com.belvalix.app;

import java.util.HashMap;

public final class MapTypeTokenAlt extends types.TypeTokenBase<HashMap<String,Object>> {}
