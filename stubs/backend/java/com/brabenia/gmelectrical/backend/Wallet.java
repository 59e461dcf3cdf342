// Part of the replacement for the app's unavailable backend server: the cashback wallet (credited
// by QR scans), payout accounts with their verifiers, payouts with TDS through a stand-in payout
// gateway, payout schedulers, payout tickets with chat, QR complaints and the scan-to-earn call
// of ScanBarcodeActivity.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Wallet {
    private Wallet() {
    }

    static final String P = "cashback/v1.0/payout/";

    static void register(Backend b) {
        b.on("cashback/v1.0/wallet/scan/qrcode", Wallet::scan);
        b.on("cashback/v1.0/wallet/register-complaint", r -> {
            String[] subject = r.s("ComplaintSubject").split("\\$", 2);
            if (r.s("ComplaintDetails").isEmpty()) throw fail("Please enter complaint details");
            String no = "QC" + r.b.next("qrComplaint");
            r.b.table("qrComplaints").add(obj("ComplaintNumber", no, "UserId", r.uid(), "QRCode", subject[0],
                    "ScanError", subject.length > 1 ? subject[1] : "", "ComplaintDetails", r.s("ComplaintDetails"),
                    "ComplaintImage", r.s("ComplaintImage").isEmpty() ? "" : r.b.storeFile(".jpg", Account.decode(r.s("ComplaintImage"))),
                    "Status", "Open", "At", now()));
            JsonObject reply = ok(new JsonArray());
            reply.add("Data", obj("Message", "Your complaint has been registered successfully", "ComplaintNumber", no));
            return reply;
        });
        b.on("qrcode/v1.0/Qrscan/qrscan/giftqrcodescanlist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject g : r.b.rows("giftScans"))
                if (integer(g, "UserId") == r.uid())
                    rows.add(obj("QRCoupenCode", str(g, "QRCode"), "ScanDate", showTime(str(g, "At")), "ItemName", str(g, "ItemName"),
                            "ItemImg", str(g, "ItemImg"), "Location", str(g, "Location")));
            return list(rows, "No gift QR code scanned yet");
        });

        b.on("cashback/v3.0/wallet/get-wallet-history/profileid", Wallet::history);
        b.on("cashback/v2.0/wallet/get-wallet-history/profileid", Wallet::history);
        b.on("cashback/v1.0/wallet/get-list/profileid", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject w : mine(r.b, r.uid())) {
                JsonObject p = r.b.find("payouts", "PayoutId", str(w, "PayoutId"));
                rows.add(obj("WalletTransId", str(w, "WalletTransId"), "ProfileId", r.uid(), "OrderId", str(w, "OrderId"),
                        "CashBackType", cashbackType(w), "Amount", money(num(w, "Amount")), "TransactionDate", show(str(w, "At")),
                        "Remarks", str(w, "CreditRemark") + str(w, "DebitRemark"), "PayoutWallet", str(p, "AccountName"),
                        "PayoutTransactionId", str(p, "TransactionOrderID"), "PayoutDate", show(str(p, "At")),
                        "PayoutAmount", p == null ? "" : money(num(p, "Amount")), "PayoutStatus", str(p, "PayoutStatus"), "PayoutMetaData", ""));
            }
            return list(rows, "No wallet transactions found");
        });
        b.on("cashback/v1.0/wallet/paytm/account-verification/profileid", r -> {
            JsonObject u = r.b.user(r.i("ProfileId"));
            if (u == null) throw fail("Invalid user");
            if (bool(u, "PaytmVerified")) throw fail("Your Paytm wallet is already verified");
            if (!str(u, "ApprovalStatus").equalsIgnoreCase("Approved")) throw fail("Your profile is not approved yet");
            u.addProperty("PaytmVerified", true);
            return ack("Your Paytm wallet linked with " + str(u, "MobileNo") + " is verified successfully");
        });
        b.on("cashback/v1.0/wallet/get-group-list/profileid", r -> {
            Map<Double, Integer> groups = new TreeMap<>();
            for (JsonObject w : mine(r.b, r.uid()))
                if (str(w, "TransactionType").equals("1")) groups.merge(num(w, "OGCouponValue"), 1, Integer::sum);
            JsonArray rows = new JsonArray();
            groups.forEach((amount, n) -> rows.add(obj("Amount", money(amount), "Count", String.valueOf(n))));
            if (rows.isEmpty()) throw fail(204, "No scan history found");
            return ok(obj("PriceGroup", rows));
        });
        b.on("cashback/v2.0/wallet/get-group-amount-list/profileid", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject w : mine(r.b, r.uid())) {
                if (!str(w, "TransactionType").equals("1") || Math.abs(num(w, "OGCouponValue") - r.d("Amount")) > 0.001) continue;
                if (!within(str(w, "At"), r.s("FromDate"), r.s("ToDate"))) continue;
                if (!r.s("SearchString").isEmpty() && !str(w, "CoupenCode").toLowerCase().contains(r.s("SearchString").toLowerCase())) continue;
                JsonObject row = historyRow(r.b, w, 0);
                row.addProperty("CashBackType", cashbackType(w));
                row.addProperty("TransactionDate", showTime(str(w, "At")));
                row.addProperty("Remarks", str(w, "CreditRemark"));
                for (String k : new String[]{"PayoutWallet", "PayoutTransactionId", "PayoutDate", "PayoutAmount", "PayoutStatus", "PayoutMetaData"})
                    row.addProperty(k, "");
                rows.add(row);
            }
            if (rows.isEmpty()) throw fail(204, "No Record Found");
            return ok(page(rows, r.i("Index"), r.i("Count"), "CashBackListFinal"));
        });

        b.on(P + "getpayouttypelist", r -> ok(r.b.table("payoutTypes").deepCopy()));
        b.on(P + "getaccounttypelist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : r.b.rows("accountTypes"))
                if (str(t, "PayoutID").equals(r.s("PayoutID"))) rows.add(obj("Slno", str(t, "Slno"), "AccountType", str(t, "AccountType")));
            return list(rows, "No account type found");
        });
        b.on(P + "getbankdetailsfromifsccode", r -> {
            JsonObject i = r.b.find("ifsc", "IFSCCode", r.s("IFSCCode").toUpperCase());
            if (i == null) throw fail("Invalid IFSC code");
            return ok(obj("BankName", str(i, "BankName"), "BankBranchName", str(i, "BankBranchName")));
        });
        b.on(P + "verifypaytmaccount", r -> {
            if (!r.s("UserAccountMobileNo").matches("[6-9]\\d{9}")) throw fail("Please enter valid mobile number");
            JsonObject v = verification(r, "wallet", Account.fullName(r.user()));
            v.addProperty("UserAccountMobileNo", r.s("UserAccountMobileNo"));
            return ok(obj("VerificationStatus", "Wallet account " + r.s("UserAccountMobileNo") + " verified successfully",
                    "VerificationID", str(v, "VerificationID"), "Payload", str(v, "Payload")));
        });
        b.on(P + "verifyupiaddress", r -> {
            if (!r.s("UPIAddress").matches("[\\w.\\-]{2,}@[A-Za-z]{2,}")) throw fail("Invalid UPI address");
            JsonObject v = verification(r, "upi", Account.fullName(r.user()).toUpperCase());
            v.addProperty("UPIAddress", r.s("UPIAddress"));
            return ok(obj("Name", str(v, "Name"), "VerificationID", str(v, "VerificationID")));
        });
        b.on(P + "verifybankaccount", r -> {
            if (r.b.find("ifsc", "IFSCCode", r.s("IFSCCode").toUpperCase()) == null) throw fail("Invalid IFSC code");
            if (!r.s("BankAccountNo").matches("\\d{9,18}")) throw fail("Invalid bank account number");
            if (r.s("AccountHolderName").isEmpty()) throw fail("Please enter account holder name");
            JsonObject v = verification(r, "bank", r.s("AccountHolderName").toUpperCase());
            v.addProperty("BankAccountNo", r.s("BankAccountNo"));
            v.addProperty("IFSCCode", r.s("IFSCCode").toUpperCase());
            return ok(obj("BeneficiaryName", str(v, "Name"), "VerificationID", str(v, "VerificationID")));
        });
        b.on(P + "sendotp", r -> {
            JsonObject u = r.user();
            String mobile = r.s("ContactNo").isEmpty() ? str(u, "MobileNo") : r.s("ContactNo");
            return ok(obj("OTP", str(r.b.sendOtp(mobile, "payout account", r.uid()), "Otp"), "UserMobileNo", mobile));
        });
        b.on(P + "adduserpayoutaccount", Wallet::addAccount);
        b.on(P + "getalluseraccountlist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject a : accounts(r.b, r.uid())) rows.add(accountRow(r.b, a));
            return list(rows, "No account added yet");
        });
        b.on(P + "removeuseraccount", r -> {
            JsonObject a = account(r, r.s("UserAccountID"));
            r.b.table("payoutAccounts").remove(a);
            r.b.table("schedulers").remove(r.b.find("schedulers", "UserAccountID", str(a, "UserAccountID")));
            return ack("Account removed successfully");
        });
        b.on(P + "markaccountasdefault", r -> {
            JsonObject a = account(r, r.s("UserAccountID"));
            for (JsonObject o : accounts(r.b, r.uid())) o.addProperty("IsDefault", o == a);
            return ack("Account marked as default successfully");
        });
        b.on(P + "getverifieduseraccountdetaillist", r -> {
            JsonObject c = r.b.config().getAsJsonObject("payout");
            double fy = fyPayout(r.b, r.uid()), balance = totals(r.b, r.uid())[2];
            JsonArray rows = new JsonArray();
            for (JsonObject a : accounts(r.b, r.uid()))
                rows.add(obj("UserAccountID", str(a, "UserAccountID"), "AccountName", accountName(a),
                        "ManualMinAmount", str(c, "ManualMinAmount"), "AutoMinAmount", str(c, "AutoMinAmount"),
                        "MinMaxAmount", "Minimum payout Rs. " + str(c, "ManualMinAmount") + ", maximum your wallet balance",
                        "TDSMessage", "TDS of " + str(c, "TDSPercent") + "% applies to payouts above Rs. " + str(c, "TDSFINYearPayoutLimit")
                                + " in a financial year", "TDSPercent", str(c, "TDSPercent"), "WalletAmount", money(balance),
                        "TotalFINYearPayout", money(fy), "TDSFINYearPayoutLimit", str(c, "TDSFINYearPayoutLimit")));
            return list(rows, "Please add and verify a payout account first");
        });
        b.on(P + "addscheduleronuseraccount", r -> {
            JsonObject a = account(r, r.s("UserAccountID"));
            double amount = r.d("Amount"), min = num(r.b.config().getAsJsonObject("payout"), "AutoMinAmount");
            if (amount <= min) throw fail("Scheduler amount must be more than Rs. " + money(min));
            if (r.b.find("schedulers", "UserAccountID", str(a, "UserAccountID")) != null)
                throw fail("A scheduler is already set on this account");
            r.b.table("schedulers").add(obj("UserAccountSchedulerID", r.b.next("scheduler"), "UserAccountID", str(a, "UserAccountID"),
                    "ProfileId", r.uid(), "SchedulerAmount", amount, "ActiveStatus", "Active", "Createdt", now(),
                    "LastSchedulerTransStatus", "", "LastSchedulerTransDate", "", "LastAutoDebitAmount", ""));
            runSchedulers(r.b, r.uid());
            return ack("Scheduler added successfully");
        });
        b.on(P + "getuseraccountschedulerlist", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject s : r.b.rows("schedulers")) {
                if (integer(s, "ProfileId") != r.uid()) continue;
                JsonObject row = accountRow(r.b, r.b.find("payoutAccounts", "UserAccountID", str(s, "UserAccountID")));
                for (String k : new String[]{"UserAccountSchedulerID", "ActiveStatus", "LastSchedulerTransStatus", "LastAutoDebitAmount"})
                    row.addProperty(k, str(s, k));
                row.addProperty("SchedulerAmount", money(num(s, "SchedulerAmount")));
                row.addProperty("Createdt", show(str(s, "Createdt")));
                row.addProperty("LastSchedulerTransDate", show(str(s, "LastSchedulerTransDate")));
                rows.add(row);
            }
            return list(rows, "No scheduler added yet");
        });
        b.on(P + "removeuseraccountscheduler", r -> {
            JsonObject s = r.b.find("schedulers", "UserAccountSchedulerID", r.s("UserAccountSchedulerID"));
            if (s == null || integer(s, "ProfileId") != r.uid()) throw fail("Scheduler not found");
            r.b.table("schedulers").remove(s);
            return ack("Scheduler removed successfully");
        });
        b.on("payu/v1.0/payout/manual-transfer-amount", r -> {
            JsonObject a = account(r, r.s("UserAccountID"));
            double amount = r.d("Amount"), min = num(r.b.config().getAsJsonObject("payout"), "ManualMinAmount");
            if (bool(r.user(), "IsBlocked")) throw fail("Your account is blocked, please contact your branch");
            if (r.s("RequestAppGuid").isEmpty() || r.b.find("payouts", "RequestAppGuid", r.s("RequestAppGuid")) != null)
                throw fail("This payout request is already processed");
            if (amount < min) throw fail("Minimum payout amount is Rs. " + money(min));
            if (amount > totals(r.b, r.uid())[2]) throw fail("Insufficient wallet balance");
            JsonObject p = payout(r.b, r.uid(), a, amount, "Manual");
            p.addProperty("RequestAppGuid", r.s("RequestAppGuid"));
            return ack("Payout of Rs. " + money(amount) + " initiated successfully" + (num(p, "TDSAmount") > 0
                    ? " (TDS Rs. " + money(num(p, "TDSAmount")) + ")" : ""));
        });
        b.on(P + "getpayouthistorylist", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : r.b.rows("payouts")) if (integer(p, "ProfileID") == r.uid()) mine.add(0, p);
            int from = r.i("index"), to = Math.min(mine.size(), from + Math.max(1, r.i("count")));
            JsonArray rows = new JsonArray();
            for (int i = from; i < to; i++) {
                JsonObject p = mine.get(i), row = p.deepCopy();
                row.addProperty("Amount", money(num(p, "Amount")));
                row.addProperty("TransactionDate", showTime(str(p, "At")));
                row.addProperty("TransactionSuccessDate", showTime(str(p, "SuccessAt")));
                row.addProperty("IsSuccess", str(p, "PayoutStatus").equals("Success"));
                row.addProperty("IsMore", to < mine.size());
                rows.add(row);
            }
            return list(rows, "No payout done yet");
        });
        b.on("payu/v1.0/payout/get-latest-payout-status", r -> {
            JsonObject p = r.b.find("payouts", "TransactionOrderID", r.s("TransactionOrderID"));
            if (p == null || integer(p, "ProfileID") != r.uid()) throw fail("Payout not found");
            settle(p);
            return ok(obj("NewPayoutStatus", str(p, "PayoutStatus")));
        });
        b.on(P + "get-faq-list-for-payout", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject f : r.b.rows("faq")) if (str(f, "FAQTypeID").equals(r.s("FAQType"))) rows.add(f.deepCopy());
            return list(rows, "No FAQ found");
        });
        b.on(P + "register-complaint-on-payout", r -> {
            JsonObject p = r.b.find("payouts", "PayloadId", r.s("PayloadId"));
            if (p == null || integer(p, "ProfileID") != r.uid()) throw fail("Payout not found");
            if (r.s("ComplaintRemark").isEmpty()) throw fail("Please enter remark");
            for (JsonObject t : r.b.rows("tickets"))
                if (str(t, "PayloadId").equals(r.s("PayloadId")) && !bool(t, "IsTicketClosed"))
                    throw fail("A complaint on this payout is already open: " + str(t, "ComplaintNo"));
            JsonObject faq = r.b.find("faq", "FAQChildID", r.s("FAQChildID"));
            int id = r.b.next("ticket");
            String file = r.s("ComplaintFile").isEmpty() ? "" : r.b.storeFile(".jpeg", Account.decode(r.s("ComplaintFile")));
            r.b.table("tickets").add(obj("PayoutComplaintID", id, "ComplaintNo", "PC" + id, "ComplaintRemark", r.s("ComplaintRemark"),
                    "TransactionOrderID", str(p, "TransactionOrderID"), "PayoutAmount", money(num(p, "Amount")), "Remark", "",
                    "ComplaintStatus", "Open", "ComplaintFile", file, "UserID", r.uid(), "UserAccountID", str(p, "UserAccountID"),
                    "TicketCloseRemark", "", "UserAccountName", str(p, "AccountName"), "FAQSubject", str(faq, "FAQSubject"),
                    "PayloadId", r.s("PayloadId"), "At", now(), "IsTicketClosed", false));
            chat(r.b, id, r.uid(), r.s("ComplaintRemark"), file, "1");
            chat(r.b, id, 0, "Thank you, your complaint PC" + id + " is registered. Our team will get back to you within 48 hours.", "", "2");
            return ack("Complaint PC" + id + " registered successfully");
        });
        b.on(P + "get-payout-complaint-list", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : r.b.rows("tickets"))
                if (integer(t, "UserID") == r.uid()) {
                    JsonObject row = t.deepCopy();
                    row.addProperty("ComplaintFile", r.fileUrl(str(t, "ComplaintFile")));
                    row.addProperty("CreateDate", showTime(str(t, "At")));
                    rows.add(row);
                }
            return list(rows, "No ticket raised yet");
        });
        b.on(P + "get-chat-message-list", r -> {
            JsonObject t = ticket(r);
            JsonArray rows = new JsonArray();
            for (JsonObject m : r.b.rows("chat"))
                if (str(m, "PayoutComplaintID").equals(str(t, "PayoutComplaintID")))
                    rows.add(obj("PayoutComplaintID", str(m, "PayoutComplaintID"), "UserID", str(m, "UserID"), "UserMessage", str(m, "UserMessage"),
                            "MessageImage", r.fileUrl(str(m, "MessageImage")), "MessageType", str(m, "MessageType"),
                            "IsTicketClosed", bool(t, "IsTicketClosed"), "TicketCloseRemark", str(t, "TicketCloseRemark"),
                            "CreateDate", showTime(str(m, "At"))));
            return list(rows, "No messages yet");
        });
        b.on(P + "chat-on-payout", r -> {
            JsonObject t = ticket(r);
            if (bool(t, "IsTicketClosed")) throw fail("This ticket is closed");
            if (r.s("UserMessage").isEmpty() && r.s("MessageImage").isEmpty()) throw fail("Please enter message");
            chat(r.b, t.get("PayoutComplaintID").getAsInt(), r.uid(), r.s("UserMessage"),
                    r.s("MessageImage").isEmpty() ? "" : r.b.storeFile(".jpeg", Account.decode(r.s("MessageImage"))), "1");
            return ack("Message sent");
        });
        b.on(P + "get-tds-details-list", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : r.b.rows("payouts"))
                if (integer(p, "ProfileID") == r.uid() && num(p, "TDSAmount") > 0 && within(str(p, "At"), r.s("FromDate"), r.s("ToDate")))
                    rows.add(0, p);
            int from = r.i("Index"), to = Math.min(rows.size(), from + Math.max(1, r.i("Count")));
            JsonArray out = new JsonArray();
            for (int i = from; i < to; i++) {
                JsonObject p = rows.get(i);
                out.add(obj("viewHolderTDSList", "TDS" + str(p, "PayoutId"), "WalletTransactionID", str(p, "WalletTransId"),
                        "WithdrawAmount", money(num(p, "Amount")), "TDSPercent", str(p, "TDSPercent"), "TDSAmount", money(num(p, "TDSAmount")),
                        "PayloadAmount", money(num(p, "Amount") - num(p, "TDSAmount")), "TDSApplicableAmount", money(num(p, "TDSApplicableAmount")),
                        "MerchantOrderID", str(p, "TransactionOrderID"), "TransactionDateTime", showTime(str(p, "At")),
                        "UTRNumber", str(p, "PaymentReferenceNo"), "PaymentStatus", str(p, "PayoutStatus"),
                        "SyncDateTime", showTime(str(p, "At")), "IsMore", to < rows.size(), "TotalCount", rows.size()));
            }
            return list(out, "No TDS deducted in this financial year");
        });
    }

    // ---------------------------------------------------------------- wallet

    /** {credits, debits, balance} of a user's cashback wallet. */
    static double[] totals(Backend b, int user) {
        double in = 0, out = 0;
        for (JsonObject w : mine(b, user)) {
            if (str(w, "TransactionType").equals("0")) out += num(w, "Amount");
            else in += num(w, "Amount");
        }
        return new double[]{round2(in), round2(out), round2(in - out)};
    }

    private static List<JsonObject> mine(Backend b, int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : b.rows("wallet")) if (integer(w, "ProfileId") == user) out.add(w);
        return out;
    }

    /** Adds a wallet row and runs the user's payout schedulers on a credit. */
    static JsonObject credit(Backend b, int user, String type, double amount, String remark, String coupon, double couponValue) {
        JsonObject w = obj("WalletTransId", b.next("wallet"), "ProfileId", user, "TransactionType", type, "CashbackTypeId", type,
                "Amount", round2(amount), "OGCouponValue", couponValue, "CoupenCode", coupon, "CreditRemark", remark, "At", now());
        b.table("wallet").add(w);
        runSchedulers(b, user);
        return w;
    }

    private static String cashbackType(JsonObject w) {
        return switch (str(w, "TransactionType")) {
            case "0" -> "Payout";
            case "1" -> "QR Scan";
            default -> "Scheme";
        };
    }

    private static JsonObject historyRow(Backend b, JsonObject w, double balance) {
        JsonObject u = b.user(integer(w, "ProfileId"));
        return obj("WalletTransId", str(w, "WalletTransId"), "ProfileId", str(w, "ProfileId"), "MembershipID", str(u, "MembershipID"),
                "TransactionType", str(w, "TransactionType"), "CashbackTypeId", str(w, "CashbackTypeId"), "Amount", money(num(w, "Amount")),
                "CreditRemark", str(w, "CreditRemark"), "DebitRemark", str(w, "DebitRemark"), "CoupenCode", str(w, "CoupenCode"),
                "Iscashbackstatus", true, "OrderId", str(w, "OrderId"), "walletSysTransactionId", "WS" + str(w, "WalletTransId"),
                "UsedDate", showTime(str(w, "At")), "CashbackDate", showTime(str(w, "At")), "OGCouponValue", money(num(w, "OGCouponValue")),
                "TDSAmount", money(num(w, "TDSAmount")), "TotalWalletAmount", money(balance));
    }

    private static JsonObject history(Req r) {
        JsonObject u = r.user();
        double balance = totals(r.b, r.uid())[2];
        JsonArray rows = new JsonArray();
        List<JsonObject> mine = mine(r.b, r.uid());
        for (int i = mine.size() - 1; i >= 0; i--)
            if (within(str(mine.get(i), "At"), r.s("FromDate"), r.s("ToDate"))) rows.add(historyRow(r.b, mine.get(i), balance));
        JsonObject page = page(rows, r.i("index"), r.i("count"), "WalletCashBack");
        JsonObject last = null;
        for (JsonObject p : r.b.rows("payouts")) if (integer(p, "ProfileID") == r.uid()) last = p;
        page.addProperty("LastPayoutStatus", last == null ? "" : "Last payout of Rs. " + money(num(last, "Amount")) + " on "
                + show(str(last, "At")) + ": " + str(last, "PayoutStatus"));
        page.addProperty("IsPaytmVerified", bool(u, "PaytmVerified"));
        return ok(page);
    }

    /** Scan-to-earn: credits the code's value (or its surprise value) once; a gift code records the gift. */
    private static JsonObject scan(Req r) {
        JsonObject u = r.user();
        int cat = integer(u, "Usercat");
        if (bool(u, "IsBlocked") || bool(u, "IsScanBlocked")) throw fail("Scanning is blocked for your account, please contact your branch");
        JsonObject q = r.b.find("qrcodes", "QRCode", r.s("QRCode"));
        if (q == null) throw fail("Invalid QR code");
        if (bool(q, "IsUsed")) {
            JsonObject by = r.b.user(integer(q, "UsedBy"));
            throw new Fail(400, "This QR code is already used" + (by == null ? "" : " by " + Account.categoryName(r.b, str(by, "Usercat"))),
                    arr(obj("CoupenCode", str(q, "CoupenCode"), "CoupenValue", money(num(q, "CoupenValue")), "IsUsed", "Used",
                            "CustomerCategory", by == null ? "" : Account.categoryName(r.b, str(by, "Usercat")))));
        }
        if (!q.getAsJsonArray("Categories").contains(new com.google.gson.JsonPrimitive(cat)))
            throw fail("This QR code is not meant for " + Account.categoryName(r.b, cat));
        q.addProperty("IsUsed", true);
        q.addProperty("UsedBy", r.uid());
        q.addProperty("UsedAt", now());
        if (!str(q, "GiftItem").isEmpty()) {
            r.b.table("giftScans").add(obj("UserId", r.uid(), "QRCode", r.s("QRCode"), "ItemName", str(q, "GiftItem"),
                    "ItemImg", "", "Location", r.s("Location"), "At", now()));
            return ok(obj("WonValue", 0, "CoupenValue", 0, "StatusMessage", "Congratulations! You won " + str(q, "GiftItem")
                    + ". It will be delivered to you by your branch."));
        }
        double value = num(q, "CoupenValue"), won = Math.max(value, num(q, "SurpriseValue"));
        JsonObject w = credit(r.b, r.uid(), "1", won, "Cashback for scanning " + str(q, "ItemName"), str(q, "CoupenCode"), value);
        w.addProperty("ProductId", str(q, "ProductId"));
        String msg = won > value
                ? "Congratulations! You won a surprise value of Rs. " + money(won) + " over a coupon of Rs. " + money(value) + ". It is credited to your wallet."
                : "Rs. " + money(won) + " cashback for " + str(q, "ItemName") + " is credited to your wallet.";
        return ok(obj("WonValue", (int) won, "CoupenValue", (int) value, "StatusMessage", msg, "CoupenCode", str(q, "CoupenCode"),
                "WalletAmount", money(totals(r.b, r.uid())[2])));
    }

    // ---------------------------------------------------------------- payout accounts

    /** A verification by the stand-in verifier of one payout type; its id is needed to add the account. */
    private static JsonObject verification(Req r, String kind, String name) {
        String id = "VR" + r.b.next("verification");
        JsonObject v = obj("VerificationID", id, "UserId", r.uid(), "Kind", kind, "Name", name,
                "Payload", "{\"status\":\"SUCCESS\",\"id\":\"" + id + "\"}", "Used", false, "At", now());
        r.b.table("verifications").add(v);
        return v;
    }

    private static JsonObject addAccount(Req r) {
        JsonObject v = r.b.find("verifications", "VerificationID", r.s("VerificationID"));
        if (v == null || integer(v, "UserId") != r.uid() || bool(v, "Used")) throw fail("Please verify the account first");
        String kind = str(v, "Kind");
        String key = switch (kind) {
            case "wallet" -> str(v, "UserAccountMobileNo");
            case "upi" -> str(v, "UPIAddress");
            default -> str(v, "BankAccountNo");
        };
        if (kind.equals("bank") && !r.s("BankAccountNo").equals(key)) throw fail("Account number does not match the verified account");
        for (JsonObject a : accounts(r.b, r.uid()))
            if (str(a, "Key").equalsIgnoreCase(key)) throw fail("This account is already added");
        v.addProperty("Used", true);
        boolean first = accounts(r.b, r.uid()).isEmpty();
        JsonObject type = r.b.find("payoutTypes", "Slno", r.s("PayoutTypeID")), acType = r.b.find("accountTypes", "Slno", r.s("AccountTypeID"));
        JsonObject a = obj("UserAccountID", String.valueOf(r.b.next("payoutAccount")), "ProfileId", r.uid(), "Kind", kind, "Key", key,
                "PayoutTypeID", r.s("PayoutTypeID"), "PayoutType", str(type, "PayoutType"), "AccountTypeID", r.s("AccountTypeID"),
                "AccountType", kind.equals("wallet") ? str(acType, "AccountType") : str(type, "PayoutType"),
                "UserAccountMobileNo", kind.equals("wallet") ? key : "", "UPIAddress", kind.equals("upi") ? key : "",
                "BankAccountNo", kind.equals("bank") ? key : "", "BankName", r.s("BankName"), "IFSCCode", r.s("IFSCCode").toUpperCase(),
                "HolderName", str(v, "Name"), "VerificationID", str(v, "VerificationID"), "IsVerified", true,
                "IsDefault", first || r.bool("IsDefault"), "Createdt", now(), "Remark", r.s("Remark"));
        if (bool(a, "IsDefault")) for (JsonObject o : accounts(r.b, r.uid())) o.addProperty("IsDefault", false);
        r.b.table("payoutAccounts").add(a);
        return ack("Account added successfully");
    }

    private static List<JsonObject> accounts(Backend b, int user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : b.rows("payoutAccounts")) if (integer(a, "ProfileId") == user) out.add(a);
        return out;
    }

    private static JsonObject account(Req r, String id) {
        JsonObject a = r.b.find("payoutAccounts", "UserAccountID", id);
        if (a == null || integer(a, "ProfileId") != r.uid()) throw fail("Account not found");
        return a;
    }

    private static String accountName(JsonObject a) {
        String key = str(a, "Key");
        return switch (str(a, "Kind")) {
            case "bank" -> str(a, "BankName") + " XXXX" + key.substring(Math.max(0, key.length() - 4));
            case "upi" -> "UPI " + key;
            default -> str(a, "AccountType") + " " + key;
        };
    }

    private static JsonObject accountRow(Backend b, JsonObject a) {
        return obj("UserAccountID", str(a, "UserAccountID"), "PayoutType", str(a, "PayoutType"), "UserAccountMobileNo", str(a, "UserAccountMobileNo"),
                "UPIAddress", str(a, "UPIAddress"), "BankAccountNo", str(a, "BankAccountNo"), "BankName", str(a, "BankName"),
                "IsVerified", bool(a, "IsVerified") ? "Yes" : "No", "IsDefault", bool(a, "IsDefault") ? "Yes" : "No", "Createdt", show(str(a, "Createdt")),
                "Remark", str(a, "Remark"), "PayoutTypeID", str(a, "PayoutTypeID"), "AccountTypeID", str(a, "AccountTypeID"),
                "AccountType", str(a, "AccountType"), "AccountPayoutType", str(a, "PayoutType"));
    }

    // ---------------------------------------------------------------- payouts

    /** Payouts of the current financial year (1 April – 31 March). */
    private static double fyPayout(Backend b, int user) {
        LocalDate today = LocalDate.now();
        LocalDate start = LocalDate.of(today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1, 4, 1);
        double sum = 0;
        for (JsonObject p : b.rows("payouts"))
            if (integer(p, "ProfileID") == user && !stamp(str(p, "At")).toLocalDate().isBefore(start)) sum += num(p, "Amount");
        return sum;
    }

    /**
     * Debits the wallet and hands the payout to the stand-in gateway: TDS = TDSPercent of the part
     * of the amount above what is left of the yearly limit; the account gets the rest.
     */
    private static JsonObject payout(Backend b, int user, JsonObject account, double amount, String mode) {
        JsonObject c = b.config().getAsJsonObject("payout");
        double free = Math.max(0, num(c, "TDSFINYearPayoutLimit") - fyPayout(b, user)), taxable = Math.max(0, amount - free);
        double tds = round2(taxable * num(c, "TDSPercent") / 100);
        int id = b.next("payout");
        JsonObject w = obj("WalletTransId", b.next("wallet"), "ProfileId", user, "TransactionType", "0", "CashbackTypeId", "0",
                "Amount", round2(amount), "DebitRemark", mode + " payout to " + accountName(account), "TDSAmount", tds, "PayoutId", id, "At", now());
        b.table("wallet").add(w);
        JsonObject p = obj("PayoutId", id, "ProfileID", user, "UserAccountID", str(account, "UserAccountID"), "AccountName", accountName(account),
                "Amount", round2(amount), "TDSAmount", tds, "TDSPercent", str(c, "TDSPercent"), "TDSApplicableAmount", round2(taxable),
                "PayoutTypeID", str(account, "PayoutTypeID"), "AccountTypeID", str(account, "AccountTypeID"), "PayoutType", str(account, "PayoutType"),
                "AccountType", str(account, "AccountType"), "PayloadId", "PL" + id, "TransactionOrderID", "GMPO" + id,
                "PayoutStatus", "Pending", "PayoutStatusMessage", "Payout is being processed", "PaymentReferenceNo", "",
                "WalletTransId", str(w, "WalletTransId"), "Mode", mode, "At", now(), "SuccessAt", "");
        b.table("payouts").add(p);
        return p;
    }

    /** The stand-in gateway settles a pending payout when its status is asked for. */
    private static void settle(JsonObject p) {
        if (!str(p, "PayoutStatus").equals("Pending")) return;
        p.addProperty("PayoutStatus", "Success");
        p.addProperty("PayoutStatusMessage", "Amount credited to " + str(p, "AccountName"));
        p.addProperty("PaymentReferenceNo", "UTR" + (100000000 + RANDOM.nextInt(900000000)));
        p.addProperty("SuccessAt", now());
    }

    /** Auto payouts: a scheduler pays its amount out whenever the wallet holds at least that much. */
    static void runSchedulers(Backend b, int user) {
        for (JsonObject s : b.rows("schedulers")) {
            if (integer(s, "ProfileId") != user) continue;
            JsonObject a = b.find("payoutAccounts", "UserAccountID", str(s, "UserAccountID"));
            double amount = num(s, "SchedulerAmount");
            if (a == null || totals(b, user)[2] < amount) continue;
            JsonObject p = payout(b, user, a, amount, "Scheduled");
            s.addProperty("LastSchedulerTransStatus", str(p, "PayoutStatus"));
            s.addProperty("LastSchedulerTransDate", str(p, "At"));
            s.addProperty("LastAutoDebitAmount", money(amount));
        }
    }

    private static JsonObject ticket(Req r) {
        JsonObject t = r.b.find("tickets", "PayoutComplaintID", r.s("PayoutComplaintID"));
        if (t == null || integer(t, "UserID") != r.uid()) throw fail("Ticket not found");
        return t;
    }

    private static void chat(Backend b, int ticket, int user, String msg, String image, String type) {
        b.table("chat").add(obj("PayoutComplaintID", ticket, "UserID", user, "UserMessage", msg, "MessageImage", image,
                "MessageType", type, "At", now()));
    }
}
