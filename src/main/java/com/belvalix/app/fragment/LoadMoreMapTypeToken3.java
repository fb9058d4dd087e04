package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeTokenBase;

public final class LoadMoreMapTypeToken3 extends TypeTokenBase<HashMap<String, ArrayList<String>>> {
}
