package com.belvalix.app;

import java.util.HashMap;

import json.TypeTokenBase;

public final class ImageMapTypeToken extends TypeTokenBase<HashMap<String, Object>> {}
