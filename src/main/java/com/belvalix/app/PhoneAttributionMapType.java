package com.belvalix.app;

import java.util.HashMap;

public final class PhoneAttributionMapType extends reflect.TypeTokenBase<HashMap<String, Object>> { }
