/*
 * Shows a list of questions with editable answers for an approval request and lets the viewer
 * approve or dis-approve it with a chosen visit mode. newInstance stores its inputs both in static
 * fields and in the argument bundle, onCreate copies the bundle back into the statics, and
 * LoadView builds one answer row per question from them. onClick checks the answers and the mode,
 * confirms through dialogs, and apiUpdateStatus posts the result. volleyResponse then returns to
 * HomeActivity on success or shows the server's error. Because the fields are static, every
 * instance of this fragment shares the latest values.
 */
package com.brabenia.gmelectrical.Login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.DialogSalesExDisApprove;
import com.brabenia.gmelectrical.HomeActivity;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionAnswerFragment extends Fragment implements View.OnClickListener, VolleyResponse {
    /**
     * Answers gathered by the last Approve or Dis-Approve press; apiUpdateStatus sends whatever it
     * holds at that moment.
     */
    private JSONArray arrQuestionAns;
    private RelativeLayout rl_Questions_Mode;
    private TextView tv_Questions_Mode;
    private LinearLayout ll_Questions_Container;
    /**
     * These static fields are shared by all instances and are overwritten by both newInstance and
     * onCreate, so the values from the most recently created fragment win.
     */
    private static JSONArray arrQuestions;
    private static int SlNo;
    private ArrayAdapter<String> arrayAdapterMode;
    private Button btn_Approve, btn_Dis_Approve;
    private String urlUpdateStatus = "dhanbarse/v1.0/executive/approval/update";
    private static boolean isPending = true;
    /**
     * 0 means no mode has been picked yet; 1 is With Visit and 2 is Without Visit, which are the
     * adapter positions plus one.
     */
    private static int intMode;
    private static boolean isOwnerApproved;
    /**
     * Compared case-insensitively with "electrician", which relaxes the answer rules in onClick.
     */
    private static String strCategory = "";

    /**
     * Assigns the statics at once and also writes the same values into the arguments, so a
     * fragment recreated by the system gets them back through onCreate. A null question array is
     * left out of the bundle.
     */
    public static QuestionAnswerFragment newInstance( JSONArray arrQuestions1, int sino, boolean isPending1, int Mode, boolean ownerApprrive, String category)
    {
        arrQuestions = arrQuestions1;
        SlNo = sino;
        isPending = isPending1;
        intMode = Mode;
        isOwnerApproved = ownerApprrive;
        strCategory = category;

        QuestionAnswerFragment fragment = new QuestionAnswerFragment();
        Bundle args = new Bundle();
        // The array is stored as its JSON text because Bundle has no JSONArray type.
        if (arrQuestions1 != null) args.putString("arrQuestions", arrQuestions1.toString());
        args.putInt("SlNo", sino);
        args.putBoolean("isPending", isPending1);
        args.putInt("intMode", Mode);
        args.putBoolean("isOwnerApproved", ownerApprrive);
        args.putString("strCategory", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the statics from the arguments. If arrQuestions is absent or cannot be parsed,
        // the static keeps whatever an earlier call set.
        Bundle args = getArguments();
        if (args != null) {
            String strQuestions = args.getString("arrQuestions");
            if (strQuestions != null) {
                try {
                    arrQuestions = new JSONArray(strQuestions);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            SlNo = args.getInt("SlNo");
            isPending = args.getBoolean("isPending");
            intMode = args.getInt("intMode");
            isOwnerApproved = args.getBoolean("isOwnerApproved");
            strCategory = args.getString("strCategory");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_question_answer, container, false);
        LoadView(view);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view == btn_Approve || view == btn_Dis_Approve) {
            boolean flag = true;
            // A fresh answer array is created on every press, so earlier answers never carry over;
            // with two or fewer questions it stays empty and is sent that way.
            arrQuestionAns  =new JSONArray();
            int count = 0;
            // Answers are collected only when there are more than two questions; otherwise the
            // code goes straight to the mode check.
            if (arrQuestions.length() > 2) {
                for (int i = 0; i < arrQuestions.length(); i++) {
                    Log.d("TAG", "onClick: "+i);
                    JSONObject object = new JSONObject();
                    // Row i of the container matches question i because LoadView clears the
                    // container and then adds one row per question in order.
                    View vi = ll_Questions_Container.getChildAt(i);
                    EditText et_CustomView_Answers = (EditText) vi.findViewById(R.id.et_CustomView_Answers);
                    // An empty answer blocks Approve with a toast for any category except
                    // electrician; for electricians the row is skipped and not counted. On
                    // Dis-Approve, empty answers fall to the else branch and are sent as empty
                    // strings.
                    if (et_CustomView_Answers.getText().toString().isEmpty() && view == btn_Approve)
                    {
                        if (!strCategory.equalsIgnoreCase("electrician"))
                        {
                            Toast.makeText(getContext(), "Please fill all answers", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        count++;
                        try {
                            object.put("QuestionId", arrQuestions.optJSONObject(i).optString("QuestionId"));
                            object.put("Answer", et_CustomView_Answers.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        arrQuestionAns.put(object);
                    }

                }

                // Electricians need at least three answers. For example, five questions with two
                // filled give count 2, so the alert shows and the collected answers are discarded.
                // On Dis-Approve every row counts, so with more than two questions this check
                // passes.
                if (strCategory.equalsIgnoreCase("electrician") && count < 3)
                {
                    arrQuestionAns = new JSONArray();
                    Utility.getInstance().ShowAlertDialog(getContext(), "Please enter atleast 3 Answers");
                    return;
                }
            }

            // The mode check runs after the answer checks, so a missing answer is reported before
            // a missing mode.
            if (intMode == 0)
            {
                flag = false;
                Toast.makeText(getContext(), "Please select Mode of Approval", Toast.LENGTH_LONG).show();
            }

            if (flag) {
                if (view == btn_Approve) {
                    // Either action needs owner approval first; without it only an informational
                    // dialog appears and no request is made.
                    if (isOwnerApproved) {

                        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("Are you sure you want to Approve?");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Approval posts with an empty comment.
                                        apiUpdateStatus(true, "");
                                    }
                                });
                        builder.setNegativeButton(
                                "No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("Owner Approval is pending");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else if (view == btn_Dis_Approve) {
                    if (isOwnerApproved) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("Are you sure you want to Dis-Approve?");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The dis-approval dialog receives this callback and
                                        // forwards the approval flag and comment it produces to
                                        // apiUpdateStatus.
                                        interfaceSalesEx interfaceSalesExecutive = new interfaceSalesEx() {
                                            @Override
                                            public void DisApprroveUser(boolean isApproved, String comment) {
                                                apiUpdateStatus(isApproved, comment);
                                            }
                                        };
                                        DialogSalesExDisApprove dialogDisApprove = new DialogSalesExDisApprove(getContext(), interfaceSalesExecutive);
                                        dialogDisApprove.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialogInterface) {
                                                // Re-enabling on dismiss pairs with the disable
                                                // below, so the button ignores clicks while the
                                                // dis-approval dialog is showing.
                                                btn_Dis_Approve.setClickable(true);
                                            }
                                        });
                                        btn_Dis_Approve.setClickable(false);
                                        dialogDisApprove.show();
                                    }
                                });
                        builder.setNegativeButton(
                                "No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage("Owner Approval is pending");
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "Ok",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                }
            }
        } else if (view == rl_Questions_Mode) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.setAdapter(arrayAdapterMode, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int position) {
                    // Adapter positions 0 and 1 become modes 1 and 2, which keeps 0 for "not
                    // selected".
                    intMode = position + 1;
                    tv_Questions_Mode.setText(arrayAdapterMode.getItem(position));
                }
            });
            builder.show();
        }
    }

    /**
     * Builds the update from the static SlNo and mode, the answers collected by the last press and
     * the current user's details from Utility, then posts it as UpdateStatus.
     */
    public void apiUpdateStatus(boolean isApproved, String comment) {
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("ApprovalUserProfileid", SlNo);
            jsonParams.put("Status", isApproved ? "APPROVE" : "DISAPPROVE");
            jsonParams.put("Comment", comment);
            jsonParams.put("VisitMode", intMode);

            // Holds the answers from the last onClick; on the electrician path, rows left empty on
            // Approve are absent from it.
            jsonParams.put("ApprovalAns", arrQuestionAns);

            jsonParams.put("UserId", Utility.getInstance().getSlNo(getActivity()));
            jsonParams.put("Deviceid", Utility.getInstance().getDeviceId(getActivity()));
            jsonParams.put("UserCategory", Utility.getInstance().getUsercat(getActivity()));
            jsonParams.put("MobileNo", Utility.getInstance().getMobileNo(getActivity()));
            jsonParams.put("OrganizationId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses postVolleyDataJsonObject, not the WithoutHeader variant used for the OTP calls.
        VConnectivity.getInstance().postVolleyDataJsonObject(getContext(), urlUpdateStatus, "UpdateStatus", jsonParams, this);
    }

    @Override
    public void volleyResponse(JSONObject data, String requestName)
    {
        Log.d("TAG", "volleyResponse: " + data);
        if (requestName.equalsIgnoreCase("UpdateStatus")) {
            // StatusCode is read with optInt here, so a text "200" also converts to 200.
            if (data.optInt("StatusCode") == 200) {
                JSONArray jsonArray = data.optJSONArray("Data");
                JSONObject json = jsonArray.optJSONObject(0);
                Toast.makeText(getContext(), json.optString("StatusMessage"), Toast.LENGTH_LONG).show();

                // CLEAR_TOP with SINGLE_TOP returns to an existing HomeActivity in the back stack
                // instead of stacking a new one; the host activity is then closed.
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                ((Activity) getContext()).finish();
            }
            else
            {
                // Shows the message of the first Errors entry.
                JSONArray arrError = new JSONArray();
                arrError = data.optJSONArray("Errors");
                JSONObject objError = arrError.optJSONObject(0);
                Toast.makeText(getContext(), objError.optString("ErrorMsg"), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void errorResponse(String str, String volleyError) {
        // getContext is null once the fragment is detached, and the toast is skipped in that case.
        if (getContext() != null) {
            Toast.makeText(getContext(), "Unable to update status. Please try again.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Binds the views, sets the two mode options, shows the action buttons only for a pending
     * request, labels the preset mode and builds one question row per entry.
     */
    private void LoadView(View view) {
        ll_Questions_Container = view.findViewById(R.id.ll_Questions_Container);
        tv_Questions_Mode = view.findViewById(R.id.tv_Questions_Mode);
        rl_Questions_Mode = view.findViewById(R.id.rl_Questions_Mode);
        btn_Approve = view.findViewById(R.id.btn_Questions_Approve);
        btn_Dis_Approve = view.findViewById(R.id.btn_Questions_Dis_Approve);
        btn_Approve.setOnClickListener(this);
        btn_Dis_Approve.setOnClickListener(this);
        rl_Questions_Mode.setOnClickListener(this);

        arrayAdapterMode = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item);
        arrayAdapterMode.add("With Visit");
        arrayAdapterMode.add("Without Visit");

        if (isPending) {
            btn_Approve.setVisibility(View.VISIBLE);
            btn_Dis_Approve.setVisibility(View.VISIBLE);
        } else {
            btn_Approve.setVisibility(View.GONE);
            btn_Dis_Approve.setVisibility(View.GONE);
        }

        // Mode 0 or any other value leaves the label as the layout's default.
        if (intMode == 1) {
            tv_Questions_Mode.setText(arrayAdapterMode.getItem(0));
        } else if (intMode == 2) {
            tv_Questions_Mode.setText(arrayAdapterMode.getItem(1));
        }

        // Clearing first keeps exactly one row per question if the view is created again, which
        // the index lookup in onClick depends on.
        ll_Questions_Container.removeAllViews();
        for (int i = 0; i < arrQuestions.length(); i++) {
            CustomViewQuestions customViewQuestions = new CustomViewQuestions(getContext());
            TextView tv_CustomView_Question = customViewQuestions.findViewById(R.id.tv_CustomView_Question);
            EditText et_CustomView_Answers = customViewQuestions.findViewById(R.id.et_CustomView_Answers);

            tv_CustomView_Question.setText(arrQuestions.optJSONObject(i).optString("Question"));
            // Each row is prefilled with ProvidedAnswer, so answers already given show up and are
            // sent again unless edited.
            et_CustomView_Answers.setText(arrQuestions.optJSONObject(i).optString("ProvidedAnswer"));

            ll_Questions_Container.addView(customViewQuestions);
        }
    }

    /**
     * Callback through which DialogSalesExDisApprove hands back the approval flag and comment.
     */
    public interface interfaceSalesEx {
        void DisApprroveUser(boolean isApproved, String comment);
    }
}
