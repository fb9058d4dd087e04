package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import lookup.IpLookupListener;

public final class LoadMoreMapTypeToken3 extends IpLookupListener<HashMap<String, ArrayList<String>>> {
}
