// Part of the replacement for the app's unavailable backend server: B2B product orders — the
// price list by division/category/item, orders re-priced against it (changed rates are refused
// with the items to refresh), the dealer's approval of retailers' orders, and retailers' order
// targets against a dealer.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Orders {
    private Orders() {
    }

    static final String P = "order/v1.0/";
    private static final String[] ITEM = {"itemid", "CategoryId", "categorynm", "SubCategoryId", "Subcategorynm", "DivisionId", "divisionnm",
            "itemcode", "ERPItemCode", "mrp", "dlp", "discount", "taxtype", "taxpercent", "pramotionaldiscount", "ApproveQty", "UnapproveQty",
            "CartoonQty", "BoxQty", "Unitnm", "ColorHexValue", "ColorName", "ItemImages", "ImageBaseURL"};

    static void register(Backend b) {
        b.on(P + "get-order-division-and-category", r -> {
            dealerByCin(r, r.s("CIN"));
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c : r.b.rows("b2bCategories")) cats.add(c);
            cats.sort((x, y) -> division(r.b, x).compareTo(division(r.b, y)));
            JsonArray rows = new JsonArray();
            for (JsonObject c : cats)
                rows.add(obj("divisionid", str(c, "divisionid"), "divisionnm", division(r.b, c), "catid", str(c, "catid"),
                        "catnm", str(c, "catnm"), "catimage", str(c, "catimage")));
            return list(rows, "No categories found");
        });
        b.on(P + "get-order-cat-item-details", r -> {
            dealerByCin(r, r.s("CIN"));
            Set<String> seen = new LinkedHashSet<>();
            JsonArray rows = new JsonArray();
            for (JsonObject i : sorted(r.b))
                if (str(i, "CategoryId").equals(r.s("CategoryId")) && seen.add(str(i, "itemcode")))
                    rows.add(obj("Subcategorynm", str(i, "Subcategorynm"), "Subcategoryurl", str(i, "Subcategoryurl"), "itemnm", str(i, "itemnm"),
                            "itemcode", str(i, "itemcode")));
            return list(rows, "No items found");
        });
        b.on(P + "get-item-details-by-category-and-name-or-code", r -> {
            dealerByCin(r, r.s("CIN"));
            String q = r.s("ItemSearchText").toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonObject i : sorted(r.b))
                if ((r.s("CategoryId").isEmpty() || str(i, "CategoryId").equals(r.s("CategoryId")))
                        && (str(i, "itemnm").toLowerCase().contains(q) || str(i, "itemcode").toLowerCase().contains(q))) rows.add(item(i));
            return list(rows, "No items found");
        });
        b.on(P + "get-item-details-by-item-code", r -> {
            dealerByCin(r, r.s("CIN"));
            JsonArray rows = new JsonArray();
            // The catalogue sends the item's ERP code here (one row per colour variant).
            for (JsonObject i : sorted(r.b))
                if (str(i, "ERPItemCode").equalsIgnoreCase(r.s("ItemCode")) || str(i, "itemcode").equalsIgnoreCase(r.s("ItemCode"))) rows.add(item(i));
            return list(rows, "No items found");
        });
        b.on(P + "get-orderitem-catprice-details", r -> {
            dealerByCin(r, r.s("CIN"));
            JsonArray rows = new JsonArray();
            for (JsonObject i : sorted(r.b))
                if (str(i, "itemcode").equalsIgnoreCase(r.s("ItemCode")) || (!r.s("ItemName").isEmpty() && str(i, "itemnm").equalsIgnoreCase(r.s("ItemName"))))
                    rows.add(item(i));
            return list(rows, "No items found");
        });
        b.on(P + "get-order-item-details", r -> {
            JsonArray rows = new JsonArray();
            for (String id : r.s("ItemId").split("[,\\s]+")) {
                JsonObject i = id.isEmpty() ? null : r.b.find("b2bItems", "itemid", id);
                if (i != null) rows.add(obj("itemid", str(i, "itemid"), "mrp", str(i, "mrp"), "dlp", str(i, "dlp"), "discount", str(i, "discount"),
                        "taxpercent", str(i, "taxpercent"), "pramotionaldiscount", str(i, "pramotionaldiscount")));
            }
            JsonObject reply = ok(new JsonArray());
            reply.addProperty("result", !rows.isEmpty());
            reply.add("data", rows);
            return reply;
        });
        b.on(P + "get-party-address", r -> {
            JsonObject u = r.user();
            JsonArray a = u.has("Addresses") ? u.getAsJsonArray("Addresses") : new JsonArray();
            if (a.isEmpty()) throw fail("Please complete your communication address in your profile");
            JsonObject h = a.get(0).getAsJsonObject();
            String state = Account.stateName(r.b, str(h, "StateId")), district = Account.districtName(r.b, str(h, "DistrictId"));
            return ok(obj("FullAddress", String.join(", ", str(h, "Address1"), str(h, "Address2"), str(h, "City"), district, state, str(h, "PinCode")),
                    "AddressLine1", str(h, "Address1"), "AddressLine2", str(h, "Address2"), "Pincode", str(h, "PinCode"),
                    "StateID", str(h, "StateId"), "DistrictID", str(h, "DistrictId"), "StateName", state, "DistrictName", district, "City", str(h, "City")));
        });
        b.on(P + "get-dealer-details", r -> {
            String q = r.s("CINContactNoName");
            if (q.isEmpty()) throw fail("Please enter CIN, mobile number or name");
            for (JsonObject u : r.b.rows("users"))
                if (integer(u, "Usercat") == 1 && (str(u, "CIN").equalsIgnoreCase(q) || str(u, "MobileNo").equals(q)
                        || Account.fullName(u).toLowerCase().contains(q.toLowerCase()) || str(u, "ShopName").toLowerCase().contains(q.toLowerCase())))
                    return ok(obj("DealerID", str(u, "SlNo"), "DealerFullName", Account.fullName(u), "CIN", str(u, "CIN"), "MobileNo", str(u, "MobileNo")));
            throw fail("No dealer found");
        });
        b.on(P + "place-order", Orders::place);
        b.on(P + "get-dealer-retailer-order-list", r -> orderList(r, "UserId"));
        b.on(P + "get-retailer-order-list-for-approval", r -> orderList(r, "DealerID"));
        b.on(P + "approve-or-reject-retailer-order", r -> {
            JsonObject o = r.b.find("b2bOrders", "OrderID", r.s("OrderID"));
            if (o == null || integer(o, "DealerID") != r.uid()) throw fail("Order not found");
            if (!str(o, "OrderStatus").equals("Open")) throw fail("This order is already " + str(o, "OrderStatus").toLowerCase());
            boolean approve = r.s("ActionID").equals("1");
            if (!approve && !r.s("ActionID").equals("2")) throw fail("Invalid action");
            if (!approve && r.s("Remark").isEmpty()) throw fail("Please enter remark");
            o.addProperty("OrderStatus", approve ? "Approved" : "Rejected");
            o.addProperty("DealerRemark", r.s("Remark"));
            o.addProperty("ApprovedAt", now());
            Content.notify(r.b, integer(o, "UserId"), "Order " + str(o, "OrderNo"), "Your order is " + (approve ? "approved" : "rejected") + " by the dealer.");
            return ack("Order " + str(o, "OrderNo") + " " + (approve ? "approved" : "rejected") + " successfully");
        });
        b.on(P + "get-vendor-order-division-list", r -> {
            JsonObject d = dealerByCin(r, r.s("CIN"));
            JsonArray rows = new JsonArray();
            for (JsonObject v : r.b.rows("b2bDivisions"))
                rows.add(obj("CINNo", str(d, "CIN"), "DivisionName", str(v, "divisionnm"), "DivisionID", str(v, "divisionid")));
            return list(rows, "No divisions found");
        });
        b.on(P + "add-vendor-order-target", r -> {
            JsonObject d = dealerByCin(r, r.s("CIN"));
            if (!canAddTarget(r.b, r.uid())) throw fail("You have already set your order target for this month");
            JsonArray data = r.arr("OrderData");
            if (data.isEmpty()) throw fail("Please enter target amount");
            for (JsonElement e : data) if (num(e.getAsJsonObject(), "Amount") <= 0) throw fail("Please enter target amount");
            for (JsonElement e : data) {
                JsonObject t = e.getAsJsonObject();
                r.b.table("orderTargets").add(obj("OrderTargetID", String.valueOf(r.b.next("orderTarget")), "UserId", r.uid(),
                        "DealerId", d.get("SlNo").getAsInt(), "DealerName", Account.fullName(d), "DivisionID", str(t, "DivID"),
                        "DivisionName", str(t, "DivName"), "Amount", num(t, "Amount"), "At", now()));
            }
            return ack("Order target submitted successfully");
        });
        b.on(P + "get-vendor-order-division-history-list", r -> {
            JsonArray rows = new JsonArray();
            double total = 0;
            for (JsonObject t : r.b.rows("orderTargets"))
                if (integer(t, "UserId") == r.uid()) {
                    total += num(t, "Amount");
                    rows.add(obj("OrderTargetID", str(t, "OrderTargetID"), "DivisionName", str(t, "DivisionName"), "Amount", money(num(t, "Amount")),
                            "UserId", str(t, "UserId"), "DealerName", str(t, "DealerName")));
                }
            JsonArray list = arr(obj("OrderTargetID", "0", "DivisionName", "Total", "Amount", money(total), "UserId", String.valueOf(r.uid()),
                    "DealerName", ""));
            list.addAll(rows);
            JsonObject reply = ok(new JsonArray());
            reply.add("Data", obj("IsButtonShow", canAddTarget(r.b, r.uid()), "VendorOrderHistoryList", list));
            return reply;
        });
        b.on(P + "delete-vendor-order-division", r -> {
            JsonObject t = r.b.find("orderTargets", "OrderTargetID", r.s("OrderTargetID"));
            if (t == null || integer(t, "UserId") != r.uid()) throw fail("Order target not found");
            r.b.table("orderTargets").remove(t);
            return ack("Order target deleted successfully");
        });
    }

    private static JsonObject dealerByCin(Req r, String cin) {
        for (JsonObject u : r.b.rows("users")) if (integer(u, "Usercat") == 1 && str(u, "CIN").equalsIgnoreCase(cin)) return u;
        throw fail("Invalid CIN");
    }

    private static String division(Backend b, JsonObject c) {
        return str(b.find("b2bDivisions", "divisionid", str(c, "divisionid")), "divisionnm");
    }

    /** Items sorted by sub-category, as the screens group consecutive rows. */
    private static List<JsonObject> sorted(Backend b) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : b.rows("b2bItems")) out.add(i);
        out.sort((x, y) -> str(x, "Subcategorynm").compareTo(str(y, "Subcategorynm")));
        return out;
    }

    private static JsonObject item(JsonObject i) {
        JsonObject o = new JsonObject();
        for (String k : ITEM) o.addProperty(k, str(i, k));
        return o;
    }

    /** The promotional discount % that applies to a quantity ("min-pct,min-pct"; "0-0" = none). */
    private static double promotion(String slabs, double qty) {
        double pct = 0, best = -1;
        for (String slab : slabs.split(",")) {
            String[] p = slab.trim().split("-");
            if (p.length != 2) continue;
            double min = Double.parseDouble(p[0]);
            if (min > 0 && min <= qty && min > best) {
                best = min;
                pct = Double.parseDouble(p[1]);
            }
        }
        return pct;
    }

    /** A line's amount with tax at the item's current prices: DLP less discount, less promotion, plus GST. */
    private static double amount(JsonObject i, double qty) {
        double dlp = num(i, "dlp") * qty, disc = dlp * num(i, "discount") / 100;
        double prom = (dlp - disc) * promotion(str(i, "pramotionaldiscount"), qty) / 100, net = dlp - disc - prom;
        return net + net * num(i, "taxpercent") / 100;
    }

    private static JsonObject place(Req r) {
        JsonObject u = r.user();
        JsonObject dealer = dealerByCin(r, r.s("CINNo"));
        boolean retailer = !r.s("PartyType").equals("1");
        if (!retailer && dealer.get("SlNo").getAsInt() != r.uid()) throw fail("You can order only for your own CIN");
        if (retailer && !r.s("DealerID").equals(str(dealer, "SlNo"))) throw fail("Please select your dealer");
        JsonArray lines = r.arr("OrderDetails");
        if (lines.isEmpty()) throw fail("No Item in Cart");
        List<String> changed = new ArrayList<>();
        double total = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject i = r.b.find("b2bItems", "itemid", str(l, "ItemId"));
            if (i == null) throw fail("Item " + str(l, "ItemName") + " is no longer available");
            if (!str(i, "DivisionId").equals(r.s("DivisionId"))) throw fail("Items of one division only can be ordered together");
            if (num(l, "Qty") <= 0) throw fail("Invalid quantity of " + str(l, "ItemName"));
            if (Math.abs(num(l, "MRP") - num(i, "mrp")) > 0.001 || Math.abs(num(l, "DLP") - num(i, "dlp")) > 0.001
                    || Math.abs(num(l, "DiscountPer") - num(i, "discount")) > 0.001 || Math.abs(num(l, "GSTPer") - num(i, "taxpercent")) > 0.001
                    || Math.abs(num(l, "PromotionalPer") - promotion(str(i, "pramotionaldiscount"), num(l, "Qty"))) > 0.001)
                changed.add(str(i, "itemid"));
            total += amount(i, num(l, "Qty"));
        }
        if (!changed.isEmpty())
            throw new Fail(400, "Some rates have changed", arr(obj("type", "Item", "message", String.join(",", changed))));
        int id = r.b.next("b2bOrder");
        r.b.table("b2bOrders").add(obj("OrderID", String.valueOf(id), "OrderNo", "SO" + LocalDate.now().getYear() + id, "UserId", r.uid(),
                "DealerID", retailer ? dealer.get("SlNo").getAsInt() : 0, "PartyType", retailer ? "2" : "1", "CINNo", str(dealer, "CIN"),
                "DivisionId", r.s("DivisionId"), "OrderItemDetails", lines.toString(), "TotalAmount", round2(total), "Remark", r.s("remark"),
                "OrderStatus", retailer ? "Open" : "Approved", "BranchOrderStatus", "Pending", "At", now()));
        if (retailer) Content.notify(r.b, dealer.get("SlNo").getAsInt(), "New retailer order",
                Account.fullName(u) + " placed an order of Rs. " + money(total) + " for your approval.");
        return ack("Order SO" + LocalDate.now().getYear() + id + " placed successfully");
    }

    private static JsonObject orderList(Req r, String field) {
        JsonArray rows = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : r.b.rows("b2bOrders")) if (integer(o, field) == r.uid() && within(str(o, "At"), r.s("FromDate"), r.s("ToDate"))) all.add(0, o);
        for (JsonObject o : all) {
            JsonObject u = r.b.user(integer(o, "UserId"));
            JsonArray a = u.has("Addresses") ? u.getAsJsonArray("Addresses") : new JsonArray();
            JsonObject h = a.isEmpty() ? new JsonObject() : a.get(0).getAsJsonObject();
            rows.add(obj("OrderID", str(o, "OrderID"), "OrderNo", str(o, "OrderNo"), "RetailerName", Account.fullName(u), "MobileNo", str(u, "MobileNo"),
                    "TotalAmount", money(num(o, "TotalAmount")), "RetailerAddress", String.join(", ", str(h, "Address1"), str(h, "City"), str(h, "PinCode")),
                    "OrderItemDetails", str(o, "OrderItemDetails"), "OrderStatus", str(o, "OrderStatus"), "OrderDate", show(str(o, "At")),
                    "BranchOrderStatus", str(o, "BranchOrderStatus"), "BranchOrderApproveDate", show(str(o, "BranchApprovedAt"))));
        }
        return list(rows, "No orders found");
    }

    /** One commitment a month: a new target may be set while none was set this month. */
    private static boolean canAddTarget(Backend b, int user) {
        LocalDate now = LocalDate.now();
        for (JsonObject t : b.rows("orderTargets")) {
            LocalDate d = stamp(str(t, "At")).toLocalDate();
            if (integer(t, "UserId") == user && d.getYear() == now.getYear() && d.getMonth() == now.getMonth()) return false;
        }
        return true;
    }
}
