package com.belvalix.app;

import strings.StringDecoder;
import binding.ViewFinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ExtractAudioActivity_ViewBinding implements Unbinder {
    @UiThread
    public ExtractAudioActivity_ViewBinding(ExtractAudioActivity target, View source) {
        target.root = ViewFinder.findViewAsType(source, 2131231355, StringDecoder.decode(""), ViewGroup.class);
        target.toolbar = ViewFinder.findViewAsType(source, 2131231545, StringDecoder.decode(""), Toolbar.class);
        target.button1 = ViewFinder.findViewAsType(source, 2131230885, StringDecoder.decode(""), MaterialButton.class);
        target.button2 = ViewFinder.findViewAsType(source, 2131230886, StringDecoder.decode(""), MaterialButton.class);
        target.card = ViewFinder.findViewAsType(source, 2131230896, StringDecoder.decode(""), MaterialCardView.class);
        target.lj = ViewFinder.findViewAsType(source, 2131231177, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
    }
}
