/*
 * Query for travel agencies, star hotels and A-level scenic spots: the query mode, the text to
 * look up, paging, and the captcha with its key. Values are set one by one and read out only
 * through getMap.
 */
package com.android.styy.service.req;

import com.android.styy.utils.ToolUtils;
import com.blankj.utilcode.util.GsonUtils;
import java.io.Serializable;
import java.util.Map;

/**
 * 旅行社、星级饭店、A级景区查询条件（含图形验证码及其 key）
 */
public class ReqQueryTourismSubject implements Serializable {

    /** 查询方式 */
    private String type;
    /**
     * page and pagesize are ints, so Gson writes them even when they were never set, with the
     * value 0.
     */
    private int page;
    private int pagesize;
    /** 图形验证码 */
    private String code;
    /** 查询内容 */
    private String name;
    /** 验证码 key */
    private String key;

    public void setType(String type) {
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The same JSON-to-map round trip as the other request classes. The keys are the field names
     * as written, including the lower-case pagesize.
     */
    public Map<String, String> getMap() {
        return ToolUtils.jsonToMap(GsonUtils.getGson().toJson(ReqQueryTourismSubject.this));
    }
}
