/*
 * Assigns the fifteen view fields of MusicPlayerActivity from the given root view through
 * ViewFinder.find. Each call names the id, a decoded string and the widget class of the field. The
 * lyrics view comes from the lrcview library, and the back target is a LinearLayout rather than an
 * ImageView like the other controls.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import me.wcy.lrcview.LrcView;

public class MusicPlayerActivity_ViewBinding implements Unbinder {
    @UiThread
    public MusicPlayerActivity_ViewBinding(MusicPlayerActivity target, View source) {
        // R.id.result is requested here as a plain TextView, while MorseCodeActivity_ViewBinding
        // requests the same id as AutoCompleteTextView; each binding passes the class of its own
        // activity's field.
        target.textView = ViewFinder.find(source, R.id.result, StringDecoder.decode(""), TextView.class);
        target.textView2 = ViewFinder.find(source, R.id.result2, StringDecoder.decode(""), TextView.class);
        target.imageView = ViewFinder.find(source, R.id.imageView, StringDecoder.decode(""), ImageView.class);
        target.imageView2 = ViewFinder.find(source, R.id.imageView2, StringDecoder.decode(""), ImageView.class);
        target.lrcView = ViewFinder.find(source, R.id.lrcView, StringDecoder.decode(""), LrcView.class);
        target.seekBar = ViewFinder.find(source, R.id.seekBar, StringDecoder.decode(""), SeekBar.class);
        target.currentTime = ViewFinder.find(source, R.id.currentTime, StringDecoder.decode(""), TextView.class);
        target.TotalTime = ViewFinder.find(source, R.id.TotalTime, StringDecoder.decode(""), TextView.class);
        target.First = ViewFinder.find(source, R.id.First, StringDecoder.decode(""), ImageView.class);
        target.play = ViewFinder.find(source, R.id.play, StringDecoder.decode(""), ImageView.class);
        target.Next = ViewFinder.find(source, R.id.Next, StringDecoder.decode(""), ImageView.class);
        target.back = ViewFinder.find(source, R.id.back, StringDecoder.decode(""), LinearLayout.class);
        target.cardView = ViewFinder.find(source, R.id.cardView, StringDecoder.decode(""), MaterialCardView.class);
        target.Down = ViewFinder.find(source, R.id.Down, StringDecoder.decode(""), ImageView.class);
        target.Loop = ViewFinder.find(source, R.id.Loop, StringDecoder.decode(""), ImageView.class);
    }
    /**
     * Nothing is released, so every field keeps its view after unbind.
     */
    @Override
    public void unbind() {
    }
}
