/*
 * Runs the attachment panel: a list of attached files with camera and gallery buttons, plus a
 * separate toggle button that shows how many files are attached. Images arrive in three ways: the
 * photo picker callback, a camera capture whose file path is stored before launch, and activity
 * results passed in through notifyActivityResult. Each way ends in FilesPanelPresenter.attachFile,
 * which calls back addAttachedFile or one of the error methods. The constructor injects
 * dependencies and builds the views, but configureView must run next, because it creates the list
 * and adapter that adding, clearing and counting depend on.
 */
package com.mivarix.presentation.view.advisorview.filepanel;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.FileProvider;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.PanelButtonFilesAttachedBinding;
import com.mivarix.databinding.PanelFileAttachedBinding;
import com.mivarix.domain.entities.AttachedFilesList;
import com.mivarix.domain.entities.Project;
import com.mivarix.presentation.view.advisorview.AdvisorView;
import com.mivarix.presentation.view.advisorview.AdvisorViewModule;
import com.mivarix.presentation.view.advisorview.DaggerAdvisorViewComponent;
import com.mivarix.presentation.view.advisorview.EditableSendInput;
import com.mivarix.presentation.view.advisorview.Panel;
import com.mivarix.presentation.view.advisorview.PanelsVisibility;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.utils.FileUtils;
import com.mivarix.utils.LogManager;
import com.mivarix.utils.PermissionUtil;

import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class FilesAttachedPanel implements Panel {

    /**
     * Must match a FileProvider authority that the app declares, or getUriForFile throws when it
     * builds the camera output uri.
     */
    private static final String AUTHORITY = "com.mivarix.fileprovider";
    private static final String MIME_TYPE_ANY = "*/*";
    private static final  String PANEL_ID = "FilesAttached";
    /**
     * 2^30 bytes; onNotEnoughStorage divides by it with integer division.
     */
    private static final long BYTES_PER_GIGABYTE = 1073741824;

    @Inject PermissionUtil permissionUtil;
    @Inject FilesPanelPresenter presenter;
    @Inject DialogPaywall dialogPaywall;

    ListView filesAttachedListView;
    TextView filesAttachedListEmptyView;

    private Context context;

    private AdvisorView rootView;
    private View panelView;
    private PanelsVisibility panelsVisibility;
    private EditableSendInput editableSendInput;
    private AttachedFilesList attachedFiles;
    private Project project;

    /* Temporarily stores the path of the image file taken by the user */
    private String cameraImageFilePath;

    /**
     * Receives the camera chooser intent; while it is null, the camera file is still created but
     * no capture is launched.
     */
    private OpenAttach openAttachPickerlistener;

    private View panelButton;
    private TextView attachedCountTextView;
    private AppCompatImageButton attachButton;

    private FilesAttachedAdapter filesAttachedAdapter;

    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia;

    public FilesAttachedPanel(AdvisorView rootView) {
        // Injection comes first, so presenter, permissionUtil and dialogPaywall exist before any
        // listener wired below can fire.
        DaggerAdvisorViewComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .advisorViewModule(new AdvisorViewModule(this))
                .build()
                .inject(this);
        this.rootView = rootView;
        editableSendInput = rootView;
        panelsVisibility = rootView;
        context = rootView.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        PanelFileAttachedBinding panelBinding =
                PanelFileAttachedBinding.inflate(inflater, rootView, false);
        panelView = panelBinding.getRoot();
        PanelFileAttachedBinding.bind(panelView);
        filesAttachedListView = panelBinding.filesAttached;
        filesAttachedListEmptyView = panelBinding.filesAttachedEmpty;

        panelBinding.attachCamera.setOnClickListener(v -> takePicture());
        panelBinding.attachFile.setOnClickListener(v -> chooseFile());

        configureButton(inflater);

        // Registering in the constructor follows the AndroidX rule that result launchers be
        // registered before the activity reaches STARTED; the cast also requires the root view's
        // context to be an AppCompatActivity.
        pickMedia = ((AppCompatActivity) context).registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            // A null uri means nothing was picked, and it is reported with the same loading-error
            // toast as a failed copy.
            if (uri != null) {
                ContentResolver contentResolver = context.getContentResolver();

                try {
                    // Get the bitmap from the uri.
                    Bitmap bitmapFromUri = FileUtils.getBitmapFromMediaUri(contentResolver, uri);

                    // Create a File object.
                    java.io.File fileFromUri = FileUtils
                            .createImageFileAtPicturesDirectory(Application.getContext(), "attachment", ".jpg");
                    // Store bitmap.
                    try (FileOutputStream out = new FileOutputStream(fileFromUri)) {
                        // The picked image is re-encoded as a JPEG at quality 100 into a new file
                        // in the pictures directory, so the attachment is a local path rather than
                        // the picker's content uri; try-with-resources closes the stream before
                        // the path is attached.
                        bitmapFromUri.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }

                    // Attach the File.
                    String realPath = fileFromUri.getAbsolutePath();
                    // Uses the project field set by setProject, while notifyActivityResult takes
                    // its project as an argument.
                    presenter.attachFile(attachedFiles, realPath, project);

                } catch (IOException e) {
                    Toast.makeText(context, context.getResources()
                            .getString(R.string.error_loading_file), Toast.LENGTH_LONG)
                            .show();
                }
            } else {
                Toast.makeText(context, context.getResources()
                        .getString(R.string.error_loading_file), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    @Override
    public void configureView() {
        // A fresh list on every call, so calling configureView again drops earlier attachments and
        // binds a new adapter.
        attachedFiles = new AttachedFilesList();
        filesAttachedAdapter = new FilesAttachedAdapter(attachedFiles);
        // Runs after a row removal: it updates the counter and lets the send input decide whether
        // sending should be disabled.
        filesAttachedAdapter.setUpdateListListener(() -> {
            updateCounter();
            editableSendInput.evaluateIfDisableSendCommand();
        });
        // The empty view shows in place of the list whenever the adapter has no rows.
        filesAttachedListView.setEmptyView(filesAttachedListEmptyView);
        filesAttachedListView.setAdapter(filesAttachedAdapter);
    }

    @Override
    public View getPanelView() {
        return panelView;
    }

    @Override
    public View getPanelButton() {
        return panelButton;
    }

    @SuppressWarnings("unused")
    void chooseFile() {
        // The picker opens only from the permission callback and is limited to images.
        permissionUtil.checkMediaAccessPermission(context, rootView, () -> {
            pickMedia.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        });
    }

    // Launch image from camera intent and stores the captured image path to use later
    @SuppressWarnings("unused")
    void takePicture() {
        permissionUtil.checkMediaAccessPermission(context, rootView, () -> {

            requestImageCaptureIntent();

        });
    }

    private void requestImageCaptureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            java.io.File photoFile = null;
            // If creating the file fails, the user sees a toast and photoFile stays null, so no
            // capture starts.
            try {
                photoFile = FileUtils.createImageFileAtPicturesDirectory(context, "IMG_", ".jpg");
                // Stored now because the camera writes into this file and returns no path;
                // notifyActivityResult reads it for TAKE_PICTURE. Each capture attempt overwrites
                // it.
                cameraImageFilePath = photoFile .getAbsolutePath();
            } catch (IOException e) {
                Toast.makeText(context, context.getResources().getString(R.string.error_create_photo_file), Toast.LENGTH_LONG).show();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app gets a content uri for the file from the FileProvider rather than
                // a raw path, and writes the photo there through EXTRA_OUTPUT.
                Uri photoURI = FileProvider.getUriForFile(context, AUTHORITY, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                String itemName=context.getResources().getString(R.string.select_camera_to_attach);
                if (openAttachPickerlistener != null) {
                    // The request code is passed as the enum; notifyActivityResult later compares
                    // incoming codes against its ordinal.
                    openAttachPickerlistener.openIntent(Intent.createChooser(takePictureIntent,itemName), RequestCodes.TAKE_PICTURE);
                }
            }
        }
    }

    public void setOpenAttachPickerlistener(OpenAttach openAttachPickerlistener) {
        this.openAttachPickerlistener=openAttachPickerlistener;
        // The panel button becomes visible here, once there is a listener that can launch the
        // camera chooser.
        setButtonVisibility(View.VISIBLE);
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public void notifyActivityResult(int requestCode, Intent data, Project project) {
        // Codes are matched by ordinal, with PICK_FILE as 0 and TAKE_PICTURE as 1, so reordering
        // RequestCodes changes which branch a result takes.
        if (requestCode == RequestCodes.PICK_FILE.ordinal()) {
            Uri fileUri = data.getData();
            String filePath = FileUtils.getRealPathFromURI(context, fileUri);
            // A uri that resolves to no filesystem path, null or empty, is reported instead of
            // attached.
            if (filePath == null || filePath.isEmpty()) {
                notifyFileLoadingError();
            } else {
                presenter.attachFile(attachedFiles, filePath, project);
            }
        } else if (requestCode == RequestCodes.TAKE_PICTURE.ordinal()) {
            // The camera result's intent is ignored and the path stored before launch is used;
            // nothing happens if no file was created.
            if (cameraImageFilePath != null) {
                presenter.attachFile(attachedFiles, cameraImageFilePath, project);
            }
        }
    }

    void addAttachedFile(com.mivarix.domain.entities.File file) {
        attachedFiles.add(file);
        updateCounter();
        // Counter and rows are refreshed after the add, then the send input is asked whether
        // sending may be enabled.
        filesAttachedAdapter.notifyDataSetChanged();
        editableSendInput.evaluateIfEnableSendCommand();
    }

    void notifyFileLoadingError() {
        LogManager.errorAndReport(this, "notifyFileLoadingError", "FilesAttachedPanel notifyFileLoadingError");
        Toast.makeText(context, context.getResources().getString(R.string.error_loading_file), Toast.LENGTH_LONG).show();
    }

    void notifyFileSizeLimitExceededError() {
        Toast.makeText(context, context.getResources().getString(R.string.file_size_is_too_large), Toast.LENGTH_LONG).show();
    }

    void onNotEnoughStorage(long maxCapacity) {
        // Integer division truncates: 5368709120 bytes gives 5, 1610612736 gives 1, and anything
        // below 1073741824 shows 0.
        long capacity = maxCapacity / BYTES_PER_GIGABYTE;
        String title = context.getString(R.string.get_more_storage);
        String message = context.getString(R.string.limit_storage_hit, String.format("%d", capacity));
        dialogPaywall.show(context,title, message);
    }

    private void updateCounter() {
        int filesCount = attachedFiles.size();
        setFilesCount(filesCount);
    }

    private void configureButton(LayoutInflater inflater) {
        PanelButtonFilesAttachedBinding panelButtonFilesAttachedBinding
                = PanelButtonFilesAttachedBinding.inflate(inflater, /*root=*/rootView, /*attachToRoot=*/false);
        panelButton = panelButtonFilesAttachedBinding.getRoot();
        attachedCountTextView = panelButton.findViewById(R.id.files_attached_counter);
        attachButton = panelButton.findViewById(R.id.button_attach);
        attachButton.setOnClickListener(view -> {
            // Toggles this panel, then asks the container to hide every panel whose id differs
            // from PANEL_ID.
            panelView.setVisibility(panelView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            panelsVisibility.hidePanelsWithOutId(PANEL_ID);
        });
    }

    private void setFilesCount(int count) {
        attachedCountTextView.setText(String.valueOf(count));
        // A count of 0 hides the badge; a count of 3 shows the text 3.
        attachedCountTextView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void setButtonVisibility(int visibility) {
        panelButton.setVisibility(visibility);
    }

    public boolean isEmpty() {
        return attachedFiles.isEmpty();
    }

    public void clear() {
        // Empties the list that the adapter also holds, so the rows must be refreshed for the list
        // view to stop showing removed files.
        attachedFiles.clear();
        filesAttachedAdapter.notifyDataSetChanged();
        updateCounter();
    }

    public AttachedFilesList getAttachedFiles() {
        return attachedFiles;
    }

    /**
     * Only the ordinal reaches activity results, so the order of these constants is part of the
     * contract with the host.
     */
    public enum RequestCodes {
        PICK_FILE,
        TAKE_PICTURE
    }

    @Override
    public void hidePanel() {
        panelView.setVisibility(View.GONE);
    }

    @Override
    public void showPanel() {
        panelView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isPanelVisible() {
        return panelView.getVisibility() == View.VISIBLE;
    }

    public void hideIfIdIsNot(String panelId) {
        // Any id other than this panel's hides it; its own id leaves the visibility unchanged.
        if (!PANEL_ID.equals(panelId)) {
            panelView.setVisibility(View.GONE);
        }
    }


    /**
     * Implemented by the host, which starts chooserIntent and must pass the result back to
     * notifyActivityResult with the code's ordinal as request code.
     */
    public interface OpenAttach {
        void openIntent(Intent chooserIntent, RequestCodes codes);
    }



}
