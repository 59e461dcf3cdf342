/*
 * Each instance builds one passenger form entirely in code and holds the values typed or chosen in
 * it. createView has to run first, because setPassenger, setDocument, validate and putPassenger
 * all use the views it creates. The four document slots share one index across DOCUMENTS,
 * DOCUMENT_NAMES, DOCUMENT_FIELDS, imvDocuments, strDocuments and strDocumentLinks, so these
 * arrays must keep the same order and length. A host typically calls validate before putPassenger
 * and setPassengerId after a successful save.
 */
package com.brabenia.gmelectrical.Common;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.brabenia.gmelectrical.Dashboard.Model.BoardingPointData;
import com.brabenia.gmelectrical.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The form of one travel passenger: name, date of birth, sex, boarding point, passport and PAN
 * numbers, and the four document photos whose samples DialogPassengerReference shows. The host
 * screen puts getView() in its list, picks the photos and hands them back through setDocument.
 */
public class PassangerCommonUI {

    /**
     * The host opens the image picker for one of the passenger's documents.
     */
    public interface DocumentPicker {
        /**
         * document is an index into DOCUMENTS; the host hands the photo back with setDocument
         * using that same index.
         */
        void pickDocument(PassangerCommonUI passenger, int document);
    }

    /**
     * The four documents, as DialogPassengerReference names their samples.
     */
    public static final String[] DOCUMENTS = {"passportone", "passporttwo", "pan", "personal"};
    /**
     * Labels and content descriptions, in the same order as DOCUMENTS.
     */
    private static final String[] DOCUMENT_NAMES = {"Passport Front Page", "Passport Back Page", "Pan Card", "Personal Photo"};
    /**
     * Server fields of the documents: a picked photo goes out under the name, the stored one comes
     * back as a URL under the same name.
     */
    private static final String[] DOCUMENT_FIELDS = {"PassportFrontImage", "PassportBackImage", "PanCardImage", "PersonalPhoto"};

    private final Context context;

    private LinearLayout llPassenger;
    /**
     * Created by createView and null until it runs.
     */
    private EditText etFirstName, etLastName, etPassportNo, etPanNo;
    private TextView tvDOB, tvBoardingPoint;
    private RadioGroup radioGroupSex;
    /**
     * One view per document slot, filled in by createView.
     */
    private final ImageView[] imvDocuments = new ImageView[DOCUMENTS.length];
    /**
     * Base64 JPEG of a photo picked on this screen, "" while none is.
     */
    private final String[] strDocuments = {"", "", "", ""};
    /**
     * URL of a photo the server already holds, "" for a new passenger.
     */
    private final String[] strDocumentLinks = {"", "", "", ""};

    /**
     * "0" marks a passenger not yet saved; strDOB holds the yyyy-M-d server form; voucher child id
     * and boarding point come from the same chosen entry.
     */
    private String strPassengerId = "0", strDOB = "", strVoucherChildId = "", strBoardingPoint = "";
    /**
     * Empty by default, which makes the boarding-point choice do nothing until setBoardingPoints
     * is called.
     */
    private ArrayList<BoardingPointData> arrBoardingPoints = new ArrayList<>();

    public PassangerCommonUI(Context context) {
        this.context = context;

    }

    /**
     * Builds the passenger's form under the title "Passenger number".
     */
    public View createView(int number, final DocumentPicker documentPicker) {
        // One padding value from Utility.xhdpi is used for all spacing in the form.
        int padding = Utility.getInstance().xhdpi(context, 8);
        llPassenger = new LinearLayout(context);
        llPassenger.setOrientation(LinearLayout.VERTICAL);
        llPassenger.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(context);
        tvTitle.setText("Passenger " + number);
        tvTitle.setTextSize(16);
        tvTitle.setTextColor(context.getResources().getColor(R.color.colorBlack));
        llPassenger.addView(tvTitle);

        // Each helper appends to llPassenger, so the order of these calls is the order of the
        // fields on screen.
        etFirstName = addEditText("First Name (as per passport)", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        etLastName = addEditText("Last Name (as per passport)", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        tvDOB = addChoice("Date Of Birth");
        tvDOB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date, and the max date stops a future date of birth.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, so picking 5 March 1990 gives month 2, stored
                        // as "1990-3-5" and shown as "5/3/1990", with no zero padding.
                        strDOB = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        tvDOB.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        radioGroupSex = new RadioGroup(context);
        radioGroupSex.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton radioMale = new RadioButton(context);
        // Fixed resource ids let check() and getCheckedRadioButtonId() compare against them; they
        // only need to be unique inside this group.
        radioMale.setId(R.id.radio_Passenger_Male);
        radioMale.setText("Male");
        RadioButton radioFemale = new RadioButton(context);
        radioFemale.setId(R.id.radio_Passenger_Female);
        radioFemale.setText("Female");
        radioGroupSex.addView(radioMale);
        radioGroupSex.addView(radioFemale);
        llPassenger.addView(radioGroupSex);

        tvBoardingPoint = addChoice("Boarding Point");
        tvBoardingPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBoardingPoint();
            }
        });

        etPassportNo = addEditText("Passport No", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // setFilters replaces existing filters; AllCaps upper-cases input and 8 characters is the
        // length the passport pattern in validate requires (1 letter + 7 digits).
        etPassportNo.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(8)});
        etPanNo = addEditText("Pan Card No", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // 10 characters matches the PAN pattern in validate: 5 letters, 4 digits, 1 letter.
        etPanNo.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        for (int i = 0; i < DOCUMENTS.length; i++) {
            // A final copy of the index for the click listeners below, so each one reports its own
            // slot.
            final int document = i;
            LinearLayout llDocument = new LinearLayout(context);
            llDocument.setOrientation(LinearLayout.HORIZONTAL);
            llDocument.setPadding(0, padding, 0, 0);

            imvDocuments[i] = new ImageView(context);
            // Placeholder shown until a photo is picked or a stored one is loaded.
            imvDocuments[i].setImageResource(R.drawable.no_image_icon);
            imvDocuments[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            imvDocuments[i].setContentDescription(DOCUMENT_NAMES[i]);
            int size = Utility.getInstance().xhdpi(context, 80);
            llDocument.addView(imvDocuments[i], new LinearLayout.LayoutParams(size, size));
            imvDocuments[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    documentPicker.pickDocument(PassangerCommonUI.this, document);
                }
            });

            LinearLayout llDocumentText = new LinearLayout(context);
            llDocumentText.setOrientation(LinearLayout.VERTICAL);
            llDocumentText.setPadding(padding, 0, 0, 0);
            TextView tvDocument = new TextView(context);
            tvDocument.setText(DOCUMENT_NAMES[i]);
            tvDocument.setTextColor(context.getResources().getColor(R.color.colorBlack));
            llDocumentText.addView(tvDocument);
            TextView tvSample = new TextView(context);
            tvSample.setText("View Sample");
            tvSample.setTextColor(context.getResources().getColor(R.color.colorRed));
            tvSample.setPadding(0, padding, 0, padding);
            tvSample.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sample is chosen by the DOCUMENTS key at the same index.
                    new DialogPassengerReference(context, DOCUMENTS[document]).show();
                }
            });
            llDocumentText.addView(tvSample);
            llDocument.addView(llDocumentText);
            llPassenger.addView(llDocument);
        }
        return llPassenger;
    }

    /**
     * Only callable inside createView, after llPassenger exists.
     */
    private EditText addEditText(String hint, int inputType) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setSingleLine(true);
        llPassenger.addView(editText);
        return editText;
    }

    /**
     * A plain TextView whose hint shows until a choice is made; taps on it are wired by
     * createView.
     */
    private TextView addChoice(String hint) {
        int padding = Utility.getInstance().xhdpi(context, 8);
        TextView textView = new TextView(context);
        textView.setHint(hint);
        textView.setTextSize(16);
        textView.setPadding(padding / 2, padding, padding, padding);
        llPassenger.addView(textView);
        return textView;
    }

    /**
     * The boarding points the travel voucher offers. Without them, as when only the passport
     * details of a booked passenger are updated, the boarding point stays as it is.
     */
    public void setBoardingPoints(ArrayList<BoardingPointData> arrBoardingPoints) {
        this.arrBoardingPoints = arrBoardingPoints;
    }

    private void chooseBoardingPoint() {
        // With no boarding points set, the tap does nothing and the current point stays.
        if (arrBoardingPoints.isEmpty()) {
            return;
        }
        // Points are added in list order, so the clicked position which is also the index into
        // arrBoardingPoints.
        final ArrayAdapter<String> adapterBoardingPoints = new ArrayAdapter<String>(context, android.R.layout.select_dialog_item);
        for (BoardingPointData boardingPointData : arrBoardingPoints) {
            adapterBoardingPoints.add(boardingPointData.getBoardingPointName());
        }
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(context);
        builderSingle.setTitle("Select Boarding Point");
        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builderSingle.setAdapter(adapterBoardingPoints, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The voucher child id and the name come from the same entry, so they always
                // belong to one boarding point.
                strVoucherChildId = arrBoardingPoints.get(which).getVoucherChildID();
                strBoardingPoint = arrBoardingPoints.get(which).getBoardingPointName();
                tvBoardingPoint.setText(strBoardingPoint);
            }
        });
        builderSingle.show();
    }

    /**
     * Fills the form with a booked passenger as the server returns it.
     */
    public void setPassenger(JSONObject objPassenger) {
        // A missing PassengerID falls back to "0", the value for a new passenger.
        strPassengerId = objPassenger.optString("PassengerID", "0");
        etFirstName.setText(objPassenger.optString("FirstName"));
        etLastName.setText(objPassenger.optString("LastName"));
        // The server keeps the date as yyyy-M-d; the form shows it as d/M/yyyy.
        strDOB = objPassenger.optString("DateOfBirth");
        // "1990-3-5" splits into three parts and shows as "5/3/1990"; any other shape leaves the
        // shown text alone while strDOB still keeps the server value.
        String[] date = strDOB.split("-");
        if (date.length == 3) {
            tvDOB.setText(date[2] + "/" + date[1] + "/" + date[0]);
        }
        // A gender other than Male or Female leaves neither button checked, which validate then
        // reports.
        if (objPassenger.optString("Gender").equalsIgnoreCase("Male")) {
            radioGroupSex.check(R.id.radio_Passenger_Male);
        } else if (objPassenger.optString("Gender").equalsIgnoreCase("Female")) {
            radioGroupSex.check(R.id.radio_Passenger_Female);
        }
        strVoucherChildId = objPassenger.optString("VoucherChildID");
        strBoardingPoint = objPassenger.optString("BoardingPoint");
        tvBoardingPoint.setText(strBoardingPoint);
        etPassportNo.setText(objPassenger.optString("PassportNo"));
        etPanNo.setText(objPassenger.optString("PanCardNo"));
        for (int i = 0; i < DOCUMENTS.length; i++) {
            strDocumentLinks[i] = objPassenger.optString(DOCUMENT_FIELDS[i]);
            // An empty link keeps the placeholder; a link that fails to load shows no_image_icon.
            if (!strDocumentLinks[i].isEmpty()) {
                Glide.with(context).load(strDocumentLinks[i]).error(R.drawable.no_image_icon).into(imvDocuments[i]);
            }
        }
    }

    /**
     * Shows the picked photo and keeps it as a JPEG in Base64 for the request.
     */
    public void setDocument(int document, Bitmap bitmap) {
        // document must be a valid slot index, 0 to 3.
        imvDocuments[document].setImageBitmap(bitmap);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 95; NO_WRAP keeps the Base64 text on one line, without newlines inside
        // the JSON value.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, baos);
        strDocuments[document] = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The first thing missing or wrong in the form, or "" when it is complete.
     */
    public String validate() {
        // matches() needs the whole text to fit, e.g. "ABCDE1234F" passes the PAN pattern and
        // "A1234567" passes the passport pattern.
        Pattern pattern_pan = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        Pattern pattern_passport = Pattern.compile("[A-Z]{1}[0-9]{7}");
        // Checks run in screen order and the first failure is returned; names are trimmed here,
        // while passport and PAN numbers are not.
        if (etFirstName.getText().toString().trim().isEmpty()) {
            return "Please Enter First Name";
        } else if (etLastName.getText().toString().trim().isEmpty()) {
            return "Please Enter Last Name";
        } else if (strDOB.isEmpty()) {
            return "Please Enter Date Of Birth";
        } else if (radioGroupSex.getCheckedRadioButtonId() == -1) {
            return "Please Select Sex";
        } else if (strBoardingPoint.isEmpty()) {
            return "Please Select Boarding Point";
        } else if (!pattern_passport.matcher(etPassportNo.getText().toString()).matches()) {
            return "Please enter Valid Passport No.";
        } else if (!pattern_pan.matcher(etPanNo.getText().toString()).matches()) {
            return "Please enter Valid Pan Card No.";
        }
        for (int i = 0; i < DOCUMENTS.length; i++) {
            // Either a newly picked photo or a link from the server satisfies the slot.
            if (strDocuments[i].isEmpty() && strDocumentLinks[i].isEmpty()) {
                return "Please upload " + DOCUMENT_NAMES[i];
            }
        }
        return "";
    }

    /**
     * Set once the passenger is saved, so that saving again updates it.
     */
    public void setPassengerId(String passengerId) {
        strPassengerId = passengerId;
    }

    /**
     * Adds the passenger's fields to the add/update request. PassengerID "0" adds a new passenger,
     * and a document left empty keeps the one the server holds.
     */
    public void putPassenger(JSONObject objRequest) throws JSONException {
        objRequest.put("PassengerID", strPassengerId);
        objRequest.put("FirstName", etFirstName.getText().toString().trim());
        objRequest.put("LastName", etLastName.getText().toString().trim());
        objRequest.put("DateOfBirth", strDOB);
        // Any checked id other than the male button is sent as "Female"; validate makes sure one
        // button is checked.
        objRequest.put("Gender", radioGroupSex.getCheckedRadioButtonId() == R.id.radio_Passenger_Male ? "Male" : "Female");
        objRequest.put("VoucherChildID", strVoucherChildId);
        objRequest.put("BoardingPoint", strBoardingPoint);
        objRequest.put("PassportNo", etPassportNo.getText().toString());
        objRequest.put("PanCardNo", etPanNo.getText().toString());
        for (int i = 0; i < DOCUMENTS.length; i++) {
            // A slot with no newly picked photo sends "".
            objRequest.put(DOCUMENT_FIELDS[i], strDocuments[i]);
        }
    }
}
