package vendor.dolby.ms12.V1_3;

import java.util.ArrayList;

/**
 * Named integer codes for MS12 features, with helpers that turn a code or a combined value into
 * readable text. The constants are listed alphabetically, but their values run from 0 to 32 with
 * no gaps.
 */
public final class Feature {
    /**
     * A new constant needs a matching branch in both toString and dumpBitfield. Without one,
     * toString prints it as hex, and dumpBitfield shows it only inside the leftover hex part.
     */
    public static final int AAC_PROGRAM_REFERENCE_LEVEL = 0;
    public static final int AC4_DIALOGUE_ENHANCER = 1;
    public static final int AC4_MAIN_ASSOCIATED_MIX_LEVEL = 23;
    public static final int AC4_PRESENTATION_PREFERENCE = 2;
    public static final int ASSOCIATED_MIXING = 20;
    public static final int ATMOS_INDICATOR = 3;
    public static final int BITSTREAM_OUTPUT_ATMOS_ALLOW = 21;
    public static final int BITSTREAM_OUTPUT_ATMOS_LOCK = 4;
    public static final int BITSTREAM_OUTPUT_CHANNEL_MODE = 5;
    public static final int BITSTREAM_PASSTHROUGH = 24;
    public static final int DIALOGUE_ENHANCER = 6;
    public static final int DIALOGUE_ENHANCER_ALL = 25;
    public static final int DOWNMIX_MODE = 7;
    public static final int DOWNMIX_MODE_SECONDARY = 26;
    public static final int DRC_BOOST_STRENGTH_MULTICHANNEL = 8;
    public static final int DRC_BOOST_STRENGTH_SECONDARY = 27;
    public static final int DRC_BOOST_STRENGTH_STEREO = 9;
    public static final int DRC_CUT_STRENGTH_MULTICHANNEL = 10;
    public static final int DRC_CUT_STRENGTH_SECONDARY = 28;
    public static final int DRC_CUT_STRENGTH_STEREO = 11;
    public static final int DRC_MODE_MULTICHANNEL = 12;
    public static final int DRC_MODE_SECONDARY = 29;
    public static final int DRC_MODE_STEREO = 13;
    public static final int OUTPUT_CHANNEL_CAPABILITY_INDICATOR = 22;
    public static final int OUTPUT_SECONDARY = 30;
    public static final int TUNING_HEADPHONE = 31;
    public static final int TUNING_SPEAKER = 32;
    public static final int VIRTUALIZER = 14;
    public static final int VIRTUALIZER_HEADPHONE_REVERB = 15;
    public static final int VIRTUALIZER_SPEAKER_ANGLE = 16;
    public static final int VIRTUALIZER_SPEAKER_START_FREQUENCY = 17;
    public static final int VIRTUALIZER_SURROUND_BOOST = 18;
    public static final int VOLUME_LEVELER = 19;

    /**
     * Maps one code to its constant name. The branches test the values in numeric order, not in
     * declaration order, and every value from 0 to 32 has exactly one branch.
     */
    public static final String toString(int o) {
        if (o == 0) {
            return "AAC_PROGRAM_REFERENCE_LEVEL";
        }
        if (o == 1) {
            return "AC4_DIALOGUE_ENHANCER";
        }
        if (o == 2) {
            return "AC4_PRESENTATION_PREFERENCE";
        }
        if (o == 3) {
            return "ATMOS_INDICATOR";
        }
        if (o == 4) {
            return "BITSTREAM_OUTPUT_ATMOS_LOCK";
        }
        if (o == 5) {
            return "BITSTREAM_OUTPUT_CHANNEL_MODE";
        }
        if (o == 6) {
            return "DIALOGUE_ENHANCER";
        }
        if (o == 7) {
            return "DOWNMIX_MODE";
        }
        if (o == 8) {
            return "DRC_BOOST_STRENGTH_MULTICHANNEL";
        }
        if (o == 9) {
            return "DRC_BOOST_STRENGTH_STEREO";
        }
        if (o == 10) {
            return "DRC_CUT_STRENGTH_MULTICHANNEL";
        }
        if (o == 11) {
            return "DRC_CUT_STRENGTH_STEREO";
        }
        if (o == 12) {
            return "DRC_MODE_MULTICHANNEL";
        }
        if (o == 13) {
            return "DRC_MODE_STEREO";
        }
        if (o == 14) {
            return "VIRTUALIZER";
        }
        if (o == 15) {
            return "VIRTUALIZER_HEADPHONE_REVERB";
        }
        if (o == 16) {
            return "VIRTUALIZER_SPEAKER_ANGLE";
        }
        if (o == 17) {
            return "VIRTUALIZER_SPEAKER_START_FREQUENCY";
        }
        if (o == 18) {
            return "VIRTUALIZER_SURROUND_BOOST";
        }
        if (o == 19) {
            return "VOLUME_LEVELER";
        }
        if (o == 20) {
            return "ASSOCIATED_MIXING";
        }
        if (o == 21) {
            return "BITSTREAM_OUTPUT_ATMOS_ALLOW";
        }
        if (o == 22) {
            return "OUTPUT_CHANNEL_CAPABILITY_INDICATOR";
        }
        if (o == 23) {
            return "AC4_MAIN_ASSOCIATED_MIX_LEVEL";
        }
        if (o == 24) {
            return "BITSTREAM_PASSTHROUGH";
        }
        if (o == 25) {
            return "DIALOGUE_ENHANCER_ALL";
        }
        if (o == 26) {
            return "DOWNMIX_MODE_SECONDARY";
        }
        if (o == 27) {
            return "DRC_BOOST_STRENGTH_SECONDARY";
        }
        if (o == 28) {
            return "DRC_CUT_STRENGTH_SECONDARY";
        }
        if (o == 29) {
            return "DRC_MODE_SECONDARY";
        }
        if (o == 30) {
            return "OUTPUT_SECONDARY";
        }
        if (o == 31) {
            return "TUNING_HEADPHONE";
        }
        if (o == 32) {
            return "TUNING_SPEAKER";
        }
        // Any value outside 0 to 32 comes back as lowercase hex with no padding. For example, 33
        // gives "0x21". Integer.toHexString treats the int as unsigned, so -1 gives "0xffffffff".
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Lists the constant names whose values are fully contained in o, joined by " | ". The result
     * is never empty, because the name for value 0 always comes first.
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        // Value 0 is contained in every input, so this name is listed even when o is 0. For
        // example, dumpBitfield(0) returns just "AAC_PROGRAM_REFERENCE_LEVEL".
        list.add("AAC_PROGRAM_REFERENCE_LEVEL");
        // Accumulates every bit that some listed name accounts for. These bits are later removed
        // from o to find the part no name covers.
        int flipped = 0 | 0;
        if ((o & 1) == 1) {
            list.add("AC4_DIALOGUE_ENHANCER");
            flipped |= 1;
        }
        if ((o & 2) == 2) {
            list.add("AC4_PRESENTATION_PREFERENCE");
            flipped |= 2;
        }
        if ((o & 3) == 3) {
            list.add("ATMOS_INDICATOR");
            flipped |= 3;
        }
        if ((o & 4) == 4) {
            list.add("BITSTREAM_OUTPUT_ATMOS_LOCK");
            flipped |= 4;
        }
        if ((o & 5) == 5) {
            list.add("BITSTREAM_OUTPUT_CHANNEL_MODE");
            flipped |= 5;
        }
        if ((o & 6) == 6) {
            list.add("DIALOGUE_ENHANCER");
            flipped |= 6;
        }
        if ((o & 7) == 7) {
            list.add("DOWNMIX_MODE");
            flipped |= 7;
        }
        if ((o & 8) == 8) {
            list.add("DRC_BOOST_STRENGTH_MULTICHANNEL");
            flipped |= 8;
        }
        if ((o & 9) == 9) {
            list.add("DRC_BOOST_STRENGTH_STEREO");
            flipped |= 9;
        }
        if ((o & 10) == 10) {
            list.add("DRC_CUT_STRENGTH_MULTICHANNEL");
            flipped |= 10;
        }
        if ((o & 11) == 11) {
            list.add("DRC_CUT_STRENGTH_STEREO");
            flipped |= 11;
        }
        if ((o & 12) == 12) {
            list.add("DRC_MODE_MULTICHANNEL");
            flipped |= 12;
        }
        if ((o & 13) == 13) {
            list.add("DRC_MODE_STEREO");
            flipped |= 13;
        }
        if ((o & 14) == 14) {
            list.add("VIRTUALIZER");
            flipped |= 14;
        }
        if ((o & 15) == 15) {
            list.add("VIRTUALIZER_HEADPHONE_REVERB");
            flipped |= 15;
        }
        if ((o & 16) == 16) {
            list.add("VIRTUALIZER_SPEAKER_ANGLE");
            flipped |= 16;
        }
        if ((o & 17) == 17) {
            list.add("VIRTUALIZER_SPEAKER_START_FREQUENCY");
            flipped |= 17;
        }
        if ((o & 18) == 18) {
            list.add("VIRTUALIZER_SURROUND_BOOST");
            flipped |= 18;
        }
        if ((o & 19) == 19) {
            list.add("VOLUME_LEVELER");
            flipped |= 19;
        }
        if ((o & 20) == 20) {
            list.add("ASSOCIATED_MIXING");
            flipped |= 20;
        }
        if ((o & 21) == 21) {
            list.add("BITSTREAM_OUTPUT_ATMOS_ALLOW");
            flipped |= 21;
        }
        if ((o & 22) == 22) {
            list.add("OUTPUT_CHANNEL_CAPABILITY_INDICATOR");
            flipped |= 22;
        }
        if ((o & 23) == 23) {
            list.add("AC4_MAIN_ASSOCIATED_MIX_LEVEL");
            flipped |= 23;
        }
        if ((o & 24) == 24) {
            list.add("BITSTREAM_PASSTHROUGH");
            flipped |= 24;
        }
        if ((o & 25) == 25) {
            list.add("DIALOGUE_ENHANCER_ALL");
            flipped |= 25;
        }
        if ((o & 26) == 26) {
            list.add("DOWNMIX_MODE_SECONDARY");
            flipped |= 26;
        }
        if ((o & 27) == 27) {
            list.add("DRC_BOOST_STRENGTH_SECONDARY");
            flipped |= 27;
        }
        if ((o & 28) == 28) {
            list.add("DRC_CUT_STRENGTH_SECONDARY");
            flipped |= 28;
        }
        if ((o & 29) == 29) {
            list.add("DRC_MODE_SECONDARY");
            flipped |= 29;
        }
        if ((o & 30) == 30) {
            list.add("OUTPUT_SECONDARY");
            flipped |= 30;
        }
        if ((o & 31) == 31) {
            list.add("TUNING_HEADPHONE");
            flipped |= 31;
        }
        if ((o & 32) == 32) {
            list.add("TUNING_SPEAKER");
            flipped |= 32;
        }
        // Bits that no name covers are added last, as hex. For example, 64 shares no bit with any
        // value from 1 to 32, so it gives "AAC_PROGRAM_REFERENCE_LEVEL | 0x40". The value 0 adds
        // nothing here.
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        return String.join(" | ", list);
    }
}
