/*
 * Shows a searchable, paged list of retailers fetched from the server, and records the mobile
 * number of the row whose transfer button is tapped before closing. onCreate wires up the search
 * box, the adapter over mListArray and a scroll listener, then sends the first request. Each path
 * calls apiGetRecentTransferList, which posts the current index, page size and search text;
 * volleyResponse or errorResponse then updates the list and the paging flags. isRequestOut keeps
 * only one request out at a time, and isReloadPending turns any request asked for meanwhile into a
 * single fresh one sent when the current reply arrives.
 */
package com.brabenia.gmelectrical.Dashboard;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.gmelectrical.Common.BaseGenericRecyclerViewAdapter;
import com.brabenia.gmelectrical.Common.Utility;
import com.brabenia.gmelectrical.Dashboard.Model.PointsTransferData;
import com.brabenia.gmelectrical.Dashboard.ViewHolder.RecentTransferListViewHolder;
import com.brabenia.gmelectrical.Network.VConnectivity;
import com.brabenia.gmelectrical.Network.VolleyResponse;
import com.brabenia.gmelectrical.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogRecentTransferList extends Dialog implements VolleyResponse {

    private final Context mContext;
    private RecyclerView rv_Recent_List;
    private EditText et_Search;

    /**
     * Relative endpoint handed to VConnectivity, with replies tagged by the command name
     * getTransferList.
     */
    private String urlGetTransferList = "dhanbarse/v1.0/points/retailerslist";

    private ArrayList<PointsTransferData> mListArray;
    private BaseGenericRecyclerViewAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Offset of the first row to request; it steps 0, 20, 40 as pages load, any search edit resets
     * it to 0, and errorResponse steps it back by one page.
     */
    private int index=0;
    /**
     * Blocks the scroll listener from starting another page while a request is out. Only a
     * getTransferList response or error clears it.
     */
    private boolean isLoading = false;
    /**
     * Page size sent as Count, and also the step added to index for each further page.
     */
    private int count = 20;
    /**
     * The server's ismore flag from the latest reply. It is false until the first page arrives, so
     * scrolling cannot page before then.
     */
    private boolean isMore;
    /**
     * True from the moment apiGetRecentTransferList posts until a response or error for
     * getTransferList comes back.
     */
    private boolean isRequestOut = false;
    /**
     * Set when a request is asked for while one is out. The reply that then arrives is dropped and
     * one request is sent with the index and search text current at that moment, so several asks
     * collapse into one.
     */
    private boolean isReloadPending = false;
    /**
     * Holds the number of the tapped row; it stays empty when the dialog is closed with the back
     * header.
     */
    public String MobileNo;

    public DialogRecentTransferList(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.custom_dialog_recent_transfer_list);

        Window window = getWindow();
        if (window != null) {
            // Stretches the dialog to the full screen with a transparent window background, so
            // only the layout's own background shows.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        TextView tv_Header = (TextView) findViewById(R.id.tv_Common_Header_Black);
        RelativeLayout rl_Header_Back = (RelativeLayout) findViewById(R.id.rl_Header_Back);

        tv_Header.setText("Recent");

        rl_Header_Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        et_Search = (EditText)findViewById(R.id.et_Dialog_Recent_Transfer_Search);
        rv_Recent_List = (RecyclerView)findViewById(R.id.rv_Dialog_Recent_Transfer_List);

        // Resets paging and selection each time the dialog is created, so a reopened dialog starts
        // from the first page with no number chosen.
        index = 0;
        isMore = false;
        mListArray = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(mContext);
        MobileNo = "";

        et_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit restarts at the first page so the response replaces the list instead of
                // appending to it. Cleared text reloads the whole list; text of 1 or 2 characters
                // sends no request but still leaves isLoading true, so scrolling fetches nothing
                // until a later request answers.
                index = 0;
                isLoading = true;
                if(et_Search.getText().toString().length() > 2 || et_Search.getText().toString().isEmpty()){
                    apiGetRecentTransferList();
                }
            }
        });

        // volleyResponse changes mListArray and then calls notifyDataSetChanged on this adapter so
        // the rows follow the list.
        mAdapter = new BaseGenericRecyclerViewAdapter(mListArray) {
            @Override
            public RecyclerView.ViewHolder setViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recent_transfer_row, parent, false);
                return new RecentTransferListViewHolder(view);
            }

            @Override
            public int getViewType(int position) {
                // All rows share one view type and one layout.
                return 0;
            }

            @Override
            public void onBindData(RecyclerView.ViewHolder holder, Object val) {
                RecentTransferListViewHolder temp = (RecentTransferListViewHolder) holder;
                temp.bindData((PointsTransferData) val);
                temp.btn_Transfer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // val is the row object bound to this holder, so the tapped row's number
                        // is the one recorded.
                        MobileNo = ((PointsTransferData) val).getMobileNo();
                        DismissDialog();
                    }
                });
            }
        };

        rv_Recent_List.setLayoutManager(linearLayoutManager);
        rv_Recent_List.setAdapter(mAdapter);

        rv_Recent_List.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if(!isLoading && isMore){
                    // The last row is on screen when its position plus one equals the item count.
                    // For example, with 20 items and last visible position 19, the next page is
                    // requested.
                    if (linearLayoutManager.getItemCount() == linearLayoutManager.findLastVisibleItemPosition() + 1) {
                        index = index + count;
                        isLoading = true;
                        apiGetRecentTransferList();
                    }
                }
            }
        });

        // First load: index 0 and empty search text, which requests the unfiltered list.
        apiGetRecentTransferList();
    }

    private void apiGetRecentTransferList() {
        // A call made while a reply is pending sends nothing now; the pending flag makes the
        // response handlers resend instead.
        if (isRequestOut) {
            isReloadPending = true;
            return;
        }
        isRequestOut = true;
        JSONObject object = new JSONObject();
        try {
            object.put("UserId"         , Utility.getInstance().getSlNo(mContext));
            object.put("deviceid"       , Utility.getInstance().getDeviceId(mContext));
            object.put("UserCategory"   , Utility.getInstance().getUsercat(mContext));
            object.put("MobileNo"       , Utility.getInstance().getMobileNo(mContext));
            object.put("OrganizationId" , 1);
            object.put("Index"          , index);
            object.put("Count"          , count);
            // Current search text, sent as-is; when it is empty the request is not filtered.
            object.put("Retmobileno"    , et_Search.getText().toString());
            object.put("UserType"       , "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VConnectivity.getInstance().postVolleyDataJsonObject(mContext, urlGetTransferList, "getTransferList", object, this);
    }

    @Override
    public void volleyResponse(JSONObject object, String cmd) {
        if (cmd.equalsIgnoreCase("getTransferList")) {
            isRequestOut = false;
            // This reply belongs to an older request. It is discarded and the newer state is
            // requested, so a stale page never overwrites the list.
            if (isReloadPending) {
                isReloadPending = false;
                apiGetRecentTransferList();
                return;
            }
            if(object.optInt("StatusCode") == 200){
                // Expects Data to be an array whose first object holds RetailersList and ismore.
                JSONObject obj = object.optJSONArray("Data").optJSONObject(0);
                JSONArray response = obj.optJSONArray("RetailersList");
                isMore = obj.optBoolean("ismore", false);

                // A first page replaces the list; later pages are appended. For example, index 20
                // adds rows 21 to 40 after the existing 20.
                if(index == 0){
                    mListArray.clear();
                }

                for(int i=0; i<response.length(); i++){
                    JSONObject jObj = response.optJSONObject(i);
                    PointsTransferData data = new PointsTransferData();
                    data.setSlno(jObj.optString("slno"));
                    data.setMobileNo(jObj.optString("MobileNo"));
                    data.setName(jObj.optString("Name"));
                    data.setShopName(jObj.optString("ShopName"));
                    data.setMembershipID(jObj.optString("MembershipID"));

                    mListArray.add(data);
                }
            } else if (object.optInt("StatusCode") == 204) {
                // 204 is treated as no results. Only a first page empties the list.
                if(index == 0){
                    mListArray.clear();
                }
                isMore = false;
            } else {
                // For any other status, the first error message is shown and the list and isMore
                // stay as they were.
                JSONArray array = object.optJSONArray("Errors");
                Utility.getInstance().ShowAlertDialog(mContext, array.optJSONObject(0).optString("ErrorMsg"));
            }

            Log.d("volleyResponse: ", "" + mListArray.size());
            // Runs for every status, errors included, so paging can resume after an error reply.
            // errorResponse also resets isLoading.
            mAdapter.notifyDataSetChanged();
            isLoading = false;
        }
    }

    @Override
    public void errorResponse(String error, String cmd) {
        if ("getTransferList".equalsIgnoreCase(cmd)) {
            isRequestOut = false;
            if (isReloadPending) {
                isReloadPending = false;
                apiGetRecentTransferList();
                return;
            }
            // Undoes the step the scroll listener added, so reaching the end again requests the
            // same page. For example, index 40 becomes 20, and the next scroll sets it back to 40.
            if (index > 0) {
                index = index - count;
            }
            isLoading = false;
            Utility.getInstance().ShowAlertDialog(mContext, "Oops something went wrong.please try again later.");
        }
    }

    /**
     * Called from the row's transfer button once MobileNo has been set.
     */
    void DismissDialog() {
        DialogRecentTransferList.this.dismiss();
    }
}
