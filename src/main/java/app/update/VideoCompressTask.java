package app.update;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

// Re-encodes the first video track of paths[0] as H.264 at a lower bit rate into paths[1] (MP4), then tells the
// listener whether it did.
public final class VideoCompressTask extends AsyncTask<String, Void, Boolean> {
    private static final long TIMEOUT_US = 10000L;

    public final MarkerInterface listener;

    public VideoCompressTask(MarkerInterface listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        try {
            compress(paths[0], paths[1]);
            return true;
        } catch (Exception e) {
            new File(paths[1]).delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean compressed) {
        listener.onEnd(compressed);
    }

    private static void compress(String in, String out) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(in);
        MediaFormat format = null;
        for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME).startsWith("video/")) {
                format = extractor.getTrackFormat(i);
                extractor.selectTrack(i);
            }
        }
        if (format == null) {
            throw new IOException("no video track");
        }
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        MediaFormat target = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        target.setInteger(MediaFormat.KEY_BIT_RATE, width * height * 2);
        target.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        target.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
        target.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);

        MediaCodec decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        decoder.configure(format, null, null, 0);
        decoder.start();
        MediaCodec encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        encoder.configure(target, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        encoder.start();
        MediaMuxer muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaCodec.BufferInfo decoded = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo encoded = new MediaCodec.BufferInfo();
        boolean inputDone = false, decodeDone = false, done = false;
        int track = -1, pending = -1;
        while (!done) {
            if (!inputDone) {
                int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (index >= 0) {
                    int size = extractor.readSampleData(decoder.getInputBuffer(index), 0);
                    if (size < 0) {
                        decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        decoder.queueInputBuffer(index, 0, size, Math.max(0, extractor.getSampleTime()), 0);
                        extractor.advance();
                    }
                }
            }
            if (!decodeDone) {
                if (pending < 0) {
                    pending = decoder.dequeueOutputBuffer(decoded, TIMEOUT_US);
                }
                int input = pending < 0 ? -1 : encoder.dequeueInputBuffer(TIMEOUT_US);
                if (input >= 0) {
                    encoder.getInputBuffer(input).put(decoder.getOutputBuffer(pending));
                    encoder.queueInputBuffer(input, 0, decoded.size, decoded.presentationTimeUs, decoded.flags);
                    decoder.releaseOutputBuffer(pending, false);
                    pending = -1;
                    decodeDone = (decoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            int index = encoder.dequeueOutputBuffer(encoded, TIMEOUT_US);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(index);
                if (encoded.size > 0 && (encoded.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    muxer.writeSampleData(track, data, encoded);
                }
                encoder.releaseOutputBuffer(index, false);
                done = (encoded.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            }
        }
        extractor.release();
        decoder.stop();
        decoder.release();
        encoder.stop();
        encoder.release();
        muxer.stop();
        muxer.release();
    }
}
