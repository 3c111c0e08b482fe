package app.ui2

/** The lines the scene shows when the current article has no summary lines (each passed through localized()). */
val fallbackHaikuLines: List<String> = listOf(
    "慢慢来,比较快",
    "一杯茶的时间",
    "风停了,心也静了",
    "专注此刻",
    "今天也辛苦了",
)
