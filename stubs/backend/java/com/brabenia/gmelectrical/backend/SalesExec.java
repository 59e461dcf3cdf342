// Part of the replacement for the app's unavailable backend server: the sales executive's
// approval of registrations in the executive's districts (with questionnaire and visit mode),
// follow-up feedback and QR-code complaints.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SalesExec {
    private SalesExec() {
    }

    static final String P = "dhanbarse/v1.0/executive/";

    static void register(Backend b) {
        b.on(P + "getusercountforapprovaldistrictwise", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject u : queue(r)) counts.merge(str(u, "DistrictId"), 1, Integer::sum);
            JsonArray rows = new JsonArray();
            counts.forEach((d, n) -> rows.add(obj("DistrictId", d, "Distrctnm", Account.districtName(r.b, d), "Count", String.valueOf(n))));
            return list(rows, "No users found");
        });
        b.on(P + "userlistforapprovaldistrictwise", r -> {
            String q = r.s("SearchString").toLowerCase(), type = r.s("Type");
            JsonArray rows = new JsonArray();
            for (JsonObject u : queue(r)) {
                if (!r.s("DistrictId").isEmpty() && !r.s("DistrictId").equals("0") && !str(u, "DistrictId").equals(r.s("DistrictId"))) continue;
                if (!within(str(u, "RegisteredDate"), r.s("FromDate"), r.s("ToDate"))) continue;
                if (!q.isEmpty() && !(Account.fullName(u).toLowerCase().contains(q) || str(u, "MobileNo").startsWith(q)
                        || str(u, "ShopName").toLowerCase().contains(q))) continue;
                double scans = scanAmount(r.b, u.get("SlNo").getAsInt());
                boolean complete = integer(u, "ProfileStatus") >= 3;
                if ((type.equals("1") && !(complete && scans > 0)) || (type.equals("2") && !complete)) continue;
                rows.add(listRow(r.b, u, scans));
            }
            if (rows.isEmpty()) throw fail(204, "No users found");
            return ok(page(rows, r.i("Index"), r.i("Count"), "UserListForApprovalDistrictwise"));
        });
        b.on(P + "approval/reopen", r -> {
            JsonObject u = mine(r, r.s("ApprovalUserProfileid"));
            if (!str(u, "ApprovalStatus").equals("Rejected")) throw fail("Only disapproved users can be reopened");
            u.addProperty("ApprovalStatus", "Pending");
            return ack("User reopened for approval");
        });
        b.on(P + "get-user-details", r -> {
            JsonObject u = mine(r, r.s("ApprovalUserProfileid"));
            JsonObject o = Account.details(r, u);
            JsonObject approval = u.getAsJsonObject("Approval");
            o.addProperty("VisitMode", approval == null ? 0 : integer(approval, "VisitMode")); // 0 = not chosen yet
            JsonArray questions = new JsonArray();
            for (JsonObject q : r.b.rows("questions")) {
                if (!q.getAsJsonArray("Categories").contains(json(integer(u, "Usercat")))) continue;
                String answer = "";
                if (approval != null)
                    for (JsonElement e : approval.getAsJsonArray("Answers"))
                        if (str(e.getAsJsonObject(), "QuestionId").equals(str(q, "QuestionId"))) answer = str(e.getAsJsonObject(), "Answer");
                questions.add(obj("QuestionId", str(q, "QuestionId"), "Question", str(q, "Question"), "ProvidedAnswer", answer));
            }
            o.add("Questions", questions);
            return ok(o);
        });
        b.on(P + "approval/update", r -> {
            JsonObject u = mine(r, r.s("ApprovalUserProfileid"));
            boolean approve = r.s("Status").equalsIgnoreCase("APPROVE");
            if (!approve && !r.s("Status").equalsIgnoreCase("DISAPPROVE")) throw fail("Invalid status");
            if (!approve && r.s("Comment").isEmpty()) throw fail("Please enter the reason for disapproval");
            JsonArray answers = r.arr("ApprovalAns");
            if (approve && integer(u, "Usercat") == 11 && answers.size() < 3) throw fail("Please answer all the questions");
            if (approve && integer(u, "ProfileStatus") < 3) throw fail("The user has not completed the profile yet");
            u.addProperty("ApprovalStatus", approve ? "Approved" : "Rejected");
            u.add("Approval", obj("By", r.uid(), "Comment", r.s("Comment"), "VisitMode", r.i("VisitMode"), "Answers", answers, "At", now()));
            JsonObject link = r.b.find("counterBoys", "CounterBoyId", u.get("SlNo").getAsInt());
            if (link != null) link.addProperty("SalesExeApprovalStatus", approve ? "Approved" : "Rejected");
            Content.notify(r.b, u.get("SlNo").getAsInt(), "Profile " + (approve ? "approved" : "disapproved"),
                    approve ? "Your profile is approved." : "Your profile is disapproved: " + r.s("Comment"));
            return ack(Account.fullName(u) + " is " + (approve ? "approved" : "disapproved") + " successfully");
        });
        b.on(P + "getfeedbackreasons", r -> ok(r.b.table("feedbackReasons").deepCopy()));
        b.on(P + "addsalesexecutivefeedback", r -> {
            JsonObject u = mine(r, r.s("ApprovalUserProfileId"));
            JsonObject reason = r.b.find("feedbackReasons", "SlNo", r.s("ReasonId"));
            if (reason == null) throw fail("Please select feedback reason");
            if (r.s("FollowupDate").isEmpty()) throw fail("Please select follow-up date");
            r.b.table("feedback").add(obj("UserId", u.get("SlNo").getAsInt(), "ExecId", r.uid(), "Feedback", str(reason, "FeedbackReason"),
                    "Remark", r.s("Remarks"), "FollowupDate", r.s("FollowupDate"), "At", now()));
            return ack("Feedback added successfully");
        });
        b.on(P + "getfeedbacksgivenbysalesexecutive", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : r.b.rows("feedback"))
                if (str(f, "UserId").equals(r.s("RetOrCounterBoyId")))
                    rows.add(obj("RetOrCounterBoyName", Account.fullName(r.b.user(integer(f, "UserId"))), "Feedback", str(f, "Feedback"),
                            "Remark", str(f, "Remark"), "FollowupDate", str(f, "FollowupDate"),
                            "SalesExeName", Account.fullName(r.b.user(integer(f, "ExecId"))), "CreateDate", showTime(str(f, "At"))));
            return list(rows, "No feedback given yet");
        });
        b.on(P + "get-cashback-qrcode-complaints-details", r -> {
            JsonObject exec = r.user();
            JsonArray rows = new JsonArray();
            for (JsonObject c : r.b.rows("qrComplaints")) {
                JsonObject by = r.b.user(integer(c, "UserId"));
                if (!inArea(exec, by)) continue;
                JsonObject q = r.b.find("qrcodes", "QRCode", str(c, "QRCode"));
                JsonObject scanner = q == null ? null : r.b.user(integer(q, "UsedBy"));
                rows.add(obj("QRCode", str(c, "QRCode"), "ItemName", str(q, "ItemName"), "ComplaintBy", Account.fullName(by) + " (" + str(by, "MobileNo") + ")",
                        "ScannedBy", scanner == null ? "" : Account.fullName(scanner) + " (" + str(scanner, "MobileNo") + ")"));
            }
            return list(rows, "No complaints found");
        });
    }

    static boolean inArea(JsonObject exec, JsonObject u) {
        JsonArray d = exec.getAsJsonArray("Districts");
        return u != null && d != null && d.contains(json(str(u, "DistrictId")));
    }

    /** The retailers, counter boys and electricians in the sales executive's districts. */
    static List<JsonObject> myUsers(Backend b, JsonObject exec) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : b.rows("users")) {
            int cat = integer(u, "Usercat");
            if ((cat == 8 || cat == 9 || cat == 11) && inArea(exec, u)) out.add(u);
        }
        return out;
    }

    /** The executive's users of the asked category ("0" = all) and approval status ("DisApproved" = rejected). */
    private static List<JsonObject> queue(Req r) {
        String cat = r.s("RetOrCBCategoryId"), status = r.s("ApprovalStatus");
        if (status.equalsIgnoreCase("DisApproved")) status = "Rejected";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : myUsers(r.b, r.user()))
            if ((cat.isEmpty() || cat.equals("0") || str(u, "Usercat").equals(cat)) && (status.isEmpty() || str(u, "ApprovalStatus").equalsIgnoreCase(status)))
                out.add(u);
        return out;
    }

    private static JsonObject mine(Req r, String id) {
        JsonObject u = r.b.user(Integer.parseInt(id.isEmpty() ? "0" : id));
        if (u == null || !myUsers(r.b, r.user()).contains(u)) throw fail("User not found in your area");
        return u;
    }

    private static double scanAmount(Backend b, int user) {
        double sum = 0;
        for (JsonObject w : b.rows("wallet")) if (integer(w, "ProfileId") == user && str(w, "TransactionType").equals("1")) sum += num(w, "Amount");
        return sum;
    }

    private static JsonObject listRow(Backend b, JsonObject u, double scans) {
        JsonObject link = b.find("counterBoys", "CounterBoyId", u.get("SlNo").getAsInt());
        JsonObject owner = link == null ? null : b.user(integer(link, "OwnerId"));
        JsonArray addresses = u.has("Addresses") ? u.getAsJsonArray("Addresses") : new JsonArray();
        JsonObject home = addresses.isEmpty() ? new JsonObject() : addresses.get(0).getAsJsonObject();
        String pan = "";
        for (JsonElement e : u.has("Kyc") ? u.getAsJsonArray("Kyc") : new JsonArray())
            if (str(e.getAsJsonObject(), "KycType").equals("1")) pan = str(e.getAsJsonObject(), "DocNo");
        JsonObject approval = u.getAsJsonObject("Approval");
        return obj("ProfileId", str(u, "SlNo"), "Category", Account.categoryName(b, str(u, "Usercat")), "FirmName", str(u, "ShopName"),
                "Name", Account.fullName(u), "ApprovalStatus", str(u, "ApprovalStatus"), "Mobile", str(u, "MobileNo"), "Email", str(u, "Email"),
                "BranchApproval", link == null ? "" : str(link, "BranchApprovalStatus"),
                "OwnerCategory", owner == null ? "" : Account.categoryName(b, str(owner, "Usercat")), "OwnerFirmName", str(owner, "ShopName"),
                "OwnerName", owner == null ? "" : Account.fullName(owner), "OwnerMobile", str(owner, "MobileNo"), "PanCard", pan,
                "CreatedDate", show(str(u, "RegisteredDate")), "AddressLine1", str(home, "Address1"), "AddressLine2", str(home, "Address2"),
                "City", str(home, "City"), "District", Account.districtName(b, str(u, "DistrictId")),
                "State", Account.stateName(b, str(u, "StateId")), "Pin", str(home, "PinCode"), "Remark", str(approval, "Comment"),
                "IsScanAvailable", scans > 0, "ScanAmount", money(scans), "OwnerApprovalStatus", link == null || bool(link, "OwnerApprovalStatus"),
                "ShowReopen", str(u, "ApprovalStatus").equals("Rejected"));
    }
}
