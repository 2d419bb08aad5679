// Stands in for the real backend's actions for the chat screen; keeps this area's state in its own fields.
package com.jaltavia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatActions {
    private static final int PAGE = 10, PREMIUM_CHAT = 3, PREMIUM_CALL = 4; // the paywall's types (paymentpopup)
    private static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandInServer server;
    private final Map<String, Conversation> conversations = new HashMap<>();
    private int nextMid = 1;

    /** One message; type as the app reads it: 1 text, 2 chat request, 3 notice with a button, 5 voice note, 6 image. */
    private static class Message {
        final int mid, type;
        final String from, text;
        final long duration;
        final LocalDateTime at;
        final Set<String> hiddenFor = new HashSet<>();
        JsonArray buttons;
        String answer; // a chat request's answer, "accepted" or "declined"

        Message(int mid, String from, int type, String text, long duration, LocalDateTime at) {
            this.mid = mid;
            this.from = from;
            this.type = type;
            this.text = text;
            this.duration = duration;
            this.at = at;
        }
    }

    /** What two members share: their messages, whether the chat is open, and the state of calls between them. */
    private static class Conversation {
        final List<Message> messages = new ArrayList<>();
        boolean accepted, callsAllowed;
        String declinedBy, callRequester, callsOffBy;
        int callType = 1;
        final Map<String, Integer> clearedUpTo = new HashMap<>(); // member -> last mid they removed
        final Map<String, LocalDateTime> seen = new HashMap<>(); // member -> when they last loaded the chat
    }

    public ChatActions(StandInServer server) {
        this.server = server;
        server.register("webchatpageheader", this::header);
        server.register("loadmessage", this::loadMessage);
        server.register("sendmessage", this::sendMessage);
        server.register("deletemessage", this::deleteMessage);
        server.register("acceptchat", r -> answerRequest(r, true));
        server.register("declinechat", r -> answerRequest(r, false));
        server.register("getcallrequestlist", this::callRequestSheet);
        server.register("callrequestapi", this::callRequest);
        server.register("acceptcallrequest", this::acceptCallRequest);
        server.register("declineinsterest", this::close);
        server.register("disablecall", this::close);
        server.register("removedmychat", this::close);
        server.register("removedblocklist", this::unblock);
        server.register("ViewProfile", this::viewProfile);
        server.register("PostPhonenumber", r -> postOtp(r, "mobile"));
        server.register("PostEmail", r -> postOtp(r, "email"));
        seed();
    }

    /** Starting conversations of the device member "100", from days ago until half an hour ago. */
    private void seed() {
        LocalDate today = LocalDate.now();
        Conversation ayisha = conversation("100", "101", true);
        String[][] lines = {{"101", "3 09:15", "Assalamu alaikum Salman, I liked your profile."},
                {"100", "3 09:20", "Wa alaikum assalam Ayisha, thank you! Your profile is lovely too."},
                {"101", "3 09:26", "Are you working in Kozhikode itself?"},
                {"100", "3 09:30", "Yes, at a software company near the beach."},
                {"101", "2 18:02", "My family would like to know more about yours."},
                {"100", "2 18:10", "Of course. My parents live with me, and I have one sister."},
                {"101", "2 18:12", null},
                {"100", "2 18:15", "Nice picture, masha Allah."},
                {"101", "1 08:40", "Shall our families talk this weekend?"},
                {"100", "1 08:45", "Yes, Saturday evening works for us."},
                {"101", "-32", "Great, I will tell my father."},
                {"101", "-31", "Please share a good time to call."}}; // days ago and time, or minutes ago
        for (String[] l : lines) {
            LocalDateTime at = l[1].startsWith("-") ? LocalDateTime.now().plusMinutes(Integer.parseInt(l[1]))
                    : today.minusDays(l[1].charAt(0) - '0').atTime(Integer.parseInt(l[1].substring(2, 4)), Integer.parseInt(l[1].substring(5)));
            ayisha.messages.add(l[2] == null ? new Message(nextMid++, l[0], 6, server.state().imageUrl("m101b"), 0, at)
                    : new Message(nextMid++, l[0], 1, l[2], 0, at));
        }
        ayisha.accepted = ayisha.callsAllowed = true;
        ayisha.seen.put("101", LocalDateTime.now());

        Conversation fathima = conversation("100", "102", true);
        request(fathima, "102", "Fathima would like to chat with you.", today.minusDays(1).atTime(20, 0));
        fathima.messages.add(new Message(nextMid++, "102", 1, "I saw that you work in software too. Would love to talk.", 0, today.minusDays(1).atTime(20, 1)));

        Conversation shahana = conversation("100", "103", true);
        shahana.messages.add(new Message(nextMid++, "103", 1, "Hello Salman", 0, today.minusDays(2).atTime(11, 0)));
        shahana.messages.add(new Message(nextMid++, "100", 1, "Hello Shahana, how are you?", 0, today.minusDays(2).atTime(11, 5)));
        shahana.messages.add(new Message(nextMid++, "103", 1, "Fine, alhamdulillah. Can we talk on a call?", 0, today.minusDays(2).atTime(11, 7)));
        shahana.accepted = true;
        shahana.callRequester = "103";

        Conversation hiba = conversation("100", "104", true);
        hiba.messages.add(new Message(nextMid++, "100", 1, "Assalamu alaikum Hiba, I am interested in your profile.", 0, today.minusDays(1).atTime(9, 0)));
        Message notice = new Message(nextMid++, "104", 3, "Hiba has asked for your photo.", 0, today.minusDays(1).atTime(12, 30));
        notice.buttons = new JsonArray();
        notice.buttons.add(button("Upload photo", "btntype", "1", "btnaction", "19"));
        hiba.messages.add(notice);
        String page = "<html><body><h3>Hiba Fathima: horoscope</h3><p>Star: Rohini. Born in Malappuram.</p></body></html>";
        notice = new Message(nextMid++, "104", 3, "Hiba has shared her horoscope.", 0, today.minusDays(1).atTime(12, 40));
        notice.buttons = new JsonArray();
        notice.buttons.add(button("View horoscope", "btntype", "2", "btnaction",
                server.state().storeFile(new Upload("horoscope.html", "text/html", page.getBytes(StandardCharsets.UTF_8)))));
        hiba.messages.add(notice);
        notice = new Message(nextMid++, "104", 3, "Hiba has shared her family's page.", 0, today.minusDays(1).atTime(12, 50));
        notice.buttons = new JsonArray();
        notice.buttons.add(button("Open page", "btntype", "3", "btnaction", "www.example.com/families/104"));
        hiba.messages.add(notice);
    }

    private void request(Conversation c, String from, String text, LocalDateTime at) {
        Message m = new Message(nextMid++, from, 2, text, 0, at);
        m.buttons = new JsonArray();
        m.buttons.add(button("Accept", "requestid", String.valueOf(m.mid), "apiname", "acceptchat"));
        m.buttons.add(button("Decline", "requestid", String.valueOf(m.mid), "apiname", "declinechat"));
        c.messages.add(m);
    }

    /** A button or list entry: its name (when not null) and two fields. */
    private static JsonObject button(String name, String k1, String v1, String k2, String v2) {
        JsonObject b = new JsonObject();
        if (name != null) b.addProperty("btnname", name);
        b.addProperty(k1, v1);
        b.addProperty(k2, v2);
        return b;
    }

    private Conversation conversation(String a, String b, boolean create) {
        String key = a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
        return create ? conversations.computeIfAbsent(key, k -> new Conversation()) : conversations.get(key);
    }

    /** The member whose session (table_id) sent the request, when it matches its userid; else null. */
    private String me(Request r) {
        JsonObject m = server.state().sessionMember(r.get("table_id"));
        return m != null && m.get("id").getAsString().equals(r.get("userid")) ? r.get("userid") : null;
    }

    /** The partner named by partnerid, or null when there is none or the profile was deleted. */
    private JsonObject partner(Request r) {
        JsonObject p = server.state().member(r.get("partnerid"));
        return p == null || server.state().isDeleted(r.get("partnerid")) ? null : p;
    }

    private static String firstName(JsonObject m) {
        return m.get("name").getAsString().split(" ")[0];
    }

    private static JsonObject signIn() {
        return StandInServer.reply(1, "Please sign in again");
    }

    private static JsonObject unavailable() {
        return StandInServer.reply(1, "This profile is not available");
    }

    private boolean visible(Conversation c, Message m, String me) {
        return !m.hiddenFor.contains(me) && m.mid > c.clearedUpTo.getOrDefault(me, 0);
    }

    /** webchatpageheader: the partner's name and photo, call buttons, menu and call-request state. */
    private JsonObject header(Request r) {
        String me = me(r);
        JsonObject p = partner(r);
        if (me == null) return signIn();
        if (p == null) return unavailable();
        State s = server.state();
        String pid = r.get("partnerid"), name = firstName(p);
        Conversation c = conversation(me, pid, false);
        int status = c == null ? 0 : c.callsAllowed ? 2 : me.equals(c.callRequester) ? 1 : pid.equals(c.callRequester) ? 3 : 0;
        JsonObject data = new JsonObject();
        data.addProperty("profileid", pid);
        data.addProperty("name", p.get("name").getAsString());
        data.addProperty("profileimage", s.photoUrl(p));
        data.addProperty("premium", s.isPaid(me));
        data.addProperty("premiumtype", PREMIUM_CHAT);
        data.addProperty("clickenble", true);
        int seconds = s.isPaid(me) ? 3600 : 300;
        data.addProperty("time_remaining", String.valueOf(seconds));
        data.addProperty("request_status", status);

        JsonArray buttons = new JsonArray();
        String call = status == 2 ? "callactive" : status == 1 ? "callrequestpending" : "callrequest";
        buttons.add(callButton("contacts", -1));
        if (c == null || !pid.equals(c.callsOffBy)) {
            buttons.add(callButton(call, 1));
            buttons.add(callButton(call, 2));
        }
        data.add("callbuttons", buttons);

        JsonArray banner = new JsonArray();
        if (status == 3) {
            JsonObject b = new JsonObject(), btn = new JsonObject(), parameters = new JsonObject();
            b.addProperty("content", name + " would like to talk to you on a " + (c.callType == 1 ? "voice" : "video") + " call.");
            b.addProperty("close", true);
            b.addProperty("btnStatus", true);
            btn.addProperty("btnname", "Allow calls");
            btn.addProperty("apiname", "acceptcallrequest");
            parameters.addProperty("type", c.callType);
            btn.add("parameters", parameters);
            b.add("btndata", btn);
            banner.add(b);
        }
        data.add("request_status_banner", banner);

        JsonArray menu = new JsonArray();
        if (c != null && c.declinedBy == null) menu.add(menuEntry("Decline interest", "declineinsterest", 0));
        if (c != null && c.callsAllowed) menu.add(menuEntry("Turn off calls", "disablecall", 0));
        if (c != null && c.messages.stream().anyMatch(m -> visible(c, m, me))) menu.add(menuEntry("Clear chat", "removedmychat", 0));
        menu.add(menuEntry("Report profile", "ReportProfile", 0));
        menu.add(s.blocked().contains(me + "|" + pid) ? menuEntry("Unblock profile", "removedblocklist", 1)
                : menuEntry("Block profile", "Blocklist", 1));
        data.add("dropdown", menu);

        JsonObject confirm = new JsonObject();
        confirm.addProperty("subheadtxt", "You have " + seconds / 60 + " minutes of call time left.");
        JsonArray options = new JsonArray();
        options.add(button(null, "label", "Calling", "value", p.get("name").getAsString()));
        options.add(button(null, "label", "Call time left", "value", seconds / 60 + " min"));
        confirm.add("listoption", options);
        data.add("continuebtn", confirm);
        JsonObject out = StandInServer.reply(0, "");
        out.add("data", data);
        return out;
    }

    /** A header button: btntype 5 with the action the chat runs; status 1 voice, 2 video. */
    private JsonObject callButton(String action, int status) {
        JsonObject b = new JsonObject();
        b.addProperty("image", server.state().imageUrl("chat_" + action + (status > 0 ? "_" + status : "")));
        b.addProperty("btntype", 5);
        b.addProperty("btnaction", action);
        b.addProperty("status", status);
        return b;
    }

    private static JsonObject menuEntry(String name, String action, int status) {
        JsonObject e = new JsonObject();
        e.addProperty("name", name);
        e.addProperty("apiname", action);
        e.addProperty("status", status);
        return e;
    }

    /**
     * loadmessage: the newest page (scrollpos 0) or the page of days before the date cursor (scrollpos 1), grouped by
     * date, oldest first. A page holds whole days, as many as fit in PAGE messages and at least one. A page older
     * than the first message is empty, the end of history.
     */
    private JsonObject loadMessage(Request r) {
        String me = me(r), pid = r.get("partnerid");
        if (me == null) return signIn();
        Conversation c = conversation(me, pid, false);
        JsonObject p = server.state().member(pid);
        List<Message> shown = new ArrayList<>();
        boolean older = r.getInt("scrollpos", 0) == 1;
        LocalDate before = older ? LocalDate.parse(r.get("date", "")) : null;
        if (c != null) {
            for (Message m : c.messages) if (visible(c, m, me) && (before == null || m.at.toLocalDate().isBefore(before))) shown.add(m);
            c.seen.put(me, LocalDateTime.now());
        }
        int from = shown.size();
        while (from > 0) {
            int start = from;
            while (start > 0 && shown.get(start - 1).at.toLocalDate().equals(shown.get(from - 1).at.toLocalDate())) start--;
            if (from < shown.size() && shown.size() - start > PAGE) break;
            from = start;
        }
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (Message m : shown.subList(from, shown.size())) {
            String date = m.at.toLocalDate().toString();
            if (day == null || !day.get("date").getAsString().equals(date)) {
                day = new JsonObject();
                day.addProperty("date", date);
                day.add("datas", new JsonArray());
                days.add(day);
            }
            day.getAsJsonArray("datas").add(row(c, m, me, pid, p == null ? "" : firstName(p)));
        }
        JsonObject out = StandInServer.reply(0, "");
        out.addProperty("premiumtype", PREMIUM_CHAT);
        out.add("data", days);
        return out;
    }

    /** A message as me sees it; the partner's texts, images and voice notes stay locked until the chat is open or me is premium. */
    private JsonObject row(Conversation c, Message m, String me, String pid, String partnerName) {
        boolean mine = m.from.equals(me);
        boolean locked = !mine && (m.type == 1 || m.type >= 5) && !c.accepted && !server.state().isPaid(me);
        JsonObject item = new JsonObject(), datas = new JsonObject();
        item.addProperty("classtype", mine ? "1" : "2");
        item.addProperty("img", server.state().photoUrl(server.state().member(m.from)));
        item.addProperty("tick", mine && c.seen.containsKey(pid) && !m.at.isAfter(c.seen.get(pid)) ? "1" : "0");
        item.addProperty("type", locked ? 1 : m.type);
        datas.addProperty("mid", String.valueOf(m.mid));
        datas.addProperty("message", locked ? "A message from " + partnerName + " is waiting. Upgrade to read it."
                : m.answer != null ? m.text + " (" + m.answer + ")" : m.text);
        datas.addProperty("date", AT.format(m.at));
        datas.addProperty("delete", locked || m.type == 2 || m.type == 3 ? 0 : mine ? 2 : 1);
        datas.addProperty("duration", m.duration);
        if (locked) datas.addProperty("premiumtype", PREMIUM_CHAT);
        if (!mine && m.buttons != null && m.answer == null) datas.add("btndata", m.buttons);
        item.add("datas", datas);
        return item;
    }

    /**
     * sendmessage (multipart): stores a text (type 1), or an image (6) or voice note (5) file served back from its
     * URL. A member who isn't premium may open a chat with one message; more wait until the partner answers.
     */
    private JsonObject sendMessage(Request r) {
        String me = me(r), pid = r.get("partnerid");
        JsonObject p = partner(r);
        if (me == null) return signIn();
        if (p == null) return unavailable();
        Conversation c = conversation(me, pid, true);
        if (c.declinedBy != null) {
            return StandInServer.reply(1, me.equals(c.declinedBy) ? "You declined this member's interest" : firstName(p) + " has declined your interest");
        }
        JsonObject out = StandInServer.reply(0, "Message sent");
        boolean waiting = c.messages.stream().anyMatch(m -> m.from.equals(me) && m.type != 2);
        out.addProperty("premiumpopup", !c.accepted && !server.state().isPaid(me) && waiting);
        out.addProperty("premiumtype", PREMIUM_CHAT);
        if (out.get("premiumpopup").getAsBoolean()) return out;
        int type = r.getInt("type", 1);
        String text = r.get("message");
        if (type != 1) {
            Upload u = r.file("message");
            if (u == null) return StandInServer.reply(1, "No file came with the message");
            text = server.state().storeFile(u);
        } else if (text == null || text.isBlank()) {
            return StandInServer.reply(1, "Type a message");
        }
        long duration = type == 5 ? Long.parseLong(r.get("duration", "0")) : 0;
        c.messages.add(new Message(nextMid++, me, type, text, duration, LocalDateTime.now()));
        if (c.messages.stream().anyMatch(m -> m.from.equals(pid) && (m.type == 1 || m.type >= 5))) c.accepted = true;
        return out;
    }

    /** deletemessage: type 1 hides the message from me, type 2 deletes one of my own messages for both. */
    private JsonObject deleteMessage(Request r) {
        String me = me(r);
        if (me == null) return signIn();
        Conversation c = conversation(me, r.get("partnerid"), false);
        int mid = r.getInt("mid", -1);
        Message m = c == null ? null : c.messages.stream().filter(x -> x.mid == mid && visible(c, x, me)).findFirst().orElse(null);
        if (m == null) return StandInServer.reply(1, "This message is no longer here");
        if (r.getInt("type", 1) == 2) {
            if (!m.from.equals(me)) return StandInServer.reply(1, "Only your own messages can be deleted for everyone");
            c.messages.remove(m);
        } else {
            m.hiddenFor.add(me);
        }
        return StandInServer.reply(0, "Message deleted");
    }

    /** acceptchat / declinechat: answers the partner's open chat request (requestid). */
    private JsonObject answerRequest(Request r, boolean accept) {
        String me = me(r), pid = r.get("partnerid");
        if (me == null) return signIn();
        Conversation c = conversation(me, pid, false);
        Message m = c == null ? null : c.messages.stream().filter(x -> x.type == 2 && x.from.equals(pid) && x.answer == null
                && String.valueOf(x.mid).equals(r.get("requestid"))).findFirst().orElse(null);
        if (m == null) return StandInServer.reply(1, "This request is no longer open");
        m.answer = accept ? "accepted" : "declined";
        if (accept) c.accepted = true;
        else c.declinedBy = me;
        return StandInServer.reply(0, "Chat request " + m.answer);
    }

    /** getcallrequestlist: the call-request sheet, the two members side by side. */
    private JsonObject callRequestSheet(Request r) {
        String me = me(r);
        JsonObject p = partner(r);
        if (me == null) return signIn();
        if (p == null) return unavailable();
        JsonObject data = new JsonObject(), button = new JsonObject(), colours = new JsonObject();
        data.addProperty("head", "Request a call with " + firstName(p));
        data.addProperty("subhead", "Once " + firstName(p) + " allows calls, you can call each other from this chat.");
        button.addProperty("btntxt", "Send request");
        button.addProperty("btntxtcolor", "#FFFFFF");
        JsonArray gradient = new JsonArray();
        gradient.add("#1B5E20");
        gradient.add("#43A047");
        button.add("btnbgcolor", gradient);
        data.add("button", button);
        data.add("logindetails", card(server.state().member(me)));
        data.add("partnerdetails", card(p));
        JsonObject out = StandInServer.reply(0, "");
        out.add("data", data);
        return out;
    }

    private JsonObject card(JsonObject m) {
        JsonObject c = new JsonObject();
        c.addProperty("name", m.get("name").getAsString());
        c.addProperty("job", m.get("job").getAsString());
        c.addProperty("details", m.get("age").getAsInt() + " yrs, " + m.get("city").getAsString());
        c.addProperty("image", server.state().photoUrl(m));
        return c;
    }

    /**
     * callrequestapi: when calls are allowed (or the partner asked first) the call may start (call_permission);
     * otherwise the request waits for the partner. Calls need an open chat unless the member is premium.
     */
    private JsonObject callRequest(Request r) {
        String me = me(r), pid = r.get("partnerid");
        JsonObject p = partner(r);
        if (me == null) return signIn();
        if (p == null) return unavailable();
        Conversation c = conversation(me, pid, true);
        if (pid.equals(c.callsOffBy)) return StandInServer.reply(1, firstName(p) + " has turned off calls");
        JsonObject out = StandInServer.reply(0, ""), data = new JsonObject();
        out.addProperty("premiumpopup", !c.accepted && !server.state().isPaid(me));
        out.addProperty("premiumtype", PREMIUM_CALL);
        if (out.get("premiumpopup").getAsBoolean()) return out;
        if (pid.equals(c.callRequester)) {
            c.callsAllowed = true;
            c.callRequester = null;
        }
        c.callsOffBy = null;
        if (!c.callsAllowed) {
            c.callRequester = me;
            c.callType = r.getInt("calltype", 1);
        }
        out.addProperty("call_permission", c.callsAllowed);
        data.addProperty("message", c.callsAllowed ? "You can call " + firstName(p) + " now" : "Call request sent to " + firstName(p));
        out.add("data", data);
        return out;
    }

    /** acceptcallrequest (the banner's action): allows calls with the partner who asked. */
    private JsonObject acceptCallRequest(Request r) {
        String me = me(r), pid = r.get("partnerid");
        if (me == null) return signIn();
        Conversation c = conversation(me, pid, false);
        if (c == null || !pid.equals(c.callRequester)) return StandInServer.reply(1, "There is no call request to answer");
        c.callsAllowed = true;
        c.callRequester = null;
        c.callsOffBy = null;
        return StandInServer.reply(0, "You can now call each other");
    }

    /** declineinsterest, disablecall and removedmychat, the chat menu's actions. */
    private JsonObject close(Request r) {
        String me = me(r), pid = r.get("partnerid");
        if (me == null) return signIn();
        Conversation c = conversation(me, pid, false);
        if (c == null) return StandInServer.reply(1, "There is no chat with this member");
        switch (r.action()) {
            case "declineinsterest":
                c.declinedBy = me;
                c.accepted = false;
                return StandInServer.reply(0, "Interest declined");
            case "disablecall":
                c.callsAllowed = false;
                c.callRequester = null;
                c.callsOffBy = me;
                return StandInServer.reply(0, "Calls turned off");
            default:
                c.clearedUpTo.put(me, nextMid - 1);
                return StandInServer.reply(0, "Chat cleared");
        }
    }

    /** removedblocklist (the chat menu's unblock): the member no longer blocks the partner. */
    private JsonObject unblock(Request r) {
        String me = me(r);
        if (me == null) return signIn();
        if (!server.state().blocked().remove(me + "|" + r.get("partnerid"))) return StandInServer.reply(1, "This profile is not blocked");
        return StandInServer.reply(0, "Profile unblocked");
    }

    /**
     * ViewProfile: pagestatus 1 with the partner's profile; 0 when the session is gone or the member's account is
     * suspended (log out), 2 or 4 when the member's mobile or email is not verified (verify it), 3 when the
     * partner's profile is not available.
     */
    private JsonObject viewProfile(Request r) {
        State s = server.state();
        JsonObject viewer = s.sessionMember(r.get("table_id")), p = partner(r), out = StandInServer.reply(0, "");
        int status = viewer == null || !viewer.get("id").getAsString().equals(r.get("userid")) || flag(viewer, "suspended", false) ? 0
                : p == null ? 3 : !flag(viewer, "mobileverified", true) ? 2 : !flag(viewer, "emailverified", true) ? 4 : 1;
        out.addProperty("pagestatus", status);
        if (status != 1) return out;
        JsonObject top = new JsonObject(), images = new JsonObject(), data = new JsonObject();
        top.addProperty("partner_id", p.get("id").getAsString());
        top.addProperty("partner_name", p.get("name").getAsString());
        for (String key : new String[] {"age", "city", "education", "job", "height", "religion", "genderid"}) top.add(key, p.get(key));
        top.add("marital_status", p.get("marital"));
        JsonArray photos = new JsonArray();
        for (var photo : p.getAsJsonArray("photos")) photos.add(s.imageUrl(photo.getAsString()));
        images.add("userimage", photos);
        top.add("image_items", images);
        data.add("usertopdetails", top);
        out.add("data", data);
        return out;
    }

    private static boolean flag(JsonObject m, String key, boolean absent) {
        return m.has(key) ? m.get(key).getAsBoolean() : absent;
    }

    /** PostPhonenumber / PostEmail: sends a one-time code to the mobile or email that was sent; an empty one is refused. */
    private JsonObject postOtp(Request r, String field) {
        if (server.state().sessionMember(r.get("table_id")) == null) return signIn();
        String to = r.get(field, "").trim();
        if (to.isEmpty()) return StandInServer.reply(1, "Enter your " + (field.equals("mobile") ? "mobile number" : "email address"));
        return StandInServer.reply(0, "We sent a code to " + to);
    }
}
