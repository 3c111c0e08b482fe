package app.buddy

/**
 * The app's top-level places. The home screen, the focus screens (online, offline and buddy) and
 * the sections opened from the menu. EnumSwitchMaps indexes nine constants. The order is the one
 * MainScreen's tab branches take (HOME and FOCUS show the home, then one tab each).
 */
enum class Destination {
    HOME,
    INVENTORY,
    COLLECTION,
    DIARY,
    GACHA,
    BUDDY,
    SETTINGS,
    FOCUS,
    OFFLINE_FOCUS,
}

/** The same places as the navigation bar, the screen and the tab of the state name them. */
typealias NavigationEvent = Destination
typealias Screen = Destination
typealias AppScreen = Destination
typealias AppTab = Destination
typealias FocusTab = Destination
typealias HomeTab = Destination
typealias MainTab = Destination
typealias FocusMode = Destination

/** Draw phase of the gacha: idle, the roll animation, the keep-or-swap comparison, and resolving it. */
enum class FocusPhase {
    IDLE,
    ROLLING,
    COMPARING,
    RESOLVING,
}

/** Phase of a buddy room session, from joining through the active room to leaving it. */
enum class BuddyPhase {
    JOINING,
    ACTIVE,
    LEAVING,
}

typealias BuddyStatus = BuddyPhase

/**
 * Step of starting a focus or buddy session, shown on the launch overlay while it runs, in the
 * order the launch passes them. The launch code names the steps by the upper-case names of the
 * companion; the overlay labels the constants.
 */
enum class FocusStage {
    Warming,
    SoloPreflight,
    PickingScene,
    GeneratingSceneImage,
    GeneratingSceneNarration,
    CreatingSession,
    QueuingBgm,
    RequestingPermissions,
    SwitchingScene,
    PrivateToCoop,
    JoiningCoop,
    CoopReconnecting,
    SocialSyncing,
    SocialOnboarding,
    SocialGreeting;

    companion object {
        @JvmField val STARTING_FOCUS = Warming
        @JvmField val STARTING_BUDDY = SoloPreflight
        @JvmField val JOINING_BUDDY_ROOM = JoiningCoop
        @JvmField val RETRYING_BUDDY_ROOM = CoopReconnecting
        @JvmField val SYNCING_BUDDIES = SocialSyncing
        @JvmField val CHOOSING_DESTINATION = PickingScene
        @JvmField val PREPARING_SCENE = GeneratingSceneImage
        @JvmField val PREPARING_NARRATIVE = GeneratingSceneNarration
        @JvmField val CREATING_SESSION = CreatingSession
        @JvmField val PREPARING_MUSIC = QueuingBgm
        @JvmField val PREPARING_TRACKING = RequestingPermissions
        @JvmField val SWITCHING_SCENE = SwitchingScene
        @JvmField val SWITCHING_BUDDY_SCENE = PrivateToCoop
    }
}

typealias FocusTimerState = FocusStage
typealias BuddyEvent = FocusStage
typealias LoadingStatus = FocusLaunchState

/** The overlay's name of the launch steps. */
typealias FocusLaunchStage = FocusStage

/** Actions a home screen widget asks the app to run. */
enum class WidgetAction {
    START_FOCUS,
    OPEN_PAYWALL,
}

/** Which form the account sheet opens with. */
enum class AccountMode {
    MAIN,
    RECOVER_PASSWORD,
}

typealias AccountEntryMode = AccountMode
