package app.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import app.callback.LoadListener;
import strings.StringDecoder;

public final class InstallClickCallback implements LoadListener {

    public final DownloadHandler state;

    @Override
    public final void onSuccess() {
        DownloadHandler handler = this.state;

        handler.button.setText(StringDecoder.decode(""));
        handler.progressBar.setVisibility(View.GONE);

        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setFlags(1);

                intent.setDataAndType(
                        FileProvider.getUriForFile(
                                handler.context,
                                handler.context.getPackageName() + StringDecoder.decode(""),
                                new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))),
                        StringDecoder.decode(""));
            } else {
                intent.setDataAndType(
                        Uri.fromFile(new File(FileUtils.getExternalStoragePath().concat(StringDecoder.decode("")))),
                        StringDecoder.decode(""));
                intent.setFlags(268435456);
            }

            handler.context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onError() {
    }

    public InstallClickCallback(DownloadHandler state) {
        super();
        this.state = state;
    }
}
