// Part of the replacement for the app's unavailable backend server: start-up config, masters,
// login by OTP, master-user impersonation, the user's profile and the dashboard.
package com.brabenia.gmelectrical.backend;

import static com.brabenia.gmelectrical.backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;

final class Account {
    private Account() {
    }

    static final String P = "dhanbarse/v1.0/";

    static void register(Backend b) {
        b.open(P + "account/otp/initialapi", r -> ok(r.b.config().getAsJsonObject("initial").deepCopy()));
        b.open(P + "user/profile/master/getstatelist", r -> ok(r.b.table("states").deepCopy()));
        b.open(P + "user/profile/master/getcategorylist", r -> ok(r.b.table("categories").deepCopy()));
        b.open(P + "user/profile/master/getdistictlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : r.b.rows("districts"))
                if (str(d, "StateId").equals(r.s("stateid"))) out.add(obj("SlNo", str(d, "SlNo"), "Distrctnm", str(d, "Distrctnm")));
            if (out.isEmpty()) throw fail("No district found");
            return ok(out);
        });
        b.open(P + "user/profile/get-stateanddistrictid-by-pincode", r -> ok(pincode(r.b, r.s("Pincode"))));
        b.open(P + "account/otp/send", Account::sendOtp);
        b.open(P + "account/otp/verify", Account::verifyOtp);
        b.on(P + "user/profile/verify-user", Account::verifyUser);
        b.open("dhanbarse/v3.0/user/profile/getdashboard", r -> ok(dashboard(r, r.user())));

        b.on(P + "user/profile/getdetails", r -> ok(details(r, r.user())));
        b.on(P + "user/profile/details/update", Account::updateProfile);
        b.on(P + "user/profile/details/changeusercategory", r -> {
            JsonObject u = r.user();
            String to = r.s("NewCategoryId");
            if (r.b.find("categories", "SlNo", to) == null) throw fail("Invalid category");
            if (to.equals(str(u, "Usercat"))) throw fail("You already belong to this category");
            for (JsonObject q : r.b.rows("categoryRequests"))
                if (integer(q, "UserId") == r.uid() && str(q, "Status").equals("Pending"))
                    throw fail("A category change request is already pending");
            r.b.table("categoryRequests").add(obj("UserId", r.uid(), "OldCategoryId", str(u, "Usercat"),
                    "NewCategoryId", to, "Status", "Pending", "Date", now()));
            return ack("Your request for category change has been submitted");
        });
        b.on(P + "user/profile/send-otp-to-user", r -> {
            String mobile = r.s("UserMobileNo");
            if (!mobile.matches("\\d{10}")) throw fail("Please enter valid mobile number");
            if (r.b.find("users", "MobileNo", mobile) != null) throw fail("This mobile number is already registered");
            return ok(obj("OTP", str(r.b.sendOtp(mobile, "change mobile number", r.uid()), "Otp")));
        });
        b.on(P + "user/profile/details/changemobileno", r -> {
            JsonObject u = r.user();
            String to = r.s("NewMobileNo");
            if (!to.matches("\\d{10}")) throw fail("Please enter valid mobile number");
            if (r.b.find("users", "MobileNo", to) != null) throw fail("This mobile number is already registered");
            String at = now();
            u.add("ChangeMobileRequest", obj("OldMobileNo", str(u, "MobileNo"), "NewMobileNo", to, "At", at));
            JsonObject reply = ack("Request raised for change of mobile number");
            reply.addProperty("Timestamp", showTime(at));
            return reply;
        });
        b.on(P + "user/profile/getadditionalnumberuserslist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : r.b.rows("additionalNumbers"))
                if (integer(a, "OwnerId") == r.uid())
                    out.add(obj("SlNo", str(a, "SlNo"), "OwnerName", str(a, "UserName"), "PrimaryMobileNo", str(a, "AssMobileNo"),
                            "AddedOn", show(str(a, "AddedOn"))));
            if (out.isEmpty()) throw fail(204, "No additional number added");
            return ok(out);
        });
        b.on(P + "user/profile/insertupdateadditionalnumber", r -> {
            String mobile = r.s("AssMobileNo");
            if (!mobile.matches("\\d{10}")) throw fail("Please enter valid mobile number");
            if (r.s("UserName").isEmpty()) throw fail("Please enter name");
            if (r.b.find("users", "MobileNo", mobile) != null || r.b.find("additionalNumbers", "AssMobileNo", mobile) != null)
                throw fail(500, "This mobile number is already registered");
            int max = r.b.config().get("maxAdditionalNumbers").getAsInt();
            if (r.b.where("additionalNumbers", "OwnerId", r.uid()).size() >= max)
                throw fail(500, "You can add only " + max + " additional numbers");
            r.b.table("additionalNumbers").add(obj("SlNo", r.b.next("additional"), "OwnerId", r.uid(), "UserName", r.s("UserName"),
                    "AssMobileNo", mobile, "DateOfBirth", r.s("DateOfBirth"), "AddedOn", now()));
            return ack("Additional number added successfully");
        });
        b.on(P + "user/profile/delete-additional-number-userslist", r -> {
            JsonObject a = r.b.find("additionalNumbers", "SlNo", r.i("AdditionalUserSlNo"));
            if (a == null || integer(a, "OwnerId") != r.uid()) throw fail("Additional number not found");
            r.b.table("additionalNumbers").remove(a);
            return ack("Additional number deleted successfully");
        });
        b.on(P + "insurance/getinsurancelist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject i : r.b.rows("insurance"))
                if (integer(i, "UserId") == r.uid()) {
                    JsonObject row = i.deepCopy();
                    // The insured's date of birth (the user's own until the details are updated), shown and edited as dd/MM/yyyy.
                    LocalDate dob = date(str(i, "DateOfBirth").isEmpty() ? str(r.user(), "DateOfBirth") : str(i, "DateOfBirth"));
                    row.addProperty("DateOfBirth", dob == null ? "" : dob.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                    List<String> lines = List.of(str(i, "Name") + " - " + str(i, "Type"), "Policy No " + str(i, "SlNo"),
                            "Insured: " + fullName(r.user()), "Sum insured: " + str(i, "SumInsured"), str(i, "StartDate") + " to " + str(i, "EndDate"));
                    row.addProperty("PdfUrl", r.fileUrl(str(i, "PdfFile").isEmpty()
                            ? r.b.storeFile("policy-" + str(i, "SlNo") + ".pdf", () -> Points.pdf(lines)) : str(i, "PdfFile")));
                    out.add(row);
                }
            if (out.isEmpty()) throw fail(204, "No insurance found");
            return ok(out);
        });
        b.on(P + "insurance/updateinsurance", r -> {
            JsonObject ins = r.b.find("insurance", "SlNo", r.s("SlNo"));
            if (ins == null || integer(ins, "UserId") != r.uid()) throw fail("Insurance not found");
            if (!r.s("PanCardNo").matches("[A-Za-z]{5}\\d{4}[A-Za-z]")) throw fail("Please enter valid PAN card number");
            for (String k : new String[]{"UserNameAsPerPanCard", "DateOfBirth", "PanCardNo", "Gender", "MaritalStatus",
                    "NameOfNominee", "Relationship", "NomineeDoc", "NomineeDocNo"})
                ins.addProperty(k.equals("UserNameAsPerPanCard") ? "UserName" : k, r.s(k));
            if (!r.s("NomineeDocFile").isEmpty())
                ins.addProperty("NomineeDocFile", r.b.storeFile("." + r.s("NomineeDocType"), decode(r.s("NomineeDocFile"))));
            ins.addProperty("IsOptedForInsurance", true);
            return ack("Insurance details updated successfully");
        });
    }

    // ---------------------------------------------------------------- login

    /** The user that a login name (mobile, a dealer's CIN, or an additional number) belongs to. */
    private static JsonObject[] loginUser(Backend b, String login, String cat) {
        for (JsonObject u : b.rows("users")) {
            boolean master = bool(u, "MasterUser");
            if (master && str(u, "MobileNo").equals(login)) return new JsonObject[]{u, null};
            if (master || !str(u, "Usercat").equals(cat)) continue;
            if (cat.equals("1") ? str(u, "CIN").equalsIgnoreCase(login) : str(u, "MobileNo").equals(login))
                return new JsonObject[]{u, null};
        }
        JsonObject a = b.find("additionalNumbers", "AssMobileNo", login);
        if (a != null && !cat.equals("1")) {
            JsonObject owner = b.user(integer(a, "OwnerId"));
            if (owner != null && str(owner, "Usercat").equals(cat)) return new JsonObject[]{owner, a};
        }
        return null;
    }

    private static JsonObject sendOtp(Req r) {
        String login = r.s("MobileNo"), cat = r.s("UserCat");
        if (login.isEmpty()) throw fail("Please enter mobile number");
        JsonObject[] found = loginUser(r.b, login, cat);
        if (found == null)
            throw fail(cat.equals("1") ? "This CIN is not registered with us" : "This mobile number is not registered with us");
        JsonObject u = found[0];
        if (bool(u, "IsDeleted")) throw fail("Your account is not active, please contact your branch");
        String mobile = found[1] != null ? str(found[1], "AssMobileNo") : str(u, "MobileNo");
        JsonObject otp = r.b.sendOtp(mobile, "login", u.get("SlNo").getAsInt());
        otp.addProperty("Assistant", found[1] != null);
        return ok(obj("Mobile", mobile, "MasterUser", bool(u, "MasterUser")));
    }

    private static JsonObject verifyOtp(Req r) {
        if (r.s("Otp").isEmpty()) throw fail("Please enter OTP");
        JsonObject otp = r.b.checkOtp(r.s("MobileNo"), "login", r.s("Otp"));
        JsonObject u = r.b.user(integer(otp, "UserId"));
        u.addProperty("Username", str(u, "USERID"));
        u.addProperty("Password", Long.toString(Math.abs(RANDOM.nextLong()), 36));
        for (String k : new String[]{"Deviceid", "DeviceType", "AppVersion", "OSVersion", "Lat", "Long", "Location",
                "NotificationId", "ModalType"})
            u.addProperty(k, r.s(k));
        u.addProperty("LastLogin", now());
        boolean master = bool(u, "MasterUser");
        return ok(obj("Username", str(u, "Username"), "Password", str(u, "Password"), "USERID", str(u, "USERID"),
                "SlNo", master ? 0 : u.get("SlNo").getAsInt(), "Usercat", master ? 0 : integer(u, "Usercat"),
                "MasterUser", master, "ISAssistant", bool(otp, "Assistant"), "CIN", str(u, "CIN"),
                "ProfileStatus", master ? 3 : integer(u, "ProfileStatus")));
    }

    private static JsonObject verifyUser(Req r) {
        JsonObject master = r.caller == null ? null : r.b.user(r.caller);
        if (master == null || !bool(master, "MasterUser") || !str(master, "Password").equals(r.s("Password")))
            throw fail(401, "You are not authorised to act as another user");
        for (JsonObject u : r.b.rows("users"))
            if (!bool(u, "MasterUser") && str(u, "MobileNo").equals(r.s("SelectedUsersMobileNo"))
                    && str(u, "Usercat").equals(r.s("SelectedUsersCat")))
                return ok(obj("USERID", str(u, "USERID"), "SlNo", u.get("SlNo").getAsInt(), "Usercat", integer(u, "Usercat"),
                        "MasterUser", true));
        throw fail("No user found with this mobile number in the selected category");
    }

    // ---------------------------------------------------------------- masters

    static JsonObject pincode(Backend b, String pin) {
        JsonObject p = b.find("pincodes", "Pincode", pin);
        if (p == null) throw fail("Invalid pincode");
        JsonObject st = b.find("states", "SlNo", str(p, "StateId")), di = b.find("districts", "SlNo", str(p, "DistrictID"));
        return obj("StateId", str(p, "StateId"), "DistrictID", str(p, "DistrictID"), "StateName", str(st, "statenm"),
                "DistrictName", str(di, "Distrctnm"), "City", str(p, "City"));
    }

    static String stateName(Backend b, String id) {
        return str(b.find("states", "SlNo", id), "statenm");
    }

    static String districtName(Backend b, String id) {
        return str(b.find("districts", "SlNo", id), "Distrctnm");
    }

    static String categoryName(Backend b, Object cat) {
        return str(b.find("categories", "SlNo", cat), "categorynm");
    }

    static String fullName(JsonObject u) {
        return (str(u, "UserName") + " " + str(u, "UserSurname")).trim();
    }

    /** An image field as sent back: base64 = a new upload, our own URL = unchanged, empty = keep the old one. */
    static String image(Req r, String value, String old) {
        if (value.isEmpty()) return old;
        if (value.startsWith("http")) {
            int i = value.indexOf("/files/");
            return i >= 0 ? value.substring(i + 7) : old;
        }
        return r.b.storeFile(".jpg", decode(value));
    }

    static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw fail("Invalid file");
        }
    }

    // ---------------------------------------------------------------- profile

    /** The profile as getdetails (and the sales executive's user details) show it. */
    static JsonObject details(Req r, JsonObject u) {
        JsonArray addresses = new JsonArray();
        for (JsonElement e : u.has("Addresses") ? u.getAsJsonArray("Addresses") : new JsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("State", stateName(r.b, str(a, "StateId")));
            a.addProperty("District", districtName(r.b, str(a, "DistrictId")));
            addresses.add(a);
        }
        JsonArray kyc = new JsonArray();
        for (JsonElement e : u.has("Kyc") ? u.getAsJsonArray("Kyc") : new JsonArray()) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.addProperty("DocImage1", r.fileUrl(str(k, "DocImage1")));
            k.addProperty("DocImage2", r.fileUrl(str(k, "DocImage2")));
            kyc.add(k);
        }
        JsonObject o = obj("SlNo", u.get("SlNo").getAsInt(), "Categorynm", categoryName(r.b, str(u, "Usercat")),
                "UserName", str(u, "UserName"), "UserSurname", str(u, "UserSurname"), "MobileNo", str(u, "MobileNo"),
                "DateOfBirth", str(u, "DateOfBirth"), "Sex", str(u, "Sex"), "Email", str(u, "Email"),
                "Profilephoto", r.fileUrl(str(u, "Profilephoto")), "RefCode", str(u, "RefCode"),
                "DesignationId", str(u, "DesignationId"), "Designationnm", str(u, "Designationnm"),
                "Addresses", addresses, "OwnerMobileNo", ownerMobile(r.b, u), "ShopName", str(u, "ShopName"),
                "ShopPhoto", r.fileUrl(str(u, "ShopPhoto")), "GSTNO", str(u, "GSTNO"), "Gstscan", r.fileUrl(str(u, "Gstscan")),
                "ShopEstCerti", r.fileUrl(str(u, "ShopEstCerti")), "Kyc", kyc, "MembershipID", str(u, "MembershipID"),
                "ApprovalStatus", str(u, "ApprovalStatus"), "ProfileStatus", integer(u, "ProfileStatus"));
        return o;
    }

    private static String ownerMobile(Backend b, JsonObject u) {
        JsonObject link = b.find("counterBoys", "CounterBoyId", u.get("SlNo").getAsInt());
        return link == null ? str(u, "OwnerMobileNo") : str(b.user(integer(link, "OwnerId")), "MobileNo");
    }

    /**
     * Saves what the call carries: the personal details, the communication addresses (address[])
     * and/or the business and KYC details. ProfileStatus rises to 1, 2 and 3 with those parts.
     */
    private static JsonObject updateProfile(Req r) {
        JsonObject u = r.user();
        if (bool(u, "IsBlocked")) throw fail("Your account is blocked, please contact your branch");
        int status = integer(u, "ProfileStatus");
        String msg = null;
        if (r.has("UserName") || r.has("DateOfBirth") || r.has("Email")) {
            if (r.s("UserName").isEmpty()) throw fail("Please enter first name");
            if (!r.s("Email").isEmpty() && !r.s("Email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("Please enter valid email id");
            for (String k : new String[]{"UserName", "UserSurname", "DateOfBirth", "Sex", "Email", "DesignationId", "Designationnm"})
                if (r.has(k)) u.addProperty(k, r.s(k));
            u.addProperty("Profilephoto", image(r, r.s("Profilephoto"), str(u, "Profilephoto")));
            String ref = r.s("RefCode");
            if (!ref.isEmpty() && !ref.equalsIgnoreCase(str(u, "RefCode")) && !u.has("ReferredBy")) {
                JsonObject referrer = r.b.find("users", "RefCode", ref);
                if (referrer == null) throw fail("Invalid reference code");
                u.addProperty("ReferredBy", referrer.get("SlNo").getAsInt());
            }
            status = Math.max(status, 1);
            msg = "Personal Information Updated Successfully";
        }
        if (r.has("address")) {
            JsonArray in = r.arr("address"), out = new JsonArray();
            for (JsonElement e : in) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "Address1").isEmpty() || !str(a, "Pincode").matches("\\d{6}")) throw fail("Please enter complete address");
                out.add(obj("AddressTypeId", integer(a, "AddressTypeId"), "Address1", str(a, "Address1"), "Address2", str(a, "Address2"),
                        "StateId", str(a, "State"), "DistrictId", str(a, "District"), "City", str(a, "City"), "PinCode", str(a, "Pincode")));
            }
            if (out.isEmpty()) throw fail("Please enter complete address");
            u.add("Addresses", out);
            JsonObject home = out.get(0).getAsJsonObject();
            u.addProperty("StateId", str(home, "StateId"));
            u.addProperty("DistrictId", str(home, "DistrictId"));
            status = Math.max(status, 2);
            msg = "Communication Address Updated Successfully";
        }
        if (r.has("ShopName") || r.has("GSTNO") || r.has("Kyc")) {
            if (status < 2) throw fail("Please submit communication address first");
            for (String k : new String[]{"ShopName", "GSTNO", "OwnerMobileNo"}) if (r.has(k)) u.addProperty(k, r.s(k));
            if (integer(u, "Usercat") == 9 && r.has("OwnerMobileNo")) CounterBoys.linkToOwner(r.b, u, r.s("OwnerMobileNo"));
            for (String k : new String[]{"ShopPhoto", "Gstscan", "ShopEstCerti"}) u.addProperty(k, image(r, r.s(k), str(u, k)));
            if (r.has("Kyc")) {
                JsonArray kyc = new JsonArray();
                for (JsonElement e : r.arr("Kyc")) {
                    JsonObject k = e.getAsJsonObject();
                    if (str(k, "KycType").equals("1") && !str(k, "DocNo").toUpperCase().matches("[A-Z]{5}\\d{4}[A-Z]"))
                        throw fail("Please enter valid PAN number");
                    if (str(k, "KycType").equals("2") && !str(k, "DocNo").matches("\\d{12}")) throw fail("Please enter valid Aadhaar number");
                    kyc.add(obj("KycType", str(k, "KycType"), "DocNo", str(k, "DocNo").toUpperCase(),
                            "DocImage1", image(r, str(k, "DocImage1"), ""), "DocImage2", image(r, str(k, "DocImage2"), "")));
                }
                u.add("Kyc", kyc);
            }
            status = 3;
            msg = "Business Details Updated Successfully";
        }
        if (msg == null) throw fail("Nothing to update");
        u.addProperty("ProfileStatus", status);
        JsonObject reply = ack(msg);
        reply.getAsJsonArray("Data").get(0).getAsJsonObject().addProperty("ProfileStatus", status);
        return reply;
    }

    // ---------------------------------------------------------------- dashboard

    /** The dashboard snapshot: balances from the ledgers, flags and counters from the state. */
    static JsonObject dashboard(Req r, JsonObject u) {
        Backend b = r.b;
        int id = u.get("SlNo").getAsInt(), cat = integer(u, "Usercat");
        JsonObject c = b.config();
        double[] w = Wallet.totals(b, id);
        int pending = 0, approved = 0, rejected = 0;
        if (cat == 10) {
            for (JsonObject o : SalesExec.myUsers(b, u)) {
                String s = str(o, "ApprovalStatus");
                if (s.equalsIgnoreCase("Pending")) pending++;
                else if (s.equalsIgnoreCase("Approved")) approved++;
                else if (s.equalsIgnoreCase("Rejected")) rejected++;
            }
        }
        JsonObject link = cat == 9 ? b.find("counterBoys", "CounterBoyId", id) : null;
        boolean cbActive = cat != 9 || (link != null && bool(link, "IsActive"));
        JsonObject req = u.getAsJsonObject("ChangeMobileRequest");
        JsonObject o = obj("PointsToCNConversionValue", num(c, "PointsToCNConversionValue"),
                "PointsConversionValue", integer(c, "PointsConversionValue"),
                "WalletAmount", money(w[2]), "TotalWalletAmountIn", money(w[0]), "TotalWalletAmountOut", money(w[1]),
                "TotalWalletAmount", money(w[2]), "Pending", pending, "Approved", approved, "Rejected", rejected,
                "ProfilePhoto", r.fileUrl(str(u, "Profilephoto")),
                "InsuranceImg", str(c, "InsuranceImg"), "SchemeInfoLink", str(c, "SchemeInfoLink"),
                "KYCLink", str(c, "KYCLink"), "MembershipID", str(u, "MembershipID"), "RefCode", str(u, "RefCode"),
                "UserName", fullName(u), "ShopName", str(u, "ShopName"), "RegisteredDate", show(str(u, "RegisteredDate")),
                "UserEmailD", str(u, "Email"), "BranchEmail", str(c.getAsJsonObject("branch"), "EmailId"),
                "BranchContactNo", str(c.getAsJsonObject("branch"), "MobileNo"),
                "ChangeMobileNoReqMsg", req == null ? "" : "Request Raised On " + showTime(str(req, "At"))
                        + " For Change Mobile Number To " + str(req, "NewMobileNo"),
                "PaytmStatus", bool(u, "PaytmVerified") ? "active" : "inactive",
                "CounterBoyMessage", cbActive ? "" : "Your account has been deactivated by your owner. Please contact your owner.",
                "ApprovalStatus", str(u, "ApprovalStatus"), "ShowActAsRetailer", integer(u, "ShowActAsRetailer"),
                "IsDeliveredPopUp", Mall.awaitingPod(b, id) ? 1 : 0,
                "AvailableForInsurance", !b.where("insurance", "UserId", id).isEmpty(),
                "ShowInsuranceImg", insuranceBanner(b, id), "IsBlocked", bool(u, "IsBlocked"),
                "IsScanBlocked", bool(u, "IsScanBlocked"), "IsRewardStoreBlocked", bool(u, "IsRewardStoreBlocked"),
                "IsPointsTransferBlocked", bool(u, "IsPointsTransferBlocked"), "IsShowKYCLink", bool(u, "IsShowKYCLink"),
                "IsCounterBoyActive", cbActive, "IsEmailIDVerified", bool(u, "IsEmailIDVerified"),
                "ActAsRetailer", bool(u, "ActAsRetailer"), "IsDistributor", bool(u, "IsDistributor"));
        for (String t : Points.TYPES) o.addProperty(t, round2(Points.balance(b, id, t)));
        return o;
    }

    /** The insurance banner shows while one of the user's policies still waits for the insured's details. */
    private static boolean insuranceBanner(Backend b, int id) {
        for (JsonObject i : b.rows("insurance"))
            if (integer(i, "UserId") == id && !bool(i, "IsOptedForInsurance")) return true;
        return false;
    }
}
