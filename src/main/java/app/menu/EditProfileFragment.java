/*
 * Lets the user edit their profile: name, username, gender, bio and profile picture. onCreateView
 * fills the fields from shared preferences, then asks the server for the user's data. The save
 * button checks the input and posts the edited values. The upload button opens a chooser dialog. A
 * picked image comes back through onActivityResult, goes through launchCropper, and the crop
 * result comes back to onActivityResult again, where it is rotated, encoded and uploaded. The view
 * fields are only assigned in onCreateView, so onClick and onActivityResult depend on it having
 * run first.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.zaltavex.tokindia.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.common.ProfileListener;
import app.data.AppUtils;
import app.data.Prefs;
import app.data.UserDataCallback;
import app.mainmenu.base.BaseFragment;
import app.common.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned from getContext() in onCreateView and used for toasts, loaders and requests, so it
     * is null until the view has been created.
     */
    public Context context;
    public ImageView profileImage;
    public EditText firstNameEdit, lastNameEdit, bioEdit, usernameEdit;
    public RadioButton maleButton, femaleButton;
    /**
     * Holds the cropped picture as encoded by AppUtils.encodeBitmap; it is replaced on every
     * successful crop result and sent in the upload body.
     */
    public String encodedImage;
    public ProfileListener listener;
    public View rootView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick or crop returns here without touching any state.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only the crop branch opens this stream; the other branches pass a Uri on to the cropper
        // instead.
        InputStream imageStream = null;
        Uri selectedImage;
        if (requestCode == 1) {
            // no camera file path is ever assigned here
            String path = null;
            Matrix matrix = new Matrix();
            try {
                ExifInterface ei = new ExifInterface(path);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Each EXIF rotation tag maps to a clockwise postRotate of the same angle. Normal,
                // flipped or missing tags fall to default and leave the matrix as identity.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        matrix.postRotate(180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        matrix.postRotate(90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        matrix.postRotate(270);
                        break;
                    default:
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            selectedImage = Uri.fromFile(new File(path));
        } else {
            if (requestCode != 2) {
                // The crop result is the last step of the picture flow: decode, rotate, encode and
                // upload. It never reaches launchCropper, because the return below ends the
                // method.
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    CropImage.ActivityResult cropResult = data != null ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;

                    Uri resultUri = cropResult.f;
                    try {
                        // A missing file is only logged, leaving imageStream null for the decode
                        // and close that follow.
                        imageStream = getActivity().getContentResolver().openInputStream(resultUri);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Bitmap bm = BitmapFactory.decodeStream(imageStream);
                    try {
                        if (imageStream != null) imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The EXIF data is read from the filesystem path of the cropped result's Uri.
                    String path = resultUri.getPath();
                    Matrix matrix = new Matrix();
                    // Below Android N this block is skipped and the matrix stays identity, so the
                    // bitmap below is copied without rotation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            ExifInterface ei = new ExifInterface(path);
                            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            switch (orientation) {
                                case ExifInterface.ORIENTATION_ROTATE_180:
                                    matrix.postRotate(180);
                                    break;

                                case ExifInterface.ORIENTATION_ROTATE_90:
                                    matrix.postRotate(90);
                                    break;

                                case ExifInterface.ORIENTATION_ROTATE_270:
                                    matrix.postRotate(270);
                                    break;
                                default:
                                    break;

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // With a ROTATE_90 tag, a 400x300 crop comes out 300x400. With identity it
                    // stays 400x300, and filter=true only matters when a rotation is applied.
                    Bitmap rotatedImage = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),
                            matrix, true);

                    ByteArrayOutputStream streamVideo = new ByteArrayOutputStream();
                    rotatedImage.compress(Bitmap.CompressFormat.JPEG, 100, streamVideo);
                    getActivity();
                    encodedImage = AppUtils.encodeBitmap(rotatedImage);
                    // Body shape: {"fb_id": stored u_id or "0", "image": {"file_data":
                    // encodedImage}}.
                    JSONObject postJson = new JSONObject();
                    try {
                        postJson.put("fb_id", Prefs.sharedPreferences.getString("u_id", "0"));
                        JSONObject imgObject = new JSONObject();
                        imgObject.put("file_data", encodedImage);

                        postJson.put("image", imgObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The loader is shown just before the upload request; UploadCallback receives
                    // this fragment to handle the response.
                    AppUtils.showLoader(this.context, false, false);

                    ApiClient.sendRequest(this.context, "https://data.videoapp.example/app_api/index.php?p=uploadImage", postJson, new UploadCallback(this));
                }
                // Result codes other than 1, 2 and the crop code also end here without doing
                // anything.
                return;
            }
            // Code 2 takes the picked content Uri from the result intent and hands it to the
            // cropper like code 1.
            selectedImage = data.getData();
        }
        launchCropper(selectedImage);
    }

    /**
     * Packs the source Uri and crop options into a bundle under the cropper's extra keys. It
     * starts the crop screen with CROP_IMAGE_ACTIVITY_REQUEST_CODE, the same code the crop branch
     * of onActivityResult matches.
     */
    public final void launchCropper(Uri uri) {
        final CropImageOptions options = new CropImageOptions();
        final FragmentActivity activity = requireActivity();
        options.a();
        options.a();
        Intent intent = new Intent();
        intent.setClass(activity, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
        activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * listener may be null; onDetach checks for that before calling it.
     */
    public EditProfileFragment(ProfileListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Cached so that later clicks and results reuse the same context.
        context = getContext();
        rootView.findViewById(R.id.Goback).setOnClickListener(this);
        rootView.findViewById(R.id.save_btn).setOnClickListener(this);
        rootView.findViewById(R.id.upload_pic_btn).setOnClickListener(this);

        usernameEdit = (EditText) rootView.findViewById(R.id.username_edit);
        profileImage = (ImageView) rootView.findViewById(R.id.profile_image);
        firstNameEdit = (EditText) rootView.findViewById(R.id.firstname_edit);
        lastNameEdit = (EditText) rootView.findViewById(R.id.lastname_edit);
        bioEdit = (EditText) rootView.findViewById(R.id.user_bio_edit);

        // Prefills from the locally stored profile. Missing keys give empty text, and bio and
        // gender are not set here.
        usernameEdit.setText(Prefs.sharedPreferences.getString("u_name", ""));
        firstNameEdit.setText(Prefs.sharedPreferences.getString("f_name", ""));
        lastNameEdit.setText(Prefs.sharedPreferences.getString("l_name", ""));

        String u_pic = Prefs.sharedPreferences.getString("u_pic", "");

        // The remote picture is only requested when a URL is stored; otherwise the layout's own
        // image stays.
        if (u_pic != null && !u_pic.equalsIgnoreCase("")) {
            RequestCreator imageRequest = Picasso.with(context).load(Prefs.sharedPreferences.getString("u_pic", ""));
            imageRequest.placeholder(R.drawable.profile_image_placeholder);
            imageRequest.data.resize(200, 200);
            imageRequest.a();
            imageRequest.into(profileImage, null);
        }

        maleButton = (RadioButton) rootView.findViewById(R.id.male_btn);
        femaleButton = (RadioButton) rootView.findViewById(R.id.female_btn);

        // Loader first, then the user-data request keyed by the stored u_id, or "" when none is
        // stored. ProfileCallback, wrapped by UserDataCallback, gets this fragment for the
        // response.
        AppUtils.showLoader(getActivity(), false, false);
        FragmentActivity activity = requireActivity();
        String userId = Prefs.sharedPreferences.getString("u_id", "");
        ProfileCallback profileCallback = new ProfileCallback(this);
        JSONObject params = new JSONObject();
        try {
            params.put("fb_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("resp", params.toString());
        ApiClient.sendRequest(activity, "https://api.videoapp.example/app_api/index.php?p=get_user_data", params, new UserDataCallback(profileCallback));

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null)
            listener.onResult(new Bundle());
    }

    @Override
    public void onClick(View v) {
        String authorName, constant_name;
        switch (v.getId()) {
            case R.id.Goback:
                getActivity().onBackPressed();
                break;
            case R.id.save_btn:
                boolean isOk = true;
                String username = usernameEdit.getText().toString();
                String firstname = firstNameEdit.getText().toString();
                String lastname = lastNameEdit.getText().toString();

                // Only the first failing check shows a toast and blocks the save. Username needs
                // at least 2 characters as typed and something left once whitespace and '@' go.
                if (TextUtils.isEmpty(username.replaceAll("[\\s@]", "")) || username.length() < 2) {
                    isOk = false;
                    Toast.makeText(context, "Please enter correct username", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(firstname)) {
                    isOk = false;
                    Toast.makeText(context, "Please enter first name", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(lastname)) {
                    isOk = false;
                    Toast.makeText(context, "Please enter last name", Toast.LENGTH_SHORT).show();
                }
                if (isOk) {
                    AppUtils.showLoader(context, false, false);

                    // The sent username is lowercased with whitespace and '@' removed: " @John Doe
                    // " becomes "@johndoe" and then "johndoe".
                    authorName = this.usernameEdit.getText().toString();
                    constant_name = authorName.toLowerCase();
                    String text = constant_name.replaceAll("\\s", "");

                    JSONObject postJson = new JSONObject();
                    try {
                        postJson.put("username", text.replaceAll("@", ""));
                        postJson.put("fb_id", Prefs.sharedPreferences.getString("u_id", "0"));
                        postJson.put("first_name", firstNameEdit.getText().toString());
                        postJson.put("last_name", lastNameEdit.getText().toString());

                        // When neither radio button is checked, the body has no gender key at all.
                        if (maleButton.isChecked())
                            postJson.put("gender", "Male");
                        else if (femaleButton.isChecked())
                            postJson.put("gender", "Female");

                        postJson.put("bio", bioEdit.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The edit endpoint comes from Prefs, and SaveCallback gets this fragment to
                    // handle the reply.
                    ApiClient.sendRequest(context, Prefs.editProfileUrl, postJson, new SaveCallback(this));
                }
                break;
            case R.id.upload_pic_btn:

                // ChooserListener receives the same array as the dialog, so a clicked index can be
                // matched to its label.
                CharSequence[] items = {"Choose from Gallery", "Cancel"};
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                AlertController.AlertParams dialogParams = builder.P;
                dialogParams.d = "Add Photo!";
                ChooserListener chooserListener = new ChooserListener(this, items);
                dialogParams.l = items;
                dialogParams.n = chooserListener;
                builder.c();
                break;
        }
    }
}
