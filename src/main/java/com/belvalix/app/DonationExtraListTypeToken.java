package com.belvalix.app;

import reflect.TypeTokenBase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DonationExtraListTypeToken extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {}
