/*
 * Models one entry of a multi-type list. The int itemType returned by getItemType lets the
 * multi-item adapters of the com.chad.library adapter library choose which layout to bind, while
 * the other fields hold the entry's content: title, cover images, counters, flags and nested
 * attribute objects. An entry can also carry children, either further TourismDayData items in list
 * or ChildCategoryBean entries from SpecialCategoryBean, so one row can group others. The nested
 * static DTO classes, like the outer class, do no more than store and return values. Unlike the
 * category beans, it does not implement Serializable.
 */
package com.android.styy.tourismDay.res;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TourismDayData implements MultiItemEntity {
    /**
     * Set through the constructor or setItemType and returned unchanged by getItemType; it is the
     * only value here that the MultiItemEntity contract depends on.
     */
    private int itemType;

    private String id;
    /**
     * Stored as an int and 0 when never set; this class gives no meaning to particular values.
     */
    private int isgroup;
    private String templateid;
    private String style;
    private String title;
    private String desc;
    private String author;
    private OrnamentDTO ornament;
    private String levelUrl;
    private RecommendcoversizeDTO recommendcoversize;
    private String source;
    private int recommendation;
    private String publictime;
    /**
     * The view, like, comment and share counts are kept as strings, not numbers, so any arithmetic
     * needs parsing by the caller, who must also handle a null or non-numeric value.
     */
    private String browsecount;
    /**
     * Independent of goodcount: setGood changes only this flag, so flipping it from false to true
     * while goodcount is "12" leaves the count at "12" unless the caller also sets "13".
     */
    private boolean good;
    private String goodcount;
    private String commentcount;
    private String sharecount;
    private boolean collect;
    private AttrDTO attr;
    private ExtraDTO extra;
    private ExposureDTO exposure;
    private String action;
    private SortinfoDTO sortinfo;

    /**
     * Starts false and changes only through setToTop; nothing in this class ties it to the top
     * values inside sortinfo.
     */
    private boolean toTop;

    public boolean isToTop() {
        return toTop;
    }

    public void setToTop(boolean toTop) {
        this.toTop = toTop;
    }

    /**
     * Null until set, and getCoverimage returns this same list reference, so a reader must handle
     * both null and an empty list; each element pairs a url with a filename.
     */
    private List<CoverimageDTO> coverimage;

    /**
     * The only constructor, so every instance made with new gets its item type up front; all other
     * fields start at null, 0 or false.
     */
    public TourismDayData(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 集合数据
     */
    private List<TourismDayData> list;

    /**
     * Returns the nested list reference itself, so edits through it change this item's children;
     * those children are TourismDayData too and each carries its own item type.
     */
    public List<TourismDayData> getList() {
        return list;
    }

    public void setList(List<TourismDayData> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsgroup() {
        return isgroup;
    }

    public void setIsgroup(int isgroup) {
        this.isgroup = isgroup;
    }

    public String getTemplateid() {
        return templateid;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CoverimageDTO> getCoverimage() {
        return coverimage;
    }

    public void setCoverimage(List<CoverimageDTO> coverimage) {
        this.coverimage = coverimage;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public OrnamentDTO getOrnament() {
        return ornament;
    }

    public void setOrnament(OrnamentDTO ornament) {
        this.ornament = ornament;
    }

    public String getLevelUrl() {
        return levelUrl;
    }

    public void setLevelUrl(String levelUrl) {
        this.levelUrl = levelUrl;
    }

    public RecommendcoversizeDTO getRecommendcoversize() {
        return recommendcoversize;
    }

    public void setRecommendcoversize(RecommendcoversizeDTO recommendcoversize) {
        this.recommendcoversize = recommendcoversize;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(int recommendation) {
        this.recommendation = recommendation;
    }

    public String getPublictime() {
        return publictime;
    }

    public void setPublictime(String publictime) {
        this.publictime = publictime;
    }

    public String getBrowsecount() {
        return browsecount;
    }

    public void setBrowsecount(String browsecount) {
        this.browsecount = browsecount;
    }

    public boolean isGood() {
        return good;
    }

    public void setGood(boolean good) {
        this.good = good;
    }

    public String getGoodcount() {
        return goodcount;
    }

    public void setGoodcount(String goodcount) {
        this.goodcount = goodcount;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public String getSharecount() {
        return sharecount;
    }

    public void setSharecount(String sharecount) {
        this.sharecount = sharecount;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public AttrDTO getAttr() {
        return attr;
    }

    public void setAttr(AttrDTO attr) {
        this.attr = attr;
    }

    public ExtraDTO getExtra() {
        return extra;
    }

    public void setExtra(ExtraDTO extra) {
        this.extra = extra;
    }

    public ExposureDTO getExposure() {
        return exposure;
    }

    public void setExposure(ExposureDTO exposure) {
        this.exposure = exposure;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public SortinfoDTO getSortinfo() {
        return sortinfo;
    }

    public void setSortinfo(SortinfoDTO sortinfo) {
        this.sortinfo = sortinfo;
    }

    /**
     * Links an entry to the child categories of SpecialCategoryBean, so the same ChildCategoryBean
     * objects can be held here without conversion; null until set.
     */
    private List<SpecialCategoryBean.ChildCategoryBean> childCategoryBeanList;

    public List<SpecialCategoryBean.ChildCategoryBean> getChildCategoryBeanList() {
        return childCategoryBeanList;
    }

    public void setChildCategoryBeanList(List<SpecialCategoryBean.ChildCategoryBean> childCategoryBeanList) {
        this.childCategoryBeanList = childCategoryBeanList;
    }

    /**
     * Required by MultiItemEntity; the adapter calls it for each position to choose which
     * registered layout to use for this entry.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Lets an item's type change after construction; a list already on screen needs its adapter
     * notified before the new type is used.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public static class OrnamentDTO {

        private String lefttext;
        private String righttext;
        private String action;
        private String style;

        public String getLefttext() {
            return lefttext;
        }

        public void setLefttext(String lefttext) {
            this.lefttext = lefttext;
        }

        public String getRighttext() {
            return righttext;
        }

        public void setRighttext(String righttext) {
            this.righttext = righttext;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    /**
     * Both sizes default to 0 when never set, so a caller deriving a ratio must guard against
     * width 0. For example, with width 300 and height 200, int division height/width gives 0,
     * while 200f/300 gives about 0.67.
     */
    public static class RecommendcoversizeDTO {

        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * One element of the coverimage list, pairing a url with a filename; either may be null.
     */
    public static class CoverimageDTO {

        private String filename;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }
    }

    /**
     * Groups the attribute sub-objects of an entry. Each nested object and list stays null until
     * its setter is called, so a call such as getManuscriptattr().getDurationTime() must check the
     * outer value first.
     */
    public static class AttrDTO {
        private String manuscripttype;
        private String manuscripturl;
        private ManuscriptattrDTO manuscriptattr;

        private CloseableDTO closeable;
        private LinkuserDTO linkuser;
        private List<CovertagsDTO> covertags;
        private List<TagsDTO> tags;

        public String getManuscripttype() {
            return manuscripttype;
        }

        public void setManuscripttype(String manuscripttype) {
            this.manuscripttype = manuscripttype;
        }

        public String getManuscripturl() {
            return manuscripturl;
        }

        public void setManuscripturl(String manuscripturl) {
            this.manuscripturl = manuscripturl;
        }

        public ManuscriptattrDTO getManuscriptattr() {
            return manuscriptattr;
        }

        public void setManuscriptattr(ManuscriptattrDTO manuscriptattr) {
            this.manuscriptattr = manuscriptattr;
        }

        public CloseableDTO getCloseable() {
            return closeable;
        }

        public void setCloseable(CloseableDTO closeable) {
            this.closeable = closeable;
        }

        public LinkuserDTO getLinkuser() {
            return linkuser;
        }

        public void setLinkuser(LinkuserDTO linkuser) {
            this.linkuser = linkuser;
        }

        public List<CovertagsDTO> getCovertags() {
            return covertags;
        }

        public void setCovertags(List<CovertagsDTO> covertags) {
            this.covertags = covertags;
        }

        public List<TagsDTO> getTags() {
            return tags;
        }

        public void setTags(List<TagsDTO> tags) {
            this.tags = tags;
        }

        public static class CloseableDTO {

            /**
             * 0 when never set; this class gives no meaning to specific values and leaves that to
             * callers.
             */
            private int state;
            private List<ClosereasonDTO> closereason;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public List<ClosereasonDTO> getClosereason() {
                return closereason;
            }

            public void setClosereason(List<ClosereasonDTO> closereason) {
                this.closereason = closereason;
            }
        }

        public static class LinkuserDTO {
        }

        public static class ManuscriptattrDTO {
            /**
             * Duration is kept as a string, so any time arithmetic needs the caller to parse it.
             */
            private String durationTime;

            public String getDurationTime() {
                return durationTime;
            }

            public void setDurationTime(String durationTime) {
                this.durationTime = durationTime;
            }

        }
    }

    /**
     * Declared at the outer level but reached through AttrDTO.getTags; each tag holds text, icon
     * id, action and style strings.
     */
    public static class TagsDTO {

        private String customtext;
        private String iconid;
        private String action;
        private String style;

        public String getCustomtext() {
            return customtext;
        }

        public void setCustomtext(String customtext) {
            this.customtext = customtext;
        }

        public String getIconid() {
            return iconid;
        }

        public void setIconid(String iconid) {
            this.iconid = iconid;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }

    /**
     * ClosereasonDTO, CovertagsDTO and ExtraDTO, like LinkuserDTO, declare no fields, so their
     * instances hold no values and only give the lists and fields that use them a type.
     */
    public static class ClosereasonDTO {
    }

    public static class CovertagsDTO {
    }

    public static class ExtraDTO {
    }

    public static class ExposureDTO {

        private boolean flag;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }

    /**
     * Sorting data whose field names carry numeric suffixes that must be used exactly as written;
     * each int defaults to 0 and the string to null.
     */
    public static class SortinfoDTO {

        private int order_col1682573579084;
        private String columnId_col1682573579084;
        private int top_col1682573579084;
        private int top_col1683192689069;
        private int top_col1683192926921;

        /**
         * Reads as 0 when never set, so in an ascending sort by this value, entries without one
         * come before any entry with a positive value.
         */
        public int getOrder_col1682573579084() {
            return order_col1682573579084;
        }

        public void setOrder_col1682573579084(int order_col1682573579084) {
            this.order_col1682573579084 = order_col1682573579084;
        }

        public String getColumnId_col1682573579084() {
            return columnId_col1682573579084;
        }

        public void setColumnId_col1682573579084(String columnId_col1682573579084) {
            this.columnId_col1682573579084 = columnId_col1682573579084;
        }

        /**
         * Like the order value, this is 0 when never set; this class attaches no meaning to
         * non-zero values and never reads it together with toTop.
         */
        public int getTop_col1682573579084() {
            return top_col1682573579084;
        }

        public void setTop_col1682573579084(int top_col1682573579084) {
            this.top_col1682573579084 = top_col1682573579084;
        }
    }
}
