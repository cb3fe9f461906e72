package app.ui.outline;

/**
 * How a corner of a Shape is drawn: this base draws it cut straight across.
 */
public class CornerShape
{
}
