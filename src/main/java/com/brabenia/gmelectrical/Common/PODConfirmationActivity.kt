/*
 * Shows a list of delivered order items, lets the user attach a delivery photo to a row, and lets
 * them mark each item as received or not received. All three POST requests go through
 * VConnectivity with this activity as the callback, and volleyResponse routes each reply by the
 * tag string sent with the request. A row's photo click stores its position in
 * currentSelectedPosition, and then come, in order, the picker, the permission check, the camera
 * or gallery result, Base64 encoding and the upload. The upload reply writes the server's image
 * path into that row. Confirming a status sends the row's ids and that path; a successful reply
 * reloads the list, and an empty list closes the screen.
 */
package com.brabenia.gmelectrical.Common

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenia.gmelectrical.Common.Model.PodListData
import com.brabenia.gmelectrical.Common.ViewHolders.PodConfirmationViewHolder
import com.brabenia.gmelectrical.Network.VConnectivity
import com.brabenia.gmelectrical.Network.VolleyResponse
import com.brabenia.gmelectrical.R

import java.io.ByteArrayOutputStream

import org.json.JSONObject

class PODConfirmationActivity : AppCompatActivity(), VolleyResponse {
    private var imvPODClose: ImageView? = null
    private var rvPODList: RecyclerView? = null
    /**
     * Endpoint paths are passed to VConnectivity as given. The list call is made on start and
     * again after each successful status update.
     */
    private val URL_POD_LIST_HISTORY =
        "dhanbarse/v1.0/mall/get-delivered-order-details-list"
    private val URL_POD_STATUS_UPDATE =
        "dhanbarse/v1.0/mall/update-delivery-accept-status"
    private val URL_COMMON_IMAGE_UPLOAD =
        "dhanbarse/v1.0/mall/commonuploadimage"

    /**
     * Replaced whole on each list load. Photo upload results are written into its elements at
     * currentSelectedPosition.
     */
    private var arrPODList: ArrayList<PodListData> = ArrayList()
    /**
     * Assigned only in setupRecyclerView, after a non-empty list has loaded.
     */
    private lateinit var mAdapter: BaseGenericRecyclerViewAdapter<PodListData>
    /**
     * The four request codes differ, so the permission and activity-result callbacks can tell
     * camera from gallery.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 4501
    private val GALLERY_PERMISSION_REQUEST_CODE = 4502
    private val CAMERA_REQUEST_CODE = 4503
    private val GALLERY_REQUEST_CODE = 4504
    /**
     * Row index set by a row's photo click before the picker opens. The upload reply writes into
     * the item at this index, so it must still point at that row when the reply arrives.
     */
    var currentSelectedPosition:Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pod_confirmation)
        imvPODClose = findViewById<ImageView>(R.id.imv_POD_Close)
        rvPODList = findViewById<RecyclerView>(R.id.rv_POD_List)
        // The close icon and the back key both go through the same exit confirmation.
        imvPODClose?.setOnClickListener { view: View? ->
            showDetailedExitAlertDialog()
        }
        apiLoadPodList()
    }

    /**
     * Back never simply finishes; it always asks first.
     */
    override fun onBackPressed() {
        showDetailedExitAlertDialog()
    }

    private fun showDetailedExitAlertDialog() {
        // Exit calls finishAffinity, which finishes this activity and those below it in the same
        // task; Stay only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("Confirm Exit")
            .setMessage("Are you sure you want to exit? If you cancel, the app will close.")
            .setPositiveButton(
                "Exit"
            ) { dialog: DialogInterface?, which: Int -> finishAffinity() }
            .setNegativeButton(
                "Stay"
            ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .create().show()
    }

    /**
     * Requests the user's delivered items; the reply arrives in volleyResponse under the tag "get
     * POD List".
     */
    private fun apiLoadPodList() {
        val JOparam = JSONObject()
        JOparam.put("UserId", Utility.getInstance().getSlNo(applicationContext))
        JOparam.put("deviceid", Utility.getInstance().getDeviceId(applicationContext))
        JOparam.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
        JOparam.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
        JOparam.put("OrganizationId", 1)

        // The fourth argument is the tag echoed back as responseCode, so it must match the string
        // in volleyResponse exactly.
        VConnectivity.getInstance()
            .postVolleyDataJsonObject(
                this,
                URL_POD_LIST_HISTORY,
                "get POD List",
                JOparam,
                this
            )
    }

    /**
     * Sends the accept status for one order item; the reply comes back tagged "update pod status".
     */
    private fun apiPODConfirmation(orderId: String, productId:String, status: String, uploadedImage: String?) {
        val JOparam = JSONObject()
        JOparam.put("OrderItemID", orderId)
        JOparam.put("ProductID", productId)
        // Any status equal to "yes", ignoring case, sends "2" and everything else sends "1"; for
        // example "YES" gives "2" and "no" gives "1".
        JOparam.put("DeliveryAcceptStatus", if (status.equals("yes", ignoreCase = true)) "2" else "1")
        // With no photo uploaded, an empty string is sent instead of a null field.
        JOparam.put("DeliveredProductImage", uploadedImage ?: "")
        JOparam.put("UserId", Utility.getInstance().getSlNo(applicationContext))
        JOparam.put("deviceid", Utility.getInstance().getDeviceId(applicationContext))
        JOparam.put("UserCategory", Utility.getInstance().getUsercat(applicationContext))
        JOparam.put("MobileNo", Utility.getInstance().getMobileNo(applicationContext))
        JOparam.put("OrganizationId", 1)
        Log.d("TAG", "apiPODConfirmation: $JOparam")
        VConnectivity.getInstance().postVolleyDataJsonObject(
            this, URL_POD_STATUS_UPDATE, "update pod status", JOparam, this
        )
    }

    /*
    * Upload order photo from device
    */
    private fun apiUploadPhoto(imageBase64: String) {
        // Sends the encoded JPEG in one field; the reply, tagged "upload image", carries the
        // stored path.
        val JOparam = JSONObject()
        JOparam.put("ModuleID", "21")
        JOparam.put("ImageBlob", imageBase64)
        JOparam.put("UserId", Utility.getInstance().getSlNo(this))
        JOparam.put("deviceid", Utility.getInstance().getDeviceId(this))
        JOparam.put("UserCategory", Utility.getInstance().getUsercat(this))
        JOparam.put("MobileNo", Utility.getInstance().getMobileNo(this))
        JOparam.put("OrganizationId", 1)


        VConnectivity.getInstance()
            .postVolleyDataJsonObject(
                this,
                URL_COMMON_IMAGE_UPLOAD,
                "upload image",
                JOparam,
                this
            )
    }


    /**
     * Replies with a null body or null tag are dropped, and an unknown tag matches no branch and
     * is ignored.
     */
    override fun volleyResponse(response: JSONObject?, responseCode: String?) {
        if (response != null && responseCode != null) {
            when (responseCode) {
                "get POD List" -> handlePODListResponse(response)
                "update pod status" -> handlePODStatusResponse(response)
                "upload image" -> handleImageUploadResponse(response)
            }
        }
    }

    private fun handlePODStatusResponse(response: JSONObject) {
        // A missing StatusCode reads as 0, which falls to the error branch.
        val statusCode = response.optInt("StatusCode", 0)
        if (statusCode == 200) {
            val data = response.optJSONArray("Data")
            // Only the first Data entry is used. Its message is shown, and pressing the dialog's
            // button reloads the list from the server.
            data?.optJSONObject(0)?.let {
                val statusMessage = it.optString("StatusMessage") ?: return@let
                Utility.getInstance().ShowAlertDialogWithClick(this, statusMessage) { _, _ ->
                    apiLoadPodList()
                }
            }
        } else {
            showError(response)
        }
    }
    private fun handleImageUploadResponse(response: JSONObject) {
        val statusCode = response.optInt("StatusCode", 0)
        if (statusCode == 200) {
            val data = response.optJSONArray("Data")
            data?.optJSONObject(0)?.let {
                // The same UploadedImagePathName goes into two fields: uploadedImage is what a Yes
                // or No click sends, and uploadedImageName is what the row label shows.
                val uploadedImage = it.optString("UploadedImagePathName")
                arrPODList[currentSelectedPosition].uploadedImage = uploadedImage
                arrPODList[currentSelectedPosition].uploadedImageName = it.optString("UploadedImagePathName")
                // Rebinding just that row makes its label show the stored path.
                mAdapter.notifyItemChanged(currentSelectedPosition)
            }
        } else {
            showError(response)
        }
    }
    private fun handlePODListResponse(response: JSONObject) {
        val statusCode = response.optInt("StatusCode", 0)
        // A 200 with items shows them, a 200 with an empty array or a 204 closes the screen, and
        // any other code shows the server error.
        when(statusCode) {
            200 -> {
                val data = response.optJSONArray("Data")
                val gson = Gson()
                // The TypeToken keeps the generic element type, so Gson builds PodListData objects
                // rather than maps.
                val listType = object : TypeToken<List<PodListData>>() {}.type
                arrPODList = gson.fromJson<List<PodListData>>(
                    data.toString(),
                    listType
                ) as ArrayList<PodListData>
                if (arrPODList.isEmpty()) {
                    finish()
                } else {
                    // A new adapter is built on every non-empty load so that it wraps the newly
                    // assigned list.
                    setupRecyclerView()
                }
            }
            204 -> finish()
            else -> showError(response)
        }
    }

    private fun showError(response: JSONObject) {
        // Only the first entry of Errors is shown; with no Errors array nothing is displayed.
        val errors = response.optJSONArray("Errors")
        errors?.optJSONObject(0)?.let {
            val errorMessage = it.optString("ErrorMsg") ?: return
            Utility.getInstance().ShowAlertDialog(this, errorMessage)
        }
    }

    private fun setupRecyclerView() {
        // There is one view type and one row layout. Each bind hands the item and this activity to
        // the bind extension, which wires the row's buttons back to the picker and the
        // confirmation dialog.
        mAdapter = object : BaseGenericRecyclerViewAdapter<PodListData>(arrPODList) {
            override fun getViewType(position: Int): Int =0
            override fun setViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(applicationContext)
                    .inflate(R.layout.pod_confirmation_row, parent, false)
                return PodConfirmationViewHolder(view)
            }

            override fun onBindData(holder: RecyclerView.ViewHolder, data: PodListData) {
                (holder as? PodConfirmationViewHolder)?.bind(data, this@PODConfirmationActivity)
            }
        }
        rvPODList?.adapter = mAdapter
    }

    override fun errorResponse(response: String?, responseCode: String?) {
        // A request that got no reply from the server (list, status or photo) says so.
        Utility.getInstance().ShowAlertDialog(this, "Oops something went wrong.please try again later.")
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled camera or picker does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val bitmap = when (requestCode) {
                // Without EXTRA_OUTPUT, the camera app returns a small thumbnail Bitmap under the
                // "data" extra.
                CAMERA_REQUEST_CODE -> data?.extras?.get("data") as? Bitmap
                // The picked document's URI is opened through the content resolver and decoded,
                // and use closes the stream afterwards.
                GALLERY_REQUEST_CODE -> data?.data?.let { uri ->
                    contentResolver.openInputStream(uri)?.use { inputStream ->
                        BitmapFactory.decodeStream(inputStream)
                    }
                }
                else -> null
            }
            bitmap?.let {
                // Base64.DEFAULT breaks its output into lines, so the newlines are removed to send
                // one continuous string.
                val base64String = bitmapToBase64(it).replace("\n","")
                apiUploadPhoto(base64String)
            }
        }
    }

    private fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG at quality 100 keeps the most detail and gives the largest payload.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Called from a row's photo click after currentSelectedPosition is set. Item indexes 0, 1 and
     * 2 map to camera, gallery and dismiss.
     */
    fun showImagePickerDialog() {
        val options = arrayOf("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Choose your profile picture")
        builder.setItems(options) { dialog, item ->
            when (item) {
                0 -> requestPermission(
                    android.Manifest.permission.CAMERA,
                    CAMERA_PERMISSION_REQUEST_CODE
                )
                1 -> requestPermissionForGallery()
                2 ->  dialog.dismiss()
            }
        }
        builder.show()
    }
    /**
     * When the permission is missing, the request result goes to onRequestPermissionsResult. When
     * it is held, the matching picker opens at once, and any code other than the camera one opens
     * the gallery.
     */
    private fun requestPermission(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // The toast is only an extra hint; the request below is made either way.
                Toast.makeText(this, "$permission permission is needed", Toast.LENGTH_LONG).show()
            }
            ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
        } else {
            if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
                openCamera()
            } else {
                openGallery()
            }
        }
    }

    private fun requestPermissionForGallery() {
        // On Android 10 and later, ACCESS_MEDIA_LOCATION is also requested, and from Android 13 the
        // photos are read under READ_MEDIA_IMAGES. Both permissions must already be held for the
        // picker to open directly.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        } else {
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        if (!hasPermissions(*permissions)) {
            ActivityCompat.requestPermissions(this, permissions, GALLERY_PERMISSION_REQUEST_CODE)
        } else {
            openGallery()
        }
    }

    /**
     * True only when every listed permission is granted; an empty list also gives true.
     */
    private fun hasPermissions(vararg permissions: String): Boolean {
        return permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity covers devices with no camera app, where startActivityForResult would
        // otherwise throw ActivityNotFoundException.
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
        } else {
            Toast.makeText(this, "There is no app that supports this action", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openGallery() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the choice to images that can be
        // opened as streams, which onActivityResult relies on.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }

        // If nothing handles the intent, the call does nothing and shows no message.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, GALLERY_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, so for the gallery request a grant of the photos
        // permission alone opens the picker. Any request code other than the camera
        // code opens the gallery.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
                openCamera()
            } else {
                openGallery()
            }
        } else {
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Shared by each row's Yes and No buttons. Only Confirm sends the update, and a null image
     * becomes an empty string.
     */
    fun showConfirmationDialog(orderItemId: String, productId: String,status: String, uploadedImage: String?) {
        AlertDialog.Builder(this)
            .setTitle("Confirmation")
            .setMessage("Are you sure you want to mark this order as ${if (status.equals("yes", true)) "Received" else "Not Received"}?")
            .setPositiveButton("Confirm") { _, _ ->
                apiPODConfirmation(orderItemId, productId, status, uploadedImage ?: "")
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

}
