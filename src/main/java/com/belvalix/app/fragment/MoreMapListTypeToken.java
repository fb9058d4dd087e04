package com.belvalix.app.fragment;

import java.util.ArrayList;
import java.util.HashMap;

import reflect.TypeTokenBase;

public final class MoreMapListTypeToken extends TypeTokenBase<HashMap<String,ArrayList<String>>> { }
