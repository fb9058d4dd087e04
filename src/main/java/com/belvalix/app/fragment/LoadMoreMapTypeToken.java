package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import typeinfo.TypeHolder;

public final class LoadMoreMapTypeToken extends TypeHolder<HashMap<String, ArrayList<String>>> {
}
