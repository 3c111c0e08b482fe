package app.ui.pixel

import leaderboard.RankingBounds
import leaderboard.RankingPortraitGeometry

// The portrait geometry as the ranking avatar's draw lambda reads it: the body's bounds, by edge.

val RankingPortraitGeometry.bounds: RankingBounds get() = bodyBounds

val RankingBounds.left: Int get() = x

val RankingBounds.top: Int get() = y
