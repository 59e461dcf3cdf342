// Part of the replacement for the app's unavailable backend server: counter boys under their owner
// (a dealer or retailer), the owner's period cards of counter-boy cashback (RRP x 1000 x 0.12 %),
// their transfer to the counter boys and redemption with the head's OTP, and the counter boy's
// product-label scans registered to a customer.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class CounterBoys {
    private CounterBoys() {
    }

    static final String P = "dhanbarse/v1.0/counterboy/";

    static void register(Backend b) {
        b.on(P + "get", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject l : links(r.b, r.uid())) {
                JsonObject u = r.b.user(integer(l, "CounterBoyId"));
                rows.add(obj("SlNo", str(u, "SlNo"), "UserName", Account.fullName(u), "MobileNo", str(u, "MobileNo"),
                        "BranchApprovalStatus", str(l, "BranchApprovalStatus"), "SalesExeApprovalStatus", str(l, "SalesExeApprovalStatus"),
                        "OwnerApprovalStatus", bool(l, "OwnerApprovalStatus"), "AddedOn", show(str(l, "AddedOn")), "IsActive", bool(l, "IsActive")));
            }
            return list(rows, "No counter boy added yet");
        });
        b.on(P + "delete", r -> {
            JsonObject l = link(r, r.i("CounterboySlNo"));
            r.b.table("counterBoys").remove(l);
            return ack("Counter boy deleted successfully");
        });
        b.on(P + "ownerapproval", r -> {
            JsonObject l = link(r, r.i("CounterboySlNo"));
            if (bool(l, "OwnerApprovalStatus")) throw fail("Counter boy is already approved");
            l.addProperty("OwnerApprovalStatus", true);
            return ack("Counter boy approved successfully");
        });
        b.on(P + "active-inactive-counter-boy", r -> {
            JsonObject l = link(r, r.i("CounterBoyID"));
            boolean active = r.bool("IsActive");
            l.addProperty("IsActive", active);
            return ack("Counter boy " + (active ? "activated" : "deactivated") + " successfully");
        });
        b.on(P + "check-counterboy-exists", r -> {
            JsonObject u = r.b.find("users", "MobileNo", r.s("CounterBoyMobileNo"));
            if (u == null || integer(u, "Usercat") != 9) throw fail(404, "Counter boy not found");
            return ok(obj("CounterBoyId", str(u, "SlNo"), "UserName", Account.fullName(u)));
        });
        b.on(P + "send-otp-to-counterboy", r -> {
            if (!r.s("CounterBoyMobileNo").matches("\\d{10}")) throw fail("Please enter valid mobile number");
            JsonObject otp = r.b.sendOtp(r.s("CounterBoyMobileNo"), "add counter boy", r.uid());
            return ok(obj("OTP", str(otp, "Otp"), "RequestNo", "CBR" + r.b.next("cbRequest")));
        });
        b.on(P + "add", CounterBoys::add);
        b.on(P + "get-counterboy-amount-transfer-history", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : r.b.rows("cbCards")) if (integer(c, "OwnerId") == r.uid()) rows.add(cardRow(r.b, c));
            return list(rows, "No previous sales found");
        });
        b.on(P + "get-counterboy-amount-transfer-details", r -> ok(obj("CounterBoyListForPreviousDuration",
                split(r.b, card(r.b, r.uid(), r.s("FromDate"), r.s("ToDate"))))));
        b.on(P + "get-counterboy-amount-transfer-details-cblogin", r -> {
            JsonObject l = r.b.find("counterBoys", "CounterBoyId", r.uid());
            if (l == null) throw fail("You are not linked to any owner");
            return ok(obj("CounterBoyListForPreviousDurationCblogin", split(r.b, card(r.b, integer(l, "OwnerId"), r.s("FromDate"), r.s("ToDate")))));
        });
        b.on(P + "Counterboy-Cashback-Amount-Transfer", CounterBoys::transfer);
        b.on(P + "get-counterboy-cashback-scheme-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject s : r.b.rows("cbCashback"))
                if (integer(s, "CounterboyId") == r.uid()) {
                    JsonObject row = s.deepCopy();
                    row.addProperty("TransferDate", show(str(s, "TransferDate")));
                    row.addProperty("RedeemDate", show(str(s, "RedeemDate")));
                    rows.add(row);
                }
            return list(rows, "No scheme cashback found");
        });
        b.on(P + "send-otp-to-counterboy-head", r -> {
            JsonObject l = r.b.find("counterBoys", "CounterBoyId", r.uid());
            JsonObject head = l == null ? null : r.b.user(integer(l, "OwnerId"));
            if (head == null || !str(head, "MobileNo").equals(r.s("CounterBoyHeadMobileNo"))) throw fail("Invalid counter boy head mobile number");
            return ok(obj("OTP", str(r.b.sendOtp(str(head, "MobileNo"), "counter boy cashback", r.uid()), "Otp"),
                    "CounterboyHeadMobileNo", str(head, "MobileNo")));
        });
        b.on(P + "Redeem-counterboy-cashback", r -> {
            JsonObject s = r.b.find("cbCashback", "RowNo", r.s("RowNo"));
            if (s == null || integer(s, "CounterboyId") != r.uid()) throw fail("Cashback not found");
            if (!str(s, "RedeemDate").isEmpty()) throw fail("This cashback is already redeemed");
            if (!str(r.user(), "ApprovalStatus").equalsIgnoreCase("Approved")) throw fail("Your profile is not approved yet");
            s.addProperty("RedeemDate", now());
            s.addProperty("IsPaid", "true");
            Wallet.credit(r.b, r.uid(), "2", num(s, "TransferingAmount"), "Counter boy cashback " + str(s, "Duration"), "", 0);
            return ack("Rs. " + money(num(s, "TransferingAmount")) + " credited to your wallet");
        });

        b.on("cashback/v1.0/crm/scan/qrcode", r -> {
            JsonObject me = r.user();
            if (integer(me, "Usercat") != 9) throw fail("Only counter boys can scan labels here");
            if (bool(me, "IsBlocked") || bool(me, "IsScanBlocked")) throw fail("Scanning is blocked for your account");
            JsonObject label = r.b.find("labels", "QRCode", r.s("QRCode"));
            if (label == null) throw fail("Invalid label");
            JsonObject reg = label.getAsJsonObject("Registration");
            return ok(obj("BarcodeSlno", str(label, "BarcodeSlno"), "ItemName", str(label, "ItemName"), "QRCode", str(label, "QRCode"),
                    "Points", num(label, "Points"), "IsRegistered", reg != null, "IsShowOTPButton", true,
                    "CustDetails", reg == null ? new JsonObject() : obj("CustName", str(reg, "CustName"), "ContactNo", str(reg, "ContactNo"))));
        });
        b.on("cashback/v1.0/crm/sendotp", r -> {
            if (!r.s("ContactNo").matches("\\d{10}")) throw fail("Please enter valid mobile number");
            return ok(obj("OTP", str(r.b.sendOtp(r.s("ContactNo"), "product registration", r.uid()), "Otp")));
        });
        b.on("cashback/v1.0/crm/scan/register", r -> {
            JsonObject me = r.user();
            if (r.s("CustName").isEmpty()) throw fail("Please enter customer name");
            if (!r.s("ContactNo").matches("\\d{10}")) throw fail("Please enter valid customer mobile number");
            JsonArray codes = r.arr("QRCodes");
            if (codes.isEmpty() || codes.size() > 5) throw fail("Please scan 1 to 5 labels");
            List<JsonObject> labels = new ArrayList<>();
            for (JsonElement e : codes) {
                JsonObject label = r.b.find("labels", "QRCode", e.getAsString());
                if (label == null) throw fail("Invalid label " + e.getAsString());
                labels.add(label);
            }
            double earned = 0;
            for (JsonObject label : labels) {
                boolean first = !label.has("Registration");
                label.add("Registration", obj("CustName", r.s("CustName"), "ContactNo", r.s("ContactNo"), "By", r.uid(),
                        "IsOTPVerified", r.bool("IsOTPVerified"), "At", now()));
                if (first) {
                    earned += num(label, "Points");
                    Points.add(r.b, "LB" + str(label, "BarcodeSlno"), r.uid(), "CRP", num(label, "Points"), "Received", 0,
                            str(label, "BarcodeSlno"), 0, "Label scan " + str(label, "ItemName"));
                }
            }
            return ack(labels.size() + " product(s) registered to " + r.s("CustName") + (earned > 0 ? ", " + money(earned) + " CRP earned" : ""));
        });
    }

    private static List<JsonObject> links(Backend b, int owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : b.rows("counterBoys")) if (integer(l, "OwnerId") == owner) out.add(l);
        return out;
    }

    private static JsonObject link(Req r, int counterBoy) {
        JsonObject l = r.b.find("counterBoys", "CounterBoyId", counterBoy);
        if (l == null || integer(l, "OwnerId") != r.uid()) throw fail("Counter boy not found");
        return l;
    }

    private static JsonObject add(Req r) {
        JsonObject owner = r.user();
        int cat = integer(owner, "Usercat");
        if (cat != 1 && cat != 8) throw fail("Only dealers and retailers can add counter boys");
        String mobile = r.s("CounterBoyMobileNo");
        if (!mobile.matches("\\d{10}")) throw fail("Please enter valid mobile number");
        if (r.s("UserName").isEmpty()) throw fail("Please enter name");
        JsonObject u = r.b.find("users", "MobileNo", mobile);
        if (u != null && integer(u, "Usercat") != 9)
            throw fail(500, "This mobile number is registered as " + Account.categoryName(r.b, str(u, "Usercat")));
        if (u != null && r.b.find("counterBoys", "CounterBoyId", u.get("SlNo").getAsInt()) != null)
            throw fail(500, "This counter boy is already added by another owner");
        if (u == null) {
            int id = r.b.next("user");
            String[] name = r.s("UserName").split(" ", 2);
            u = obj("SlNo", id, "USERID", mobile, "Usercat", 9, "MobileNo", mobile, "UserName", name[0],
                    "UserSurname", name.length > 1 ? name[1] : "", "MembershipID", "GMC" + id, "RefCode", "REF" + id,
                    "RegisteredDate", now(), "ProfileStatus", 0, "ApprovalStatus", "Pending", "StateId", str(owner, "StateId"),
                    "DistrictId", str(owner, "DistrictId"), "Addresses", new JsonArray(), "Kyc", new JsonArray());
            r.b.table("users").add(u);
        }
        int id = u.get("SlNo").getAsInt();
        addLink(r.b, id, r.uid(), true);
        return ok(obj("StatusMessage", "Counter boy added successfully", "CounterBoyId", String.valueOf(id)));
    }

    /** An active link of a counter boy to his owner; the owner approves it himself unless he made it. */
    static void addLink(Backend b, int counterBoy, int owner, boolean ownerApproved) {
        b.table("counterBoys").add(obj("CounterBoyId", counterBoy, "OwnerId", owner, "OwnerApprovalStatus", ownerApproved,
                "BranchApprovalStatus", "Pending", "SalesExeApprovalStatus", "Pending", "IsActive", true, "AddedOn", now()));
    }

    /** A counter boy who names his owner on his own profile: linked to that dealer or retailer, waiting for his approval. */
    static void linkToOwner(Backend b, JsonObject counterBoy, String ownerMobile) {
        int id = counterBoy.get("SlNo").getAsInt();
        if (b.find("counterBoys", "CounterBoyId", id) != null) return;
        for (JsonObject o : b.rows("users"))
            if (str(o, "MobileNo").equals(ownerMobile) && (integer(o, "Usercat") == 1 || integer(o, "Usercat") == 8)) {
                addLink(b, id, o.get("SlNo").getAsInt(), false);
                return;
            }
    }

    // ---------------------------------------------------------------- period cards

    private static JsonObject card(Backend b, int owner, String from, String to) {
        LocalDate f = date(from), t = date(to);
        for (JsonObject c : b.rows("cbCards"))
            if (integer(c, "OwnerId") == owner && date(str(c, "FromDate")).equals(f) && date(str(c, "ToDate")).equals(t)) return c;
        throw fail("No sales found for this period");
    }

    /** The owner's RRP received in the card's period, and the counter boys' share: RRP x 1000 x 0.12 %. */
    private static double[] rrpAndEarned(Backend b, JsonObject c) {
        double rrp = 0;
        for (JsonObject p : b.rows("points"))
            if (integer(p, "UserId") == integer(c, "OwnerId") && str(p, "PointsType").equals("RRP") && num(p, "Points") > 0
                    && str(p, "Transtype").equals("Received") && within(str(p, "At"), str(c, "FromDate"), str(c, "ToDate")))
                rrp += num(p, "Points");
        return new double[]{rrp, round2(rrp * 1000 * 0.0012)};
    }

    /** The card split equally over the owner's counter boys: approved and active ones get their share, the rest is void. */
    private static JsonArray split(Backend b, JsonObject c) {
        List<JsonObject> boys = links(b, integer(c, "OwnerId"));
        JsonArray rows = new JsonArray();
        double share = boys.isEmpty() ? 0 : round2(rrpAndEarned(b, c)[1] / boys.size());
        for (JsonObject l : boys) {
            JsonObject u = b.user(integer(l, "CounterBoyId"));
            boolean ok = eligible(b, l);
            rows.add(obj("CounterboyId", str(u, "SlNo"), "CounterboyName", Account.fullName(u), "CounterboyPhoneno", str(u, "MobileNo"),
                    "CounterboyApprovalStatus", ok ? "Approved" : "Not Approved", "CounterboyAddedon", show(str(l, "AddedOn")),
                    "TransferingAmount", money(ok ? share : 0), "VoidAmount", money(ok ? 0 : share)));
        }
        return rows;
    }

    /** A counter boy shares in the cashback once approved by the owner and the sales executive, while active. */
    private static boolean eligible(Backend b, JsonObject link) {
        return bool(link, "OwnerApprovalStatus") && bool(link, "IsActive")
                && str(b.user(integer(link, "CounterBoyId")), "ApprovalStatus").equalsIgnoreCase("Approved");
    }

    /** The card's period as the screens show it. */
    private static String duration(JsonObject c) {
        return !str(c, "Duration").isEmpty() ? str(c, "Duration")
                : date(str(c, "FromDate")).format(SHOW) + " to " + date(str(c, "ToDate")).format(SHOW);
    }

    private static JsonObject cardRow(Backend b, JsonObject c) {
        double[] v = rrpAndEarned(b, c);
        double paid = 0;
        for (JsonElement e : split(b, c)) paid += num(e.getAsJsonObject(), "TransferingAmount");
        boolean open = str(c, "TransferStatus").isEmpty() || str(c, "TransferStatus").equals("Pending");
        long left = ChronoUnit.DAYS.between(LocalDate.now(), date(str(c, "ToDate")).plusDays(integer(c, "ValidityDays")));
        return obj("CardId", str(c, "CardId"), "Duration", duration(c), "RRP", money(v[0]), "EarnedAmount", money(v[1]),
                "TotalCounterBoys", String.valueOf(links(b, integer(c, "OwnerId")).size()),
                "VoidAmount", money(open ? v[1] - paid : num(c, "VoidAmount")), "ValidityDays", String.valueOf(Math.max(0, left)),
                "Scheme", str(c, "Scheme"), "TransferStatus", open ? "Pending" : str(c, "TransferStatus"),
                "TransferDate", str(c, "TransferDate"), "TransferDescription", str(c, "TransferDescription"),
                "FromDate", str(c, "FromDate"), "ToDate", str(c, "ToDate"), "ShowTransfer", open && paid > 0 && left >= 0);
    }

    /** Hands a card's earned amount to the approved counter boys as scheme cashback they redeem with the head's OTP. */
    private static JsonObject transfer(Req r) {
        JsonObject owner = r.user();
        if (bool(owner, "IsBlocked")) throw fail("Your account is blocked, please contact your branch");
        JsonObject c = r.b.find("cbCards", "CardId", r.s("CardId"));
        if (c == null || integer(c, "OwnerId") != r.uid()) throw fail("Card not found");
        JsonObject row = cardRow(r.b, c);
        if (!bool(row, "ShowTransfer")) throw fail("Nothing to transfer for this period");
        if (r.s("TransferDescription").isEmpty()) throw fail("Please enter description");
        JsonArray split = split(r.b, c);
        for (JsonElement e : split) {
            JsonObject s = e.getAsJsonObject();
            if (num(s, "TransferingAmount") <= 0) continue;
            r.b.table("cbCashback").add(obj("RowNo", String.valueOf(r.b.next("cbCashback")), "EarnedAmount", str(row, "EarnedAmount"),
                    "HeadId", str(owner, "SlNo"), "HeadName", Account.fullName(owner), "HeadMobileNo", str(owner, "MobileNo"),
                    "Headcategory", Account.categoryName(r.b, str(owner, "Usercat")), "HeadCategoryid", str(owner, "Usercat"),
                    "TransferType", "Previous Sales", "SchemeName", str(c, "Scheme"), "FromDate", str(c, "FromDate"), "ToDate", str(c, "ToDate"),
                    "TransferDescription", r.s("TransferDescription"), "TransferingAmount", str(s, "TransferingAmount"),
                    "VoidAmount", str(s, "VoidAmount"), "IsPaid", "false", "CounterboyId", str(s, "CounterboyId"), "RedeemDate", "",
                    "Duration", duration(c), "TransferDate", now(), "CounterboyCount", String.valueOf(split.size())));
        }
        c.addProperty("TransferStatus", "Transferred");
        c.addProperty("TransferDate", LocalDate.now().toString());
        c.addProperty("TransferDescription", r.s("TransferDescription"));
        c.addProperty("VoidAmount", num(row, "VoidAmount"));
        return ack("Cashback transferred to counter boys successfully");
    }
}
