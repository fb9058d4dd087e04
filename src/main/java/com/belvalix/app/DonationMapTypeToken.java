package com.belvalix.app;

import tokens.TypeTokenBase;

import java.util.HashMap;

public final class DonationMapTypeToken extends TypeTokenBase<HashMap<String,Object>> {}
