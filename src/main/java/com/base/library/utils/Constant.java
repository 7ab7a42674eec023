/*
 * Tab titles of the paged screens. Each array lists the titles in the same order as the pages the
 * screen adds to its pager.
 */
package com.base.library.utils;

public class Constant {

    /** 政务资讯: laws, announcements, work info, statistics, hot topics */
    public static final String[] titles_news_tab = {"政策法规", "通知公告", "工作动态", "统计数据", "热点专题"};

    /** 登录: the single business-unit login page */
    public static final String[] titles_login_tab = {"单位登录"};

    /** 我的收藏 */
    public static final String[] titles_collection = {"办事收藏"};

    /** 我的评价 */
    public static final String[] titles_evaluate = {"我的评价"};

    /** 我的企业: broker, project, agent */
    public static final String[] titles_enterprise = {"经纪机构", "项目信息", "代理人员"};

    /** 办件进度: the two state lists */
    public static final String[] titles_work_progress = {"办理中", "已办结"};

    /** 演出场所: the four venue forms */
    public static final String[] titles_performances = {"演出场所", "临时搭建场所", "文艺表演团体场所", "其他场所"};

    /** 演出人员 (营业性演出含境外): team and person, outside then inside the mainland */
    public static final String[] titles_participants_select = {"演出团体(非内地)", "演员(非内地)", "演出团体(内地)", "演员(内地)"};

    /** 演出人员 (内地) */
    public static final String[] titles_into_participants_select = {"演出团体(内地)", "演员(内地)"};

    /** 全民运动低碳出行: the three columns */
    public static final String[] titles_tourism_day = {"活动资讯", "主题线路", "出行指南"};

    private Constant() {
    }
}
