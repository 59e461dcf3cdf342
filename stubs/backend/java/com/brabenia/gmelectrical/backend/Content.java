// Part of the replacement for the app's unavailable backend server: notifications, dashboard
// banners, marketing content (contact, videos, new arrivals), referrals, lead-generation lookups
// and Nukkad meets.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Content {
    private Content() {
    }

    static final String P = "dhanbarse/v1.0/";
    static final String LEAD = "automationleadgeneration/v1.0/";
    static final String MEET = "nukkadmeet/v1.0/";

    static void register(Backend b) {
        b.open(P + "notification/unreadnotificationcount", r -> {
            int n = 0;
            for (JsonObject m : mine(r.b, r.uid())) if (!readBy(m, r.uid())) n++;
            return ok(obj("unread", n));
        });
        b.on(P + "notification/getnotificationlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : mine(r.b, r.uid())) {
                out.add(obj("slno", str(m, "slno"), "Title", str(m, "Title"), "Message", str(m, "Message"),
                        "imageurl", str(m, "imageurl"), "createdt", show(str(m, "At")),
                        "createtime", stamp(str(m, "At")).format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)),
                        "logtoserver", false, "isread", readBy(m, r.uid())));
                if (!readBy(m, r.uid())) m.getAsJsonArray("ReadBy").add(r.uid());
            }
            return list(out, "No notification found");
        });
        b.on(P + "user/profile/master/getscrollingimglist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject i : r.b.rows("banners"))
                if (i.getAsJsonArray("Categories").contains(json(integer(r.user(), "Usercat")))) rows.add(obj("item", str(i, "item")));
            return list(rows, "No banners");
        });
        b.on("qrcode/v1.0/Qrscan/referredUserslist", Content::referrals);
        b.on(P + "offers/getSchemelist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject s : r.b.rows("schemes")) {
                if (!s.getAsJsonArray("Categories").contains(json(integer(r.user(), "Usercat")))) continue;
                List<String> lines = new ArrayList<>(List.of(str(s, "schemename"), str(s, "fromdate") + " to " + str(s, "todate"), ""));
                s.getAsJsonArray("Details").forEach(d -> lines.add(d.getAsString()));
                rows.add(obj("schemetype", str(s, "schemetype"), "schemename", str(s, "schemename"), "fromdate", str(s, "fromdate"),
                        "todate", str(s, "todate"), "ImagesNm", str(s, "ImagesNm"),
                        "Link", r.fileUrl(r.b.storeFile("scheme-" + str(s, "SchemeId") + ".pdf", () -> Points.pdf(lines)))));
            }
            if (rows.isEmpty()) throw fail(204, "No scheme available");
            return ok(page(rows, r.i("Index"), r.i("Count"), "SchemeList"));
        });
        b.on(P + "marketing/getcontactus", r -> {
            JsonObject c = r.b.config().getAsJsonObject("branch");
            return ok(obj("Address", str(c, "Address"), "City", str(c, "City"), "Distrctnm", str(c, "Distrctnm"), "statenm", str(c, "statenm"),
                    "EmailId", str(c, "EmailId"), "MobileNo", str(c, "MobileNo")));
        });
        b.on(P + "marketing/getyoutube", r -> ok(r.b.db.getAsJsonObject("youtube").deepCopy()));
        b.on(P + "marketing/getnewarrival", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject n : r.b.rows("newArrivals")) {
                LocalDate end = date(str(n, "EndDate"));
                if (end == null || !end.isBefore(LocalDate.now())) rows.add(n.deepCopy());
            }
            if (rows.isEmpty()) throw fail(204, "No new products");
            return ok(obj("NewArrivalList", rows));
        });
        b.on(LEAD + "get-category-list-for-automation-lead-generation", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : r.b.rows("leadCategories")) rows.add(obj("CategoryID", str(c, "CategoryID"), "CategoryName", str(c, "CategoryName")));
            return list(rows, "No categories");
        });
        b.on(LEAD + "get-purpose-list-for-automation-lead-generation", r -> ok(r.b.table("leadPurposes").deepCopy()));
        b.on(LEAD + "get-item-list-by-categoryid-for-automation-lead-generation", r -> {
            JsonObject c = r.b.find("leadCategories", "CategoryID", r.s("AutomationCategoryID"));
            if (c == null) throw fail("Please select category");
            return list(c.getAsJsonArray("Items").deepCopy(), "No items in this category");
        });
        b.on(LEAD + "get-stateanddistrict-Idby-pincode-lead-generation", r -> {
            JsonObject p = Account.pincode(r.b, r.s("Pincode"));
            return ok(obj("StateName", str(p, "StateName"), "DistrictName", str(p, "DistrictName")));
        });
        b.on(MEET + "get-nukkad-meet-request-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject m : meets(r)) {
                JsonObject row = obj("MeetID", str(m, "MeetID"), "MeetName", str(m, "MeetName"), "MeetAddrees", str(m, "MeetAddrees"),
                        "MeetDate", str(m, "MeetDate"), "MeetTime", str(m, "MeetTime"), "Attendess", String.valueOf(attending(m)),
                        "UserMeetingStatus", status(m, r.uid()), "ReferenceNo", str(m, "ReferenceNo"));
                rows.add(row);
            }
            return list(rows, "No Nukkad meet found");
        });
        b.on(MEET + "update-meet-approval-status", r -> {
            JsonObject m = meet(r);
            String s = r.s("UserMeetingStatus");
            if (!s.equals("Approved") && !s.equals("Rejected")) throw fail("Invalid status");
            if (!status(m, r.uid()).equals("open")) throw fail("You have already responded to this meet");
            if (LocalDate.now().isAfter(date(str(m, "MeetDate")))) throw fail("This meet is over");
            m.getAsJsonObject("Responses").add(String.valueOf(r.uid()), obj("Status", s,
                    "UniqueKey", s.equals("Approved") ? Long.toString(Math.abs(RANDOM.nextLong()), 36).toUpperCase() : "", "At", now()));
            return ack(s.equals("Approved") ? "Thank you for accepting the invitation" : "You have declined the invitation");
        });
        b.on(MEET + "get-nukkad-meet-details", r -> {
            JsonObject m = meet(r);
            JsonObject resp = m.getAsJsonObject("Responses").getAsJsonObject(String.valueOf(r.uid()));
            return ok(obj("MeetName", str(m, "MeetName"), "MeetDate", str(m, "MeetDate"), "MeetTime", str(m, "MeetTime"),
                    "MeetAddrees", str(m, "MeetAddrees"), "ProfileID", String.valueOf(r.uid()), "UniqueKey", str(resp, "UniqueKey"),
                    "MeetInvitationDocumentFile", str(m, "MeetInvitationDocumentFile").isEmpty() ? r.fileUrl(r.b.storeFile("meet-" + str(m, "MeetID") + ".pdf",
                            () -> Points.pdf(List.of("Invitation: " + str(m, "MeetName"), str(m, "MeetDate") + " " + str(m, "MeetTime"), str(m, "MeetAddrees")))))
                            : str(m, "MeetInvitationDocumentFile"), "MeetLocationURL", str(m, "MeetLocationURL"),
                    "SalesExList", m.getAsJsonArray("SalesExList").deepCopy(), "GiftDetailsList", m.getAsJsonArray("GiftDetailsList").deepCopy()));
        });
    }

    // ---------------------------------------------------------------- notifications

    /** Adds a notification for one user. */
    static void notify(Backend b, int user, String title, String message) {
        b.table("notifications").add(obj("slno", b.next("notification"), "UserId", user, "Title", title, "Message", message,
                "imageurl", "", "At", now(), "ReadBy", new JsonArray()));
    }

    /** Notifications addressed to the user (UserId 0 = everyone), newest first. */
    private static List<JsonObject> mine(Backend b, int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : b.rows("notifications"))
            if (integer(m, "UserId") == 0 || integer(m, "UserId") == user) out.add(0, m);
        return out;
    }

    private static boolean readBy(JsonObject m, int user) {
        if (!m.has("ReadBy")) m.add("ReadBy", new JsonArray());
        return m.getAsJsonArray("ReadBy").contains(json(user));
    }

    // ---------------------------------------------------------------- referrals

    /** Users who registered with this user's code; rewarded once their scans reach the target within the validity. */
    private static JsonObject referrals(Req r) {
        JsonObject c = r.b.config().getAsJsonObject("referral");
        double target = num(c, "TargetAmount");
        int days = integer(c, "ValidityDays");
        int total = 0, rewarded = 0, expired = 0, pending = 0;
        JsonArray rows = new JsonArray();
        for (JsonObject u : r.b.rows("users")) {
            if (integer(u, "ReferredBy") != r.uid()) continue;
            LocalDate from = stamp(str(u, "RegisteredDate")).toLocalDate(), to = from.plusDays(days);
            double scans = 0;
            for (JsonObject w : r.b.rows("wallet"))
                if (integer(w, "ProfileId") == u.get("SlNo").getAsInt() && str(w, "TransactionType").equals("1")
                        && !stamp(str(w, "At")).toLocalDate().isAfter(to)) scans += num(w, "Amount");
            String status = scans >= target ? "REWARDED" : LocalDate.now().isAfter(to) ? "EXPIRED" : "PENDING";
            total++;
            switch (status) {
                case "REWARDED" -> rewarded++;
                case "EXPIRED" -> expired++;
                default -> pending++;
            }
            if (!r.s("Status").equalsIgnoreCase("TOTAL") && !r.s("Status").equalsIgnoreCase(status)) continue;
            rows.add(obj("Name", Account.fullName(u), "categorynm", Account.categoryName(r.b, str(u, "Usercat")), "MobileNo", str(u, "MobileNo"),
                    "Status", status, "ValidityDates", from.format(SHOW) + " to " + to.format(SHOW), "ScanAmount", (int) scans,
                    "TargetAmount", (int) target, "TotalCount", String.valueOf(total)));
        }
        if (rows.isEmpty()) throw fail(204, "No Data Available");
        JsonObject page = page(rows, r.i("Index"), r.i("Count"), "ReferredUsersList");
        page.add("ReferredUsersCountList", arr(obj("TotalUserCount", total, "RewardedUserCount", rewarded, "ExpiredUserCount", expired,
                "PendingUserCount", pending)));
        return ok(page);
    }

    // ---------------------------------------------------------------- Nukkad meets

    private static List<JsonObject> meets(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.b.rows("meets")) if (m.getAsJsonArray("Invitees").contains(json(r.uid()))) out.add(m);
        return out;
    }

    private static JsonObject meet(Req r) {
        for (JsonObject m : meets(r)) if (str(m, "MeetID").equals(r.s("MeetID"))) return m;
        throw fail("Meet not found");
    }

    private static String status(JsonObject m, int user) {
        JsonObject resp = m.getAsJsonObject("Responses").getAsJsonObject(String.valueOf(user));
        return resp == null ? "open" : str(resp, "Status");
    }

    private static int attending(JsonObject m) {
        int n = 0;
        for (String k : m.getAsJsonObject("Responses").keySet())
            if (str(m.getAsJsonObject("Responses").getAsJsonObject(k), "Status").equals("Approved")) n++;
        return n;
    }
}
