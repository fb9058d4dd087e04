package com.belvalix.app;

public class DeWatermark1Activity$ParseTask {
    public final DeWatermark1Activity this$0;

    public DeWatermark1Activity$ParseTask(DeWatermark1Activity activity) {
        this$0 = activity;
    }
}
