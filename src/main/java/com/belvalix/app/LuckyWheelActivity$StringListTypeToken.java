package com.belvalix.app;

import java.util.ArrayList;

import reflect.TypeTokenBase;

public final class LuckyWheelActivity$StringListTypeToken extends TypeTokenBase<ArrayList<String>> {
}
