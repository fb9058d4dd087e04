package com.belvalix.app;

// The owner of an icon-pack download: SaveCallback and TaskRunnable3 reach the screen through outer.
public class IconPictureActivity$SaveHandler {
    public final IconPictureActivity outer;

    public IconPictureActivity$SaveHandler(IconPictureActivity outer) {
        this.outer = outer;
    }
}
