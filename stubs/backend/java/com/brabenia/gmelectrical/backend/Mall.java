// Part of the replacement for the app's unavailable backend server: the reward store ("mall") —
// catalogue, delivery addresses, coupon check, orders paid in points, cancel/return/replace,
// travel orders with passengers, proof of delivery and the sales executive's hand delivery.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Mall {
    private Mall() {
    }

    static final String P = "dhanbarse/v1.0/mall/";

    static void register(Backend b) {
        b.on(P + "gethomepageproductlist", r -> {
            blocked(r.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : visible(r)) rows.add(productRow(r, p));
            rows.sort((x, y) -> str(x, "ProductCategory").compareTo(str(y, "ProductCategory")));
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return list(out, "No products available");
        });
        b.on(P + "getcategorywisepageproductlist", r -> {
            JsonArray rows = new JsonArray();
            String q = r.s("Search").toLowerCase();
            for (JsonObject p : visible(r))
                if (str(p, "ProductCategoryId").equals(r.s("ProductCat")) && str(p, "Name").toLowerCase().contains(q)) rows.add(productRow(r, p));
            if (rows.isEmpty()) throw fail(204, "No products found");
            return ok(page(rows, r.i("Index"), r.i("Count"), "CategorywiseProductList"));
        });
        b.on("dhanbarse/v2.0/mall/getproductdetails", r -> {
            JsonObject p = product(r, r.s("SlNo"));
            JsonObject row = productRow(r, p);
            for (String k : new String[]{"FullDescription", "OrderMaximumQuantity", "OrderMinimumQuantity", "NoOfMultiples",
                    "ProductSubCategoryID", "MaxPassengerCount", "IsShowPassengerForm"}) row.add(k, p.has(k) ? p.get(k) : json(0));
            row.addProperty("SlNo", p.get("SlNo").getAsInt());
            row.addProperty("Points", num(p, "Points"));
            row.addProperty("DisplayStockAvailability", integer(p, "Stock") > 0);
            row.addProperty("ShowNotify", subscribed(r.b, r.uid(), p)); // already asked to be notified: the app says "Stay Tuned"
            return ok(row);
        });
        b.on(P + "add-product-notifiy-me", r -> {
            JsonObject p = product(r, r.s("ProductID"));
            if (integer(p, "Stock") > 0) throw fail("This product is in stock");
            if (subscribed(r.b, r.uid(), p)) throw fail("You will already be notified when this product is back in stock");
            r.b.table("notifyMe").add(obj("UserId", r.uid(), "ProductId", p.get("SlNo").getAsInt(), "At", now()));
            return ack("We will notify you when " + str(p, "Name") + " is back in stock");
        });
        b.on(P + "getusersaddresslist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : r.b.rows("addresses"))
                if (integer(a, "UserId") == r.uid()) {
                    JsonObject row = a.deepCopy();
                    row.remove("UserId");
                    row.addProperty("State", Account.stateName(r.b, str(a, "StateId")));
                    row.addProperty("District", Account.districtName(r.b, str(a, "DistrictId")));
                    rows.add(row);
                }
            return list(rows, "Please add a delivery address");
        });
        b.on(P + "AddNewAddress", r -> {
            if (r.s("Address1").isEmpty() || r.s("City").isEmpty()) throw fail("Please enter complete address");
            if (!r.s("CommunicationMobileNo").matches("\\d{10}")) throw fail("Please enter valid mobile number");
            JsonObject pin = Account.pincode(r.b, r.s("Pincode"));
            JsonObject a = r.s("SlNo").equals("0") || r.s("SlNo").isEmpty() ? null : r.b.find("addresses", "AddressSlNo", r.s("SlNo"));
            if (a != null && integer(a, "UserId") != r.uid()) throw fail("Address not found");
            if (a == null) r.b.table("addresses").add(a = obj("AddressSlNo", r.b.next("address"), "UserId", r.uid()));
            boolean def = r.bool("IsDefaultDeliveryAddress");
            if (def) for (JsonObject o : r.b.rows("addresses")) if (integer(o, "UserId") == r.uid()) o.addProperty("IsDefaultDeliveryAddress", false);
            String type = r.s("AddressType").isEmpty() ? "Home" : r.s("AddressType");
            for (Object[] kv : new Object[][]{{"Type", type.equalsIgnoreCase("Home") ? 1 : type.equalsIgnoreCase("Office") ? 2 : 3},
                    {"AddressName", type}, {"Address1", r.s("Address1")}, {"Address2", r.s("Address2")},
                    {"StateId", r.s("State").isEmpty() ? integer(pin, "StateId") : r.i("State")},
                    {"DistrictId", r.s("District").isEmpty() ? integer(pin, "DistrictID") : r.i("District")}, {"City", r.s("City")},
                    {"PinCode", r.s("Pincode")}, {"CommunicationMobileNo", r.s("CommunicationMobileNo")}, {"IsDefaultDeliveryAddress", def}})
                a.add((String) kv[0], json(kv[1]));
            return ok(obj("SlNo", str(a, "AddressSlNo"), "StatusMessage", "Address saved successfully"));
        });
        b.on(P + "checkpincodefordelivery", r -> {
            if (r.b.find("pincodes", "Pincode", r.s("Pincode")) == null) throw fail("Delivery is not available at pincode " + r.s("Pincode"));
            for (String id : r.s("Items").split(",")) {
                JsonObject p = id.isBlank() ? null : r.b.find("products", "SlNo", id.trim());
                if (p != null && p.has("NotDeliverableTo") && p.getAsJsonArray("NotDeliverableTo").contains(json(r.s("Pincode"))))
                    throw fail(str(p, "Name") + " can not be delivered at pincode " + r.s("Pincode"));
            }
            return ack("Delivery is available at pincode " + r.s("Pincode"));
        });
        b.on(P + "checkcouponcode", r -> {
            JsonObject c = r.b.find("couponCodes", "CouponCode", r.s("CoupenCode"));
            String err = couponError(r, c, r.d("OrderTotal"));
            if (!err.isEmpty()) return ok(obj("Errormsg", err));
            return ok(obj("Errormsg", "", "slno", str(c, "CouponCodeID"), "CouponCode", str(c, "CouponCode"),
                    "ProductID", integer(c, "ProductID"), "Points", couponDiscount(r.b, c), "Quantity", integer(c, "Quantity")));
        });
        b.on(P + "place-order-new", Mall::placeOrder);
        b.on(P + "getorderlist", r -> {
            String q = r.s("Search").toLowerCase(), status = r.s("FilterbyStatus");
            JsonArray rows = new JsonArray();
            List<JsonObject> lines = lines(r.b, r.uid());
            for (int i = lines.size() - 1; i >= 0; i--) {
                JsonObject l = lines.get(i), h = head(r.b, l);
                if (!within(str(h, "At"), r.s("FromDate"), r.s("ToDate"))) continue;
                if (!status.isEmpty() && !status.equalsIgnoreCase("All") && !str(l, "Status").equalsIgnoreCase(status)) continue;
                if (!q.isEmpty() && !str(l, "ProductName").toLowerCase().contains(q) && !str(h, "OrderNumber").toLowerCase().contains(q)) continue;
                rows.add(lineRow(r, h, l));
            }
            if (rows.isEmpty()) throw fail(204, "No orders found");
            return ok(page(rows, r.i("Index"), r.i("Count"), "OrderList"));
        });
        b.on(P + "getorderdetails", r -> {
            JsonObject h = r.b.find("orders", "OrderHeadSlno", r.s("OrderHeadSlNo"));
            if (h == null || integer(h, "UserId") != r.uid()) throw fail("Order not found");
            JsonArray lines = new JsonArray();
            for (JsonObject l : r.b.rows("orderLines"))
                if (str(l, "OrderHeadSlno").equals(str(h, "OrderHeadSlno")))
                    lines.add(obj("OrderChildSlno", integer(l, "OrderChildSlno"), "OrderNumber", str(h, "OrderNumber"),
                            "ProductName", str(l, "ProductName"), "ProductImg", pics(r, str(l, "ProductPic")), "Points", money(num(l, "Points")),
                            "Quantity", integer(l, "Quantity"), "Status", str(l, "Status"), "IsAvailableForCancel", cancellable(l),
                            "IsAvailableforReturn", returnable(l)));
            return ok(obj("TotalPoint", money(num(h, "TotalPoint")), "TotalDiscountPoint", money(num(h, "TotalDiscountPoint")),
                    "FinalPoint", money(num(h, "FinalPoint")), "OrderPoints", lines));
        });
        b.on(P + "getreturnrequestreason", r -> ok(r.b.table("returnReasons").deepCopy()));
        b.on(P + "CancelOrder", r -> {
            List<JsonObject> ls = myLines(r, r.s("OrderChildSlNo"));
            if (r.b.find("returnReasons", "SlNo", r.s("ReasonForCancelId")) == null) throw fail("Please select reason");
            for (JsonObject l : ls) if (!cancellable(l)) throw fail(str(l, "ProductName") + " can no longer be cancelled");
            double refund = 0;
            for (JsonObject l : ls) {
                JsonObject h = head(r.b, l);
                double back = round2(num(l, "Points") - num(l, "Discount"));
                refund += back;
                l.addProperty("Status", "Cancelled");
                l.addProperty("CancelReason", r.s("ReasonForCancelId"));
                l.addProperty("CustomerComments", r.s("CustomerComments"));
                Points.add(r.b, str(h, "OrderNumber"), r.uid(), str(h, "PointsType"), back, "Cancelled", 0, str(h, "OrderNumber"), 0,
                        "Order cancelled");
                restock(r.b, integer(l, "ProductId"), integer(l, "Quantity"));
            }
            return ack("Order cancelled successfully, " + money(refund) + " points refunded");
        });
        b.on(P + "returnrequest", r -> {
            List<JsonObject> ls = myLines(r, r.s("OrderChildSlNo"));
            String[] qty = r.s("Quantity").split(",");
            boolean replace = r.s("RequestType").equals("2");
            if (r.b.find("returnReasons", "SlNo", r.s("ReasonForReturnId")) == null) throw fail("Please select reason");
            for (int i = 0; i < ls.size(); i++) {
                JsonObject l = ls.get(i);
                if (!returnable(l)) throw fail(str(l, "ProductName") + " can not be returned");
                int q = i < qty.length && !qty[i].isBlank() ? Integer.parseInt(qty[i].trim()) : integer(l, "Quantity");
                if (q < 1 || q > integer(l, "Quantity")) throw fail("Invalid quantity for " + str(l, "ProductName"));
            }
            for (int i = 0; i < ls.size(); i++) {
                JsonObject l = ls.get(i);
                l.addProperty("Status", replace ? "Replace Requested" : "Return Requested");
                r.b.table("returnRequests").add(obj("RequestId", r.b.next("returnRequest"), "OrderChildSlno", str(l, "OrderChildSlno"),
                        "Quantity", i < qty.length ? qty[i].trim() : str(l, "Quantity"), "RequestType", replace ? "Replace" : "Return",
                        "ReasonId", r.s("ReasonForReturnId"), "CustomerComments", r.s("CustomerComments"),
                        "Images", r.s("ReturnProductImage"), "Status", "Requested", "At", now()));
            }
            return ack((replace ? "Replacement" : "Return") + " request submitted successfully");
        });
        b.on(P + "commonuploadimage", r -> {
            if (r.s("ImageBlob").isEmpty()) throw fail("Please select image");
            return ok(obj("UploadedImagePathName", r.fileUrl(r.b.storeFile(".jpg", Account.decode(r.s("ImageBlob")))),
                    "StatusMessage", "Image uploaded successfully"));
        });
        b.on(P + "get-travel-order-details", Mall::travel);
        b.on(P + "get-delivered-order-details-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject l : lines(r.b, r.uid()))
                if (awaiting(l)) {
                    JsonObject h = head(r.b, l);
                    rows.add(obj("OrderItemID", str(l, "OrderChildSlno"), "OrderNumber", str(h, "OrderNumber"), "ProductID", str(l, "ProductId"),
                            "ProductName", str(l, "ProductName"), "OrderQuantity", integer(l, "Quantity"), "OrderDate", show(str(h, "At")),
                            "DeliveryDate", show(str(l, "DeliveredAt")), "ProductImage", firstPic(r, l), "UploadedImage", "", "UploadedImageName", "",
                            "ShippedAddress", address(h)));
                }
            return list(rows, "No delivered order awaits your confirmation");
        });
        b.on(P + "update-delivery-accept-status", r -> {
            JsonObject l = myLines(r, r.s("OrderItemID")).get(0);
            if (!awaiting(l)) throw fail("Delivery of this order is already confirmed");
            String s = r.s("DeliveryAcceptStatus");
            if (!s.equals("1") && !s.equals("2")) throw fail("Please select delivery status");
            if (s.equals("2") && r.s("DeliveredProductImage").isEmpty()) throw fail("Please upload the product photo");
            l.addProperty("PodStatus", s.equals("2") ? "Received" : "Not Received");
            l.addProperty("PodImage", Account.image(r, r.s("DeliveredProductImage"), ""));
            l.addProperty("PodAt", now());
            return ack(s.equals("2") ? "Thank you for confirming the delivery" : "We have noted that you did not receive the product");
        });
        b.on(P + "searchcustomerdetails", r -> {
            JsonObject exec = r.user();
            String q = r.s("ContactNo").toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonObject u : r.b.rows("users")) {
                if (!inArea(exec, u) || q.isEmpty() || !(str(u, "MobileNo").startsWith(q) || Account.fullName(u).toLowerCase().contains(q))) continue;
                rows.add(obj("CustomerID", str(u, "SlNo"), "CustomerCategoryID", str(u, "Usercat"), "CustomerFullName", Account.fullName(u),
                        "CustomerCategory", Account.categoryName(r.b, str(u, "Usercat")), "CustomerShopName", str(u, "ShopName"),
                        "CustomerContactNo", str(u, "MobileNo"), "CustomerEmailID", str(u, "Email"),
                        "CustomerProfileImage", r.fileUrl(str(u, "Profilephoto")), "Remark", pendingHand(r.b, u.get("SlNo").getAsInt()).size()
                                + " order(s) pending for hand delivery"));
            }
            return list(rows, "No customer found");
        });
        b.on(P + "getcustomerpendingorders", r -> {
            JsonObject c = customer(r);
            List<JsonObject> pending = pendingHand(r.b, c.get("SlNo").getAsInt());
            JsonArray rows = new JsonArray();
            for (JsonObject l : pending) {
                JsonObject h = head(r.b, l);
                rows.add(obj("TotalPendingOrders", pending.size(), "OrderID", str(h, "OrderHeadSlno"), "OrderItemID", str(l, "OrderChildSlno"),
                        "OrderNumber", str(h, "OrderNumber"), "OrderDateTime", showTime(str(h, "At")), "ProductName", str(l, "ProductName"),
                        "ProductImage", firstPic(r, l), "ProductCategory", str(r.b.find("products", "SlNo", str(l, "ProductId")), "ProductCategory"),
                        "OrderedQuantity", str(l, "Quantity"), "ProductPoints", money(num(l, "Points") / Math.max(1, integer(l, "Quantity"))),
                        "TotalProductPoints", money(num(l, "Points")), "SchemeName", "", "Lat", "", "Long", "", "MapAddress", address(h),
                        "Remark", "", "IsOTPDelivered", str(l, "DeliveryProof").equals("OTP")));
            }
            return list(rows, "No order pending for hand delivery");
        });
        b.on(P + "sendotp", r -> {
            JsonObject c = customer(r);
            if (pendingHand(r.b, c.get("SlNo").getAsInt()).isEmpty()) throw fail(204, "No order pending for hand delivery");
            return ok(obj("CustomerMobileNo", str(c, "MobileNo"),
                    "OTP", str(r.b.sendOtp(str(c, "MobileNo"), "hand delivery", c.get("SlNo").getAsInt()), "Otp")));
        });
        b.on(P + "submithanddeliverorder", r -> {
            JsonObject c = customer(r), l = handLine(r, c);
            if (str(l, "DeliveryProof").equals("OTP")) throw fail("This order is already delivered, please upload the acknowledgement");
            r.b.checkOtp(str(c, "MobileNo"), "hand delivery", r.s("OTP"));
            deliver(l, r.uid(), "OTP");
            return ack("Order delivered successfully");
        });
        b.on(P + "uploadacknowledgement", r -> {
            JsonObject c = customer(r), l = handLine(r, c);
            if (r.s("AcknoledgementFile").isEmpty()) throw fail("Please upload acknowledgement");
            l.addProperty("AcknowledgementFile", r.b.storeFile(r.s("FileExtension").isEmpty() ? ".png" : r.s("FileExtension"),
                    Account.decode(r.s("AcknoledgementFile"))));
            deliver(l, r.uid(), "Acknowledgement");
            return ack("Acknowledgement uploaded and order delivered successfully");
        });
    }

    // ---------------------------------------------------------------- catalogue

    private static void blocked(JsonObject u) {
        if (bool(u, "IsRewardStoreBlocked")) throw fail("Reward store is blocked for your account, please contact your branch");
    }

    /** Products offered to the user's category. */
    private static List<JsonObject> visible(Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.b.rows("products"))
            if (p.getAsJsonArray("Categories").contains(json(integer(u, "Usercat")))) out.add(p);
        return out;
    }

    private static JsonObject product(Req r, String id) {
        for (JsonObject p : visible(r)) if (str(p, "SlNo").equals(id)) return p;
        throw fail("Product not found");
    }

    private static JsonObject productRow(Req r, JsonObject p) {
        return obj("ProductCategory", str(p, "ProductCategory"), "ProductCategoryId", str(p, "ProductCategoryId"), "SlNo", str(p, "SlNo"),
                "Name", str(p, "Name"), "Points", money(num(p, "Points")), "ProductPic", pics(r, str(p, "ProductPic")),
                "ShortDescription", str(p, "ShortDescription"));
    }

    private static boolean subscribed(Backend b, int user, JsonObject p) {
        for (JsonObject n : b.rows("notifyMe"))
            if (integer(n, "UserId") == user && str(n, "ProductId").equals(str(p, "SlNo"))) return true;
        return false;
    }

    /** Puts stock back and tells those who asked to be notified. */
    private static void restock(Backend b, int productId, int qty) {
        JsonObject p = b.find("products", "SlNo", productId);
        if (p == null) return;
        boolean wasOut = integer(p, "Stock") <= 0;
        p.addProperty("Stock", integer(p, "Stock") + qty);
        if (!wasOut) return;
        JsonArray subs = b.table("notifyMe");
        for (int i = subs.size() - 1; i >= 0; i--) {
            JsonObject n = subs.get(i).getAsJsonObject();
            if (integer(n, "ProductId") != productId) continue;
            Content.notify(b, integer(n, "UserId"), "Back in stock", str(p, "Name") + " is back in stock in the reward store.");
            subs.remove(i);
        }
    }

    /** The balance a category spends in the store: GSD (dealer, retailer), CRP (counter boy), ERP (electrician). */
    static String spendType(JsonObject u) {
        return switch (integer(u, "Usercat")) {
            case 9 -> "CRP";
            case 11 -> "ERP";
            default -> "GSD";
        };
    }

    // ---------------------------------------------------------------- coupons

    private static String couponError(Req r, JsonObject c, double orderTotal) {
        if (c == null) return "Invalid coupon code";
        if (integer(c, "ProfileID") != r.uid()) return "This coupon code does not belong to you";
        if (bool(c, "IsUsed")) return "This coupon code is already used";
        if (bool(c, "ConvertedToCN")) return "This coupon code is converted to a credit note";
        LocalDate to = date(str(c, "ValidTodt")), from = date(str(c, "ValidFromdt"));
        if (to != null && to.isBefore(LocalDate.now())) return "This coupon code has expired";
        if (from != null && from.isAfter(LocalDate.now())) return "This coupon code is not valid yet";
        if (orderTotal < num(c, "MinOrder")) return "Minimum order of " + money(num(c, "MinOrder")) + " points is required for this coupon";
        return "";
    }

    /** A product coupon pays for its product: the product's points times the coupon's quantity. */
    private static double couponDiscount(Backend b, JsonObject c) {
        JsonObject p = b.find("products", "SlNo", str(c, "ProductID"));
        return round2(num(p, "Points") * Math.max(1, integer(c, "Quantity")));
    }

    // ---------------------------------------------------------------- orders

    private static JsonObject placeOrder(Req r) {
        JsonObject u = r.user();
        blocked(u);
        if (bool(u, "IsBlocked")) throw fail("Your account is blocked, please contact your branch");
        JsonObject address = r.b.find("addresses", "AddressSlNo", r.s("ShippingAddressId"));
        if (address == null || integer(address, "UserId") != r.uid()) throw fail("Please select delivery address");
        JsonArray items = r.arr("OrderItems");
        if (items.isEmpty()) throw fail("Your cart is empty");
        double total = 0;
        List<JsonObject> products = new ArrayList<>();
        int travellers = 0;
        for (JsonElement e : items) {
            JsonObject i = e.getAsJsonObject();
            JsonObject p = product(r, str(i, "ProductId"));
            int q = integer(i, "Quantity");
            if (q < Math.max(1, integer(p, "OrderMinimumQuantity")) || (integer(p, "OrderMaximumQuantity") > 0 && q > integer(p, "OrderMaximumQuantity"))
                    || q % Math.max(1, integer(p, "NoOfMultiples")) != 0) throw fail("Invalid quantity for " + str(p, "Name"));
            if (integer(p, "Stock") < q) throw fail(str(p, "Name") + " is out of stock");
            if (bool(p, "IsShowPassengerForm")) travellers += q;
            products.add(p);
            total += num(p, "Points") * q;
        }
        total = round2(total);
        if (Math.abs(total - r.d("TotalPoint")) > 0.01) throw fail("Points of the products in your cart have changed, please refresh your cart");
        JsonObject coupon = null;
        double discount = 0;
        if (!r.s("CouponCodeId").isEmpty() && !r.s("CouponCodeId").equals("0")) {
            coupon = r.b.find("couponCodes", "CouponCodeID", r.s("CouponCodeId"));
            String err = couponError(r, coupon, total);
            if (!err.isEmpty()) throw fail(err);
            boolean inCart = false;
            for (JsonObject p : products) inCart |= str(p, "SlNo").equals(str(coupon, "ProductID"));
            if (!inCart) throw fail("Please add product linked to coupon code");
            discount = Math.min(total, couponDiscount(r.b, coupon));
        }
        double fin = round2(total - discount);
        String type = spendType(u);
        if (fin > Points.balance(r.b, r.uid(), type)) throw fail("You do not have enough " + type + " points");
        int headId = r.b.next("orderHead");
        if (travellers > 0) TravelArea.attachToOrder(r.b, r.uid(), r.s("PassengerIDs"), travellers, headId);
        String number = "GMO" + headId;
        JsonObject head = obj("OrderHeadSlno", headId, "OrderNumber", number, "UserId", r.uid(), "At", now(), "TotalPoint", total,
                "TotalDiscountPoint", discount, "FinalPoint", fin, "PointsType", type, "CouponCode", coupon == null ? "" : str(coupon, "CouponCode"),
                "GSTNumber", r.s("GSTNumber"), "PassengerIDs", travellers > 0 ? r.s("PassengerIDs") : "", "Address", address.deepCopy());
        r.b.table("orders").add(head);
        for (int k = 0; k < items.size(); k++) {
            JsonObject i = items.get(k).getAsJsonObject(), p = products.get(k);
            int q = integer(i, "Quantity");
            double lineDiscount = coupon != null && str(p, "SlNo").equals(str(coupon, "ProductID")) ? Math.min(discount, num(p, "Points") * q) : 0;
            if (lineDiscount > 0) discount = 0;
            p.addProperty("Stock", integer(p, "Stock") - q);
            r.b.table("orderLines").add(obj("OrderChildSlno", r.b.next("orderLine"), "OrderHeadSlno", headId, "UserId", r.uid(),
                    "ProductId", p.get("SlNo").getAsInt(), "ProductName", str(p, "Name"), "ProductPic", str(p, "ProductPic"),
                    "ProductSubCategoryID", str(p, "ProductSubCategoryID"), "Quantity", q, "Points", round2(num(p, "Points") * q),
                    "Discount", lineDiscount, "Status", "Placed", "HandDelivery", bool(p, "HandDelivery")));
        }
        if (coupon != null) {
            coupon.addProperty("IsUsed", true);
            coupon.addProperty("CouponUsedDate", now());
            coupon.addProperty("OrderNumber", number);
        }
        Points.add(r.b, number, r.uid(), type, -fin, "Redeem", 0, number, 0, "Reward store order " + number);
        return ok(obj("OrderNumber", number, "StatusMessage", "Your order " + number + " is placed successfully"));
    }

    private static List<JsonObject> lines(Backend b, int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : b.rows("orderLines")) if (integer(l, "UserId") == user) out.add(l);
        return out;
    }

    private static List<JsonObject> myLines(Req r, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject l = id.isBlank() ? null : r.b.find("orderLines", "OrderChildSlno", id.trim());
            if (l == null || integer(l, "UserId") != r.uid()) throw fail("Order not found");
            out.add(l);
        }
        return out;
    }

    private static JsonObject head(Backend b, JsonObject line) {
        return b.find("orders", "OrderHeadSlno", str(line, "OrderHeadSlno"));
    }

    private static boolean cancellable(JsonObject l) {
        return str(l, "Status").equals("Placed") || str(l, "Status").equals("Approved");
    }

    private static boolean returnable(JsonObject l) {
        return str(l, "Status").equals("Delivered") && !str(l, "DeliveredAt").isEmpty()
                && !stamp(str(l, "DeliveredAt")).toLocalDate().plusDays(7).isBefore(LocalDate.now());
    }

    private static String firstPic(Req r, JsonObject l) {
        return pics(r, str(l, "ProductPic").split(",")[0]);
    }

    /** Stored picture names as the URLs the app loads; each is a plain one-colour image, made on first use. */
    private static String pics(Req r, String names) {
        List<String> urls = new ArrayList<>();
        for (String n : names.split(","))
            if (!n.isBlank()) urls.add(r.fileUrl(r.b.storeFile(n.trim(), () -> placeholder(n.trim()))));
        return String.join(",", urls);
    }

    private static byte[] placeholder(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, 0x404040 | (name.hashCode() & 0xBFBFBF));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String address(JsonObject head) {
        JsonObject a = head.getAsJsonObject("Address");
        return String.join(", ", str(a, "Address1"), str(a, "Address2"), str(a, "City"), str(a, "PinCode")).replace(", ,", ",");
    }

    private static JsonObject lineRow(Req r, JsonObject h, JsonObject l) {
        JsonObject a = h.getAsJsonObject("Address"), u = r.b.user(integer(h, "UserId"));
        return obj("OrderHeadSlno", str(h, "OrderHeadSlno"), "OrderChildSlno", integer(l, "OrderChildSlno"), "OrderNumber", str(h, "OrderNumber"),
                "OrderDate", show(str(h, "At")), "ProductName", str(l, "ProductName"), "ProductImg", pics(r, str(l, "ProductPic")), "OtherImgs", "",
                "Status", str(l, "Status"), "Quantity", integer(l, "Quantity"), "ProductSubCategoryID", str(l, "ProductSubCategoryID"),
                "IsAvailableForCancel", cancellable(l), "IsAvailableforReturn", returnable(l), "ShowCancelButton", cancellable(l),
                "ShowReturnButton", returnable(l), "AddressType", str(a, "AddressName"), "Address1", str(a, "Address1"),
                "Address2", str(a, "Address2"), "Pincode", str(a, "PinCode"), "City", str(a, "City"),
                "State", Account.stateName(r.b, str(a, "StateId")), "District", Account.districtName(r.b, str(a, "DistrictId")),
                "UserName", Account.fullName(u), "DeliveryDate", show(str(l, "DeliveredAt")), "Trackorder", str(l, "Trackorder"),
                "VendorInvoiceFile", str(l, "VendorInvoiceFile"), "DeliveryChallan", str(l, "DeliveryChallan"),
                "CourierDetails", str(l, "CourierDetails"));
    }

    /** Whether a delivered order line of the user still waits for the user's proof of delivery. */
    static boolean awaitingPod(Backend b, int user) {
        for (JsonObject l : lines(b, user)) if (awaiting(l)) return true;
        return false;
    }

    private static boolean awaiting(JsonObject l) {
        return str(l, "Status").equals("Delivered") && str(l, "PodStatus").isEmpty() && !str(l, "DeliveredBy").equals("hand");
    }

    // ---------------------------------------------------------------- travel

    private static JsonObject travel(Req r) {
        JsonObject h = r.b.find("orders", "OrderHeadSlno", r.s("OrderID"));
        if (h == null || integer(h, "UserId") != r.uid()) throw fail("Order not found");
        JsonObject l = null;
        for (JsonObject o : r.b.rows("orderLines")) if (str(o, "OrderHeadSlno").equals(str(h, "OrderHeadSlno"))) l = o;
        JsonArray passengers = TravelArea.orderPassengers(r, integer(h, "OrderHeadSlno"));
        boolean allApproved = true, tickets = true;
        for (JsonElement e : passengers) {
            allApproved &= str(e.getAsJsonObject(), "ApprovalStatus").equals("Approved2");
            tickets &= !str(e.getAsJsonObject(), "TicketLink").isEmpty();
        }
        boolean cancelled = str(l, "Status").equals("Cancelled");
        JsonArray activities = arr(
                obj("ActivityName", "Order Placed", "ActivityDateTime", showTime(str(h, "At")), "ActivityStatus", "3"),
                obj("ActivityName", "Passenger Documents Verified", "ActivityDateTime", "null", "ActivityStatus", cancelled ? "2" : allApproved ? "3" : "1"),
                obj("ActivityName", "Tickets Issued", "ActivityDateTime", "null", "ActivityStatus", cancelled ? "2" : tickets && allApproved ? "3" : "1"));
        JsonObject p = r.b.find("products", "SlNo", str(l, "ProductId"));
        return ok(obj("ProductID", str(l, "ProductId"), "ItineraryLink", document(r, p, "Itinerary"), "AdvisoryLink", document(r, p, "Advisory"),
                "IsOrderCanceled", cancelled, "IsCancelAvailable", cancellable(l), "OrderChildSlno", str(l, "OrderChildSlno"),
                "OrderActivityList", activities, "PassengerDetailsList", passengers));
    }

    /** The voucher's itinerary or travel advisory as a PDF of its lines; "" when the voucher has none. */
    private static String document(Req r, JsonObject p, String kind) {
        if (!p.has(kind)) return "";
        List<String> lines = new ArrayList<>(List.of(str(p, "Name") + " - " + kind, ""));
        for (JsonElement e : p.getAsJsonArray(kind)) lines.add(e.getAsString());
        return r.fileUrl(r.b.storeFile(kind.toLowerCase() + "-" + str(p, "SlNo") + ".pdf", () -> Points.pdf(lines)));
    }

    // ---------------------------------------------------------------- hand delivery

    /** A customer in the sales executive's districts (anyone but executives and the master user). */
    private static boolean inArea(JsonObject exec, JsonObject u) {
        return integer(u, "Usercat") != 10 && !bool(u, "MasterUser") && SalesExec.inArea(exec, u);
    }

    private static JsonObject customer(Req r) {
        JsonObject c = r.b.user(r.i("CustomerID"));
        if (c == null || !inArea(r.user(), c)) throw fail("Customer not found");
        return c;
    }

    private static List<JsonObject> pendingHand(Backend b, int customer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : lines(b, customer))
            if (bool(l, "HandDelivery") && (str(l, "Status").equals("Shipped") || str(l, "Status").equals("OutForDelivery")
                    || str(l, "DeliveryProof").equals("OTP"))) out.add(l); // handed over with OTP, acknowledgement still to come
        return out;
    }

    private static JsonObject handLine(Req r, JsonObject c) {
        for (JsonObject l : pendingHand(r.b, c.get("SlNo").getAsInt()))
            if (str(l, "OrderChildSlno").equals(r.s("OrderItemID"))) return l;
        throw fail(204, "This order is not pending for hand delivery");
    }

    private static void deliver(JsonObject l, int exec, String how) {
        l.addProperty("Status", "Delivered");
        l.addProperty("DeliveredAt", now());
        l.addProperty("DeliveredBy", "hand");
        l.addProperty("DeliveredByExec", exec);
        l.addProperty("DeliveryProof", how);
    }
}
