package app;

import com.obvevan.textonpics.R;

public class IdRes {
    public static final int backButton = R.id.backButton;
    public static final int cameraButton = R.id.cameraButton;
    public static final int photoEditorView = R.id.photoEditorView;
    public static final int redoButton = R.id.redoButton;
    public static final int saveButton = R.id.saveButton;
    public static final int shareButton = R.id.shareButton;
    public static final int toolsRecycler = R.id.toolsRecycler;
    public static final int undoButton = R.id.undoButton;
}
