/*
 * Drives the editor activity under Robolectric as a user would: tapping rows of the tool list,
 * filling and confirming the text dialog, touching the colour dialog's gradient views and feeding
 * activity results for the gallery, camera and quote list. A launcher test checks that the app's
 * entry activity opens the editor. Views added over the picture are read from the
 * PhotoEditorView's children after its first, and most actions are followed by idling the main
 * looper so posted fragment transactions and dialog changes take effect before the asserts.
 */
package com.obvevan.textonpics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevan.quotes_list.LauncherSelectActivity;
import com.obvevan.quotes_list.QuoteMainActivity;
import com.obvevan.textonpics.color_picker_bar.GradientView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.IdRes;
import app.ui.dialog.ColorPickerDialog;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Built when JUnit creates the test instance, so each test starts from a new, fully set-up
     * editor with nothing added.
     */
    private final NavDrawerActivity editor = Robolectric.buildActivity(NavDrawerActivity.class).setup().get();
    private final PhotoEditorView picture = editor.findViewById(IdRes.photoEditorView);

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Positions follow ToolType order: 0 text, 1 image, 2 emoji, 3 font, 4 colour, 5 shadow; the
     * clicked row's holder reports its tool to the editor.
     */
    private void tool(int position) {
        RecyclerView tools = editor.findViewById(IdRes.toolsRecycler);
        tools.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The views added over the picture, after its own ImageView. */
    private List<TextView> added() {
        List<TextView> views = new ArrayList<>();
        // Every later child is cast to TextView, so an overlay of another kind would fail here.
        for (int i = 1; i < picture.getChildCount(); i++) {
            views.add((TextView) picture.getChildAt(i));
        }
        return views;
    }

    /**
     * The dialog is found by its tag, so it must already be showing, with the looper idled, before
     * its views can be read.
     */
    private View textDialog(int id) {
        return ((TextInputDialog) editor.getSupportFragmentManager().findFragmentByTag(TextInputDialog.TAG))
                .getView().findViewById(id);
    }

    /**
     * alignment is the id of the radio to check; the text is set before ok is pressed, and idling
     * lets the dialog's result reach the editor.
     */
    private void confirmText(String text, int alignment) {
        ((EditText) textDialog(res.IdRes.text_input)).setText(text);
        textDialog(alignment).performClick();
        textDialog(res.IdRes.ok_button).performClick();
        idle();
    }

    /**
     * Returns the last child over the picture, which is the new text when the dialog added one.
     */
    private TextView addText(String text) {
        tool(0);
        confirmText(text, res.IdRes.center_radio);
        return added().get(added().size() - 1);
    }

    /**
     * collect walks depth-first, a parent before its children and children in order, so index 0 is
     * the first match in that walk.
     */
    private static <T extends View> T find(View root, Class<T> type, int index) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return type.cast(found.get(index));
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /**
     * Sends only an ACTION_DOWN at x = width × fraction and y = 1; no MOVE or UP follows.
     */
    private static void touch(View view, float fraction) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() * fraction, 1, 0));
    }

    @Test
    public void theLauncherOpensTheEditor() {
        // The launcher starts the editor as soon as it is set up and finishes itself.
        LauncherSelectActivity launcher = Robolectric.buildActivity(LauncherSelectActivity.class).setup().get();
        assertEquals(NavDrawerActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, launcher.isFinishing());
    }

    @Test
    public void theTextToolAddsTheDialogsTextAndAnEmptyTextAddsNone() {
        // Confirming an empty text adds nothing, whatever alignment was chosen.
        tool(0);
        confirmText("", res.IdRes.right_radio);
        assertEquals(0, added().size());

        TextView text = addText("Hello");
        assertEquals("Hello", text.getText().toString());
        // A new text is white, and the centre radio gives CENTER gravity.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(Gravity.CENTER, text.getGravity());
    }

    @Test
    public void tappingATextOpensItInTheDialogAndOkChangesIt() {
        TextView text = addText("Hello");
        // Tapping an added text reopens the dialog filled from it, with its text and the matching
        // centre radio.
        text.performClick();
        idle();
        assertEquals("Hello", ((EditText) textDialog(res.IdRes.text_input)).getText().toString());
        assertEquals(true, ((android.widget.RadioButton) textDialog(res.IdRes.center_radio)).isChecked());

        confirmText("Bye", res.IdRes.right_radio);
        // The same view is edited in place, so there is still one added view; the right radio maps
        // to RIGHT | CENTER_VERTICAL.
        assertEquals(1, added().size());
        assertEquals("Bye", text.getText().toString());
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, text.getGravity());
    }

    @Test
    public void anEmojiFromTheSheetIsAddedAndUndoRedoTakeItAwayAndBack() {
        tool(2);
        // The emoji sheet is the only fragment at this point, hence index 0.
        EmojiSheet sheet = (EmojiSheet) editor.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = sheet.getView().findViewById(res.IdRes.recycler_view);
        // Picking a cell adds that emoji as text and the sheet removes itself, leaving no
        // fragments.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("😂", added().get(0).getText().toString());
        assertEquals(0, editor.getSupportFragmentManager().getFragments().size());

        // Undo removes the emoji view and redo puts it back.
        editor.findViewById(IdRes.undoButton).performClick();
        assertEquals(0, added().size());
        editor.findViewById(IdRes.redoButton).performClick();
        assertEquals("😂", added().get(0).getText().toString());
    }

    @Test
    public void aFontAndASizeStepReachTheSelectedText() {
        TextView text = addText("Hello");
        Typeface before = text.getTypeface();
        float size = text.getTextSize();
        tool(3);
        Dialog fonts = ShadowDialog.getLatestDialog();
        Spinner spinner = fonts.findViewById(ui.IdRes.font_spinner);
        spinner.setSelection(5);
        // The selection listener is called directly with position 5 as well, so the font change
        // reaches the selected text here.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 5, 5);
        fonts.findViewById(ui.IdRes.increase_btn).performClick();

        assertNotSame(before, text.getTypeface());
        float sp = editor.getResources().getDisplayMetrics().scaledDensity;
        // One increase step adds 1 sp, so the size grows by scaledDensity pixels; with
        // scaledDensity 2, a 40 px text becomes 42 px.
        assertEquals(size + sp, text.getTextSize(), 0.01f);
    }

    @Test
    public void theColourToolColoursTheSelectedText() {
        TextView text = addText("Hello");
        tool(4);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first gradient view is touched at 2/3 of its width and the second at its middle;
        // together they give pure blue, as asserted below.
        touch(find(popup, GradientView.class, 0), 2 / 3f);
        GradientView brightness = find(popup, GradientView.class, 1);
        touch(brightness, 1 / 2f);
        int picked = brightness.getColor();
        // button1 is the dialog's positive button; pressing it applies the picked colour to the
        // selected text.
        popup.findViewById(android.R.id.button1).performClick();

        assertEquals(Color.BLUE, picked);
        assertEquals(picked, text.getCurrentTextColor());
    }

    @Test
    public void theShadowDialogReportsItsFirstValuesThenEachChange() {
        List<float[]> shadows = new ArrayList<>();
        // The dialog reports once on show with its starting values and again on each change; each
        // entry holds dx, dy, radius and the colour as a float.
        new ColorPickerDialog(editor, (dx, dy, radius, color) -> shadows.add(new float[] {dx, dy, radius, color})).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(ui.IdRes.offset_x_seekBar)).setProgress(100);

        float[] first = shadows.get(0);
        assertEquals(1.4f, first[0], 0.001f);
        assertEquals(2.8f, first[1], 0.001f);
        assertEquals(2.4f, first[2], 0.001f);
        assertEquals(Color.BLACK, (int) first[3]);
        float[] last = shadows.get(shadows.size() - 1);
        // Progress 100 on the x seek bar gives dx 7, and the last report carries blue rather than
        // the starting black.
        assertEquals(7f, last[0], 0.001f);
        assertEquals(Color.BLUE, (int) last[3]);
    }

    @Test
    public void galleryAndCameraResultsShowTheirPictureAndACancelChangesNothing() throws Exception {
        // The image tool first asks in a confirm dialog; yes starts a chooser for a picture.
        tool(1);
        ShadowDialog.getLatestDialog().findViewById(ui.IdRes.yes_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // A 4x3 PNG is written to a temporary file, and its file URI is returned as the gallery
        // result.
        File file = folder.newFile("picture.png");
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Bitmap picked = ((BitmapDrawable) picture.getSource().getDrawable()).getBitmap();

        editor.findViewById(IdRes.cameraButton).performClick();
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A cancelled capture leaves the gallery bitmap shown, as the same instance.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertSame(picked, ((BitmapDrawable) picture.getSource().getDrawable()).getBitmap());
        Bitmap photo = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A camera result carries its bitmap in the "data" extra, and that exact bitmap is shown.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertSame(photo, ((BitmapDrawable) picture.getSource().getDrawable()).getBitmap());
    }

    @Test
    public void theNavButtonOpensTheQuoteListAndAPickedQuoteComesBackAsAText() {
        tool(0);
        // nav_button closes the text dialog and starts the quote list for a result.
        textDialog(res.IdRes.nav_button).performClick();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag(TextInputDialog.TAG));
        Intent quotes = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(QuoteMainActivity.class.getName(), quotes.getComponent().getClassName());

        // The "QUOTE" extra is the key QuoteFragment.onQuotePick returns; a RESULT_OK carrying it
        // becomes a new added text.
        shadowOf(editor).receiveResult(quotes, Activity.RESULT_OK, new Intent().putExtra("QUOTE", "Carpe diem"));
        assertEquals("Carpe diem", added().get(0).getText().toString());
    }

    @Test
    public void theImagePickerSheetHandsOnTheTappedImageAndCloses() {
        // The sheet is shown directly, without the image tool; a tap hands that image to the
        // listener once and dismisses the sheet.
        ImagePickerSheet sheet = new ImagePickerSheet();
        List<Bitmap> picked = new ArrayList<>();
        sheet.setOnImageSelectedListener(picked::add);
        sheet.show(editor.getSupportFragmentManager(), "images");
        idle();
        RecyclerView grid = sheet.getDialog().findViewById(res.IdRes.recycler_view);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        assertEquals(1, picked.size());
        assertEquals(0, editor.getSupportFragmentManager().getFragments().size());
    }
}
