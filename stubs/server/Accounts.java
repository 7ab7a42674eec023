/*
 * Account operations of the stand-in server: password and SMS login (oauth/token, smsLogin),
 * the approval-side three-step login (user/login, client/appLoginCheck, summation/getPermission),
 * biometric device tokens, image captcha and SMS codes, registration, password and phone
 * changes, logout, the travel-agency SSO, and the profile / identity-check reads of the logged-in
 * user. Login replies carry the user's type as the app reads it: 1 approval staff, 2 enterprise,
 * 4/5 tourism unit, 6 personal.
 */
package server;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.util.*;
import java.util.List;

final class Accounts {
    static final Map<String, List<String>> CLIENT_TYPES = Map.of("client_2", List.of("1"), "client_3", List.of("2"),
            "client_4", List.of("6"), "client_5", List.of("4", "5"));
    private final StubServer s;
    private final Store st;
    private final Auth auth;

    private Accounts(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.auth = s.auth;
    }

    static void register(StubServer s) {
        Accounts a = new Accounts(s);
        Map<String, StubServer.Op> o = s.ops;
        o.put("@oauthToken", a::oauthToken);
        o.put("@smsLogin", a::smsLogin);
        o.put("@captcha", a::captcha);
        o.put("@sendSms", a::sendSms);
        o.put("@approvalSms", a::approvalSms);
        o.put("@approvalLogin", a::approvalLogin);
        o.put("@approvalTokenCheck", a::approvalTokenCheck);
        o.put("@appLoginCheck", a::appLoginCheck);
        o.put("@permission", a::permission);
        o.put("@manageToken", a::manageToken);
        o.put("@trainToken", (q, r) -> a.auth.issue(q.user));
        o.put("@generDeviceToken", a::generDeviceToken);
        o.put("@verifyDeviceToken", a::verifyDeviceToken);
        o.put("@refreshDeviceToken", a::refreshDeviceToken);
        o.put("@revoke", (q, r) -> { a.auth.revoke(q.s("access_token")); return "退出成功"; });
        o.put("@beforeCheck", (q, r) -> a.auth.check(q.user, a.auth.decrypt(q.s("oldPassword", "oldPassWord"))) ? "密码正确" : "密码错误");
        o.put("@modifyPassword", a::modifyPassword);
        o.put("@modifyPhone", a::modifyPhone);
        o.put("@registerEnterprise", (q, r) -> a.register(q, "2"));
        o.put("@registerPersonal", (q, r) -> a.register(q, "6"));
        o.put("@enterprisePhoneInfo", a::enterprisePhoneInfo);
        o.put("@travelSso", a::travelSso);
        o.put("@travelNewPhone", a::travelNewPhone);
        o.put("@userDetails", a::userDetails);
        o.put("@enterpriseInfo", (q, r) -> a.enterprise(q.user));
        o.put("@companyById", a::companyById);
        o.put("@updateEnterprise", a::updateEnterprise);
        o.put("@authCheck", a::authCheck);
        o.put("@legalIdCheck", a::legalIdCheck);
        o.put("@numCodeHtml", (q, r) -> "<html><body><p>" + q.user.getOrDefault("compName", "") + "</p><p>统一社会信用代码："
                + q.user.getOrDefault("compCredentialsCode", "") + "</p></body></html>");
    }

    /** User type as the app reads it. */
    String typeOf(Map<String, Object> u) {
        return Store.str(u.get("type"));
    }

    Map<String, Object> publicView(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.remove("passwordHash");
        m.remove("permission");
        return m;
    }

    /** The top-level UserInfo of a successful login, with fresh tokens. */
    Map<String, Object> userInfo(Map<String, Object> u, String deviceToken) {
        Map<String, Object> m = publicView(u);
        m.put("code", 200);
        m.put("message", "success");
        m.put("access_token", auth.issue(u));
        m.put("refresh_token", auth.random(32));
        m.put("token_type", "bearer");
        m.put("expires_in", Auth.TOKEN_TTL / 1000);
        m.put("type", Integer.parseInt(typeOf(u)));
        m.put("userId", u.get("id"));
        m.put("user_id", u.get("id"));
        m.put("user_account", u.getOrDefault("user_account", u.get("phone")));
        m.put("phoneNum", u.get("phone"));
        m.put("deviceToken", deviceToken == null ? auth.issueDevice(u) : deviceToken);
        return m;
    }

    void checkClient(Map<String, Object> u, String clientId) {
        List<String> types = CLIENT_TYPES.get(clientId);
        if (types != null && !types.contains(typeOf(u))) throw new Fail(400, "账号类型与登录身份不符，请选择正确的登录身份");
    }

    Map<String, Object> knownUser(String phone) {
        Map<String, Object> u = auth.userByPhone(phone);
        if (u == null) throw new Fail(20000, "用户不存在");
        return u;
    }

    Object oauthToken(Req q, Route r) {
        if (!q.s("grant_type").isEmpty() && !q.s("grant_type").equals("password")) throw new Fail(400, "不支持的授权方式");
        Map<String, Object> u = knownUser(q.s("username"));
        if (!auth.check(u, auth.decrypt(q.s("password")))) throw new Fail(400, "用户名或密码错误");
        checkClient(u, q.s("client_id"));
        return userInfo(u, null);
    }

    Object smsLogin(Req q, Route r) {
        String phone = q.s("phone", "mobile", "phoneNum", "username");
        String sid = q.s("sessionId", "sid");
        if (!sid.isEmpty() && !auth.captchaOk(sid, q.s("code", "captcha"), false)) throw new Fail(400, "图形验证码错误或已失效");
        Map<String, Object> u = knownUser(phone);
        checkClient(u, q.s("client_id"));
        if (!auth.smsOk(phone, q.s("smsCode", "msgCode", "verificationCode"), true)) throw new Fail(400, "短信验证码错误或已失效");
        auth.captchas.remove(sid);
        return userInfo(u, null);
    }

    Object captcha(Req q, Route r) {
        String sid = auth.random(16);
        String code = auth.newCaptcha(sid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sessionId", sid);
        m.put("image", Base64.getEncoder().encodeToString(png(code, 100, 40, true)));
        return m;
    }

    static String phoneOf(Req q) {
        String p = q.s("mobile", "phone", "phoneNum", "telephone");
        if (!p.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return p;
    }

    Object sendSms(Req q, Route r) {
        String phone = phoneOf(q);
        if (!auth.captchaOk(q.s("sessionId", "sid", "key"), q.s("code", "captcha", "verifyCode"), false)) throw new Fail("图形验证码错误或已失效");
        auth.sendSms(phone);
        return "发送成功";
    }

    Object approvalSms(Req q, Route r) {
        Map<String, Object> u = auth.userByPhone(q.s("phoneNum", "phone"));
        if (u == null || !"1".equals(Store.str(u.get("type")))) throw new Fail(1230404, "该手机号未开通审批账号");
        auth.sendSms(Store.str(u.get("phone")));
        return "发送成功";
    }

    Map<String, Object> approval(Map<String, Object> u, String deviceToken, boolean biometric) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.get("id"));
        m.put("sessionId", auth.openSession(u));
        m.put("deviceToken", deviceToken == null ? auth.issueDevice(u) : deviceToken);
        m.put("phone", u.get("phone"));
        m.put("biometricLogin", biometric);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", u.get("id"));
        user.put("userName", u.get("user_name"));
        user.put("phone", u.get("phone"));
        user.put("deptName", u.get("deptName"));
        m.put("user", user);
        return m;
    }

    Object approvalLogin(Req q, Route r) {
        Map<String, Object> u = auth.userByPhone(q.s("phoneNum", "phone", "username"));
        if (u == null || !"1".equals(Store.str(u.get("type")))) throw new Fail(1230404, "用户不存在");
        String code = q.s("code", "password");
        boolean ok = q.s("type").equals("captcha") ? auth.smsOk(Store.str(u.get("phone")), code, true) : auth.check(u, auth.decrypt(code));
        if (!ok) throw new Fail(1230401, q.s("type").equals("captcha") ? "验证码错误或已失效" : "用户名或密码错误");
        return approval(u, null, false);
    }

    Object approvalTokenCheck(Req q, Route r) {
        Map<String, Object> u;
        try {
            u = auth.userForDevice(q.s("token"));
        } catch (Fail f) {
            throw new Fail(1230402, f.getMessage());
        }
        if (u == null || !"1".equals(Store.str(u.get("type")))) throw new Fail(1230403, "生物识别信息有误");
        return approval(u, q.s("token"), true);
    }

    /** Step 2 of the approval login: the session opened by user/login is exchanged for a bearer token. */
    Object appLoginCheck(Req q, Route r) {
        String uid = q.s("mycId");
        if (auth.takeSession(uid, null) == null) throw new Fail(401, "登录会话已失效，请重新登录");
        return auth.issue(auth.userById(uid));
    }

    Object permission(Req q, Route r) {
        if (!"1".equals(Store.str(q.user.get("type")))) throw new Fail(403, "无审批权限");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"pPermissionPttgtj", "pTravelAgency", "pGroup", "pGuide", "pComplaint", "pEc", "pTj",
                "pLawEnforcement", "pSecurityManager", "pCreditManager", "pOpmonitor"}) m.put(k, false);
        if (q.user.get("permission") instanceof Map) ((Map<?, ?>) q.user.get("permission")).forEach((k, v) -> m.put(String.valueOf(k), v));
        return m;
    }

    Object manageToken(Req q, Route r) {
        if (!Store.str(q.user.get("phone")).equals(auth.decrypt(q.s("phone")))) throw new Fail(403, "手机号与当前账号不符");
        return auth.issue(q.user);
    }

    Object generDeviceToken(Req q, Route r) {
        if (!q.s("userId").isEmpty() && !q.s("userId").equals(q.userId())) throw new Fail(403, "用户信息不符");
        return auth.issueDevice(q.user);
    }

    Map<String, Object> deviceUser(String token) {
        Map<String, Object> u = auth.userForDevice(token);
        if (u == null) throw new Fail("生物识别信息有误");
        return u;
    }

    Object verifyDeviceToken(Req q, Route r) {
        Map<String, Object> u = deviceUser(q.s("token"));
        if (!q.s("userId").isEmpty() && !q.s("userId").equals(Store.str(u.get("id")))) throw new Fail("生物识别信息有误");
        return userInfo(u, q.s("token"));
    }

    Object refreshDeviceToken(Req q, Route r) {
        Map<String, Object> u = deviceUser(q.s("deviceToken"));
        String name = q.s("username");
        if (!name.isEmpty() && !name.equals(Store.str(u.get("phone"))) && !name.equals(Store.str(u.get("user_account"))))
            throw new Fail("生物识别信息有误");
        auth.deviceTokens.remove(q.s("deviceToken"));
        return userInfo(u, auth.issueDevice(u));
    }

    static void checkPassword(String pwd) {
        if (pwd.length() < 8 || pwd.length() > 20 || !pwd.matches(".*[A-Za-z].*") || !pwd.matches(".*\\d.*"))
            throw new Fail("密码需为8-20位，且同时包含字母和数字");
    }

    Object modifyPassword(Req q, Route r) {
        if (!auth.check(q.user, auth.decrypt(q.s("oldPassWord", "oldPassword")))) throw new Fail("原密码错误");
        String np = auth.decrypt(q.s("newPassWord", "newPassword"));
        checkPassword(np);
        q.user.put("passwordHash", auth.hash(np));
        return "修改成功";
    }

    Object modifyPhone(Req q, Route r) {
        String np = q.s("newPhone");
        if (!np.matches("1\\d{10}")) throw new Fail("请输入正确的新手机号");
        if (!q.s("phone").isEmpty() && !q.s("phone").equals(Store.str(q.user.get("phone")))) throw new Fail("原手机号与当前账号不符");
        if (auth.userByPhone(np) != null) throw new Fail("该手机号已被使用");
        String pwd = q.s("passWord", "password");
        if (!pwd.isEmpty() && !auth.check(q.user, auth.decrypt(pwd))) throw new Fail("密码错误");
        if (!auth.smsOk(np, q.s("smsCode"), true) && !auth.smsOk(Store.str(q.user.get("phone")), q.s("smsCode"), true))
            throw new Fail("短信验证码错误或已失效");
        q.user.put("phone", np);
        q.user.put("user_account", np);
        return "修改成功";
    }

    Object register(Req q, String type) {
        String phone = phoneOf(q);
        if (auth.userByPhone(phone) != null) throw new Fail("该手机号已注册");
        if (!q.s("sessionId").isEmpty() && !auth.captchaOk(q.s("sessionId"), q.s("code"), false)) throw new Fail("图形验证码错误或已失效");
        if (!auth.smsOk(phone, q.s("smsCode", "msgCode"), true)) throw new Fail("短信验证码错误或已失效");
        String pwd = auth.decrypt(q.s("password", "passWord"));
        checkPassword(pwd);
        if (type.equals("2") && (q.s("compName").isEmpty() || q.s("compCredentialsCode").isEmpty())) throw new Fail("请填写单位名称和统一社会信用代码");
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("phone", phone);
        u.put("user_account", phone);
        u.put("user_name", q.s("userName").isEmpty() ? phone : q.s("userName"));
        u.put("type", type);
        u.put("passwordHash", auth.hash(pwd));
        if (type.equals("2")) {
            u.put("compName", q.s("compName"));
            u.put("compCredentialsCode", q.s("compCredentialsCode"));
            u.put("userEnterpriseId", st.newId());
            for (String k : new String[]{"legalName", "legalCredentialsType", "legalCredentialsCode", "legalMobile"})
                if (!q.s(k).isEmpty()) u.put(k, q.s(k));
        }
        st.add("users", u);
        auth.captchas.remove(q.s("sessionId"));
        return "注册成功";
    }

    Object enterprisePhoneInfo(Req q, Route r) {
        Map<String, Object> u = st.find("users", "compCredentialsCode", q.s("compCredentialsCode"));
        if (u == null) throw new Fail("未查询到相关信息关联的账号");
        String p = Store.str(u.get("phone"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phone", p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p);
        m.put("compName", u.get("compName"));
        m.put("userName", u.get("user_name"));
        return m;
    }

    Map<String, Object> travelAgency(Map<String, Object> u, Req q) {
        if (!Arrays.asList("2", "4", "5").contains(Store.str(u.get("type")))) throw new Fail(12301114, "该账号未开通涉旅系统");
        // The travel system opens the page of the service asked for (targetsys), else the account's own.
        String target = q.s("targetsys").isEmpty() ? Store.str(u.getOrDefault("targetsys", "index")) : q.s("targetsys");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", 0);
        m.put("phone", u.get("phone"));
        m.put("targetsys", target);
        m.put("goto_url", StubServer.BASE + "h5/travel/" + target + "?sessionid=" + auth.issue(u));
        Object perm = u.get("permission");
        for (String k : new String[]{"pPermissionPttgtj", "pTravelAgency", "pGroup"})
            m.put(k, perm instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) perm).get(k)));
        return m;
    }

    Object travelSso(Req q, Route r) {
        Map<String, Object> u = q.user != null ? q.user : auth.userByPhone(q.s("phone", "mobile", "username"));
        if (u == null) throw new Fail(12301114, "账号不存在");
        return travelAgency(u, q);
    }

    /** Binds the travel account of the caller's tourism unit to a new phone (SMS-checked). */
    Object travelNewPhone(Req q, Route r) {
        String phone = phoneOf(q);
        Map<String, Object> u = q.user != null ? q.user : auth.userByPhone(q.s("oldPhone", "username"));
        if (u == null) throw new Fail(12301114, "账号不存在");
        if (!auth.smsOk(phone, q.s("smsCode", "code"), true)) throw new Fail(400, "短信验证码错误或已失效");
        Map<String, Object> other = auth.userByPhone(phone);
        if (other != null && other != u) throw new Fail(400, "该手机号已被使用");
        u.put("phone", phone);
        u.put("user_account", phone);
        return travelAgency(u, q);
    }

    Object userDetails(Req q, Route r) {
        Map<String, Object> u = q.user, m = publicView(u);
        String id = q.userId();
        m.put("userName", u.get("user_name"));
        m.putIfAbsent("nike_name", u.get("user_name"));
        m.put("type", typeOf(u));
        m.put("businessNum", st.where("receiveList", x -> id.equals(Store.str(x.get("userId")))).size());
        m.put("collectionNum", st.where("guideCollection", x -> id.equals(Store.str(x.get("creatorId")))).size());
        m.put("commonNum", st.where("commonMain", x -> id.equals(Store.str(x.get("userId")))).size());
        return m;
    }

    Map<String, Object> enterprise(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "compName", "compCredentialsCode", "legalName", "legalCredentialsType",
                "legalCredentialsCode", "legalMobile", "userEnterpriseId", "regAddress", "districtCode"})
            m.put(k, Store.str(u.get(k)));
        m.put("loginName", u.get("user_account"));
        // The enterprise's licence (its first qualification) names the main id its reports and monitoring hang on.
        List<Map<String, Object>> lic = st.where("commonMain", l -> Store.str(u.get("id")).equals(Store.str(l.get("userId"))));
        m.put("mainId", lic.isEmpty() ? "" : Store.str(lic.get(0).get("mainId")));
        return m;
    }

    Object companyById(Req q, Route r) {
        Map<String, Object> u = st.findAny("users", q.s("id"), "userEnterpriseId", "compCredentialsCode");
        if (u == null) throw new Fail("未查询到企业信息");
        return enterprise(u);
    }

    Object updateEnterprise(Req q, Route r) {
        if (!auth.smsOk(Store.str(q.user.get("phone")), q.s("smsCode"), true)) throw new Fail("短信验证码错误或已失效");
        for (String k : new String[]{"compName", "compCredentialsCode", "legalName", "legalCredentialsType", "legalCredentialsCode", "legalMobile"})
            if (!q.s(k).isEmpty()) q.user.put(k, q.s(k));
        return enterprise(q.user);
    }

    /**
     * Face check stand-in: a liveness photo must come with the request (pictureBase64); a name, when
     * sent (travel system), must match the stored identity, and so must an ID number sent in clear.
     * An enterprise check sends only the photo and the licence's main_id.
     */
    Object authCheck(Req q, Route r) {
        String name = q.s("name", "legalName", "realName", "userName"), idNo = q.s("idNum", "idCard", "cardCode", "legalCredentialsCode", "idNo");
        if (q.s("pictureBase64", "picture", "image").isEmpty()) throw new Fail("未获取到人脸照片");
        boolean ok = (name.isEmpty() || name.equals(Store.str(q.user.getOrDefault("legalName", q.user.get("user_name")))))
                && (idNo.isEmpty() || idNo.equalsIgnoreCase(Store.str(q.user.getOrDefault("legalCredentialsCode", q.user.get("idCard")))));
        if (!ok) throw new Fail("身份信息核验未通过");
        // The licence checked (main_id) is certified: the licence list answers it as applyType 1 from now on.
        Map<String, Object> l = st.find("commonMain", "mainId", q.s("main_id"));
        if (l != null && q.userId().equals(Store.str(l.get("userId")))) {
            l.put("applyType", 1);
            l.put("outTime", System.currentTimeMillis());
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", true);
        m.put("name", name);
        return m;
    }

    Object legalIdCheck(Req q, Route r) {
        String idNo = q.s("legalCredentialsCode", "idNum", "idCard", "cardCode", "certNo");
        if (!idNo.equalsIgnoreCase(Store.str(q.user.get("legalCredentialsCode")))) throw new Fail("身份证号与法定代表人信息不一致");
        if (!q.s("legalName").equals(Store.str(q.user.get("legalName")))) throw new Fail("姓名与法定代表人信息不一致");
        return "验证通过";
    }

    /** A small PNG with the text drawn on it (captcha when noise is on). */
    static byte[] png(String text, int w, int h, boolean noise) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random rnd = new Random();
        g.setColor(new Color(240, 242, 245));
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        if (noise) for (int i = 0; i < 8; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(w), rnd.nextInt(h), rnd.nextInt(w), rnd.nextInt(h));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, h * 2 / 3)));
        FontMetrics fm = g.getFontMetrics();
        int x = Math.max(2, (w - fm.stringWidth(text)) / 2);
        for (char c : text.toCharArray()) {
            g.setColor(noise ? new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)) : new Color(60, 60, 60));
            g.drawString(String.valueOf(c), x, (h + fm.getAscent()) / 2 - 2 + (noise ? rnd.nextInt(5) - 2 : 0));
            x += fm.charWidth(c);
        }
        g.dispose();
        return Special.png(img);
    }
}
