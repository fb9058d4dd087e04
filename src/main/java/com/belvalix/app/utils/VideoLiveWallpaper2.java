package com.belvalix.app.utils;

// The same wallpaper under a second service name: VideoWallpaperActivity alternates the two so that the system applies a new choice.
public class VideoLiveWallpaper2 extends VideoLiveWallpaper {
}
