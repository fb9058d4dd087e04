package com.belvalix.app;

import static com.belvalix.app.SettingsToolsTest.banner;
import static com.belvalix.app.TextToolsTest.clip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.MenuDispatcher;

@RunWith(RobolectricTestRunner.class)
public class FunToolsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private AlertDialog open(int label) {
        MenuDispatcher.onNetworkItemClick(activity, activity.getString(label));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // Types the text into the tool's input dialog and taps its confirm button
    private Intent confirm(AlertDialog dialog, String text) {
        ((TextInputEditText) dialog.findViewById(R.id.qc_dialog_edit)).setText(text);
        dialog.findViewById(R.id.qc_dialog_btn_2).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String error(AlertDialog dialog) {
        return String.valueOf(((TextInputLayout) dialog.findViewById(R.id.qc_dialog_edit_layout)).getError());
    }

    @Test
    public void luckyWheelKeepsTheNamesAndShowsTheOneItStopsAt() throws Exception {
        MenuDispatcher.onNetworkItemClick(activity, activity.getString(R.string.Lottery));
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(LuckyWheelActivity.class.getName(), start.getComponent().getClassName());
        LuckyWheelActivity wheel = Robolectric.buildActivity(LuckyWheelActivity.class, start).setup().get();
        wheel.fab.performClick();
        AlertDialog names = (AlertDialog) ShadowDialog.getLatestDialog();
        names.findViewById(R.id.save).performClick();
        assertEquals(wheel.getString(R.string.dialog_enter_hint), String.valueOf(((TextInputLayout) names.findViewById(R.id.textInputLayout)).getError()));
        ((TextInputEditText) names.findViewById(R.id.textInputEditText)).setText("Ann Bob Cy");
        names.findViewById(R.id.save).performClick();
        assertFalse(names.isShowing());
        assertEquals("[\"Ann\",\"Bob\",\"Cy\"]", new String(Files.readAllBytes(new File(wheel.getExternalFilesDir(null), ".zjd").toPath())));
        LuckyWheelActivity again = Robolectric.buildActivity(LuckyWheelActivity.class, start).setup().get();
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
        AlertDialog dialog = open(R.string.Traffic_ticket_inquiry);
        confirm(dialog, "");
        assertEquals(activity.getString(R.string.please_enter_account), error(dialog));
        Intent intent = confirm(dialog, "12345");
        assertFalse(dialog.isShowing());
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=12345&version=1", intent.getDataString());
        // where no app takes the chat link, the tap only closes the dialog
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog = open(R.string.Traffic_ticket_inquiry);
        confirm(dialog, "12345");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void violationInquiryPlaysTheTypedAddress() {
        AlertDialog dialog = open(R.string.Violation_inquiry);
        confirm(dialog, "");
        assertEquals(activity.getString(R.string.please_enter_a_valid_url), error(dialog));
        Intent intent = confirm(dialog, "https://media.example/v.mp4");
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://media.example/v.mp4", intent.getStringExtra("url"));
        assertEquals(activity.getString(R.string.prompt), intent.getStringExtra("title"));
        assertFalse(intent.getBooleanExtra("islive", true));
    }

    @Test
    public void plateRegionOpensTheProfileCardOfTheNumber() {
        AlertDialog dialog = open(R.string.Vehicle_attribution);
        confirm(dialog, "");
        assertEquals(activity.getString(R.string.please_enter_account), error(dialog));
        Intent intent = confirm(dialog, "10001");
        assertEquals("mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=10001", intent.getDataString());
    }

    @Test
    public void doorToDoorCopiesTheNumber() {
        AlertDialog dialog = open(R.string.Door_to_door_inspection);
        confirm(dialog, "");
        assertEquals(activity.getString(R.string.enter_text), error(dialog));
        confirm(dialog, "110101");
        assertEquals("110101", clip(activity));
        assertEquals(activity.getString(R.string.copied) + "|", banner(activity));
    }

    @Test
    public void cancelClosesTheDialog() {
        AlertDialog dialog = open(R.string.Violation_inquiry);
        dialog.findViewById(R.id.qc_dialog_btn_1).performClick();
        assertFalse(dialog.isShowing());
    }
}
