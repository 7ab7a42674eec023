/*
 * Dictionary look-ups: a code gives its name from the asset dictionaries (single, combined
 * economic codes, comma-separated lists, market names), and an unknown code gives the type's
 * default.
 */
package com.android.styy.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.styy.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryManagerTest {

    @BeforeClass
    public static void appHost() {
        TestServer.get();
    }

    @Test
    public void codesGiveNamesFromTheAssetDictionaries() {
        DictionaryManager d = DictionaryManager.getInstance();
        assertEquals("护照", d.getLicenseType("2"));
        assertEquals("人民币", d.getCurrencyType("001"));
        assertEquals("国有控股", d.getEconomicType("1", "2"));
        assertEquals("声乐,舞蹈", d.getActorType("1,,3"));
        assertEquals("演出市场", d.getBusinessMarketTypeName("011011"));
        assertEquals("涉外", d.getActivityType("2"));
    }

    @Test
    public void unknownCodesGiveTheDefaultOfTheirType() {
        DictionaryManager d = DictionaryManager.getInstance();
        assertEquals("身份证", d.getLicenseType("99"));
        assertEquals("身份证", d.getLicenseType(null));
        assertEquals("", d.getCurrencyType("99"));
        assertEquals("暂无", d.getArtType("99"));
        assertEquals("其他", d.getActivityType("99"));
        // an economic type stored with a sub code is not found by its main code alone
        assertEquals("", d.getEconomicType("1", null));
        assertNull(d.getTypeString("key_not_a_type", "1"));
    }
}
