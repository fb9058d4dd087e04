package com.belvalix.app;

import tokens.TypeTokenBase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DonationListTypeToken extends TypeTokenBase<ArrayList<HashMap<String, Object>>> {}
