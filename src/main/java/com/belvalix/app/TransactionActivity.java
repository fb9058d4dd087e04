package com.belvalix.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.DialogUtils;
import app.update.Translator;
import dialog.DialogBuilder;

// The translator: app.update.Translator turns the text from one language into another; copy and read aloud.
public class TransactionActivity extends AppCompatActivity {
    static final String[] CODES = {"auto", "zh-cn", "en", "ja", "ko", "fr"};

    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fab)
    ExtendedFloatingActionButton fab;
    @BindView(R.id.button1)
    MaterialButton button1;
    @BindView(R.id.button2)
    MaterialButton button2;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;
    @BindView(R.id.textInputEditText)
    TextInputEditText textInputEditText;
    @BindView(R.id.textView)
    AutoCompleteTextView textView;
    @BindView(R.id.copy)
    MaterialCardView copy;
    @BindView(R.id.volume)
    MaterialCardView volume;
    @BindView(R.id.card)
    MaterialCardView card;

    int from = 0;
    int to = 1;
    TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        ButterKnife.bind(this);
        Screens.toolbar(this, toolbar, getText(R.string.Loan_interest_calculator), new NavClickListener(7, this));
        fab.setOnClickListener(new NavigationClickListener(8, this));
        volume.setOnClickListener(new ToolClickDispatcher(7, this));
        copy.setOnClickListener(new NavigationClickListener2(0, this));
        button1.setOnClickListener(new TransactionClickListener(this, 0));
        button2.setOnClickListener(new TransactionClickListener(this, 1));
        String[] names = getResources().getStringArray(R.array.languages);
        button1.setText(names[from]);
        button2.setText(names[to]);
        tts = new TextToSpeech(this, null);
    }

    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

    static void onBackClick(TransactionActivity activity, View view) {
        activity.onBackPressed();
    }

    static void onViewClick(TransactionActivity activity, View view) {
        if (view.getId() == R.id.volume) {
            activity.tts.speak(activity.textView.getText(), TextToSpeech.QUEUE_FLUSH, null, "translation");
        } else if (TextUtils.isEmpty(activity.textInputEditText.getText())) {
            activity.textInputLayout.setError(activity.getString(R.string.enter_text));
            activity.textInputLayout.setErrorEnabled(true);
        } else {
            activity.textInputLayout.setErrorEnabled(false);
            DialogUtils.showLoadingDialog(activity);
            new Translator().new TranslateTask(activity, 0, CODES[activity.from], CODES[activity.to],
                    activity.textInputEditText.getText().toString(), new FragmentRefreshCallback(0, activity)).execute();
        }
    }

    static void onViewClicked(TransactionActivity activity, View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("clipboard", activity.textView.getText()));
        DialogBuilder dialog = DialogBuilder.create(activity);
        dialog.setTitle(R.string.copied);
        dialog.setBackgroundColor(activity.getResources().getColor(R.color.alert_success));
        dialog.show();
    }

    static void onPrimaryClick(TransactionActivity activity, View view) {
        activity.chooseLanguage(true);
    }

    static void onSecondaryClick(TransactionActivity activity, View view) {
        activity.chooseLanguage(false);
    }

    public static void onTranslated(TransactionActivity activity, String result) {
        DialogUtils.loadingDialog.dismiss();
        activity.textView.setText(result);
        activity.card.setVisibility(View.VISIBLE);
    }

    private void chooseLanguage(boolean source) {
        String[] names = getResources().getStringArray(R.array.languages);
        new MaterialAlertDialogBuilder(this).setItems(names, (dialog, which) -> {
            if (source) {
                from = which;
                button1.setText(names[which]);
            } else if (which > 0) {
                to = which;
                button2.setText(names[which]);
            }
        }).show();
    }
}
