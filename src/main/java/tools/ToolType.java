package tools;

/**
 * The editor's tools, in the order its row shows them.
 */
public enum ToolType {
    TEXT,
    IMAGE,
    EMOJI,
    FONT,
    COLOR,
    SHADOW
}
