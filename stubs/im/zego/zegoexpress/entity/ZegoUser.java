/* Stand-in for ZEGO Express SDK (im.zego.zegoexpress.entity.ZegoUser): the user who logs in to a room. */
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID, String userName) {
        this.userID = userID;
        this.userName = userName;
    }
}
