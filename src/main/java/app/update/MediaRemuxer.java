package app.update;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

import strings.StringDecoder;

public final class MediaRemuxer {

    /**
     * Muxes a sample media file into a new container
     *
     * @param inputMediaFile  path to the input media file
     * @param outputMediaFile path to the output media file
     * @throws IOException
     */
    public final static boolean muxMatchingTrack(String inputMediaFile, String outputMediaFile) throws IOException {

        MediaExtractor mediaExtractor = new MediaExtractor();
        // Set the sample file as the data source
        mediaExtractor.setDataSource(inputMediaFile);

        /*
         *  Loop through the tracks of the sample media contained within
         *  the container file and pick the matching track
         */
        MediaMuxer mediaMuxer = null;
        int trackIndex = -1;
        for (int index = 0; index < mediaExtractor.getTrackCount(); index++) {
            // Get the format of each track
            MediaFormat format = mediaExtractor.getTrackFormat(index);
            String formatValue = format.getString(StringDecoder.decode(""));

            if (formatValue.startsWith(StringDecoder.decode(""))) {

                // Select the track of interest
                mediaExtractor.selectTrack(index);

                // Create a Media Muxer object and add the track
                mediaMuxer = new MediaMuxer(outputMediaFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                trackIndex = mediaMuxer.addTrack(format);

                mediaMuxer.start();
            }
        }

        if (mediaMuxer == null) {
            return false;
        }

        // Declare a byte buffer that would hold the encoded sample
        ByteBuffer byteBuffer = ByteBuffer.allocate(500 * 1024);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.presentationTimeUs = 0;

        int sampleSize = 0;
        while ((sampleSize = mediaExtractor.readSampleData(byteBuffer, 0)) > 0) {
            // Set the size and flags of the buffer info object
            bufferInfo.offset = 0;
            bufferInfo.size = sampleSize;
            bufferInfo.flags = mediaExtractor.getSampleFlags();
            bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();

            // Write the sample from the media extractor into the media muxer
            mediaMuxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
            mediaExtractor.advance();
        }

        // Perform the cleanup of the resources used
        mediaExtractor.release();

        mediaMuxer.stop();
        mediaMuxer.release();

        return true;
    }

    /**
     * Muxes a sample media file into a new container
     *
     * @param inputMediaFile  path to the input media file
     * @param outputMediaFile path to the output media file
     * @throws IOException
     */
    public final static boolean muxMatchingTrackCopy(String inputMediaFile, String outputMediaFile) throws IOException {

        MediaExtractor mediaExtractor = new MediaExtractor();
        // Set the sample file as the data source
        mediaExtractor.setDataSource(inputMediaFile);

        /*
         *  Loop through the tracks of the sample media contained within
         *  the container file and pick the matching track
         */
        MediaMuxer mediaMuxer = null;
        int trackIndex = -1;
        for (int index = 0; index < mediaExtractor.getTrackCount(); index++) {
            // Get the format of each track
            MediaFormat format = mediaExtractor.getTrackFormat(index);
            String formatValue = format.getString(StringDecoder.decode(""));

            if (formatValue.startsWith(StringDecoder.decode(""))) {

                // Select the track of interest
                mediaExtractor.selectTrack(index);

                // Create a Media Muxer object and add the track
                mediaMuxer = new MediaMuxer(outputMediaFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                trackIndex = mediaMuxer.addTrack(format);

                mediaMuxer.start();
            }
        }

        if (mediaMuxer == null) {
            return false;
        }

        // Declare a byte buffer that would hold the encoded sample
        ByteBuffer byteBuffer = ByteBuffer.allocate(500 * 1024);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.presentationTimeUs = 0;

        int sampleSize = 0;
        while ((sampleSize = mediaExtractor.readSampleData(byteBuffer, 0)) > 0) {
            // Set the size and flags of the buffer info object
            bufferInfo.offset = 0;
            bufferInfo.size = sampleSize;
            bufferInfo.flags = mediaExtractor.getSampleFlags();
            bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();

            // Write the sample from the media extractor into the media muxer
            mediaMuxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
            mediaExtractor.advance();
        }

        // Perform the cleanup of the resources used
        mediaExtractor.release();

        mediaMuxer.stop();
        mediaMuxer.release();

        return true;
    }
}
