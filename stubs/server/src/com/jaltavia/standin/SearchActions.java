// Stands in for the real backend's actions for the search screens; keeps this area's state in its own fields.
package com.jaltavia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import static java.nio.charset.StandardCharsets.UTF_8;

public class SearchActions {
    static final int PAGE = 10, FREE_INTERESTS = 5;
    /** The plans on sale: value, name, duration, price (INR). */
    static final String[][] PLANS = {{"silver3", "Silver", "3 months", "2499"}, {"gold6", "Gold", "6 months", "3999"},
            {"platinum12", "Platinum", "12 months", "5999"}};

    private final StandInServer server;
    // pairs are "viewer|member"
    private final Set<String> removed = new HashSet<>(), shortlisted = new HashSet<>(),
            photoRequests = new HashSet<>(), passwordRequests = new HashSet<>(), unlocked = new HashSet<>(),
            contactsSeen = new HashSet<>(), reminded = new HashSet<>();
    private final Map<String, String> interests = new HashMap<>(); // "from|to" -> pending, accepted, declined
    private final Map<String, Map<String, JsonObject>> savedSearches = new HashMap<>(); // member -> id -> criteria
    private final Map<String, String> profilePages = new HashMap<>(); // member -> URL of a page about them

    public SearchActions(StandInServer server) {
        this.server = server;
        server.register("SearchApi", this::search);
        server.register("SavesearchResults", this::savedSearch);
        server.register("MyMatches", r -> matches(r, m -> !"online".equals(r.get("search")) || flag(m, "online")));
        server.register("MarryDifferentAbled", r -> matches(r, m -> flag(m, "differentlyabled")));
        server.register("orphanapi", r -> matches(r, m -> flag(m, "orphan")));
        server.register("SendInterest", this::sendInterest);
        server.register("Interestaction", this::interestAction);
        server.register("InterestReminder", this::reminder);
        server.register("RemoveSearch", r -> toggle(r, removed, "1".equals(r.get("status")),
                "Removed from your results", "Back in your results"));
        server.register("Shortlist", r -> toggle(r, shortlisted, r.getInt("shortlist", 0) == 1,
                "Added to your shortlist", "Taken off your shortlist"));
        server.register("Blocklist", r -> toggle(r, server.state().blocked(), r.get("block") != null || r.getInt("status", 0) == 1,
                "Profile blocked", "Profile unblocked"));
        server.register("ReportProfile", this::report);
        server.register("photopasswordview", this::photoPasswordView);
        server.register("PhotoPasswordRequest", r -> photoRequest(r, passwordRequests, "Photo password requested"));
        server.register("PhotoRequest", r -> photoRequest(r, photoRequests, "Photo requested"));
        server.register("SubmitPhotoPassowrd", this::submitPhotoPassword);
        server.register("viewContactStatus", this::contactStatus);
        server.register("viewContactNumber", this::contactNumber);
        server.register("paymentpopup", this::paymentPopup);
        server.register("ConfirmPayment", this::confirmPayment);
    }

    // ---- lists of members ----

    /** SearchApi (json criteria, page, flag): the members matching the criteria; a flag saves them under that id. */
    private JsonObject search(Request r) {
        JsonObject criteria = new JsonParser().parse(r.get("json", "{}")).getAsJsonObject();
        String flag = r.get("flag", "");
        if (!flag.isEmpty()) savedSearches.computeIfAbsent(r.get("userid"), k -> new HashMap<>()).put(flag, criteria);
        return page(r, m -> fits(m, criteria), false, "search");
    }

    /** SavesearchResults (savedsearchid, page): runs a search the member saved. */
    private JsonObject savedSearch(Request r) {
        JsonObject criteria = savedSearches.getOrDefault(r.get("userid"), Map.of()).get(r.get("savedsearchid"));
        return page(r, m -> criteria != null && fits(m, criteria), false, "search");
    }

    private JsonObject matches(Request r, Predicate<JsonObject> test) {
        return page(r, test, true, "matches");
    }

    private static boolean fits(JsonObject m, JsonObject criteria) {
        for (Map.Entry<String, JsonElement> c : criteria.entrySet()) {
            String key = c.getKey(), want = c.getValue().isJsonNull() ? "" : c.getValue().getAsString();
            if (want.isEmpty()) continue;
            if (key.equals("minage") || key.equals("maxage")) {
                int age = m.get("age").getAsInt(), limit = Integer.parseInt(want);
                if (key.equals("minage") ? age < limit : age > limit) return false;
            } else if (key.equals("withphoto")) {
                if (want.equals("1") && m.getAsJsonArray("photos").size() == 0) return false;
            } else if (key.equals("name")) {
                if (!text(m, "name").toLowerCase().contains(want.toLowerCase())) return false;
            } else if (m.has(key) && !matchesValue(m.get(key), want)) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesValue(JsonElement have, String want) {
        if (have.isJsonArray()) {
            for (JsonElement e : have.getAsJsonArray()) if (e.getAsString().equalsIgnoreCase(want)) return true;
            return false;
        }
        return !have.isJsonNull() && have.getAsString().equalsIgnoreCase(want);
    }

    /**
     * One page of rows for the members of the other gender that the test accepts, leaving out deleted
     * members and those blocked either way. Matches come as {"data":{"data":[..]}}, searches as {"data":[..]}; an
     * empty first page is the no-data reply.
     */
    private JsonObject page(Request r, Predicate<JsonObject> test, boolean nested, String mode) {
        JsonObject me = me(r);
        String u = r.get("userid");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : server.state().members()) {
            String id = text(m, "id");
            if (me == null || text(m, "genderid").equals(text(me, "genderid")) || server.state().isDeleted(id)
                    || server.state().blocked().contains(u + "|" + id) || server.state().blocked().contains(id + "|" + u)) continue;
            if (test.test(m)) found.add(m);
        }
        int page = Math.max(1, r.getInt("page", 1)), from = (page - 1) * PAGE;
        if (found.isEmpty() && page == 1) return noData(mode);
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + PAGE); i++) rows.add(row(me, found.get(i)));
        JsonObject out = StandInServer.reply(0, found.size() + " profiles");
        if (nested) {
            out.add("data", obj("data", rows));
        } else {
            out.add("data", rows);
            out.addProperty("premiumpopup", false);
        }
        return out;
    }

    private JsonObject noData(String mode) {
        boolean search = mode.equals("search");
        JsonArray hints = new JsonArray();
        hints.add(search ? "Widen the age range" : "Complete your profile so more members find you");
        hints.add(search ? "Leave out some of the choices" : "Look again later: new members join every day");
        JsonObject out = StandInServer.reply(1, "No profiles found");
        out.add("data", obj("image", server.state().imageUrl("nodata"), "heading", "No profiles found",
                "body", search ? "No member fits this search yet." : "No member fits here yet.", "listitem", hints,
                "btnstatus", true, "btndata", obj("btntxt", search ? "Change the search" : "Go home", "btntextcolor", "#FFFFFF",
                        "btncolor", "#1B5E20", "btnaction", search ? 8 : 1, "btntype", 1)));
        return out;
    }

    /** A member as a row of the viewer's lists (the app's Mymatchesmainpojo). */
    private JsonObject row(JsonObject me, JsonObject m) {
        String u = text(me, "id"), p = text(m, "id"), pair = u + "|" + p;
        JsonObject row = obj("partner_id", p, "partner_name", text(m, "name"), "age", m.get("age").getAsString(),
                "height", text(m, "height"), "religion", text(m, "religion"), "education", text(m, "education"),
                "job", text(m, "job"), "city", text(m, "city"), "marital_status", text(m, "marital"),
                "genderid", text(m, "genderid"), "status", removed.contains(pair) ? "0" : "1", "removestatus", "1",
                "isshortlist", shortlisted.contains(pair) ? 1 : 0, "chattype", "normal_chat", "image_items", images(u, m));
        String mine = interests.get(pair), theirs = interests.get(p + "|" + u);
        int type = "accepted".equals(mine) || "accepted".equals(theirs) ? 3
                : "declined".equals(mine) || "declined".equals(theirs) ? 4 : mine != null ? 1 : theirs != null ? 2 : 0;
        JsonObject interest = obj("intseresttype", type);
        if (type == 1) {
            boolean sent = reminded.contains(pair);
            interest.add("reminderdata", obj("btntxt", sent ? "Reminder sent" : "Send a reminder",
                    "btnbgcolor", sent ? "#9E9E9E" : "#F9A825", "btntxtcolor", "#000000", "apiname", "InterestReminder", "apiid", pair));
        }
        row.add("isintrested", interest);
        row.add("bottombtn", bottomButtons(type));
        row.add("sidebutton", sideButtons(m));
        return row;
    }

    /** The viewer's view of the member's photos (the app's ImageItems). */
    private JsonObject images(String u, JsonObject m) {
        JsonArray photos = m.getAsJsonArray("photos"), urls = new JsonArray(), lines = new JsonArray();
        String pair = u + "|" + text(m, "id");
        boolean locked = m.has("photopassword") && !m.get("photopassword").isJsonNull() && !unlocked.contains(pair);
        int type = photos.size() == 0 ? 0 : locked ? 2 : 1;
        boolean asked = (type == 2 ? passwordRequests : photoRequests).contains(pair);
        if (type == 1) {
            for (JsonElement name : photos) urls.add(server.state().imageUrl(name.getAsString()));
        } else {
            urls.add(server.state().imageUrl(type == 2 ? "locked" : "nophoto"));
            lines.add(type == 2 ? (asked ? "Photo password requested" : "Photos are protected")
                    : (asked ? "Photo requested" : "No photo yet"));
        }
        return obj("userimage", urls, "phototype", type, "showbtn", type != 1 && !asked ? 1 : 0, "phototxt", lines);
    }

    private static JsonArray bottomButtons(int interestType) {
        JsonArray a = new JsonArray();
        if (interestType == 1) a.add(button("Interest sent", 0, ""));
        if (interestType == 3) a.add(button("Chat now", 1, "7"));
        if (interestType == 4) a.add(button("Interest declined", 0, ""));
        return a;
    }

    /** The row's side buttons: contacts (type 5), chat through the generic action (4), the member's page in the app (2) and outside it (3). */
    private JsonArray sideButtons(JsonObject m) {
        String page = profilePages.computeIfAbsent(text(m, "id"), id -> server.state().storeFile(new Upload("profile.html", "text/html",
                ("<html><body><h3>" + text(m, "name") + "</h3><p>" + m.get("age").getAsString() + ", " + text(m, "city")
                        + "</p></body></html>").getBytes(UTF_8))));
        return array(button("Contact", 5, "contacts"), button("Chat", 4, "webchatpageheader"), button("Profile page", 2, page),
                button("Open in browser", 3, page));
    }

    private static JsonObject button(String text, int type, String action) {
        return obj("btntxt", text, "btntype", type, "btnaction", action, "btnbgcolor", "#E8F5E9", "btntxtcolor", "#1B5E20");
    }

    // ---- row actions ----

    /** SendInterest: records the interest; past the free ones an unpaid member gets the paywall instead. */
    private JsonObject sendInterest(Request r) {
        String u = r.get("userid"), p = r.get("partnerid");
        if (server.state().member(p) == null) return StandInServer.reply(1, "No such profile");
        if (interests.containsKey(u + "|" + p)) return StandInServer.reply(1, "You already sent an interest to this profile");
        long sent = interests.keySet().stream().filter(k -> k.startsWith(u + "|")).count();
        if (sent >= FREE_INTERESTS && !server.state().isPaid(u)) {
            JsonObject out = StandInServer.reply(0, "Upgrade to send more interests");
            out.addProperty("premiumpopup", true);
            out.addProperty("premiumtype", 1);
            return out;
        }
        interests.put(u + "|" + p, "pending");
        JsonObject out = shown(StandInServer.reply(0, "Interest sent to " + text(server.state().member(p), "name")), true);
        out.addProperty("premiumpopup", false);
        out.add("data", obj("buttombutton", bottomButtons(1), "sidebutton", sideButtons(server.state().member(p))));
        return out;
    }

    /** Interestaction (status "1" accepts, "0" declines an interest the member received). */
    private JsonObject interestAction(Request r) {
        String key = r.get("partnerid") + "|" + r.get("userid");
        if (!"pending".equals(interests.get(key))) return shown(StandInServer.reply(1, "There is no interest to answer"), false);
        boolean accept = "1".equals(r.get("status"));
        interests.put(key, accept ? "accepted" : "declined");
        JsonObject out = shown(StandInServer.reply(0, accept ? "Interest accepted" : "Interest declined"), true);
        out.addProperty("premiumpopup", false);
        out.add("data", bottomButtons(accept ? 3 : 4));
        return out;
    }

    /** InterestReminder (reminderid: the interest): one reminder per pending interest. */
    private JsonObject reminder(Request r) {
        String key = r.get("reminderid", "");
        if (!"pending".equals(interests.get(key))) return StandInServer.reply(2, "This interest has been answered");
        if (!reminded.add(key)) {
            JsonObject out = StandInServer.reply(1, "Already reminded");
            out.add("data", obj("content", "You already reminded " + text(server.state().member(key.split("\\|")[1]), "name")
                    + " of your interest.", "btnstatus", false));
            return out;
        }
        JsonObject out = StandInServer.reply(0, "Reminder sent");
        out.addProperty("premiumpopup", false);
        out.addProperty("premiumtype", 0);
        out.add("data", obj("btntxt", "Reminder sent", "btnbgcolor", "#9E9E9E", "btntxtcolor", "#000000"));
        return out;
    }

    /** Adds the viewer|member pair to the set or takes it out. */
    private JsonObject toggle(Request r, Set<String> set, boolean add, String added, String taken) {
        if (server.state().member(r.get("partnerid")) == null) return shown(StandInServer.reply(1, "No such profile"), false);
        String pair = r.get("userid") + "|" + r.get("partnerid");
        if (add) set.add(pair);
        else set.remove(pair);
        return shown(StandInServer.reply(0, add ? added : taken), true);
    }

    private JsonObject report(Request r) {
        if (server.state().member(r.get("partnerid")) == null) return StandInServer.reply(1, "No such profile");
        return StandInServer.reply(0, "Thank you. We will look into your complaint.");
    }

    // ---- photos ----

    /** photopasswordview: offers to request the password until the viewer has asked for it. */
    private JsonObject photoPasswordView(Request r) {
        JsonObject m = server.state().member(r.get("partnerid"));
        if (m == null || !m.has("photopassword") || m.get("photopassword").isJsonNull())
            return shown(StandInServer.reply(1, "These photos are not protected"), false);
        boolean asked = passwordRequests.contains(r.get("userid") + "|" + r.get("partnerid"));
        JsonObject out = StandInServer.reply(0, "Photos are protected");
        out.add("data", obj("btnstatus", !asked, "btndata", obj("apiname", "PhotoPasswordRequest")));
        return out;
    }

    /** PhotoPasswordRequest and PhotoRequest; a photo request needs a photo of the viewer's own. */
    private JsonObject photoRequest(Request r, Set<String> requests, String done) {
        JsonObject me = me(r), m = server.state().member(r.get("partnerid"));
        if (me == null || m == null) return shown(StandInServer.reply(1, "No such profile"), false);
        if (requests == photoRequests && me.getAsJsonArray("photos").size() == 0)
            return shown(StandInServer.reply(1, "Upload a photo of your own first"), false);
        requests.add(text(me, "id") + "|" + text(m, "id"));
        JsonObject out = shown(StandInServer.reply(0, done), true);
        out.add("data", obj("showtxt", done));
        return out;
    }

    /** SubmitPhotoPassowrd: the right password shows the member's photos to the viewer. */
    private JsonObject submitPhotoPassword(Request r) {
        JsonObject m = server.state().member(r.get("partnerid"));
        if (m == null || !m.has("photopassword") || m.get("photopassword").isJsonNull()
                || !m.get("photopassword").getAsString().equals(r.get("password")))
            return shown(StandInServer.reply(1, "Wrong photo password"), false);
        unlocked.add(r.get("userid") + "|" + r.get("partnerid"));
        JsonArray urls = new JsonArray();
        for (JsonElement name : m.getAsJsonArray("photos")) urls.add(server.state().imageUrl(name.getAsString()));
        JsonObject out = shown(StandInServer.reply(0, "Photos unlocked"), true);
        out.add("data", obj("img", urls, "showtxt", ""));
        return out;
    }

    // ---- contacts ----

    private int contactsLeft(JsonObject me) {
        long used = contactsSeen.stream().filter(k -> k.startsWith(text(me, "id") + "|")).count();
        return (int) Math.max(0, me.get("contactsleft").getAsInt() - used);
    }

    /** viewContactStatus: details already seen, a question before using a contact view, or why not. */
    private JsonObject contactStatus(Request r) {
        JsonObject me = me(r), m = server.state().member(r.get("partnerid"));
        if (me == null || m == null) return StandInServer.reply(1, "No such profile");
        boolean seen = contactsSeen.contains(text(me, "id") + "|" + text(m, "id"));
        int left = contactsLeft(me);
        JsonObject data = contactCard(m);
        data.addProperty("flag", seen || left > 0 ? 1 : 0);
        data.addProperty("confirm", !seen);
        data.add("listdata", array(obj("label", "Contact views left", "value", String.valueOf(left)),
                obj("label", "You will see", "value", "Mobile number and email")));
        data.addProperty("topcontent", "View the contact details of " + text(m, "name") + "?");
        data.addProperty("bottomcontent", "You can view " + left + " more contacts.");
        data.add("body", obj("contactdetailslist", contactLines(m, seen), "contentdetails", obj("noofcontact", left,
                "reporttxt", "Tell us if these details are wrong.", "headertxt", "No contact views left",
                "contenttxt", "Upgrade your plan to view the contact details of " + text(m, "name") + ".",
                "paymentbtn", !seen && left == 0)));
        JsonObject out = StandInServer.reply(0, "Contact status");
        out.add("data", data);
        return out;
    }

    /** viewContactNumber: shows the details and counts down the contact views left. */
    private JsonObject contactNumber(Request r) {
        JsonObject me = me(r), m = server.state().member(r.get("partnerid"));
        if (me == null || m == null) return StandInServer.reply(1, "No such profile");
        String pair = text(me, "id") + "|" + text(m, "id");
        if (!contactsSeen.contains(pair) && contactsLeft(me) == 0) return StandInServer.reply(1, "No contact views left");
        contactsSeen.add(pair);
        JsonObject data = contactCard(m);
        data.add("body", obj("contactdetailslist", contactLines(m, true), "contentdetails",
                obj("noofcontact", contactsLeft(me), "reporttxt", "Tell us if these details are wrong.")));
        JsonObject out = StandInServer.reply(0, "Contact details");
        out.add("data", data);
        return out;
    }

    private JsonObject contactCard(JsonObject m) {
        return obj("profileID", text(m, "id"), "name", text(m, "name"), "profileimg", server.state().photoUrl(m));
    }

    private static JsonArray contactLines(JsonObject m, boolean seen) {
        return !seen ? new JsonArray() : array(obj("label", "Mobile", "value", text(m, "mobile")), obj("label", "Email", "value", text(m, "email")));
    }

    // ---- paywall ----

    /** paymentpopup (type): the plans and the paywall's sections, worded for what the member wanted. */
    private JsonObject paymentPopup(Request r) {
        int type = r.getInt("type", 0);
        String want = type == 1 ? "send more interests" : type == 2 ? "view more contacts" : type == 3 ? "chat with your matches"
                : type == 4 ? "call your matches" : "use every premium feature";
        JsonObject me = me(r);
        JsonArray photos = new JsonArray(), plans = new JsonArray(), benefits = new JsonArray(), promises = new JsonArray();
        for (JsonObject m : server.state().members())
            if (me != null && photos.size() < 3 && !text(m, "genderid").equals(text(me, "genderid"))) photos.add(server.state().photoUrl(m));
        for (String[] p : PLANS)
            plans.add(obj("planvalue", p[0], "planname", p[1], "duration", p[2], "price", p[3], "currency", "INR"));
        for (String s : new String[] {"Send unlimited interests", "View contact details", "Chat with your matches"})
            benefits.add(obj("text", s));
        for (String s : new String[] {"Every profile is checked by hand", "Your details stay private"})
            promises.add(obj("text", s));
        JsonObject head = obj("value", "Need help?", "txtcolor", "#1B5E20");
        JsonObject data = obj(
                "topheader", obj("topphoto", obj("visible", photos.size() > 0, "photoitems", photos),
                        "closetimer", obj("visible", true, "value", "5"),
                        "topheadtxt", obj("visible", true, "value", "Upgrade to " + want, "txtcolor", "#1B5E20"),
                        "toptxtcontent", obj("visible", true, "value", "Pick a plan to " + want + ".", "txtcolor", "#212121",
                                "timer", obj("visible", true, "timedata", "3600"))),
                "plandetails", obj("bgcolor", "#F1F8E9", "planheader", obj("visible", true, "value", "Plans", "txtcolor", "#1B5E20"),
                        "plandata", plans),
                "features", obj("visible", true, "header", "Premium benefits", "data", benefits),
                "otherpayment", obj("enableotherpayment", 1, "otherpaymentmethod", obj(
                        "otherpaymentheader", obj("visible", true, "txt", "Other ways to pay", "txtcolor", "#1B5E20"),
                        "bankdetails", obj("title", "Bank transfer", "details", "Ask support for the account details"))),
                "support", obj("supportenable", true, "supporthead", head,
                        "voicesupport", obj("visible", true, "title", "Call", "value", "+91 90000 00000"),
                        "mailsupport", obj("visible", true, "title", "Mail", "value", "support@example.com")),
                "promise", obj("promiseenable", true, "supporthead", obj("value", "Our promise", "txtcolor", "#1B5E20"), "data", promises),
                "faq", obj("visible", true, "datas", array(obj("question", "When does my plan start?",
                        "answer", "As soon as the payment is confirmed."))),
                "continuebtn", obj("visible", true, "data", obj("btntxt", "See all plans", "btnbgcolor",
                        array(new JsonPrimitive("#1B5E20"), new JsonPrimitive("#0D3B12")), "btntype", 1, "btnaction", 2)),
                "bottomimg", obj("visible", true, "data", array(new JsonPrimitive(server.state().imageUrl("banner1")),
                        new JsonPrimitive(server.state().imageUrl("banner2")), new JsonPrimitive(server.state().imageUrl("banner3"))),
                        "btntype", 1, "btnaction", "2"));
        JsonObject out = StandInServer.reply(0, "Upgrade to " + want);
        out.add("data", data);
        return out;
    }

    /** ConfirmPayment (planvalue): the ways to pay, each a page kept on this server; billing leaves the member unpaid. */
    private JsonObject confirmPayment(Request r) {
        String[] plan = null;
        for (String[] p : PLANS) if (p[0].equals(r.get("planvalue"))) plan = p;
        JsonArray methods = new JsonArray();
        JsonObject out = StandInServer.reply(plan == null ? 1 : 0, plan == null ? "No such plan" : "Choose how to pay");
        if (plan != null) {
            for (String method : new String[] {"Card", "Net banking", "Bank transfer"}) {
                String page = "<html><body><h3>" + method + ": " + plan[1] + ", " + plan[2] + ", INR " + plan[3] + "</h3>"
                        + "<p>This stand-in takes no payments; the membership stays unpaid.</p></body></html>";
                methods.add(obj("name", method, "url", server.state().storeFile(new Upload("pay.html", "text/html", page.getBytes(UTF_8)))));
            }
            out.addProperty("headerdata", plan[1] + " for " + plan[2] + ": INR " + plan[3]);
        }
        out.add("paymentmethods", methods);
        return out;
    }

    // ---- helpers ----

    private JsonObject me(Request r) {
        return server.state().member(r.get("userid"));
    }

    /** Adds "showpopup": "1" (a tick) or "2" (a cross) for the app's toast. */
    private static JsonObject shown(JsonObject out, boolean ok) {
        out.addProperty("showpopup", ok ? "1" : "2");
        return out;
    }

    private static boolean flag(JsonObject m, String key) {
        return m.has(key) && m.get(key).getAsBoolean();
    }

    private static String text(JsonObject m, String key) {
        return m.has(key) && !m.get(key).isJsonNull() ? m.get(key).getAsString() : "";
    }

    static JsonArray array(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, (String) v);
        }
        return o;
    }
}
