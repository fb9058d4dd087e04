package com.belvalix.app;

import reflect.TypeTokenBase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DonationListTypeToken extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {}
