package com.belvalix.app;

import java.util.HashMap;

public final class DataMapType extends reflect.TypeTokenBase<HashMap<String, Object>> { }
