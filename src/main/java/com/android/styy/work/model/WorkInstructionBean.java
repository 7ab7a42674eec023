/*
 * One operating instruction from work_instruction.json / work_instruction_approval.json: the title
 * shown in the list and the url opened in the browser.
 */
package com.android.styy.work.model;

import com.base.library.common.BaseLibraryHelp;

import java.io.Serializable;

public class WorkInstructionBean implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return BaseLibraryHelp.getInstance().getH5Url() + url;
    }
}
