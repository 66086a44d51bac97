package app.media3;

import androidx.media3.common.ParserException;

import app.mediacommon.ByteReader;
import app.mediacommon.MediaUtil;
import app.videocodec.NalUnitParser;
import app.videocodec.SpsData;

import java.util.Collections;
import java.util.List;

/**
 * Holds the fields read from an HEVC configuration record, plus the parameter set units repacked
 * with start codes.
 */
public final class HevcConfig {

    public final String codecs;

    /**
     * The size in bytes of the length prefix of each NAL unit.
     */
    public final int nalUnitLengthFieldLength;

    public final List initializationData;

    /**
     * Taken from the SPS, or -1 if there is none.
     */
    public final int width;

    /**
     * Taken from the SPS, or -1 if there is none.
     */
    public final int height;

    /**
     * Taken from the SPS, or -1 if there is none.
     */
    public final int cropLeft;

    /**
     * Taken from the SPS, or -1 if there is none.
     */
    public final int cropRight;

    /**
     * Taken from the SPS, or -1 if there is none.
     */
    public final int cropTop;

    /**
     * Taken from the SPS, or -1 if there is none.
     */
    public final int cropBottom;


    public final float pixelWidthHeightRatio;

    /**
     * The argument order differs from the field order: pixelWidthHeightRatio comes before
     * cropBottom, and codecs comes last.
     */
    public HevcConfig(List initializationData, int nalUnitLengthFieldLength, int width, int height, int cropLeft, int cropRight, int cropTop, float pixelWidthHeightRatio, int cropBottom, String codecs) {
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.initializationData = initializationData;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropRight = cropRight;
        this.cropTop = cropTop;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.cropBottom = cropBottom;
        this.codecs = codecs;
    }

    public static HevcConfig parse(ByteReader reader) throws ParserException {
        // An ArrayIndexOutOfBoundsException from the reads or copies below is rethrown as a
        // ParserException.
        try {
            reader.skipBytes(21);
            // The low two bits store the prefix size minus one, so values 0 to 3 give 1 to 4
            // bytes.
            int nalUnitLengthFieldLength = (reader.readUnsignedByte() & 3) + 1;
            int arrayCount = reader.readUnsignedByte();
            // The second pass starts again from here, so both passes walk the same arrays.
            int csdStartPosition = reader.position;
            int csdLength = 0;
            // First pass: measure the NAL units, each with a 4 byte start code
            for (int i = 0; i < arrayCount; i++) {
                // The array type byte is only needed in the second pass.
                reader.skipBytes(1);
                int numNalus = reader.readUnsignedShort();
                for (int j = 0; j < numNalus; j++) {
                    int nalSize = reader.readUnsignedShort();
                    // Two units of 20 and 30 bytes give 58 bytes, because each unit also gets a 4
                    // byte start code.
                    csdLength += nalSize + 4;
                    reader.skipBytes(nalSize);
                }
            }
            // Units are copied only after the first pass, because the buffer size must be known
            // first.
            reader.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            // These defaults stay in place when no SPS array is present.
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropRight = -1;
            int cropTop = -1;
            int cropBottom = -1;
            float pixelWidthHeightRatio = 1.0f;
            String codecs = null;
            int bufferPos = 0;
            for (int i = 0; i < arrayCount; i++) {
                // The unit type is the low 6 bits of the array header byte.
                int nalUnitType = reader.readUnsignedByte() & 63;
                int numNalus = reader.readUnsignedShort();
                for (int j = 0; j < numNalus; j++) {
                    int nalSize = reader.readUnsignedShort();
                    System.arraycopy(NalUnitParser.NAL_START_CODE, 0, buffer, bufferPos, 4);
                    bufferPos += 4;
                    // The unit is copied first, so the SPS parser reads it from the buffer.
                    System.arraycopy(reader.data, reader.position, buffer, bufferPos, nalSize);
                    // The format values come from the first unit of an SPS array (type 33)
                    if (nalUnitType == 33 && j == 0) {
                        SpsData spsData = NalUnitParser.parseSpsNalUnit(buffer, bufferPos, bufferPos + nalSize);
                        width = spsData.width;
                        height = spsData.height;
                        cropLeft = spsData.cropLeft;
                        cropRight = spsData.cropRight;
                        cropTop = spsData.cropTop;
                        pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                        cropBottom = spsData.cropBottom;
                        codecs = MediaUtil.buildCodecsString(spsData.profileSpace, spsData.tierFlag, spsData.profileIdc, spsData.profileCompatibilityFlags, spsData.constraintsFlags, spsData.levelIdc);
                    }
                    bufferPos += nalSize;
                    reader.skipBytes(nalSize);
                }
            }
            List list;
            // No units gives an empty list. Otherwise there is one buffer holding every unit in
            // stream order.
            if (csdLength == 0) {
                list = Collections.emptyList();
            } else {
                list = Collections.singletonList(buffer);
            }
            return new HevcConfig(list, nalUnitLengthFieldLength, width, height, cropLeft, cropRight, cropTop, pixelWidthHeightRatio, cropBottom, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.a(e, "Error parsing HEVC config");
        }
    }

}
