/*
 * Collects a user's insurance and nominee details in a centred modal, checks them, and posts them
 * as JSON to the update-insurance endpoint. The constructor supplies the record number, PAN, name
 * and date of birth, and onCreate uses these to prefill the form. Each picker row (date of birth,
 * marital status, nominee document type, relationship) opens a chooser that writes a string field,
 * and the submit branch later reads those fields. The host activity handles the nominee document
 * image through interfaceInsurance: a tap on the photo calls OpenImageOption, setImage shows the
 * chosen bitmap, and apiUpdateInsurance reads the encrypted file through GetImage. A StatusCode of
 * "200" sets isSuccess and dismisses the dialog.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every interactive view and as the Volley callback for the
 * update request. onClick tells views apart by comparing the clicked view with the stored field
 * references.
 */
public class DialogUpdateInsurance extends Dialog implements View.OnClickListener, VolleyResponse
{
    private Context mContext;

    EditText et_Insurance_Update_Name, et_Insurance_Update_PanCard, et_Insurance_Update_Nominee_Name,
                et_Insurance_Update_Nominee_DocNo;

    RadioGroup radioGroup_Insurance_Update_Sex;

    ImageView imv_Insurance_Update_Close, imv_Nominee_Doc_Photo;

    RelativeLayout rl_Insurance_Update_DOB, rl_Insurance_Update_Maritial_Status, rl_Insurance_Update_Nominee_DocType, rl_Insurance_Update_Relationship;

    TextView tv_Insurance_Update_DOB, tv_Insurance_Update_Maritial_Status, tv_Insurance_Update_Nominee_DocType, tv_Insurance_Update_Relationship;

    /**
     * Relative path passed to VConnectivity with the tag "updateInsurance", which volleyResponse
     * checks before it handles a reply.
     */
    private String urlUpdateInsurance = "dhanbarse/v1.0/insurance/updateinsurance";

    Button btn_Update_Insurance;

    /**
     * Set from today's date each time the date row is tapped, and used only as the picker's
     * starting position.
     */
    private int mYear, mMonth, mDay;

    /**
     * Holds the date in yyyy-MM-dd form for the request, while tv_Insurance_Update_DOB shows a
     * separate display form. onCreate fills this field from the prefilled date.
     */
    private String strDOB = "";
    /**
     * These selection fields start empty, and submit treats an empty value as "not chosen yet".
     */
    private String strSex = "";
    private String strMaritialStatus = "";
    private String strRelationship = "";
    private final String SlNo, strPanCardNo, strname, ListDOB;

    /**
     * Becomes true only when the server returns StatusCode "200", just before the dialog dismisses
     * itself.
     */
    public boolean isSuccess = false;
    /**
     * Host-side callback that opens the image source and returns the picked nominee document.
     */
    private final InsuranceListActivity.interfaceInsurance intefaceInsurance;

    private ArrayAdapter<String> arrayAdapterMaritialStatus, arrayAdapterRelationship;

    private ArrayAdapter<String> arrayAdapterDocType;
    /**
     * An empty value means no nominee document type was picked. Submit then skips the
     * document-number checks and sends the request anyway.
     */
    private String strDocType = "";

    /**
     * DOB must be in dd/MM/yyyy form. onCreate splits it on "/" and reads index 2, so a value with
     * fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    public DialogUpdateInsurance(Context context, String SlNo, String strPanCardNo, String strname, String DOB, InsuranceListActivity.interfaceInsurance intefaceInsurance)
    {
        super(context);
        this.mContext = context;
        this.intefaceInsurance = intefaceInsurance;
        this.SlNo = SlNo;
        this.strPanCardNo = strPanCardNo;
        this.strname = strname;
        this.ListDOB = DOB;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Android requires requestWindowFeature before setContentView, or it throws, so this call
        // must stay ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_dialog_update_insurance);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        // Window size and gravity are applied after the content is set, giving a full-width dialog
        // whose height wraps its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

        et_Insurance_Update_Name        =   (EditText)  findViewById(R.id.et_Insurance_Update_Name);
        et_Insurance_Update_PanCard     =   (EditText)  findViewById(R.id.et_Insurance_Update_PanCard);
        et_Insurance_Update_Nominee_Name            =       (EditText)  findViewById(R.id.et_Insurance_Update_Nominee_Name);
        et_Insurance_Update_Nominee_DocNo            =       (EditText)  findViewById(R.id.et_Insurance_Update_Nominee_DocNo);
        rl_Insurance_Update_DOB    =   (RelativeLayout)    findViewById(R.id.rl_Insurance_Update_DOB);
        rl_Insurance_Update_Maritial_Status  =   (RelativeLayout)  findViewById(R.id.rl_Insurance_Update_Maritial_Status);
        rl_Insurance_Update_Nominee_DocType     =   (RelativeLayout)    findViewById(R.id.rl_Insurance_Update_Nominee_DocType);
        rl_Insurance_Update_Relationship     =   (RelativeLayout)    findViewById(R.id.rl_Insurance_Update_Relationship);
        tv_Insurance_Update_Maritial_Status  =   (TextView)  findViewById(R.id.tv_Insurance_Update_Maritial_Status);
        tv_Insurance_Update_Nominee_DocType =   (TextView)  findViewById(R.id.tv_Insurance_Update_Nominee_DocType);
        tv_Insurance_Update_Relationship =   (TextView)  findViewById(R.id.tv_Insurance_Update_Relationship);
        tv_Insurance_Update_DOB   =   (TextView)  findViewById(R.id.tv_Insurance_Update_DOB);
        imv_Insurance_Update_Close  =   (ImageView) findViewById(R.id.imv_Insurance_Update_Close);
        imv_Nominee_Doc_Photo = (ImageView) findViewById(R.id.imv_Insurance_Nominee_Doc_Photo);
        btn_Update_Insurance   =   (Button)    findViewById(R.id.btn_Update_Insurance);
        radioGroup_Insurance_Update_Sex        =   (RadioGroup) findViewById(R.id.radioGroup_Insurance_Update_Sex);

        // The three adapters are filled in code each time onCreate runs. Their item order matters:
        // the doc-type chooser treats index 0 as "Pan Card".
        arrayAdapterMaritialStatus = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item);
        arrayAdapterMaritialStatus.add("Married");
        arrayAdapterMaritialStatus.add("Unmarried");

        arrayAdapterDocType = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item);
        arrayAdapterDocType.add("Pan Card");
        arrayAdapterDocType.add("Aadhar Card");

        arrayAdapterRelationship = new ArrayAdapter<String>(getContext(), android.R.layout.select_dialog_item);
        arrayAdapterRelationship.add("Father");
        arrayAdapterRelationship.add("Mother");
        arrayAdapterRelationship.add("Spouse");
        arrayAdapterRelationship.add("Brother");
        arrayAdapterRelationship.add("Sister");
        arrayAdapterRelationship.add("Daughter");
        arrayAdapterRelationship.add("Son");
        arrayAdapterRelationship.add("Grandfather");
        arrayAdapterRelationship.add("GrandMother");

        btn_Update_Insurance.setOnClickListener(this);
        rl_Insurance_Update_DOB.setOnClickListener(this);
        rl_Insurance_Update_Maritial_Status.setOnClickListener(this);
        rl_Insurance_Update_Nominee_DocType.setOnClickListener(this);
        rl_Insurance_Update_Relationship.setOnClickListener(this);
        imv_Insurance_Update_Close.setOnClickListener(this);
        imv_Nominee_Doc_Photo.setOnClickListener(this);

        // strSex takes the label text of the checked button, so the Gender value sent is whatever
        // text the layout gives that button.
        radioGroup_Insurance_Update_Sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Log.d("", "onCheckedChanged: "+checkedId);

                RadioButton radioButton=(RadioButton)group.findViewById(group.getCheckedRadioButtonId());

                Log.d("", "group: "+radioButton.getText());

                strSex = radioButton.getText().toString();

            }
        });

        tv_Insurance_Update_DOB.setText(ListDOB);
        // Incoming date is dd/MM/yyyy; the API expects yyyy-MM-dd
        String[] date = ListDOB.split("/");

        // Example: "05/08/1990" splits to ["05","08","1990"] and becomes "1990-08-05".
        strDOB = date[2]+"-"+date[1]+"-"+date[0];

        et_Insurance_Update_Name.setText(strname);
        et_Insurance_Update_PanCard.setText(strPanCardNo);

        // Lock the PAN field once a valid PAN is already on record
        Pattern pattern_pan = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        // The pattern is five uppercase letters, four digits and one uppercase letter, e.g.
        // "ABCDE1234F". If the prefilled value does not match, the field stays editable and submit
        // requires a valid value.
        if(pattern_pan.matcher(et_Insurance_Update_PanCard.getText().toString()).matches())
        {
            et_Insurance_Update_PanCard.setEnabled(false);
            et_Insurance_Update_PanCard.setFocusable(false);
        }
    }

    @Override
    public void onClick(View v)
    {
        // Compiled on every click. pan_matches is worked out before the dispatch but is read only
        // by the submit branch, and the nominee PAN check reuses the same pattern.
        Pattern pattern_pan = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
        boolean pan_matches = pattern_pan.matcher(et_Insurance_Update_PanCard.getText().toString()).matches();

        if (v == imv_Insurance_Update_Close)
        {
            dismiss();
        }
        else if (v==imv_Nominee_Doc_Photo)
        {
            // Image picking is handed to the host. The chosen image comes back through setImage
            // for display and through GetImage at submit time.
            intefaceInsurance.OpenImageOption();
        }
        else if (v==rl_Insurance_Update_DOB)
        {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based, hence +1. Example: 1990, 7, 5 gives
                            // "1990-08-05" for the request and "5/8/1990" on screen, with no zero
                            // padding. Locale.US keeps the digits ASCII whatever the device
                            // locale.
                            strDOB = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);

                            tv_Insurance_Update_DOB.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        }
                    }, mYear, mMonth, mDay);

            // Only allow dates of birth for users at least 18 years old
            Calendar cal = Calendar.getInstance();
            // Subtracting 18 years from the current moment gives the latest birth date the picker
            // will accept.
            cal.add(Calendar.YEAR, -18);
            datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());

            datePickerDialog.show();
        }
        else if (v==rl_Insurance_Update_Nominee_DocType)
        {
            // A fresh chooser is built on every tap. Cancel only closes it and leaves the earlier
            // selection as it was.
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
            builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });

            builderSingle.setAdapter(arrayAdapterDocType, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, final int which)
                {
                    strDocType = arrayAdapterDocType.getItem(which);
                    tv_Insurance_Update_Nominee_DocType.setText(arrayAdapterDocType.getItem(which));
                    // The number is cleared because it belonged to the previously chosen type. The
                    // keyboard then switches: index 0 ("Pan Card") gets capitalised text, and any
                    // other choice gets digits only.
                    et_Insurance_Update_Nominee_DocNo.setText("");

                    if(which==0)
                    {
                        et_Insurance_Update_Nominee_DocNo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    }
                    else
                    {
                        et_Insurance_Update_Nominee_DocNo.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                }
            });
            builderSingle.show();
        }
        else if (v==rl_Insurance_Update_Maritial_Status)
        {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
            builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });

            builderSingle.setAdapter(arrayAdapterMaritialStatus, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, final int which)
                {
                    // The chosen label is stored as-is and sent as MaritalStatus.
                    strMaritialStatus = arrayAdapterMaritialStatus.getItem(which);
                    tv_Insurance_Update_Maritial_Status.setText(arrayAdapterMaritialStatus.getItem(which));

                }
            });
            builderSingle.show();
        }
        else if (v==rl_Insurance_Update_Relationship)
        {
            AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
            builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();
                }
            });

            builderSingle.setAdapter(arrayAdapterRelationship, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, final int which)
                {
                    // The chosen label is stored as-is and sent as Relationship.
                    strRelationship = arrayAdapterRelationship.getItem(which);
                    tv_Insurance_Update_Relationship.setText(arrayAdapterRelationship.getItem(which));

                }
            });
            builderSingle.show();
        }
        else if (v==btn_Update_Insurance)
        {
            // Checks run in order, and the first failure shows a toast and stops the submit, so
            // nothing is sent until every earlier check passes.
            if(et_Insurance_Update_Name.getText().toString().trim().isEmpty())
            {
                Toast.makeText(mContext,"Please Enter Name",Toast.LENGTH_LONG).show();
            }
            else if(strDOB.isEmpty())
            {
                Toast.makeText(mContext,"Please Enter Date Of Birth",Toast.LENGTH_LONG).show();
            }
            else if(!pan_matches)
            {
                Toast.makeText(getContext(),"Please enter Valid Pan Card No.",Toast.LENGTH_LONG).show();
            }
            else if(strSex.isEmpty())
            {
                Toast.makeText(getContext(),"Please Select Sex",Toast.LENGTH_LONG).show();
            }
            else if(strMaritialStatus.isEmpty())
            {
                Toast.makeText(getContext(),"Please Select Maritial Status",Toast.LENGTH_LONG).show();
            }
            else if(et_Insurance_Update_Nominee_Name.getText().toString().trim().isEmpty())
            {
                Toast.makeText(getContext(),"Please Enter Nominee Name",Toast.LENGTH_LONG).show();
            }
            else if(strRelationship.isEmpty())
            {
                Toast.makeText(getContext(),"Please Select Relationship",Toast.LENGTH_LONG).show();
            }
            else if(strDocType.isEmpty())
            {
                // With no document type chosen, the request goes out with an empty NomineeDoc and
                // whatever text is in the document-number field.
                apiUpdateInsurance();
            }
            else if(strDocType.equalsIgnoreCase("Pan Card"))
            {
                if(!pattern_pan.matcher(et_Insurance_Update_Nominee_DocNo.getText().toString()).matches())
                {
                    Toast.makeText(getContext(),"Please enter Valid Pan Card No. of Nominee",Toast.LENGTH_LONG).show();
                }
                else
                {
                    apiUpdateInsurance();
                }
            }
            else
            {
                // Aadhar number: 12 digits, or 16 and more
                if(et_Insurance_Update_Nominee_DocNo.getText().toString().length()<12)
                {
                    Toast.makeText(getContext(),"Please enter Valid Aadhar Card No. of Nominee",Toast.LENGTH_LONG).show();
                }
                else if(et_Insurance_Update_Nominee_DocNo.getText().toString().length()>12 && et_Insurance_Update_Nominee_DocNo.getText().toString().length()<16)
                {
                    Toast.makeText(getContext(),"Please enter Valid Aadhar Card No. of Nominee",Toast.LENGTH_LONG).show();
                }
                else
                {
                    apiUpdateInsurance();
                }
            }
        }
    }

    private void apiUpdateInsurance()
    {
        JSONObject jsonObject = new JSONObject();

        try {
            String strEncryptedFile = "";
            // When the host has no image, NomineeDocFile is sent as an empty string.
            if(intefaceInsurance.GetImage() !=null)
            {
                strEncryptedFile = intefaceInsurance.GetImage().getEncryptedFile();
            }

            jsonObject.put("SlNo",SlNo);
            jsonObject.put("UserNameAsPerPanCard",et_Insurance_Update_Name.getText().toString());
            jsonObject.put("DateOfBirth",strDOB);
            jsonObject.put("PanCardNo",et_Insurance_Update_PanCard.getText().toString());
            jsonObject.put("Gender",strSex);
            jsonObject.put("MaritalStatus",strMaritialStatus);
            jsonObject.put("NameOfNominee",et_Insurance_Update_Nominee_Name.getText().toString());
            jsonObject.put("Relationship",strRelationship);
            jsonObject.put("NomineeDoc",strDocType);
            jsonObject.put("NomineeDocNo",et_Insurance_Update_Nominee_DocNo.getText().toString());
            // The document file type is always sent as "jpg", whatever the picked image was.
            jsonObject.put("NomineeDocType","jpg");
            jsonObject.put("NomineeDocFile",strEncryptedFile);

            // The user's identity fields come from Utility, not from the form.
            jsonObject.put("UserId", Utility.getInstance().getSlNo(getContext()));
            jsonObject.put("deviceid",Utility.getInstance().getDeviceId(getContext()));
            jsonObject.put("UserCategory",Utility.getInstance().getUsercat(getContext()));
            jsonObject.put("MobileNo",Utility.getInstance().getMobileNo(getContext()));
            jsonObject.put("OrganizationId",1);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The tag "updateInsurance" is how volleyResponse tells this reply apart from others.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(),urlUpdateInsurance,"updateInsurance",jsonObject,this);
    }

    @Override
    public void volleyResponse(JSONObject response, String TAG)
    {
        if(TAG.equalsIgnoreCase("updateInsurance"))
        {
            String strStatusCode = response.optString("StatusCode");
            // optString turns a numeric 200 into "200", so the comparison works whether the server
            // sends a number or a string.
            if(strStatusCode.equalsIgnoreCase("200"))
            {
                isSuccess = true;
                JSONArray jsonArrayData = response.optJSONArray("Data");
                // The success message is read from the first element of the Data array.
                JSONObject Json_insurance = jsonArrayData.optJSONObject(0);

                Toast.makeText(getContext(),Json_insurance.optString("StatusMessage"),Toast.LENGTH_LONG).show();

                dismiss();
            }
            else
            {
                // On failure the first element of Errors supplies ErrorMsg, and the dialog stays
                // open so the user can correct the form.
                JSONArray jsonArrayData = response.optJSONArray("Errors");
                JSONObject jsonObject = jsonArrayData.optJSONObject(0);

                Toast.makeText(getContext(),jsonObject.optString("ErrorMsg"),Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void errorResponse(String TAG, String message) {

    }

    /**
     * Called by the host after an image is picked. It must come after onCreate, because that is
     * where imv_Nominee_Doc_Photo is bound.
     */
    public void setImage(Bitmap bitmap)
    {
        imv_Nominee_Doc_Photo.setImageBitmap(bitmap);

    }

}
