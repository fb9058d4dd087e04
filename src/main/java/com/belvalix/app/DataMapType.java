package com.belvalix.app;

import java.util.HashMap;

public final class DataMapType extends types.TypeTokenBase<HashMap<String, Object>> { }
