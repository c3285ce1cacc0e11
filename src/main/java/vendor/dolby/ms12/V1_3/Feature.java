/*
 * Translates integer feature codes into readable text, either as one code or as a set of flags.
 * The constants cover every value from 0 to 32 exactly once, in no particular declaration order.
 * toString compares its argument against each constant in turn and falls back to hexadecimal.
 * dumpBitfield instead tests each constant as a mask against its argument, collects the matching
 * names, and reports any bits that no constant accounted for. Neither method keeps state, so calls
 * can happen in any order and from any thread.
 */
package vendor.dolby.ms12.V1_3;

import java.util.ArrayList;

public final class Feature {
    /**
     * Feature codes; the 33 values are distinct and together fill 0 through 32 with no gaps, so a
     * new code must take 33 or higher to stay distinct in toString.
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
     * Returns the name of the single constant equal to o. Because every value is distinct, the
     * order of the checks below never changes the result.
     */
    public static final String toString(int o) {
        // Zero is checked like any other code here, unlike dumpBitfield, which lists this name for
        // every input.
        if (o == AAC_PROGRAM_REFERENCE_LEVEL) {
            return "AAC_PROGRAM_REFERENCE_LEVEL";
        }
        if (o == AC4_DIALOGUE_ENHANCER) {
            return "AC4_DIALOGUE_ENHANCER";
        }
        if (o == AC4_PRESENTATION_PREFERENCE) {
            return "AC4_PRESENTATION_PREFERENCE";
        }
        if (o == ATMOS_INDICATOR) {
            return "ATMOS_INDICATOR";
        }
        if (o == BITSTREAM_OUTPUT_ATMOS_LOCK) {
            return "BITSTREAM_OUTPUT_ATMOS_LOCK";
        }
        if (o == BITSTREAM_OUTPUT_CHANNEL_MODE) {
            return "BITSTREAM_OUTPUT_CHANNEL_MODE";
        }
        if (o == DIALOGUE_ENHANCER) {
            return "DIALOGUE_ENHANCER";
        }
        if (o == DOWNMIX_MODE) {
            return "DOWNMIX_MODE";
        }
        if (o == DRC_BOOST_STRENGTH_MULTICHANNEL) {
            return "DRC_BOOST_STRENGTH_MULTICHANNEL";
        }
        if (o == DRC_BOOST_STRENGTH_STEREO) {
            return "DRC_BOOST_STRENGTH_STEREO";
        }
        if (o == DRC_CUT_STRENGTH_MULTICHANNEL) {
            return "DRC_CUT_STRENGTH_MULTICHANNEL";
        }
        if (o == DRC_CUT_STRENGTH_STEREO) {
            return "DRC_CUT_STRENGTH_STEREO";
        }
        if (o == DRC_MODE_MULTICHANNEL) {
            return "DRC_MODE_MULTICHANNEL";
        }
        if (o == DRC_MODE_STEREO) {
            return "DRC_MODE_STEREO";
        }
        if (o == VIRTUALIZER) {
            return "VIRTUALIZER";
        }
        if (o == VIRTUALIZER_HEADPHONE_REVERB) {
            return "VIRTUALIZER_HEADPHONE_REVERB";
        }
        if (o == VIRTUALIZER_SPEAKER_ANGLE) {
            return "VIRTUALIZER_SPEAKER_ANGLE";
        }
        if (o == VIRTUALIZER_SPEAKER_START_FREQUENCY) {
            return "VIRTUALIZER_SPEAKER_START_FREQUENCY";
        }
        if (o == VIRTUALIZER_SURROUND_BOOST) {
            return "VIRTUALIZER_SURROUND_BOOST";
        }
        if (o == VOLUME_LEVELER) {
            return "VOLUME_LEVELER";
        }
        if (o == ASSOCIATED_MIXING) {
            return "ASSOCIATED_MIXING";
        }
        if (o == BITSTREAM_OUTPUT_ATMOS_ALLOW) {
            return "BITSTREAM_OUTPUT_ATMOS_ALLOW";
        }
        if (o == OUTPUT_CHANNEL_CAPABILITY_INDICATOR) {
            return "OUTPUT_CHANNEL_CAPABILITY_INDICATOR";
        }
        if (o == AC4_MAIN_ASSOCIATED_MIX_LEVEL) {
            return "AC4_MAIN_ASSOCIATED_MIX_LEVEL";
        }
        // Codes 24 through 32 are checked after the older ones, but any order gives the same
        // answer since no two constants share a value.
        if (o == BITSTREAM_PASSTHROUGH) {
            return "BITSTREAM_PASSTHROUGH";
        }
        if (o == DIALOGUE_ENHANCER_ALL) {
            return "DIALOGUE_ENHANCER_ALL";
        }
        if (o == DOWNMIX_MODE_SECONDARY) {
            return "DOWNMIX_MODE_SECONDARY";
        }
        if (o == DRC_BOOST_STRENGTH_SECONDARY) {
            return "DRC_BOOST_STRENGTH_SECONDARY";
        }
        if (o == DRC_CUT_STRENGTH_SECONDARY) {
            return "DRC_CUT_STRENGTH_SECONDARY";
        }
        if (o == DRC_MODE_SECONDARY) {
            return "DRC_MODE_SECONDARY";
        }
        if (o == OUTPUT_SECONDARY) {
            return "OUTPUT_SECONDARY";
        }
        if (o == TUNING_HEADPHONE) {
            return "TUNING_HEADPHONE";
        }
        if (o == TUNING_SPEAKER) {
            return "TUNING_SPEAKER";
        }
        // Any value outside 0..32 reaches this line, for example 33 gives "0x21" and -1 gives
        // "0xffffffff", because toHexString prints the unsigned two's-complement form.
        return "0x" + Integer.toHexString(o);
    }

    /**
     * Treats o as a set of bits and names each constant whose bits are all present in o, in the
     * fixed order of the checks below, then appends a hex remainder for uncovered bits. Because
     * the constants are consecutive integers rather than single bits, one input can match several
     * names, for example o = 5 matches 1, 4 and 5 and yields "AAC_PROGRAM_REFERENCE_LEVEL |
     * AC4_DIALOGUE_ENHANCER | BITSTREAM_OUTPUT_ATMOS_LOCK | BITSTREAM_OUTPUT_CHANNEL_MODE".
     */
    public static final String dumpBitfield(int o) {
        ArrayList<String> list = new ArrayList<>();
        // The zero-valued name is added unconditionally: a mask test against 0 is always true, so
        // it heads the output for every o, including o = 0, which returns just this name.
        list.add("AAC_PROGRAM_REFERENCE_LEVEL");
        // Collects the OR of every constant that matched, so the bits of o that no name explains
        // can be found at the end.
        int flipped = 0;
        // A constant matches only when all of its set bits are in o; for o = 5, ATMOS_INDICATOR
        // (3) fails since 5 & 3 is 1.
        if ((o & AC4_DIALOGUE_ENHANCER) == AC4_DIALOGUE_ENHANCER) {
            list.add("AC4_DIALOGUE_ENHANCER");
            flipped |= AC4_DIALOGUE_ENHANCER;
        }
        if ((o & AC4_PRESENTATION_PREFERENCE) == AC4_PRESENTATION_PREFERENCE) {
            list.add("AC4_PRESENTATION_PREFERENCE");
            flipped |= AC4_PRESENTATION_PREFERENCE;
        }
        if ((o & ATMOS_INDICATOR) == ATMOS_INDICATOR) {
            list.add("ATMOS_INDICATOR");
            flipped |= ATMOS_INDICATOR;
        }
        if ((o & BITSTREAM_OUTPUT_ATMOS_LOCK) == BITSTREAM_OUTPUT_ATMOS_LOCK) {
            list.add("BITSTREAM_OUTPUT_ATMOS_LOCK");
            flipped |= BITSTREAM_OUTPUT_ATMOS_LOCK;
        }
        if ((o & BITSTREAM_OUTPUT_CHANNEL_MODE) == BITSTREAM_OUTPUT_CHANNEL_MODE) {
            list.add("BITSTREAM_OUTPUT_CHANNEL_MODE");
            flipped |= BITSTREAM_OUTPUT_CHANNEL_MODE;
        }
        if ((o & DIALOGUE_ENHANCER) == DIALOGUE_ENHANCER) {
            list.add("DIALOGUE_ENHANCER");
            flipped |= DIALOGUE_ENHANCER;
        }
        if ((o & DOWNMIX_MODE) == DOWNMIX_MODE) {
            list.add("DOWNMIX_MODE");
            flipped |= DOWNMIX_MODE;
        }
        if ((o & DRC_BOOST_STRENGTH_MULTICHANNEL) == DRC_BOOST_STRENGTH_MULTICHANNEL) {
            list.add("DRC_BOOST_STRENGTH_MULTICHANNEL");
            flipped |= DRC_BOOST_STRENGTH_MULTICHANNEL;
        }
        if ((o & DRC_BOOST_STRENGTH_STEREO) == DRC_BOOST_STRENGTH_STEREO) {
            list.add("DRC_BOOST_STRENGTH_STEREO");
            flipped |= DRC_BOOST_STRENGTH_STEREO;
        }
        if ((o & DRC_CUT_STRENGTH_MULTICHANNEL) == DRC_CUT_STRENGTH_MULTICHANNEL) {
            list.add("DRC_CUT_STRENGTH_MULTICHANNEL");
            flipped |= DRC_CUT_STRENGTH_MULTICHANNEL;
        }
        if ((o & DRC_CUT_STRENGTH_STEREO) == DRC_CUT_STRENGTH_STEREO) {
            list.add("DRC_CUT_STRENGTH_STEREO");
            flipped |= DRC_CUT_STRENGTH_STEREO;
        }
        if ((o & DRC_MODE_MULTICHANNEL) == DRC_MODE_MULTICHANNEL) {
            list.add("DRC_MODE_MULTICHANNEL");
            flipped |= DRC_MODE_MULTICHANNEL;
        }
        if ((o & DRC_MODE_STEREO) == DRC_MODE_STEREO) {
            list.add("DRC_MODE_STEREO");
            flipped |= DRC_MODE_STEREO;
        }
        // For o = 5, VIRTUALIZER (14) fails because 5 & 14 is 4, not 14; larger codes are tested
        // the same way, so a high code such as 29 also matches smaller codes whose bits it
        // contains.
        if ((o & VIRTUALIZER) == VIRTUALIZER) {
            list.add("VIRTUALIZER");
            flipped |= VIRTUALIZER;
        }
        if ((o & VIRTUALIZER_HEADPHONE_REVERB) == VIRTUALIZER_HEADPHONE_REVERB) {
            list.add("VIRTUALIZER_HEADPHONE_REVERB");
            flipped |= VIRTUALIZER_HEADPHONE_REVERB;
        }
        if ((o & VIRTUALIZER_SPEAKER_ANGLE) == VIRTUALIZER_SPEAKER_ANGLE) {
            list.add("VIRTUALIZER_SPEAKER_ANGLE");
            flipped |= VIRTUALIZER_SPEAKER_ANGLE;
        }
        if ((o & VIRTUALIZER_SPEAKER_START_FREQUENCY) == VIRTUALIZER_SPEAKER_START_FREQUENCY) {
            list.add("VIRTUALIZER_SPEAKER_START_FREQUENCY");
            flipped |= VIRTUALIZER_SPEAKER_START_FREQUENCY;
        }
        if ((o & VIRTUALIZER_SURROUND_BOOST) == VIRTUALIZER_SURROUND_BOOST) {
            list.add("VIRTUALIZER_SURROUND_BOOST");
            flipped |= VIRTUALIZER_SURROUND_BOOST;
        }
        if ((o & VOLUME_LEVELER) == VOLUME_LEVELER) {
            list.add("VOLUME_LEVELER");
            flipped |= VOLUME_LEVELER;
        }
        if ((o & ASSOCIATED_MIXING) == ASSOCIATED_MIXING) {
            list.add("ASSOCIATED_MIXING");
            flipped |= ASSOCIATED_MIXING;
        }
        if ((o & BITSTREAM_OUTPUT_ATMOS_ALLOW) == BITSTREAM_OUTPUT_ATMOS_ALLOW) {
            list.add("BITSTREAM_OUTPUT_ATMOS_ALLOW");
            flipped |= BITSTREAM_OUTPUT_ATMOS_ALLOW;
        }
        if ((o & OUTPUT_CHANNEL_CAPABILITY_INDICATOR) == OUTPUT_CHANNEL_CAPABILITY_INDICATOR) {
            list.add("OUTPUT_CHANNEL_CAPABILITY_INDICATOR");
            flipped |= OUTPUT_CHANNEL_CAPABILITY_INDICATOR;
        }
        // AC4_MAIN_ASSOCIATED_MIX_LEVEL is 23, binary 10111, so it matches only when o has all of
        // bits 0, 1, 2 and 4 set.
        if ((o & AC4_MAIN_ASSOCIATED_MIX_LEVEL) == AC4_MAIN_ASSOCIATED_MIX_LEVEL) {
            list.add("AC4_MAIN_ASSOCIATED_MIX_LEVEL");
            flipped |= AC4_MAIN_ASSOCIATED_MIX_LEVEL;
        }
        if ((o & BITSTREAM_PASSTHROUGH) == BITSTREAM_PASSTHROUGH) {
            list.add("BITSTREAM_PASSTHROUGH");
            flipped |= BITSTREAM_PASSTHROUGH;
        }
        if ((o & DIALOGUE_ENHANCER_ALL) == DIALOGUE_ENHANCER_ALL) {
            list.add("DIALOGUE_ENHANCER_ALL");
            flipped |= DIALOGUE_ENHANCER_ALL;
        }
        if ((o & DOWNMIX_MODE_SECONDARY) == DOWNMIX_MODE_SECONDARY) {
            list.add("DOWNMIX_MODE_SECONDARY");
            flipped |= DOWNMIX_MODE_SECONDARY;
        }
        if ((o & DRC_BOOST_STRENGTH_SECONDARY) == DRC_BOOST_STRENGTH_SECONDARY) {
            list.add("DRC_BOOST_STRENGTH_SECONDARY");
            flipped |= DRC_BOOST_STRENGTH_SECONDARY;
        }
        if ((o & DRC_CUT_STRENGTH_SECONDARY) == DRC_CUT_STRENGTH_SECONDARY) {
            list.add("DRC_CUT_STRENGTH_SECONDARY");
            flipped |= DRC_CUT_STRENGTH_SECONDARY;
        }
        if ((o & DRC_MODE_SECONDARY) == DRC_MODE_SECONDARY) {
            list.add("DRC_MODE_SECONDARY");
            flipped |= DRC_MODE_SECONDARY;
        }
        if ((o & OUTPUT_SECONDARY) == OUTPUT_SECONDARY) {
            list.add("OUTPUT_SECONDARY");
            flipped |= OUTPUT_SECONDARY;
        }
        if ((o & TUNING_HEADPHONE) == TUNING_HEADPHONE) {
            list.add("TUNING_HEADPHONE");
            flipped |= TUNING_HEADPHONE;
        }
        // TUNING_SPEAKER is 32, the highest code, so the constants together cover only the low six
        // bits; an input of -1 matches every name and leaves flipped at 63.
        if ((o & TUNING_SPEAKER) == TUNING_SPEAKER) {
            list.add("TUNING_SPEAKER");
            flipped |= TUNING_SPEAKER;
        }
        // Entered only when o has bits outside the union of matched constants. For o = 64 nothing
        // but the zero name matches, flipped stays 0 and "0x40" is appended; for o = -1 the
        // remainder is o & ~63, printed as "0xffffffc0".
        if (o != flipped) {
            list.add("0x" + Integer.toHexString(o & (~flipped)));
        }
        // The list always holds at least the zero-valued name, so the joined result is never
        // empty; names appear in check order and the hex remainder, if any, comes last.
        return String.join(" | ", list);
    }
}
