/*
 * Main editing screen: a PhotoEditor over a PhotoEditorView, where the user sets a background
 * picture from the camera or the gallery and adds text, emoji and quotes. The TextView in
 * selectedText is the shared target of the color, font, shadow and size callbacks. It is replaced
 * whenever text is added or edited, and those callbacks do nothing while it is null. Camera,
 * gallery and quote-list requests go out with codes 52, 53 and 54 and come back through
 * onActivityResult. Saving draws the view into a bitmap and writes a JPEG on an AsyncTask, then
 * shares the file or reports success depending on the button pressed. The storage permission may
 * delay the save until onPermissionResult.
 */
package com.obvevan.textonpics;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.IdRes;
import app.LayoutRes;
import app.StringRes;
import colorpicker.ColorPicker;
import app.ui.dialog.ColorPickerDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.FontPickerDialog;
import tools.ToolType;
import tools.ToolsAdapter;

import com.google.android.material.navigation.NavigationView;
import com.obvevan.abclibs.pages.AppListActivity;
import com.obvevan.abclibs.pages.HTMLViewerActivity;
import com.obvevan.quotes_list.QuoteMainActivity;
import com.obvevan.textonpics.base.BaseActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import res.ColorRes;

public class NavDrawerActivity extends BaseActivity implements OnPhotoEditorListener, View.OnClickListener,
        ToolsAdapter.ToolListener, ConfirmDialog.ConfirmListener,
        FontPickerDialog.FontPickerListener, ColorPickerDialog.ColorChangeListener,
        EmojiSheet.OnEmojiSelectedListener{

    private PhotoEditorView photoEditorView;
    private PhotoEditor editor;
    private RecyclerView toolsRecycler;
    private TextView selectedText;
    private EmojiSheet emojiSheet;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Set by the share button: the saved picture is then shared.
     */
    private boolean shareAfterSave = false;


    /**
     * Created with this activity as its listener, so tool picks arrive in onToolSelected.
     */
    private ToolsAdapter toolsAdapter=new ToolsAdapter(this);


    private void openTextDialog(){

        // The confirmed text is added as a new view and becomes selectedText, so later styling
        // applies to it.
        TextInputDialog textInputDialog=TextInputDialog.newInstance(this);
        textInputDialog.setOnTextConfirmedListener(new TextInputDialog.OnTextConfirmedListener() {
            @Override
            public void onTextConfirmed(String fontName, String text, int color, int alignment) {
                selectedText=editor.addText(null,text,color,alignment);
            }
        });

    }

    /**
     * Needs photoEditorView, which initViews sets, so onCreate must call initViews first.
     * Registering this activity as listener routes text-edit requests to onEditTextChangeListener.
     */
    private void initEditor(){

        PhotoEditor.Builder builder=new PhotoEditor.Builder(this,photoEditorView);
        editor=builder.setPinchTextScalable(true).build();
        editor.setOnPhotoEditorListener(this);


    }



    /**
     * All six buttons share onClick, which tells them apart by id. The emoji sheet is created once
     * here and shown again each time the tool is picked.
     */
    private void initViews(){
        photoEditorView=findViewById(IdRes.photoEditorView);
        Button save=findViewById(IdRes.saveButton);
        Button share=findViewById(IdRes.shareButton);

        save.setOnClickListener(this);
        share.setOnClickListener(this);
        findViewById(IdRes.undoButton).setOnClickListener(this);
        findViewById(IdRes.redoButton).setOnClickListener(this);
        findViewById(IdRes.backButton).setOnClickListener(this);
        findViewById(IdRes.cameraButton).setOnClickListener(this);

        toolsRecycler=findViewById(IdRes.toolsRecycler);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        toolsRecycler.setLayoutManager(layoutManager);
        toolsRecycler.setAdapter(toolsAdapter);

        emojiSheet=new EmojiSheet();
        emojiSheet.setListener(this);


    }

    private void openCamera(){


        // Without an output URI, the camera returns a small bitmap in the "data" extra, which case
        // 52 reads.
        Intent camera=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        NavDrawerActivity.this.startActivityForResult(camera, 52);

    }

    /**
     * Gallery pick under request code 53. The chosen URI comes back in the result intent's data.
     */
    private void pickImage(){

        Intent intent = new Intent();
// Show only images, no videos or anything else
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
// Always show the chooser (if there are multiple options available)
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
    }

    private void pickColor(){

        // The picker opens with the selected text's color, or blue when no text is selected.
        int color=Color.BLUE;

        if(selectedText!=null){

            color=selectedText.getCurrentTextColor();

        }

        new ColorPicker.Builder(this)
                .setColor(color)
                .setAlphaEnabled(true)
                .setPositiveLabel("Choose")
                .setNegativeLabel("Cancel")
                .setPreview(true)
                .setHexVisible(false)
                .build()
                .show(getWindow().getDecorView(), new ColorPicker.OnColorSelectedListener() {
                    @Override
                    public void onColorChanging(int color, boolean fromUser) {

                    }

                    @Override
                    public void onColorSelected(int color) {
                        if(selectedText!=null){
                            selectedText.setTextColor(color);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored for every request code.
        if(resultCode==RESULT_OK){

            switch (requestCode){
                case 52:

                    // Added texts and emoji are removed before the new background is set.
                    editor.clearAllViews();
                    Bitmap photo = (Bitmap) data.getExtras().get("data");
                    photoEditorView.getSource().setImageBitmap(photo);

                    break;
                case 53:

                    try {

                        Uri imageUri=data.getData();

                        // If the URI cannot be read this throws IOException before the editor is
                        // cleared, and the catch tells the user.
                        Bitmap bitmap =MediaStore.Images.Media.getBitmap(
                                this.getContentResolver(), imageUri);
                        editor.clearAllViews();
                        photoEditorView.getSource().setImageBitmap(bitmap);

                        CropImage.ActivityBuilder builder=CropImage.activity(imageUri);
                        // After the picture is shown, the crop screen opens on the same URI with
                        // guidelines on.
                        builder.setGuidelines(CropImageView.Guidelines.ON).start(this);

                    } catch (IOException e) {
                        e.printStackTrace();
                        showSnackbar(getString(StringRes.openFailed));
                    }

                    break;
                case 54:
                    // A quote picked in the quote list is added as a new text.
                    selectedText = editor.addText(null, data.getStringExtra("QUOTE"),
                            ContextCompat.getColor(this, ColorRes.default_text_color), Gravity.CENTER_HORIZONTAL);
                    break;
            }

        }

    }

    /**
     * Opens the quote list; the quote picked there comes back to onActivityResult.
     */
    public void openQuoteList() {
        startActivityForResult(new Intent(this, QuoteMainActivity.class), 54);
    }



    @Override
    public void onClick(View view) {

        // Dispatches on the clicked view's id. Ids that match no branch do nothing.
        int id = view.getId();

        if (id == IdRes.undoButton) {
            editor.undo();
        } else if (id == IdRes.redoButton) {

            editor.redo();

        } else if (id == IdRes.backButton) {
            onBackPressed();
        } else if (id == IdRes.cameraButton) {
            // Same camera request as openCamera, under code 52.
            Intent camera=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            NavDrawerActivity.this.startActivityForResult(camera, 52);

        } else if (id == IdRes.saveButton || id == IdRes.shareButton) {
            // Recorded before saving so that SaveTask.onPostExecute knows whether to share. The
            // flag survives a permission prompt, because the save then resumes from
            // onPermissionResult.
            shareAfterSave = id == IdRes.shareButton;
            // Without the permission the save waits for onPermissionResult.
            if (requestPermissionIfNeeded(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveWork();
            }
        }


    }

    @Override
    public void onRemoveViewListener(int count) {

    }

    @Override
    public void onAddViewListener(ViewType viewType, int count) {

    }

    @Override
    public void onEditTextChangeListener(View view, String text,String fontName, int color, int gravity) {

        // The dialog opens with the text's current content, font, color and alignment.
        TextInputDialog textInputDialog=TextInputDialog.show(this,text,fontName,color,gravity);
        textInputDialog.setOnTextConfirmedListener(new TextInputDialog.OnTextConfirmedListener() {
            @Override
            public void onTextConfirmed(String fontName, String text, int color, int alignment) {
                // The same view is updated in place and becomes selectedText, so styling now
                // targets it.
                selectedText =editor.editText(view,null,text,color,alignment);
            }
        });


    }

    @Override
    public void onEmojiSelected(String emoji) {
        editor.addEmoji(emoji);
    }

    @Override
    public void onToolSelected(ToolType toolType) {

        // IMAGE asks through a ConfirmDialog: confirming opens the gallery and cancelling opens
        // the camera. SHADOW opens the dialog that reports to onShadowChanged.
        switch (toolType){
            case TEXT:
                openTextDialog();
                break;
            case IMAGE:
                new ConfirmDialog(this,this).show();
                break;
            case EMOJI:
                emojiSheet.show(getSupportFragmentManager(),emojiSheet.getTag());
                break;
            case FONT:
                // The font picker is opened with an empty string as its third argument, and its
                // choice arrives in onFontSelected.
                new FontPickerDialog(this,this,"").show();
                break;
            case COLOR:
                pickColor();
                break;
            case SHADOW:

                new ColorPickerDialog(this,this).show();


                break;
        }

    }

    @Override
    public void onConfirm() {
        // The confirm dialog's positive answer picks from the gallery.
        pickImage();
    }

    @Override
    public void onCancel() {
        // The confirm dialog's negative answer opens the camera instead.
        openCamera();
    }

    @Override
    public void onFontSelected(String fontName) {

        if(selectedText!=null){


            // The font file is read from assets/fonts/ under the picked name, creating a new
            // Typeface on each pick.
            final Typeface typeface=Typeface.createFromAsset(getAssets(),"fonts/"+fontName);
            selectedText.setTypeface(typeface);
        }

    }




    @Override
    public void onStartViewChangeListener(ViewType viewType) {

    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {


    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int count) {

    }

    @Override
    public void onShadowChanged(float dx, float dy, float radius, int color) {

        if(selectedText!=null){
            // A radius of 0 removes the shadow.
            selectedText.setShadowLayer(radius, dx, dy, color);
        }

    }

    @Override
    public void onSizeStep(int direction) {
        if(selectedText!=null) {
            // getTextSize() is in pixels, setTextSize(float) expects sp
            float textSize = selectedText.getTextSize() / getResources().getDisplayMetrics().scaledDensity;
            // Example: a 48 px text at scaledDensity 2 is 24 sp, and a direction of +1 sets 25 sp,
            // which is 50 px.
            selectedText.setTextSize(textSize + direction);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before the drawer and views are looked up. initDrawer also needs
        // the action bar.
        setContentView(LayoutRes.activityMain);
        initDrawer();
        initViews();
        initEditor();
    }

    @Override
    public void onPermissionResult(boolean hasPermission, String permission) {
        // The only permission requested here is storage, from the save and share buttons, so a
        // grant resumes that save.
        if (hasPermission) {
            saveWork();
        } else {
            showSnackbar(getString(StringRes.permissionDenied));
        }
    }

    /**
     * Writes the picture as the editor shows it to IMAGE_TEXT/ on external storage, the folder
     * MyWorksActivity reads, then shares it if the share button asked for it.
     */
    private void saveWork() {
        // The bitmap matches the view's current size. Drawing the view captures the background and
        // every overlay as displayed.
        Bitmap picture = Bitmap.createBitmap(photoEditorView.getWidth(), photoEditorView.getHeight(),
                Bitmap.Config.ARGB_8888);
        photoEditorView.draw(new Canvas(picture));
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/IMAGE_TEXT/");
        // The progress dialog stays up until SaveTask.onPostExecute hides it.
        showProgressDialog(getString(StringRes.saving));
        // The file is named from the current time in milliseconds, for example
        // IMG_1234567890123.jpg.
        new SaveTask(picture, new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg")).execute();
    }

    /**
     * Compresses and writes off the main thread. The result is true only when the JPEG was fully
     * written.
     */
    private class SaveTask extends AsyncTask<Void, Void, Boolean> {
        private final Bitmap picture;
        private final File file;

        SaveTask(Bitmap picture, File file) {
            this.picture = picture;
            this.file = file;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Creates IMAGE_TEXT on the first save. If the folder already exists, mkdirs returns
            // false, and that is ignored.
            file.getParentFile().mkdirs();
            // try-with-resources closes the stream on every path, and a failure to open or write
            // turns into a false result.
            try (FileOutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 95. JPEG has no alpha channel, so transparency in the ARGB
                // bitmap is not kept.
                return picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            // Runs on the main thread, so the UI calls here are allowed.
            hideProgressDialog();
            if (!saved) {
                showSnackbar(getString(StringRes.saveFailed));
            } else if (shareAfterSave) {
                shareWork(file);
            } else {
                showSnackbar(getString(StringRes.workSaved));
            }
        }
    }

    /**
     * The drawer beside the editor, opened from the action bar or by a swipe, starts the other
     * screens.
     */
    private void initDrawer() {
        drawerLayout = findViewById(IdRes.drawerLayout);
        // The two string ids are the accessibility descriptions for opening and closing the
        // drawer.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, StringRes.openDrawer, StringRes.closeDrawer);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Makes the action bar indicator match the drawer's current open or closed state.
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(IdRes.navigationView);
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                if (id == IdRes.navWorks) {
                    startActivity(new Intent(NavDrawerActivity.this, MyWorksActivity.class));
                } else if (id == IdRes.navQuotes) {
                    openQuoteList();
                } else if (id == IdRes.navApps) {
                    // The FILENAME extra names the text file the list screen reads.
                    startActivity(new Intent(NavDrawerActivity.this, AppListActivity.class)
                            .putExtra("FILENAME", "app_promo.txt"));
                } else if (id == IdRes.navPrivacy) {
                    startActivity(new Intent(NavDrawerActivity.this, HTMLViewerActivity.class)
                            .putExtra("FILENAME", "privacy_policy.txt")
                            .putExtra("TITLE", getString(StringRes.privacyPolicy)));
                }
                // The drawer closes after any item, and returning true marks the item as handled.
                drawerLayout.closeDrawers();
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer. Other items fall
        // through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
