package app.theme;

/**
 * The pixel UI's palette as raw colour values (the packed form of a Compose Color: 0xAARRGGBB shl 32),
 * light parchment ink on the dark slate panels the screens draw (0xFF515057). Java code reads them as static fields through AppTheme; Kotlin reads the
 * same values as Colors through AppTheme's properties.
 */
public class PaletteValues {
    /** Parchment ink: text, outlines, icons. */
    public static final long ink = 0xFFF6EEDCL << 32;
    /** Ink for secondary text and captions. */
    public static final long mutedInk = 0xFFC9BFAEL << 32;
    /** Dark slate: screen background. */
    public static final long parchment = 0xFF2E2A33L << 32;
    /** Mid slate: the leaderboard's page, under its black names and white scores alike. */
    public static final long boardSlate = 0xFF726C7AL << 32;
    /** Slate grey: panels and cards. */
    public static final long panel = 0xFF515057L << 32;
    /** Panel border. */
    public static final long border = 0xFF1B1A1FL << 32;
    /** Blue: primary buttons. */
    public static final long primaryBlue = 0xFF3E6FA8L << 32;
    /** Brown: secondary buttons. */
    public static final long secondaryTan = 0xFF6B5B4BL << 32;
    /** Orange accent. */
    public static final long accentOrange = 0xFFD9782FL << 32;
    /** Gold highlight: coins, top ranks, selections. */
    public static final long gold = 0xFFE2B53EL << 32;
    /** Danger red. */
    public static final long dangerRed = 0xFFB8433AL << 32;
    /** Success green. */
    public static final long successGreen = 0xFF4C8A3FL << 32;
    /** Link blue. */
    public static final long linkBlue = 0xFF8CC4FFL << 32;
    /** Greyed-out buttons and unselected tabs. */
    public static final long disabledGrey = 0xFF5E5B63L << 32;
    /** White text for emphasis. */
    public static final long lightInk = 0xFFFFFFFFL << 32;
    /** Drop shadow. */
    public static final long shadowInk = 0x55000000L << 32;
    /** Dimmed backdrop behind dialogs. */
    public static final long backdropInk = 0xAA1A120CL << 32;

    // The names Java callers read through AppTheme.
    public static final long textColor = ink;
    public static final long primaryColor = primaryBlue;
    public static final long PRIMARY = primaryBlue;
    public static final long primary = primaryBlue;
    public static final long onPrimary = ink;
    public static final long buttonColor = primaryBlue;
    public static final long buttonStyle = primaryBlue;
    public static final long color = primaryBlue;
    public static final long secondaryColor = secondaryTan;
    public static final long SECONDARY = secondaryTan;
    public static final long accentColor = accentOrange;
    public static final long accent = accentOrange;
    public static final long inactive = disabledGrey;
}
