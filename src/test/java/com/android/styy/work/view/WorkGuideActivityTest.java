/*
 * Job 24: the service guide shows its headings; a heading opens its sections, and a keyword opens
 * the heading and section whose name holds it.
 */
package com.android.styy.work.view;

import static com.android.styy.home.HomeKit.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.android.styy.work.model.WorkGuideSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's setup() takes the activity through create, start and resume, so the adapter holds
 * the guide's headings before the first assertion.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkGuideActivityTest {

    @Test
    public void headingOpensAndKeywordFindsASection() {
        WorkGuideActivity a = Robolectric.buildActivity(WorkGuideActivity.class).setup().get();
        // Three headings are listed, and the first one starts collapsed.
        assertEquals(3, a.guideAdapter.getData().size());
        WorkGuideSection first = a.guideAdapter.getData().get(0);
        assertEquals("演出市场", first.getHead());
        assertFalse(first.isExpanded());

        // The row helper of WorkInstructionActivityTest lays out the list first, so the view
        // holder at position 0 exists when it is clicked.
        click(WorkInstructionActivityTest.row(a.workGuideRV, 0));
        assertTrue(first.isExpanded());

        a.searchEt.setText("演出经纪机构");
        // The keyword is submitted by an Enter key-down on the search field itself, with no button
        // tap.
        a.searchEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(first.isExpanded());
        assertTrue(first.getSubItems().get(1).isExpanded());
        // The keyword names the second section of the first heading, so index 1 opens and index 0
        // stays closed.
        assertFalse(first.getSubItems().get(0).isExpanded());
    }
}
