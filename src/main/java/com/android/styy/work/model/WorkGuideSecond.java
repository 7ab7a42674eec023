/*
 * Second level of the guide tree, nested inside WorkGuideFirst: a heading plus the list of
 * WorkGuide entries under it.
 */
package com.android.styy.work.model;

import java.io.Serializable;
import java.util.List;

public class WorkGuideSecond implements Serializable {


    private String head;
    /**
     * Same field name as in WorkGuideFirst but holds WorkGuide items; null until set.
     */
    private List<WorkGuide> workGuideSectionList;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public List<WorkGuide> getWorkGuideSectionList() {
        return workGuideSectionList;
    }

    public void setWorkGuideSectionList(List<WorkGuide> workGuideSectionList) {
        this.workGuideSectionList = workGuideSectionList;
    }

}
