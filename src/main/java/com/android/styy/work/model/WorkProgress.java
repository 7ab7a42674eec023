/*
 * Models one step of a filing progress bar as a title and a checked flag. Shared constants name
 * the steps of the different forms, and only PlaceInfo, BaseInfo and FIRST start with the flag
 * set. Each constant is a single shared instance that setCheck and setTitles change in place, so a
 * change made through a constant is seen by every user of it; newsInstance(WorkProgress) gives an
 * independent copy to change instead.
 */
package com.android.styy.work.model;

/**
 * 备案进度条
 */
public class WorkProgress {

    public static final WorkProgress BusinessPremisesInformation = WorkProgress.newsInstance("经营场所信息", false);
    public static final WorkProgress ScriptPlaceRecord = WorkProgress.newsInstance("剧本脚本备案", false);
    public static final WorkProgress PlaceInfo = WorkProgress.newsInstance("场所信息", true);
    public static final WorkProgress HandlerInfo = WorkProgress.newsInstance("办理人信息", false);
    public static final WorkProgress LetterCommitment = WorkProgress.newsInstance("承诺书", false);

    public static final WorkProgress BaseInfo = WorkProgress.newsInstance("基本信息", true);
    public static final WorkProgress Participants = WorkProgress.newsInstance("参演人员", false);
    public static final WorkProgress ShowNumber = WorkProgress.newsInstance("演出场次", false);
    public static final WorkProgress ContentInfo = WorkProgress.newsInstance("内容信息", false);
    public static final WorkProgress HandledBy = WorkProgress.newsInstance("办理人", false);
    /**
     * THIRD shares the title of BaseInfo and NINTH that of HandlerInfo, but they are distinct
     * objects with different starting flags (BaseInfo starts true, THIRD false).
     */
    public static final WorkProgress FIRST = WorkProgress.newsInstance("机构类型", true);
    public static final WorkProgress SECOND = WorkProgress.newsInstance("营业执照信息", false);
    public static final WorkProgress THIRD = WorkProgress.newsInstance("基本信息", false);
    public static final WorkProgress FOURTH = WorkProgress.newsInstance("许可证信息", false);
    public static final WorkProgress FIFTH = WorkProgress.newsInstance("投资人信息", false);
    public static final WorkProgress SIXTH = WorkProgress.newsInstance("演员信息", false);
    public static final WorkProgress SEVENTH = WorkProgress.newsInstance("材料信息", false);
    public static final WorkProgress EIGHTH = WorkProgress.newsInstance("专职演出经纪人员", false);
    public static final WorkProgress ManagementInfo = WorkProgress.newsInstance("管理层信息", false);
    public static final WorkProgress TheaterInfo = WorkProgress.newsInstance("剧场信息", false);
    public static final WorkProgress NINTH = WorkProgress.newsInstance("办理人信息", false);
    public static final WorkProgress PERFORMANCE = WorkProgress.newsInstance("网络演出剧(节)目信息", false);
    public static final WorkProgress ACTOR_GROUP_INFO = WorkProgress.newsInstance("演员/团体信息", false);
    public static final WorkProgress JOINT_BROADCAST = WorkProgress.newsInstance("联合播出信息", false);
    public static final WorkProgress MATERIAL_UPLOAD = WorkProgress.newsInstance("材料上传", false);
    //大型演出
    public static final WorkProgress MATERIAL_RISK = WorkProgress.newsInstance("大型演出活动风险自评书面报告", false);

    /**
     * The only way to create instances, since the constructor is private; each call builds a new
     * object and nothing is cached.
     */
    public static WorkProgress newsInstance(String titles, boolean isCheck) {
        return new WorkProgress(titles, isCheck);
    }

    /**
     * Copies the title and flag of an existing step into a new object, so later setCheck calls on
     * the copy leave the shared constant untouched. A null argument yields a placeholder step
     * titled 未知 with the flag cleared.
     */
    public static WorkProgress newsInstance(WorkProgress workProgress) {
        if (workProgress == null) {
            return new WorkProgress("未知", false);
        }
        return new WorkProgress(workProgress.getTitles(), workProgress.isCheck());
    }

    /**
     * Both fields are mutable even for the constants, because setTitles and setCheck write them
     * directly.
     */
    private String titles;
    private boolean isCheck;

    private WorkProgress(String titles, boolean isCheck) {
        this.titles = titles;
        this.isCheck = isCheck;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Returns this so a flag change can be chained, e.g. newsInstance(FIRST).setCheck(false) gives
     * an unchecked copy while FIRST itself stays true.
     */
    public WorkProgress setCheck(boolean check) {
        isCheck = check;
        return this;
    }
}
