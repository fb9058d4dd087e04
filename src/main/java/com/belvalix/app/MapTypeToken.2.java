package com.belvalix.app;

import java.util.HashMap;

public final class MapTypeToken extends types.TypeTokenBase<HashMap<String,Object>> {}
