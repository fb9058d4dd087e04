package com.belvalix.app;

import java.util.HashMap;

public final class ResponseMapType extends types.TypeTokenBase<HashMap<String, Object>> { }
