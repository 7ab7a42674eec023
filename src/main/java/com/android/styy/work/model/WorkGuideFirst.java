/*
 * Top level of a two-level guide tree: a heading plus a list of WorkGuideSecond sections, each of
 * which holds its own heading and WorkGuide entries.
 */
package com.android.styy.work.model;

import java.io.Serializable;
import java.util.List;

public class WorkGuideFirst implements Serializable {


    private String head;
    /**
     * Not initialised, so it stays null until setWorkGuideSectionList is called.
     */
    private List<WorkGuideSecond> workGuideSectionList;

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public List<WorkGuideSecond> getWorkGuideSectionList() {
        return workGuideSectionList;
    }

    public void setWorkGuideSectionList(List<WorkGuideSecond> workGuideSectionList) {
        this.workGuideSectionList = workGuideSectionList;
    }

}
