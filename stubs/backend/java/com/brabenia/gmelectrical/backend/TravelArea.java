// Part of the replacement for the app's unavailable backend server: the passengers of travel vouchers
// from the reward store, as RewardPassengerDetailsActivity saves them before placing the order,
// and the boarding points a travel voucher offers.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/*
 * A row of "boardingPoints": {ProductId, VoucherChildID, BoardingPointName}, the places a travel
 * voucher (product) can be boarded from.
 * A row of "passengers": {PassengerID, UserId, FirstName, LastName, DateOfBirth (yyyy-M-d), Gender,
 * VoucherChildID, BoardingPoint, PassportNo, PanCardNo, PassportFrontImage, PassportBackImage,
 * PanCardImage, PersonalPhoto (stored file names), ApprovalStatus ("Pending" until the travel desk
 * approves; "Approved2" is final), VisaLink, TicketLink, OrderHeadSlno (0 until an order takes it), At}.
 */
final class TravelArea {
    private TravelArea() {
    }

    static final String P = "dhanbarse/v1.0/mall/";
    private static final String[] DOCUMENTS = {"PassportFrontImage", "PassportBackImage", "PanCardImage", "PersonalPhoto"};

    static void register(Backend b) {
        b.on(P + "get-boarding-point-list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : r.b.rows("boardingPoints"))
                if (str(p, "ProductId").equals(r.s("ProductId")))
                    out.add(obj("VoucherChildID", str(p, "VoucherChildID"), "BoardingPointName", str(p, "BoardingPointName")));
            if (out.isEmpty()) throw fail(204, "No boarding point found");
            return ok(out);
        });
        b.on(P + "get-passenger-details", r -> ok(details(r, passenger(r, r.s("PassengerID")))));
        b.on(P + "add-update-passenger-details", TravelArea::save);
    }

    /** The caller's passenger with this id. */
    private static JsonObject passenger(Req r, String id) {
        JsonObject p = r.b.find("passengers", "PassengerID", id);
        if (p == null || integer(p, "UserId") != r.uid()) throw fail("Passenger not found");
        return p;
    }

    /** The passenger as the form shows it, the documents as URLs. */
    private static JsonObject details(Req r, JsonObject p) {
        JsonObject out = p.deepCopy();
        for (String d : DOCUMENTS) out.addProperty(d, r.fileUrl(str(p, d)));
        return out;
    }

    /** Adds a passenger (PassengerID "0") or updates one that is not finally approved yet. */
    private static JsonObject save(Req r) {
        r.user();
        boolean isNew = r.s("PassengerID").isEmpty() || r.s("PassengerID").equals("0");
        JsonObject p = isNew ? null : passenger(r, r.s("PassengerID"));
        if (p != null && str(p, "ApprovalStatus").equalsIgnoreCase("Approved2"))
            throw fail("Passenger details are approved and can no longer be changed");
        if (r.s("FirstName").isEmpty()) throw fail("Please Enter First Name");
        if (r.s("LastName").isEmpty()) throw fail("Please Enter Last Name");
        if (date(r.s("DateOfBirth")) == null) throw fail("Please Enter Date Of Birth");
        if (!r.s("Gender").equals("Male") && !r.s("Gender").equals("Female")) throw fail("Please Select Sex");
        if (!r.s("PassportNo").matches("[A-Z]\\d{7}")) throw fail("Please enter Valid Passport No.");
        if (!r.s("PanCardNo").matches("[A-Z]{5}\\d{4}[A-Z]")) throw fail("Please enter Valid Pan Card No.");
        // The boarding point is one of the voucher's; without a voucher (an update of the passport
        // details only) it stays as it is.
        JsonObject point = null;
        if (!r.s("ProductId").isEmpty()) {
            for (JsonObject bp : r.b.rows("boardingPoints"))
                if (str(bp, "ProductId").equals(r.s("ProductId")) && str(bp, "VoucherChildID").equals(r.s("VoucherChildID")))
                    point = bp;
            if (point == null) throw fail("Please Select Boarding Point");
        } else if (isNew) {
            throw fail("Please Select Boarding Point");
        }
        if (isNew) {
            for (String d : DOCUMENTS)
                if (r.s(d).isEmpty()) throw fail("Please upload all documents");
            p = obj("PassengerID", r.b.next("passenger"), "UserId", r.uid(), "ApprovalStatus", "Pending",
                    "VisaLink", "", "TicketLink", "", "OrderHeadSlno", 0, "At", now());
            r.b.table("passengers").add(p);
        }
        for (String k : new String[]{"FirstName", "LastName", "DateOfBirth", "Gender", "PassportNo", "PanCardNo"})
            p.addProperty(k, r.s(k));
        if (point != null) {
            p.addProperty("VoucherChildID", str(point, "VoucherChildID"));
            p.addProperty("BoardingPoint", str(point, "BoardingPointName"));
        }
        for (String d : DOCUMENTS)
            if (!r.s(d).isEmpty()) p.addProperty(d, r.b.storeFile(".jpg", Account.decode(r.s(d))));
        return ok(obj("PassengerID", str(p, "PassengerID"), "StatusMessage", "Passenger details saved successfully"));
    }

    /**
     * For place-order-new: the order takes the caller's passengers named in PassengerIDs ("12,13"),
     * one per voucher, none of them booked on another order yet.
     */
    static void attachToOrder(Backend b, int user, String passengerIds, int quantity, int orderHeadSlno) {
        String[] ids = passengerIds.trim().isEmpty() ? new String[0] : passengerIds.split(",");
        if (ids.length != quantity) throw fail("Please add details of " + quantity + " passengers");
        java.util.List<JsonObject> taken = new java.util.ArrayList<>();
        for (String id : ids) {
            JsonObject p = b.find("passengers", "PassengerID", id.trim());
            if (p == null || integer(p, "UserId") != user || integer(p, "OrderHeadSlno") != 0 || taken.contains(p))
                throw fail("Invalid passenger details");
            taken.add(p);
        }
        for (JsonObject p : taken) p.addProperty("OrderHeadSlno", orderHeadSlno);
    }

    /** For get-travel-order-details: the order's PassengerDetailsList. */
    static JsonArray orderPassengers(Req r, int orderHeadSlno) {
        JsonArray out = new JsonArray();
        for (JsonObject p : r.b.rows("passengers"))
            if (integer(p, "OrderHeadSlno") == orderHeadSlno)
                out.add(obj("PassengerID", str(p, "PassengerID"), "FirstName", str(p, "FirstName"), "LastName", str(p, "LastName"),
                        "BoardingPoint", str(p, "BoardingPoint"), "ApprovalStatus", str(p, "ApprovalStatus"),
                        "VisaLink", r.fileUrl(str(p, "VisaLink")), "TicketLink", r.fileUrl(str(p, "TicketLink"))));
        return out;
    }
}
