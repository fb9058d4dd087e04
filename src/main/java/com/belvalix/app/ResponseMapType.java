package com.belvalix.app;

import java.util.HashMap;

public final class ResponseMapType extends reflect.TypeTokenBase<HashMap<String, Object>> { }
