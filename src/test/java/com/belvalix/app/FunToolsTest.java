package com.belvalix.app;

import static com.belvalix.app.SettingsToolsTest.banner;
import static com.belvalix.app.TextToolsTest.clip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ContactClickListener;
import app.dialog.DismissClickListener;
import app.dialog.QqCardClickListener;

@RunWith(RobolectricTestRunner.class)
public class FunToolsTest {
    private AppCompatActivity activity;
    private AlertDialog dialog;
    private TextInputEditText edit;
    private TextInputLayout layout;

    // The input dialog as MenuDispatcher builds it for the network tools
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new MaterialAlertDialogBuilder(activity).create();
        View view = View.inflate(activity, R.layout.view_dialog_input, null);
        dialog.setView(view);
        dialog.show();
        edit = view.findViewById(R.id.qc_dialog_edit);
        layout = view.findViewById(R.id.qc_dialog_edit_layout);
    }

    private Intent confirm(View.OnClickListener listener, String text) {
        edit.setText(text);
        listener.onClick(edit);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void luckyWheelKeepsTheNamesAndShowsTheOneItStopsAt() throws Exception {
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        wheel.fab.performClick();
        AlertDialog names = (AlertDialog) ShadowDialog.getLatestDialog();
        names.findViewById(R.id.save).performClick();
        assertEquals(wheel.getString(R.string.dialog_enter_hint), String.valueOf(((TextInputLayout) names.findViewById(R.id.textInputLayout)).getError()));
        ((TextInputEditText) names.findViewById(R.id.textInputEditText)).setText("Ann Bob Cy");
        names.findViewById(R.id.save).performClick();
        assertFalse(names.isShowing());
        assertEquals("[\"Ann\",\"Bob\",\"Cy\"]", new String(Files.readAllBytes(new File(wheel.getExternalFilesDir(null), ".zjd").toPath())));
        LuckyWheelActivity again = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        assertEquals(Arrays.asList("Ann", "Bob", "Cy"), again.rotatePan.getNames());
        again.go.performClick();
        assertFalse(again.go.isEnabled());
        for (int i = 0; i < 200 && !again.go.isEnabled(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String chosen = banner(again).split("\\|")[1];
        assertTrue(chosen, again.rotatePan.getNames().contains(chosen));
    }

    @Test
    public void trafficTicketOpensTheChatOfTheNumber() {
        ContactClickListener listener = new ContactClickListener(edit, layout, activity, dialog, 0);
        confirm(listener, "");
        assertEquals(activity.getString(R.string.please_enter_account), String.valueOf(layout.getError()));
        Intent intent = confirm(listener, "12345");
        assertFalse(dialog.isShowing());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345&version=1", intent.getDataString());
    }

    @Test
    public void violationInquiryPlaysTheTypedAddress() {
        ContactClickListener listener = new ContactClickListener(edit, layout, activity, dialog, 1);
        confirm(listener, "");
        assertEquals(activity.getString(R.string.please_enter_a_valid_url), String.valueOf(layout.getError()));
        Intent intent = confirm(listener, "https://media.example/v.mp4");
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://media.example/v.mp4", intent.getStringExtra("url"));
        assertEquals(activity.getString(R.string.prompt), intent.getStringExtra("title"));
        assertFalse(intent.getBooleanExtra("islive", true));
    }

    @Test
    public void plateRegionOpensTheProfileCardOfTheNumber() {
        QqCardClickListener listener = new QqCardClickListener(edit, layout, activity, dialog);
        confirm(listener, "");
        assertEquals(activity.getString(R.string.please_enter_account), String.valueOf(layout.getError()));
        Intent intent = confirm(listener, "10001");
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=10001", intent.getDataString());
    }

    @Test
    public void doorToDoorCopiesTheNumber() {
        InputConfirmClickListener listener = new InputConfirmClickListener(edit, layout, activity, dialog);
        confirm(listener, "");
        assertEquals(activity.getString(R.string.enter_text), String.valueOf(layout.getError()));
        confirm(listener, "110101");
        assertEquals("110101", clip(activity));
        assertEquals(activity.getString(R.string.copied) + "|", banner(activity));
    }

    @Test
    public void cancelClosesTheDialog() {
        new DismissClickListener(dialog, 1).onClick(edit);
        assertFalse(dialog.isShowing());
    }
}
