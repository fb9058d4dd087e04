/*
 * Turns the amount typed in a dialog into an mp3 URL and plays it on the shared MediaPlayer held
 * in MenuDispatcher.player. Empty input keeps the dialog open and shows an error. Otherwise the
 * dialog closes, a loading dialog appears, and playback is prepared asynchronously with the
 * prepared and completion listeners attached.
 */
package app.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvalix.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.update.DialogUtils;

public final class MusicPlayClickListener implements View.OnClickListener {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final Context context;
    public final AlertDialog dialog;

    public MusicPlayClickListener(TextInputEditText input, TextInputLayout inputLayout, Context context, AlertDialog dialog) {
        this.input = input;
        this.inputLayout = inputLayout;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        boolean isempty = TextUtils.isEmpty(input.getText());
        if (isempty){
            String error = context.getString(R.string.please_enter_amount);
            inputLayout.setError(error);
            inputLayout.setErrorEnabled(true);
        } else {
            dialog.dismiss();
            // The text is appended without encoding: typing 25 gives a path ending in /mp3/25.mp3,
            // which is then passed through http.HttpRequest.route.
            String url = "https://media.example/share/zhifubaodaozhang/mp3/" + input.getText() + ".mp3";
            DialogUtils.showLoadingDialog(context);
            try {
                final MediaPlayer player = MenuDispatcher.player;
                // reset() returns the shared player to its idle state, which setDataSource
                // requires even when an earlier track is loaded or playing.
                player.reset();
                player.setDataSource(http.HttpRequest.route(url));
                player.prepareAsync();
                player.setOnPreparedListener(new PlayerPreparedListener());
                player.setOnCompletionListener(new PlayerCompletionListener());
            } catch (Exception e){
                // Only exceptions thrown while configuring the player, such as from setDataSource,
                // reach this catch; it closes the loading dialog opened above.
                DialogUtils.loadingDialog.dismiss();
            }
        }
    }
}
