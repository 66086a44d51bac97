/*
 * Decodes one 32-bit MPEG audio frame header into the public fields. populateFromHeader checks the
 * sync, version, layer, bitrate and sampling-rate bits before writing anything, so a false return
 * leaves an earlier header's values in place. Each true return overwrites all seven fields.
 */
package app.media3;

import java.io.Serializable;

public final class MpegAudioHeader {

    /**
     * The MPEG audio version index in the frame header.
     */
    public int version;

    /**
     * The size of the frame, in bytes, including the header.
     */
    public int frameSize;

    /**
     * The MIME type of the MPEG audio codec.
     */
    public Serializable mimeType;

    /**
     * The audio sampling rate, in hertz.
     */
    public int sampleRate;

    /**
     * The number of audio channels.
     */
    public int channelCount;

    /**
     * The bit rate in bits per second.
     */
    public int bitrate;

    /**
     * The number of audio samples in a frame.
     */
    public int samplesPerFrame;

    /**
     * Updates the fields from the given 4 byte header.
     *
     * @param headerData 4 bytes of frame header data.
     * @return Whether the fields were successfully updated. Updating the fields fails if the input is
     * not a valid frame header.
     */
    public boolean populateFromHeader(int headerData) {
        // Frame sync: the top 11 bits must all be 1.
        if (((0xffe00000 & headerData) == 0xffe00000 ? 1 : 0) == 1) {
            // Version index is in bits 19-20; 1 is rejected, and 3, 2 and 0 are handled below.
            int versionIndex = (headerData >>> 19) & 3;
            if (versionIndex != 1) {
                // Layer index is in bits 17-18; 0 is rejected, which leaves 1, 2 or 3.
                int layerIndex = (headerData >>> 17) & 3;
                if (layerIndex != 0) {
                    int bitrateIndex = (headerData >>> 12) & 15;
                    // Bitrate indices 0 and 15 are refused, so the tables are read at bitrateIndex
                    // - 1, which gives entries 0 to 13.
                    if (!(bitrateIndex == 0 || bitrateIndex == 15)) {
                        int samplingRateIndex = (headerData >>> 10) & 3;
                        if (samplingRateIndex != 3) {
                            this.version = versionIndex;
                            // The layer index counts down, so 3 - layerIndex maps index 3 to entry
                            // 0 and index 1 to entry 2.
                            this.mimeType = MpegAudioConstants.MIME_TYPE_BY_LAYER_INDEX[3 - layerIndex];
                            int property = MpegAudioConstants.SAMPLING_RATE_V1[samplingRateIndex];
                            this.sampleRate = property;
                            int channels = 2;
                            // The table rate is kept for version index 3, halved for 2 and
                            // quartered for 0.
                            if (versionIndex == 2) {
                                this.sampleRate = property / 2;
                            } else if (versionIndex == 0) {
                                this.sampleRate = property / 4;
                            }
                            int padding = (headerData >>> 9) & 1;
                            // This is 384 for layer index 3 and 1152 for layer index 2. For layer
                            // index 1 it is 1152 under version index 3, else 576.
                            int frameSampleCount = 1152;
                            if (layerIndex != 1) {
                                if (layerIndex != 2) {
                                    if (layerIndex != 3) {
                                        throw new IllegalArgumentException();
                                    }
                                    frameSampleCount = 384;
                                }
                            } else if (versionIndex != 3) {
                                frameSampleCount = 576;
                            }
                            this.samplesPerFrame = frameSampleCount;
                            int sampleMultiplier = 1;
                            if (layerIndex == 3) {
                                if (versionIndex == 3) {
                                    this.bitrate = MpegAudioConstants.BITRATE_V1_L1[bitrateIndex - 1];
                                } else {
                                    this.bitrate = MpegAudioConstants.BITRATE_V2_L1[bitrateIndex - 1];
                                }
                                // Example: 32000 bps at 32000 Hz gives (12 + padding) * 4, so 48
                                // or 52 bytes; the division truncates before padding is added.
                                this.frameSize = (((this.bitrate * 12) / this.sampleRate) + padding) * 4;
                            } else {
                                if (versionIndex == 3) {
                                    if (layerIndex == 2) {
                                        this.bitrate = MpegAudioConstants.BITRATE_V1_L2[bitrateIndex - 1];
                                    } else {
                                        this.bitrate = MpegAudioConstants.BITRATE_V1_L3[bitrateIndex - 1];
                                    }
                                } else {
                                    this.bitrate = MpegAudioConstants.BITRATE_V2[bitrateIndex - 1];
                                }
                                if (versionIndex == 3) {
                                    // Example: 128000 bps at 44100 Hz gives 18432000 / 44100,
                                    // which truncates to 417, so 417 or 418 bytes with padding.
                                    this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
                                } else {
                                    // The factor is 72 for layer index 1 and 144 for layer index
                                    // 2.
                                    if (layerIndex != 1) {
                                        sampleMultiplier = 2;
                                    }
                                    this.frameSize = ((this.bitrate * (sampleMultiplier * 72)) / this.sampleRate) + padding;
                                }
                            }
                            // Channel mode is in bits 6-7; only 3 gives one channel.
                            if (((headerData >> 6) & 3) == 3) {
                                channels = 1;
                            }
                            this.channelCount = channels;
                            return true;
                        }
                    }
                }
            }
        }
        // Every failed check lands here without touching a field.
        return false;
    }
}
