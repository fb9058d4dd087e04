package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import typeinfo.TypeHolder;

public final class RefreshMapTypeToken extends TypeHolder<HashMap<String, ArrayList<String>>> {
}
