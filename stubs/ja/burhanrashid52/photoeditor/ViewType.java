/* Small working replacement for the customised photo-editor library, which no registry serves in this form. */
package ja.burhanrashid52.photoeditor;

/**
 * The kinds of view the editor adds over the picture.
 */
public enum ViewType {
    TEXT,
    EMOJI
}
