package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import lookup.IpLookupListener;

public final class RefreshMapTypeToken3 extends IpLookupListener<HashMap<String, ArrayList<String>>> {
}
