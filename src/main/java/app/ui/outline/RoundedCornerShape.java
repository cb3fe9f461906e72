package app.ui.outline;

/**
 * A corner drawn as a quarter circle.
 */
public class RoundedCornerShape extends CornerShape
{
}
