/*
 * The display rules of StringUtils: numbers shown without redundant zeros (areas, shares), and the
 * texts shown for empty values, gender codes and a "null" from the server.
 */
package com.android.styy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.styy.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs under Robolectric with the app host started through TestServer.get(), though the calls here
 * are string functions.
 */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @BeforeClass
    public static void appHost() {
        TestServer.get();
    }

    @Test
    public void numbersLoseOnlyRedundantZeros() {
        // A trailing ".0" is dropped, and "12.50" keeps its needed digit as "12.5".
        assertEquals("50", StringUtils.covertStrToIntData("50.0"));
        assertEquals("12.5", StringUtils.covertStrToIntData("12.50"));
        assertEquals("100", StringUtils.removeZeros("100"));
        // Leading zeros go too, and an all-zero value "0.000" becomes "0" rather than empty.
        assertEquals("7", StringUtils.removeZeros("007"));
        assertEquals("0", StringUtils.removeZeros("0.000"));
        assertEquals("-3.25", StringUtils.removeZeros("-3.2500"));
        // not a plain number: left as the server sent it
        assertEquals("1,000.0", StringUtils.removeZeros("1,000.0"));
        assertEquals("约50.0", StringUtils.removeZeros("约50.0"));
        // The two methods differ on null: covertStrToIntData returns "" while removeZeros returns
        // null, so callers of removeZeros must handle null.
        assertEquals("", StringUtils.covertStrToIntData(null));
        assertNull(StringUtils.removeZeros(null));
    }

    @Test
    public void emptyValuesGenderCodesAndNullTextForDisplay() {
        assertEquals("无", StringUtils.stringToNone(""));
        assertEquals("无", StringUtils.stringToNone(null));
        assertEquals("张三", StringUtils.stringToNone("张三"));
        // "1" and "2" map to 男 and 女; any other text is returned unchanged, and null gives "".
        assertEquals("男", StringUtils.covertSexString("1"));
        assertEquals("女", StringUtils.covertSexString("2"));
        assertEquals("未知", StringUtils.covertSexString("未知"));
        assertEquals("", StringUtils.covertSexString(null));
        assertTrue(StringUtils.isNotNull("a"));
        // The literal text "null", blank text and null all count as empty.
        assertFalse(StringUtils.isNotNull("null"));
        assertFalse(StringUtils.isNotNull(" "));
        assertFalse(StringUtils.isNotNull(null));
    }
}
