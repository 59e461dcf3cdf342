// Part of the replacement for the app's unavailable backend server: the points ledger and
// everything computed from it — balances, passbooks, summaries, expiry, statements — and the
// transfers, revokes and conversions that add rows to it.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Points {
    private Points() {
    }

    static final String[] TYPES = {"DRP", "RRP", "CRP", "ERP", "GDP", "GRP", "GSD", "NewDRP"};
    static final String P = "dhanbarse/v1.0/points/";

    static void register(Backend b) {
        b.on(P + "retailerslist", r -> {
            boolean withDealers = r.s("UserType").equals("0");
            JsonArray rows = new JsonArray();
            for (JsonObject u : recentFirst(r.b, r.uid())) {
                int cat = integer(u, "Usercat");
                if ((cat == 8 || (withDealers && cat == 1)) && u.get("SlNo").getAsInt() != r.uid() && matches(u, r.s("Retmobileno")))
                    rows.add(party(u));
            }
            if (rows.isEmpty()) throw fail(204, "No retailer or dealer found for " + r.s("Retmobileno"));
            return ok(page(rows, r.i("Index"), r.i("Count"), "RetailersList"));
        });
        b.on(P + "retailerslistrevoke", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject u : recentFirst(r.b, r.uid())) {
                if (integer(u, "Usercat") != 8 || !matches(u, r.s("Retmobileno"))) continue;
                double revocable = revocable(r.b, r.uid(), u.get("SlNo").getAsInt());
                if (revocable <= 0) continue;
                JsonObject row = party(u);
                row.addProperty("RevocablePoints", money(revocable));
                rows.add(row);
            }
            if (rows.isEmpty()) throw fail(204, "No retailer found with revocable points");
            return ok(page(rows, r.i("Index"), r.i("Count"), "RetailersListForRevoke"));
        });
        b.on(P + "transfer/dealer-to-retailer", r -> transfer(r, "RRP", false));
        b.on(P + "transfer/gdp-points", r -> transfer(r, "GDP", true));
        b.on(P + "revoke/gdp-points", Points::revoke);
        b.on("dhanbarse/v1/points/convert/points-to-gsd", r -> {
            JsonObject u = r.user();
            checkTransferAllowed(u);
            String from = switch (r.s("PointType")) {
                case "1" -> "GDP";
                case "2" -> "GRP";
                case "3" -> "NewDRP";
                default -> throw fail("Please select points type");
            };
            double pts = positive(r.d("Points")), gsd = round2(pts * num(r.b.config().getAsJsonObject("gsdRates"), r.s("PointType")));
            if (pts > balance(r.b, r.uid(), from)) throw fail("You do not have enough " + from + " points");
            String no = newCode("CV");
            add(r.b, no, r.uid(), from, -pts, "Converted", 0, "", 0, "Converted to GSD");
            add(r.b, no, r.uid(), "GSD", gsd, "Converted", 0, "", 0, "Converted from " + from);
            return ok(obj("Points", gsd, "ConvertedPoints", pts, "PointsType", from, "TransNo", no, "Transdate", showTime(now())));
        });
        b.on(P + "convertrrptodrp", r -> {
            JsonObject u = r.user();
            checkTransferAllowed(u);
            double pts = positive(r.d("Points")), drp = round2(pts * num(r.b.config(), "rrpToDrpRate"));
            if (pts > balance(r.b, r.uid(), "RRP")) throw fail("You do not have enough RRP points");
            String no = newCode("CV");
            add(r.b, no, r.uid(), "RRP", -pts, "Converted", 0, "", 0, "Converted to DRP");
            add(r.b, no, r.uid(), "DRP", drp, "Converted", 0, "", 0, "Converted from RRP");
            return ok(obj("Points", drp, "TransNo", no));
        });
        b.on(P + "convert/points-to-cn", r -> {
            JsonObject u = r.user();
            checkTransferAllowed(u);
            double pts = positive(r.d("Points")), min = num(r.b.config(), "minPointsToCN");
            if (pts < min) throw fail("Minimum " + (int) min + " points are required for a credit note");
            if (pts > balance(r.b, r.uid(), "NewDRP")) throw fail("You do not have enough DRP points");
            String no = "CN" + r.b.next("creditNote");
            double amount = round2(pts * num(r.b.config(), "PointsToCNConversionValue"));
            add(r.b, no, r.uid(), "NewDRP", -pts, "Converted", 0, no, amount, "Converted to credit note");
            r.b.table("creditNotes").add(obj("CNNo", no, "UserId", r.uid(), "Points", pts, "Amount", amount, "At", now()));
            JsonObject reply = ack("Credit note " + no + " of Rs. " + money(amount) + " generated successfully");
            reply.getAsJsonArray("Data").get(0).getAsJsonObject().addProperty("Points", pts);
            return reply;
        });
        b.on(P + "getdealerpointssummery", r -> {
            int me = r.uid();
            double earned = 0, transferred = 0, revoked = 0, redeemed = 0;
            Map<Integer, double[]> per = new LinkedHashMap<>();
            for (JsonObject p : ledger(r.b, me)) {
                double pts = num(p, "Points");
                String type = str(p, "PointsType"), t = str(p, "Transtype");
                if (type.equals("RRP")) {
                    if (t.equals("Transferred")) transferred -= pts;
                    else if (t.equals("Revoked")) revoked += pts;
                    else if (pts > 0) earned += pts;
                    if (integer(p, "CounterpartId") > 0 && (t.equals("Transferred") || t.equals("Revoked")))
                        per.computeIfAbsent(integer(p, "CounterpartId"), k -> new double[2])[t.equals("Transferred") ? 0 : 1] += Math.abs(pts);
                } else if (type.equals("DRP") && pts < 0 && !t.equals("Revoked")) redeemed -= pts;
            }
            JsonArray rows = new JsonArray();
            per.forEach((id, v) -> {
                JsonObject u = r.b.user(id);
                if (!matches(u, r.s("Search"))) return;
                rows.add(obj("RetailerProfileid", id, "DealerProfileid", me, "UserName", Account.fullName(u), "ShopName", str(u, "ShopName"),
                        "MobileNo", str(u, "MobileNo"), "PointsEarned", money(v[0]), "PointsRevoked", money(v[1]),
                        "PointsBalance", money(v[0] - v[1]), "RetailerProfilePhoto", r.fileUrl(str(u, "Profilephoto"))));
            });
            return ok(obj("TotalRRPEarned", money(earned), "TotalRRPTransferred", money(transferred), "TotalRRPRevoked", money(revoked),
                    "BalanceRRP", money(balance(r.b, me, "RRP")), "TotalDRPRedeemed", money(redeemed),
                    "BalanceDRP", money(balance(r.b, me, "DRP")), "DealerPoints", rows));
        });
        b.on(P + "getretailerpointssummery", r -> {
            int me = r.uid();
            double earned = 0, revoked = 0, redeemed = 0;
            Map<Integer, double[]> per = new LinkedHashMap<>();
            for (JsonObject p : ledger(r.b, me)) {
                if (!str(p, "PointsType").equals("RRP")) continue;
                double pts = num(p, "Points");
                String t = str(p, "Transtype");
                int dealer = integer(p, "CounterpartId");
                if (t.equals("Revoked")) revoked -= pts;
                else if (pts > 0) earned += pts;
                else redeemed -= pts;
                if (dealer > 0 && (t.equals("Received") || t.equals("Revoked")))
                    per.computeIfAbsent(dealer, k -> new double[2])[t.equals("Received") ? 0 : 1] += Math.abs(pts);
            }
            JsonArray rows = new JsonArray();
            per.forEach((id, v) -> {
                JsonObject u = r.b.user(id);
                if (!matches(u, r.s("Search"))) return;
                rows.add(obj("RetailerProfileid", me, "DealerProfileid", id, "UserName", Account.fullName(u), "ShopName", str(u, "ShopName"),
                        "MobileNo", str(u, "MobileNo"), "PointsEarned", money(v[0]), "PointsRevoked", money(v[1]),
                        "PointsBalance", money(v[0] - v[1]), "DealerProfilePhoto", r.fileUrl(str(u, "Profilephoto"))));
            });
            return ok(obj("TotalPointsEarned", money(earned), "TotalPointsRevoked", money(revoked),
                    "TotalPointsBalance", money(earned - revoked), "PointsRedeemed", money(redeemed),
                    "FinalPointsBalance", money(balance(r.b, me, "RRP")), "RetailerPoints", rows));
        });
        b.on(P + "getdealertoretailertransferdetails", r -> between(r, r.i("RetailerProfileid")));
        b.on(P + "getretailerpointsdetails", r -> between(r, r.i("DealerProfileid")));
        b.on(P + "points/getdealerpassbook", r -> passbook(r, r.s("PointsType")));
        // The app asks for CRP on behalf of electricians too: theirs are ERP.
        b.on(P + "points/getretailerspassbook", r -> passbook(r, integer(r.user(), "Usercat") == 11 ? "ERP" : r.s("PointsType")));
        // The new passbook's DRP is the new DRP bucket (the one convertible to credit notes).
        b.on(P + "points/get-dealer-retailer-points-passbook", r -> passbook(r, r.s("PointsType").equalsIgnoreCase("DRP") ? "NewDRP" : r.s("PointsType")));
        b.on("dhanbarse/v2.0/points/getpointsexpirystatus", r -> ok(expiry(r.b, r.uid(), type(r.s("PointsType")))));
        b.on(P + "getpointsexpirystatus", r -> {
            JsonArray rows = new JsonArray();
            for (Map.Entry<LocalDate, Double> e : batches(r.b, r.uid(), type(r.s("PointsType"))).entrySet())
                rows.add(obj("Month", e.getKey().format(java.time.format.DateTimeFormatter.ofPattern("MMM yyyy", java.util.Locale.ENGLISH)),
                        "Points", money(e.getValue()), "ExpiryDate", e.getKey().format(SHOW)));
            if (rows.isEmpty()) throw fail(204, "No points are due to expire");
            return ok(rows);
        });
        b.on(P + "points/get-points-and-cashback-statement-url", Points::statement);
    }

    // ---------------------------------------------------------------- ledger

    /** A user's balance of one point type: the sum of the ledger rows. */
    static double balance(Backend b, int user, String type) {
        double sum = 0;
        for (JsonObject p : b.rows("points"))
            if (integer(p, "UserId") == user && str(p, "PointsType").equals(type)) sum += num(p, "Points");
        return round2(sum);
    }

    /** Adds one ledger row (signed points). */
    static void add(Backend b, String transNo, int user, String type, double pts, String transtype, int counterpart,
                    String document, double amount, String remark) {
        b.table("points").add(obj("TransNo", transNo, "UserId", user, "PointsType", type, "Points", round2(pts),
                "Transtype", transtype, "CounterpartId", counterpart, "BillNo", document, "Amount", amount, "Remark", remark, "At", now()));
    }

    private static List<JsonObject> ledger(Backend b, int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : b.rows("points")) if (integer(p, "UserId") == user) out.add(p);
        return out;
    }

    /** The app's names for a point type (retailer passbooks ask for CRP on behalf of electricians too). */
    private static String type(String t) {
        for (String k : TYPES) if (k.equalsIgnoreCase(t)) return k;
        return t;
    }

    private static double positive(double v) {
        if (v <= 0) throw fail("Please enter valid points");
        return round2(v);
    }

    private static void checkTransferAllowed(JsonObject u) {
        if (bool(u, "IsBlocked")) throw fail("Your account is blocked, please contact your branch");
        if (bool(u, "IsPointsTransferBlocked")) throw fail("Points transfer is blocked for your account");
    }

    /** Search by mobile (as typed or from the phone's contacts: "+91 90000 00201") or by name. */
    private static boolean matches(JsonObject u, String search) {
        if (search == null || search.isEmpty()) return true;
        String digits = search.replaceAll("\\D", "");
        if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
        if (digits.length() == 10 && search.replaceAll("[\\d\\s+()-]", "").isEmpty()) return str(u, "MobileNo").equals(digits);
        String s = search.toLowerCase();
        return str(u, "MobileNo").startsWith(search) || Account.fullName(u).toLowerCase().contains(s)
                || str(u, "ShopName").toLowerCase().contains(s);
    }

    private static JsonObject party(JsonObject u) {
        return obj("slno", str(u, "SlNo"), "MobileNo", str(u, "MobileNo"), "Name", Account.fullName(u), "ShopName", str(u, "ShopName"),
                "MembershipID", str(u, "MembershipID"));
    }

    /** Users, those this user last dealt points with first. */
    private static List<JsonObject> recentFirst(Backend b, int me) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> ledger = ledger(b, me);
        for (int i = ledger.size() - 1; i >= 0; i--) {
            JsonObject u = b.user(integer(ledger.get(i), "CounterpartId"));
            if (u != null && !out.contains(u)) out.add(u);
        }
        for (JsonObject u : b.rows("users")) if (!out.contains(u)) out.add(u);
        return out;
    }

    /** RRP a dealer may take back from a retailer: sent less revoked, at most what the retailer still holds. */
    static double revocable(Backend b, int dealer, int retailer) {
        double sent = 0;
        for (JsonObject p : ledger(b, dealer))
            if (str(p, "PointsType").equals("RRP") && integer(p, "CounterpartId") == retailer
                    && (str(p, "Transtype").equals("Transferred") || str(p, "Transtype").equals("Revoked"))) sent -= num(p, "Points");
        return round2(Math.max(0, Math.min(sent, balance(b, retailer, "RRP"))));
    }

    // ---------------------------------------------------------------- transfers

    /**
     * Dealer → retailer against a bill: Points = BillAmount / PointsConversionValue. RRP: the dealer's RRP
     * goes to the retailer and the dealer earns as much DRP. GDP: the dealer's GDP goes to the retailer
     * (as GRP) or dealer (as GDP) and the sender earns as much NewDRP.
     */
    private static JsonObject transfer(Req r, String type, boolean gdp) {
        JsonObject me = r.user(), dest = r.b.user(r.i("DestId"));
        checkTransferAllowed(me);
        if (dest == null || dest == me || !(integer(dest, "Usercat") == 8 || (gdp && integer(dest, "Usercat") == 1)))
            throw fail("Please select a valid retailer");
        if (r.s("BillNo").isEmpty()) throw fail("Please enter bill number");
        double bill = r.d("BillAmount"), pts = positive(r.d("Points"));
        if (bill <= 0) throw fail("Please enter bill amount");
        double expected = round2(bill / num(r.b.config(), "PointsConversionValue"));
        if (Math.abs(expected - pts) > 0.011) throw fail("Points do not match the bill amount");
        if (pts > balance(r.b, r.uid(), type)) throw fail("You do not have enough " + type + " points");
        for (JsonObject p : ledger(r.b, r.uid()))
            if (str(p, "Transtype").equals("Transferred") && str(p, "BillNo").equalsIgnoreCase(r.s("BillNo")))
                throw fail("Points are already transferred against bill number " + r.s("BillNo"));
        int to = dest.get("SlNo").getAsInt();
        String no = "TR" + r.b.next("transfer");
        add(r.b, no, r.uid(), type, -pts, "Transferred", to, r.s("BillNo"), bill, "Bill date " + r.s("BillDate"));
        add(r.b, no, to, gdp ? (integer(dest, "Usercat") == 8 ? "GRP" : "GDP") : "RRP", pts, "Received", r.uid(), r.s("BillNo"), bill, "");
        add(r.b, no, r.uid(), gdp ? "NewDRP" : "DRP", pts, "Received", to, r.s("BillNo"), bill, "");
        Content.notify(r.b, to, "Points received", "You received " + money(pts) + " points from " + str(me, "ShopName") + ".");
        return ok(obj("Points", pts, "RetailerName", Account.fullName(dest), "DealerName", Account.fullName(me), "TransNo", no,
                "Transdate", showTime(now()), "RegNo", str(dest, "MembershipID")));
    }

    /** The inverse of a dealer → retailer transfer, capped at the retailer's revocable points. */
    private static JsonObject revoke(Req r) {
        JsonObject me = r.user(), dest = r.b.user(r.i("DestId"));
        checkTransferAllowed(me);
        if (dest == null) throw fail("Please select a valid retailer");
        double pts = positive(r.d("Points"));
        int to = dest.get("SlNo").getAsInt();
        if (pts > revocable(r.b, r.uid(), to)) throw fail("You can revoke at most " + money(revocable(r.b, r.uid(), to)) + " points");
        if (pts > balance(r.b, r.uid(), "DRP")) throw fail("You do not have enough DRP points to revoke");
        String no = "RV" + r.b.next("transfer");
        add(r.b, no, to, "RRP", -pts, "Revoked", r.uid(), r.s("BillNo"), r.d("BillAmount"), "");
        add(r.b, no, r.uid(), "RRP", pts, "Revoked", to, r.s("BillNo"), r.d("BillAmount"), "");
        add(r.b, no, r.uid(), "DRP", -pts, "Revoked", to, r.s("BillNo"), r.d("BillAmount"), "");
        return ok(obj("Points", pts, "RetailerName", Account.fullName(dest), "TransNo", no, "Transdate", showTime(now())));
    }

    // ---------------------------------------------------------------- reports

    private static JsonObject between(Req r, int other) {
        JsonObject u = r.b.user(other);
        JsonArray rows = new JsonArray();
        for (JsonObject p : ledger(r.b, r.uid()))
            if (integer(p, "CounterpartId") == other && str(p, "PointsType").equals("RRP"))
                rows.add(obj("Name", Account.fullName(u), "MobileNo", str(u, "MobileNo"), "ShopName", str(u, "ShopName"),
                        "DocumentNo", str(p, "BillNo"), "Transactiondate", show(str(p, "At")), "Points", money(Math.abs(num(p, "Points"))),
                        "TransactionType", str(p, "Transtype")));
        if (rows.isEmpty()) throw fail(204, "No transactions found");
        return ok(rows);
    }

    private static JsonObject passbook(Req r, String pointsType) {
        String type = type(pointsType), filter = r.s("TransactionType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : ledger(r.b, r.uid())) {
            if (!str(p, "PointsType").equals(type) || !within(str(p, "At"), r.s("FromDate"), r.s("ToDate"))) continue;
            if (!filter.isEmpty() && !filter.equalsIgnoreCase("ALL") && !str(p, "Transtype").equalsIgnoreCase(filter)) continue;
            rows.add(0, passbookRow(r.b, p));
        }
        if (rows.isEmpty()) throw fail(204, "No Record Found");
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return ok(out);
    }

    private static JsonObject passbookRow(Backend b, JsonObject p) {
        JsonObject me = b.user(integer(p, "UserId")), other = b.user(integer(p, "CounterpartId"));
        String mine = str(me, "ShopName").isEmpty() ? Account.fullName(me) : str(me, "ShopName");
        String theirs = other == null ? str(p, "Remark") : str(other, "ShopName").isEmpty() ? Account.fullName(other) : str(other, "ShopName");
        boolean in = num(p, "Points") > 0;
        // The passbooks read the kind of entry from DocumentName, its direction from Transtype and
        // the invoice (bill) number from TransNo; the new DRP bucket is their "DRP".
        return obj("TransferFrom", in ? theirs : mine, "TransferTo", in ? mine : theirs, "Points", money(Math.abs(num(p, "Points"))),
                "Transactiondt", show(str(p, "At")), "Transtype", in ? "Credit" : "Debit",
                "PointsType", str(p, "PointsType").equals("NewDRP") ? "DRP" : str(p, "PointsType"),
                "DocumentName", str(p, "Transtype"), "TransNo", str(p, "BillNo").isEmpty() ? str(p, "TransNo") : str(p, "BillNo"), "Amount", money(num(p, "Amount")),
                "TransTime", stamp(str(p, "At")).format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH)));
    }

    /** The next batch to expire. */
    private static JsonObject expiry(Backend b, int user, String type) {
        for (Map.Entry<LocalDate, Double> e : batches(b, user, type).entrySet())
            return obj("PointsExpiryDate", e.getKey().format(SHOW), "ExpiredPoints", round2(e.getValue()));
        throw fail(204, "No points are due to expire");
    }

    /** Points still held by expiry date: credits expire pointsExpiryMonths after they were received, oldest spent first. */
    private static Map<LocalDate, Double> batches(Backend b, int user, String type) {
        int months = b.config().get("pointsExpiryMonths").getAsInt();
        double spent = 0;
        List<JsonObject> credits = new ArrayList<>();
        for (JsonObject p : ledger(b, user)) {
            if (!str(p, "PointsType").equals(type)) continue;
            if (num(p, "Points") > 0) credits.add(p);
            else spent -= num(p, "Points");
        }
        LocalDate today = LocalDate.now();
        Map<LocalDate, Double> out = new java.util.TreeMap<>();
        for (JsonObject c : credits) {
            double left = num(c, "Points") - spent;
            spent = Math.max(0, -left);
            LocalDate on = stamp(str(c, "At")).toLocalDate().plusMonths(months);
            if (left > 0 && !on.isBefore(today)) out.merge(on, round2(left), Double::sum);
        }
        return out;
    }

    /** A PDF statement of the period's points (or, for Type CASHBACK, wallet) rows, served as a file. */
    private static JsonObject statement(Req r) {
        String type = r.s("Type");
        JsonObject u = r.user();
        List<String> lines = new ArrayList<>();
        lines.add("Statement of " + type + " for " + Account.fullName(u) + " (" + str(u, "MembershipID") + ")");
        lines.add("Period " + r.s("FromDate") + " to " + r.s("ToDate"));
        lines.add("");
        int header = lines.size();
        if (type.equalsIgnoreCase("CASHBACK")) {
            for (JsonObject w : r.b.rows("wallet"))
                if (integer(w, "ProfileId") == r.uid() && within(str(w, "At"), r.s("FromDate"), r.s("ToDate")))
                    lines.add(show(str(w, "At")) + "  " + (str(w, "TransactionType").equals("0") ? "Debit " : "Credit ")
                            + money(num(w, "Amount")) + "  " + str(w, "CreditRemark") + str(w, "DebitRemark"));
        } else {
            for (JsonObject p : ledger(r.b, r.uid()))
                if (str(p, "PointsType").equals(type(type)) && within(str(p, "At"), r.s("FromDate"), r.s("ToDate")))
                    lines.add(show(str(p, "At")) + "  " + str(p, "TransNo") + "  " + str(p, "Transtype") + "  " + money(num(p, "Points")));
        }
        if (lines.size() == header) throw fail(204, "No transactions in this period");
        return ok(obj("URL", r.fileUrl(r.b.storeFile(".pdf", pdf(lines)))));
    }

    /** A one-page-per-50-lines PDF of plain text lines. */
    static byte[] pdf(List<String> lines) {
        List<String> objects = new ArrayList<>();
        int pages = Math.max(1, (lines.size() + 49) / 50);
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int i = 0; i < pages; i++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 14 TL ");
            for (String l : lines.subList(i * 50, Math.min(lines.size(), i * 50 + 50)))
                text.append('(').append(l.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") ' ");
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
