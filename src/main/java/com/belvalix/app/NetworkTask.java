/*
 * A Runnable that does one of several background jobs picked by mode. Modes 0 and 1 fetch an image
 * over HTTP with 5-second connect and read timeouts and decode it into a Bitmap: mode 0 shows it
 * in a song notification, and mode 1 saves it to a dated file and starts a media scan of that
 * file. Modes 2 and 3 delegate to screen helpers, and mode 4 releases a session reference. The
 * default branch completes a media period's preparation once every sample buffer has a format.
 */
package com.belvalix.app;

import strings.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import collect.FixedList;

import format.TrackFormat;

import media.FormatGroup;
import media.Period;
import media.SampleBuffer;

import session.Session;
import session.SessionManager;

import app.update.DialogUtils;

public final class NetworkTask implements Runnable {
    /**
     * Values 0 through 4 have their own branches; any other value runs the period preparation in
     * the default branch.
     */
    public final int mode;
    public final Object target;

    public NetworkTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MusicActivity.Recyclerview1Adapter.ItemListener.PlaybackCallback holder = (MusicActivity.Recyclerview1Adapter.ItemListener.PlaybackCallback) target;

                try {
                    String imageUrl = (String) MusicActivity.pic;
                    // The stored picture value goes through HttpRequest.route before it becomes a
                    // URL.
                    URL url = new URL(http.HttpRequest.route(imageUrl));
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    int responseCode = conn.getResponseCode();

                    // Only status 200 leads to a notification; any other status, or an exception
                    // anywhere above, ends the task without one.
                    if (responseCode == 200) {
                        InputStream inputStream = conn.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                        // MusicActivity.songName and artist must be non-null here, since toString
                        // is called on both.
                        MusicActivity.SendNotification(holder.listener.adapter.host.context, MusicActivity.songName.toString(), MusicActivity.artist.toString(),bitmap);
                    }

                } catch (Exception e) {
                }
                break;
            }
            case 1: {

                PhotoViewActivity.SaveCallback holder = (PhotoViewActivity.SaveCallback) target;
                // The image address comes from a string extra on the activity's launching intent.
                final PhotoViewActivity holderActivity = holder.host;

                try {
                    String imageUrl =  holderActivity.getIntent().getStringExtra(StringDecoder.decode(""));

                    URL url = new URL(imageUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod(StringDecoder.decode(""));
                    conn.setReadTimeout(5000);
                    conn.setConnectTimeout(5000);
                    int responseCode = conn.getResponseCode();

                    // A status other than 200, a null save path and any exception each dismiss the
                    // loading dialog; on success the dialog stays open while the scan runs.
                    if (responseCode == 200) {
                        InputStream inputStream = conn.getInputStream();
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        SimpleDateFormat sDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
                              String filePath = DialogUtils.saveBitmap(StringDecoder.decode(""), StringDecoder.decode("") + sDateFormat.format(new Date()) + StringDecoder.decode(""), bitmap);
                            // A null path from saveBitmap skips the scan.
                            if (filePath != null) {

                                // The scan callback receives the holder, the saved path and mode
                                // 1.
                                MediaScannerConnection.scanFile(holderActivity, new String[]{filePath}, null, new MediaScanListener4(holder, filePath, 1));

                            } else {

                                DialogUtils.loadingDialog.dismiss();

                            }

                    } else {
                        DialogUtils.loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    DialogUtils.loadingDialog.dismiss();
                }
                break;
            }
            case 2:

                PictureCompressActivity.runInBackground((PictureCompressActivity) target);

                break;
            case 3:
                PictureWaterActivity.runInBackground((PictureWaterActivity) target);
                break;
            case 4: {
                SessionManager.SessionReference reference = (SessionManager.SessionReference) target;
                // The released flag limits this work to one run per reference; a later run finds
                // it set and does nothing.
                if (!reference.released) {
                    Session session = reference.session;
                    if (session != null) {
                        // A reference without a session skips the release call but is still
                        // removed and marked released.
                        session.release(reference.eventTarget);
                    }
                    // The reference leaves its host's collection before it is flagged as released.
                    reference.host.references.remove(reference);
                    reference.released = true;
                    break;
                }
                break;
            }
            default: {
                com.google.android.exoplayer2.source.rtsp.OooOO0_2 period = (com.google.android.exoplayer2.source.rtsp.OooOO0_2) target;
                // Preparation is skipped when either flag is already set; OooOoo0 is set below, so
                // this branch completes preparation at most once.
                if (!period.OooOoOO && !period.OooOoo0) {
                    int i = 0;
                    while (true) {
                        ArrayList arrayList = period.OooOOOo;
                        if (i < arrayList.size()) {
                            // Preparation waits until every sample buffer knows its format.
                            if (((com.google.android.exoplayer2.source.rtsp.OooOO0_2.OooO0o_2) arrayList.get(i)).OooO0OO.getFormat() == null) {
                                // Returning leaves the flags untouched, so a later run checks
                                // every buffer again.
                                return;
                            }
                            i++;
                        } else {
                            period.OooOoo0 = true;
                            // The list is copied first; then each buffer's format is wrapped alone
                            // in a one-element FormatGroup, in list order.
                            FixedList copy = FixedList.copyOf(arrayList);
                            FixedList.Builder builder = new FixedList.Builder<>();
                            for (int i2 = 0; i2 < copy.size(); i2++) {
                                SampleBuffer sampleBuffer = ((com.google.android.exoplayer2.source.rtsp.OooOO0_2.OooO0o_2) copy.get(i2)).OooO0OO;
                                Object creator = FormatGroup.CREATOR;
                                TrackFormat[] formats = new TrackFormat[1];
                                TrackFormat format = sampleBuffer.getFormat();
                                formats[0] = format;
                                builder.add(new FormatGroup(formats));
                            }
                            // The groups are stored on the period before onPrepared is called with
                            // it.
                            period.OooOo0 = builder.build();
                            Period.Callback callback = period.OooOo00;
                            callback.onPrepared(period);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
