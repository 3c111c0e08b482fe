package app.theme;

/**
 * The pixel UI's palette as raw colour values (the packed form of a Compose Color: 0xAARRGGBB shl 32),
 * dark ink on light parchment. Java code reads them as static fields through AppTheme; Kotlin reads the
 * same values as Colors through AppTheme's properties.
 */
public class PixelPalette {
    /** Dark brown ink: text, outlines, icons. */
    public static final long ink = 0xFF2B1D14L << 32;
    /** Ink for secondary text and captions. */
    public static final long mutedInk = 0xFF6E5842L << 32;
    /** Light parchment: screen background. */
    public static final long parchment = 0xFFF4E6C8L << 32;
    /** Darker parchment: panels and cards. */
    public static final long panel = 0xFFE6CFA2L << 32;
    /** Panel border. */
    public static final long border = 0xFF3A2718L << 32;
    /** Sky blue: primary buttons. */
    public static final long primaryBlue = 0xFF8EC3E6L << 32;
    /** Tan: secondary buttons. */
    public static final long secondaryTan = 0xFFD8C29AL << 32;
    /** Orange accent. */
    public static final long accentOrange = 0xFFF0A04BL << 32;
    /** Gold highlight: coins, top ranks, selections. */
    public static final long gold = 0xFFF2C94CL << 32;
    /** Danger red. */
    public static final long dangerRed = 0xFFE0675AL << 32;
    /** Success green. */
    public static final long successGreen = 0xFF7CC36BL << 32;
    /** Link blue. */
    public static final long linkBlue = 0xFF2F6DB5L << 32;
    /** Greyed-out buttons and unselected tabs. */
    public static final long disabledGrey = 0xFFB9AD98L << 32;
    /** Light text on dark surfaces. */
    public static final long lightInk = 0xFFFFF8E8L << 32;
    /** Drop shadow. */
    public static final long shadowInk = 0x55000000L << 32;
    /** Dimmed backdrop behind dialogs. */
    public static final long backdropInk = 0xAA1A120CL << 32;

    // The names Java callers read through AppTheme.
    public static final long textColor = ink;
    public static final long primaryColor = primaryBlue;
    public static final long PRIMARY = primaryBlue;
    public static final long primary = primaryBlue;
    public static final long buttonColor = primaryBlue;
    public static final long buttonStyle = primaryBlue;
    public static final long color = primaryBlue;
    public static final long secondaryColor = secondaryTan;
    public static final long SECONDARY = secondaryTan;
    public static final long accentColor = accentOrange;
    public static final long accent = accentOrange;
    public static final long inactive = disabledGrey;
}
