package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import json.TypeHolder;

public final class MapListTypeToken extends TypeHolder<HashMap<String, ArrayList<String>>> {
}
