// Part of the replacement for the app's unavailable backend server: points coupons that dealers
// share with retailers, Airwire launch coupons (distributor -> dealer/retailer -> redemption),
// coupon codes usable in the reward store or as credit notes, slab-wise schemes and New Year
// Dhamaka.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Coupons {
    private Coupons() {
    }

    static final String PC = "pointscoupon/v1.0/";
    static final String AW = "airwirelaunch/v1.0/";
    /** A user's standing in a slab-wise scheme is numbered SchemeID x RECEIVED + the user's SlNo. */
    private static final int RECEIVED = 100000;

    static void register(Backend b) {
        // points coupons
        b.on(PC + "get-dealer-points-coupon-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : r.b.rows("pointsCoupons"))
                if (integer(c, "DealerId") == r.uid())
                    rows.add(obj("DivisionID", str(c, "DivisionID"), "DivisionName", str(c, "DivisionName"), "CouponValue", str(c, "CouponValue"),
                            "TotalQuantity", integer(c, "TotalQuantity"), "TransferredQuantity", integer(c, "TransferredQuantity")));
            return list(rows, "No coupons available");
        });
        b.on(PC + "search-retailer-details", r -> {
            JsonObject u = byMobile(r, r.s("SearchMobileNumber"), 8);
            JsonObject home = home(u);
            return ok(obj("RetailerID", str(u, "SlNo"), "RetailerName", Account.fullName(u), "MobileNo", str(u, "MobileNo"),
                    "Address", str(home, "Address1") + " " + str(home, "Address2"), "DistrictName", Account.districtName(r.b, str(u, "DistrictId")),
                    "StateName", Account.stateName(r.b, str(u, "StateId"))));
        });
        b.on(PC + "coupon-transfer-to-retailer", r -> {
            JsonObject c = null;
            for (JsonObject o : r.b.rows("pointsCoupons"))
                if (integer(o, "DealerId") == r.uid() && str(o, "DivisionID").equals(r.s("DivisionID")) && str(o, "CouponValue").equals(r.s("CouponValue"))) c = o;
            if (c == null) throw fail("Coupon not found");
            JsonObject ret = r.b.user(r.i("RetailerID"));
            if (ret == null || integer(ret, "Usercat") != 8) throw fail("Please select a valid retailer");
            int q = r.i("Quantity"), left = integer(c, "TotalQuantity") - integer(c, "TransferredQuantity");
            if (q <= 0) throw fail("Please enter quantity");
            if (q > left) throw fail("Only " + left + " coupons are available");
            c.addProperty("TransferredQuantity", integer(c, "TransferredQuantity") + q);
            String no = "PCT" + r.b.next("pointsCouponTransfer");
            double pts = q * num(c, "CouponValue");
            r.b.table("pointsCouponTransfers").add(obj("TransactionNo", no, "DealerId", r.uid(), "RetailerId", ret.get("SlNo").getAsInt(),
                    "DivisionID", str(c, "DivisionID"), "DivisionName", str(c, "DivisionName"), "CouponValue", str(c, "CouponValue"),
                    "CouponQuantity", q, "At", now()));
            Points.add(r.b, no, ret.get("SlNo").getAsInt(), "GRP", pts, "Received", r.uid(), no, 0, "Points coupons " + str(c, "DivisionName"));
            Content.notify(r.b, ret.get("SlNo").getAsInt(), "Coupons received", "You received " + q + " coupons worth " + money(pts) + " points.");
            return ack(q + " coupons transferred successfully");
        });
        b.on(PC + "get-coupon-transfer-history-list", r -> transfers(r, "DealerId", "RetailerId"));
        b.on(PC + "get-retailer-points-coupon-list", r -> transfers(r, "RetailerId", "DealerId"));
        b.on(PC + "get-divisionwise-order-history-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : r.b.rows("couponOrders"))
                if (integer(o, "DealerId") == r.uid() && str(o, "DivisionID").equals(r.s("DivisionID")))
                    rows.add(obj("TransactionDate", show(str(o, "At")), "DivisionID", str(o, "DivisionID"), "DivisionName", str(o, "DivisionName"),
                            "TransactionRefNumber", str(o, "TransactionRefNumber"), "OrderAmount", money(num(o, "OrderAmount")),
                            "CouponQuantity", str(o, "CouponQuantity")));
            return list(rows, "No orders found");
        });

        // Airwire launch coupons
        b.on(AW + "get-distributor-division-coupon-list", r -> {
            JsonArray rows = new JsonArray();
            int total = 0, sent = airwireSent(r.b, r.uid());
            for (JsonObject s : r.b.rows("airwireStock")) if (integer(s, "UserId") == r.uid()) total += integer(s, "Quantity");
            for (JsonObject s : r.b.rows("airwireStock"))
                if (integer(s, "UserId") == r.uid())
                    rows.add(obj("DivisionName", str(s, "DivisionName"), "DivisionWiseCouponCount", str(s, "Quantity"),
                            "TotalQuantity", String.valueOf(total), "TransferredQuantity", String.valueOf(sent)));
            return list(rows, "No coupons available");
        });
        b.on(AW + "search-dealer-retailer-details", r -> {
            JsonObject u = byMobile(r, r.s("SearchMobileNumber"), 0);
            if (u.get("SlNo").getAsInt() == r.uid()) throw fail("You can not transfer coupons to yourself");
            return ok(obj("DealerRetailerName", Account.fullName(u), "ShopName", str(u, "ShopName"), "DealerRetailerID", str(u, "SlNo")));
        });
        b.on(AW + "distributor-coupon-transfer-to-dealer-retailer", r -> {
            if (!bool(r.user(), "IsDistributor")) throw fail("Only distributors can transfer coupons");
            JsonObject dest = r.b.user(r.i("DestUserID"));
            if (dest == null || dest.get("SlNo").getAsInt() == r.uid() || (integer(dest, "Usercat") != 1 && integer(dest, "Usercat") != 8))
                throw fail("Please select a valid dealer or retailer");
            int q = r.i("Quantity"), total = 0;
            for (JsonObject s : r.b.rows("airwireStock")) if (integer(s, "UserId") == r.uid()) total += integer(s, "Quantity");
            int left = total - airwireSent(r.b, r.uid());
            if (q <= 0) throw fail("Please enter quantity");
            if (q > left) throw fail("Only " + left + " coupons are available");
            r.b.table("airwireTransfers").add(obj("DealerCouponTransferredID", r.b.next("airwireTransfer"), "TransactionNo", "AWT" + r.b.next("airwireNo"),
                    "DealerID", r.uid(), "DestId", dest.get("SlNo").getAsInt(), "CouponQuantity", q, "RevokedQty", 0, "At", now()));
            return ack(q + " coupons transferred to " + Account.fullName(dest) + " successfully");
        });
        b.on(AW + "get-distributor-transferred-coupon-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : r.b.rows("airwireTransfers")) if (integer(t, "DealerID") == r.uid()) rows.add(airwireRow(r.b, t, "Transferred"));
            return list(rows, "No coupons transferred yet");
        });
        b.on(AW + "transferred-coupon-revoke-from-dealer-retailer", r -> {
            JsonObject t = r.b.find("airwireTransfers", "DealerCouponTransferredID", r.s("DistributorCouponTransferredID"));
            if (t == null || integer(t, "DealerID") != r.uid() || !str(t, "DestId").equals(r.s("RevokeUserID"))) throw fail("Transfer not found");
            int q = r.i("Quantity"), max = revocable(r.b, t);
            if (q <= 0) throw fail("Please enter quantity");
            if (q > max) throw fail("You can revoke at most " + max + " coupons");
            if (r.s("Remark").isEmpty()) throw fail("Please enter remark");
            t.addProperty("RevokedQty", integer(t, "RevokedQty") + q);
            t.addProperty("RevokeRemark", r.s("Remark"));
            t.addProperty("RevokedAt", now());
            return ack(q + " coupons revoked successfully");
        });
        b.on(AW + "get-dealer-retailer-receive-coupon-list", r -> {
            JsonArray rows = new JsonArray();
            int received = 0, revoked = 0;
            for (JsonObject t : r.b.rows("airwireTransfers"))
                if (integer(t, "DestId") == r.uid()) {
                    received += integer(t, "CouponQuantity");
                    revoked += integer(t, "RevokedQty");
                    rows.add(airwireRow(r.b, t, "Received"));
                    if (integer(t, "RevokedQty") > 0) {
                        JsonObject rv = airwireRow(r.b, t, "Revoked");
                        rv.addProperty("CouponQuantity", integer(t, "RevokedQty"));
                        rv.addProperty("TransactionDate", show(str(t, "RevokedAt")));
                        rows.add(rv);
                    }
                }
            // Every row carries the user's totals: the app reads its summary from the first row.
            for (JsonElement e : rows) {
                e.getAsJsonObject().addProperty("ReceivedQty", received);
                e.getAsJsonObject().addProperty("RevokedQty", revoked);
            }
            return list(rows, "No coupons received yet");
        });
        b.on(AW + "get-dealer-retailer-coupon-redemption-list", r -> {
            int held = airwireHeld(r.b, r.uid()), used = airwireUsed(r.b, r.uid());
            boolean done = r.b.find("airwireRedemptions", "UserId", r.uid()) != null;
            JsonArray rows = new JsonArray();
            for (JsonObject p : r.b.rows("airwireProducts")) {
                JsonObject row = p.deepCopy();
                row.addProperty("TotalCouponQty", held);
                row.addProperty("CouponsConvertToCode", used);
                row.addProperty("IsShowProductList", held > 0);
                row.addProperty("IsShowSubmitBtn", !done && held > used);
                row.addProperty("Quantity", 0);
                rows.add(row);
            }
            return list(rows, "No products available");
        });
        b.on(AW + "dealer-retailer-coupon-redemption", Coupons::redeemAirwire);

        // coupon codes
        b.on("coupontransfer/v1/get-coupon-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : r.b.rows("couponCodes"))
                if (integer(c, "ProfileID") == r.uid()) {
                    JsonObject row = c.deepCopy();
                    LocalDate to = date(str(c, "ValidTodt"));
                    row.addProperty("IsExpired", to != null && to.isBefore(LocalDate.now()));
                    row.addProperty("ExpiredDate", to == null ? "" : to.format(SHOW));
                    row.addProperty("ValidFromdt", day(date(str(c, "ValidFromdt"))));
                    row.addProperty("ValidTodt", day(to));
                    row.addProperty("CouponUsedDate", showTime(str(c, "CouponUsedDate")));
                    row.addProperty("CNConvertDate", showTime(str(c, "CNConvertDate")));
                    JsonObject line = orderLineOf(r.b, str(c, "OrderNumber"));
                    row.addProperty("OrderStatus", str(line, "Status"));
                    rows.add(row);
                }
            return list(rows, "No coupon codes found");
        });
        b.on("dhanbarse/v1.0/mall/update-coupon-convert-to-cn", r -> {
            JsonObject c = r.b.find("couponCodes", "CouponCodeID", r.s("CouponCodeID"));
            if (c == null || integer(c, "ProfileID") != r.uid() || !str(c, "ProductID").equals(r.s("ProductID"))) throw fail("Coupon not found");
            if (!bool(c, "IsAvailaleForCN")) throw fail("This coupon can not be converted to a credit note");
            if (bool(c, "IsUsed") || bool(c, "ConvertedToCN")) throw fail("This coupon is already used");
            LocalDate to = date(str(c, "ValidTodt"));
            if (to != null && to.isBefore(LocalDate.now())) throw fail("This coupon has expired");
            String no = "CN" + r.b.next("creditNote");
            c.addProperty("ConvertedToCN", true);
            c.addProperty("CNConvertDate", now());
            c.addProperty("CNReferenceNo", no);
            r.b.table("creditNotes").add(obj("CNNo", no, "UserId", r.uid(), "CouponCode", str(c, "CouponCode"), "Amount", num(c, "CNAmount"), "At", now()));
            return ack("CN Applied Successfully");
        });

        // slab-wise schemes
        b.on("slabwisescheme/v1/get-slabwise-scheme-details", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject s : r.b.rows("slabSchemes"))
                if (s.getAsJsonArray("Categories").contains(json(integer(r.user(), "Usercat")))) rows.add(slabRow(r, s));
            return list(rows, "No scheme available");
        });
        b.on("slabwisescheme/v1.0/generat-coupon-from-slabwise-scheme", r -> {
            long id = (long) r.d("SchemeReceivedID");
            JsonObject s = r.b.find("slabSchemes", "SchemeID", id / RECEIVED);
            if (s == null || id % RECEIVED != r.uid()) throw fail("Scheme not found");
            JsonObject standing = slabRow(r, s).getAsJsonObject("SchemeStanding");
            if (!bool(standing, "IsRedeemAvailable")) throw fail(bool(standing, "IsRedeemed") ? "Voucher is already claimed" : "Target is not achieved");
            List<String> codes = new ArrayList<>();
            for (JsonElement g : standing.getAsJsonArray("SchemeSlabGift"))
                codes.add(couponCode(r.b, r.uid(), g.getAsJsonObject(), 1, str(s, "SchemeName")));
            r.b.table("slabClaims").add(obj("SchemeID", str(s, "SchemeID"), "UserId", r.uid(), "Codes", String.join(",", codes), "At", now()));
            return ack("Voucher claimed successfully. Coupon code " + String.join(", ", codes) + " is added to your coupon list");
        });

        // New Year Dhamaka
        b.on("newyeardhamaka/v1/get-new-year-dhamaka-product-list", r -> {
            JsonObject n = r.b.find("nyd", "UserId", r.uid());
            if (n == null) throw fail("You are not eligible for New Year Dhamaka");
            return ok(obj("TotalPoints", integer(n, "TotalPoints"), "UsedPoints", integer(n, "UsedPoints"),
                    "NYDSchemeHeadList", r.b.table("nydHeads").deepCopy()));
        });
        b.on("newyeardhamaka/v1/convert-new-year-dhamaka-points-to-coupon", Coupons::convertNyd);
    }

    private static String day(LocalDate d) {
        return d == null ? "" : d.format(SHOW);
    }

    private static JsonObject home(JsonObject u) {
        JsonArray a = u.has("Addresses") ? u.getAsJsonArray("Addresses") : new JsonArray();
        return a.isEmpty() ? new JsonObject() : a.get(0).getAsJsonObject();
    }

    /** A registered dealer or retailer (or only the given category) by exact mobile number. */
    private static JsonObject byMobile(Req r, String mobile, int cat) {
        if (!mobile.matches("\\d{10}")) throw fail("Please enter valid mobile number");
        for (JsonObject u : r.b.rows("users")) {
            int c = integer(u, "Usercat");
            if (str(u, "MobileNo").equals(mobile) && (cat == 0 ? c == 1 || c == 8 : c == cat)) return u;
        }
        throw fail(cat == 8 ? "No retailer found with this mobile number" : "No dealer or retailer found with this mobile number");
    }

    private static JsonObject transfers(Req r, String mine, String other) {
        JsonArray rows = new JsonArray();
        for (JsonObject t : r.b.rows("pointsCouponTransfers")) {
            if (integer(t, mine) != r.uid()) continue;
            JsonObject u = r.b.user(integer(t, other)), home = home(u);
            JsonObject row = obj("TransactionNo", str(t, "TransactionNo"), "TransactionType", mine.equals("DealerId") ? "Transferred" : "Received",
                    "MobileNo", str(u, "MobileNo"), "Address", str(home, "Address1") + " " + str(home, "Address2"),
                    "StateName", Account.stateName(r.b, str(u, "StateId")), "DistrictName", Account.districtName(r.b, str(u, "DistrictId")),
                    "DivisionID", str(t, "DivisionID"), "DivisionName", str(t, "DivisionName"), "CouponQuantity", str(t, "CouponQuantity"),
                    "TransactionDate", showTime(str(t, "At")), "CouponValue", str(t, "CouponValue"));
            row.addProperty(other.equals("RetailerId") ? "RetailerID" : "DealerID", str(u, "SlNo"));
            row.addProperty(other.equals("RetailerId") ? "RetailerName" : "DealerName", Account.fullName(u));
            rows.add(row);
        }
        return list(rows, "No coupon transfers found");
    }

    // ---------------------------------------------------------------- Airwire

    private static int airwireSent(Backend b, int distributor) {
        int n = 0;
        for (JsonObject t : b.rows("airwireTransfers"))
            if (integer(t, "DealerID") == distributor) n += integer(t, "CouponQuantity") - integer(t, "RevokedQty");
        return n;
    }

    /** Coupons a dealer or retailer holds: received less revoked. */
    private static int airwireHeld(Backend b, int user) {
        int n = 0;
        for (JsonObject t : b.rows("airwireTransfers"))
            if (integer(t, "DestId") == user) n += integer(t, "CouponQuantity") - integer(t, "RevokedQty");
        return n;
    }

    private static int airwireUsed(Backend b, int user) {
        JsonObject red = b.find("airwireRedemptions", "UserId", user);
        return red == null ? 0 : integer(red, "UsedCoupons");
    }

    /** What may still be taken back from one transfer: its unrevoked part, at most what the receiver still holds (nothing once redeemed). */
    private static int revocable(Backend b, JsonObject t) {
        int dest = integer(t, "DestId");
        if (b.find("airwireRedemptions", "UserId", dest) != null) return 0;
        return Math.max(0, Math.min(integer(t, "CouponQuantity") - integer(t, "RevokedQty"), airwireHeld(b, dest) - airwireUsed(b, dest)));
    }

    private static JsonObject airwireRow(Backend b, JsonObject t, String type) {
        JsonObject u = b.user(integer(t, "DestId")), d = b.user(integer(t, "DealerID")), home = home(u);
        int received = integer(t, "CouponQuantity"), revoked = integer(t, "RevokedQty");
        return obj("TransactionNo", str(t, "TransactionNo"), "DealerRetailerID", integer(t, "DestId"), "DealerRetailerName", Account.fullName(u),
                "MobileNo", str(u, "MobileNo"), "Address", str(home, "Address1") + " " + str(home, "Address2"),
                "StateName", Account.stateName(b, str(u, "StateId")), "DistrictName", Account.districtName(b, str(u, "DistrictId")),
                "CouponQuantity", received, "TransactionDate", show(str(t, "At")), "TransactionType", type, "DealerName", Account.fullName(d),
                "IsRevokeAvailable", type.equals("Transferred") && revocable(b, t) > 0, "DealerCouponTransferredID", integer(t, "DealerCouponTransferredID"),
                "ReceivedQty", received, "RevokedQty", revoked, "DealerID", integer(t, "DealerID"));
    }

    /** One-time redemption: the chosen products' coupons are used up and each becomes a coupon code. */
    private static JsonObject redeemAirwire(Req r) {
        int cat = integer(r.user(), "Usercat");
        if (cat != 1 && cat != 8) throw fail("Only dealers and retailers can redeem these coupons");
        if (r.b.find("airwireRedemptions", "UserId", r.uid()) != null) throw fail("You have already redeemed your coupons");
        int held = airwireHeld(r.b, r.uid()), used = 0;
        List<Object[]> picks = new ArrayList<>();
        for (JsonElement e : r.arr("ProductDetails")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = r.b.find("airwireProducts", "ProductIDs", str(d, "ProductIDs"));
            int q = integer(d, "SelectedQuantity");
            if (p == null) throw fail("Product not found");
            if (q <= 0) continue;
            used += q * integer(p, "RequiredCoupons");
            picks.add(new Object[]{p, q});
        }
        if (picks.isEmpty()) throw fail("Please select products");
        if (used > held) throw fail("You have only " + held + " coupons");
        List<String> codes = new ArrayList<>();
        for (Object[] pick : picks) {
            JsonObject p = (JsonObject) pick[0];
            codes.add(couponCode(r.b, r.uid(), obj("ProductID", str(p, "ProductIDs").split(",")[0], "ProductName", str(p, "ProductName")),
                    (Integer) pick[1], "Super Carnival Scheme"));
        }
        r.b.table("airwireRedemptions").add(obj("UserId", r.uid(), "UsedCoupons", used, "Forfeited", held - used, "Codes", String.join(",", codes), "At", now()));
        return ack(used + " coupons redeemed. Coupon codes " + String.join(", ", codes) + " are added to your coupon list");
    }

    // ---------------------------------------------------------------- coupon codes and schemes

    /** Issues a product coupon code to the user (shown in the coupon list, usable in the reward store). */
    static String couponCode(Backend b, int user, JsonObject gift, int qty, String scheme) {
        int id = b.next("couponCode");
        String code = "GMCP" + id;
        JsonObject product = b.find("products", "SlNo", str(gift, "ProductID"));
        b.table("couponCodes").add(obj("CouponCodeID", id, "ProfileID", user, "CouponCode", code, "ProductID", integer(gift, "ProductID"),
                "Quantity", qty, "ProductName", str(gift, "ProductName"), "CouponType", 1, "CouponTypeName", "Product Coupon",
                "ValidFromdt", LocalDate.now().toString(), "ValidTodt", LocalDate.now().plusMonths(6).toString(), "MinOrder", 0,
                "DRP", 0, "RRP", 0, "CRP", 0, "ERP", 0, "IsUsed", false, "SchemeName", scheme, "IsAvailaleForCN", product != null,
                "ConvertedToCN", false, "CNAmount", product == null ? 0 : (int) Math.round(num(product, "Points") * qty * 0.5)));
        return code;
    }

    private static JsonObject orderLineOf(Backend b, String orderNumber) {
        JsonObject h = orderNumber.isEmpty() ? null : b.find("orders", "OrderNumber", orderNumber);
        return h == null ? null : b.find("orderLines", "OrderHeadSlno", str(h, "OrderHeadSlno"));
    }

    /** A slab-wise scheme with the user's standing: scans of eligible products within the scheme's dates. */
    private static JsonObject slabRow(Req r, JsonObject s) {
        LocalDate from = date(str(s, "ValidFromDate")), to = date(str(s, "ValidToDate")), today = LocalDate.now();
        JsonArray eligible = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("EligibleProducts")) eligible.add(json(str(e.getAsJsonObject(), "ProductID")));
        double achieved = 0;
        for (JsonObject w : r.b.rows("wallet")) {
            if (integer(w, "ProfileId") != r.uid() || !str(w, "TransactionType").equals("1") || !eligible.contains(json(str(w, "ProductId")))) continue;
            LocalDate d = stamp(str(w, "At")).toLocalDate();
            if (!d.isBefore(from) && !d.isAfter(to)) achieved += str(s, "ScanType").equals("Amount") ? num(w, "Amount") : 1;
        }
        JsonObject slab = null;
        for (JsonElement e : s.getAsJsonArray("SchemeSlab"))
            if (slab == null || achieved >= num(e.getAsJsonObject(), "MinSlab")) slab = e.getAsJsonObject();
        String status = !today.isAfter(to) ? "Ongoing" : !today.isAfter(to.plusDays(integer(s, "ClaimDays"))) ? "Partialy Closed" : "Closed";
        JsonObject claim = null;
        for (JsonObject c : r.b.rows("slabClaims"))
            if (str(c, "SchemeID").equals(str(s, "SchemeID")) && integer(c, "UserId") == r.uid()) claim = c;
        boolean reached = slab != null && achieved >= num(slab, "MinTarget");
        JsonObject row = s.deepCopy();
        row.remove("Categories");
        row.remove("ClaimDays");
        row.addProperty("SchemeStatus", status);
        String[] codes = claim == null ? new String[0] : str(claim, "Codes").split(",");
        JsonObject coupon = codes.length == 0 ? null : r.b.find("couponCodes", "CouponCode", codes[0]);
        JsonObject line = coupon == null ? null : orderLineOf(r.b, str(coupon, "OrderNumber"));
        row.add("SchemeStanding", obj("SchemeReceivedID", integer(s, "SchemeID") * RECEIVED + r.uid(), "SlabID", slab == null ? 0 : integer(slab, "SlabID"),
                "ScanCountAmount", (int) achieved, "TargetCountAmount", slab == null ? 0 : integer(slab, "MinTarget"), "FinalCountAmount", (int) achieved,
                "IsRedeemAvailable", reached && claim == null && status.equals("Partialy Closed"), "IsRedeemed", claim != null,
                "CouponUsedDate", coupon == null ? "" : showTime(str(coupon, "CouponUsedDate")), "OrderNumber", str(coupon, "OrderNumber"),
                "DeliverDate", line == null ? "" : show(str(line, "DeliveredAt")), "OrderStatus", str(line, "Status"),
                "SchemeSlabGift", reached ? slab.getAsJsonArray("SchemeSlabGift").deepCopy() : new JsonArray()));
        return row;
    }

    /** Converts New Year Dhamaka points into product coupons: each chosen scheme row costs its points per quantity. */
    private static JsonObject convertNyd(Req r) {
        JsonObject n = r.b.find("nyd", "UserId", r.uid());
        if (n == null) throw fail("You are not eligible for New Year Dhamaka");
        int cost = 0;
        List<Object[]> picks = new ArrayList<>();
        for (JsonElement e : r.arr("OrderItems")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject head = r.b.find("nydHeads", "SchemeHeadID", str(row, "RowID"));
            int qty = integer(row, "RowQty");
            if (head == null || qty <= 0) throw fail("Invalid scheme selection");
            int chosen = 0;
            for (JsonElement pe : row.getAsJsonArray("ProductList")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject product = nydProduct(head, str(p, "RowChildID"), str(p, "ProductID"));
                if (product == null) throw fail("Invalid product selection");
                chosen += integer(p, "Qty");
                if (integer(p, "Qty") > 0) picks.add(new Object[]{product, integer(p, "Qty")});
            }
            if (chosen != integer(head, "TotalQuantity") * qty)
                throw fail("Please select " + integer(head, "TotalQuantity") * qty + " products for the scheme of " + str(head, "Points") + " points");
            cost += integer(head, "Points") * qty;
        }
        if (picks.isEmpty()) throw fail("Please select products");
        if (cost != r.i("OrderPoints")) throw fail("Points of the selection have changed, please refresh");
        if (cost > integer(n, "TotalPoints") - integer(n, "UsedPoints")) throw fail("You do not have enough points");
        n.addProperty("UsedPoints", integer(n, "UsedPoints") + cost);
        List<String> codes = new ArrayList<>();
        for (Object[] pick : picks) codes.add(couponCode(r.b, r.uid(), (JsonObject) pick[0], (Integer) pick[1], "New Year Dhamaka"));
        return ack(cost + " points converted. Coupon codes " + String.join(", ", codes) + " are added to your coupon list");
    }

    private static JsonObject nydProduct(JsonObject head, String childId, String productId) {
        for (JsonElement c : head.getAsJsonArray("NYDProductHeadList")) {
            JsonObject child = c.getAsJsonObject();
            if (!str(child, "SchemeChildID").equals(childId)) continue;
            for (JsonElement p : child.getAsJsonArray("NYDProductList"))
                if (str(p.getAsJsonObject(), "ProductID").equals(productId)) return p.getAsJsonObject();
        }
        return null;
    }
}
