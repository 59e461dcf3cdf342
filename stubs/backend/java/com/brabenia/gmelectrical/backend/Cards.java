// Part of the replacement for the app's unavailable backend server: the family (card) wallet and
// prepaid cards. The card issuer is a plain stand-in: a card request is issued once its KYC is
// initiated; it keeps card status, limits, balance and transactions.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class Cards {
    private Cards() {
    }

    static final String P = "familywallet/v1.0/";

    static void register(Backend b) {
        b.on(P + "card/request/get-card-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : r.b.rows("cards"))
                if (integer(c, "RequestUserID") == r.uid()) {
                    JsonObject row = c.deepCopy();
                    row.remove("Limits");
                    row.addProperty("IsShowCard", true);
                    row.addProperty("RequestDate", show(str(c, "RequestDate")));
                    row.addProperty("CardBalance", money(num(c, "CardBalance")));
                    // The issuer's page where the holder sets an issued card's PIN (opened in the browser).
                    if (!str(c, "CardID").equals("0")) row.addProperty("PINSetLink", r.base + "card/set-pin/" + str(c, "CardID"));
                    rows.add(row);
                }
            if (rows.isEmpty()) throw fail(204, "Card not found");
            return ok(rows);
        });
        b.on(P + "get-card-wallet-status", r -> ok(obj("CardWalletBalance", money(walletBalance(r.b, r.uid())))));
        b.on(P + "customer/initiate-full-kyc-request", r -> {
            JsonObject c = request(r, r.s("CardRequestID"));
            if (str(c, "KYCStatus").equals("1")) throw fail("KYC is already completed");
            issue(r.b, c);
            return ack("KYC Process Initiated");
        });
        b.on(P + "card/get-card-balance-details", r -> {
            JsonObject c = card(r);
            return ok(obj("CustomerName", str(c, "CardHolderFirstName") + " " + str(c, "CardHolderLastName"), "MaskedCardNumber", str(c, "MaskedCardNumber"),
                    "ExpiryDate", str(c, "ExpiryDate") + " 00:00:00", "IssuedOn", str(c, "IssuedOn") + " 00:00:00", "Balance", money(num(c, "CardBalance")),
                    "CardStatus", str(c, "CardStatus")));
        });
        b.on(P + "card/update-card-status-user", r -> {
            JsonObject c = card(r);
            String status = str(c, "CardStatus");
            if (status.equals("TERMINATED")) throw fail("This card is terminated");
            boolean block = r.i("CardStatus") == 3;
            if (!block && r.i("CardStatus") != 1) throw fail("Invalid card status");
            if (block == status.equals("BLOCKED")) throw fail("Card is already " + (block ? "blocked" : "active"));
            c.addProperty("CardStatus", block ? "BLOCKED" : "ACTIVE");
            c.addProperty("CardRemark", r.s("Remarks"));
            return ack("Card " + (block ? "blocked" : "unblocked") + " successfully");
        });
        b.on(P + "card/get-card-transaction-history", r -> {
            JsonObject c = card(r);
            List<JsonObject> rows = new ArrayList<>();
            double running = 0;
            List<JsonObject> txns = new ArrayList<>();
            for (JsonObject t : r.b.rows("cardTxns")) if (str(t, "CardID").equals(str(c, "CardID"))) txns.add(t);
            for (JsonObject t : txns) {
                running += str(t, "TransactionType").equals("credit") ? num(t, "Amount") : -num(t, "Amount");
                if (!within(str(t, "At"), r.s("FromDate"), r.s("ToDate"))) continue;
                rows.add(0, obj("CardID", str(c, "CardID"), "MaskedCardNumber", str(c, "MaskedCardNumber"), "TransactionDate", showTime(str(t, "At")),
                        "TransactionAmount", money(num(t, "Amount")), "TransactionType", str(t, "TransactionType"), "InvoiceNumber", str(t, "InvoiceNumber"),
                        "MerchantName", str(t, "MerchantName"), "MerchantCity", str(t, "MerchantCity"), "CumulativeAmount", money(running)));
            }
            return list(array(rows), "No transactions found");
        });
        b.on(P + "card/reload-card", r -> {
            JsonObject c = card(r);
            double amount = r.d("Amount");
            if (!str(c, "CardStatus").equals("ACTIVE")) throw fail("Only an active card can be reloaded");
            if (amount <= 0) throw fail("Please enter amount");
            if (amount > 100000) throw fail("Maximum reload amount is Rs. 100000");
            if (amount > walletBalance(r.b, r.uid())) throw fail("Insufficient card wallet balance");
            c.addProperty("CardBalance", round2(num(c, "CardBalance") + amount));
            String order = "FW" + r.b.next("cardWallet");
            r.b.table("cardWallet").add(obj("CardWalletTransID", order, "UserId", r.uid(), "TransactionType", "2", "Amount", amount,
                    "CardID", str(c, "CardID"), "TransactionRemark", "Reload of card " + str(c, "MaskedCardNumber"), "At", now()));
            r.b.table("cardTxns").add(obj("CardID", str(c, "CardID"), "TransactionType", "credit", "Amount", amount, "InvoiceNumber", order,
                    "MerchantName", "Card wallet reload", "MerchantCity", "", "At", now()));
            return ack("Rs. " + money(amount) + " added to your card successfully");
        });
        b.on(P + "card/request/request-card-or-reissue-card", r -> {
            if (r.s("CardHolderFirstName").isEmpty() || r.s("CardHolderLastName").isEmpty()) throw fail("Please enter card holder name");
            if (!r.s("CardHolderMobileNumber").matches("\\d{10}")) throw fail("Please enter valid mobile number");
            if (!r.s("CardHolderPANNo").toUpperCase().matches("[A-Z]{5}\\d{4}[A-Z]")) throw fail("Please enter valid PAN number");
            if (!r.s("CardHolderEmail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter valid email id");
            if (r.s("AddressLine1").isEmpty()) throw fail("Please enter address");
            JsonObject pin = Account.pincode(r.b, r.s("Pincode"));
            for (JsonObject c : r.b.rows("cards"))
                if (str(c, "CardHolderMobileNumber").equals(r.s("CardHolderMobileNumber")) && !str(c, "CardStatus").equals("TERMINATED"))
                    throw fail("A card is already requested for this mobile number");
            int id = r.b.next("cardRequest");
            JsonObject c = obj("CardID", "0", "CardRequestID", String.valueOf(id), "CardRequestNo", "CR" + id, "RequestUserID", String.valueOf(r.uid()),
                    "CardStatus", "Requested", "CardRemark", "", "RequestDate", now(), "IsReIssue", String.valueOf(r.bool("IsReIssue")),
                    "ReIssueReason", r.s("OtherReason"), "Remark", r.s("Remark"), "MaskedCardNumber", "", "CardLink", "", "PINSetLink", "",
                    "KYCStatus", "5", "ExpiryDate", "", "IssuedOn", "", "CardBalance", 0, "StateName", str(pin, "StateName"),
                    "DistrictName", str(pin, "DistrictName"));
            for (String k : new String[]{"CardHolderFirstName", "CardHolderLastName", "CardHolderMobileNumber", "CardHolderEmail", "ContactPersonName",
                    "ContactPersonContactNo", "AddressLine1", "AddressLine2", "Locality", "Pincode", "City"}) c.addProperty(k, r.s(k));
            c.addProperty("CardHolderPANNo", r.s("CardHolderPANNo").toUpperCase());
            r.b.table("cards").add(c);
            return ack("Card requested successfully. Please complete the KYC");
        });
        b.on("familywallet/v1.0/card/get-card-transaction-limit-details", r -> {
            JsonObject l = card(r).getAsJsonObject("Limits");
            JsonObject c = r.b.config().getAsJsonObject("cardLimits");
            return ok(obj("IsEcommTransactionEnabled", integer(l, "IsEcommTransactionEnabled"), "IsPOSTransactionEnabled", integer(l, "IsPOSTransactionEnabled"),
                    "EcommTransactionLimit", str(l, "EcommTransactionLimit"), "POSTransactionLimit", str(l, "POSTransactionLimit"),
                    "MinTransactionSliderLimit", str(c, "Min"), "MaxTransactionSliderLimit", str(c, "Max"), "StepSize", str(c, "Step")));
        });
        b.on("familywallet/v1.0/card/update-card-transaction-limit", r -> {
            JsonObject card = card(r), c = r.b.config().getAsJsonObject("cardLimits");
            for (String k : new String[]{"EcommTransactionLimit", "POSTransactionLimit"}) {
                double v = r.d(k);
                if (v < num(c, "Min") || v > num(c, "Max") || Math.abs(v / num(c, "Step") - Math.round(v / num(c, "Step"))) > 1e-6)
                    throw fail("Limit must be between Rs. " + str(c, "Min") + " and Rs. " + str(c, "Max") + " in steps of " + str(c, "Step"));
            }
            card.add("Limits", obj("IsEcommTransactionEnabled", r.i("IsEcommTransactionEnabled"), "EcommTransactionLimit", String.valueOf(r.i("EcommTransactionLimit")),
                    "IsPOSTransactionEnabled", r.i("IsPOSTransactionEnabled"), "POSTransactionLimit", String.valueOf(r.i("POSTransactionLimit"))));
            return ack("Card limits updated successfully");
        });
        b.on(P + "get-family-wallet-transaction-history/profileid", r -> {
            List<JsonObject> rows = new ArrayList<>();
            double running = 0;
            JsonObject u = r.user();
            for (JsonObject t : r.b.rows("cardWallet")) {
                if (integer(t, "UserId") != r.uid()) continue;
                running += str(t, "TransactionType").equals("1") ? num(t, "Amount") : -num(t, "Amount");
                if (!within(str(t, "At"), r.s("FromDate"), r.s("ToDate"))) continue;
                JsonObject c = r.b.find("cards", "CardID", str(t, "CardID"));
                rows.add(0, obj("MembershipID", str(u, "MembershipID"), "TransactionOrderID", str(t, "CardWalletTransID"),
                        "MaskedCardNumber", str(c, "MaskedCardNumber"), "CardName", c == null ? "" : str(c, "CardHolderFirstName") + " " + str(c, "CardHolderLastName"),
                        "CardWalletTransID", str(t, "CardWalletTransID"), "TransactionType", str(t, "TransactionType"), "Amount", money(num(t, "Amount")),
                        "TransactionDate", showTime(str(t, "At")), "TransactionRemark", str(t, "TransactionRemark"), "TransactionStatus", "Success",
                        "CumulativeAmount", money(running), "IsSuccess", true));
            }
            return list(array(rows), "No transactions found");
        });
    }

    private static double walletBalance(Backend b, int user) {
        double sum = 0;
        for (JsonObject t : b.rows("cardWallet"))
            if (integer(t, "UserId") == user) sum += str(t, "TransactionType").equals("1") ? num(t, "Amount") : -num(t, "Amount");
        return round2(sum);
    }

    private static JsonObject request(Req r, String id) {
        JsonObject c = r.b.find("cards", "CardRequestID", id);
        if (c == null || integer(c, "RequestUserID") != r.uid()) throw fail("Card request not found");
        return c;
    }

    private static JsonObject card(Req r) {
        JsonObject c = r.s("CardID").equals("0") ? null : r.b.find("cards", "CardID", r.s("CardID"));
        if (c == null || integer(c, "RequestUserID") != r.uid()) throw fail("Card not found");
        return c;
    }

    /** The stand-in issuer accepts the KYC and issues the card, active, valid five years, with default limits. */
    private static void issue(Backend b, JsonObject c) {
        int id = b.next("card");
        String number = String.format("5%015d", id);
        c.addProperty("KYCStatus", "1");
        c.addProperty("CardID", String.valueOf(id));
        c.addProperty("MaskedCardNumber", number.substring(0, 4) + "XXXXXXXX" + number.substring(12));
        c.addProperty("CardStatus", "ACTIVE");
        c.addProperty("IssuedOn", LocalDate.now().toString());
        c.addProperty("ExpiryDate", LocalDate.now().plusYears(5).toString());
        JsonObject l = b.config().getAsJsonObject("cardLimits");
        c.add("Limits", obj("IsEcommTransactionEnabled", 1, "EcommTransactionLimit", str(l, "Default"), "IsPOSTransactionEnabled", 1,
                "POSTransactionLimit", str(l, "Default")));
    }
}
