// Stands in for the real backend's actions for sign-in and the home screen; keeps this area's state in its own fields.
package com.jaltavia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import static java.nio.charset.StandardCharsets.UTF_8;

public class HomeActions {
    /** The reasons GetCommondatas offers: {id, text}. */
    static final String[][] DELETE_REASONS = {{"1", "Found my partner here"}, {"2", "Found my partner elsewhere"},
            {"3", "Not looking any more"}, {"4", "Other reasons"}};
    static final String[][] BLOCK_REASONS = {{"1", "Not interested"}, {"2", "Rude or abusive"}, {"3", "Spam"}};
    static final String[][] REPORT_REASONS = {{"1", "Fake profile"}, {"2", "Wrong information"}, {"3", "Abusive behaviour"}};
    /** The drawer's menu grid: page type and title; HomeActivity routes each page type to its screen. */
    private static final String[][] MENU = {{"1", "Edit profile"}, {"2", "Search"}, {"3", "Photos"}, {"4", "Notifications"},
            {"5", "Explore"}, {"6", "Chats"}, {"7", "Settings"}, {"8", "Help"}, {"9", "Differently abled"},
            {"10", "Online matches"}, {"11", "Plans"}, {"12", "Orphan profiles"}};
    /** intentto codes that the drawer's in-app buttons (btntype 1) send (HomeActivity.intentto). */
    private static final String TO_PLANS = "2", TO_EDIT = "3", TO_DELETE = "17", TO_PHOTO = "19";

    private final StandInServer server;
    private final Map<String, String> profilePages = new HashMap<>(); // member id -> URL of their profile page

    public HomeActions(StandInServer server) {
        this.server = server;
        server.register("Login", this::login);
        server.register("MenuList", this::menuList);
        server.register("GetCommondatas", r -> commonData());
        server.register("LoginUserDetails", this::userDetails);
        server.register("paymentsuccess", this::paymentSuccess);
        server.register("Logout", this::logout);
        server.register("DeleteProfile", this::deleteProfile);
    }

    /** Login (facebookid, email): opens a device session for that member. */
    private JsonObject login(Request r) {
        State s = server.state();
        String table = s.signIn(r.get("facebookid"), r.get("email"));
        if (table == null) return StandInServer.reply(1, "No active profile for this account");
        JsonObject m = s.sessionMember(table), data = new JsonObject();
        data.addProperty("userid", m.get("id").getAsString());
        data.addProperty("table_id", table);
        data.addProperty("facebookid", m.get("facebookid").getAsString());
        data.addProperty("email", m.get("email").getAsString());
        data.addProperty("name", m.get("name").getAsString());
        JsonObject out = StandInServer.reply(0, "Welcome, " + m.get("name").getAsString());
        out.add("data", data);
        return out;
    }

    /** The member signed in on the request's device (table_id) when that is the request's userid, else null. */
    private JsonObject caller(Request r) {
        JsonObject m = server.state().sessionMember(r.get("table_id"));
        return m != null && m.get("id").getAsString().equals(r.get("userid")) ? m : null;
    }

    private static JsonObject signedOut() { return StandInServer.reply(1, "Please sign in again"); }

    private static JsonObject withData(JsonObject data) {
        JsonObject out = StandInServer.reply(0, "Success");
        out.add("data", data);
        return out;
    }

    /**
     * MenuList (userid, devicetype, table_id): the side drawer for the requesting member. Buttons of btntype 1
     * carry an intentto code, of btntype 2 a URL for a web view, of btntype 3 a URL for the browser; the centre
     * button links to the unread notifications (btntype 2) when there are any, else to the plans while unpaid.
     */
    private JsonObject menuList(Request r) {
        JsonObject m = caller(r);
        if (m == null) return signedOut();
        State s = server.state();
        String id = m.get("id").getAsString();
        boolean paid = s.isPaid(id);
        int photos = m.getAsJsonArray("photos").size(), unread = s.unreadNotifications(id);
        JsonObject data = new JsonObject(), centre = new JsonObject(), pic = new JsonObject();
        centre.addProperty("status", unread > 0 || !paid);
        centre.addProperty("text", unread > 0 ? unread + " new notifications" : "Upgrade to premium");
        centre.addProperty("btncolor", "#F9A825");
        centre.addProperty("btntype", unread > 0 ? 2 : 1);
        centre.addProperty("btnaction", unread > 0 ? page("Notifications", "You have " + unread + " unread notifications.") : TO_PLANS);
        data.add("menucenterdata", centre);
        pic.addProperty("height", "200");
        pic.addProperty("image", s.photoUrl(m));
        data.add("menuprofilepic", pic);

        JsonArray rows = new JsonArray();
        rows.add(row("list", "Name", m.get("name").getAsString(), "bold", button("Edit", 1, TO_EDIT)));
        rows.add(row("list", "Profile ID", id, "normal", null));
        rows.add(row("list", "Age", m.get("age").getAsString() + " yrs", "normal", null));
        rows.add(row("list", "Plan", paid ? "Premium" : "Free", "normal", paid ? null : button("Upgrade", 1, TO_PLANS)));
        rows.add(row("list", "Profile page", "Web page", "normal", button("View", 2, profilePage(m))));
        rows.add(row("button", null, null, null, button("Open my profile in the browser", 3, profilePage(m))));
        rows.add(row("button", null, null, null, button(photos == 0 ? "Add your photo" : "Add more photos (" + photos + " added)", 1, TO_PHOTO)));
        rows.add(row("button", null, null, null, button("Delete profile", 1, TO_DELETE)));
        data.add("menudata", rows);
        data.addProperty("needhelp", "Need help? Contact support");

        JsonObject features = new JsonObject(), banner = new JsonObject(), header = new JsonObject(), content = new JsonObject();
        JsonArray banners = new JsonArray(), bg = new JsonArray();
        header.addProperty("text", "Go premium");
        content.addProperty("text", "See contact numbers and chat with your matches");
        bg.add("#FFF8E1");
        banner.add("header", header);
        banner.add("content", content);
        banner.add("bgcolor", bg);
        banner.addProperty("imgicon", s.imageUrl("premium"));
        banner.addProperty("type", 1);
        banner.add("btndata", button("View plans", 1, TO_PLANS));
        banners.add(banner);
        features.addProperty("visible", !paid);
        features.add("data", banners);
        data.add("featuresdata", features);

        JsonArray menu = new JsonArray();
        for (String[] item : MENU) menu.add(menuItem("1", item[0], item[1], null));
        menu.add(menuItem("0", null, "My profile page", profilePage(m)));
        data.add("menulist", menu);
        return withData(data);
    }

    private static JsonObject row(String type, String label, String value, String fontweight, JsonObject btndata) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("label", label);
        o.addProperty("value", value);
        o.addProperty("textcolor", "#212121");
        o.addProperty("fontweight", fontweight);
        if (btndata != null) o.add("btndata", btndata);
        return o;
    }

    private static JsonObject button(String text, int type, String action) {
        JsonObject o = new JsonObject();
        o.addProperty("btntxt", text);
        o.addProperty("btntype", type);
        o.addProperty("btnaction", action);
        o.addProperty("btncolor", "#1B5E20");
        o.addProperty("btntextcolor", "#FFFFFF");
        return o;
    }

    private JsonObject menuItem(String menutype, String pagetype, String title, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("menutype", menutype);
        o.addProperty("pagetype", pagetype);
        o.addProperty("menu_title", title);
        o.addProperty("menu_img_url", server.state().imageUrl("menu" + (pagetype != null ? pagetype : "web")));
        o.addProperty("menu_url", url);
        return o;
    }

    /** A web page with a heading and a line, stored and served at the URL returned. */
    private String page(String heading, String text) {
        String html = "<html><body><h1>" + heading + "</h1><p>" + text + "</p></body></html>";
        return server.state().storeFile(new Upload("page.html", "text/html; charset=utf-8", html.getBytes(UTF_8)));
    }

    /** The member's profile as a web page, stored once and served at its URL. */
    private String profilePage(JsonObject m) {
        return profilePages.computeIfAbsent(m.get("id").getAsString(), id -> {
            StringBuilder html = new StringBuilder("<html><body><h1>" + m.get("name").getAsString() + "</h1><dl>");
            for (String key : new String[] {"age", "height", "education", "job", "city", "about"})
                html.append("<dt>").append(key).append("</dt><dd>").append(m.get(key).getAsString()).append("</dd>");
            return server.state().storeFile(new Upload("profile.html", "text/html; charset=utf-8", html.append("</dl></body></html>").toString().getBytes(UTF_8)));
        });
    }

    /** GetCommondatas: the delete, block and report reasons. */
    private JsonObject commonData() {
        JsonObject data = new JsonObject();
        data.add("deletereasons", reasons(DELETE_REASONS));
        data.add("blockreasons", reasons(BLOCK_REASONS));
        data.add("reportreasons", reasons(REPORT_REASONS));
        return withData(data);
    }

    private static JsonArray reasons(String[][] list) {
        JsonArray a = new JsonArray();
        for (String[] reason : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", reason[0]);
            o.addProperty("name", reason[1]);
            a.add(o);
        }
        return a;
    }

    /** LoginUserDetails (userid, table_id): the member's own details and unread notifications. */
    private JsonObject userDetails(Request r) {
        JsonObject m = caller(r);
        if (m == null) return signedOut();
        State s = server.state();
        String id = m.get("id").getAsString();
        JsonObject data = new JsonObject(), top = new JsonObject(), bottom = new JsonObject();
        for (String key : new String[] {"age", "height", "weight", "name", "mobile", "religion", "nationality", "gender",
                "genderid", "mobcode", "password"})
            data.addProperty(key, m.get(key).getAsString());
        data.addProperty("status", s.isPaid(id) ? "premium" : "free");
        data.addProperty("profilephoto", s.photoUrl(m));
        data.addProperty("presentcountry", m.get("country").getAsString());
        data.addProperty("mobcntid", m.get("mobcode").getAsString().replace("+", ""));
        data.addProperty("notificaioncount", s.unreadNotifications(id));
        top.addProperty("showtopmenu", 1);
        bottom.addProperty("showbottommenu", 1);
        data.add("topmenu", top);
        data.add("bottommenu", bottom);
        return withData(data);
    }

    /** paymentsuccess (userid, table_id): the success popup, only for a member whose payment went through. */
    private JsonObject paymentSuccess(Request r) {
        JsonObject m = caller(r);
        if (m == null) return signedOut();
        if (!server.state().isPaid(m.get("id").getAsString())) return StandInServer.reply(1, "No payment found");
        JsonObject data = new JsonObject();
        data.addProperty("heading", "Payment successful");
        data.addProperty("text", "Welcome to premium, " + m.get("name").getAsString());
        data.addProperty("img", server.state().imageUrl("premium"));
        return withData(data);
    }

    /** Logout (userid, devicetype, table_id): ends the device's session. */
    private JsonObject logout(Request r) {
        if (caller(r) == null) return signedOut();
        server.state().endSession(r.get("table_id"));
        return StandInServer.reply(0, "Logged out");
    }

    /** DeleteProfile (reasonid, userid, feedback, table_id): deletes the member's profile. */
    private JsonObject deleteProfile(Request r) {
        JsonObject m = caller(r);
        if (m == null) return signedOut();
        String reason = r.get("reasonid", ""), feedback = r.get("feedback", "").trim();
        boolean known = false;
        for (String[] d : DELETE_REASONS) known |= d[0].equals(reason);
        if (!known) return StandInServer.reply(1, "Please select a reason");
        if (feedback.isEmpty()) return StandInServer.reply(1, "Please tell us your reason");
        server.state().markDeleted(m.get("id").getAsString(), reason, feedback);
        return StandInServer.reply(0, "Your profile has been deleted");
    }
}
