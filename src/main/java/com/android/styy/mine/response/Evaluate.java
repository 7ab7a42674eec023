/*
 * Holds one service evaluation: a star score, title, content, time text, state and several ids. It
 * also has two ReqEvaluate lists for list-style results. Instances come from the no-arg
 * constructor, from a fixed EvaluateEnum sample entry, or from a title with state and ids.
 * getStarStr turns the score into one of five satisfaction labels, and getTime prefixes the stored
 * time with a label.
 */
package com.android.styy.mine.response;

import com.android.styy.mine.model.ReqEvaluate;

import java.io.Serializable;
import java.util.List;

public class Evaluate implements Serializable{

    /**
     * Two separate lists of the same element type; the class only stores and returns them.
     */
    private List<ReqEvaluate> list;

    private List<ReqEvaluate> records;

    /**
     * Defaults to 5, so an object built without a star reports 5 and the top label from
     * getStarStr.
     */
    private float star = 5;
    private String title;
    private String content;
    private String time;
    private String state;
    private String mainId;
    private String businessId;
    private String instId;
    private int type;




    public Evaluate() {

    }

    /**
     * Copies title, content, time and star from the enum entry; state, the ids and type keep their
     * defaults (null and 0).
     */
    public Evaluate(EvaluateEnum enums) {

        this.title = enums.getTitle();
        this.content = enums.getContent();
        this.time = enums.getTime();
        this.star = enums.getStar();

    }

    /**
     * Fills the title, state and three ids; content and time stay null and star stays at its
     * default of 5.
     */
    public Evaluate(String title,String state,String mainId,String businessId,String instId) {
        this.title =title;
        this.state = state;
        this.mainId = mainId;
        this.businessId = businessId;
        this.instId = instId;
    }

    public String getInstId() {
        return instId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public List<ReqEvaluate> getRecords() {
        return records;
    }

    public void setRecords(List<ReqEvaluate> records) {
        this.records = records;
    }

    public List<ReqEvaluate> getList() {
        return list;
    }

    public void setList(List<ReqEvaluate> list) {
        this.list = list;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {

        return state;
    }

    public float getStar() {

        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Returns the stored time with the "评价时间：" prefix, so a null time yields the prefix followed
     * by "null". setTime and toString use the raw value without the prefix.
     */
    public String getTime() {
        return "评价时间："+time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Buckets are half-open ranges (n-1, n] for n = 1..5. Example: 4.2 falls in (4, 5], giving
     * "非常满意"; 1.5 falls in (1, 2], giving "不满意".
     */
    public String getStarStr(){
        if (0 < getStar() && getStar() <= 1){
            return "非常不满意";
        } else if (1 < getStar() && getStar() <= 2){
            return "不满意";
        } else if (2 < getStar() && getStar() <= 3){
            return "基本满意";
        } else if (3 < getStar() && getStar() <= 4){
            return "满意";
        } else if (4 < getStar() && getStar() <= 5){
            return "非常满意";
        }
        // A star of 0 or below, above 5, or NaN matches no range and still returns "非常满意". For
        // example, ONE's 5.3 lands here.
        return  "非常满意";

    }

    /**
     * Prints the raw time without the getTime prefix and leaves out the ids and both lists.
     */
    @Override
    public String toString() {
        return "Evaluate{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", star=" + star +
                ", state='" + state + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Eight fixed sample evaluations, each with a title, content, date text and star score, used
     * by the Evaluate(EvaluateEnum) constructor. The scores range from 1.5 to 5.3, so ONE sits
     * outside the 0–5 buckets of getStarStr.
     */
    public enum EvaluateEnum  implements Serializable {

        ONE("演出经纪机构设立","服务专业，处理迅速，非常满意，给演出经纪","2022年8月16日",5.3f),
        TWO("文艺表演团队主体设立","服务专业，处理迅速","2022年9月16日",4.2f),
        THREE("个体演员备案","非常满意，给个体演员备案","2022年9月14日",2.8f),
        FOUR("游戏游艺设备备案","游戏游艺设备备案，处理迅速","2022年5月14日",1.5f),
        FIVE("团队审批","团队审批，处理迅速，非常满意","2022年5月13日",3.8f),
        SIX("导游管理","服务专业，处理迅速，非常满意","2022年2月13日",3.2f),
        SEVEN("在线培训","在线培训","2022年2月10日",2.0f),
        EIGHT("演出场所经营单位备案注销","演出场所经营单位备案注销，处理迅速","2022年10月10日",4.7f),

        ;

        private String title;
        private String content;
        private String time;
        private float star ;

        EvaluateEnum(String title, String content, String time, float star) {
            this.title = title;
            this.content = content;
            this.time = time;
            this.star = star;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public float getStar() {
            return star;
        }

    }


}
