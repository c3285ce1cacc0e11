/*
 * Checks the text forms of MS12 Feature values.
 */
package vendor.dolby.ms12.V1_3;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

public class FeatureTest {

    @Test
    public void toStringNamesEachConstantAndPrintsOthersAsHex() throws Exception {
        // Each public constant must print as its name; -1 shows that other values print as 32-bit
        // lowercase hex.
        for (Field field : Feature.class.getFields()) {
            assertEquals(field.getName(), Feature.toString(field.getInt(null)));
        }
        assertEquals("0x21", Feature.toString(33));
        assertEquals("0xffffffff", Feature.toString(-1));
    }

    @Test
    public void dumpBitfieldListsTheContainedValuesAndTheRestAsHex() {
        // 0 names the zero constant, so it leads each dump here; uncovered bits, as 64 here,
        // follow as hex.
        assertEquals("AAC_PROGRAM_REFERENCE_LEVEL", Feature.dumpBitfield(0));
        assertEquals("AAC_PROGRAM_REFERENCE_LEVEL | AC4_DIALOGUE_ENHANCER | AC4_PRESENTATION_PREFERENCE"
                + " | ATMOS_INDICATOR", Feature.dumpBitfield(3));
        assertEquals("AAC_PROGRAM_REFERENCE_LEVEL | 0x40", Feature.dumpBitfield(64));
    }
}
